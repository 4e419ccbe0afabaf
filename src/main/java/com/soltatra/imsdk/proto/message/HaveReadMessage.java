package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public  final class HaveReadMessage extends
        GeneratedMessageLite<
                HaveReadMessage, HaveReadMessage.Builder> implements
        MessageLiteOrBuilder {
    private HaveReadMessage() {
        sMsgId_ = emptyProtobufList();
        ext_ = "";
    }
    public static final int S_MSG_ID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> sMsgId_;
    /**
     * <code>repeated string s_msg_id = 1;</code>
     */
    public java.util.List<String>
    getSMsgIdList() {
        return sMsgId_;
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     */
    public int getSMsgIdCount() {
        return sMsgId_.size();
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     */
    public String getSMsgId(int index) {
        return sMsgId_.get(index);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     */
    public ByteString
    getSMsgIdBytes(int index) {
        return ByteString.copyFromUtf8(
                sMsgId_.get(index));
    }
    private void ensureSMsgIdIsMutable() {
        Internal.ProtobufList<String> tmp = sMsgId_;
        if (!tmp.isModifiable()) {
            sMsgId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param index The index to set the value at.
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSMsgIdIsMutable();
        sMsgId_.set(index, value);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param value The sMsgId to add.
     */
    private void addSMsgId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSMsgIdIsMutable();
        sMsgId_.add(value);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param values The sMsgId to add.
     */
    private void addAllSMsgId(
            Iterable<String> values) {
        ensureSMsgIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, sMsgId_);
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     */
    private void clearSMsgId() {
        sMsgId_ = emptyProtobufList();
    }
    /**
     * <code>repeated string s_msg_id = 1;</code>
     * @param value The bytes of the sMsgId to add.
     */
    private void addSMsgIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSMsgIdIsMutable();
        sMsgId_.add(value.toStringUtf8());
    }

    public static final int EXT_FIELD_NUMBER = 2;
    private String ext_;
    /**
     * <code>string ext = 2;</code>
     */
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 2;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }
    /**
     * <code>string ext = 2;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    public static HaveReadMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HaveReadMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HaveReadMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HaveReadMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HaveReadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HaveReadMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HaveReadMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HaveReadMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HaveReadMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HaveReadMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HaveReadMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HaveReadMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HaveReadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HaveReadMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.HaveReadMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated string s_msg_id = 1;</code>
         * @param value The sMsgId to add.
         * @return This builder for chaining.
         */
        public Builder addAllSMsgId(
                Iterable<String> value) {
            copyOnWrite();
            instance.addAllSMsgId(value);
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "sMsgId_",
                        "ext_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<HaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HaveReadMessage.class) {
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


    private static final HaveReadMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new HaveReadMessage();
        GeneratedMessageLite.registerDefaultInstance(
                HaveReadMessage.class, DEFAULT_INSTANCE);
    }

    public static HaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HaveReadMessage> PARSER;

    public static Parser<HaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
