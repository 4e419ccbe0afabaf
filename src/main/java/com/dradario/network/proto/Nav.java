package com.dradario.network.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Nav {
    private Nav() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static interface NavMessageOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        int getDataTypeValue();

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        NavMessage.DataType getDataType();

        boolean hasAuth();

        Auth getAuth();

        boolean hasAuthAck();

        AuthAck getAuthAck();

        boolean hasImServerListRequest();

        IMServerListRequest getImServerListRequest();

        boolean hasImServerListResponse();

        IMServerListResponse getImServerListResponse();

        public NavMessage.DataBodyCase getDataBodyCase();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class NavMessage extends
            GeneratedMessageLite<
                    NavMessage, NavMessage.Builder> implements
            NavMessageOrBuilder {
        private NavMessage() {
            dataType_ = 0;
        }

        private int dataBodyCase_ = 0;
        private Object dataBody_;

        public enum DataBodyCase {
            AUTH(2),
            AUTHACK(3),
            IMSERVERLISTREQUEST(4),
            IMSERVERLISTRESPONSE(5),
            DATABODY_NOT_SET(0);
            private final int value;

            private DataBodyCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataBodyCase valueOf(int value) {
                return forNumber(value);
            }

            public static DataBodyCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return AUTH;
                    case 3:
                        return AUTHACK;
                    case 4:
                        return IMSERVERLISTREQUEST;
                    case 5:
                        return IMSERVERLISTRESPONSE;
                    case 0:
                        return DATABODY_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        public DataBodyCase
        getDataBodyCase() {
            return DataBodyCase.forNumber(
                    dataBodyCase_);
        }

        private void clearDataBody() {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        private int dataType_;

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        @Override
        public int getDataTypeValue() {
            return dataType_;
        }

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        @Override
        public DataType getDataType() {
            DataType result = DataType.forNumber(dataType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        private void setDataTypeValue(int value) {
            dataType_ = value;
        }

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        private void setDataType(DataType value) {
            dataType_ = value.getNumber();
        }

        /**
         * <pre>
         * 数据类型
         * </pre>
         */
        private void clearDataType() {
            dataType_ = 0;
        }

        public static final int AUTH_FIELD_NUMBER = 2;

        @Override
        public boolean hasAuth() {
            return dataBodyCase_ == 2;
        }

        @Override
        public Auth getAuth() {
            if (dataBodyCase_ == 2) {
                return (Auth) dataBody_;
            }
            return Auth.getDefaultInstance();
        }

        private void setAuth(Auth value) {
            value.getClass();
            dataBody_ = value;
            dataBodyCase_ = 2;
        }

        private void mergeAuth(Auth value) {
            value.getClass();
            if (dataBodyCase_ == 2 &&
                    dataBody_ != Auth.getDefaultInstance()) {
                dataBody_ = Auth.newBuilder((Auth) dataBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataBody_ = value;
            }
            dataBodyCase_ = 2;
        }

        private void clearAuth() {
            if (dataBodyCase_ == 2) {
                dataBodyCase_ = 0;
                dataBody_ = null;
            }
        }

        public static final int AUTHACK_FIELD_NUMBER = 3;

        @Override
        public boolean hasAuthAck() {
            return dataBodyCase_ == 3;
        }

        @Override
        public AuthAck getAuthAck() {
            if (dataBodyCase_ == 3) {
                return (AuthAck) dataBody_;
            }
            return AuthAck.getDefaultInstance();
        }

        private void setAuthAck(AuthAck value) {
            value.getClass();
            dataBody_ = value;
            dataBodyCase_ = 3;
        }

        private void mergeAuthAck(AuthAck value) {
            value.getClass();
            if (dataBodyCase_ == 3 &&
                    dataBody_ != AuthAck.getDefaultInstance()) {
                dataBody_ = AuthAck.newBuilder((AuthAck) dataBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataBody_ = value;
            }
            dataBodyCase_ = 3;
        }

        private void clearAuthAck() {
            if (dataBodyCase_ == 3) {
                dataBodyCase_ = 0;
                dataBody_ = null;
            }
        }

        public static final int IMSERVERLISTREQUEST_FIELD_NUMBER = 4;

        @Override
        public boolean hasImServerListRequest() {
            return dataBodyCase_ == 4;
        }

        @Override
        public IMServerListRequest getImServerListRequest() {
            if (dataBodyCase_ == 4) {
                return (IMServerListRequest) dataBody_;
            }
            return IMServerListRequest.getDefaultInstance();
        }

        private void setImServerListRequest(IMServerListRequest value) {
            value.getClass();
            dataBody_ = value;
            dataBodyCase_ = 4;
        }

        private void mergeImServerListRequest(IMServerListRequest value) {
            value.getClass();
            if (dataBodyCase_ == 4 &&
                    dataBody_ != IMServerListRequest.getDefaultInstance()) {
                dataBody_ = IMServerListRequest.newBuilder((IMServerListRequest) dataBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataBody_ = value;
            }
            dataBodyCase_ = 4;
        }

        private void clearImServerListRequest() {
            if (dataBodyCase_ == 4) {
                dataBodyCase_ = 0;
                dataBody_ = null;
            }
        }

        public static final int IMSERVERLISTRESPONSE_FIELD_NUMBER = 5;

        @Override
        public boolean hasImServerListResponse() {
            return dataBodyCase_ == 5;
        }

        @Override
        public IMServerListResponse getImServerListResponse() {
            if (dataBodyCase_ == 5) {
                return (IMServerListResponse) dataBody_;
            }
            return IMServerListResponse.getDefaultInstance();
        }

        private void setImServerListResponse(IMServerListResponse value) {
            value.getClass();
            dataBody_ = value;
            dataBodyCase_ = 5;
        }

        private void mergeImServerListResponse(IMServerListResponse value) {
            value.getClass();
            if (dataBodyCase_ == 5 &&
                    dataBody_ != IMServerListResponse.getDefaultInstance()) {
                dataBody_ = IMServerListResponse.newBuilder((IMServerListResponse) dataBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataBody_ = value;
            }
            dataBodyCase_ = 5;
        }

        private void clearImServerListResponse() {
            if (dataBodyCase_ == 5) {
                dataBodyCase_ = 0;
                dataBody_ = null;
            }
        }

        public static NavMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavMessage parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavMessage parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NavMessage, Builder> implements
                NavMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public DataBodyCase
            getDataBodyCase() {
                return instance.getDataBodyCase();
            }

            public Builder clearDataBody() {
                copyOnWrite();
                instance.clearDataBody();
                return this;
            }


            /**
             * <pre>
             * 数据类型
             * </pre>
             */
            @Override
            public int getDataTypeValue() {
                return instance.getDataTypeValue();
            }

            /**
             * <pre>
             * 数据类型
             * </pre>
             */
            public Builder setDataTypeValue(int value) {
                copyOnWrite();
                instance.setDataTypeValue(value);
                return this;
            }

            /**
             * <pre>
             * 数据类型
             * </pre>
             */
            @Override
            public DataType getDataType() {
                return instance.getDataType();
            }

            /**
             * <pre>
             * 数据类型
             * </pre>
             */
            public Builder setDataType(DataType value) {
                copyOnWrite();
                instance.setDataType(value);
                return this;
            }

            /**
             * <pre>
             * 数据类型
             * </pre>
             */
            public Builder clearDataType() {
                copyOnWrite();
                instance.clearDataType();
                return this;
            }


            @Override
            public boolean hasAuth() {
                return instance.hasAuth();
            }

            @Override
            public Auth getAuth() {
                return instance.getAuth();
            }

            public Builder setAuth(Auth value) {
                copyOnWrite();
                instance.setAuth(value);
                return this;
            }

            public Builder setAuth(
                    Auth.Builder builderForValue) {
                copyOnWrite();
                instance.setAuth(builderForValue.build());
                return this;
            }

            public Builder mergeAuth(Auth value) {
                copyOnWrite();
                instance.mergeAuth(value);
                return this;
            }

            public Builder clearAuth() {
                copyOnWrite();
                instance.clearAuth();
                return this;
            }


            @Override
            public boolean hasAuthAck() {
                return instance.hasAuthAck();
            }

            @Override
            public AuthAck getAuthAck() {
                return instance.getAuthAck();
            }

            public Builder setAuthAck(AuthAck value) {
                copyOnWrite();
                instance.setAuthAck(value);
                return this;
            }

            public Builder setAuthAck(
                    AuthAck.Builder builderForValue) {
                copyOnWrite();
                instance.setAuthAck(builderForValue.build());
                return this;
            }

            public Builder mergeAuthAck(AuthAck value) {
                copyOnWrite();
                instance.mergeAuthAck(value);
                return this;
            }

            public Builder clearAuthAck() {
                copyOnWrite();
                instance.clearAuthAck();
                return this;
            }


            @Override
            public boolean hasImServerListRequest() {
                return instance.hasImServerListRequest();
            }

            @Override
            public IMServerListRequest getImServerListRequest() {
                return instance.getImServerListRequest();
            }

            public Builder setImServerListRequest(IMServerListRequest value) {
                copyOnWrite();
                instance.setImServerListRequest(value);
                return this;
            }

            public Builder setImServerListRequest(
                    IMServerListRequest.Builder builderForValue) {
                copyOnWrite();
                instance.setImServerListRequest(builderForValue.build());
                return this;
            }

            public Builder mergeImServerListRequest(IMServerListRequest value) {
                copyOnWrite();
                instance.mergeImServerListRequest(value);
                return this;
            }

            public Builder clearImServerListRequest() {
                copyOnWrite();
                instance.clearImServerListRequest();
                return this;
            }


            @Override
            public boolean hasImServerListResponse() {
                return instance.hasImServerListResponse();
            }

            @Override
            public IMServerListResponse getImServerListResponse() {
                return instance.getImServerListResponse();
            }

            public Builder setImServerListResponse(IMServerListResponse value) {
                copyOnWrite();
                instance.setImServerListResponse(value);
                return this;
            }

            public Builder setImServerListResponse(
                    IMServerListResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setImServerListResponse(builderForValue.build());
                return this;
            }

            public Builder mergeImServerListResponse(IMServerListResponse value) {
                copyOnWrite();
                instance.mergeImServerListResponse(value);
                return this;
            }

            public Builder clearImServerListResponse() {
                copyOnWrite();
                instance.clearImServerListResponse();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NavMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "dataBody_",
                            "dataBodyCase_",
                            "dataType_",
                            Auth.class,
                            AuthAck.class,
                            IMServerListRequest.class,
                            IMServerListResponse.class,
                    };
                    String info =
                            "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f" +
                                    "\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NavMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NavMessage>(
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


        private static final NavMessage DEFAULT_INSTANCE;

        static {
            NavMessage defaultInstance = new NavMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NavMessage.class, defaultInstance);
        }

        public static NavMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NavMessage> PARSER;

        public static Parser<NavMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DataType
                implements Internal.EnumLite {
            navAuth(0),
            navAuthAck(1),
            imServerListReq(2),
            imServerListResp(3),
            UNRECOGNIZED(-1),
            ;

            public static final int navAuth_VALUE = 0;
            public static final int navAuthAck_VALUE = 1;
            public static final int imServerListReq_VALUE = 2;
            public static final int imServerListResp_VALUE = 3;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            public static DataType forNumber(int value) {
                switch (value) {
                    case 0:
                        return navAuth;
                    case 1:
                        return navAuthAck;
                    case 2:
                        return imServerListReq;
                    case 3:
                        return imServerListResp;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    DataType> internalValueMap =
                    new Internal.EnumLiteMap<DataType>() {
                        @Override
                        public DataType findValueByNumber(int number) {
                            return DataType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return DataTypeVerifier.INSTANCE;
            }

            public static final class DataTypeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new DataTypeVerifier();

                private DataTypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return DataType.forNumber(number) != null;
                }
            }

            private final int value;

            private DataType(int value) {
                this.value = value;
            }
        }
    }

    public static interface AuthOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        String getAppkey();

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        ByteString
        getAppkeyBytes();

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        long getTimestamp();

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        String getSn();

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        ByteString
        getSnBytes();

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        String getNonce();

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        ByteString
        getNonceBytes();

        /**
         * <pre>
         * 应用类型
         * </pre>
         */
        int getAppType();

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        String getSign();

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        ByteString
        getSignBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Auth extends
            GeneratedMessageLite<
                    Auth, Auth.Builder> implements
            AuthOrBuilder {
        private Auth() {
            appkey_ = "";
            sn_ = "";
            nonce_ = "";
            sign_ = "";
        }

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        public static final int APPKEY_FIELD_NUMBER = 1;
        private String appkey_;

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        @Override
        public String getAppkey() {
            return appkey_;
        }

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        @Override
        public ByteString
        getAppkeyBytes() {
            return ByteString.copyFromUtf8(appkey_);
        }

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        private void setAppkey(
                String value) {
            value.getClass();
            appkey_ = value;
        }

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        private void clearAppkey() {
            appkey_ = getDefaultInstance().getAppkey();
        }

        /**
         * <pre>
         * 业务线标识
         * </pre>
         */
        private void setAppkeyBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appkey_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        public static final int SN_FIELD_NUMBER = 3;
        private String sn_;

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        @Override
        public String getSn() {
            return sn_;
        }

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        @Override
        public ByteString
        getSnBytes() {
            return ByteString.copyFromUtf8(sn_);
        }

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        private void setSn(
                String value) {
            value.getClass();
            sn_ = value;
        }

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        private void clearSn() {
            sn_ = getDefaultInstance().getSn();
        }

        /**
         * <pre>
         * 硬件的序列号
         * </pre>
         */
        private void setSnBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sn_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        public static final int NONCE_FIELD_NUMBER = 4;
        private String nonce_;

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        @Override
        public String getNonce() {
            return nonce_;
        }

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        @Override
        public ByteString
        getNonceBytes() {
            return ByteString.copyFromUtf8(nonce_);
        }

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        private void setNonce(
                String value) {
            value.getClass();
            nonce_ = value;
        }

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        private void clearNonce() {
            nonce_ = getDefaultInstance().getNonce();
        }

        /**
         * <pre>
         * 随机数
         * </pre>
         */
        private void setNonceBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            nonce_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         */
        public static final int APPTYPE_FIELD_NUMBER = 5;
        private int appType_;

        /**
         * <pre>
         * 应用类型
         * </pre>
         */
        @Override
        public int getAppType() {
            return appType_;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         */
        private void setAppType(int value) {

            appType_ = value;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         */
        private void clearAppType() {

            appType_ = 0;
        }

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        public static final int SIGN_FIELD_NUMBER = 6;
        private String sign_;

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        @Override
        public String getSign() {
            return sign_;
        }

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        @Override
        public ByteString
        getSignBytes() {
            return ByteString.copyFromUtf8(sign_);
        }

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        private void setSign(
                String value) {
            value.getClass();
            sign_ = value;
        }

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        private void clearSign() {
            sign_ = getDefaultInstance().getSign();
        }

        /**
         * <pre>
         * 签名字符串
         * </pre>
         */
        private void setSignBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sign_ = value.toStringUtf8();

        }

        public static Auth parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Auth parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Auth parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Auth parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Auth parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Auth parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Auth parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Auth parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Auth parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Auth parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Auth parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Auth parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Auth prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Auth, Builder> implements
                AuthOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 业务线标识
             * </pre>
             */
            @Override
            public String getAppkey() {
                return instance.getAppkey();
            }

            /**
             * <pre>
             * 业务线标识
             * </pre>
             */
            @Override
            public ByteString
            getAppkeyBytes() {
                return instance.getAppkeyBytes();
            }

            /**
             * <pre>
             * 业务线标识
             * </pre>
             */
            public Builder setAppkey(
                    String value) {
                copyOnWrite();
                instance.setAppkey(value);
                return this;
            }

            /**
             * <pre>
             * 业务线标识
             * </pre>
             */
            public Builder clearAppkey() {
                copyOnWrite();
                instance.clearAppkey();
                return this;
            }

            /**
             * <pre>
             * 业务线标识
             * </pre>
             */
            public Builder setAppkeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppkeyBytes(value);
                return this;
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <pre>
             * 硬件的序列号
             * </pre>
             */
            @Override
            public String getSn() {
                return instance.getSn();
            }

            /**
             * <pre>
             * 硬件的序列号
             * </pre>
             */
            @Override
            public ByteString
            getSnBytes() {
                return instance.getSnBytes();
            }

            /**
             * <pre>
             * 硬件的序列号
             * </pre>
             */
            public Builder setSn(
                    String value) {
                copyOnWrite();
                instance.setSn(value);
                return this;
            }

            /**
             * <pre>
             * 硬件的序列号
             * </pre>
             */
            public Builder clearSn() {
                copyOnWrite();
                instance.clearSn();
                return this;
            }

            /**
             * <pre>
             * 硬件的序列号
             * </pre>
             */
            public Builder setSnBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSnBytes(value);
                return this;
            }

            /**
             * <pre>
             * 随机数
             * </pre>
             */
            @Override
            public String getNonce() {
                return instance.getNonce();
            }

            /**
             * <pre>
             * 随机数
             * </pre>
             */
            @Override
            public ByteString
            getNonceBytes() {
                return instance.getNonceBytes();
            }

            /**
             * <pre>
             * 随机数
             * </pre>
             */
            public Builder setNonce(
                    String value) {
                copyOnWrite();
                instance.setNonce(value);
                return this;
            }

            /**
             * <pre>
             * 随机数
             * </pre>
             */
            public Builder clearNonce() {
                copyOnWrite();
                instance.clearNonce();
                return this;
            }

            /**
             * <pre>
             * 随机数
             * </pre>
             */
            public Builder setNonceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNonceBytes(value);
                return this;
            }

            /**
             * <pre>
             * 应用类型
             * </pre>
             */
            @Override
            public int getAppType() {
                return instance.getAppType();
            }

            /**
             * <pre>
             * 应用类型
             * </pre>
             */
            public Builder setAppType(int value) {
                copyOnWrite();
                instance.setAppType(value);
                return this;
            }

            /**
             * <pre>
             * 应用类型
             * </pre>
             */
            public Builder clearAppType() {
                copyOnWrite();
                instance.clearAppType();
                return this;
            }

            /**
             * <pre>
             * 签名字符串
             * </pre>
             */
            @Override
            public String getSign() {
                return instance.getSign();
            }

            /**
             * <pre>
             * 签名字符串
             * </pre>
             */
            @Override
            public ByteString
            getSignBytes() {
                return instance.getSignBytes();
            }

            /**
             * <pre>
             * 签名字符串
             * </pre>
             */
            public Builder setSign(
                    String value) {
                copyOnWrite();
                instance.setSign(value);
                return this;
            }

            /**
             * <pre>
             * 签名字符串
             * </pre>
             */
            public Builder clearSign() {
                copyOnWrite();
                instance.clearSign();
                return this;
            }

            /**
             * <pre>
             * 签名字符串
             * </pre>
             */
            public Builder setSignBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSignBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Auth();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "appkey_",
                            "timestamp_",
                            "sn_",
                            "nonce_",
                            "appType_",
                            "sign_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Auth> parser = PARSER;
                    if (parser == null) {
                        synchronized (Auth.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Auth>(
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


        private static final Auth DEFAULT_INSTANCE;

        static {
            Auth defaultInstance = new Auth();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Auth.class, defaultInstance);
        }

        public static Auth getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Auth> PARSER;

        public static Parser<Auth> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface AuthAckOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 响应码
         * </pre>
         */
        long getCode();

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        String getMessage();

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        ByteString
        getMessageBytes();

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        boolean hasData();

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        NavData getData();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class AuthAck extends
            GeneratedMessageLite<
                    AuthAck, AuthAck.Builder> implements
            AuthAckOrBuilder {
        private AuthAck() {
            message_ = "";
        }

        /**
         * <pre>
         * 响应码
         * </pre>
         */
        public static final int CODE_FIELD_NUMBER = 1;
        private long code_;

        /**
         * <pre>
         * 响应码
         * </pre>
         */
        @Override
        public long getCode() {
            return code_;
        }

        /**
         * <pre>
         * 响应码
         * </pre>
         */
        private void setCode(long value) {

            code_ = value;
        }

        /**
         * <pre>
         * 响应码
         * </pre>
         */
        private void clearCode() {

            code_ = 0L;
        }

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private String message_;

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        @Override
        public String getMessage() {
            return message_;
        }

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        @Override
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        private void setMessage(
                String value) {
            value.getClass();
            message_ = value;
        }

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        private void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <pre>
         * 响应消息
         * </pre>
         */
        private void setMessageBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        public static final int DATA_FIELD_NUMBER = 3;
        private NavData data_;

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        @Override
        public boolean hasData() {
            return data_ != null;
        }

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        @Override
        public NavData getData() {
            return data_ == null ? NavData.getDefaultInstance() : data_;
        }

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        private void setData(NavData value) {
            value.getClass();
            data_ = value;

        }

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        private void mergeData(NavData value) {
            value.getClass();
            if (data_ != null &&
                    data_ != NavData.getDefaultInstance()) {
                data_ =
                        NavData.newBuilder(data_).mergeFrom(value).buildPartial();
            } else {
                data_ = value;
            }

        }

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        private void clearData() {
            data_ = null;
        }

        public static AuthAck parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthAck parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthAck parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthAck parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuthAck parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuthAck parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthAck parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthAck parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthAck parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuthAck parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuthAck parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AuthAck prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AuthAck, Builder> implements
                AuthAckOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 响应码
             * </pre>
             */
            @Override
            public long getCode() {
                return instance.getCode();
            }

            /**
             * <pre>
             * 响应码
             * </pre>
             */
            public Builder setCode(long value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            /**
             * <pre>
             * 响应码
             * </pre>
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             * 响应消息
             * </pre>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <pre>
             * 响应消息
             * </pre>
             */
            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <pre>
             * 响应消息
             * </pre>
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            /**
             * <pre>
             * 响应消息
             * </pre>
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <pre>
             * 响应消息
             * </pre>
             */
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            @Override
            public boolean hasData() {
                return instance.hasData();
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            @Override
            public NavData getData() {
                return instance.getData();
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            public Builder setData(NavData value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            public Builder setData(
                    NavData.Builder builderForValue) {
                copyOnWrite();
                instance.setData(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            public Builder mergeData(NavData value) {
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }

            /**
             * <pre>
             * 响应数据
             * </pre>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AuthAck();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "code_",
                            "message_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                                    "\u0002\u0208\u0003\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AuthAck> parser = PARSER;
                    if (parser == null) {
                        synchronized (AuthAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AuthAck>(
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


        private static final AuthAck DEFAULT_INSTANCE;

        static {
            AuthAck defaultInstance = new AuthAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuthAck.class, defaultInstance);
        }

        public static AuthAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AuthAck> PARSER;

        public static Parser<AuthAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface NavDataOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        String getNavEncryptStr();

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        ByteString
        getNavEncryptStrBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class NavData extends
            GeneratedMessageLite<
                    NavData, NavData.Builder> implements
            NavDataOrBuilder {
        private NavData() {
            navEncryptStr_ = "";
        }

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        public static final int NAVENCRYPTSTR_FIELD_NUMBER = 1;
        private String navEncryptStr_;

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        @Override
        public String getNavEncryptStr() {
            return navEncryptStr_;
        }

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        @Override
        public ByteString
        getNavEncryptStrBytes() {
            return ByteString.copyFromUtf8(navEncryptStr_);
        }

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        private void setNavEncryptStr(
                String value) {
            value.getClass();
            navEncryptStr_ = value;
        }

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        private void clearNavEncryptStr() {
            navEncryptStr_ = getDefaultInstance().getNavEncryptStr();
        }

        /**
         * <pre>
         * 加密数据
         * </pre>
         */
        private void setNavEncryptStrBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            navEncryptStr_ = value.toStringUtf8();

        }

        public static NavData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavData parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavData parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavData parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NavData, Builder> implements
                NavDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 加密数据
             * </pre>
             */
            @Override
            public String getNavEncryptStr() {
                return instance.getNavEncryptStr();
            }

            /**
             * <pre>
             * 加密数据
             * </pre>
             */
            @Override
            public ByteString
            getNavEncryptStrBytes() {
                return instance.getNavEncryptStrBytes();
            }

            /**
             * <pre>
             * 加密数据
             * </pre>
             */
            public Builder setNavEncryptStr(
                    String value) {
                copyOnWrite();
                instance.setNavEncryptStr(value);
                return this;
            }

            /**
             * <pre>
             * 加密数据
             * </pre>
             */
            public Builder clearNavEncryptStr() {
                copyOnWrite();
                instance.clearNavEncryptStr();
                return this;
            }

            /**
             * <pre>
             * 加密数据
             * </pre>
             */
            public Builder setNavEncryptStrBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNavEncryptStrBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NavData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "navEncryptStr_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NavData> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NavData>(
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


        private static final NavData DEFAULT_INSTANCE;

        static {
            NavData defaultInstance = new NavData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NavData.class, defaultInstance);
        }

        public static NavData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NavData> PARSER;

        public static Parser<NavData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface IMServerListRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        String getAppId();

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        ByteString
        getAppIdBytes();

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        int getAppTypeValue();

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        IMServerListRequest.DataType getAppType();

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        String getClientVersion();

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        ByteString
        getClientVersionBytes();

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        String getRegion();

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        ByteString
        getRegionBytes();

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        String getDeviceType();

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        ByteString
        getDeviceTypeBytes();

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        long getTimestamp();

        /**
         * <pre>
         * 签名
         * </pre>
         */
        String getSignature();

        /**
         * <pre>
         * 签名
         * </pre>
         */
        ByteString
        getSignatureBytes();

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        String getClientIp();

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        ByteString
        getClientIpBytes();

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        String getSdkVersion();

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        ByteString
        getSdkVersionBytes();

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        String getNonce();

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        ByteString
        getNonceBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class IMServerListRequest extends
            GeneratedMessageLite<
                    IMServerListRequest, IMServerListRequest.Builder> implements
            IMServerListRequestOrBuilder {
        private IMServerListRequest() {
            appId_ = "";
            clientVersion_ = "";
            region_ = "";
            deviceType_ = "";
            signature_ = "";
            clientIp_ = "";
            sdkVersion_ = "";
            nonce_ = "";
        }

        public enum DataType
                implements Internal.EnumLite {
            /**
             * <pre>
             * 通用输入数据类型
             * </pre>
             */
            COMMON(0),
            /**
             * <pre>
             * 独立的输入数据类型
             * </pre>
             */
            INDEPENDENT(1),
            UNRECOGNIZED(-1),
            ;

            /**
             * <pre>
             * 通用输入数据类型
             * </pre>
             */
            public static final int COMMON_VALUE = 0;
            /**
             * <pre>
             * 独立的输入数据类型
             * </pre>
             */
            public static final int INDEPENDENT_VALUE = 1;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            public static DataType forNumber(int value) {
                switch (value) {
                    case 0:
                        return COMMON;
                    case 1:
                        return INDEPENDENT;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    DataType> internalValueMap =
                    new Internal.EnumLiteMap<DataType>() {
                        @Override
                        public DataType findValueByNumber(int number) {
                            return DataType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return DataTypeVerifier.INSTANCE;
            }

            public static final class DataTypeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new DataTypeVerifier();

                private DataTypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return DataType.forNumber(number) != null;
                }
            }

            private final int value;

            private DataType(int value) {
                this.value = value;
            }
        }

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        public static final int APP_ID_FIELD_NUMBER = 1;
        private String appId_;

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        @Override
        public String getAppId() {
            return appId_;
        }

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        @Override
        public ByteString
        getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        private void setAppId(
                String value) {
            value.getClass();
            appId_ = value;
        }

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        private void clearAppId() {
            appId_ = getDefaultInstance().getAppId();
        }

        /**
         * <pre>
         * 请求应用标识
         * </pre>
         */
        private void setAppIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        public static final int APPTYPE_FIELD_NUMBER = 2;
        private int appType_;

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        @Override
        public int getAppTypeValue() {
            return appType_;
        }

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        @Override
        public DataType getAppType() {
            DataType result = DataType.forNumber(appType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        private void setAppTypeValue(int value) {
            appType_ = value;
        }

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        private void setAppType(DataType value) {
            appType_ = value.getNumber();
        }

        /**
         * <pre>
         * 请求类型
         * </pre>
         */
        private void clearAppType() {
            appType_ = 0;
        }

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        public static final int CLIENT_VERSION_FIELD_NUMBER = 3;
        private String clientVersion_;

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        @Override
        public String getClientVersion() {
            return clientVersion_;
        }

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        @Override
        public ByteString
        getClientVersionBytes() {
            return ByteString.copyFromUtf8(clientVersion_);
        }

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        private void setClientVersion(
                String value) {
            value.getClass();
            clientVersion_ = value;
        }

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        private void clearClientVersion() {
            clientVersion_ = getDefaultInstance().getClientVersion();
        }

        /**
         * <pre>
         * 应用版本
         * </pre>
         */
        private void setClientVersionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            clientVersion_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        public static final int REGION_FIELD_NUMBER = 4;
        private String region_;

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        @Override
        public String getRegion() {
            return region_;
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        @Override
        public ByteString
        getRegionBytes() {
            return ByteString.copyFromUtf8(region_);
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        private void setRegion(
                String value) {
            value.getClass();
            region_ = value;
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        private void clearRegion() {
            region_ = getDefaultInstance().getRegion();
        }

        /**
         * <pre>
         * 区域信息
         * </pre>
         */
        private void setRegionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            region_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
        private String deviceType_;

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        @Override
        public String getDeviceType() {
            return deviceType_;
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        @Override
        public ByteString
        getDeviceTypeBytes() {
            return ByteString.copyFromUtf8(deviceType_);
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        private void setDeviceType(
                String value) {
            value.getClass();
            deviceType_ = value;
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        private void clearDeviceType() {
            deviceType_ = getDefaultInstance().getDeviceType();
        }

        /**
         * <pre>
         * 设备标识
         * </pre>
         */
        private void setDeviceTypeBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            deviceType_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        private long timestamp_;

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        /**
         * <pre>
         * 时间戳
         * </pre>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         */
        public static final int SIGNATURE_FIELD_NUMBER = 7;
        private String signature_;

        /**
         * <pre>
         * 签名
         * </pre>
         */
        @Override
        public String getSignature() {
            return signature_;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         */
        @Override
        public ByteString
        getSignatureBytes() {
            return ByteString.copyFromUtf8(signature_);
        }

        /**
         * <pre>
         * 签名
         * </pre>
         */
        private void setSignature(
                String value) {
            value.getClass();
            signature_ = value;
        }

        /**
         * <pre>
         * 签名
         * </pre>
         */
        private void clearSignature() {
            signature_ = getDefaultInstance().getSignature();
        }

        /**
         * <pre>
         * 签名
         * </pre>
         */
        private void setSignatureBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            signature_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        public static final int CLIENT_IP_FIELD_NUMBER = 8;
        private String clientIp_;

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        @Override
        public String getClientIp() {
            return clientIp_;
        }

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        @Override
        public ByteString
        getClientIpBytes() {
            return ByteString.copyFromUtf8(clientIp_);
        }

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        private void setClientIp(
                String value) {
            value.getClass();
            clientIp_ = value;
        }

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        private void clearClientIp() {
            clientIp_ = getDefaultInstance().getClientIp();
        }

        /**
         * <pre>
         * 客户端IP
         * </pre>
         */
        private void setClientIpBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            clientIp_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        public static final int SDK_VERSION_FIELD_NUMBER = 9;
        private String sdkVersion_;

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        @Override
        public String getSdkVersion() {
            return sdkVersion_;
        }

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        @Override
        public ByteString
        getSdkVersionBytes() {
            return ByteString.copyFromUtf8(sdkVersion_);
        }

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        private void setSdkVersion(
                String value) {
            value.getClass();
            sdkVersion_ = value;
        }

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        private void clearSdkVersion() {
            sdkVersion_ = getDefaultInstance().getSdkVersion();
        }

        /**
         * <pre>
         * SDK版本
         * </pre>
         */
        private void setSdkVersionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sdkVersion_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        public static final int NONCE_FIELD_NUMBER = 10;
        private String nonce_;

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        @Override
        public String getNonce() {
            return nonce_;
        }

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        @Override
        public ByteString
        getNonceBytes() {
            return ByteString.copyFromUtf8(nonce_);
        }

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        private void setNonce(
                String value) {
            value.getClass();
            nonce_ = value;
        }

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        private void clearNonce() {
            nonce_ = getDefaultInstance().getNonce();
        }

        /**
         * <pre>
         * 随机字符串
         * </pre>
         */
        private void setNonceBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            nonce_ = value.toStringUtf8();

        }

        public static IMServerListRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListRequest parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMServerListRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMServerListRequest, Builder> implements
                IMServerListRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 请求应用标识
             * </pre>
             */
            @Override
            public String getAppId() {
                return instance.getAppId();
            }

            /**
             * <pre>
             * 请求应用标识
             * </pre>
             */
            @Override
            public ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            /**
             * <pre>
             * 请求应用标识
             * </pre>
             */
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            /**
             * <pre>
             * 请求应用标识
             * </pre>
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            /**
             * <pre>
             * 请求应用标识
             * </pre>
             */
            public Builder setAppIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * 请求类型
             * </pre>
             */
            @Override
            public int getAppTypeValue() {
                return instance.getAppTypeValue();
            }

            /**
             * <pre>
             * 请求类型
             * </pre>
             */
            public Builder setAppTypeValue(int value) {
                copyOnWrite();
                instance.setAppTypeValue(value);
                return this;
            }

            /**
             * <pre>
             * 请求类型
             * </pre>
             */
            @Override
            public DataType getAppType() {
                return instance.getAppType();
            }

            /**
             * <pre>
             * 请求类型
             * </pre>
             */
            public Builder setAppType(DataType value) {
                copyOnWrite();
                instance.setAppType(value);
                return this;
            }

            /**
             * <pre>
             * 请求类型
             * </pre>
             */
            public Builder clearAppType() {
                copyOnWrite();
                instance.clearAppType();
                return this;
            }

            /**
             * <pre>
             * 应用版本
             * </pre>
             */
            @Override
            public String getClientVersion() {
                return instance.getClientVersion();
            }

            /**
             * <pre>
             * 应用版本
             * </pre>
             */
            @Override
            public ByteString
            getClientVersionBytes() {
                return instance.getClientVersionBytes();
            }

            /**
             * <pre>
             * 应用版本
             * </pre>
             */
            public Builder setClientVersion(
                    String value) {
                copyOnWrite();
                instance.setClientVersion(value);
                return this;
            }

            /**
             * <pre>
             * 应用版本
             * </pre>
             */
            public Builder clearClientVersion() {
                copyOnWrite();
                instance.clearClientVersion();
                return this;
            }

            /**
             * <pre>
             * 应用版本
             * </pre>
             */
            public Builder setClientVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientVersionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 区域信息
             * </pre>
             */
            @Override
            public String getRegion() {
                return instance.getRegion();
            }

            /**
             * <pre>
             * 区域信息
             * </pre>
             */
            @Override
            public ByteString
            getRegionBytes() {
                return instance.getRegionBytes();
            }

            /**
             * <pre>
             * 区域信息
             * </pre>
             */
            public Builder setRegion(
                    String value) {
                copyOnWrite();
                instance.setRegion(value);
                return this;
            }

            /**
             * <pre>
             * 区域信息
             * </pre>
             */
            public Builder clearRegion() {
                copyOnWrite();
                instance.clearRegion();
                return this;
            }

            /**
             * <pre>
             * 区域信息
             * </pre>
             */
            public Builder setRegionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRegionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             */
            @Override
            public String getDeviceType() {
                return instance.getDeviceType();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             */
            @Override
            public ByteString
            getDeviceTypeBytes() {
                return instance.getDeviceTypeBytes();
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             */
            public Builder setDeviceType(
                    String value) {
                copyOnWrite();
                instance.setDeviceType(value);
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             */
            public Builder clearDeviceType() {
                copyOnWrite();
                instance.clearDeviceType();
                return this;
            }

            /**
             * <pre>
             * 设备标识
             * </pre>
             */
            public Builder setDeviceTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceTypeBytes(value);
                return this;
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * <pre>
             * 时间戳
             * </pre>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            /**
             * <pre>
             * 签名
             * </pre>
             */
            @Override
            public String getSignature() {
                return instance.getSignature();
            }

            /**
             * <pre>
             * 签名
             * </pre>
             */
            @Override
            public ByteString
            getSignatureBytes() {
                return instance.getSignatureBytes();
            }

            /**
             * <pre>
             * 签名
             * </pre>
             */
            public Builder setSignature(
                    String value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }

            /**
             * <pre>
             * 签名
             * </pre>
             */
            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }

            /**
             * <pre>
             * 签名
             * </pre>
             */
            public Builder setSignatureBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSignatureBytes(value);
                return this;
            }

            /**
             * <pre>
             * 客户端IP
             * </pre>
             */
            @Override
            public String getClientIp() {
                return instance.getClientIp();
            }

            /**
             * <pre>
             * 客户端IP
             * </pre>
             */
            @Override
            public ByteString
            getClientIpBytes() {
                return instance.getClientIpBytes();
            }

            /**
             * <pre>
             * 客户端IP
             * </pre>
             */
            public Builder setClientIp(
                    String value) {
                copyOnWrite();
                instance.setClientIp(value);
                return this;
            }

            /**
             * <pre>
             * 客户端IP
             * </pre>
             */
            public Builder clearClientIp() {
                copyOnWrite();
                instance.clearClientIp();
                return this;
            }

            /**
             * <pre>
             * 客户端IP
             * </pre>
             */
            public Builder setClientIpBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientIpBytes(value);
                return this;
            }

            /**
             * <pre>
             * SDK版本
             * </pre>
             */
            @Override
            public String getSdkVersion() {
                return instance.getSdkVersion();
            }

            /**
             * <pre>
             * SDK版本
             * </pre>
             */
            @Override
            public ByteString
            getSdkVersionBytes() {
                return instance.getSdkVersionBytes();
            }

            /**
             * <pre>
             * SDK版本
             * </pre>
             */
            public Builder setSdkVersion(
                    String value) {
                copyOnWrite();
                instance.setSdkVersion(value);
                return this;
            }

            /**
             * <pre>
             * SDK版本
             * </pre>
             */
            public Builder clearSdkVersion() {
                copyOnWrite();
                instance.clearSdkVersion();
                return this;
            }

            /**
             * <pre>
             * SDK版本
             * </pre>
             */
            public Builder setSdkVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSdkVersionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 随机字符串
             * </pre>
             */
            @Override
            public String getNonce() {
                return instance.getNonce();
            }

            /**
             * <pre>
             * 随机字符串
             * </pre>
             */
            @Override
            public ByteString
            getNonceBytes() {
                return instance.getNonceBytes();
            }

            /**
             * <pre>
             * 随机字符串
             * </pre>
             */
            public Builder setNonce(
                    String value) {
                copyOnWrite();
                instance.setNonce(value);
                return this;
            }

            /**
             * <pre>
             * 随机字符串
             * </pre>
             */
            public Builder clearNonce() {
                copyOnWrite();
                instance.clearNonce();
                return this;
            }

            /**
             * <pre>
             * 随机字符串
             * </pre>
             */
            public Builder setNonceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNonceBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMServerListRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "appId_",
                            "appType_",
                            "clientVersion_",
                            "region_",
                            "deviceType_",
                            "timestamp_",
                            "signature_",
                            "clientIp_",
                            "sdkVersion_",
                            "nonce_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\f\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\u0008" +
                                    "\u0208\u0009\u0208\n\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IMServerListRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMServerListRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IMServerListRequest>(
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


        private static final IMServerListRequest DEFAULT_INSTANCE;

        static {
            IMServerListRequest defaultInstance = new IMServerListRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IMServerListRequest.class, defaultInstance);
        }

        public static IMServerListRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMServerListRequest> PARSER;

        public static Parser<IMServerListRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface IMServerListResponseOrBuilder extends MessageLiteOrBuilder {

        int getStatusCode();

        String getMessage();

        ByteString
        getMessageBytes();

        ByteString getResponseBody();

        /**
         * <pre>
         * 服务端时间戳
         * </pre>
         */
        long getServerTimestamp();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class IMServerListResponse extends
            GeneratedMessageLite<
                    IMServerListResponse, IMServerListResponse.Builder> implements
            IMServerListResponseOrBuilder {
        private IMServerListResponse() {
            message_ = "";
            responseBody_ = ByteString.EMPTY;
        }

        public static final int STATUS_CODE_FIELD_NUMBER = 1;
        private int statusCode_;

        @Override
        public int getStatusCode() {
            return statusCode_;
        }

        private void setStatusCode(int value) {

            statusCode_ = value;
        }

        private void clearStatusCode() {

            statusCode_ = 0;
        }

        public static final int MESSAGE_FIELD_NUMBER = 2;
        private String message_;

        @Override
        public String getMessage() {
            return message_;
        }

        @Override
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        private void setMessage(
                String value) {
            value.getClass();
            message_ = value;
        }

        private void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();

        }

        public static final int RESPONSE_BODY_FIELD_NUMBER = 3;
        private ByteString responseBody_;

        @Override
        public ByteString getResponseBody() {
            return responseBody_;
        }

        private void setResponseBody(ByteString value) {
            value.getClass();

            responseBody_ = value;
        }

        private void clearResponseBody() {

            responseBody_ = getDefaultInstance().getResponseBody();
        }

        /**
         * <pre>
         * 服务端时间戳
         * </pre>
         */
        public static final int SERVER_TIMESTAMP_FIELD_NUMBER = 4;
        private long serverTimestamp_;

        /**
         * <pre>
         * 服务端时间戳
         * </pre>
         */
        @Override
        public long getServerTimestamp() {
            return serverTimestamp_;
        }

        /**
         * <pre>
         * 服务端时间戳
         * </pre>
         */
        private void setServerTimestamp(long value) {

            serverTimestamp_ = value;
        }

        /**
         * <pre>
         * 服务端时间戳
         * </pre>
         */
        private void clearServerTimestamp() {

            serverTimestamp_ = 0L;
        }

        public static IMServerListResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListResponse parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMServerListResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMServerListResponse, Builder> implements
                IMServerListResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getStatusCode() {
                return instance.getStatusCode();
            }

            public Builder setStatusCode(int value) {
                copyOnWrite();
                instance.setStatusCode(value);
                return this;
            }

            public Builder clearStatusCode() {
                copyOnWrite();
                instance.clearStatusCode();
                return this;
            }

            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            @Override
            public ByteString getResponseBody() {
                return instance.getResponseBody();
            }

            public Builder setResponseBody(ByteString value) {
                copyOnWrite();
                instance.setResponseBody(value);
                return this;
            }

            public Builder clearResponseBody() {
                copyOnWrite();
                instance.clearResponseBody();
                return this;
            }

            /**
             * <pre>
             * 服务端时间戳
             * </pre>
             */
            @Override
            public long getServerTimestamp() {
                return instance.getServerTimestamp();
            }

            /**
             * <pre>
             * 服务端时间戳
             * </pre>
             */
            public Builder setServerTimestamp(long value) {
                copyOnWrite();
                instance.setServerTimestamp(value);
                return this;
            }

            /**
             * <pre>
             * 服务端时间戳
             * </pre>
             */
            public Builder clearServerTimestamp() {
                copyOnWrite();
                instance.clearServerTimestamp();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMServerListResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "statusCode_",
                            "message_",
                            "responseBody_",
                            "serverTimestamp_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
                                    "\u0002\u0208\u0003\n\u0004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IMServerListResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMServerListResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IMServerListResponse>(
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


        private static final IMServerListResponse DEFAULT_INSTANCE;

        static {
            IMServerListResponse defaultInstance = new IMServerListResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IMServerListResponse.class, defaultInstance);
        }

        public static IMServerListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMServerListResponse> PARSER;

        public static Parser<IMServerListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface IMServerListResponseBodyOrBuilder extends MessageLiteOrBuilder {

        java.util.List<IMServerEndpoint>
        getImEndpointsList();

        IMServerEndpoint getImEndpoints(int index);

        int getImEndpointsCount();

        boolean hasMeta();

        NavigationMeta getMeta();

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        boolean hasFallbackEndpoints();

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        FallbackEndpoints getFallbackEndpoints();

        /**
         * <pre>
         * 服务端建议客户端缓存的时间
         * </pre>
         */
        long getCacheTtl();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     * IM服务器列表响应体
     * </pre>
     */
    public static final class IMServerListResponseBody extends
            GeneratedMessageLite<
                    IMServerListResponseBody, IMServerListResponseBody.Builder> implements
            IMServerListResponseBodyOrBuilder {
        private IMServerListResponseBody() {
            imEndpoints_ = emptyProtobufList();
        }

        public static final int IM_ENDPOINTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<
                IMServerEndpoint> imEndpoints_;

        @Override
        public java.util.List<IMServerEndpoint> getImEndpointsList() {
            return imEndpoints_;
        }

        public java.util.List<? extends IMServerEndpointOrBuilder>
        getImEndpointsOrBuilderList() {
            return imEndpoints_;
        }

        @Override
        public int getImEndpointsCount() {
            return imEndpoints_.size();
        }

        @Override
        public IMServerEndpoint getImEndpoints(int index) {
            return imEndpoints_.get(index);
        }

        public IMServerEndpointOrBuilder getImEndpointsOrBuilder(
                int index) {
            return imEndpoints_.get(index);
        }

        private void ensureImEndpointsIsMutable() {
            Internal.ProtobufList<IMServerEndpoint> tmp = imEndpoints_;
            if (!tmp.isModifiable()) {
                imEndpoints_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setImEndpoints(
                int index, IMServerEndpoint value) {
            value.getClass();
            ensureImEndpointsIsMutable();
            imEndpoints_.set(index, value);
        }

        private void addImEndpoints(IMServerEndpoint value) {
            value.getClass();
            ensureImEndpointsIsMutable();
            imEndpoints_.add(value);
        }

        private void addImEndpoints(
                int index, IMServerEndpoint value) {
            value.getClass();
            ensureImEndpointsIsMutable();
            imEndpoints_.add(index, value);
        }

        private void addAllImEndpoints(
                Iterable<? extends IMServerEndpoint> values) {
            ensureImEndpointsIsMutable();
            AbstractMessageLite.addAll(
                    values, imEndpoints_);
        }

        private void clearImEndpoints() {
            imEndpoints_ = emptyProtobufList();
        }

        private void removeImEndpoints(int index) {
            ensureImEndpointsIsMutable();
            imEndpoints_.remove(index);
        }

        public static final int META_FIELD_NUMBER = 2;
        private NavigationMeta meta_;

        @Override
        public boolean hasMeta() {
            return meta_ != null;
        }

        @Override
        public NavigationMeta getMeta() {
            return meta_ == null ? NavigationMeta.getDefaultInstance() : meta_;
        }

        private void setMeta(NavigationMeta value) {
            value.getClass();
            meta_ = value;

        }

        private void mergeMeta(NavigationMeta value) {
            value.getClass();
            if (meta_ != null &&
                    meta_ != NavigationMeta.getDefaultInstance()) {
                meta_ =
                        NavigationMeta.newBuilder(meta_).mergeFrom(value).buildPartial();
            } else {
                meta_ = value;
            }

        }

        private void clearMeta() {
            meta_ = null;
        }

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        public static final int FALLBACK_ENDPOINTS_FIELD_NUMBER = 3;
        private FallbackEndpoints fallbackEndpoints_;

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        @Override
        public boolean hasFallbackEndpoints() {
            return fallbackEndpoints_ != null;
        }

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        @Override
        public FallbackEndpoints getFallbackEndpoints() {
            return fallbackEndpoints_ == null ? FallbackEndpoints.getDefaultInstance() : fallbackEndpoints_;
        }

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        private void setFallbackEndpoints(FallbackEndpoints value) {
            value.getClass();
            fallbackEndpoints_ = value;

        }

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        private void mergeFallbackEndpoints(FallbackEndpoints value) {
            value.getClass();
            if (fallbackEndpoints_ != null &&
                    fallbackEndpoints_ != FallbackEndpoints.getDefaultInstance()) {
                fallbackEndpoints_ =
                        FallbackEndpoints.newBuilder(fallbackEndpoints_).mergeFrom(value).buildPartial();
            } else {
                fallbackEndpoints_ = value;
            }

        }

        /**
         * <pre>
         * 🚀 降级接入点
         * </pre>
         */
        private void clearFallbackEndpoints() {
            fallbackEndpoints_ = null;
        }

        /**
         * <pre>
         * 服务端建议客户端缓存的时间
         * </pre>
         */
        public static final int CACHE_TTL_FIELD_NUMBER = 4;
        private long cacheTtl_;

        /**
         * <pre>
         * 服务端建议客户端缓存的时间
         * </pre>
         */
        @Override
        public long getCacheTtl() {
            return cacheTtl_;
        }

        /**
         * <pre>
         * 服务端建议客户端缓存的时间
         * </pre>
         */
        private void setCacheTtl(long value) {

            cacheTtl_ = value;
        }

        /**
         * <pre>
         * 服务端建议客户端缓存的时间
         * </pre>
         */
        private void clearCacheTtl() {

            cacheTtl_ = 0L;
        }

        public static IMServerListResponseBody parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponseBody parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponseBody parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponseBody parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponseBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerListResponseBody parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerListResponseBody parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponseBody parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListResponseBody parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponseBody parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerListResponseBody parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerListResponseBody parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMServerListResponseBody prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * IM服务器列表响应体
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMServerListResponseBody, Builder> implements
                IMServerListResponseBodyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public java.util.List<IMServerEndpoint> getImEndpointsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getImEndpointsList());
            }

            @Override
            public int getImEndpointsCount() {
                return instance.getImEndpointsCount();
            }

            @Override
            public IMServerEndpoint getImEndpoints(int index) {
                return instance.getImEndpoints(index);
            }

            public Builder setImEndpoints(
                    int index, IMServerEndpoint value) {
                copyOnWrite();
                instance.setImEndpoints(index, value);
                return this;
            }

            public Builder setImEndpoints(
                    int index, IMServerEndpoint.Builder builderForValue) {
                copyOnWrite();
                instance.setImEndpoints(index,
                        builderForValue.build());
                return this;
            }

            public Builder addImEndpoints(IMServerEndpoint value) {
                copyOnWrite();
                instance.addImEndpoints(value);
                return this;
            }

            public Builder addImEndpoints(
                    int index, IMServerEndpoint value) {
                copyOnWrite();
                instance.addImEndpoints(index, value);
                return this;
            }

            public Builder addImEndpoints(
                    IMServerEndpoint.Builder builderForValue) {
                copyOnWrite();
                instance.addImEndpoints(builderForValue.build());
                return this;
            }

            public Builder addImEndpoints(
                    int index, IMServerEndpoint.Builder builderForValue) {
                copyOnWrite();
                instance.addImEndpoints(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllImEndpoints(
                    Iterable<? extends IMServerEndpoint> values) {
                copyOnWrite();
                instance.addAllImEndpoints(values);
                return this;
            }

            public Builder clearImEndpoints() {
                copyOnWrite();
                instance.clearImEndpoints();
                return this;
            }

            public Builder removeImEndpoints(int index) {
                copyOnWrite();
                instance.removeImEndpoints(index);
                return this;
            }


            @Override
            public boolean hasMeta() {
                return instance.hasMeta();
            }

            @Override
            public NavigationMeta getMeta() {
                return instance.getMeta();
            }

            public Builder setMeta(NavigationMeta value) {
                copyOnWrite();
                instance.setMeta(value);
                return this;
            }

            public Builder setMeta(
                    NavigationMeta.Builder builderForValue) {
                copyOnWrite();
                instance.setMeta(builderForValue.build());
                return this;
            }

            public Builder mergeMeta(NavigationMeta value) {
                copyOnWrite();
                instance.mergeMeta(value);
                return this;
            }

            public Builder clearMeta() {
                copyOnWrite();
                instance.clearMeta();
                return this;
            }


            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            @Override
            public boolean hasFallbackEndpoints() {
                return instance.hasFallbackEndpoints();
            }

            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            @Override
            public FallbackEndpoints getFallbackEndpoints() {
                return instance.getFallbackEndpoints();
            }

            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            public Builder setFallbackEndpoints(FallbackEndpoints value) {
                copyOnWrite();
                instance.setFallbackEndpoints(value);
                return this;
            }

            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            public Builder setFallbackEndpoints(
                    FallbackEndpoints.Builder builderForValue) {
                copyOnWrite();
                instance.setFallbackEndpoints(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            public Builder mergeFallbackEndpoints(FallbackEndpoints value) {
                copyOnWrite();
                instance.mergeFallbackEndpoints(value);
                return this;
            }

            /**
             * <pre>
             * 🚀 降级接入点
             * </pre>
             */
            public Builder clearFallbackEndpoints() {
                copyOnWrite();
                instance.clearFallbackEndpoints();
                return this;
            }


            /**
             * <pre>
             * 服务端建议客户端缓存的时间
             * </pre>
             */
            @Override
            public long getCacheTtl() {
                return instance.getCacheTtl();
            }

            /**
             * <pre>
             * 服务端建议客户端缓存的时间
             * </pre>
             */
            public Builder setCacheTtl(long value) {
                copyOnWrite();
                instance.setCacheTtl(value);
                return this;
            }

            /**
             * <pre>
             * 服务端建议客户端缓存的时间
             * </pre>
             */
            public Builder clearCacheTtl() {
                copyOnWrite();
                instance.clearCacheTtl();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMServerListResponseBody();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "imEndpoints_",
                            IMServerEndpoint.class,
                            "meta_",
                            "fallbackEndpoints_",
                            "cacheTtl_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\t\u0003\t\u0004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IMServerListResponseBody> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMServerListResponseBody.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IMServerListResponseBody>(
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


        private static final IMServerListResponseBody DEFAULT_INSTANCE;

        static {
            IMServerListResponseBody defaultInstance = new IMServerListResponseBody();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IMServerListResponseBody.class, defaultInstance);
        }

        public static IMServerListResponseBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMServerListResponseBody> PARSER;

        public static Parser<IMServerListResponseBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface IMServerEndpointOrBuilder extends MessageLiteOrBuilder {

        String getIp();

        ByteString
        getIpBytes();

        /**
         * <pre>
         * 服务端口
         * </pre>
         */
        int getPort();

        /**
         * <pre>
         * 负载均衡权重
         * </pre>
         */
        int getWeight();

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        String getRegion();

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        ByteString
        getRegionBytes();

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        String getStatus();

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        ByteString
        getStatusBytes();

        /**
         * <pre>
         * 延迟指标
         * </pre>
         */
        long getLatency();

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        String getServerId();

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        ByteString
        getServerIdBytes();

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        String getClusterId();

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        ByteString
        getClusterIdBytes();

        /**
         * <pre>
         * 实例当前负载量
         * </pre>
         */
        int getLoad();

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        java.util.List<String>
        getProtocolsList();

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        int getProtocolsCount();

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        String getProtocols(int index);

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        ByteString
        getProtocolsBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     * IM服务器端点信息
     * </pre>
     */
    public static final class IMServerEndpoint extends
            GeneratedMessageLite<
                    IMServerEndpoint, IMServerEndpoint.Builder> implements
            IMServerEndpointOrBuilder {
        private IMServerEndpoint() {
            ip_ = "";
            region_ = "";
            status_ = "";
            serverId_ = "";
            clusterId_ = "";
            protocols_ = emptyProtobufList();
        }

        public static final int IP_FIELD_NUMBER = 1;
        private String ip_;

        @Override
        public String getIp() {
            return ip_;
        }

        @Override
        public ByteString
        getIpBytes() {
            return ByteString.copyFromUtf8(ip_);
        }

        private void setIp(
                String value) {
            value.getClass();
            ip_ = value;
        }

        private void clearIp() {
            ip_ = getDefaultInstance().getIp();
        }

        private void setIpBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ip_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 服务端口
         * </pre>
         */
        public static final int PORT_FIELD_NUMBER = 2;
        private int port_;

        /**
         * <pre>
         * 服务端口
         * </pre>
         */
        @Override
        public int getPort() {
            return port_;
        }

        /**
         * <pre>
         * 服务端口
         * </pre>
         */
        private void setPort(int value) {

            port_ = value;
        }

        /**
         * <pre>
         * 服务端口
         * </pre>
         */
        private void clearPort() {

            port_ = 0;
        }

        /**
         * <pre>
         * 负载均衡权重
         * </pre>
         */
        public static final int WEIGHT_FIELD_NUMBER = 3;
        private int weight_;

        /**
         * <pre>
         * 负载均衡权重
         * </pre>
         */
        @Override
        public int getWeight() {
            return weight_;
        }

        /**
         * <pre>
         * 负载均衡权重
         * </pre>
         */
        private void setWeight(int value) {

            weight_ = value;
        }

        /**
         * <pre>
         * 负载均衡权重
         * </pre>
         */
        private void clearWeight() {

            weight_ = 0;
        }

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        public static final int REGION_FIELD_NUMBER = 4;
        private String region_;

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        @Override
        public String getRegion() {
            return region_;
        }

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        @Override
        public ByteString
        getRegionBytes() {
            return ByteString.copyFromUtf8(region_);
        }

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        private void setRegion(
                String value) {
            value.getClass();
            region_ = value;
        }

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        private void clearRegion() {
            region_ = getDefaultInstance().getRegion();
        }

        /**
         * <pre>
         * 地域标识
         * </pre>
         */
        private void setRegionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            region_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        public static final int STATUS_FIELD_NUMBER = 5;
        private String status_;

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        @Override
        public String getStatus() {
            return status_;
        }

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        @Override
        public ByteString
        getStatusBytes() {
            return ByteString.copyFromUtf8(status_);
        }

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        private void setStatus(
                String value) {
            value.getClass();
            status_ = value;
        }

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        private void clearStatus() {
            status_ = getDefaultInstance().getStatus();
        }

        /**
         * <pre>
         * 服务器状态
         * </pre>
         */
        private void setStatusBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            status_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 延迟指标
         * </pre>
         */
        public static final int LATENCY_FIELD_NUMBER = 6;
        private long latency_;

        /**
         * <pre>
         * 延迟指标
         * </pre>
         */
        @Override
        public long getLatency() {
            return latency_;
        }

        /**
         * <pre>
         * 延迟指标
         * </pre>
         */
        private void setLatency(long value) {

            latency_ = value;
        }

        /**
         * <pre>
         * 延迟指标
         * </pre>
         */
        private void clearLatency() {

            latency_ = 0L;
        }

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        public static final int SERVER_ID_FIELD_NUMBER = 7;
        private String serverId_;

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        @Override
        public String getServerId() {
            return serverId_;
        }

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        @Override
        public ByteString
        getServerIdBytes() {
            return ByteString.copyFromUtf8(serverId_);
        }

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        private void setServerId(
                String value) {
            value.getClass();
            serverId_ = value;
        }

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        private void clearServerId() {
            serverId_ = getDefaultInstance().getServerId();
        }

        /**
         * <pre>
         * 唯一服务器 ID
         * </pre>
         */
        private void setServerIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            serverId_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        public static final int CLUSTER_ID_FIELD_NUMBER = 8;
        private String clusterId_;

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        @Override
        public String getClusterId() {
            return clusterId_;
        }

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        @Override
        public ByteString
        getClusterIdBytes() {
            return ByteString.copyFromUtf8(clusterId_);
        }

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        private void setClusterId(
                String value) {
            value.getClass();
            clusterId_ = value;
        }

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        private void clearClusterId() {
            clusterId_ = getDefaultInstance().getClusterId();
        }

        /**
         * <pre>
         * 所属集群 ID
         * </pre>
         */
        private void setClusterIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            clusterId_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 实例当前负载量
         * </pre>
         */
        public static final int LOAD_FIELD_NUMBER = 9;
        private int load_;

        /**
         * <pre>
         * 实例当前负载量
         * </pre>
         */
        @Override
        public int getLoad() {
            return load_;
        }

        /**
         * <pre>
         * 实例当前负载量
         * </pre>
         */
        private void setLoad(int value) {

            load_ = value;
        }

        /**
         * <pre>
         * 实例当前负载量
         * </pre>
         */
        private void clearLoad() {

            load_ = 0;
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        public static final int PROTOCOLS_FIELD_NUMBER = 10;
        private Internal.ProtobufList<String> protocols_;

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        @Override
        public java.util.List<String>
        getProtocolsList() {
            return protocols_;
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        @Override
        public int getProtocolsCount() {
            return protocols_.size();
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        @Override
        public String getProtocols(int index) {
            return protocols_.get(index);
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        @Override
        public ByteString
        getProtocolsBytes(int index) {
            return ByteString.copyFromUtf8(
                    protocols_.get(index));
        }

        private void ensureProtocolsIsMutable() {
            Internal.ProtobufList<String> tmp = protocols_;
            if (!tmp.isModifiable()) {
                protocols_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        private void setProtocols(
                int index, String value) {
            value.getClass();
            ensureProtocolsIsMutable();
            protocols_.set(index, value);
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        private void addProtocols(
                String value) {
            value.getClass();
            ensureProtocolsIsMutable();
            protocols_.add(value);
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        private void addAllProtocols(
                Iterable<String> values) {
            ensureProtocolsIsMutable();
            AbstractMessageLite.addAll(
                    values, protocols_);
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        private void clearProtocols() {
            protocols_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 支持的协议列表
         * </pre>
         */
        private void addProtocolsBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureProtocolsIsMutable();
            protocols_.add(value.toStringUtf8());
        }

        public static IMServerEndpoint parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerEndpoint parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerEndpoint parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerEndpoint parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerEndpoint parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IMServerEndpoint parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMServerEndpoint parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerEndpoint parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerEndpoint parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerEndpoint parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMServerEndpoint parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IMServerEndpoint parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IMServerEndpoint prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * IM服务器端点信息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMServerEndpoint, Builder> implements
                IMServerEndpointOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getIp() {
                return instance.getIp();
            }

            @Override
            public ByteString
            getIpBytes() {
                return instance.getIpBytes();
            }

            public Builder setIp(
                    String value) {
                copyOnWrite();
                instance.setIp(value);
                return this;
            }

            public Builder clearIp() {
                copyOnWrite();
                instance.clearIp();
                return this;
            }

            public Builder setIpBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIpBytes(value);
                return this;
            }

            /**
             * <pre>
             * 服务端口
             * </pre>
             */
            @Override
            public int getPort() {
                return instance.getPort();
            }

            /**
             * <pre>
             * 服务端口
             * </pre>
             */
            public Builder setPort(int value) {
                copyOnWrite();
                instance.setPort(value);
                return this;
            }

            /**
             * <pre>
             * 服务端口
             * </pre>
             */
            public Builder clearPort() {
                copyOnWrite();
                instance.clearPort();
                return this;
            }

            /**
             * <pre>
             * 负载均衡权重
             * </pre>
             */
            @Override
            public int getWeight() {
                return instance.getWeight();
            }

            /**
             * <pre>
             * 负载均衡权重
             * </pre>
             */
            public Builder setWeight(int value) {
                copyOnWrite();
                instance.setWeight(value);
                return this;
            }

            /**
             * <pre>
             * 负载均衡权重
             * </pre>
             */
            public Builder clearWeight() {
                copyOnWrite();
                instance.clearWeight();
                return this;
            }

            /**
             * <pre>
             * 地域标识
             * </pre>
             */
            @Override
            public String getRegion() {
                return instance.getRegion();
            }

            /**
             * <pre>
             * 地域标识
             * </pre>
             */
            @Override
            public ByteString
            getRegionBytes() {
                return instance.getRegionBytes();
            }

            /**
             * <pre>
             * 地域标识
             * </pre>
             */
            public Builder setRegion(
                    String value) {
                copyOnWrite();
                instance.setRegion(value);
                return this;
            }

            /**
             * <pre>
             * 地域标识
             * </pre>
             */
            public Builder clearRegion() {
                copyOnWrite();
                instance.clearRegion();
                return this;
            }

            /**
             * <pre>
             * 地域标识
             * </pre>
             */
            public Builder setRegionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRegionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 服务器状态
             * </pre>
             */
            @Override
            public String getStatus() {
                return instance.getStatus();
            }

            /**
             * <pre>
             * 服务器状态
             * </pre>
             */
            @Override
            public ByteString
            getStatusBytes() {
                return instance.getStatusBytes();
            }

            /**
             * <pre>
             * 服务器状态
             * </pre>
             */
            public Builder setStatus(
                    String value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            /**
             * <pre>
             * 服务器状态
             * </pre>
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <pre>
             * 服务器状态
             * </pre>
             */
            public Builder setStatusBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStatusBytes(value);
                return this;
            }

            /**
             * <pre>
             * 延迟指标
             * </pre>
             */
            @Override
            public long getLatency() {
                return instance.getLatency();
            }

            /**
             * <pre>
             * 延迟指标
             * </pre>
             */
            public Builder setLatency(long value) {
                copyOnWrite();
                instance.setLatency(value);
                return this;
            }

            /**
             * <pre>
             * 延迟指标
             * </pre>
             */
            public Builder clearLatency() {
                copyOnWrite();
                instance.clearLatency();
                return this;
            }

            /**
             * <pre>
             * 唯一服务器 ID
             * </pre>
             */
            @Override
            public String getServerId() {
                return instance.getServerId();
            }

            /**
             * <pre>
             * 唯一服务器 ID
             * </pre>
             */
            @Override
            public ByteString
            getServerIdBytes() {
                return instance.getServerIdBytes();
            }

            /**
             * <pre>
             * 唯一服务器 ID
             * </pre>
             */
            public Builder setServerId(
                    String value) {
                copyOnWrite();
                instance.setServerId(value);
                return this;
            }

            /**
             * <pre>
             * 唯一服务器 ID
             * </pre>
             */
            public Builder clearServerId() {
                copyOnWrite();
                instance.clearServerId();
                return this;
            }

            /**
             * <pre>
             * 唯一服务器 ID
             * </pre>
             */
            public Builder setServerIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setServerIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * 所属集群 ID
             * </pre>
             */
            @Override
            public String getClusterId() {
                return instance.getClusterId();
            }

            /**
             * <pre>
             * 所属集群 ID
             * </pre>
             */
            @Override
            public ByteString
            getClusterIdBytes() {
                return instance.getClusterIdBytes();
            }

            /**
             * <pre>
             * 所属集群 ID
             * </pre>
             */
            public Builder setClusterId(
                    String value) {
                copyOnWrite();
                instance.setClusterId(value);
                return this;
            }

            /**
             * <pre>
             * 所属集群 ID
             * </pre>
             */
            public Builder clearClusterId() {
                copyOnWrite();
                instance.clearClusterId();
                return this;
            }

            /**
             * <pre>
             * 所属集群 ID
             * </pre>
             */
            public Builder setClusterIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClusterIdBytes(value);
                return this;
            }

            /**
             * <pre>
             * 实例当前负载量
             * </pre>
             */
            @Override
            public int getLoad() {
                return instance.getLoad();
            }

            /**
             * <pre>
             * 实例当前负载量
             * </pre>
             */
            public Builder setLoad(int value) {
                copyOnWrite();
                instance.setLoad(value);
                return this;
            }

            /**
             * <pre>
             * 实例当前负载量
             * </pre>
             */
            public Builder clearLoad() {
                copyOnWrite();
                instance.clearLoad();
                return this;
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            @Override
            public java.util.List<String>
            getProtocolsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getProtocolsList());
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            @Override
            public int getProtocolsCount() {
                return instance.getProtocolsCount();
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            @Override
            public String getProtocols(int index) {
                return instance.getProtocols(index);
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            @Override
            public ByteString
            getProtocolsBytes(int index) {
                return instance.getProtocolsBytes(index);
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            public Builder setProtocols(
                    int index, String value) {
                copyOnWrite();
                instance.setProtocols(index, value);
                return this;
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            public Builder addProtocols(
                    String value) {
                copyOnWrite();
                instance.addProtocols(value);
                return this;
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            public Builder addAllProtocols(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllProtocols(values);
                return this;
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            public Builder clearProtocols() {
                copyOnWrite();
                instance.clearProtocols();
                return this;
            }

            /**
             * <pre>
             * 支持的协议列表
             * </pre>
             */
            public Builder addProtocolsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addProtocolsBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMServerEndpoint();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "ip_",
                            "port_",
                            "weight_",
                            "region_",
                            "status_",
                            "latency_",
                            "serverId_",
                            "clusterId_",
                            "load_",
                            "protocols_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208\u0002\u0004" +
                                    "\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\u0008\u0208" +
                                    "\u0009\u0004\n\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IMServerEndpoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMServerEndpoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IMServerEndpoint>(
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


        private static final IMServerEndpoint DEFAULT_INSTANCE;

        static {
            IMServerEndpoint defaultInstance = new IMServerEndpoint();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IMServerEndpoint.class, defaultInstance);
        }

        public static IMServerEndpoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMServerEndpoint> PARSER;

        public static Parser<IMServerEndpoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface NavigationMetaOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        String getNavVersion();

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        ByteString
        getNavVersionBytes();

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        boolean hasConfig();

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        NavigationConfig getConfig();

        /**
         * <pre>
         * 下一次建议更新时间
         * </pre>
         */
        long getNextUpdateTime();

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        String getTraceId();

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        ByteString
        getTraceIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     * 导航元数据
     * </pre>
     */
    public static final class NavigationMeta extends
            GeneratedMessageLite<
                    NavigationMeta, NavigationMeta.Builder> implements
            NavigationMetaOrBuilder {
        private NavigationMeta() {
            navVersion_ = "";
            traceId_ = "";
        }

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        public static final int NAV_VERSION_FIELD_NUMBER = 1;
        private String navVersion_;

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        @Override
        public String getNavVersion() {
            return navVersion_;
        }

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        @Override
        public ByteString
        getNavVersionBytes() {
            return ByteString.copyFromUtf8(navVersion_);
        }

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        private void setNavVersion(
                String value) {
            value.getClass();
            navVersion_ = value;
        }

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        private void clearNavVersion() {
            navVersion_ = getDefaultInstance().getNavVersion();
        }

        /**
         * <pre>
         * 导航策略版本号
         * </pre>
         */
        private void setNavVersionBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            navVersion_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        public static final int CONFIG_FIELD_NUMBER = 2;
        private NavigationConfig config_;

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        @Override
        public boolean hasConfig() {
            return config_ != null;
        }

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        @Override
        public NavigationConfig getConfig() {
            return config_ == null ? NavigationConfig.getDefaultInstance() : config_;
        }

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        private void setConfig(NavigationConfig value) {
            value.getClass();
            config_ = value;

        }

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        private void mergeConfig(NavigationConfig value) {
            value.getClass();
            if (config_ != null &&
                    config_ != NavigationConfig.getDefaultInstance()) {
                config_ =
                        NavigationConfig.newBuilder(config_).mergeFrom(value).buildPartial();
            } else {
                config_ = value;
            }

        }

        /**
         * <pre>
         * 网络配置参数
         * </pre>
         */
        private void clearConfig() {
            config_ = null;
        }

        /**
         * <pre>
         * 下一次建议更新时间
         * </pre>
         */
        public static final int NEXT_UPDATE_TIME_FIELD_NUMBER = 3;
        private long nextUpdateTime_;

        /**
         * <pre>
         * 下一次建议更新时间
         * </pre>
         */
        @Override
        public long getNextUpdateTime() {
            return nextUpdateTime_;
        }

        /**
         * <pre>
         * 下一次建议更新时间
         * </pre>
         */
        private void setNextUpdateTime(long value) {

            nextUpdateTime_ = value;
        }

        /**
         * <pre>
         * 下一次建议更新时间
         * </pre>
         */
        private void clearNextUpdateTime() {

            nextUpdateTime_ = 0L;
        }

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        public static final int TRACE_ID_FIELD_NUMBER = 4;
        private String traceId_;

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        @Override
        public String getTraceId() {
            return traceId_;
        }

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        @Override
        public ByteString
        getTraceIdBytes() {
            return ByteString.copyFromUtf8(traceId_);
        }

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        private void setTraceId(
                String value) {
            value.getClass();
            traceId_ = value;
        }

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        private void clearTraceId() {
            traceId_ = getDefaultInstance().getTraceId();
        }

        /**
         * <pre>
         * 请求追踪 ID
         * </pre>
         */
        private void setTraceIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            traceId_ = value.toStringUtf8();

        }

        public static NavigationMeta parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMeta parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMeta parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMeta parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMeta parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMeta parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMeta parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMeta parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationMeta parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMeta parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationMeta parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMeta parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavigationMeta prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 导航元数据
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NavigationMeta, Builder> implements
                NavigationMetaOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 导航策略版本号
             * </pre>
             */
            @Override
            public String getNavVersion() {
                return instance.getNavVersion();
            }

            /**
             * <pre>
             * 导航策略版本号
             * </pre>
             */
            @Override
            public ByteString
            getNavVersionBytes() {
                return instance.getNavVersionBytes();
            }

            /**
             * <pre>
             * 导航策略版本号
             * </pre>
             */
            public Builder setNavVersion(
                    String value) {
                copyOnWrite();
                instance.setNavVersion(value);
                return this;
            }

            /**
             * <pre>
             * 导航策略版本号
             * </pre>
             */
            public Builder clearNavVersion() {
                copyOnWrite();
                instance.clearNavVersion();
                return this;
            }

            /**
             * <pre>
             * 导航策略版本号
             * </pre>
             */
            public Builder setNavVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNavVersionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            @Override
            public boolean hasConfig() {
                return instance.hasConfig();
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            @Override
            public NavigationConfig getConfig() {
                return instance.getConfig();
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            public Builder setConfig(NavigationConfig value) {
                copyOnWrite();
                instance.setConfig(value);
                return this;
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            public Builder setConfig(
                    NavigationConfig.Builder builderForValue) {
                copyOnWrite();
                instance.setConfig(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            public Builder mergeConfig(NavigationConfig value) {
                copyOnWrite();
                instance.mergeConfig(value);
                return this;
            }

            /**
             * <pre>
             * 网络配置参数
             * </pre>
             */
            public Builder clearConfig() {
                copyOnWrite();
                instance.clearConfig();
                return this;
            }

            /**
             * <pre>
             * 下一次建议更新时间
             * </pre>
             */
            @Override
            public long getNextUpdateTime() {
                return instance.getNextUpdateTime();
            }

            /**
             * <pre>
             * 下一次建议更新时间
             * </pre>
             */
            public Builder setNextUpdateTime(long value) {
                copyOnWrite();
                instance.setNextUpdateTime(value);
                return this;
            }

            /**
             * <pre>
             * 下一次建议更新时间
             * </pre>
             */
            public Builder clearNextUpdateTime() {
                copyOnWrite();
                instance.clearNextUpdateTime();
                return this;
            }

            /**
             * <pre>
             * 请求追踪 ID
             * </pre>
             */
            @Override
            public String getTraceId() {
                return instance.getTraceId();
            }

            /**
             * <pre>
             * 请求追踪 ID
             * </pre>
             */
            @Override
            public ByteString
            getTraceIdBytes() {
                return instance.getTraceIdBytes();
            }

            /**
             * <pre>
             * 请求追踪 ID
             * </pre>
             */
            public Builder setTraceId(
                    String value) {
                copyOnWrite();
                instance.setTraceId(value);
                return this;
            }

            /**
             * <pre>
             * 请求追踪 ID
             * </pre>
             */
            public Builder clearTraceId() {
                copyOnWrite();
                instance.clearTraceId();
                return this;
            }

            /**
             * <pre>
             * 请求追踪 ID
             * </pre>
             */
            public Builder setTraceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTraceIdBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NavigationMeta();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "navVersion_",
                            "config_",
                            "nextUpdateTime_",
                            "traceId_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\t\u0003\u0002\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NavigationMeta> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavigationMeta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NavigationMeta>(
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


        private static final NavigationMeta DEFAULT_INSTANCE;

        static {
            NavigationMeta defaultInstance = new NavigationMeta();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NavigationMeta.class, defaultInstance);
        }

        public static NavigationMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NavigationMeta> PARSER;

        public static Parser<NavigationMeta> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface NavigationConfigOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 🔧 连接超时
         * </pre>
         */
        int getConnectTimeout();

        /**
         * <pre>
         * 🔧 读超时
         * </pre>
         */
        int getReadTimeout();

        /**
         * <pre>
         * 🔁 最大重试次数
         * </pre>
         */
        int getMaxRetryCount();

        /**
         * <pre>
         * 🚗 聚合接口超时时间
         * </pre>
         */
        int getRaceTimeout();

        /**
         * <pre>
         * 🗄️ 缓存过期时间
         * </pre>
         */
        int getCacheDuration();

        /**
         * <pre>
         * 网络探测开关
         * </pre>
         */
        boolean getEnableNetworkDetect();

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        java.util.List<String>
        getSentryUrlsList();

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        int getSentryUrlsCount();

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        String getSentryUrls(int index);

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        ByteString
        getSentryUrlsBytes(int index);

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        java.util.List<String>
        getLoganUrlsList();

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        int getLoganUrlsCount();

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        String getLoganUrls(int index);

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        ByteString
        getLoganUrlsBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class NavigationConfig extends
            GeneratedMessageLite<
                    NavigationConfig, NavigationConfig.Builder> implements
            NavigationConfigOrBuilder {
        private NavigationConfig() {
            sentryUrls_ = emptyProtobufList();
            loganUrls_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 🔧 连接超时
         * </pre>
         */
        public static final int CONNECT_TIMEOUT_FIELD_NUMBER = 1;
        private int connectTimeout_;

        /**
         * <pre>
         * 🔧 连接超时
         * </pre>
         */
        @Override
        public int getConnectTimeout() {
            return connectTimeout_;
        }

        /**
         * <pre>
         * 🔧 连接超时
         * </pre>
         */
        private void setConnectTimeout(int value) {

            connectTimeout_ = value;
        }

        /**
         * <pre>
         * 🔧 连接超时
         * </pre>
         */
        private void clearConnectTimeout() {

            connectTimeout_ = 0;
        }

        /**
         * <pre>
         * 🔧 读超时
         * </pre>
         */
        public static final int READ_TIMEOUT_FIELD_NUMBER = 2;
        private int readTimeout_;

        /**
         * <pre>
         * 🔧 读超时
         * </pre>
         */
        @Override
        public int getReadTimeout() {
            return readTimeout_;
        }

        /**
         * <pre>
         * 🔧 读超时
         * </pre>
         */
        private void setReadTimeout(int value) {

            readTimeout_ = value;
        }

        /**
         * <pre>
         * 🔧 读超时
         * </pre>
         */
        private void clearReadTimeout() {

            readTimeout_ = 0;
        }

        /**
         * <pre>
         * 🔁 最大重试次数
         * </pre>
         */
        public static final int MAX_RETRY_COUNT_FIELD_NUMBER = 3;
        private int maxRetryCount_;

        /**
         * <pre>
         * 🔁 最大重试次数
         * </pre>
         */
        @Override
        public int getMaxRetryCount() {
            return maxRetryCount_;
        }

        /**
         * <pre>
         * 🔁 最大重试次数
         * </pre>
         */
        private void setMaxRetryCount(int value) {

            maxRetryCount_ = value;
        }

        /**
         * <pre>
         * 🔁 最大重试次数
         * </pre>
         */
        private void clearMaxRetryCount() {

            maxRetryCount_ = 0;
        }

        /**
         * <pre>
         * 🚗 聚合接口超时时间
         * </pre>
         */
        public static final int RACE_TIMEOUT_FIELD_NUMBER = 4;
        private int raceTimeout_;

        /**
         * <pre>
         * 🚗 聚合接口超时时间
         * </pre>
         */
        @Override
        public int getRaceTimeout() {
            return raceTimeout_;
        }

        /**
         * <pre>
         * 🚗 聚合接口超时时间
         * </pre>
         */
        private void setRaceTimeout(int value) {

            raceTimeout_ = value;
        }

        /**
         * <pre>
         * 🚗 聚合接口超时时间
         * </pre>
         */
        private void clearRaceTimeout() {

            raceTimeout_ = 0;
        }

        /**
         * <pre>
         * 🗄️ 缓存过期时间
         * </pre>
         */
        public static final int CACHE_DURATION_FIELD_NUMBER = 5;
        private int cacheDuration_;

        /**
         * <pre>
         * 🗄️ 缓存过期时间
         * </pre>
         */
        @Override
        public int getCacheDuration() {
            return cacheDuration_;
        }

        /**
         * <pre>
         * 🗄️ 缓存过期时间
         * </pre>
         */
        private void setCacheDuration(int value) {

            cacheDuration_ = value;
        }

        /**
         * <pre>
         * 🗄️ 缓存过期时间
         * </pre>
         */
        private void clearCacheDuration() {

            cacheDuration_ = 0;
        }

        /**
         * <pre>
         * 网络探测开关
         * </pre>
         */
        public static final int ENABLE_NETWORK_DETECT_FIELD_NUMBER = 6;
        private boolean enableNetworkDetect_;

        /**
         * <pre>
         * 网络探测开关
         * </pre>
         */
        @Override
        public boolean getEnableNetworkDetect() {
            return enableNetworkDetect_;
        }

        /**
         * <pre>
         * 网络探测开关
         * </pre>
         */
        private void setEnableNetworkDetect(boolean value) {

            enableNetworkDetect_ = value;
        }

        /**
         * <pre>
         * 网络探测开关
         * </pre>
         */
        private void clearEnableNetworkDetect() {

            enableNetworkDetect_ = false;
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        public static final int SENTRY_URLS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> sentryUrls_;

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        @Override
        public java.util.List<String>
        getSentryUrlsList() {
            return sentryUrls_;
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        @Override
        public int getSentryUrlsCount() {
            return sentryUrls_.size();
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        @Override
        public String getSentryUrls(int index) {
            return sentryUrls_.get(index);
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        @Override
        public ByteString
        getSentryUrlsBytes(int index) {
            return ByteString.copyFromUtf8(
                    sentryUrls_.get(index));
        }

        private void ensureSentryUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = sentryUrls_;
            if (!tmp.isModifiable()) {
                sentryUrls_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        private void setSentryUrls(
                int index, String value) {
            value.getClass();
            ensureSentryUrlsIsMutable();
            sentryUrls_.set(index, value);
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        private void addSentryUrls(
                String value) {
            value.getClass();
            ensureSentryUrlsIsMutable();
            sentryUrls_.add(value);
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        private void addAllSentryUrls(
                Iterable<String> values) {
            ensureSentryUrlsIsMutable();
            AbstractMessageLite.addAll(
                    values, sentryUrls_);
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        private void clearSentryUrls() {
            sentryUrls_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 🔗 Sentry 上报地址列表
         * </pre>
         */
        private void addSentryUrlsBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureSentryUrlsIsMutable();
            sentryUrls_.add(value.toStringUtf8());
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        public static final int LOGAN_URLS_FIELD_NUMBER = 8;
        private Internal.ProtobufList<String> loganUrls_;

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        @Override
        public java.util.List<String>
        getLoganUrlsList() {
            return loganUrls_;
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        @Override
        public int getLoganUrlsCount() {
            return loganUrls_.size();
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        @Override
        public String getLoganUrls(int index) {
            return loganUrls_.get(index);
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        @Override
        public ByteString
        getLoganUrlsBytes(int index) {
            return ByteString.copyFromUtf8(
                    loganUrls_.get(index));
        }

        private void ensureLoganUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = loganUrls_;
            if (!tmp.isModifiable()) {
                loganUrls_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        private void setLoganUrls(
                int index, String value) {
            value.getClass();
            ensureLoganUrlsIsMutable();
            loganUrls_.set(index, value);
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        private void addLoganUrls(
                String value) {
            value.getClass();
            ensureLoganUrlsIsMutable();
            loganUrls_.add(value);
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        private void addAllLoganUrls(
                Iterable<String> values) {
            ensureLoganUrlsIsMutable();
            AbstractMessageLite.addAll(
                    values, loganUrls_);
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        private void clearLoganUrls() {
            loganUrls_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 📄 Logan 上报地址列表
         * </pre>
         */
        private void addLoganUrlsBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureLoganUrlsIsMutable();
            loganUrls_.add(value.toStringUtf8());
        }

        public static NavigationConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationConfig parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationConfig parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationConfig parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavigationConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NavigationConfig, Builder> implements
                NavigationConfigOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 🔧 连接超时
             * </pre>
             */
            @Override
            public int getConnectTimeout() {
                return instance.getConnectTimeout();
            }

            /**
             * <pre>
             * 🔧 连接超时
             * </pre>
             */
            public Builder setConnectTimeout(int value) {
                copyOnWrite();
                instance.setConnectTimeout(value);
                return this;
            }

            /**
             * <pre>
             * 🔧 连接超时
             * </pre>
             */
            public Builder clearConnectTimeout() {
                copyOnWrite();
                instance.clearConnectTimeout();
                return this;
            }

            /**
             * <pre>
             * 🔧 读超时
             * </pre>
             */
            @Override
            public int getReadTimeout() {
                return instance.getReadTimeout();
            }

            /**
             * <pre>
             * 🔧 读超时
             * </pre>
             */
            public Builder setReadTimeout(int value) {
                copyOnWrite();
                instance.setReadTimeout(value);
                return this;
            }

            /**
             * <pre>
             * 🔧 读超时
             * </pre>
             */
            public Builder clearReadTimeout() {
                copyOnWrite();
                instance.clearReadTimeout();
                return this;
            }

            /**
             * <pre>
             * 🔁 最大重试次数
             * </pre>
             */
            @Override
            public int getMaxRetryCount() {
                return instance.getMaxRetryCount();
            }

            /**
             * <pre>
             * 🔁 最大重试次数
             * </pre>
             */
            public Builder setMaxRetryCount(int value) {
                copyOnWrite();
                instance.setMaxRetryCount(value);
                return this;
            }

            /**
             * <pre>
             * 🔁 最大重试次数
             * </pre>
             */
            public Builder clearMaxRetryCount() {
                copyOnWrite();
                instance.clearMaxRetryCount();
                return this;
            }

            /**
             * <pre>
             * 🚗 聚合接口超时时间
             * </pre>
             */
            @Override
            public int getRaceTimeout() {
                return instance.getRaceTimeout();
            }

            /**
             * <pre>
             * 🚗 聚合接口超时时间
             * </pre>
             */
            public Builder setRaceTimeout(int value) {
                copyOnWrite();
                instance.setRaceTimeout(value);
                return this;
            }

            /**
             * <pre>
             * 🚗 聚合接口超时时间
             * </pre>
             */
            public Builder clearRaceTimeout() {
                copyOnWrite();
                instance.clearRaceTimeout();
                return this;
            }

            /**
             * <pre>
             * 🗄️ 缓存过期时间
             * </pre>
             */
            @Override
            public int getCacheDuration() {
                return instance.getCacheDuration();
            }

            /**
             * <pre>
             * 🗄️ 缓存过期时间
             * </pre>
             */
            public Builder setCacheDuration(int value) {
                copyOnWrite();
                instance.setCacheDuration(value);
                return this;
            }

            /**
             * <pre>
             * 🗄️ 缓存过期时间
             * </pre>
             */
            public Builder clearCacheDuration() {
                copyOnWrite();
                instance.clearCacheDuration();
                return this;
            }

            /**
             * <pre>
             * 网络探测开关
             * </pre>
             */
            @Override
            public boolean getEnableNetworkDetect() {
                return instance.getEnableNetworkDetect();
            }

            /**
             * <pre>
             * 网络探测开关
             * </pre>
             */
            public Builder setEnableNetworkDetect(boolean value) {
                copyOnWrite();
                instance.setEnableNetworkDetect(value);
                return this;
            }

            /**
             * <pre>
             * 网络探测开关
             * </pre>
             */
            public Builder clearEnableNetworkDetect() {
                copyOnWrite();
                instance.clearEnableNetworkDetect();
                return this;
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            @Override
            public java.util.List<String>
            getSentryUrlsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSentryUrlsList());
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            @Override
            public int getSentryUrlsCount() {
                return instance.getSentryUrlsCount();
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            @Override
            public String getSentryUrls(int index) {
                return instance.getSentryUrls(index);
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            @Override
            public ByteString
            getSentryUrlsBytes(int index) {
                return instance.getSentryUrlsBytes(index);
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            public Builder setSentryUrls(
                    int index, String value) {
                copyOnWrite();
                instance.setSentryUrls(index, value);
                return this;
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            public Builder addSentryUrls(
                    String value) {
                copyOnWrite();
                instance.addSentryUrls(value);
                return this;
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            public Builder addAllSentryUrls(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllSentryUrls(values);
                return this;
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            public Builder clearSentryUrls() {
                copyOnWrite();
                instance.clearSentryUrls();
                return this;
            }

            /**
             * <pre>
             * 🔗 Sentry 上报地址列表
             * </pre>
             */
            public Builder addSentryUrlsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addSentryUrlsBytes(value);
                return this;
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            @Override
            public java.util.List<String>
            getLoganUrlsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLoganUrlsList());
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            @Override
            public int getLoganUrlsCount() {
                return instance.getLoganUrlsCount();
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            @Override
            public String getLoganUrls(int index) {
                return instance.getLoganUrls(index);
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            @Override
            public ByteString
            getLoganUrlsBytes(int index) {
                return instance.getLoganUrlsBytes(index);
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            public Builder setLoganUrls(
                    int index, String value) {
                copyOnWrite();
                instance.setLoganUrls(index, value);
                return this;
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            public Builder addLoganUrls(
                    String value) {
                copyOnWrite();
                instance.addLoganUrls(value);
                return this;
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            public Builder addAllLoganUrls(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllLoganUrls(values);
                return this;
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            public Builder clearLoganUrls() {
                copyOnWrite();
                instance.clearLoganUrls();
                return this;
            }

            /**
             * <pre>
             * 📄 Logan 上报地址列表
             * </pre>
             */
            public Builder addLoganUrlsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addLoganUrlsBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NavigationConfig();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "connectTimeout_",
                            "readTimeout_",
                            "maxRetryCount_",
                            "raceTimeout_",
                            "cacheDuration_",
                            "enableNetworkDetect_",
                            "sentryUrls_",
                            "loganUrls_",
                    };
                    String info =
                            "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u0004" +
                                    "\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0007\u0007\u021a" +
                                    "\u0008\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NavigationConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavigationConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NavigationConfig>(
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


        private static final NavigationConfig DEFAULT_INSTANCE;

        static {
            NavigationConfig defaultInstance = new NavigationConfig();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NavigationConfig.class, defaultInstance);
        }

        public static NavigationConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NavigationConfig> PARSER;

        public static Parser<NavigationConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static interface FallbackEndpointsOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        java.util.List<String>
        getDomesticList();

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        int getDomesticCount();

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        String getDomestic(int index);

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        ByteString
        getDomesticBytes(int index);

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        java.util.List<String>
        getOverseasList();

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        int getOverseasCount();

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        String getOverseas(int index);

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        ByteString
        getOverseasBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     * 降级接入点（Fallback Endpoints）
     * </pre>
     */
    public static final class FallbackEndpoints extends
            GeneratedMessageLite<
                    FallbackEndpoints, FallbackEndpoints.Builder> implements
            FallbackEndpointsOrBuilder {
        private FallbackEndpoints() {
            domestic_ = emptyProtobufList();
            overseas_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        public static final int DOMESTIC_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> domestic_;

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        @Override
        public java.util.List<String>
        getDomesticList() {
            return domestic_;
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        @Override
        public int getDomesticCount() {
            return domestic_.size();
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        @Override
        public String getDomestic(int index) {
            return domestic_.get(index);
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        @Override
        public ByteString
        getDomesticBytes(int index) {
            return ByteString.copyFromUtf8(
                    domestic_.get(index));
        }

        private void ensureDomesticIsMutable() {
            Internal.ProtobufList<String> tmp = domestic_;
            if (!tmp.isModifiable()) {
                domestic_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        private void setDomestic(
                int index, String value) {
            value.getClass();
            ensureDomesticIsMutable();
            domestic_.set(index, value);
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        private void addDomestic(
                String value) {
            value.getClass();
            ensureDomesticIsMutable();
            domestic_.add(value);
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        private void addAllDomestic(
                Iterable<String> values) {
            ensureDomesticIsMutable();
            AbstractMessageLite.addAll(
                    values, domestic_);
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        private void clearDomestic() {
            domestic_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 国内降级接口地址列表
         * </pre>
         */
        private void addDomesticBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureDomesticIsMutable();
            domestic_.add(value.toStringUtf8());
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        public static final int OVERSEAS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> overseas_;

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        @Override
        public java.util.List<String>
        getOverseasList() {
            return overseas_;
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        @Override
        public int getOverseasCount() {
            return overseas_.size();
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        @Override
        public String getOverseas(int index) {
            return overseas_.get(index);
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        @Override
        public ByteString
        getOverseasBytes(int index) {
            return ByteString.copyFromUtf8(
                    overseas_.get(index));
        }

        private void ensureOverseasIsMutable() {
            Internal.ProtobufList<String> tmp = overseas_;
            if (!tmp.isModifiable()) {
                overseas_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        private void setOverseas(
                int index, String value) {
            value.getClass();
            ensureOverseasIsMutable();
            overseas_.set(index, value);
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        private void addOverseas(
                String value) {
            value.getClass();
            ensureOverseasIsMutable();
            overseas_.add(value);
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        private void addAllOverseas(
                Iterable<String> values) {
            ensureOverseasIsMutable();
            AbstractMessageLite.addAll(
                    values, overseas_);
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        private void clearOverseas() {
            overseas_ = emptyProtobufList();
        }

        /**
         * <pre>
         * 国外降级接口地址列表
         * </pre>
         */
        private void addOverseasBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureOverseasIsMutable();
            overseas_.add(value.toStringUtf8());
        }

        public static FallbackEndpoints parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FallbackEndpoints parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FallbackEndpoints parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FallbackEndpoints parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FallbackEndpoints parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FallbackEndpoints parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FallbackEndpoints parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FallbackEndpoints parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FallbackEndpoints parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FallbackEndpoints parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FallbackEndpoints parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FallbackEndpoints parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FallbackEndpoints prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 降级接入点（Fallback Endpoints）
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FallbackEndpoints, Builder> implements
                FallbackEndpointsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            @Override
            public java.util.List<String>
            getDomesticList() {
                return java.util.Collections.unmodifiableList(
                        instance.getDomesticList());
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            @Override
            public int getDomesticCount() {
                return instance.getDomesticCount();
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            @Override
            public String getDomestic(int index) {
                return instance.getDomestic(index);
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            @Override
            public ByteString
            getDomesticBytes(int index) {
                return instance.getDomesticBytes(index);
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            public Builder setDomestic(
                    int index, String value) {
                copyOnWrite();
                instance.setDomestic(index, value);
                return this;
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            public Builder addDomestic(
                    String value) {
                copyOnWrite();
                instance.addDomestic(value);
                return this;
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            public Builder addAllDomestic(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllDomestic(values);
                return this;
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            public Builder clearDomestic() {
                copyOnWrite();
                instance.clearDomestic();
                return this;
            }

            /**
             * <pre>
             * 国内降级接口地址列表
             * </pre>
             */
            public Builder addDomesticBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addDomesticBytes(value);
                return this;
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            @Override
            public java.util.List<String>
            getOverseasList() {
                return java.util.Collections.unmodifiableList(
                        instance.getOverseasList());
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            @Override
            public int getOverseasCount() {
                return instance.getOverseasCount();
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            @Override
            public String getOverseas(int index) {
                return instance.getOverseas(index);
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            @Override
            public ByteString
            getOverseasBytes(int index) {
                return instance.getOverseasBytes(index);
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            public Builder setOverseas(
                    int index, String value) {
                copyOnWrite();
                instance.setOverseas(index, value);
                return this;
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            public Builder addOverseas(
                    String value) {
                copyOnWrite();
                instance.addOverseas(value);
                return this;
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            public Builder addAllOverseas(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllOverseas(values);
                return this;
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            public Builder clearOverseas() {
                copyOnWrite();
                instance.clearOverseas();
                return this;
            }

            /**
             * <pre>
             * 国外降级接口地址列表
             * </pre>
             */
            public Builder addOverseasBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addOverseasBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FallbackEndpoints();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "domestic_",
                            "overseas_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a" +
                                    "\u0002\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<FallbackEndpoints> parser = PARSER;
                    if (parser == null) {
                        synchronized (FallbackEndpoints.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FallbackEndpoints>(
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


        private static final FallbackEndpoints DEFAULT_INSTANCE;

        static {
            FallbackEndpoints defaultInstance = new FallbackEndpoints();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    FallbackEndpoints.class, defaultInstance);
        }

        public static FallbackEndpoints getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<FallbackEndpoints> PARSER;

        public static Parser<FallbackEndpoints> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
