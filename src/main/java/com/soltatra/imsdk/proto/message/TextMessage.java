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
 * 文本消息
 * </pre>
 */
public final class TextMessage extends
        GeneratedMessageLite<TextMessage, TextMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int EXT_FIELD_NUMBER = 2;
    public static final int TRANSLATE_FIELD_NUMBER = 3;
    private static final TextMessage DEFAULT_INSTANCE;
    private static volatile Parser<TextMessage> PARSER;
    private String content_ = "";

    static {
        DEFAULT_INSTANCE = new TextMessage();
        GeneratedMessageLite.registerDefaultInstance(
                TextMessage.class, DEFAULT_INSTANCE);
    }

    private String ext_ = "";
    private String translate_ = "";

    private TextMessage() {
    }

    public String getContent() {
        return content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(String value) {
        Class<?> valueClass = value.getClass();
        content_ = value;
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    public String getExt() {
        return ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(String value) {
        Class<?> valueClass = value.getClass();
        ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    public String getTranslate() {
        return translate_;
    }

    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }

    private void setTranslate(String value) {
        Class<?> valueClass = value.getClass();
        translate_ = value;
    }

    private void setTranslateBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        translate_ = value.toStringUtf8();
    }

    private void clearTranslate() {

        translate_ = getDefaultInstance().getTranslate();
    }

    public static TextMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TextMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TextMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage parseFrom(
            ByteBuffer input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TextMessage parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TextMessage.Builder newBuilder() {
        return (TextMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextMessage.Builder newBuilder(TextMessage prototype) {
        return (TextMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage();
            case NEW_BUILDER:
                return new TextMessage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "content_",
                        "ext_",
                        "translate_"
                };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                        "\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextMessage> parser = PARSER;
                if (null == parser) {
                    synchronized (TextMessage.class) {
                        parser = PARSER;
                        if (null == parser) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TextMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <pre>
     * 文本消息
     * </pre>
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<TextMessage, TextMessage.Builder>
            implements MessageLiteOrBuilder {

        public TextMessage.Builder setTranslate(String value) {
            copyOnWrite();
            ((TextMessage) instance).setTranslate(value);
            return this;
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public TextMessage.Builder setExt(String value) {
            copyOnWrite();
            ((TextMessage) instance).setExt(value);
            return this;
        }

        public TextMessage.Builder setContent(String value) {
            copyOnWrite();
            ((TextMessage) instance).setContent(value);
            return this;
        }
    }

}
