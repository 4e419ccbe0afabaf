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

public final class FriendLineStatus extends GeneratedMessageLite<FriendLineStatus, FriendLineStatus.Builder> implements MessageLiteOrBuilder {
    public static final int FRIENDID_FIELD_NUMBER = 1;
    private String friendId_;
    public static final int USERID_FIELD_NUMBER = 2;
    private String userId_;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    public static final int SOURCE_FIELD_NUMBER = 4;
    private String source_;
    public static final int EXT_FIELD_NUMBER = 5;
    private String ext_;
    private static final FriendLineStatus DEFAULT_INSTANCE;
    private static volatile Parser<FriendLineStatus> PARSER;

    private FriendLineStatus() {
        this.friendId_ = "";
        this.userId_ = "";
        this.source_ = "";
        this.ext_ = "";
    }

    public String getFriendId() {
        return this.friendId_;
    }

    public ByteString getFriendIdBytes() {
        return ByteString.copyFromUtf8(this.friendId_);
    }

    private void setFriendId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.friendId_ = value;
        }
    }

    private void setFriendIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.friendId_ = value.toStringUtf8();
    }

    private void clearFriendId() {
        this.friendId_ = getDefaultInstance().getFriendId();
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.userId_ = value;
        }
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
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

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.source_ = value;
        }
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.ext_ = value;
        }
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    public static FriendLineStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FriendLineStatus)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendLineStatus prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FriendLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FriendLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendLineStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"friendId_", "userId_", "status_", "source_", "ext_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FriendLineStatus> parser = PARSER;
                if (parser == null) {
                    synchronized(FriendLineStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FriendLineStatus defaultInstance = new FriendLineStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FriendLineStatus.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendLineStatus, FriendLineStatus.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FriendLineStatus.DEFAULT_INSTANCE);
        }

    }
}
