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

public final class FriendMessage extends GeneratedMessageLite<FriendMessage, FriendMessage.Builder> implements MessageLiteOrBuilder {
    public static final int F_UID_FIELD_NUMBER = 1;
    private String fUid_;
    public static final int MSG_ID_FIELD_NUMBER = 2;
    private String msgId_;
    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private String sMsgId_;
    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;
    private static final FriendMessage DEFAULT_INSTANCE;
    private static volatile Parser<FriendMessage> PARSER;

    private FriendMessage() {
        this.fUid_ = "";
        this.msgId_ = "";
        this.sMsgId_ = "";
        this.reason_ = "";
    }

    public String getFUid() {
        return this.fUid_;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    private void setFUid(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.fUid_ = value;
        }
    }

    private void setFUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fUid_ = value.toStringUtf8();
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    private void setMsgId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.msgId_ = value;
        }
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    private void setSMsgId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.sMsgId_ = value;
        }
    }

    private void setSMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.reason_ = value;
        }
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public static FriendMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendMessage prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"fUid_", "msgId_", "sMsgId_", "reason_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(FriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FriendMessage defaultInstance = new FriendMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FriendMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendMessage, FriendMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FriendMessage.DEFAULT_INSTANCE);
        }

    }
}
