package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChatMessageError extends GeneratedMessageLite<ChatMessageError, ChatMessageError.Builder> implements MessageLiteOrBuilder {
    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private static final ChatMessageError DEFAULT_INSTANCE;
    private static volatile Parser<ChatMessageError> PARSER;
    private int chatType_;
    private String msgId_ = "";
    private String code_ = "";
    private String message_ = "";

    static {
        DEFAULT_INSTANCE = new ChatMessageError();
        GeneratedMessageLite.registerDefaultInstance(ChatMessageError.class, DEFAULT_INSTANCE);
    }

    private ChatMessageError() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ChatMessageError, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(ChatMessageError.DEFAULT_INSTANCE);
        }
    }

    public static ChatMessageError parseFrom(CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setCode(String code_) {
        code_.getClass();

        this.code_ = code_;
    }

    public static ChatMessageError parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();

    }

    public String getMessage() {
        return message_;
    }

    public static Parser<ChatMessageError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessageError();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"msgId_", "chatType_", "code_", "message_",};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208"
                        + "\u0002\f\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChatMessageError> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessageError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public String getMsgId() {
        return msgId_;
    }

    private void clearChatType() {
        chatType_ = 0;
    }

    public static ChatMessageError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessageError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    public static ChatMessageError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    public static ChatMessageError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public int getChatTypeValue() {
        return chatType_;
    }

    public static Builder newBuilder(ChatMessageError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatMessageError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    public static ChatMessageError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    private void setMsgId(String msgId_) {
        msgId_.getClass();

        this.msgId_ = msgId_;
    }

    public static ChatMessageError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessageError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void clearCode() {
        code_ = getDefaultInstance().getCode();
    }

    public String getCode() {
        return code_;
    }

    public static ChatMessageError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatMessageError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();
    }

    private void setMessage(String message_) {
        message_.getClass();

        this.message_ = message_;
    }

    public static ChatMessageError parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
