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
 * Protobuf type {@code IMAuthMessageACK}
 */
public final class IMAuthMessageACK extends
        GeneratedMessageLite<IMAuthMessageACK, IMAuthMessageACK.IMAuthMessageACKBuilder> implements
        MessageLiteOrBuilder {
    private IMAuthMessageACK() {
        msgId_ = "";
        userId_ = "";
        message_ = "";
        ackMsgId_ = "";
        sessionId_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <code>string msgId = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <code>string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <code>string msgId = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 3;
    private long code_;
    /**
     * <code>int64 code = 3;</code>
     * @return The code.
     */
    public long getCode() {
        return code_;
    }
    /**
     * <code>int64 code = 3;</code>
     * @param value The code to set.
     */
    private void setCode(long value) {

        code_ = value;
    }
    /**
     * <code>int64 code = 3;</code>
     */
    private void clearCode() {

        code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;
    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 4;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 4;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 4;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 5;
    private String ackMsgId_;
    /**
     * <code>string ackMsgId = 5;</code>
     * @return The ackMsgId.
     */
    public String getAckMsgId() {
        return ackMsgId_;
    }
    /**
     * <code>string ackMsgId = 5;</code>
     * @return The bytes for ackMsgId.
     */
    public ByteString
    getAckMsgIdBytes() {
        return ByteString.copyFromUtf8(ackMsgId_);
    }
    /**
     * <code>string ackMsgId = 5;</code>
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            String value) {
        value.getClass();

        ackMsgId_ = value;
    }
    /**
     * <code>string ackMsgId = 5;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }
    /**
     * <code>string ackMsgId = 5;</code>
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 6;
    private String sessionId_;
    /**
     * <code>string sessionId = 6;</code>
     * @return The sessionId.
     */
    public String getSessionId() {
        return sessionId_;
    }
    /**
     * <code>string sessionId = 6;</code>
     * @return The bytes for sessionId.
     */
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <code>string sessionId = 6;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }
    /**
     * <code>string sessionId = 6;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string sessionId = 6;</code>
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static IMAuthMessageACK parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessageACK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessageACK parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessageACK parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessageACK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessageACKBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static IMAuthMessageACKBuilder newBuilder(IMAuthMessageACK prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IMAuthMessageACK}
     */
    public static final class IMAuthMessageACKBuilder extends
            GeneratedMessageLite.Builder<
                    IMAuthMessageACK, IMAuthMessageACKBuilder> implements
            MessageLiteOrBuilder {

        public IMAuthMessageACKBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessageACK();
            }
            case NEW_BUILDER: {
                return new IMAuthMessageACKBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "userId_",
                        "code_",
                        "message_",
                        "ackMsgId_",
                        "sessionId_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                                + "\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMAuthMessageACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessageACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final IMAuthMessageACK DEFAULT_INSTANCE;
    static {
        IMAuthMessageACK defaultInstance = new IMAuthMessageACK();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessageACK.class, defaultInstance);
    }

    public static IMAuthMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessageACK> PARSER;

    public static Parser<IMAuthMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
