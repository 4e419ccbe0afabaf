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

public final class KickGroupMessage extends GeneratedMessageLite<KickGroupMessage, KickGroupMessage.Builder> implements MessageLiteOrBuilder {
    private static final KickGroupMessage DEFAULT_INSTANCE = new KickGroupMessage();
    public static final int GID_FIELD_NUMBER = 5;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
    public static final int INFORM_UID_FIELD_NUMBER = 10;
    public static final int MSG_DEL_FIELD_NUMBER = 7;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private static volatile Parser<KickGroupMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 8;
    public static final int UID_FIELD_NUMBER = 1;
    private int informSwitch_;
    private boolean msgDel_;
    private int type_;
    private String uid_ = "";
    private String nick_ = "";
    private String operateUid_ = "";
    private String operateNick_ = "";
    private String gid_ = "";
    private String reason_ = "";
    private Internal.ProtobufList<String> informUid_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(KickGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KickGroupMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KickGroupMessage.DEFAULT_INSTANCE);
        }
    }

    private KickGroupMessage() {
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

    public String getOperateUid() {
        return this.operateUid_;
    }

    public ByteString getOperateUidBytes() {
        return ByteString.copyFromUtf8(this.operateUid_);
    }

    private void setOperateUid(String value) {
        value.getClass();
        this.operateUid_ = value;
    }

    private void clearOperateUid() {
        this.operateUid_ = getDefaultInstance().getOperateUid();
    }

    private void setOperateUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operateUid_ = value.toStringUtf8();
    }

    public String getOperateNick() {
        return this.operateNick_;
    }

    public ByteString getOperateNickBytes() {
        return ByteString.copyFromUtf8(this.operateNick_);
    }

    private void setOperateNick(String value) {
        value.getClass();
        this.operateNick_ = value;
    }

    private void clearOperateNick() {
        this.operateNick_ = getDefaultInstance().getOperateNick();
    }

    private void setOperateNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operateNick_ = value.toStringUtf8();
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

    public boolean getMsgDel() {
        return this.msgDel_;
    }

    private void setMsgDel(boolean value) {
        this.msgDel_ = value;
    }

    private void clearMsgDel() {
        this.msgDel_ = false;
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
        Internal.ProtobufList<String> tmp = this.informUid_;
        if (!tmp.isModifiable()) {
            this.informUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInformUid(int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        this.informUid_.set(index, value);
    }

    private void addInformUid(String value) {
        value.getClass();
        ensureInformUidIsMutable();
        this.informUid_.add(value);
    }

    private void addAllInformUid(Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(values, this.informUid_);
    }

    private void clearInformUid() {
        this.informUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addInformUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        this.informUid_.add(value.toStringUtf8());
    }

    public static KickGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KickGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KickGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KickGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KickGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KickGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KickGroupMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KickGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KickGroupMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KickGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KickGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KickGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KickGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KickGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "operateUid_", "operateNick_", "gid_", "reason_", "msgDel_", "type_", "informSwitch_", "informUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0004\t\u0004\n\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KickGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KickGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<KickGroupMessage> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    public static Parser<KickGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static KickGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
