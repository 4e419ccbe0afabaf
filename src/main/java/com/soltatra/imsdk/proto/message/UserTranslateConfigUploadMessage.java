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

public final class UserTranslateConfigUploadMessage extends GeneratedMessageLite<UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CHANNELNAME_FIELD_NUMBER = 7;
    public static final int CHANNEL_FIELD_NUMBER = 5;
    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE;
    public static final int DIALOGID_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static volatile Parser<UserTranslateConfigUploadMessage> PARSER = null;
    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 10;
    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 12;
    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 11;
    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 13;
    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 9;
    public static final int TARGETLANGNAME_FIELD_NUMBER = 8;
    public static final int TARGETLANG_FIELD_NUMBER = 6;
    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 3;
    private long id_;
    private long level_;
    private long receiveTranslateSwitch_;
    private long translateSwitch_;
    private String dialogId_ = "";
    private String channel_ = "";
    private String targetLang_ = "";
    private String channelName_ = "";
    private String targetLangName_ = "";
    private String receiveChannel_ = "";
    private String receiveTargetLang_ = "";
    private String receiveChannelName_ = "";
    private String receiveTargetLangName_ = "";

    private UserTranslateConfigUploadMessage() {
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public long getLevel() {
        return this.level_;
    }

    private void setLevel(long value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    public long getTranslateSwitch() {
        return this.translateSwitch_;
    }

    private void setTranslateSwitch(long value) {
        this.translateSwitch_ = value;
    }

    private void clearTranslateSwitch() {
        this.translateSwitch_ = 0;
    }

    public String getDialogId() {
        return this.dialogId_;
    }

    public com.google.protobuf.ByteString getDialogIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.dialogId_);
    }

    private void setDialogId(String value) {
        value.getClass();
        this.dialogId_ = value;
    }

    private void clearDialogId() {
        this.dialogId_ = getDefaultInstance().getDialogId();
    }

    private void setDialogIdBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dialogId_ = value.toStringUtf8();
    }

    public String getChannel() {
        return this.channel_;
    }

    public com.google.protobuf.ByteString getChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public com.google.protobuf.ByteString getTargetLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.targetLang_);
    }

    private void setTargetLang(String value) {
        value.getClass();
        this.targetLang_ = value;
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void setTargetLangBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    public String getChannelName() {
        return this.channelName_;
    }

    public com.google.protobuf.ByteString getChannelNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.channelName_);
    }

    private void setChannelName(String value) {
        value.getClass();
        this.channelName_ = value;
    }

    private void clearChannelName() {
        this.channelName_ = getDefaultInstance().getChannelName();
    }

    private void setChannelNameBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channelName_ = value.toStringUtf8();
    }

    public String getTargetLangName() {
        return this.targetLangName_;
    }

    public com.google.protobuf.ByteString getTargetLangNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.targetLangName_);
    }

    private void setTargetLangName(String value) {
        value.getClass();
        this.targetLangName_ = value;
    }

    private void clearTargetLangName() {
        this.targetLangName_ = getDefaultInstance().getTargetLangName();
    }

    private void setTargetLangNameBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLangName_ = value.toStringUtf8();
    }

    public long getReceiveTranslateSwitch() {
        return this.receiveTranslateSwitch_;
    }

    private void setReceiveTranslateSwitch(long value) {
        this.receiveTranslateSwitch_ = value;
    }

    private void clearReceiveTranslateSwitch() {
        this.receiveTranslateSwitch_ = 0;
    }

    public String getReceiveChannel() {
        return this.receiveChannel_;
    }

    public com.google.protobuf.ByteString getReceiveChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.receiveChannel_);
    }

    private void setReceiveChannel(String value) {
        value.getClass();
        this.receiveChannel_ = value;
    }

    private void clearReceiveChannel() {
        this.receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }

    private void setReceiveChannelBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveChannel_ = value.toStringUtf8();
    }

    public String getReceiveTargetLang() {
        return this.receiveTargetLang_;
    }

    public com.google.protobuf.ByteString getReceiveTargetLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.receiveTargetLang_);
    }

    private void setReceiveTargetLang(String value) {
        value.getClass();
        this.receiveTargetLang_ = value;
    }

    private void clearReceiveTargetLang() {
        this.receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }

    private void setReceiveTargetLangBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveTargetLang_ = value.toStringUtf8();
    }

    public String getReceiveChannelName() {
        return this.receiveChannelName_;
    }

    public com.google.protobuf.ByteString getReceiveChannelNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.receiveChannelName_);
    }

    private void setReceiveChannelName(String value) {
        value.getClass();
        this.receiveChannelName_ = value;
    }

    private void clearReceiveChannelName() {
        this.receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }

    private void setReceiveChannelNameBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveChannelName_ = value.toStringUtf8();
    }

    public String getReceiveTargetLangName() {
        return this.receiveTargetLangName_;
    }

    public com.google.protobuf.ByteString getReceiveTargetLangNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.receiveTargetLangName_);
    }

    private void setReceiveTargetLangName(String value) {
        value.getClass();
        this.receiveTargetLangName_ = value;
    }

    private void clearReceiveTargetLangName() {
        this.receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }

    private void setReceiveTargetLangNameBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveTargetLangName_ = value.toStringUtf8();
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        UserTranslateConfigUploadMessage defaultInstance = new UserTranslateConfigUploadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserTranslateConfigUploadMessage.class, defaultInstance);
    }

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserTranslateConfigUploadMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserTranslateConfigUploadMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTranslateConfigUploadMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\0\0\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u0208\u000b\u0208\f\u0208\r\u0208", new Object[]{"id_", "level_", "translateSwitch_", "dialogId_", "channel_", "targetLang_", "channelName_", "targetLangName_", "receiveTranslateSwitch_", "receiveChannel_", "receiveTargetLang_", "receiveChannelName_", "receiveTargetLangName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
