package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OutGroupMessage extends
        GeneratedMessageLite<OutGroupMessage, OutGroupMessage.Builder> implements
        MessageLiteOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int GID_FIELD_NUMBER = 3;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 6;
    public static final int INFORM_UID_FIELD_NUMBER = 7;
    private static final OutGroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<OutGroupMessage> PARSER;
    private String uid_;
    private String nick_;
    private String gid_;
    private String reason_;
    private int type_;
    private int informSwitch_;
    private Internal.ProtobufList<String> informUid_;

    private OutGroupMessage() {
        informUid_ = emptyProtobufList();
        uid_ = "";
        nick_ = "";
        gid_ = "";
        reason_ = "";
    }

    public static OutGroupMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage.Builder newBuilder() {
        return (OutGroupMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OutGroupMessage.Builder newBuilder(
            OutGroupMessage prototype
    ) {
        return (OutGroupMessage.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static OutGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OutGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getUid() {
        return this.uid_;
    }

    private void setUid(String value) {
        value.getClass();
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getGid() {
        return this.gid_;
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    public String getReason() {
        return this.reason_;
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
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

    public int getInformSwitch() {
        return this.informSwitch_;
    }

    private void setInformSwitch(int value) {
        this.informSwitch_ = value;
    }

    private void clearInformSwitch() {
        this.informSwitch_ = 0;
    }

    public List<String> getInformUidList() {
        return this.informUid_;
    }

    public int getInformUidCount() {
        return this.informUid_.size();
    }

    public String getInformUid(int index) {
        return this.informUid_.get(index);
    }

    public ByteString getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(this.informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        if (!this.informUid_.isModifiable()) {
            this.informUid_ = GeneratedMessageLite.mutableCopy(this.informUid_);
        }

    }

    private void setInformUid(int index, String value) {
        value.getClass();
        this.ensureInformUidIsMutable();
        this.informUid_.set(index, value);
    }

    private void addInformUid(String value) {
        value.getClass();
        this.ensureInformUidIsMutable();
        this.informUid_.add(value);
    }

    private void addAllInformUid(Iterable<String> values) {
        this.ensureInformUidIsMutable();
        AbstractMessageLite.addAll(values, this.informUid_);
    }

    private void clearInformUid() {
        this.informUid_ = emptyProtobufList();
    }

    private void addInformUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureInformUidIsMutable();
        this.informUid_.add(value.toStringUtf8());
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OutGroupMessage();
            case NEW_BUILDER:
                return new OutGroupMessage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "gid_", "reason_", "type_", "informSwitch_", "informUid_"
                };
                String info = "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OutGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new OutGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(OutGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OutGroupMessage, OutGroupMessage.Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(OutGroupMessage.DEFAULT_INSTANCE);
        }
    }
}
