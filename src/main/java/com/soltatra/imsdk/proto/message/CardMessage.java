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

/**
 * 名片消息
 */
public final class CardMessage extends
        GeneratedMessageLite<
                CardMessage, CardMessage.Builder>
        implements
        MessageLiteOrBuilder {
    private CardMessage() {
        url_ = "";
        name_ = "";
        userId_ = "";
        headPicUrl_ = "";
        nickName_ = "";
        userName_ = "";
        ext_ = "";
    }

    public static final int URL_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 3;
    public static final int HEADPICURL_FIELD_NUMBER = 4;
    public static final int NICKNAME_FIELD_NUMBER = 5;
    public static final int USERNAME_FIELD_NUMBER = 6;
    public static final int EXT_FIELD_NUMBER = 7;
    private static final CardMessage DEFAULT_INSTANCE;
    private static volatile Parser<CardMessage> PARSER;
    private String ext_;
    private String headPicUrl_;
    private String name_;
    private String nickName_;
    private String url_;
    private String userId_;
    private String userName_;

    /**
     * <code>string url = 1;</code>
     *
     * @return The url.
     */
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 1;</code>
     *
     * @return The bytes for url.
     */
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url = 1;</code>
     *
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();
        url_ = value;
    }

    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 1;</code>
     *
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();
    }


    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }

    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }


    /**
     * <code>string userId = 3;</code>
     *
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 3;</code>
     *
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string userId = 3;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }

    /**
     * <code>string userId = 3;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 3;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    /**
     * <code>string headPicUrl = 4;</code>
     *
     * @return The headPicUrl.
     */
    public String getHeadPicUrl() {
        return headPicUrl_;
    }

    /**
     * <code>string headPicUrl = 4;</code>
     *
     * @return The bytes for headPicUrl.
     */
    public ByteString
    getHeadPicUrlBytes() {
        return ByteString.copyFromUtf8(headPicUrl_);
    }

    /**
     * <code>string headPicUrl = 4;</code>
     *
     * @param value The headPicUrl to set.
     */
    private void setHeadPicUrl(
            String value) {
        value.getClass();
        headPicUrl_ = value;
    }

    /**
     * <code>string headPicUrl = 4;</code>
     */
    private void clearHeadPicUrl() {

        headPicUrl_ = getDefaultInstance().getHeadPicUrl();
    }

    /**
     * <code>string headPicUrl = 4;</code>
     *
     * @param value The bytes for headPicUrl to set.
     */
    private void setHeadPicUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        headPicUrl_ = value.toStringUtf8();

    }

    /**
     * <code>string nickName = 5;</code>
     *
     * @return The nickName.
     */
    public String getNickName() {
        return nickName_;
    }

    /**
     * <code>string nickName = 5;</code>
     *
     * @return The bytes for nickName.
     */
    public ByteString
    getNickNameBytes() {
        return ByteString.copyFromUtf8(nickName_);
    }

    /**
     * <code>string nickName = 5;</code>
     *
     * @param value The nickName to set.
     */
    private void setNickName(
            String value) {
        value.getClass();
        nickName_ = value;
    }

    /**
     * <code>string nickName = 5;</code>
     */
    private void clearNickName() {

        nickName_ = getDefaultInstance().getNickName();
    }

    /**
     * <code>string nickName = 5;</code>
     *
     * @param value The bytes for nickName to set.
     */
    private void setNickNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nickName_ = value.toStringUtf8();
    }


    /**
     * <code>string userName = 6;</code>
     *
     * @return The userName.
     */
    public String getUserName() {
        return userName_;
    }

    /**
     * <code>string userName = 6;</code>
     *
     * @return The bytes for userName.
     */
    public ByteString
    getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    /**
     * <code>string userName = 6;</code>
     *
     * @param value The userName to set.
     */
    private void setUserName(
            String value) {
        value.getClass();
        userName_ = value;
    }

    /**
     * <code>string userName = 6;</code>
     */
    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }

    /**
     * <code>string userName = 6;</code>
     *
     * @param value The bytes for userName to set.
     */
    private void setUserNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();
    }


    /**
     * <code>string ext = 7;</code>
     *
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();
        ext_ = value;
    }

    /**
     * <code>string ext = 7;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public static CardMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CardMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CardMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CardMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CardMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CardMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CardMessage, Builder>
            implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.CardMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string url = 1;</code>
         *
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl2(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName2(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string userId = 3;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId2(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string headPicUrl = 4;</code>
         *
         * @param value The headPicUrl to set.
         * @return This builder for chaining.
         */
        public Builder setHeadPicUrl2(
                String value) {
            copyOnWrite();
            instance.setHeadPicUrl(value);
            return this;
        }

        /**
         * <code>string nickName = 5;</code>
         *
         * @param value The nickName to set.
         * @return This builder for chaining.
         */
        public Builder setNickName2(
                String value) {
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }

        /**
         * <code>string userName = 6;</code>
         *
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName2(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt3(
                String value) {
            copyOnWrite();
            instance.setExt(value);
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
                return new CardMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "url_",
                        "name_",
                        "userId_",
                        "headPicUrl_",
                        "nickName_",
                        "userName_",
                        "ext_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000" +
                                "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006" +
                                "\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CardMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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

    static {
        DEFAULT_INSTANCE = new CardMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CardMessage.class, DEFAULT_INSTANCE);
    }

    public static CardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
