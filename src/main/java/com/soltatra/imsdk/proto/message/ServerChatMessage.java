package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ServerChatMessage extends GeneratedMessageLite<ServerChatMessage, ServerChatMessage.ServerChatMessageBuilder> implements MessageLiteOrBuilder {
    public static final int C_TYPE_FIELD_NUMBER = 6;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int FROM_ICON_FIELD_NUMBER = 3;
    public static final int FROM_NICK_FIELD_NUMBER = 2;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int HIGH_FIELD_NUMBER = 9;
    public static final int M_TYPE_FIELD_NUMBER = 7;
    private static volatile Parser<ServerChatMessage> PARSER = null;
    public static final int TO_UID_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 8;
    private int cType_;
    private int high_;
    private int mType_;
    private int width_;
    private static final ServerChatMessage DEFAULT_INSTANCE = new ServerChatMessage();
    private String fromUid_ = "";
    private String fromNick_ = "";
    private String fromIcon_ = "";
    private String toUid_ = "";
    private String content_ = "";

    public static final class ServerChatMessageBuilder extends GeneratedMessageLite.Builder<ServerChatMessage, ServerChatMessageBuilder> implements MessageLiteOrBuilder {
        public ServerChatMessageBuilder() {
            super(ServerChatMessage.DEFAULT_INSTANCE);
        }
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearFromIcon() {
        this.fromIcon_ = getDefaultInstance().getFromIcon();
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void clearFromUid() {
        this.fromUid_ = getDefaultInstance().getFromUid();
    }

    private void clearHigh() {
        this.high_ = 0;
    }

    private void clearMType() {
        this.mType_ = 0;
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    private void clearWidth() {
        this.width_ = 0;
    }

    public static ServerChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerChatMessageBuilder newBuilder() {
        return (ServerChatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerChatMessageBuilder newBuilder(ServerChatMessage prototype) {
        return (ServerChatMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ServerChatMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerChatMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerChatMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerChatMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerChatMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerChatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerChatMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setCType(ChatType value) {
        this.cType_ = value.getNumber();
    }

    private void setCTypeValue(int value) {
        this.cType_ = value;
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void setFromIcon(String value) {
        value.getClass();
        this.fromIcon_ = value;
    }

    private void setFromIconBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fromIcon_ = value.toStringUtf8();
    }

    private void setFromNick(String value) {
        value.getClass();
        this.fromNick_ = value;
    }

    private void setFromNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fromNick_ = value.toStringUtf8();
    }

    private void setFromUid(String value) {
        value.getClass();
        this.fromUid_ = value;
    }

    private void setFromUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fromUid_ = value.toStringUtf8();
    }

    private void setHigh(int value) {
        this.high_ = value;
    }

    private void setMType(MessageType value) {
        this.mType_ = value.getNumber();
    }

    private void setMTypeValue(int value) {
        this.mType_ = value;
    }

    private void setToUid(String value) {
        value.getClass();
        this.toUid_ = value;
    }

    private void setToUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.toUid_ = value.toStringUtf8();
    }

    private void setWidth(int value) {
        this.width_ = value;
    }

    public String getContent() {
        return this.content_;
    }

    public String getFromIcon() {
        return this.fromIcon_;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public String getFromUid() {
        return this.fromUid_;
    }

    public String getToUid() {
        return this.toUid_;
    }

    public static Parser<ServerChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private ServerChatMessage() {
    }

    public enum MessageType implements Internal.EnumLite {
        TextMessage(0),
        ImageMessage(1),
        UNRECOGNIZED(-1);

        public static final int ImageMessage_VALUE = 1;
        public static final int TextMessage_VALUE = 0;
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override
            public MessageType findValueByNumber(int number) {
                return MessageType.forNumber(number);
            }
        };
        private final int value;

        public static final class MessageTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new MessageTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.VERIFIER;
        }

        public static MessageType forNumber(int value) {
            if (value == 0) {
                return TextMessage;
            }
            if (value != 1) {
                return null;
            }
            return ImageMessage;
        }

        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        private MessageType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public ChatType getCType() {
        ChatType type = ChatType.forNumber(this.cType_);
        return type == null ? ChatType.UNRECOGNIZED : type;
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    public ByteString getFromIconBytes() {
        return ByteString.copyFromUtf8(this.fromIcon_);
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(this.fromUid_);
    }

    public int getHigh() {
        return this.high_;
    }

    public MessageType getMType() {
        MessageType type = MessageType.forNumber(this.mType_);
        return type == null ? MessageType.UNRECOGNIZED : type;
    }

    public int getMTypeValue() {
        return this.mType_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    public int getWidth() {
        return this.width_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerChatMessage();
            case NEW_BUILDER:
                return new ServerChatMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\f\b\u0004\t\u0004", new Object[]{"fromUid_", "fromNick_", "fromIcon_", "toUid_", "content_", "cType_", "mType_", "width_", "high_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ServerChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ServerChatMessage.class, DEFAULT_INSTANCE);
    }
}
