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

public final class JoinConfirmGroupMessage extends GeneratedMessageLite<JoinConfirmGroupMessage, JoinConfirmGroupMessage.Builder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    public static final int G_NAME_FIELD_NUMBER = 4;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<JoinConfirmGroupMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 1;
    private static final JoinConfirmGroupMessage DEFAULT_INSTANCE = new JoinConfirmGroupMessage();
    private String gName_;
    private String gid_;
    private String nick_;
    private String reason_;
    private int status_;
    private String uid_;

    private JoinConfirmGroupMessage() {
        String str = "";
        this.uid_ = str;
        this.nick_ = str;
        this.gid_ = str;
        this.gName_ = str;
        this.reason_ = str;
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

    public String getGName() {
        return this.gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void setGName(String str) {
        str.getClass();
        this.gName_ = str;
    }

    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }

    private void setGNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gName_ = byteString.toStringUtf8();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int i) {
        this.status_ = i;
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

    public static JoinConfirmGroupMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static JoinConfirmGroupMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static JoinConfirmGroupMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static JoinConfirmGroupMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static JoinConfirmGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinConfirmGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinConfirmGroupMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static JoinConfirmGroupMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static JoinConfirmGroupMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static JoinConfirmGroupMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static JoinConfirmGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinConfirmGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(JoinConfirmGroupMessage joinConfirmGroupMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(joinConfirmGroupMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Class<JoinConfirmGroupMessage> cls = JoinConfirmGroupMessage.class;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinConfirmGroupMessage();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout; the names follow the field numbers 1 to 6
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208", new Object[]{"uid_", "nick_", "gid_", "gName_", "status_", "reason_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking
                Parser<JoinConfirmGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (cls) {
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
        GeneratedMessageLite.registerDefaultInstance(JoinConfirmGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static JoinConfirmGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinConfirmGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JoinConfirmGroupMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(JoinConfirmGroupMessage.DEFAULT_INSTANCE);
        }
    }
}
