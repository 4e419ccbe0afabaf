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
 * <br>描述: 群组关闭搜索用户
 */
public final class GroupCloseSearchUserMessage
        extends GeneratedMessageLite<GroupCloseSearchUserMessage, GroupCloseSearchUserMessage.GroupCloseSearchUserMessageBuilder> implements MessageLiteOrBuilder {

    /**
     *<pre>
     *群号
     * </pre>
     */
    public static final int G_ID_FIELD_NUMBER = 1;
    private String gId_ = "";

    /**
     * <pre>
     *关闭搜索用户
     * </pre>
     * <code>int32 close_search_user = 2;</code>
     */
    public static final int CLOSE_SEARCH_USER_FIELD_NUMBER = 2;
    private int closeSearchUser_;

    private GroupCloseSearchUserMessage() {
    }

    /**
     *<pre>
     *群号
     * </pre>
     */
    public String getGId() {
        return gId_;
    }
    /**
     *<pre>
     *群号
     * </pre>
     */
    public com.google.protobuf.ByteString
            getGIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gId_);
    }
    /**
     *<pre>
     *群号
     * </pre>
     */
    private void setGId(
            String value) {
        value.getClass();

        gId_ = value;
    }

    /**
     *<pre>
     *群号
     * </pre>
     */
    private void clearGId() {

        gId_ = getDefaultInstance().getGId();
    }

    /**
     *<pre>
     *群号
     * </pre>
     */
    private void setGIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gId_ = value.toStringUtf8();

    }

    /**
     *<pre>
     * 关闭搜索用户
     * </pre>
     *
     * <code>int32 close_search_user = 2;</code>
     */
    public int getCloseSearchUser() {
        return closeSearchUser_;
    }
    /**
     *<pre>
     * 关闭搜索用户
     * </pre>
     *
     * <code>int32 close_search_user = 2;</code>
     *
     * @param value The closeSearchUser to set.
     */
    private void setCloseSearchUser(int value) {

        closeSearchUser_ = value;
    }
    /**
     *<pre>
     * 关闭搜索用户
     * </pre>
     *
     * <code>int32 close_search_user = 2;</code>
     */
    private void clearCloseSearchUser() {

        closeSearchUser_ = 0;
    }

    public static GroupCloseSearchUserMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupCloseSearchUserMessageBuilder newBuilder() {
        return (GroupCloseSearchUserMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GroupCloseSearchUserMessageBuilder newBuilder(GroupCloseSearchUserMessage prototype) {
        return (GroupCloseSearchUserMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <br>描述: 群组关闭搜索用户
     */
    public static final class GroupCloseSearchUserMessageBuilder extends
            GeneratedMessageLite.Builder<
                    GroupCloseSearchUserMessage, GroupCloseSearchUserMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.GroupCloseSearchUserMessage.newBuilder()
        private GroupCloseSearchUserMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupCloseSearchUserMessage();
            case NEW_BUILDER:
                return new GroupCloseSearchUserMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "gId_",
                        "closeSearchUser_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GroupCloseSearchUserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupCloseSearchUserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupCloseSearchUserMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }


    private static final GroupCloseSearchUserMessage DEFAULT_INSTANCE;
    static {
        GroupCloseSearchUserMessage defaultInstance = new GroupCloseSearchUserMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupCloseSearchUserMessage.class, defaultInstance);
    }

    public static Parser<GroupCloseSearchUserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<GroupCloseSearchUserMessage> PARSER;

}
