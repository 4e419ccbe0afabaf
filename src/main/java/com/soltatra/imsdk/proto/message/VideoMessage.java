package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VideoMessage extends
        GeneratedMessageLite<VideoMessage, VideoMessage.Builder> implements
        MessageLiteOrBuilder {
    private VideoMessage() {
        name_ = "";
        cImg_ = "";
        ext_ = "";
    }

    public static final int LENGTH_FIELD_NUMBER = 1;
    private long length_;

    public long getLength() {
        return length_;
    }

    private void setLength(long value) {

        length_ = value;
    }

    private void clearLength() {

        length_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public String getName() {
        return name_;
    }

    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int C_IMG_FIELD_NUMBER = 3;
    private String cImg_;

    public String getCImg() {
        return cImg_;
    }

    public ByteString
    getCImgBytes() {
        return ByteString.copyFromUtf8(cImg_);
    }

    private void setCImg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        cImg_ = value;
    }

    private void clearCImg() {

        cImg_ = getDefaultInstance().getCImg();
    }

    private void setCImgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cImg_ = value.toStringUtf8();

    }

    public static final int C_HEIGHT_FIELD_NUMBER = 4;
    private int cHeight_;

    public int getCHeight() {
        return cHeight_;
    }

    private void setCHeight(int value) {

        cHeight_ = value;
    }

    private void clearCHeight() {

        cHeight_ = 0;
    }

    public static final int C_WIDTH_FIELD_NUMBER = 5;
    private int cWidth_;

    public int getCWidth() {
        return cWidth_;
    }

    private void setCWidth(int value) {

        cWidth_ = value;
    }

    private void clearCWidth() {

        cWidth_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 6;
    private String ext_;

    public String getExt() {
        return ext_;
    }

    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }

    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static VideoMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VideoMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder setLength(long value) {
            copyOnWrite();
            instance.setLength(value);
            return this;
        }

        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setCImg(
                String value) {
            copyOnWrite();
            instance.setCImg(value);
            return this;
        }

        public Builder setCHeight(int value) {
            copyOnWrite();
            instance.setCHeight(value);
            return this;
        }

        public Builder setCWidth(int value) {
            copyOnWrite();
            instance.setCWidth(value);
            return this;
        }

        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        ;

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    ;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "length_",
                        "name_",
                        "cImg_",
                        "cHeight_",
                        "cWidth_",
                        "ext_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002" +
                                "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VideoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMessage.class) {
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


    private static final VideoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VideoMessage();
        GeneratedMessageLite.registerDefaultInstance(
                VideoMessage.class, DEFAULT_INSTANCE);
    }

    public static VideoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoMessage> PARSER;

    public static Parser<VideoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
