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

public final  class StickersMessage extends
        GeneratedMessageLite<StickersMessage,
        StickersMessage.Builder> implements
        MessageLiteOrBuilder {
    private StickersMessage() {
        name_ = "";
        id_ = "";
        thumbImg_ = "";
        img_ = "";
        ext_ = "";
    }
    public static final int HEIGHT_FIELD_NUMBER = 1;
    private int height_;
    public int getHeight() {
        return height_;
    }
    private void setHeight(int value) {

        height_ = value;
    }
    private void clearHeight() {

        height_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    public int getWidth() {
        return width_;
    }
    private void setWidth(int value) {

        width_ = value;
    }
    private void clearWidth() {

        width_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private long size_;
    public long getSize() {
        return size_;
    }
    private void setSize(long value) {

        size_ = value;
    }
    private void clearSize() {

        size_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;
    public String getName() {
        return name_;
    }
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        name_ = value.toStringUtf8();
    }

    public static final int ID_FIELD_NUMBER = 5;
    private String id_;
    public String getId() {
        return id_;
    }
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        id_ = value.toStringUtf8();
    }

    public static final int THUMB_IMG_FIELD_NUMBER = 6;
    private String thumbImg_;
    public String getThumbImg() {
        return thumbImg_;
    }
    public ByteString
    getThumbImgBytes() {
        return ByteString.copyFromUtf8(thumbImg_);
    }
    private void setThumbImg(
            String value) {
        value.getClass();

        thumbImg_ = value;
    }
    private void clearThumbImg() {

        thumbImg_ = getDefaultInstance().getThumbImg();
    }
    private void setThumbImgBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        thumbImg_ = value.toStringUtf8();
    }

    public static final int IMG_FIELD_NUMBER = 7;
    private String img_;
    public String getImg() {
        return img_;
    }
    public ByteString
    getImgBytes() {
        return ByteString.copyFromUtf8(img_);
    }
    private void setImg(
            String value) {
        value.getClass();

        img_ = value;
    }
    private void clearImg() {

        img_ = getDefaultInstance().getImg();
    }
    private void setImgBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        img_ = value.toStringUtf8();
    }

    public static final int IS_STICKERS_SET_FIELD_NUMBER = 8;
    private boolean isStickersSet_;
    public boolean getIsStickersSet() {
        return isStickersSet_;
    }
    private void setIsStickersSet(boolean value) {

        isStickersSet_ = value;
    }
    private void clearIsStickersSet() {

        isStickersSet_ = false;
    }

    public static final int EXT_FIELD_NUMBER = 9;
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
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        ext_ = value.toStringUtf8();
    }


    public static StickersMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StickersMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StickersMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StickersMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StickersMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static StickersMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StickersMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StickersMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StickersMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StickersMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StickersMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static StickersMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StickersMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StickersMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setHeight(int value) {
            copyOnWrite();
            ((StickersMessage) instance).setHeight(value);
            return this;
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            ((StickersMessage) instance).setWidth(value);
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            ((StickersMessage) instance).setSize(value);
            return this;
        }

        public Builder setName(
                String value) {
            copyOnWrite();
            ((StickersMessage) instance).setName(value);
            return this;
        }

        public Builder setId(
                String value) {
            copyOnWrite();
            ((StickersMessage) instance).setId(value);
            return this;
        }

        public Builder setThumbImg(
                String value) {
            copyOnWrite();
            ((StickersMessage) instance).setThumbImg(value);
            return this;
        }

        public Builder setImg(
                String value) {
            copyOnWrite();
            ((StickersMessage) instance).setImg(value);
            return this;
        }

        public Builder setIsStickersSet(boolean value) {
            copyOnWrite();
            ((StickersMessage) instance).setIsStickersSet(value);
            return this;
        }

        public Builder setExt(
                String value) {
            copyOnWrite();
            ((StickersMessage) instance).setExt(value);
            return this;
        }
    }

    // Entry point through which the lite runtime builds, parses and describes this message.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StickersMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "height_",
                        "width_",
                        "size_",
                        "name_",
                        "id_",
                        "thumbImg_",
                        "img_",
                        "isStickersSet_",
                        "ext_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003" +
                        "\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StickersMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StickersMessage.class) {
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


    private static final StickersMessage DEFAULT_INSTANCE;
    static {
        StickersMessage defaultInstance = new StickersMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StickersMessage.class, defaultInstance);
    }

    public static StickersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StickersMessage> PARSER;

    public static Parser<StickersMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
