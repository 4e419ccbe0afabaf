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

/*
 * <pre>
 *  头像群聊，消息内部需要有头像相关额外字段
 * </pre>
 */
public final class AvatarGroupMessage extends
        GeneratedMessageLite<AvatarGroupMessage, AvatarGroupMessage.Builder> implements
        MessageLiteOrBuilder {
    private AvatarGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gAvatar_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    public String getUid() {
        return uid_;
    }

    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    public String getNick() {
        return nick_;
    }

    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;

    public String getGid() {
        return gid_;
    }

    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_AVATAR_FIELD_NUMBER = 4;
    private String gAvatar_;

    /*
     * <pre>
     * group头像
     * </pre>
     */
    public String getGAvatar() {
        return gAvatar_;
    }

    /**
     * <pre>
     * group头像
     * </pre>
     */
    public ByteString
    getGAvatarBytes() {
        return ByteString.copyFromUtf8(gAvatar_);
    }

    /**
     * <pre>
     * group头像
     * </pre>
     */
    private void setGAvatar(
            String value) {
        value.getClass();

        gAvatar_ = value;
    }

    /**
     * <pre>
     * group头像
     * </pre>
     */
    private void clearGAvatar() {

        gAvatar_ = getDefaultInstance().getGAvatar();
    }

    /**
     * <pre>
     * group头像
     * </pre>
     */
    private void setGAvatarBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gAvatar_ = value.toStringUtf8();

    }

    public static AvatarGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AvatarGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AvatarGroupMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AvatarGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gAvatar_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AvatarGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AvatarGroupMessage>(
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

    private static final AvatarGroupMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AvatarGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                AvatarGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static AvatarGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AvatarGroupMessage> PARSER;

    public static Parser<AvatarGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
