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

public final class FriendInviteMessage extends GeneratedMessageLite<FriendInviteMessage, FriendInviteMessage.InviteMessageBuilder> implements MessageLiteOrBuilder {
    public static final int F_HEADER_FIELD_NUMBER = 4;
    public static final int F_NICK_FIELD_NUMBER = 3;
    public static final int F_UID_FIELD_NUMBER = 2;
    public static final int HASH_KEY_FIELD_NUMBER = 6;
    private static volatile Parser<FriendInviteMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 1;
    private static final FriendInviteMessage DEFAULT_INSTANCE = new FriendInviteMessage();
    private String uid_ = "";
    private String fUid_ = "";
    private String fNick_ = "";
    private String fHeader_ = "";
    private String reason_ = "";
    private String hashKey_ = "";

    private FriendInviteMessage() {}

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

    public String getFNick() {
        return this.fNick_;
    }

    private void setFNick(String str) {
        str.getClass();
        this.fNick_ = str;
    }

    private void clearFNick() {
        this.fNick_ = getDefaultInstance().getFNick();
    }

    public ByteString getFNickBytes() {
        return ByteString.copyFromUtf8(this.fNick_);
    }

    private void setFNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fNick_ = byteString.toStringUtf8();
    }

    public String getFHeader() {
        return this.fHeader_;
    }

    private void setFHeader(String str) {
        str.getClass();
        this.fHeader_ = str;
    }

    private void clearFHeader() {
        this.fHeader_ = getDefaultInstance().getFHeader();
    }

    public ByteString getFHeaderBytes() {
        return ByteString.copyFromUtf8(this.fHeader_);
    }

    private void setFHeaderBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fHeader_ = byteString.toStringUtf8();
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

    public String getHashKey() {
        return this.hashKey_;
    }

    private void setHashKey(String str) {
        str.getClass();
        this.hashKey_ = str;
    }

    private void clearHashKey() {
        this.hashKey_ = getDefaultInstance().getHashKey();
    }

    public ByteString getHashKeyBytes() {
        return ByteString.copyFromUtf8(this.hashKey_);
    }

    private void setHashKeyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.hashKey_ = byteString.toStringUtf8();
    }

    public static FriendInviteMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FriendInviteMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FriendInviteMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FriendInviteMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FriendInviteMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FriendInviteMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FriendInviteMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendInviteMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendInviteMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendInviteMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FriendInviteMessage parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static FriendInviteMessage parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static InviteMessageBuilder newBuilder() {
        return (InviteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InviteMessageBuilder newBuilder(FriendInviteMessage friendInviteMessage) {
        return (InviteMessageBuilder) DEFAULT_INSTANCE.createBuilder(friendInviteMessage);
    }

    public static final class InviteMessageBuilder extends GeneratedMessageLite.Builder<FriendInviteMessage, InviteMessageBuilder> implements MessageLiteOrBuilder {
        public InviteMessageBuilder() {
            super(FriendInviteMessage.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendInviteMessage();
            case NEW_BUILDER:
                return new InviteMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"uid_", "fUid_", "fNick_", "fHeader_", "reason_", "hashKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendInviteMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FriendInviteMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(FriendInviteMessage.class, DEFAULT_INSTANCE);
    }

    public static FriendInviteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendInviteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
