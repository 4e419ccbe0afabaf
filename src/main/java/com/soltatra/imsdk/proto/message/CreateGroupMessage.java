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

/**
 * <pre>
 * 创建群消息
 * </pre>
 *
 * Protobuf type {@code CreateGroupMessage}
 */
public final class CreateGroupMessage extends
        com.google.protobuf.GeneratedMessageLite<CreateGroupMessage, CreateGroupMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:CreateGroupMessage)
        MessageLiteOrBuilder {
    private CreateGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        gHeader_ = "";
        inviteUid_ = emptyProtobufList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     *  创建者
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     *  创建者
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     *  创建者
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUid(
            String value) {
        if (value == null) {throw new NullPointerException();}

        uid_ = value;
    }

    /**
     * <pre>
     *  创建者
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     *  创建者
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * <pre>
     *  创建者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public String getNick() {
        return nick_;
    }

    /**
     * <pre>
     *  创建者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <pre>
     *  创建者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        if (value == null) {throw new NullPointerException();}

        nick_ = value;
    }

    /**
     * <pre>
     *  创建者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <pre>
     *  创建者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;

    /**
     * <pre>
     *  群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     *  群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     *  群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGid(
            String value) {
        if (value == null) {throw new NullPointerException();}

        gid_ = value;
    }

    /**
     * <pre>
     *  群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     *  群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_;

    /**
     * <pre>
     *  群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    public String getGName() {
        return gName_;
    }

    /**
     * <pre>
     *  群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }

    /**
     * <pre>
     *  群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void setGName(
            String value) {
        if (value == null) {throw new NullPointerException();}

        gName_ = value;
    }

    /**
     * <pre>
     *  群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }

    /**
     * <pre>
     *  群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void setGNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();
    }

    public static final int G_HEADER_FIELD_NUMBER = 5;
    private String gHeader_;

    /**
     * <pre>
     *  群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    public String getGHeader() {
        return gHeader_;
    }

    /**
     * <pre>
     *  群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    public ByteString getGHeaderBytes() {
        return ByteString.copyFromUtf8(gHeader_);
    }

    /**
     * <pre>
     *  群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void setGHeader(
            String value) {
        if (value == null) {throw new NullPointerException();}

        gHeader_ = value;
    }

    /**
     * <pre>
     *  群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void clearGHeader() {

        gHeader_ = getDefaultInstance().getGHeader();
    }

    /**
     * <pre>
     *  群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void setGHeaderBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gHeader_ = value.toStringUtf8();
    }

    public static final int INVITE_UID_FIELD_NUMBER = 6;
    private Internal.ProtobufList<UserInfo> inviteUid_;

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    public List<UserInfo> getInviteUidList() {
        return inviteUid_;
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    public List<? extends MessageLiteOrBuilder>
    getInviteUidOrBuilderList() {
        return inviteUid_;
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    public int getInviteUidCount() {
        return inviteUid_.size();
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    public UserInfo getInviteUid(int index) {
        return inviteUid_.get(index);
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    public MessageLiteOrBuilder getInviteUidOrBuilder(
            int index) {
        return inviteUid_.get(index);
    }

    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = inviteUid_;
        if (!tmp.isModifiable()) {
            inviteUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void setInviteUid(
            int index, UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.set(index, value);
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void addInviteUid(UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.add(value);
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void addInviteUid(
            int index, UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.add(index, value);
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void addAllInviteUid(
            Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        AbstractMessageLite.addAll(
                values, inviteUid_);
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void clearInviteUid() {
        inviteUid_ = emptyProtobufList();
    }

    /**
     * <pre>
     *  初始成员
     * </pre>
     *
     * <code>repeated .UserInfo invite_uid = 6;</code>
     */
    private void removeInviteUid(int index) {
        ensureInviteUidIsMutable();
        inviteUid_.remove(index);
    }

    public static final int GROUP_INFO_FIELD_NUMBER = 7;
    private GroupInfo groupInfo_;

    /**
     * <pre>
     *  设置群信息
     * </pre>
     *
     * <code>.GroupInfo group_info = 7;</code>
     */
    public boolean hasGroupInfo() {
        return groupInfo_ != null;
    }

    /**
     * <pre>
     *  设置群信息
     * </pre>
     *
     * <code>.GroupInfo group_info = 7;</code>
     */
    public GroupInfo getGroupInfo() {
        return groupInfo_ == null ? GroupInfo.getDefaultInstance() : groupInfo_;
    }

    /**
     * <pre>
     *  设置群信息
     * </pre>
     *
     * <code>.GroupInfo group_info = 7;</code>
     */
    private void setGroupInfo(GroupInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        groupInfo_ = value;

    }

    /**
     * <pre>
     *  设置群信息
     * </pre>
     *
     * <code>.GroupInfo group_info = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeGroupInfo(GroupInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (groupInfo_ != null &&
                groupInfo_ != GroupInfo.getDefaultInstance()) {
            groupInfo_ =
                    GroupInfo.newBuilder(groupInfo_).mergeFrom(value).buildPartial();
        } else {
            groupInfo_ = value;
        }

    }

    /**
     * <pre>
     *  设置群信息
     * </pre>
     *
     * <code>.GroupInfo group_info = 7;</code>
     */
    private void clearGroupInfo() {
        groupInfo_ = null;

    }

    public static final int ISSILENCE_FIELD_NUMBER = 8;
    private boolean isSilence_;

    /**
     * <pre>
     *  是否禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    public boolean getIsSilence() {
        return isSilence_;
    }

    /**
     * <pre>
     *  是否禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    private void setIsSilence(boolean value) {

        isSilence_ = value;
    }

    /**
     * <pre>
     *  是否禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    private void clearIsSilence() {

        isSilence_ = false;
    }

    public static CreateGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 创建群消息
     * </pre>
     * <p>
     * Protobuf type {@code CreateGroupMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CreateGroupMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:CreateGroupMessage)
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.CreateGroupMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setUid2(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setNick2(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        public Builder setGid2(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        public Builder setGName2(
                String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }

        public Builder setGHeader2(
                String value) {
            copyOnWrite();
            instance.setGHeader(value);
            return this;
        }

        public Builder addInviteUid2(UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(value);
            return this;
        }

        public Builder setGroupInfo2(GroupInfo value) {
            copyOnWrite();
            instance.setGroupInfo(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gName_",
                        "gHeader_",
                        "inviteUid_",
                        UserInfo.class,
                        "groupInfo_",
                        "isSilence_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\t\b"
                                + "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:CreateGroupMessage)
    private static final CreateGroupMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized with the defaults.
        CreateGroupMessage defaultInstance =
                new CreateGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // register at end of static block
        registerDefaultInstance(CreateGroupMessage.class, defaultInstance);
    }

    public static CreateGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CreateGroupMessage> PARSER;

    public static Parser<CreateGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
