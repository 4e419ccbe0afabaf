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
 * <pre>
 * 定时删除消息-type
 * </pre>
 */
public final class ScheduleDeleteMessage extends
        GeneratedMessageLite<ScheduleDeleteMessage, ScheduleDeleteMessage.Builder> implements
        MessageLiteOrBuilder {
    private ScheduleDeleteMessage() {}

    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";

    /**
     * <pre>
     * 发起人id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * <pre>
     * 发起人id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <pre>
     * 发起人id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }

    /**
     * <pre>
     * 发起人id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <pre>
     * 发起人id
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    public static final int USER_NICK_FIELD_NUMBER = 2;
    private String userNick_ = "";

    /**
     * <pre>
     * 发起人昵称
     * </pre>
     *
     * <code>string userNick = 2;</code>
     */
    public String getUserNick() {
        return userNick_;
    }

    /**
     * <pre>
     * 发起人昵称
     * </pre>
     *
     * <code>string userNick = 2;</code>
     */
    public ByteString
    getUserNickBytes() {
        return ByteString.copyFromUtf8(userNick_);
    }

    /**
     * <pre>
     * 发起人昵称
     * </pre>
     *
     * <code>string userNick = 2;</code>
     */
    private void setUserNick(
            String value) {
        value.getClass();

        userNick_ = value;
    }

    /**
     * <pre>
     * 发起人昵称
     * </pre>
     *
     * <code>string userNick = 2;</code>
     */
    private void clearUserNick() {

        userNick_ = getDefaultInstance().getUserNick();
    }

    /**
     * <pre>
     * 发起人昵称
     * </pre>
     *
     * <code>string userNick = 2;</code>
     */
    private void setUserNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        userNick_ = value.toStringUtf8();
    }

    public static final int FREQ_FIELD_NUMBER = 3;
    private int freq_;

    /**
     * <pre>
     * 间隔时间
     * </pre>
     *
     * <code>int32 freq = 3;</code>
     */
    public int getFreq() {
        return freq_;
    }

    /**
     * <pre>
     * 间隔时间
     * </pre>
     *
     * <code>int32 freq = 3;</code>
     */
    private void setFreq(int value) {

        freq_ = value;
    }

    /**
     * <pre>
     * 间隔时间
     * </pre>
     *
     * <code>int32 freq = 3;</code>
     */
    private void clearFreq() {

        freq_ = 0;
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 4;
    private int chatType_;

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * <code>ChatType chatType = 4;</code>
     */
    public int getChatTypeValue() {
        return chatType_;
    }

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * <code>ChatType chatType = 4;</code>
     */
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * <code>ChatType chatType = 4;</code>
     */
    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * <code>ChatType chatType = 4;</code>
     */
    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();

    }

    /**
     * <pre>
     * 聊天类型
     * </pre>
     *
     * <code>ChatType chatType = 4;</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int PEER_UID_FIELD_NUMBER = 5;
    private String peerUid_ = "";

    /**
     * <pre>
     * 聊天标识
     * </pre>
     *
     * <code>string peerUid = 5;</code>
     */
    public String getPeerUid() {
        return peerUid_;
    }

    /**
     * <pre>
     * 聊天标识
     * </pre>
     *
     * <code>string peerUid = 5;</code>
     */
    public ByteString
    getPeerUidBytes() {
        return ByteString.copyFromUtf8(peerUid_);
    }

    /**
     * <pre>
     * 聊天标识
     * </pre>
     *
     * <code>string peerUid = 5;</code>
     */
    private void setPeerUid(
            String value) {
        value.getClass();

        peerUid_ = value;
    }

    /**
     * <pre>
     * 聊天标识
     * </pre>
     *
     * <code>string peerUid = 5;</code>
     */
    private void clearPeerUid() {

        peerUid_ = getDefaultInstance().getPeerUid();
    }

    /**
     * <pre>
     * 聊天标识
     * </pre>
     *
     * <code>string peerUid = 5;</code>
     */
    private void setPeerUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        peerUid_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    /**
     * <pre>
     * 定时消息操作类型
     * </pre>
     *
     * <code>int32 type = 6;</code>
     */
    public int getType() {
        return type_;
    }

    /**
     * <pre>
     * 定时消息操作类型
     * </pre>
     *
     * <code>int32 type = 6;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <pre>
     * 定时消息操作类型
     * </pre>
     *
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static ScheduleDeleteMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScheduleDeleteMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScheduleDeleteMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScheduleDeleteMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 定时删除消息-type
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ScheduleDeleteMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.ScheduleDeleteMessage.newBuilder()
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
                return new ScheduleDeleteMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "userNick_",
                        "freq_",
                        "chatType_",
                        "peerUid_",
                        "type_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0004\u0004\f\u0005\u0208\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ScheduleDeleteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleDeleteMessage.class) {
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


    private static final ScheduleDeleteMessage DEFAULT_INSTANCE;

    static {
        ScheduleDeleteMessage defaultInstance = new ScheduleDeleteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ScheduleDeleteMessage.class, defaultInstance);
    }

    public static ScheduleDeleteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ScheduleDeleteMessage> PARSER;

    public static Parser<ScheduleDeleteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
