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

public final class GroupShockMessage extends GeneratedMessageLite<GroupShockMessage, GroupShockMessage.GroupShockMessageBuilder> implements MessageLiteOrBuilder {
    public static final int EXT_FIELD_NUMBER = 7;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupShockMessage> PARSER;
    public static final int SHOCK_ID_FIELD_NUMBER = 5;
    public static final int SHOCK_NICK_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int USER_NICK_FIELD_NUMBER = 3;

    private static final GroupShockMessage DEFAULT_INSTANCE = new GroupShockMessage();

    private String groupId_ = "";

    private String userId_ = "";

    private String userNick_ = "";

    private boolean status_;

    private String shockId_ = "";

    private String shockNick_ = "";

    private String ext_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupShockMessage.class, DEFAULT_INSTANCE);
    }

    private GroupShockMessage() {
    }

    private void setExtBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearShockId() {
        this.shockId_ = getDefaultInstance().getShockId();
    }

    private void clearShockNick() {
        this.shockNick_ = getDefaultInstance().getShockNick();
    }

    private void clearStatus() {
        this.status_ = false;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static GroupShockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    public static GroupShockMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupShockMessageBuilder newBuilder(GroupShockMessage groupShockMessage) {
        return DEFAULT_INSTANCE.createBuilder(groupShockMessage);
    }

    public static GroupShockMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupShockMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupShockMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupShockMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupShockMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupShockMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupShockMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupShockMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<GroupShockMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getShockId() {
        return this.shockId_;
    }

    public ByteString getShockIdBytes() {
        return ByteString.copyFromUtf8(this.shockId_);
    }

    public String getShockNick() {
        return this.shockNick_;
    }

    public ByteString getShockNickBytes() {
        return ByteString.copyFromUtf8(this.shockNick_);
    }

    public boolean getStatus() {
        return this.status_;
    }

    private void setUserNickBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userNick_ = byteString.toStringUtf8();
    }

    private void setGroupIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.groupId_ = byteString.toStringUtf8();
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public String getUserNick() {
        return this.userNick_;
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupShockMessage();
            case NEW_BUILDER:
                return new GroupShockMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor for the lite runtime, paired with the field names below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"groupId_", "userId_", "userNick_", "status_", "shockId_", "shockNick_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupShockMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GroupShockMessage.class) {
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

    public static final class GroupShockMessageBuilder extends GeneratedMessageLite.Builder<GroupShockMessage, GroupShockMessageBuilder> implements MessageLiteOrBuilder {
        public GroupShockMessageBuilder() {
            super(GroupShockMessage.DEFAULT_INSTANCE);
        }

        public GroupShockMessageBuilder setGroupId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setGroupId(str);
            return this;
        }

        public GroupShockMessageBuilder clearGroupId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearGroupId();
            return this;
        }

        public GroupShockMessageBuilder setGroupIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setGroupIdBytes(byteString);
            return this;
        }

        public GroupShockMessageBuilder setUserId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserId(str);
            return this;
        }

        public GroupShockMessageBuilder clearUserId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearUserId();
            return this;
        }

        public GroupShockMessageBuilder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserIdBytes(byteString);
            return this;
        }

        public GroupShockMessageBuilder setUserNick(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserNick(str);
            return this;
        }

        public GroupShockMessageBuilder clearUserNick() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearUserNick();
            return this;
        }

        public GroupShockMessageBuilder setUserNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setUserNickBytes(byteString);
            return this;
        }

        public GroupShockMessageBuilder setStatus(boolean z) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setStatus(z);
            return this;
        }

        public GroupShockMessageBuilder clearStatus() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearStatus();
            return this;
        }

        public GroupShockMessageBuilder setShockId(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockId(str);
            return this;
        }

        public GroupShockMessageBuilder clearShockId() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearShockId();
            return this;
        }

        public GroupShockMessageBuilder setShockIdBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockIdBytes(byteString);
            return this;
        }

        public GroupShockMessageBuilder setShockNick(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockNick(str);
            return this;
        }

        public GroupShockMessageBuilder clearShockNick() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearShockNick();
            return this;
        }

        public GroupShockMessageBuilder setShockNickBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setShockNickBytes(byteString);
            return this;
        }

        public GroupShockMessageBuilder setExt(String str) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setExt(str);
            return this;
        }

        public GroupShockMessageBuilder clearExt() {
            copyOnWrite();
            ((GroupShockMessage) this.instance).clearExt();
            return this;
        }

        public GroupShockMessageBuilder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((GroupShockMessage) this.instance).setExtBytes(byteString);
            return this;
        }
    }

    private void setExt(String str) {
        str.getClass();
        this.ext_ = str;
    }

    private void setShockIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shockId_ = byteString.toStringUtf8();
    }

    private void setShockId(String str) {
        str.getClass();
        this.shockId_ = str;
    }

    private void setShockNickBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shockNick_ = byteString.toStringUtf8();
    }

    private void setShockNick(String str) {
        str.getClass();
        this.shockNick_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    private void setStatus(boolean z) {
        this.status_ = z;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserNick(String str) {
        str.getClass();
        this.userNick_ = str;
    }

    private void setGroupId(String str) {
        str.getClass();
        this.groupId_ = str;
    }
}
