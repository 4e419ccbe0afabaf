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

public  final class IMAuthMessage extends
        GeneratedMessageLite<
                IMAuthMessage, IMAuthMessage.Builder>
        implements
        MessageLiteOrBuilder {
    private IMAuthMessage() {
        msgId_ = "";
        userId_ = "";
        token_ = "";
        loginIp_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
        orgName_ = "";
        platform_ = "";
        versionNumber_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msgId_ = value;
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        msgId_ = value.toStringUtf8();
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * <pre>
     * user_id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     * user_id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * user_id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }
    /**
     * <pre>
     * user_id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * user_id
     * </pre>
     *
     * <code>string user_id = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;
    /**
     * <code>string token = 3;</code>
     */
    public String getToken() {
        return token_;
    }
    /**
     * <code>string token = 3;</code>
     */
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 3;</code>
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        token_ = value;
    }
    /**
     * <code>string token = 3;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 3;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        token_ = value.toStringUtf8();
    }

    public static final int LOGIN_IP_FIELD_NUMBER = 4;
    private String loginIp_;
    /**
     * <pre>
     *登录IP
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    public String getLoginIp() {
        return loginIp_;
    }
    /**
     * <pre>
     *登录IP
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    public ByteString
    getLoginIpBytes() {
        return ByteString.copyFromUtf8(loginIp_);
    }
    /**
     * <pre>
     *登录IP
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     * @param value The loginIp to set.
     */
    private void setLoginIp(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        loginIp_ = value;
    }
    /**
     * <pre>
     *登录IP
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     */
    private void clearLoginIp() {

        loginIp_ = getDefaultInstance().getLoginIp();
    }
    /**
     * <pre>
     *登录IP
     * </pre>
     *
     * <code>string login_ip = 4;</code>
     * @param value The bytes for loginIp to set.
     */
    private void setLoginIpBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        loginIp_ = value.toStringUtf8();
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
    private String deviceType_;
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    public String getDeviceType() {
        return deviceType_;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    public ByteString
    getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(deviceType_);
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @param value The deviceType to set.
     */
    private void setDeviceType(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceType_ = value;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    private void clearDeviceType() {

        deviceType_ = getDefaultInstance().getDeviceType();
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @param value The bytes for deviceType to set.
     */
    private void setDeviceTypeBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        deviceType_ = value.toStringUtf8();
    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 6;
    private String deviceUuid_;
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    public String getDeviceUuid() {
        return deviceUuid_;
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    public ByteString
    getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceUuid_ = value;
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string device_uuid = 6;</code>
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        deviceUuid_ = value.toStringUtf8();
    }

    public static final int ORG_NAME_FIELD_NUMBER = 7;
    private String orgName_;
    /**
     * <pre>
     *企业名称
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    public String getOrgName() {
        return orgName_;
    }
    /**
     * <pre>
     *企业名称
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    public ByteString
    getOrgNameBytes() {
        return ByteString.copyFromUtf8(orgName_);
    }
    /**
     * <pre>
     *企业名称
     * </pre>
     *
     * <code>string org_name = 7;</code>
     * @param value The orgName to set.
     */
    private void setOrgName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        orgName_ = value;
    }
    /**
     * <pre>
     *企业名称
     * </pre>
     *
     * <code>string org_name = 7;</code>
     */
    private void clearOrgName() {

        orgName_ = getDefaultInstance().getOrgName();
    }
    /**
     * <pre>
     *企业名称
     * </pre>
     *
     * <code>string org_name = 7;</code>
     * @param value The bytes for orgName to set.
     */
    private void setOrgNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        orgName_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 8;
    private String platform_;
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    public String getPlatform() {
        return platform_;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    public ByteString
    getPlatformBytes() {
        return ByteString.copyFromUtf8(platform_);
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     * @param value The platform to set.
     */
    private void setPlatform(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        platform_ = value;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    private void clearPlatform() {

        platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string platform = 8;</code>
     * @param value The bytes for platform to set.
     */
    private void setPlatformBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        platform_ = value.toStringUtf8();
    }

    public static final int VERSION_NUMBER_FIELD_NUMBER = 9;
    private String versionNumber_;
    /**
     * <pre>
     *软件版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    public String getVersionNumber() {
        return versionNumber_;
    }
    /**
     * <pre>
     *软件版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    public ByteString
    getVersionNumberBytes() {
        return ByteString.copyFromUtf8(versionNumber_);
    }
    /**
     * <pre>
     *软件版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     * @param value The versionNumber to set.
     */
    private void setVersionNumber(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        versionNumber_ = value;
    }
    /**
     * <pre>
     *软件版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     */
    private void clearVersionNumber() {

        versionNumber_ = getDefaultInstance().getVersionNumber();
    }
    /**
     * <pre>
     *软件版本号
     * </pre>
     *
     * <code>string version_number = 9;</code>
     * @param value The bytes for versionNumber to set.
     */
    private void setVersionNumberBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        versionNumber_ = value.toStringUtf8();
    }

    public static IMAuthMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMAuthMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMAuthMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.IMAuthMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *消息ID
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        /**
         * <pre>
         * user_id
         * </pre>
         *
         * <code>string user_id = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string token = 3;</code>
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        /**
         * <pre>
         *登录IP
         * </pre>
         *
         * <code>string login_ip = 4;</code>
         * @param value The loginIp to set.
         * @return This builder for chaining.
         */
        public Builder setLoginIp(
                String value) {
            copyOnWrite();
            instance.setLoginIp(value);
            return this;
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string device_type = 5;</code>
         * @param value The deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceType(
                String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string device_uuid = 6;</code>
         * @param value The deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuid(
                String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }

        /**
         * <pre>
         *企业名称
         * </pre>
         *
         * <code>string org_name = 7;</code>
         * @param value The orgName to set.
         * @return This builder for chaining.
         */
        public Builder setOrgName(
                String value) {
            copyOnWrite();
            instance.setOrgName(value);
            return this;
        }

        /**
         * <pre>
         *软件版本号
         * </pre>
         *
         * <code>string version_number = 9;</code>
         * @param value The versionNumber to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNumber(
                String value) {
            copyOnWrite();
            instance.setVersionNumber(value);
            return this;
        }

        /**
         * <code>string platform = 8;</code>
         */
        public Builder setPlatform(String value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "msgId_",
                        "userId_",
                        "token_",
                        "loginIp_",
                        "deviceType_",
                        "deviceUuid_",
                        "orgName_",
                        "platform_",
                        "versionNumber_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMAuthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(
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


    private static final IMAuthMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new IMAuthMessage();
        GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessage.class, DEFAULT_INSTANCE);
    }

    public static IMAuthMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessage> PARSER;

    public static Parser<IMAuthMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
