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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * @className: at消息，内部包含atinfo列表
 */
public final class AtMessage extends
        GeneratedMessageLite<AtMessage, AtMessage.Builder> implements
        MessageLiteOrBuilder {
    private AtMessage() {
        content_ = "";
        atInfo_ = emptyProtobufList();
        ext_ = "";
        translate_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    public String getContent() {
        return content_;
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int AT_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<AtInfo> atInfo_;

    public List<AtInfo> getAtInfoList() {
        return atInfo_;
    }

    public List<? extends MessageLiteOrBuilder>
    getAtInfoOrBuilderList() {
        return atInfo_;
    }

    public int getAtInfoCount() {
        return atInfo_.size();
    }

    public AtInfo getAtInfo(int index) {
        return atInfo_.get(index);
    }

    public MessageLiteOrBuilder getAtInfoOrBuilder(
            int index) {
        return atInfo_.get(index);
    }

    // Replaces a shared, unmodifiable list with a private mutable copy before changes.
    private void ensureAtInfoIsMutable() {
        Internal.ProtobufList<AtInfo> tmp = atInfo_;
        if (!tmp.isModifiable()) {
            atInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.set(index, value);
    }

    private void addAtInfo(AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(value);
    }

    private void addAtInfo(
            int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        atInfo_.add(index, value);
    }

    private void addAllAtInfo(
            Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        AbstractMessageLite.addAll(
                values, atInfo_);
    }

    private void clearAtInfo() {
        atInfo_ = emptyProtobufList();
    }

    private void removeAtInfo(int index) {
        ensureAtInfoIsMutable();
        atInfo_.remove(index);
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;

    public String getExt() {
        return ext_;
    }

    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int TRANSLATE_FIELD_NUMBER = 4;
    private String translate_;

    public String getTranslate() {
        return translate_;
    }

    public ByteString
    getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }

    private void setTranslate(
            String value) {
        value.getClass();

        translate_ = value;
    }

    private void clearTranslate() {

        translate_ = getDefaultInstance().getTranslate();
    }

    private void setTranslateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        translate_ = value.toStringUtf8();

    }

    public static AtMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AtMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AtMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 消息内容
         * </pre>
         */
        public Builder setContent2(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder addAllAtInfo2(
                Iterable<? extends AtInfo> values) {
            copyOnWrite();
            instance.addAllAtInfo(values);
            return this;
        }

        public Builder setTranslate2(
                String value) {
            copyOnWrite();
            instance.setTranslate(value);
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
                return new AtMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "atInfo_",
                        AtInfo.class,
                        "ext_",
                        "translate_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u001b\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AtMessage>(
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

    private static final AtMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AtMessage();
        GeneratedMessageLite.registerDefaultInstance(
                AtMessage.class, DEFAULT_INSTANCE);
    }

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AtMessage> PARSER;

    public static Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
