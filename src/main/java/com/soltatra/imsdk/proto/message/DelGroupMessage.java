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

public final class DelGroupMessage extends GeneratedMessageLite<DelGroupMessage, DelGroupMessage.Builder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    public static final int G_NAME_FIELD_NUMBER = 4;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<DelGroupMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 1;
    private static final DelGroupMessage DEFAULT_INSTANCE = new DelGroupMessage();
    private String uid_ = "";
    private String nick_ = "";
    private String gid_ = "";
    private String gName_ = "";
    private String reason_ = "";

    private DelGroupMessage() {
    }

    private void setUid(String str) {
        str.getClass();
        this.uid_ = str;
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    private void setNick(String str) {
        str.getClass();
        this.nick_ = str;
    }

    private void setNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    private void setGid(String str) {
        str.getClass();
        this.gid_ = str;
    }

    private void setGidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    private void setGName(String str) {
        str.getClass();
        this.gName_ = str;
    }

    private void setGNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gName_ = byteString.toStringUtf8();
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    public static DelGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DelGroupMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DelGroupMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DelGroupMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelGroupMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelGroupMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelGroupMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DelGroupMessage delGroupMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(delGroupMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DelGroupMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DelGroupMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DelGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"uid_", "nick_", "gid_", "gName_", "reason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DelGroupMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DelGroupMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DelGroupMessage.class, DEFAULT_INSTANCE);
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    public String getGName() {
        return this.gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public static Parser<DelGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
