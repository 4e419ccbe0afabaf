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

public final class UserAccountClose extends GeneratedMessageLite<UserAccountClose, UserAccountClose.Builder> implements MessageLiteOrBuilder {

    public static final int USERID_FIELD_NUMBER = 1;
    public static final int OPTCLOSEUSERID_FIELD_NUMBER = 2;
    public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
    public static final int ACCOUNTCLOSETYPE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 5;
    public static final int MSGID_FIELD_NUMBER = 6;
    public static final int SMSGID_FIELD_NUMBER = 7;
    private static final UserAccountClose DEFAULT_INSTANCE;
    private static volatile Parser<UserAccountClose> PARSER;
    private String userId_;
    private String optCloseUserId_;
    private long closeDateTime_;
    private int accountCloseType_;
    private String ext_;
    private String msgId_;
    private String sMsgId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserAccountClose.class, DEFAULT_INSTANCE = new UserAccountClose());
    }

    private UserAccountClose() {
        userId_ = "";
        optCloseUserId_ = "";
        ext_ = "";
        msgId_ = "";
        sMsgId_ = "";
    }

    public static UserAccountClose getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserAccountClose> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    public String getUserId() {
        return userId_;
    }

    private void setOptCloseUserId(String value) {
        value.getClass();
        this.optCloseUserId_ = value;
    }

    private void clearOptCloseUserId() {
        optCloseUserId_ = getDefaultInstance().getOptCloseUserId();
    }

    private void setOptCloseUserIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        optCloseUserId_ = value.toStringUtf8();
    }

    public String getOptCloseUserId() {
        return optCloseUserId_;
    }

    public ByteString getOptCloseUserIdBytes() {
        return ByteString.copyFromUtf8(optCloseUserId_);
    }

    private void setCloseDateTime(long value) {
        closeDateTime_ = value;
    }

    private void clearCloseDateTime() {
        closeDateTime_ = 0L;
    }

    public long getCloseDateTime() {
        return closeDateTime_;
    }

    private void setAccountCloseType(int value) {
        accountCloseType_ = value;
    }

    private void clearAccountCloseType() {
        accountCloseType_ = 0;
    }

    public int getAccountCloseType() {
        return accountCloseType_;
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public String getExt() {
        return ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setMsgId(String value) {
        value.getClass();
        this.msgId_ = value;
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    public String getMsgId() {
        return msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }

    private void clearSMsgId() {
        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    private void setSMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();
    }

    public String getSMsgId() {
        return sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    public static UserAccountClose parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountClose parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountClose parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountClose.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserAccountClose.Builder newBuilder(UserAccountClose prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAccountClose();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "userId_",
                        "optCloseUserId_",
                        "closeDateTime_",
                        "accountCloseType_",
                        "ext_",
                        "msgId_",
                        "sMsgId_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208", objects);
            case NEW_BUILDER:
                return new UserAccountClose.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserAccountClose> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAccountClose.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<UserAccountClose>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            UserAccountClose, UserAccountClose.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
