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

public final class GroupSingleForbidMessage extends GeneratedMessageLite<GroupSingleForbidMessage, GroupSingleForbidMessage.GroupSingleForbidMessageBuilder> implements MessageLiteOrBuilder {
    public static final int EXPIRE_TIME_FIELD_NUMBER = 7;
    public static final int FROM_NICK_FIELD_NUMBER = 2;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int GID_FIELD_NUMBER = 5;
    private static volatile Parser<GroupSingleForbidMessage> PARSER;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int TO_NICK_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;

    private static final GroupSingleForbidMessage DEFAULT_INSTANCE = new GroupSingleForbidMessage();

    private String fromUid_ = "";

    private String fromNick_ = "";

    private String toUid_ = "";

    private String toNick_ = "";

    private String gid_ = "";

    private int status_;

    private long expireTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupSingleForbidMessage.class, DEFAULT_INSTANCE);
    }

    private GroupSingleForbidMessage() {
    }

    private void setToUidBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toUid_ = byteString.toStringUtf8();
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void clearExpireTime() {
        this.expireTime_ = 0L;
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void clearFromUid() {
        this.fromUid_ = getDefaultInstance().getFromUid();
    }

    public static GroupSingleForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearToNick() {
        this.toNick_ = getDefaultInstance().getToNick();
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    public static GroupSingleForbidMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupSingleForbidMessageBuilder newBuilder(GroupSingleForbidMessage groupSingleForbidMessage) {
        return DEFAULT_INSTANCE.createBuilder(groupSingleForbidMessage);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupSingleForbidMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupSingleForbidMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupSingleForbidMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupSingleForbidMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GroupSingleForbidMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupSingleForbidMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupSingleForbidMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupSingleForbidMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<GroupSingleForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    public int getStatus() {
        return this.status_;
    }

    private void setFromNickBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromNick_ = byteString.toStringUtf8();
    }

    private void setFromUidBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromUid_ = byteString.toStringUtf8();
    }

    private void setToNickBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toNick_ = byteString.toStringUtf8();
    }

    private void setGidBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    private void setToNick(String str) {
        str.getClass();
        this.toNick_ = str;
    }

    private void setGid(String str) {
        str.getClass();
        this.gid_ = str;
    }

    private void setFromUid(String str) {
        str.getClass();
        this.fromUid_ = str;
    }

    public String getToNick() {
        return this.toNick_;
    }

    public ByteString getToNickBytes() {
        return ByteString.copyFromUtf8(this.toNick_);
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public String getFromUid() {
        return this.fromUid_;
    }

    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(this.fromUid_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupSingleForbidMessage();
            case NEW_BUILDER:
                return new GroupSingleForbidMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor for the lite runtime, paired with the field names below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007\u0002", new Object[]{"fromUid_", "fromNick_", "toUid_", "toNick_", "gid_", "status_", "expireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupSingleForbidMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GroupSingleForbidMessage.class) {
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

    public static final class GroupSingleForbidMessageBuilder extends GeneratedMessageLite.Builder<GroupSingleForbidMessage, GroupSingleForbidMessageBuilder> implements MessageLiteOrBuilder {
        public GroupSingleForbidMessageBuilder() {
            super(GroupSingleForbidMessage.DEFAULT_INSTANCE);
        }

        public GroupSingleForbidMessageBuilder setFromUid(String str) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setFromUid(str);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearFromUid() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearFromUid();
            return this;
        }

        public GroupSingleForbidMessageBuilder setFromUidBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setFromUidBytes(byteString);
            return this;
        }

        public GroupSingleForbidMessageBuilder setFromNick(String str) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setFromNick(str);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearFromNick() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearFromNick();
            return this;
        }

        public GroupSingleForbidMessageBuilder setFromNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setFromNickBytes(byteString);
            return this;
        }

        public GroupSingleForbidMessageBuilder setToUid(String str) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setToUid(str);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearToUid() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearToUid();
            return this;
        }

        public GroupSingleForbidMessageBuilder setToUidBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setToUidBytes(byteString);
            return this;
        }

        public GroupSingleForbidMessageBuilder setToNick(String str) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setToNick(str);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearToNick() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearToNick();
            return this;
        }

        public GroupSingleForbidMessageBuilder setToNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setToNickBytes(byteString);
            return this;
        }

        public GroupSingleForbidMessageBuilder setGid(String str) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setGid(str);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearGid() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearGid();
            return this;
        }

        public GroupSingleForbidMessageBuilder setGidBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setGidBytes(byteString);
            return this;
        }

        public GroupSingleForbidMessageBuilder setStatus(int i) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setStatus(i);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearStatus() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearStatus();
            return this;
        }

        public GroupSingleForbidMessageBuilder setExpireTime(long j) {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).setExpireTime(j);
            return this;
        }

        public GroupSingleForbidMessageBuilder clearExpireTime() {
            copyOnWrite();
            ((GroupSingleForbidMessage) this.instance).clearExpireTime();
            return this;
        }
    }

    private void setFromNick(String str) {
        str.getClass();
        this.fromNick_ = str;
    }

    private void setExpireTime(long j) {
        this.expireTime_ = j;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setToUid(String str) {
        str.getClass();
        this.toUid_ = str;
    }
}
