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

public final class FriendDelMessage extends GeneratedMessageLite<FriendDelMessage, FriendDelMessage.DelMessageBuilder> implements MessageLiteOrBuilder {
    public static final int F_UID_FIELD_NUMBER = 2;
    private static volatile Parser<FriendDelMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    private static final FriendDelMessage DEFAULT_INSTANCE = new FriendDelMessage();
    private String uid_ = "";
    private String fUid_ = "";
    private String reason_ = "";

    private FriendDelMessage() {}

    public String getUid() {
        return this.uid_;
    }

    private void setUid(String str) {
        str.getClass();
        this.uid_ = str;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    public String getFUid() {
        return this.fUid_;
    }

    private void setFUid(String str) {
        str.getClass();
        this.fUid_ = str;
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    private void setFUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fUid_ = byteString.toStringUtf8();
    }

    public String getReason() {
        return this.reason_;
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    public static FriendDelMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FriendDelMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FriendDelMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FriendDelMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FriendDelMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FriendDelMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FriendDelMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendDelMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendDelMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendDelMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendDelMessage parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static FriendDelMessage parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static DelMessageBuilder newBuilder() {
        return (DelMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DelMessageBuilder newBuilder(FriendDelMessage friendDelMessage) {
        return (DelMessageBuilder) DEFAULT_INSTANCE.createBuilder(friendDelMessage);
    }

    public static final class DelMessageBuilder extends GeneratedMessageLite.Builder<FriendDelMessage, DelMessageBuilder> implements MessageLiteOrBuilder {
        public DelMessageBuilder() {
            super(FriendDelMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendDelMessage();
            case NEW_BUILDER:
                return new DelMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"uid_", "fUid_", "reason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendDelMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FriendDelMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(FriendDelMessage.class, DEFAULT_INSTANCE);
    }

    public static FriendDelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendDelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
