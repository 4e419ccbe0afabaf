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

public final class CheckUserAuthority extends GeneratedMessageLite<CheckUserAuthority, CheckUserAuthority.Builder> implements MessageLiteOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int MSGID_FIELD_NUMBER = 2;
    public static final int SMSGID_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 1;
    private static final CheckUserAuthority DEFAULT_INSTANCE;
    private static volatile Parser<CheckUserAuthority> PARSER;
    private String userId_ = "";
    private String msgId_ = "";
    private String sMsgId_ = "";
    private String message_ = "";

    static {
        DEFAULT_INSTANCE = new CheckUserAuthority();
        GeneratedMessageLite.registerDefaultInstance(CheckUserAuthority.class, DEFAULT_INSTANCE);
    }

    private CheckUserAuthority() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CheckUserAuthority, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(CheckUserAuthority.DEFAULT_INSTANCE);
        }
    }

    public static CheckUserAuthority parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    public String getSMsgId() {
        return sMsgId_;
    }

    public static CheckUserAuthority parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void clearSMsgId() {
        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public static CheckUserAuthority parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckUserAuthority parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CheckUserAuthority> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CheckUserAuthority parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public String getUserId() {
        return userId_;
    }

    public static Builder newBuilder(CheckUserAuthority prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckUserAuthority parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMessage(String message_) {
        message_.getClass();

        this.message_ = message_;
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    public static CheckUserAuthority parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    private void setMsgId(String msgId_) {
        msgId_.getClass();

        this.msgId_ = msgId_;
    }

    public static CheckUserAuthority parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String userId_) {
        userId_.getClass();

        this.userId_ = userId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    public static CheckUserAuthority parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void setSMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckUserAuthority();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"userId_", "msgId_", "sMsgId_", "message_",};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208"
                        + "\u0002\u0208\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CheckUserAuthority> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckUserAuthority.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getMessage() {
        return message_;
    }

    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static CheckUserAuthority parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserAuthority getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CheckUserAuthority parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setSMsgId(String sMsgId_) {
        sMsgId_.getClass();

        this.sMsgId_ = sMsgId_;
    }

    public static CheckUserAuthority parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
