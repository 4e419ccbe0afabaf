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
 * Protobuf type {@code UserGroupUserEventMessage}
 */
public final class UserGroupUserEventMessage extends
        GeneratedMessageLite<UserGroupUserEventMessage,
                UserGroupUserEventMessage.UserGroupUserEventBuilder> implements
        MessageLiteOrBuilder {
    private UserGroupUserEventMessage() {
        uguUserUid_ = "";
        uguUgUuid_ = "";
    }

    public static final int UGUUSERUID_FIELD_NUMBER = 1;
    private String uguUserUid_;

    /**
     * <pre>
     *关联的用户ID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     *
     * @return The uguUserUid.
     */
    public String getUguUserUid() {
        return uguUserUid_;
    }

    /**
     * <pre>
     *关联的用户ID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     *
     * @return The bytes for uguUserUid.
     */
    public ByteString
    getUguUserUidBytes() {
        return ByteString.copyFromUtf8(uguUserUid_);
    }

    /**
     * <pre>
     *关联的用户ID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     *
     * @param value The uguUserUid to set.
     */
    private void setUguUserUid(
            String value) {
        value.getClass();

        uguUserUid_ = value;
    }

    /**
     * <pre>
     *关联的用户ID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     */
    private void clearUguUserUid() {

        uguUserUid_ = getDefaultInstance().getUguUserUid();
    }

    /**
     * <pre>
     *关联的用户ID
     * </pre>
     *
     * <code>string uguUserUid = 1;</code>
     *
     * @param value The bytes for uguUserUid to set.
     */
    private void setUguUserUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uguUserUid_ = value.toStringUtf8();

    }

    public static final int UGUUGUUID_FIELD_NUMBER = 2;
    private String uguUgUuid_;

    /**
     * <pre>
     *关联的群组ID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     *
     * @return The uguUgUuid.
     */
    public String getUguUgUuid() {
        return uguUgUuid_;
    }

    /**
     * <pre>
     *关联的群组ID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     *
     * @return The bytes for uguUgUuid.
     */
    public ByteString
    getUguUgUuidBytes() {
        return ByteString.copyFromUtf8(uguUgUuid_);
    }

    /**
     * <pre>
     *关联的群组ID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     *
     * @param value The uguUgUuid to set.
     */
    private void setUguUgUuid(
            String value) {
        value.getClass();

        uguUgUuid_ = value;
    }

    /**
     * <pre>
     *关联的群组ID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     */
    private void clearUguUgUuid() {

        uguUgUuid_ = getDefaultInstance().getUguUgUuid();
    }

    /**
     * <pre>
     *关联的群组ID
     * </pre>
     *
     * <code>string uguUgUuid = 2;</code>
     *
     * @param value The bytes for uguUgUuid to set.
     */
    private void setUguUgUuidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uguUgUuid_ = value.toStringUtf8();

    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    private int operate_;

    /**
     * <code>int32 operate = 3;</code>
     *
     * @return The operate.
     */
    public int getOperate() {
        return operate_;
    }

    /**
     * <code>int32 operate = 3;</code>
     *
     * @param value The operate to set.
     */
    private void setOperate(int value) {

        operate_ = value;
    }

    /**
     * <code>int32 operate = 3;</code>
     */
    private void clearOperate() {

        operate_ = 0;
    }

    public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
    private long operateDateTime_;

    /**
     * <pre>
     *操作时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     *
     * @return The operateDateTime.
     */
    public long getOperateDateTime() {
        return operateDateTime_;
    }

    /**
     * <pre>
     *操作时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     *
     * @param value The operateDateTime to set.
     */
    private void setOperateDateTime(long value) {

        operateDateTime_ = value;
    }

    /**
     * <pre>
     *操作时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     */
    private void clearOperateDateTime() {

        operateDateTime_ = 0L;
    }

    public static UserGroupUserEventMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage.UserGroupUserEventBuilder newBuilder() {
        return (UserGroupUserEventMessage.UserGroupUserEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGroupUserEventMessage.UserGroupUserEventBuilder newBuilder(UserGroupUserEventMessage prototype) {
        return (UserGroupUserEventMessage.UserGroupUserEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UserGroupUserEventBuilder
            extends GeneratedMessageLite.Builder<
            UserGroupUserEventMessage,
            UserGroupUserEventMessage.UserGroupUserEventBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.UserGroupUserEventMessage.newBuilder()
        public UserGroupUserEventBuilder() {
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
                return new UserGroupUserEventMessage();
            }
            case NEW_BUILDER: {
                return new UserGroupUserEventMessage.UserGroupUserEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uguUserUid_",
                        "uguUgUuid_",
                        "operate_",
                        "operateDateTime_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupUserEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupUserEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupUserEventMessage>(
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


    private static final UserGroupUserEventMessage DEFAULT_INSTANCE;

    static {
        UserGroupUserEventMessage defaultInstance = new UserGroupUserEventMessage();


        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupUserEventMessage.class, defaultInstance);
    }

    public static UserGroupUserEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupUserEventMessage> PARSER;

    public static
    Parser<UserGroupUserEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
