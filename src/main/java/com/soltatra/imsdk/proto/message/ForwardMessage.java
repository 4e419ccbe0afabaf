package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * 消息转发
 * <p>
 * Protobuf type {@code ForwardMessage}
 */
public final class ForwardMessage extends
        GeneratedMessageLite<ForwardMessage, ForwardMessage.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ForwardMessage() {
        title_ = "";
        messageList_ = emptyProtobufList();
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * <pre>
     * 转发类型
     * </pre>
     * <p>
     * <code>int32 type = 1;</code>
     *
     * @return The type.
     */
    public int getType() {
        return type_;
    }

    /**
     * <pre>
     * 转发类型
     * </pre>
     * <p>
     * <code>int32 type = 1;</code>
     *
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <pre>
     * 转发类型
     * </pre>
     * <p>
     * <code>int32 type = 1;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <pre>
     * 转发标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * 转发标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * 转发标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * 转发标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * 转发标题
     * </pre>
     * <p>
     * <code>string title = 2;</code>
     *
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int MESSAGELIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<IMChatMessage> messageList_;

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public List<IMChatMessage> getMessageListList() {
        return messageList_;
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public List<? extends com.soltatra.imsdk.proto.message.IMChatMessageOrBuilder>
    getMessageListOrBuilderList() {
        return messageList_;
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public int getMessageListCount() {
        return messageList_.size();
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public IMChatMessage getMessageList(int index) {
        return messageList_.get(index);
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    public com.soltatra.imsdk.proto.message.IMChatMessageOrBuilder getMessageListOrBuilder(int index) {
        return messageList_.get(index);
    }

    private void ensureMessageListIsMutable() {
        Internal.ProtobufList<IMChatMessage> tmp = messageList_;
        if (!tmp.isModifiable()) {
            messageList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void setMessageList(
            int index, IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.set(index, value);
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addMessageList(IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.add(value);
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addMessageList(
            int index, IMChatMessage value) {
        value.getClass();
        ensureMessageListIsMutable();
        messageList_.add(index, value);
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void addAllMessageList(
            Iterable<? extends IMChatMessage> values) {
        ensureMessageListIsMutable();
        AbstractMessageLite.addAll(values, messageList_);
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void clearMessageList() {
        messageList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 多条消息
     * </pre>
     * <p>
     * <code>repeated IMChatMessage messageList = 3;</code>
     */
    private void
    removeMessageList(int index) {
        ensureMessageListIsMutable();
        messageList_.remove(index);
    }

    public static ForwardMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ForwardMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ForwardMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ForwardMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ForwardMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ForwardMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ForwardMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ForwardMessage, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.ForwardMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 转发类型
         * </pre>
         * <p>
         * <code>int32 type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }


        /**
         * <pre>
         * 转发标题
         * </pre>
         * <p>
         * <code>string title = 2;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }


        /**
         * <pre>
         * 多条消息
         * </pre>
         * <p>
         * <code>repeated IMChatMessage messageList = 3;</code>
         */
        public Builder addAllMessageList(
                Iterable<? extends IMChatMessage> values) {
            copyOnWrite();
            instance.addAllMessageList(values);
            return this;
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ForwardMessage();
            }
            case NEW_BUILDER: {
                return new ForwardMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "title_",
                        "messageList_",
                        IMChatMessage.class,
                };
                // Encoded field layout of this message's schema
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004" +
                                "\u0002\u0208\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ForwardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ForwardMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<ForwardMessage>(DEFAULT_INSTANCE);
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


    private static final ForwardMessage DEFAULT_INSTANCE;

    static {
        ForwardMessage defaultInstance = new ForwardMessage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ForwardMessage.class, defaultInstance);
    }

    public static ForwardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ForwardMessage> PARSER;

    public static Parser<ForwardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
