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

public final class DelGroupNotice extends GeneratedMessageLite<DelGroupNotice, DelGroupNotice.DelGroupNoticeBuilder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 1;
    private String gid_ = "";
    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private String noticeId_ = "";
    public static final int REASON_FIELD_NUMBER = 3;
    private String reason_ = "";
    public static final int UID_FIELD_NUMBER = 4;
    private String uid_ = "";
    public static final int NICK_FIELD_NUMBER = 5;
    private String nick_ = "";
    private static volatile Parser<DelGroupNotice> PARSER;
    private static final DelGroupNotice DEFAULT_INSTANCE = new DelGroupNotice();

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String str) {
        str.getClass();
        this.gid_ = str;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    public String getNoticeId() {
        return this.noticeId_;
    }

    public ByteString getNoticeIdBytes() {
        return ByteString.copyFromUtf8(this.noticeId_);
    }

    private void setNoticeId(String str) {
        str.getClass();
        this.noticeId_ = str;
    }

    private void clearNoticeId() {
        this.noticeId_ = getDefaultInstance().getNoticeId();
    }

    private void setNoticeIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.noticeId_ = byteString.toStringUtf8();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String str) {
        str.getClass();
        this.uid_ = str;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String str) {
        str.getClass();
        this.nick_ = str;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    public static DelGroupNotice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DelGroupNotice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DelGroupNotice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DelGroupNotice parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DelGroupNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelGroupNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelGroupNotice parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelGroupNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelGroupNotice parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelGroupNotice parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelGroupNotice parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelGroupNotice parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelGroupNoticeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DelGroupNoticeBuilder newBuilder(DelGroupNotice delGroupNotice) {
        return DEFAULT_INSTANCE.createBuilder(delGroupNotice);
    }

    public static DelGroupNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelGroupNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private DelGroupNotice() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DelGroupNotice.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DelGroupNotice();
            case NEW_BUILDER:
                return new DelGroupNoticeBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"gid_", "noticeId_", "reason_", "uid_", "nick_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DelGroupNotice> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DelGroupNotice.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class DelGroupNoticeBuilder extends GeneratedMessageLite.Builder<DelGroupNotice, DelGroupNoticeBuilder> implements MessageLiteOrBuilder {
        public DelGroupNoticeBuilder() {
            super(DelGroupNotice.DEFAULT_INSTANCE);
        }
    }
}
