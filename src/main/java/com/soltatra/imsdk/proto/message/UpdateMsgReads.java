package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpdateMsgReads extends GeneratedMessageLite<UpdateMsgReads, UpdateMsgReads.Builder> implements MessageLiteOrBuilder {

    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    public static final int R_UID_FIELD_NUMBER = 3;
    private static final UpdateMsgReads DEFAULT_INSTANCE;
    private static volatile Parser<UpdateMsgReads> PARSER;
    private String msgId_;
    private int chatType_;
    private String rUid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateMsgReads.class, DEFAULT_INSTANCE = new UpdateMsgReads());
    }

    private UpdateMsgReads() {
        msgId_ = "";
        rUid_ = "";
    }

    public static UpdateMsgReads getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateMsgReads> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMsgId(String value) {
        value.getClass();
        this.msgId_ = value;
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    public String getMsgId() {
        return msgId_;
    }

    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    private void setChatType(ChatType value) {
        this.chatType_ = value.getNumber();
    }

    private void clearChatType() {
        chatType_ = 0;
    }

    public int getChatTypeValue() {
        return chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setRUid(String value) {
        value.getClass();
        this.rUid_ = value;
    }

    private void clearRUid() {
        rUid_ = getDefaultInstance().getRUid();
    }

    private void setRUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        rUid_ = value.toStringUtf8();
    }

    public String getRUid() {
        return rUid_;
    }

    public ByteString getRUidBytes() {
        return ByteString.copyFromUtf8(rUid_);
    }

    public static UpdateMsgReads parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMsgReads parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMsgReads parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateMsgReads parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMsgReads parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMsgReads parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateMsgReads parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateMsgReads.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateMsgReads.Builder newBuilder(UpdateMsgReads prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateMsgReads();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "msgId_",
                        "chatType_",
                        "rUid_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u0208", objects);
            case NEW_BUILDER:
                return new UpdateMsgReads.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateMsgReads> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateMsgReads.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UpdateMsgReads>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            UpdateMsgReads, UpdateMsgReads.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
