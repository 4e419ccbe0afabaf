package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code InviteConfirmGroupMessage}
 */
public  final class InviteConfirmGroupMessage extends
        GeneratedMessageLite<InviteConfirmGroupMessage,
                InviteConfirmGroupMessage.Builder> implements
        MessageLiteOrBuilder {
    private InviteConfirmGroupMessage() {
        uid_ = "";
        nick_ = "";
        inviteUid_ = emptyProtobufList();
        confirmUid_ = "";
        confirmNick_ = "";
        gid_ = "";
        gName_ = "";
        reason_ = "";
        gHeader_ = "";
        informUid_ = emptyProtobufList();
    }
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *被邀请
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int INVITE_UID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<UserInfo> inviteUid_;
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    public List<UserInfo> getInviteUidList() {
        return inviteUid_;
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    public List<? extends MessageLiteOrBuilder>
    getInviteUidOrBuilderList() {
        return inviteUid_;
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    public int getInviteUidCount() {
        return inviteUid_.size();
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    public UserInfo getInviteUid(int index) {
        return inviteUid_.get(index);
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    public MessageLiteOrBuilder getInviteUidOrBuilder(
            int index) {
        return inviteUid_.get(index);
    }
    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = inviteUid_;
        if (!tmp.isModifiable()) {
            inviteUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void setInviteUid(
            int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.set(index, value);
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void addInviteUid(UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.add(value);
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void addInviteUid(
            int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.add(index, value);
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void addAllInviteUid(
            Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, inviteUid_);
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void clearInviteUid() {
        inviteUid_ = emptyProtobufList();
    }
    /**
     * <pre>
     *邀请人
     * </pre>
     *
     * <code>repeated UserInfo invite_uid = 3;</code>
     */
    private void removeInviteUid(int index) {
        ensureInviteUidIsMutable();
        inviteUid_.remove(index);
    }

    public static final int CONFIRM_UID_FIELD_NUMBER = 4;
    private String confirmUid_;
    /**
     * <pre>
     *确认接受邀请的人标识
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     */
    public String getConfirmUid() {
        return confirmUid_;
    }
    /**
     * <pre>
     *确认接受邀请的人标识
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     */
    public ByteString
    getConfirmUidBytes() {
        return ByteString.copyFromUtf8(confirmUid_);
    }
    /**
     * <pre>
     *确认接受邀请的人标识
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     */
    private void setConfirmUid(
            String value) {
        value.getClass();

        confirmUid_ = value;
    }
    /**
     * <pre>
     *确认接受邀请的人标识
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     */
    private void clearConfirmUid() {

        confirmUid_ = getDefaultInstance().getConfirmUid();
    }
    /**
     * <pre>
     *确认接受邀请的人标识
     * </pre>
     *
     * <code>string confirm_uid = 4;</code>
     */
    private void setConfirmUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        confirmUid_ = value.toStringUtf8();
    }

    public static final int CONFIRM_NICK_FIELD_NUMBER = 5;
    private String confirmNick_;
    /**
     * <pre>
     *确认接受邀请的人昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     */
    public String getConfirmNick() {
        return confirmNick_;
    }
    /**
     * <pre>
     *确认接受邀请的人昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     */
    public ByteString
    getConfirmNickBytes() {
        return ByteString.copyFromUtf8(confirmNick_);
    }
    /**
     * <pre>
     *确认接受邀请的人昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     */
    private void setConfirmNick(
            String value) {
        value.getClass();

        confirmNick_ = value;
    }
    /**
     * <pre>
     *确认接受邀请的人昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     */
    private void clearConfirmNick() {

        confirmNick_ = getDefaultInstance().getConfirmNick();
    }
    /**
     * <pre>
     *确认接受邀请的人昵称
     * </pre>
     *
     * <code>string confirm_nick = 5;</code>
     */
    private void setConfirmNickBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        confirmNick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 6;
    private String gid_;
    /**
     * <pre>
     *被邀请进的群标识
     * </pre>
     *
     * <code>string gid = 6;</code>
     */
    public String getGid() {
        return gid_;
    }
    /**
     * <pre>
     *被邀请进的群标识
     * </pre>
     *
     * <code>string gid = 6;</code>
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <pre>
     *被邀请进的群标识
     * </pre>
     *
     * <code>string gid = 6;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <pre>
     *被邀请进的群标识
     * </pre>
     *
     * <code>string gid = 6;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     *被邀请进的群标识
     * </pre>
     *
     * <code>string gid = 6;</code>
     */
    private void setGidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static final int G_NAME_FIELD_NUMBER = 7;
    private String gName_;
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     */
    public String getGName() {
        return gName_;
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     */
    public ByteString
    getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     */
    private void setGName(
            String value) {
        value.getClass();

        gName_ = value;
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 7;</code>
     */
    private void setGNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();
    }

    public static final int REASON_FIELD_NUMBER = 8;
    private String reason_;
    /**
     * <pre>
     邀请原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     */
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     邀请原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     */
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     邀请原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     邀请原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     邀请原因
     * </pre>
     *
     * <code>string reason = 8;</code>
     */
    private void setReasonBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    private int status_;
    /**
     * <pre>
     状态
     * </pre>
     *
     * <code>int32 status = 9;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <pre>
     状态
     * </pre>
     *
     * <code>int32 status = 9;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <pre>
     状态
     * </pre>
     *
     * <code>int32 status = 9;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 10;
    private int type_;
    /**
     * <pre>
     操作类型
     * </pre>
     *
     * <code>int32 type = 10;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <pre>
     操作类型
     * </pre>
     *
     * <code>int32 type = 10;</code>
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <pre>
     操作类型
     * </pre>
     *
     * <code>int32 type = 10;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int G_HEADER_FIELD_NUMBER = 11;
    private String gHeader_;
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 11;</code>
     */
    public String getGHeader() {
        return gHeader_;
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 11;</code>
     */
    public ByteString
    getGHeaderBytes() {
        return ByteString.copyFromUtf8(gHeader_);
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 11;</code>
     */
    private void setGHeader(
            String value) {
        value.getClass();

        gHeader_ = value;
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 11;</code>
     */
    private void clearGHeader() {

        gHeader_ = getDefaultInstance().getGHeader();
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 11;</code>
     */
    private void setGHeaderBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        gHeader_ = value.toStringUtf8();
    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 12;
    private int informSwitch_;
    /**
     * <pre>
     *是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 12;</code>
     */
    public int getInformSwitch() {
        return informSwitch_;
    }
    /**
     * <pre>
     *是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 12;</code>
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }
    /**
     * <pre>
     *是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 12;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 13;
    private Internal.ProtobufList<String> informUid_;
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    public List<String>
    getInformUidList() {
        return informUid_;
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    public int getInformUidCount() {
        return informUid_.size();
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    public String getInformUid(int index) {
        return informUid_.get(index);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(
                informUid_.get(index));
    }
    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, informUid_);
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }
    /**
     * <code>repeated string inform_uid = 13;</code>
     */
    private void addInformUidBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static final int ISSILENCE_FIELD_NUMBER = 14;
    private boolean isSilence_;
    /**
     * <pre>
     是群禁言调用
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     */
    public boolean getIsSilence() {
        return isSilence_;
    }
    /**
     * <pre>
     是群禁言调用
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     */
    private void setIsSilence(boolean value) {

        isSilence_ = value;
    }
    /**
     * <pre>
     是群禁言调用
     * </pre>
     *
     * <code>bool isSilence = 14;</code>
     */
    private void clearIsSilence() {

        isSilence_ = false;
    }

    public static InviteConfirmGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InviteConfirmGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteConfirmGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InviteConfirmGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteConfirmGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InviteConfirmGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteConfirmGroupMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InviteConfirmGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InviteConfirmGroupMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InviteConfirmGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InviteConfirmGroupMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InviteConfirmGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InviteConfirmGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InviteConfirmGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InviteConfirmGroupMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *被邀请
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setUid(value);
            return this;
        }

        /**
         * <pre>
         *被邀请
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setNick(value);
            return this;
        }

        /**
         * <pre>
         *邀请人
         * </pre>
         *
         * <code>repeated UserInfo invite_uid = 3;</code>
         */
        public Builder addInviteUid(UserInfo value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).addInviteUid(value);
            return this;
        }

        /**
         * <pre>
         *确认接受邀请的人标识
         * </pre>
         *
         * <code>string confirm_uid = 4;</code>
         */
        public Builder setConfirmUid(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setConfirmUid(value);
            return this;
        }

        /**
         * <pre>
         *确认接受邀请的人昵称
         * </pre>
         *
         * <code>string confirm_nick = 5;</code>
         */
        public Builder setConfirmNick(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setConfirmNick(value);
            return this;
        }

        /**
         * <pre>
         *被邀请进的群标识
         * </pre>
         *
         * <code>string gid = 6;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setGid(value);
            return this;
        }

        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 7;</code>
         */
        public Builder setGName(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setGName(value);
            return this;
        }

        /**
         * <pre>
         邀请原因
         * </pre>
         *
         * <code>string reason = 8;</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setReason(value);
            return this;
        }

        /**
         * <pre>
         状态
         * </pre>
         *
         * <code>int32 status = 9;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setStatus(value);
            return this;
        }

        /**
         * <pre>
         操作类型
         * </pre>
         *
         * <code>int32 type = 10;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            ((InviteConfirmGroupMessage) instance).setType(value);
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
                return new InviteConfirmGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "inviteUid_",
                        UserInfo.class,
                        "confirmUid_",
                        "confirmNick_",
                        "gid_",
                        "gName_",
                        "reason_",
                        "status_",
                        "type_",
                        "gHeader_",
                        "informSwitch_",
                        "informUid_",
                        "isSilence_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b" +
                                "\u0208\t\u0004\n\u0004\u000b\u0208\f\u0004\r\u021a\u000e\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteConfirmGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteConfirmGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final InviteConfirmGroupMessage DEFAULT_INSTANCE;
    static {
        InviteConfirmGroupMessage defaultInstance = new InviteConfirmGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InviteConfirmGroupMessage.class, defaultInstance);
    }

    public static InviteConfirmGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteConfirmGroupMessage> PARSER;

    public static Parser<InviteConfirmGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
