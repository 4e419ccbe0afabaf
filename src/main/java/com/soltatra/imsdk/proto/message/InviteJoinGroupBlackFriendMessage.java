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

public final class InviteJoinGroupBlackFriendMessage extends GeneratedMessageLite<InviteJoinGroupBlackFriendMessage, InviteJoinGroupBlackFriendMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    public static final int GID_FIELD_NUMBER = 5;
    private static final InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
    private static volatile Parser<InviteJoinGroupBlackFriendMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new InviteJoinGroupBlackFriendMessage();
        GeneratedMessageLite.registerDefaultInstance(InviteJoinGroupBlackFriendMessage.class, DEFAULT_INSTANCE);
    }

    private String uid_;
    private String nick_;
    private String operateUid_;
    private String operateNick_;
    private String gid_;

    private InviteJoinGroupBlackFriendMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
    }

    public static InviteJoinGroupBlackFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinGroupBlackFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<InviteJoinGroupBlackFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getUid() {
        return uid_;
    }

    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    private void setUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return nick_;
    }

    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    private void setNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        nick_ = value.toStringUtf8();
    }

    public String getOperateUid() {
        return operateUid_;
    }

    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }

    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }

    public ByteString getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }

    private void setOperateUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        operateUid_ = value.toStringUtf8();
    }

    public String getOperateNick() {
        return operateNick_;
    }

    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }

    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }

    public ByteString getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }

    private void setOperateNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        operateNick_ = value.toStringUtf8();
    }

    public String getGid() {
        return gid_;
    }

    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    private void setGidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        gid_ = value.toStringUtf8();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinGroupBlackFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                };
                String info =
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteJoinGroupBlackFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupBlackFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<InviteJoinGroupBlackFriendMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
