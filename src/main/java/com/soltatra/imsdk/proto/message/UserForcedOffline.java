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

/**
 * Protobuf type {@code UserForcedOffline}
 */
public final class UserForcedOffline extends
        GeneratedMessageLite<UserForcedOffline,
                UserForcedOffline.UserForcedOfflineBuilder> implements
        MessageLiteOrBuilder {
    private UserForcedOffline() {
        uid_ = "";
        message_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <code>string uid = 1;</code>
     *
     * @return The uid.
     */
    public String getUid() {
        return uid_;
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @return The bytes for uid.
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <code>string uid = 1;</code>
     *
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;

    /**
     * <code>int32 type = 2;</code>
     *
     * @return The type.
     */
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 2;</code>
     *
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 2;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private String message_;

    /**
     * <code>string message = 3;</code>
     *
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }

    /**
     * <code>string message = 3;</code>
     *
     * @return The bytes for message.
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    /**
     * <code>string message = 3;</code>
     *
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    /**
     * <code>string message = 3;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <code>string message = 3;</code>
     *
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static UserForcedOffline parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserForcedOffline parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserForcedOffline.UserForcedOfflineBuilder newBuilder() {
        return (UserForcedOffline.UserForcedOfflineBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserForcedOffline.UserForcedOfflineBuilder newBuilder(UserForcedOffline prototype) {
        return (UserForcedOffline.UserForcedOfflineBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UserForcedOfflineBuilder
            extends GeneratedMessageLite.Builder<
            UserForcedOffline,
            UserForcedOffline.UserForcedOfflineBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.UserForcedOffline.newBuilder()
        public UserForcedOfflineBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserForcedOffline();
            }
            case NEW_BUILDER: {
                return new UserForcedOffline.UserForcedOfflineBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "type_",
                        "message_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0004\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserForcedOffline> parser = PARSER;
                if (parser == null) {
                    synchronized (UserForcedOffline.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserForcedOffline>(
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


    private static final UserForcedOffline DEFAULT_INSTANCE;

    static {
        UserForcedOffline defaultInstance = new UserForcedOffline();


        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserForcedOffline.class, defaultInstance);
    }

    public static UserForcedOffline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserForcedOffline> PARSER;

    public static
    Parser<UserForcedOffline> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
