package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MsgHaveReadMessage extends
        GeneratedMessageLite<MsgHaveReadMessage,
                MsgHaveReadMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:MsgHaveReadMessage)
        MessageLiteOrBuilder {
    private MsgHaveReadMessage() {
        msgId_ = "";
        cMsgId_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * @return The msgId.
     */
    public String getMsgId() {
        return msgId_;
    }
    /**
     * @return The bytes for msgId.
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();
        
        msgId_ = value;
    }
    /**
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }
    private void clearMsgId() {
        
        msgId_ = getDefaultInstance().getMsgId();
    }
    
    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    private int chatType_;
    /**
     * @return The enum numeric value on the wire for chatType.
     */
    public int getChatTypeValue() {
        return chatType_;
    }
    /**
     * @return The chatType.
     */
    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for chatType to set.
     */
    
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }
    /**
     * @param value The chatType to set.
     */
    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();
        
    }
    private void clearChatType() {
        
        chatType_ = 0;
    }
    
    public static final int READ_FIELD_NUMBER = 3;
    private long read_;
    /**
     * 已读消息数量
     *
     * @return The read.
     */
    public long getRead() {
        return read_;
    }
    /**
     * 已读消息数量
     *
     * @param value The read to set.
     */
    private void setRead(long value) {
        
        read_ = value;
    }
    /**
     * 已读消息数量
     */
    private void clearRead() {
        
        read_ = 0L;
    }
    
    public static final int TOTAL_FIELD_NUMBER = 4;
    private long total_;
    /**
     * 总消息数
     *
     * @return The total.
     */
    public long getTotal() {
        return total_;
    }
    /**
     * 总消息数
     *
     * @param value The total to set.
     */
    private void setTotal(long value) {
        
        total_ = value;
    }
    /**
     * 总消息数
     */
    private void clearTotal() {
        
        total_ = 0L;
    }
    
    public static final int C_MSG_ID_FIELD_NUMBER = 5;
    private String cMsgId_;
    /**
     * @return The cMsgId.
     */
    public String getCMsgId() {
        return cMsgId_;
    }
    /**
     * @return The bytes for cMsgId.
     */
    public ByteString
    getCMsgIdBytes() {
        return ByteString.copyFromUtf8(cMsgId_);
    }
    /**
     * @param value The cMsgId to set.
     */
    private void setCMsgId(
            String value) {
        value.getClass();
        
        cMsgId_ = value;
    }
    /**
     * @param value The bytes for cMsgId to set.
     */
    private void setCMsgIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cMsgId_ = value.toStringUtf8();
    }
    private void clearCMsgId() {
        
        cMsgId_ = getDefaultInstance().getCMsgId();
    }
    
    public static MsgHaveReadMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MsgHaveReadMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgHaveReadMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MsgHaveReadMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgHaveReadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MsgHaveReadMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgHaveReadMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MsgHaveReadMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MsgHaveReadMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MsgHaveReadMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MsgHaveReadMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MsgHaveReadMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MsgHaveReadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Protobuf type {@code MsgHaveReadMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MsgHaveReadMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:MsgHaveReadMessage)
            MessageLiteOrBuilder {
        // Construct using MsgHaveReadMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
        
    }
    
    @SuppressWarnings({"unchecked"})
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgHaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "chatType_",
                        "read_",
                        "total_",
                        "cMsgId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\u0002\u0004\u0002\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MsgHaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgHaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<MsgHaveReadMessage>(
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
    
    
    private static final MsgHaveReadMessage DEFAULT_INSTANCE;
    static {
        MsgHaveReadMessage defaultInstance = new MsgHaveReadMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MsgHaveReadMessage.class, defaultInstance);
    }
    
    public static MsgHaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile Parser<MsgHaveReadMessage> PARSER;
    
    public static Parser<MsgHaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
