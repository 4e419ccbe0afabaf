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

public final class SystemBannedMessage extends
        GeneratedMessageLite<SystemBannedMessage, SystemBannedMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final int BANNED_TYPE_FIELD_NUMBER = 1;
    public static final int TARGET_ID_FIELD_NUMBER = 2;
    public static final int OPERATOR_TYPE_FIELD_NUMBER = 3;
    private static final SystemBannedMessage DEFAULT_INSTANCE;
    private static volatile Parser<SystemBannedMessage> PARSER;
    private int bannedType_;

    static {
        DEFAULT_INSTANCE = new SystemBannedMessage();
        GeneratedMessageLite.registerDefaultInstance(
                SystemBannedMessage.class, DEFAULT_INSTANCE);
    }

    private String targetId_ = "";
    private int operatorType_;

    private SystemBannedMessage() {
    }

    public int getBannedType() {
        return bannedType_;
    }

    private void setBannedType(int value) {
        bannedType_ = value;
    }

    private void clearBannedType() {

        bannedType_ = 0;
    }

    public String getTargetId() {
        return targetId_;
    }

    public ByteString getTargetIdBytes() {
        return ByteString.copyFromUtf8(targetId_);
    }

    private void setTargetId(String value) {
        Class<?> valueClass = value.getClass();
        targetId_ = value;
    }

    private void setTargetIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        targetId_ = value.toStringUtf8();
    }

    private void clearTargetId() {

        targetId_ = getDefaultInstance().getTargetId();
    }

    public int getOperatorType() {
        return operatorType_;
    }

    private void setOperatorType(int value) {
        operatorType_ = value;
    }

    private void clearOperatorType() {

        operatorType_ = 0;
    }

    public static SystemBannedMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemBannedMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage parseFrom(
            ByteBuffer input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemBannedMessage parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemBannedMessage.Builder newBuilder() {
        return (SystemBannedMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SystemBannedMessage.Builder newBuilder(SystemBannedMessage prototype) {
        return (SystemBannedMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SystemBannedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SystemBannedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemBannedMessage();
            case NEW_BUILDER:
                return new SystemBannedMessage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "bannedType_",
                        "targetId_",
                        "operatorType_"
                };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000" +
                        "\u0001\u0004\u0002\u0208\u0003\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SystemBannedMessage> parser = PARSER;
                if (null == parser) {
                    synchronized (SystemBannedMessage.class) {
                        parser = PARSER;
                        if (null == parser) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SystemBannedMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<SystemBannedMessage, Builder>
            implements MessageLiteOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


}
