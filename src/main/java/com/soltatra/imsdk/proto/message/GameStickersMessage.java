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
 * <br>描述: 游戏结果贴纸
 */
public final class GameStickersMessage extends GeneratedMessageLite<GameStickersMessage, GameStickersMessage.GameStickersMessageBuilder>
        implements MessageLiteOrBuilder {
    /** 贴纸类型 */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /** 结果 */
    public static final int RESULT_FIELD_NUMBER = 2;
    private String result_ = "";

    /** 额外信息 */
    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_ = "";

    private GameStickersMessage() {
    }

    public int getType() {
        return type_;
    }
    private void setType(int value) {

        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    public String getResult() {
        return result_;
    }
    public com.google.protobuf.ByteString
            getResultBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(result_);
    }
    private void setResult(
            String value) {
        value.getClass();

        result_ = value;
    }

    private void clearResult() {

        result_ = getDefaultInstance().getResult();
    }

    private void setResultBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();

    }

    public String getExt() {
        return ext_;
    }
    public com.google.protobuf.ByteString
            getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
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
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static GameStickersMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameStickersMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameStickersMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GameStickersMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GameStickersMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GameStickersMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameStickersMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GameStickersMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GameStickersMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameStickersMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GameStickersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GameStickersMessageBuilder newBuilder() {
        return (GameStickersMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GameStickersMessageBuilder newBuilder(GameStickersMessage prototype) {
        return (GameStickersMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <br>描述: 游戏结果贴纸
     */
    public static final class GameStickersMessageBuilder extends
            GeneratedMessageLite.Builder<
                    GameStickersMessage, GameStickersMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.GameStickersMessage.newBuilder()
        private GameStickersMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 贴纸类型
         * </pre>
         *
         * <code>int32 type = 1;</code>
         */
        public GameStickersMessageBuilder setType(int value) {
            copyOnWrite();
            ((GameStickersMessage) instance).setType(value);
            return this;
        }
        /**
         * <pre>
         * 结果
         * </pre>
         *
         * <code>string result = 2;</code>
         */
        public GameStickersMessageBuilder setResult(
                String value) {
            copyOnWrite();
            ((GameStickersMessage) instance).setResult(value);
            return this;
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public GameStickersMessageBuilder setExt(
                String value) {
            copyOnWrite();
            ((GameStickersMessage) instance).setExt(value);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GameStickersMessage();
            case NEW_BUILDER:
                return new GameStickersMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "type_",
                        "result_",
                        "ext_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GameStickersMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GameStickersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GameStickersMessage>(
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


    private static final GameStickersMessage DEFAULT_INSTANCE;
    static {
        GameStickersMessage defaultInstance = new GameStickersMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GameStickersMessage.class, defaultInstance);
    }

    public static Parser<GameStickersMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<GameStickersMessage> PARSER;

}
