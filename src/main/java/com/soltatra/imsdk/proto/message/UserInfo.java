package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 *用户信息
 * </pre>
 */
public  final class UserInfo extends
        GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
        MessageLiteOrBuilder {
    private UserInfo() {
        uId_ = "";
        uNick_ = "";
        uHeader_ = "";
    }
    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_;
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    public String getUId() {
        return uId_;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    public ByteString
    getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void setUId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uId_ = value;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void clearUId() {

        uId_ = getDefaultInstance().getUId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string u_id = 1;</code>
     */
    private void setUIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        uId_ = value.toStringUtf8();
    }

    public static final int U_NICK_FIELD_NUMBER = 2;
    private String uNick_;
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string u_nick = 2;</code>
     */
    public String getUNick() {
        return uNick_;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string u_nick = 2;</code>
     */
    public ByteString
    getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string u_nick = 2;</code>
     */
    private void setUNick(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uNick_ = value;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string u_nick = 2;</code>
     */
    private void clearUNick() {

        uNick_ = getDefaultInstance().getUNick();
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string u_nick = 2;</code>
     */
    private void setUNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        uNick_ = value.toStringUtf8();
    }

    public static final int U_HEADER_FIELD_NUMBER = 3;
    private String uHeader_;
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string u_header = 3;</code>
     */
    public String getUHeader() {
        return uHeader_;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string u_header = 3;</code>
     */
    public ByteString
    getUHeaderBytes() {
        return ByteString.copyFromUtf8(uHeader_);
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string u_header = 3;</code>
     */
    private void setUHeader(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uHeader_ = value;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string u_header = 3;</code>
     */
    private void clearUHeader() {

        uHeader_ = getDefaultInstance().getUHeader();
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string u_header = 3;</code>
     */
    private void setUHeaderBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        uHeader_ = value.toStringUtf8();
    }

    public static UserInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserInfo, Builder> implements
            MessageLiteOrBuilder {
        // Construct using UserInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>string u_id = 1;</code>
         */
        public Builder setUId(
                String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string u_nick = 2;</code>
         */
        public Builder setUNick(
                String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }

        /**
         * <pre>
         *用户头像
         * </pre>
         *
         * <code>string u_header = 3;</code>
         */
        public Builder setUHeader(
                String value) {
            copyOnWrite();
            instance.setUHeader(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and encoded schema read by the lite runtime
                Object[] objects = {"uId_", "uNick_", "uHeader_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (UserInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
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


    private static final UserInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserInfo();
        GeneratedMessageLite.registerDefaultInstance(
                UserInfo.class, DEFAULT_INSTANCE);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserInfo> PARSER;

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
