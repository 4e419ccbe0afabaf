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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InviteJoinRepGroupMessage extends GeneratedMessageLite<InviteJoinRepGroupMessage, InviteJoinRepGroupMessage.Builder> implements MessageLiteOrBuilder {
    private static final InviteJoinRepGroupMessage DEFAULT_INSTANCE = new InviteJoinRepGroupMessage();
    public static final int GID_FIELD_NUMBER = 4;
    public static final int G_HEADER_FIELD_NUMBER = 7;
    public static final int G_NAME_FIELD_NUMBER = 5;
    public static final int INVITE_UID_FIELD_NUMBER = 3;
    public static final int NICK_FIELD_NUMBER = 2;
    private static volatile Parser<InviteJoinRepGroupMessage> PARSER;
    public static final int REASON_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    private String gHeader_ = "";
    private String gName_ = "";
    private String gid_ = "";
    private Internal.ProtobufList<UserInfo> inviteUid_ = GeneratedMessageLite.emptyProtobufList();
    private String nick_ = "";
    private String reason_ = "";
    private String uid_ = "";

    private InviteJoinRepGroupMessage() {
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String str) {
        if (str != null) {
            this.uid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String str) {
        if (str != null) {
            this.nick_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public List<UserInfo> getInviteUidList() {
        return this.inviteUid_;
    }

    public List<? extends MessageLiteOrBuilder> getInviteUidOrBuilderList() {
        return this.inviteUid_;
    }

    public int getInviteUidCount() {
        return this.inviteUid_.size();
    }

    public UserInfo getInviteUid(int i) {
        return this.inviteUid_.get(i);
    }

    public MessageLiteOrBuilder getInviteUidOrBuilder(int i) {
        return this.inviteUid_.get(i);
    }

    private void ensureInviteUidIsMutable() {
        if (!this.inviteUid_.isModifiable()) {
            this.inviteUid_ = GeneratedMessageLite.mutableCopy(this.inviteUid_);
        }
    }

    private void setInviteUid(int i, UserInfo userInfo) {
        if (userInfo != null) {
            ensureInviteUidIsMutable();
            this.inviteUid_.set(i, userInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void addInviteUid(UserInfo userInfo) {
        if (userInfo != null) {
            ensureInviteUidIsMutable();
            this.inviteUid_.add(userInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void addInviteUid(int i, UserInfo userInfo) {
        if (userInfo != null) {
            ensureInviteUidIsMutable();
            this.inviteUid_.add(i, userInfo);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllInviteUid(Iterable<? extends UserInfo> iterable) {
        ensureInviteUidIsMutable();
        AbstractMessageLite.addAll(iterable, this.inviteUid_);
    }

    private void clearInviteUid() {
        this.inviteUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeInviteUid(int i) {
        ensureInviteUidIsMutable();
        this.inviteUid_.remove(i);
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String str) {
        if (str != null) {
            this.gid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setGidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    public String getGName() {
        return this.gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void setGName(String str) {
        if (str != null) {
            this.gName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setGNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gName_ = byteString.toStringUtf8();
    }

    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String str) {
        if (str != null) {
            this.reason_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public String getGHeader() {
        return this.gHeader_;
    }

    public ByteString getGHeaderBytes() {
        return ByteString.copyFromUtf8(this.gHeader_);
    }

    private void setGHeader(String str) {
        if (str != null) {
            this.gHeader_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setGHeaderBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gHeader_ = byteString.toStringUtf8();
    }

    private void clearGHeader() {
        this.gHeader_ = getDefaultInstance().getGHeader();
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InviteJoinRepGroupMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InviteJoinRepGroupMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinRepGroupMessage inviteJoinRepGroupMessage) {
        return DEFAULT_INSTANCE.createBuilder(inviteJoinRepGroupMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InviteJoinRepGroupMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(InviteJoinRepGroupMessage.DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteJoinRepGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"uid_", "nick_", "inviteUid_", UserInfo.class, "gid_", "gName_", "reason_",
                        "gHeader_"};
                // Encoded field layout read by the lite runtime's schema builder
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (InviteJoinRepGroupMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InviteJoinRepGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteJoinRepGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InviteJoinRepGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
