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

public final class GroupStatusMessage extends GeneratedMessageLite<GroupStatusMessage, GroupStatusMessage.GroupStatusBuilder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<GroupStatusMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    private static final GroupStatusMessage DEFAULT_INSTANCE = new GroupStatusMessage();
    private int status_;
    private int type_;
    private String uid_ = "";
    private String nick_ = "";
    private String gid_ = "";
    private String reason_ = "";

    private GroupStatusMessage() {
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static GroupStatusMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusBuilder newBuilder() {
        return (GroupStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupStatusBuilder newBuilder(GroupStatusMessage prototype) {
        return (GroupStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupStatusMessage();
            case NEW_BUILDER:
                return new GroupStatusBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004", new Object[]{"uid_", "nick_", "gid_", "status_", "reason_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static GroupStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupStatusMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class GroupStatusBuilder extends GeneratedMessageLite.Builder<GroupStatusMessage, GroupStatusMessage.GroupStatusBuilder> implements MessageLiteOrBuilder {
        public GroupStatusBuilder(GroupStatusMessageHelper helper) {
            this();
        }

        public GroupStatusBuilder() {
            super(GroupStatusMessage.DEFAULT_INSTANCE);
        }
    }
}
