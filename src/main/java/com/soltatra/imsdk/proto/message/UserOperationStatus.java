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

public final class UserOperationStatus extends GeneratedMessageLite<UserOperationStatus, UserOperationStatus.Builder> implements MessageLiteOrBuilder {
    public static final int EXT_FIELD_NUMBER = 4;
    public static final int OPERATIONTYPE_FIELD_NUMBER = 2;
    private static volatile Parser<UserOperationStatus> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 1;
    private static final UserOperationStatus DEFAULT_INSTANCE = new UserOperationStatus();
    private String ext_;
    private String operationType_;
    private int status_;
    private String userId_;

    private UserOperationStatus() {
        String str = "";
        this.userId_ = str;
        this.operationType_ = str;
        this.ext_ = str;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public String getOperationType() {
        return this.operationType_;
    }

    public ByteString getOperationTypeBytes() {
        return ByteString.copyFromUtf8(this.operationType_);
    }

    private void setOperationType(String value) {
        value.getClass();
        this.operationType_ = value;
    }

    private void clearOperationType() {
        this.operationType_ = getDefaultInstance().getOperationType();
    }

    private void setOperationTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operationType_ = value.toStringUtf8();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    public static UserOperationStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserOperationStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserOperationStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserOperationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserOperationStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Answers the lite runtime's requests for instances, builders, schema info and the shared parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserOperationStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208", new Object[]{"userId_", "operationType_", "status_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserOperationStatus> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (UserOperationStatus.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserOperationStatus.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserOperationStatus, UserOperationStatus.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserOperationStatus.DEFAULT_INSTANCE);
        }
    }
}
