package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * 撤回消息
 */
public final class BackDelMessage extends
        GeneratedMessageLite<
                BackDelMessage, BackDelMessage.Builder>
        implements
        MessageLiteOrBuilder {
    private BackDelMessage() {
        sMsgId_ = "";
        ext_ = "";
        informUid_ = emptyProtobufList();
    }

    /**
     * @return The sMsgId.
     */
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * @return The bytes for sMsgId.
     */
    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            String value) {
        value.getClass();
        sMsgId_ = value;
    }

    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int S_MSG_ID_FIELD_NUMBER = 1;
    private String sMsgId_;
    public static final int EXT_FIELD_NUMBER = 2;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 3;
    public static final int INFORM_UID_FIELD_NUMBER = 4;
    private static final BackDelMessage DEFAULT_INSTANCE;
    private static volatile Parser<BackDelMessage> PARSER;
    private String ext_;
    private int informSwitch_;
    private Internal.ProtobufList<String> informUid_;

    /**
     * <code>string ext = 2;</code>
     *
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 2;</code>
     *
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 2;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();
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
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }


    /**
     * @return The informSwitch.
     */
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * @param value The informSwitch to set.
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }

    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    /**
     * @return A list containing the informUid.
     */
    public List<String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * @return The count of informUid.
     */
    public int
    getInformUidCount() {
        return informUid_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    public String getInformUid(int index) {
        return informUid_.get(index);
    }

    /**
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    public ByteString getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ = GeneratedMessageLite
                    .mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The informUid to set.
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }

    /**
     * @param value The informUid to add.
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }

    /**
     * @param values The informUid to add.
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, informUid_);
    }

    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }

    /**
     * @param value The bytes of the informUid to add.
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static BackDelMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BackDelMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BackDelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BackDelMessage, Builder>
            implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.BackDelMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId2(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt2(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * @param value The informSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setInformSwitch2(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }

        /**
         * @param values The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addAllInformUid2(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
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
                return new BackDelMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sMsgId_",
                        "ext_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000" +
                                "\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BackDelMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BackDelMessage.class) {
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
        DEFAULT_INSTANCE = new BackDelMessage();
        GeneratedMessageLite.registerDefaultInstance(
                BackDelMessage.class, DEFAULT_INSTANCE);
    }

    public static Parser<BackDelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
