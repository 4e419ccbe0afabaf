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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
        MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int TO_FIELD_NUMBER = 4;
    public static final int S_MSG_TYPE_FIELD_NUMBER = 5;
    public static final int SEND_TIME_FIELD_NUMBER = 6;
    public static final int S_MSG_ID_FIELD_NUMBER = 7;
    private static final IMServerMessage DEFAULT_INSTANCE;
    public static final int CREATEGROUPMESSAGE_FIELD_NUMBER = 8;
    public static final int JOINREQGROUPMESSAGE_FIELD_NUMBER = 9;
    public static final int JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER = 10;
    public static final int OUTGROUPMESSAGE_FIELD_NUMBER = 11;
    public static final int KICKGROUPMESSAGE_FIELD_NUMBER = 12;
    public static final int DELGROUPMESSAGE_FIELD_NUMBER = 13;
    public static final int TRANSFEROWNERMESSAGE_FIELD_NUMBER = 14;
    public static final int GROUPSTATUSMESSAGE_FIELD_NUMBER = 15;
    public static final int NOTICEGROUPMESSAGE_FIELD_NUMBER = 16;
    public static final int NAMEGROUPMESSAGE_FIELD_NUMBER = 17;
    public static final int ADMINGROUPMESSAGE_FIELD_NUMBER = 18;
    public static final int AVATARGROUPMESSAGE_FIELD_NUMBER = 53;
    public static final int INVITEJOINREPGROUPMESSAGE_FIELD_NUMBER = 19;
    public static final int INVITECONFIRMGROUPMESSAGE_FIELD_NUMBER = 20;
    public static final int GROUPTIPCHATMESSAGE_FIELD_NUMBER = 21;
    public static final int GROUPCLOSESEARCHUSERMESSAGE_FIELD_NUMBER = 22;
    public static final int FRIENDINVITEMESSAGE_FIELD_NUMBER = 24;
    public static final int FRIENDCONFIRMMESSAGE_FIELD_NUMBER = 25;
    public static final int FRIENDDELMESSAGE_FIELD_NUMBER = 26;
    public static final int FRIENDSAYMESSAGE_FIELD_NUMBER = 27;
    public static final int NOTICEMESSAGE_FIELD_NUMBER = 28;
    public static final int USERFORCEDOFFLINE_FIELD_NUMBER = 29;
    public static final int SYNCHROMESSAGE_FIELD_NUMBER = 30;
    public static final int REGISTERWELCOMEMESSAGE_FIELD_NUMBER = 31;
    public static final int SERVERCHATMESSAGE_FIELD_NUMBER = 32;
    public static final int TO_SOURCE_FIELD_NUMBER = 33;
    public static final int DELGROUPNOTICE_FIELD_NUMBER = 34;
    public static final int USERPCLINESTATUS_FIELD_NUMBER = 35;
    public static final int DELMSGMESSAGE_FIELD_NUMBER = 36;
    public static final int SNAPCHATMESSAGE_FIELD_NUMBER = 37;
    public static final int GROUPSINGLEFORBIDMESSAGE_FIELD_NUMBER = 38;
    public static final int FRIENDMESSAGE_FIELD_NUMBER = 39;
    public static final int FRIENDLINESTATUS_FIELD_NUMBER = 40;
    public static final int CHATMESSAGE_FIELD_NUMBER = 42;
    public static final int RECALLNOTICEMESSAGE_FIELD_NUMBER = 43;
    public static final int GROUPSHOCKMESSAGE_FIELD_NUMBER = 46;
    public static final int CHATMESSAGEERROR_FIELD_NUMBER = 47;
    public static final int CUSTOMEVENT_FIELD_NUMBER = 48;
    public static final int MSGHAVEREADMESSAGE_FIELD_NUMBER = 50;
    public static final int FRIENDBLACKMESSAGE_FIELD_NUMBER = 51;
    public static final int INVITEJOINGROUPNOFRIENDMESSAGE_FIELD_NUMBER = 52;
    public static final int UPDATEMSGREADS_FIELD_NUMBER = 54;
    public static final int SCHEDULEDELETEMESSAGE_FIELD_NUMBER = 55;
    public static final int GROUPHAIRMESSAGE_FIELD_NUMBER = 56;
    public static final int USERACCOUNTCLOSE_FIELD_NUMBER = 57;
    public static final int CHECKUSERAUTHORITY_FIELD_NUMBER = 58;
    public static final int SYSTEMBANNEDMESSAGE_FIELD_NUMBER = 59;
    public static final int USERGROUPSEVENTMESSAGE_FIELD_NUMBER = 60;
    public static final int USERGROUPUSEREVENTMESSAGE_FIELD_NUMBER = 61;
    public static final int SIGNINREMINDERMESSAGE_FIELD_NUMBER = 62;
    public static final int USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER = 63;
    public static final int TO_CHANNEL_FIELD_NUMBER = 64;
    public static final int INVITEJOINGROUPBLACKFRIENDMESSAGE_FIELD_NUMBER = 65;
    public static final int USEROPERATIONSTATUS_FIELD_NUMBER = 66;
    public static final int DIALOGREADTAGCHANGEEVENTMESSAGE_FIELD_NUMBER = 67;
    public static final int PAYMENTNOTICEMESSAGE_FIELD_NUMBER = 68;
    public static final int RECEIVEREDPACKETMESSAGE_FIELD_NUMBER = 69;
    public static final int GROUPALLFORBIDMESSAGE_FIELD_NUMBER = 70;
    private static volatile Parser<IMServerMessage> PARSER;
    private int messageBodyCase_ = 0;
    private Object messageBody_;
    private String from_ = "";
    private String nick_ = "";
    private String icon_ = "";
    private String to_ = "";
    private int sMsgType_;
    private long sendTime_;
    private String sMsgId_ = "";
    private String toChannel_ = "";
    private String toSource_ = "";

    static {
        IMServerMessage iMServerMessage = new IMServerMessage();
        DEFAULT_INSTANCE = iMServerMessage;
        GeneratedMessageLite.registerDefaultInstance(IMServerMessage.class, iMServerMessage);
    }

    private IMServerMessage() {
    }

    public static IMServerMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMServerMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMServerMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMServerMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMServerMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMServerMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMServerMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMServerMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMServerMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMServerMessage.Builder newBuilder() {
        return (IMServerMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IMServerMessage.Builder newBuilder(IMServerMessage prototype) {
        return (IMServerMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<IMServerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static IMServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public IMServerMessage.MessageBodyCase getMessageBodyCase() {
        return MessageBodyCase.forNumber(this.messageBodyCase_);
    }

    private void clearMessageBody() {
        this.messageBodyCase_ = 0;
        this.messageBody_ = null;
    }

    public String getFrom() {
        return this.from_;
    }

    private void clearFrom() {
        this.from_ = getDefaultInstance().getFrom();
    }

    private void setFrom(String value) {
        value.getClass();
        this.from_ = value;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    private void setFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.from_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getIcon() {
        return this.icon_;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    public String getTo() {
        return this.to_;
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    private void setTo(String value) {
        value.getClass();
        this.to_ = value;
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
    }

    public ServerMsgType getSMsgType() {
        ServerMsgType result = ServerMsgType.forNumber(this.sMsgType_);
        return result == null ? ServerMsgType.UNRECOGNIZED : result;
    }

    public int getSMsgTypeValue() {
        return this.sMsgType_;
    }

    private void setSMsgType(ServerMsgType value) {
        this.sMsgType_ = value.getNumber();
    }

    private void setSMsgTypeValue(int value) {
        this.sMsgType_ = value;
    }

    private void clearSMsgType() {
        this.sMsgType_ = 0;
    }

    public long getSendTime() {
        return this.sendTime_;
    }

    private void clearSendTime() {
        this.sendTime_ = 0;
    }

    private void setSendTime(long value) {
        this.sendTime_ = value;
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    private void setSMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }

    public String getToChannel() {
        return this.toChannel_;
    }

    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(this.toChannel_);
    }

    private void setToChannel(String value) {
        value.getClass();
        this.toChannel_ = value;
    }

    private void setToChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toChannel_ = value.toStringUtf8();
    }

    private void clearToChannel() {
        this.toChannel_ = getDefaultInstance().getToChannel();
    }

    public String getToSource() {
        return this.toSource_;
    }

    public ByteString getToSourceBytes() {
        return ByteString.copyFromUtf8(this.toSource_);
    }

    private void setToSource(String value) {
        value.getClass();
        this.toSource_ = value;
    }

    private void setToSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toSource_ = value.toStringUtf8();
    }

    private void clearToSource() {
        this.toSource_ = getDefaultInstance().getToSource();
    }

    public boolean hasCreateGroupMessage() {
        return this.messageBodyCase_ == 8;
    }

    public CreateGroupMessage getCreateGroupMessage() {
        return this.messageBodyCase_ == 8 ? (CreateGroupMessage) this.messageBody_ : CreateGroupMessage.getDefaultInstance();
    }

    private void setCreateGroupMessage(CreateGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 8;
    }

    private void mergeCreateGroupMessage(CreateGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 8 || this.messageBody_ == CreateGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = CreateGroupMessage.newBuilder((CreateGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 8;
    }

    private void clearCreateGroupMessage() {
        if (this.messageBodyCase_ == 8) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasJoinReqGroupMessage() {
        return this.messageBodyCase_ == 9;
    }

    public JoinReqGroupMessage getJoinReqGroupMessage() {
        return this.messageBodyCase_ == 9 ? (JoinReqGroupMessage) this.messageBody_ : JoinReqGroupMessage.getDefaultInstance();
    }

    private void setJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 9;
    }

    private void mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 9 || this.messageBody_ == JoinReqGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = JoinReqGroupMessage.newBuilder((JoinReqGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 9;
    }

    private void clearJoinReqGroupMessage() {
        if (this.messageBodyCase_ == 9) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasJoinConfirmGroupMessage() {
        return this.messageBodyCase_ == 10;
    }

    public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
        return this.messageBodyCase_ == 10 ? (JoinConfirmGroupMessage) this.messageBody_ : JoinConfirmGroupMessage.getDefaultInstance();
    }

    private void setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 10;
    }

    private void mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 10 || this.messageBody_ == JoinConfirmGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = JoinConfirmGroupMessage.newBuilder((JoinConfirmGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 10;
    }

    private void clearJoinConfirmGroupMessage() {
        if (this.messageBodyCase_ == 10) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasOutGroupMessage() {
        return this.messageBodyCase_ == 11;
    }

    public OutGroupMessage getOutGroupMessage() {
        return this.messageBodyCase_ == 11 ? (OutGroupMessage) this.messageBody_ : OutGroupMessage.getDefaultInstance();
    }

    private void setOutGroupMessage(OutGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 11;
    }

    private void mergeOutGroupMessage(OutGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 11 || this.messageBody_ == OutGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = OutGroupMessage.newBuilder((OutGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 11;
    }

    private void clearOutGroupMessage() {
        if (this.messageBodyCase_ == 11) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasKickGroupMessage() {
        return this.messageBodyCase_ == 12;
    }

    public KickGroupMessage getKickGroupMessage() {
        return this.messageBodyCase_ == 12 ? (KickGroupMessage) this.messageBody_ : KickGroupMessage.getDefaultInstance();
    }

    private void setKickGroupMessage(KickGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 12;
    }

    private void mergeKickGroupMessage(KickGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 12 || this.messageBody_ == KickGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = KickGroupMessage.newBuilder((KickGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 12;
    }

    private void clearKickGroupMessage() {
        if (this.messageBodyCase_ == 12) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasDelGroupMessage() {
        return this.messageBodyCase_ == 13;
    }

    public DelGroupMessage getDelGroupMessage() {
        return this.messageBodyCase_ == 13 ? (DelGroupMessage) this.messageBody_ : DelGroupMessage.getDefaultInstance();
    }

    private void setDelGroupMessage(DelGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 13;
    }

    private void mergeDelGroupMessage(DelGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 13 || this.messageBody_ == DelGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = DelGroupMessage.newBuilder((DelGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 13;
    }

    private void clearDelGroupMessage() {
        if (this.messageBodyCase_ == 13) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasTransferOwnerMessage() {
        return this.messageBodyCase_ == 14;
    }

    public TransferOwnerMessage getTransferOwnerMessage() {
        return this.messageBodyCase_ == 14 ? (TransferOwnerMessage) this.messageBody_ : TransferOwnerMessage.getDefaultInstance();
    }

    private void setTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 14;
    }

    private void mergeTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 14 || this.messageBody_ == TransferOwnerMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = TransferOwnerMessage.newBuilder((TransferOwnerMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 14;
    }

    private void clearTransferOwnerMessage() {
        if (this.messageBodyCase_ == 14) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupStatusMessage() {
        return this.messageBodyCase_ == 15;
    }

    public GroupStatusMessage getGroupStatusMessage() {
        return this.messageBodyCase_ == 15 ? (GroupStatusMessage) this.messageBody_ : GroupStatusMessage.getDefaultInstance();
    }

    private void setGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 15;
    }

    private void mergeGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 15 || this.messageBody_ == GroupStatusMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupStatusMessage.newBuilder((GroupStatusMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 15;
    }

    private void clearGroupStatusMessage() {
        if (this.messageBodyCase_ == 15) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasNoticeGroupMessage() {
        return this.messageBodyCase_ == 16;
    }

    public NoticeGroupMessage getNoticeGroupMessage() {
        return this.messageBodyCase_ == 16 ? (NoticeGroupMessage) this.messageBody_ : NoticeGroupMessage.getDefaultInstance();
    }

    private void setNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 16;
    }

    private void mergeNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 16 || this.messageBody_ == NoticeGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = NoticeGroupMessage.newBuilder((NoticeGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 16;
    }

    private void clearNoticeGroupMessage() {
        if (this.messageBodyCase_ == 16) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasNameGroupMessage() {
        return this.messageBodyCase_ == 17;
    }

    public NameGroupMessage getNameGroupMessage() {
        return this.messageBodyCase_ == 17 ? (NameGroupMessage) this.messageBody_ : NameGroupMessage.getDefaultInstance();
    }

    private void setNameGroupMessage(NameGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 17;
    }

    private void mergeNameGroupMessage(NameGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 17 || this.messageBody_ == NameGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = NameGroupMessage.newBuilder((NameGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 17;
    }

    private void clearNameGroupMessage() {
        if (this.messageBodyCase_ == 17) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasAdminGroupMessage() {
        return this.messageBodyCase_ == 18;
    }

    public AdminGroupMessage getAdminGroupMessage() {
        return this.messageBodyCase_ == 18 ? (AdminGroupMessage) this.messageBody_ : AdminGroupMessage.getDefaultInstance();
    }

    private void setAdminGroupMessage(AdminGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 18;
    }

    private void mergeAdminGroupMessage(AdminGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 18 || this.messageBody_ == AdminGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = AdminGroupMessage.newBuilder((AdminGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 18;
    }

    private void clearAdminGroupMessage() {
        if (this.messageBodyCase_ == 18) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasInviteJoinRepGroupMessage() {
        return this.messageBodyCase_ == 19;
    }

    public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
        return this.messageBodyCase_ == 19 ? (InviteJoinRepGroupMessage) this.messageBody_ : InviteJoinRepGroupMessage.getDefaultInstance();
    }

    private void setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 19;
    }

    private void mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 19 || this.messageBody_ == InviteJoinRepGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = InviteJoinRepGroupMessage.newBuilder((InviteJoinRepGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 19;
    }

    private void clearInviteJoinRepGroupMessage() {
        if (this.messageBodyCase_ == 19) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasInviteConfirmGroupMessage() {
        return this.messageBodyCase_ == 20;
    }

    public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
        return this.messageBodyCase_ == 20 ? (InviteConfirmGroupMessage) this.messageBody_ : InviteConfirmGroupMessage.getDefaultInstance();
    }

    private void setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 20;
    }

    private void mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 20 || this.messageBody_ == InviteConfirmGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = InviteConfirmGroupMessage.newBuilder((InviteConfirmGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 20;
    }

    private void clearInviteConfirmGroupMessage() {
        if (this.messageBodyCase_ == 20) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupTipChatMessage() {
        return this.messageBodyCase_ == 21;
    }

    public GroupTipChatMessage getGroupTipChatMessage() {
        return this.messageBodyCase_ == 21 ? (GroupTipChatMessage) this.messageBody_ : GroupTipChatMessage.getDefaultInstance();
    }

    private void setGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 21;
    }

    private void mergeGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 21 || this.messageBody_ == GroupTipChatMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupTipChatMessage.newBuilder((GroupTipChatMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 21;
    }

    private void clearGroupTipChatMessage() {
        if (this.messageBodyCase_ == 21) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupCloseSearchUserMessage() {
        return this.messageBodyCase_ == 22;
    }

    public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
        return this.messageBodyCase_ == 22 ? (GroupCloseSearchUserMessage) this.messageBody_ : GroupCloseSearchUserMessage.getDefaultInstance();
    }

    private void setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 22;
    }

    private void mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 22 || this.messageBody_ == GroupCloseSearchUserMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupCloseSearchUserMessage.newBuilder((GroupCloseSearchUserMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 22;
    }

    private void clearGroupCloseSearchUserMessage() {
        if (this.messageBodyCase_ == 22) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendInviteMessage() {
        return this.messageBodyCase_ == 24;
    }

    public FriendInviteMessage getFriendInviteMessage() {
        return this.messageBodyCase_ == 24 ? (FriendInviteMessage) this.messageBody_ : FriendInviteMessage.getDefaultInstance();
    }

    private void setFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 24;
    }

    private void mergeFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 24 || this.messageBody_ == FriendInviteMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendInviteMessage.newBuilder((FriendInviteMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 24;
    }

    private void clearFriendInviteMessage() {
        if (this.messageBodyCase_ == 24) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendConfirmMessage() {
        return this.messageBodyCase_ == 25;
    }

    public FriendConfirmMessage getFriendConfirmMessage() {
        return this.messageBodyCase_ == 25 ? (FriendConfirmMessage) this.messageBody_ : FriendConfirmMessage.getDefaultInstance();
    }

    private void setFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 25;
    }

    private void mergeFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 25 || this.messageBody_ == FriendConfirmMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendConfirmMessage.newBuilder((FriendConfirmMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 25;
    }

    private void clearFriendConfirmMessage() {
        if (this.messageBodyCase_ == 25) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendDelMessage() {
        return this.messageBodyCase_ == 26;
    }

    public FriendDelMessage getFriendDelMessage() {
        return this.messageBodyCase_ == 26 ? (FriendDelMessage) this.messageBody_ : FriendDelMessage.getDefaultInstance();
    }

    private void setFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 26;
    }

    private void mergeFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 26 || this.messageBody_ == FriendDelMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendDelMessage.newBuilder((FriendDelMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 26;
    }

    private void clearFriendDelMessage() {
        if (this.messageBodyCase_ == 26) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendSayMessage() {
        return this.messageBodyCase_ == 27;
    }

    public FriendSayMessage getFriendSayMessage() {
        return this.messageBodyCase_ == 27 ? (FriendSayMessage) this.messageBody_ : FriendSayMessage.getDefaultInstance();
    }

    private void setFriendSayMessage(FriendSayMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 27;
    }

    private void mergeFriendSayMessage(FriendSayMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 27 || this.messageBody_ == FriendSayMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendSayMessage.newBuilder((FriendSayMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 27;
    }

    private void clearFriendSayMessage() {
        if (this.messageBodyCase_ == 27) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasNoticeMessage() {
        return this.messageBodyCase_ == 28;
    }

    public NoticeMessage getNoticeMessage() {
        return this.messageBodyCase_ == 28 ? (NoticeMessage) this.messageBody_ : NoticeMessage.getDefaultInstance();
    }

    private void setNoticeMessage(NoticeMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 28;
    }

    private void mergeNoticeMessage(NoticeMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 28 || this.messageBody_ == NoticeMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = NoticeMessage.newBuilder((NoticeMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 28;
    }

    private void clearNoticeMessage() {
        if (this.messageBodyCase_ == 28) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserForcedOffline() {
        return this.messageBodyCase_ == 29;
    }

    public UserForcedOffline getUserForcedOffline() {
        return this.messageBodyCase_ == 29 ? (UserForcedOffline) this.messageBody_ : UserForcedOffline.getDefaultInstance();
    }

    private void setUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 29;
    }

    private void mergeUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        if (this.messageBodyCase_ != 29 || this.messageBody_ == UserForcedOffline.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserForcedOffline.newBuilder((UserForcedOffline) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 29;
    }

    private void clearUserForcedOffline() {
        if (this.messageBodyCase_ == 29) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasSynchroMessage() {
        return this.messageBodyCase_ == 30;
    }

    public SynchroMessage getSynchroMessage() {
        return this.messageBodyCase_ == 30 ? (SynchroMessage) this.messageBody_ : SynchroMessage.getDefaultInstance();
    }

    private void setSynchroMessage(SynchroMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 30;
    }

    private void mergeSynchroMessage(SynchroMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 30 || this.messageBody_ == SynchroMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = SynchroMessage.newBuilder((SynchroMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 30;
    }

    private void clearSynchroMessage() {
        if (this.messageBodyCase_ == 30) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasRegisterWelcomeMessage() {
        return this.messageBodyCase_ == 31;
    }

    public RegisterWelcomeMessage getRegisterWelcomeMessage() {
        return this.messageBodyCase_ == 31 ? (RegisterWelcomeMessage) this.messageBody_ : RegisterWelcomeMessage.getDefaultInstance();
    }

    private void setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 31;
    }

    private void mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 31 || this.messageBody_ == RegisterWelcomeMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = RegisterWelcomeMessage.newBuilder((RegisterWelcomeMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 31;
    }

    private void clearRegisterWelcomeMessage() {
        if (this.messageBodyCase_ == 31) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasServerChatMessage() {
        return this.messageBodyCase_ == 32;
    }

    public ServerChatMessage getServerChatMessage() {
        return this.messageBodyCase_ == 32 ? (ServerChatMessage) this.messageBody_ : ServerChatMessage.getDefaultInstance();
    }

    private void setServerChatMessage(ServerChatMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 32;
    }

    private void mergeServerChatMessage(ServerChatMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 32 || this.messageBody_ == ServerChatMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = ServerChatMessage.newBuilder((ServerChatMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 32;
    }

    private void clearServerChatMessage() {
        if (this.messageBodyCase_ == 32) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasDelGroupNotice() {
        return this.messageBodyCase_ == 34;
    }

    public DelGroupNotice getDelGroupNotice() {
        return this.messageBodyCase_ == 34 ? (DelGroupNotice) this.messageBody_ : DelGroupNotice.getDefaultInstance();
    }

    private void setDelGroupNotice(DelGroupNotice value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 34;
    }

    private void mergeDelGroupNotice(DelGroupNotice value) {
        value.getClass();
        if (this.messageBodyCase_ != 34 || this.messageBody_ == DelGroupNotice.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = DelGroupNotice.newBuilder((DelGroupNotice) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 34;
    }

    private void clearDelGroupNotice() {
        if (this.messageBodyCase_ == 34) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserPcLineStatus() {
        return this.messageBodyCase_ == 35;
    }

    public UserPcLineStatus getUserPcLineStatus() {
        return this.messageBodyCase_ == 35 ? (UserPcLineStatus) this.messageBody_ : UserPcLineStatus.getDefaultInstance();
    }

    private void setUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 35;
    }

    private void mergeUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        if (this.messageBodyCase_ != 35 || this.messageBody_ == UserPcLineStatus.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserPcLineStatus.newBuilder((UserPcLineStatus) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 35;
    }

    private void clearUserPcLineStatus() {
        if (this.messageBodyCase_ == 35) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasDelMsgMessage() {
        return this.messageBodyCase_ == 36;
    }

    public DelMsgMessage getDelMsgMessage() {
        return this.messageBodyCase_ == 36 ? (DelMsgMessage) this.messageBody_ : DelMsgMessage.getDefaultInstance();
    }

    private void setDelMsgMessage(DelMsgMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 36;
    }

    private void mergeDelMsgMessage(DelMsgMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 36 || this.messageBody_ == DelMsgMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = DelMsgMessage.newBuilder((DelMsgMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 36;
    }

    private void clearDelMsgMessage() {
        if (this.messageBodyCase_ == 36) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasSnapchatMessage() {
        return this.messageBodyCase_ == 37;
    }

    public SnapchatMessage getSnapchatMessage() {
        return this.messageBodyCase_ == 37 ? (SnapchatMessage) this.messageBody_ : SnapchatMessage.getDefaultInstance();
    }

    private void setSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 37;
    }

    private void mergeSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 37 || this.messageBody_ == SnapchatMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = SnapchatMessage.newBuilder((SnapchatMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 37;
    }

    private void clearSnapchatMessage() {
        if (this.messageBodyCase_ == 37) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupSingleForbidMessage() {
        return this.messageBodyCase_ == 38;
    }

    public GroupSingleForbidMessage getGroupSingleForbidMessage() {
        return this.messageBodyCase_ == 38 ? (GroupSingleForbidMessage) this.messageBody_ : GroupSingleForbidMessage.getDefaultInstance();
    }

    private void setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 38;
    }

    private void mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 38 || this.messageBody_ == GroupSingleForbidMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupSingleForbidMessage.newBuilder((GroupSingleForbidMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 38;
    }

    private void clearGroupSingleForbidMessage() {
        if (this.messageBodyCase_ == 38) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendMessage() {
        return this.messageBodyCase_ == 39;
    }

    public FriendMessage getFriendMessage() {
        return this.messageBodyCase_ == 39 ? (FriendMessage) this.messageBody_ : FriendMessage.getDefaultInstance();
    }

    private void setFriendMessage(FriendMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 39;
    }

    private void mergeFriendMessage(FriendMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 39 || this.messageBody_ == FriendMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendMessage.newBuilder((FriendMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 39;
    }

    private void clearFriendMessage() {
        if (this.messageBodyCase_ == 39) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendLineStatus() {
        return this.messageBodyCase_ == 40;
    }

    public FriendLineStatus getFriendLineStatus() {
        return this.messageBodyCase_ == 40 ? (FriendLineStatus) this.messageBody_ : FriendLineStatus.getDefaultInstance();
    }

    private void setFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 40;
    }

    private void mergeFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        if (this.messageBodyCase_ != 40 || this.messageBody_ == FriendLineStatus.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendLineStatus.newBuilder((FriendLineStatus) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 40;
    }

    private void clearFriendLineStatus() {
        if (this.messageBodyCase_ == 40) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasChatMessage() {
        return this.messageBodyCase_ == 42;
    }

    public IMChatMessage getChatMessage() {
        return this.messageBodyCase_ == 42 ? (IMChatMessage) this.messageBody_ : IMChatMessage.getDefaultInstance();
    }

    private void setChatMessage(IMChatMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 42;
    }

    private void mergeChatMessage(IMChatMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 42 || this.messageBody_ == IMChatMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = IMChatMessage.newBuilder((IMChatMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 42;
    }

    private void clearChatMessage() {
        if (this.messageBodyCase_ == 42) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasReCallNoticeMessage() {
        return this.messageBodyCase_ == 43;
    }

    public ReCallNoticeMessage getReCallNoticeMessage() {
        return this.messageBodyCase_ == 43 ? (ReCallNoticeMessage) this.messageBody_ : ReCallNoticeMessage.getDefaultInstance();
    }

    private void setReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 43;
    }

    private void mergeReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 43 || this.messageBody_ == ReCallNoticeMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = ReCallNoticeMessage.newBuilder((ReCallNoticeMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 43;
    }

    private void clearReCallNoticeMessage() {
        if (this.messageBodyCase_ == 43) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupShockMessage() {
        return this.messageBodyCase_ == 46;
    }

    public GroupShockMessage getGroupShockMessage() {
        return this.messageBodyCase_ == 46 ? (GroupShockMessage) this.messageBody_ : GroupShockMessage.getDefaultInstance();
    }

    private void setGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 46;
    }

    private void mergeGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 46 || this.messageBody_ == GroupShockMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupShockMessage.newBuilder((GroupShockMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 46;
    }

    private void clearGroupShockMessage() {
        if (this.messageBodyCase_ == 46) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasChatMessageError() {
        return this.messageBodyCase_ == 47;
    }

    public ChatMessageError getChatMessageError() {
        return this.messageBodyCase_ == 47 ? (ChatMessageError) this.messageBody_ : ChatMessageError.getDefaultInstance();
    }

    private void setChatMessageError(ChatMessageError value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 47;
    }

    private void mergeChatMessageError(ChatMessageError value) {
        value.getClass();
        if (this.messageBodyCase_ != 47 || this.messageBody_ == ChatMessageError.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = ChatMessageError.newBuilder((ChatMessageError) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 47;
    }

    private void clearChatMessageError() {
        if (this.messageBodyCase_ == 47) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasCustomEvent() {
        return this.messageBodyCase_ == 48;
    }

    public CustomEvent getCustomEvent() {
        return this.messageBodyCase_ == 48 ? (CustomEvent) this.messageBody_ : CustomEvent.getDefaultInstance();
    }

    private void setCustomEvent(CustomEvent value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 48;
    }

    private void mergeCustomEvent(CustomEvent value) {
        value.getClass();
        if (this.messageBodyCase_ != 48 || this.messageBody_ == CustomEvent.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = CustomEvent.newBuilder((CustomEvent) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 48;
    }

    private void clearCustomEvent() {
        if (this.messageBodyCase_ == 48) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasMsgHaveReadMessage() {
        return this.messageBodyCase_ == 50;
    }

    public MsgHaveReadMessage getMsgHaveReadMessage() {
        return this.messageBodyCase_ == 50 ? (MsgHaveReadMessage) this.messageBody_ : MsgHaveReadMessage.getDefaultInstance();
    }

    private void setMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 50;
    }

    private void mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 50 || this.messageBody_ == MsgHaveReadMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = MsgHaveReadMessage.newBuilder((MsgHaveReadMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 50;
    }

    private void clearMsgHaveReadMessage() {
        if (this.messageBodyCase_ == 50) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasFriendBlackMessage() {
        return this.messageBodyCase_ == 51;
    }

    public FriendBlackMessage getFriendBlackMessage() {
        return this.messageBodyCase_ == 51 ? (FriendBlackMessage) this.messageBody_ : FriendBlackMessage.getDefaultInstance();
    }

    private void setFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 51;
    }

    private void mergeFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 51 || this.messageBody_ == FriendBlackMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = FriendBlackMessage.newBuilder((FriendBlackMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 51;
    }

    private void clearFriendBlackMessage() {
        if (this.messageBodyCase_ == 51) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasInviteJoinGroupNoFriendMessage() {
        return this.messageBodyCase_ == 52;
    }

    public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
        return this.messageBodyCase_ == 52 ? (InviteJoinGroupNoFriendMessage) this.messageBody_ : InviteJoinGroupNoFriendMessage.getDefaultInstance();
    }

    private void setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 52;
    }

    private void mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 52 || this.messageBody_ == InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = InviteJoinGroupNoFriendMessage.newBuilder((InviteJoinGroupNoFriendMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 52;
    }

    private void clearInviteJoinGroupNoFriendMessage() {
        if (this.messageBodyCase_ == 52) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasAvatarGroupMessage() {
        return this.messageBodyCase_ == 53;
    }

    public AvatarGroupMessage getAvatarGroupMessage() {
        return this.messageBodyCase_ == 53 ? (AvatarGroupMessage) this.messageBody_ : AvatarGroupMessage.getDefaultInstance();
    }

    private void setAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 53;
    }

    private void mergeAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 53 || this.messageBody_ == AvatarGroupMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = AvatarGroupMessage.newBuilder((AvatarGroupMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 53;
    }

    private void clearAvatarGroupMessage() {
        if (this.messageBodyCase_ == 53) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUpdateMsgReads() {
        return this.messageBodyCase_ == 54;
    }

    public UpdateMsgReads getUpdateMsgReads() {
        return this.messageBodyCase_ == 54 ? (UpdateMsgReads) this.messageBody_ : UpdateMsgReads.getDefaultInstance();
    }

    private void setUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 54;
    }

    private void mergeUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        if (this.messageBodyCase_ != 54 || this.messageBody_ == UpdateMsgReads.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UpdateMsgReads.newBuilder((UpdateMsgReads) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 54;
    }

    private void clearUpdateMsgReads() {
        if (this.messageBodyCase_ == 54) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasScheduleDeleteMessage() {
        return this.messageBodyCase_ == 55;
    }

    public ScheduleDeleteMessage getScheduleDeleteMessage() {
        return this.messageBodyCase_ == 55 ? (ScheduleDeleteMessage) this.messageBody_ : ScheduleDeleteMessage.getDefaultInstance();
    }

    private void setScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 55;
    }

    private void mergeScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 55 || this.messageBody_ == ScheduleDeleteMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = ScheduleDeleteMessage.newBuilder((ScheduleDeleteMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 55;
    }

    private void clearScheduleDeleteMessage() {
        if (this.messageBodyCase_ == 55) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupHairMessage() {
        return this.messageBodyCase_ == 56;
    }

    public GroupHairMessage getGroupHairMessage() {
        return this.messageBodyCase_ == 56 ? (GroupHairMessage) this.messageBody_ : GroupHairMessage.getDefaultInstance();
    }

    private void setGroupHairMessage(GroupHairMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 56;
    }

    private void mergeGroupHairMessage(GroupHairMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 56 || this.messageBody_ == GroupHairMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupHairMessage.newBuilder((GroupHairMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 56;
    }

    private void clearGroupHairMessage() {
        if (this.messageBodyCase_ == 56) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserAccountClose() {
        return this.messageBodyCase_ == 57;
    }

    public UserAccountClose getUserAccountClose() {
        return this.messageBodyCase_ == 57 ? (UserAccountClose) this.messageBody_ : UserAccountClose.getDefaultInstance();
    }

    private void setUserAccountClose(UserAccountClose value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 57;
    }

    private void mergeUserAccountClose(UserAccountClose value) {
        value.getClass();
        if (this.messageBodyCase_ != 57 || this.messageBody_ == UserAccountClose.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserAccountClose.newBuilder((UserAccountClose) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 57;
    }

    private void clearUserAccountClose() {
        if (this.messageBodyCase_ == 57) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasCheckUserAuthority() {
        return this.messageBodyCase_ == 58;
    }

    public CheckUserAuthority getCheckUserAuthority() {
        return this.messageBodyCase_ == 58 ? (CheckUserAuthority) this.messageBody_ : CheckUserAuthority.getDefaultInstance();
    }

    private void setCheckUserAuthority(CheckUserAuthority value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 58;
    }

    private void mergeCheckUserAuthority(CheckUserAuthority value) {
        value.getClass();
        if (this.messageBodyCase_ != 58 || this.messageBody_ == CheckUserAuthority.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = CheckUserAuthority.newBuilder((CheckUserAuthority) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 58;
    }

    private void clearCheckUserAuthority() {
        if (this.messageBodyCase_ == 58) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasSystemBannedMessage() {
        return this.messageBodyCase_ == 59;
    }

    public SystemBannedMessage getSystemBannedMessage() {
        return this.messageBodyCase_ == 59 ? (SystemBannedMessage) this.messageBody_ : SystemBannedMessage.getDefaultInstance();
    }

    private void setSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 59;
    }

    private void mergeSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 59 || this.messageBody_ == SystemBannedMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = SystemBannedMessage.newBuilder((SystemBannedMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 59;
    }

    private void clearSystemBannedMessage() {
        if (this.messageBodyCase_ == 59) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserGroupsEventMessage() {
        return this.messageBodyCase_ == 60;
    }

    public UserGroupsEventMessage getUserGroupsEventMessage() {
        return this.messageBodyCase_ == 60 ? (UserGroupsEventMessage) this.messageBody_ : UserGroupsEventMessage.getDefaultInstance();
    }

    private void setUserGroupsEventMessage(UserGroupsEventMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 60;
    }

    private void mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 60 || this.messageBody_ == UserGroupsEventMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserGroupsEventMessage.newBuilder((UserGroupsEventMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 60;
    }

    private void clearUserGroupsEventMessage() {
        if (this.messageBodyCase_ == 60) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserGroupUserEventMessage() {
        return this.messageBodyCase_ == 61;
    }

    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
        return this.messageBodyCase_ == 61 ? (UserGroupUserEventMessage) this.messageBody_ : UserGroupUserEventMessage.getDefaultInstance();
    }

    private void setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 61;
    }

    private void mergeUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 61 || this.messageBody_ == UserGroupUserEventMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserGroupUserEventMessage.newBuilder((UserGroupUserEventMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 61;
    }

    private void clearUserGroupUserEventMessage() {
        if (this.messageBodyCase_ == 61) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasSignInReminderMessage() {
        return this.messageBodyCase_ == 62;
    }

    public SignInReminderMessage getSignInReminderMessage() {
        return this.messageBodyCase_ == 62 ? (SignInReminderMessage) this.messageBody_ : SignInReminderMessage.getDefaultInstance();
    }

    private void setSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 62;
    }

    private void mergeSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 62 || this.messageBody_ == SignInReminderMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = SignInReminderMessage.newBuilder((SignInReminderMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 62;
    }

    private void clearSignInReminderMessage() {
        if (this.messageBodyCase_ == 62) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserTranslateConfigUploadMessage() {
        return this.messageBodyCase_ == 63;
    }

    public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
        return this.messageBodyCase_ == 63 ? (UserTranslateConfigUploadMessage) this.messageBody_ : UserTranslateConfigUploadMessage.getDefaultInstance();
    }

    private void setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 63;
    }

    private void mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 63 || this.messageBody_ == UserTranslateConfigUploadMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserTranslateConfigUploadMessage.newBuilder((UserTranslateConfigUploadMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 63;
    }

    private void clearUserTranslateConfigUploadMessage() {
        if (this.messageBodyCase_ == 63) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasInviteJoinGroupBlackFriendMessage() {
        return this.messageBodyCase_ == 65;
    }

    public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
        return this.messageBodyCase_ == 65 ? (InviteJoinGroupBlackFriendMessage) this.messageBody_ : InviteJoinGroupBlackFriendMessage.getDefaultInstance();
    }

    private void setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 65;
    }

    private void mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 65 || this.messageBody_ == InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = InviteJoinGroupBlackFriendMessage.newBuilder((InviteJoinGroupBlackFriendMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 65;
    }

    private void clearInviteJoinGroupBlackFriendMessage() {
        if (this.messageBodyCase_ == 65) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasUserOperationStatus() {
        return this.messageBodyCase_ == 66;
    }

    public UserOperationStatus getUserOperationStatus() {
        return this.messageBodyCase_ == 66 ? (UserOperationStatus) this.messageBody_ : UserOperationStatus.getDefaultInstance();
    }

    private void setUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 66;
    }

    private void mergeUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        if (this.messageBodyCase_ != 66 || this.messageBody_ == UserOperationStatus.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = UserOperationStatus.newBuilder((UserOperationStatus) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 66;
    }

    private void clearUserOperationStatus() {
        if (this.messageBodyCase_ == 66) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasDialogReadTagChangeEventMessage() {
        return this.messageBodyCase_ == 67;
    }

    public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
        return this.messageBodyCase_ == 67 ? (DialogReadTagChangeEventMessage) this.messageBody_ : DialogReadTagChangeEventMessage.getDefaultInstance();
    }

    private void setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 67;
    }

    private void mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 67 || this.messageBody_ == DialogReadTagChangeEventMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = DialogReadTagChangeEventMessage.newBuilder((DialogReadTagChangeEventMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 67;
    }

    private void clearDialogReadTagChangeEventMessage() {
        if (this.messageBodyCase_ == 67) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasPaymentNoticeMessage() {
        return this.messageBodyCase_ == 68;
    }

    public PaymentNoticeMessage getPaymentNoticeMessage() {
        return this.messageBodyCase_ == 68 ? (PaymentNoticeMessage) this.messageBody_ : PaymentNoticeMessage.getDefaultInstance();
    }

    private void setPaymentNoticeMessage(PaymentNoticeMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 68;
    }

    private void mergePaymentNoticeMessage(PaymentNoticeMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 68 || this.messageBody_ == PaymentNoticeMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = PaymentNoticeMessage.newBuilder((PaymentNoticeMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 68;
    }

    private void clearPaymentNoticeMessage() {
        if (this.messageBodyCase_ == 68) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasReceiveRedPacketMessage() {
        return this.messageBodyCase_ == 69;
    }

    public ReceiveRedPacketMessage getReceiveRedPacketMessage() {
        return this.messageBodyCase_ == 69 ? (ReceiveRedPacketMessage) this.messageBody_ : ReceiveRedPacketMessage.getDefaultInstance();
    }

    private void setReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 69;
    }

    private void mergeReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 69 || this.messageBody_ == ReceiveRedPacketMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = ReceiveRedPacketMessage.newBuilder((ReceiveRedPacketMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 69;
    }

    private void clearReceiveRedPacketMessage() {
        if (this.messageBodyCase_ == 69) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    public boolean hasGroupAllForbidMessage() {
        return this.messageBodyCase_ == 70;
    }

    public GroupAllForbidMessage getGroupAllForbidMessage() {
        return this.messageBodyCase_ == 70 ? (GroupAllForbidMessage) this.messageBody_ : GroupAllForbidMessage.getDefaultInstance();
    }

    private void setGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
        this.messageBody_ = value;
        this.messageBodyCase_ = 70;
    }

    private void mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
        if (this.messageBodyCase_ != 70 || this.messageBody_ == GroupAllForbidMessage.getDefaultInstance()) {
            this.messageBody_ = value;
        } else {
            this.messageBody_ = GroupAllForbidMessage.newBuilder((GroupAllForbidMessage) this.messageBody_).mergeFrom(value).buildPartial();
        }
        this.messageBodyCase_ = 70;
    }

    private void clearGroupAllForbidMessage() {
        if (this.messageBodyCase_ == 70) {
            this.messageBodyCase_ = 0;
            this.messageBody_ = null;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMServerMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and oneof message classes, in the order expected by the layout string below
                Object[] objects = {"messageBody_", "messageBodyCase_", "from_", "nick_", "icon_", "to_", "sMsgType_",
                        "sendTime_", "sMsgId_", CreateGroupMessage.class, JoinReqGroupMessage.class,
                        JoinConfirmGroupMessage.class, OutGroupMessage.class, KickGroupMessage.class,
                        DelGroupMessage.class, TransferOwnerMessage.class, GroupStatusMessage.class,
                        NoticeGroupMessage.class, NameGroupMessage.class, AdminGroupMessage.class,
                        InviteJoinRepGroupMessage.class, InviteConfirmGroupMessage.class, GroupTipChatMessage.class,
                        GroupCloseSearchUserMessage.class, FriendInviteMessage.class, FriendConfirmMessage.class,
                        FriendDelMessage.class, FriendSayMessage.class, NoticeMessage.class,
                        UserForcedOffline.class, SynchroMessage.class, RegisterWelcomeMessage.class,
                        ServerChatMessage.class, "toSource_", DelGroupNotice.class, UserPcLineStatus.class,
                        DelMsgMessage.class, SnapchatMessage.class, GroupSingleForbidMessage.class,
                        FriendMessage.class, FriendLineStatus.class, IMChatMessage.class, ReCallNoticeMessage.class,
                        GroupShockMessage.class, ChatMessageError.class, CustomEvent.class,
                        MsgHaveReadMessage.class, FriendBlackMessage.class, InviteJoinGroupNoFriendMessage.class,
                        AvatarGroupMessage.class, UpdateMsgReads.class, ScheduleDeleteMessage.class,
                        GroupHairMessage.class, UserAccountClose.class, CheckUserAuthority.class,
                        SystemBannedMessage.class, UserGroupsEventMessage.class, UserGroupUserEventMessage.class,
                        SignInReminderMessage.class, UserTranslateConfigUploadMessage.class, "toChannel_",
                        InviteJoinGroupBlackFriendMessage.class, UserOperationStatus.class,
                        DialogReadTagChangeEventMessage.class, PaymentNoticeMessage.class,
                        ReceiveRedPacketMessage.class, GroupAllForbidMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0A\u0001\0\u0001FA\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0002\u0007\u0208\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0\u0018<\0\u0019<\0\u001a<\0\u001b<\0\u001c<\0\u001d<\0\u001e<\0\u001f<\0 <\0!\u0208\"<\0#<\0$<\0%<\0&<\0'<\0(<\0*<\0+<\0.<\0/<\u00000<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\08<\09<\0:<\0;<\0<<\0=<\0><\0?<\0@\u0208A<\0B<\0C<\0D<\0E<\0F<\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IMServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IMServerMessage, IMServerMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(IMServerMessage.DEFAULT_INSTANCE);
        }

        public Builder setFrom4(String value) {
            copyOnWrite();
            ((IMServerMessage) instance).setFrom(value);
            return this;
        }

        public Builder setNick4(String nick) {
            copyOnWrite();
            ((IMServerMessage) instance).setNick(nick);
            return this;
        }

        public Builder setIcon3(String icon) {
            copyOnWrite();
            ((IMServerMessage) instance).setIcon(icon);
            return this;
        }

        public Builder setTo4(String to) {
            copyOnWrite();
            ((IMServerMessage) instance).setTo(to);
            return this;
        }

        public ServerMsgType getSMsgType2() {
            return ((IMServerMessage) instance).getSMsgType();
        }

        public Builder setSMsgType2(ServerMsgType value) {
            copyOnWrite();
            ((IMServerMessage) instance).setSMsgType(value);
            return this;
        }

        public Builder setSendTime4(long value) {
            copyOnWrite();
            ((IMServerMessage) instance).setSendTime(value);
            return this;
        }

        public Builder setSMsgId6(String value) {
            copyOnWrite();
            ((IMServerMessage) instance).setSMsgId(value);
            return this;
        }

        public Builder setCreateGroupMessage2(CreateGroupMessage.Builder builderForValue) {
            copyOnWrite();
            ((IMServerMessage) instance).setCreateGroupMessage((CreateGroupMessage) builderForValue.build());
            return this;
        }

        public Builder setInviteConfirmGroupMessage2(InviteConfirmGroupMessage builderForValue) {
            copyOnWrite();
            ((IMServerMessage) instance).setInviteConfirmGroupMessage(builderForValue);
            return this;
        }
    }

    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        AVATARGROUPMESSAGE(53),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),
        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        PAYMENTNOTICEMESSAGE(68),
        RECEIVEREDPACKETMESSAGE(69),
        GROUPALLFORBIDMESSAGE(70),
        MESSAGEBODY_NOT_SET(0);
        
        private final int value;

        private MessageBodyCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static MessageBodyCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static MessageBodyCase forNumber(int value2) {
            if (value2 == 0) {
                return MESSAGEBODY_NOT_SET;
            }
            switch (value2) {
                case 8:
                    return CREATEGROUPMESSAGE;
                case 9:
                    return JOINREQGROUPMESSAGE;
                case 10:
                    return JOINCONFIRMGROUPMESSAGE;
                case 11:
                    return OUTGROUPMESSAGE;
                case 12:
                    return KICKGROUPMESSAGE;
                case 13:
                    return DELGROUPMESSAGE;
                case 14:
                    return TRANSFEROWNERMESSAGE;
                case 15:
                    return GROUPSTATUSMESSAGE;
                case 16:
                    return NOTICEGROUPMESSAGE;
                case 17:
                    return NAMEGROUPMESSAGE;
                case 18:
                    return ADMINGROUPMESSAGE;
                case 19:
                    return INVITEJOINREPGROUPMESSAGE;
                case 20:
                    return INVITECONFIRMGROUPMESSAGE;
                case 21:
                    return GROUPTIPCHATMESSAGE;
                case 22:
                    return GROUPCLOSESEARCHUSERMESSAGE;
                default:
                    switch (value2) {
                        case 24:
                            return FRIENDINVITEMESSAGE;
                        case 25:
                            return FRIENDCONFIRMMESSAGE;
                        case 26:
                            return FRIENDDELMESSAGE;
                        case 27:
                            return FRIENDSAYMESSAGE;
                        case 28:
                            return NOTICEMESSAGE;
                        case 29:
                            return USERFORCEDOFFLINE;
                        case 30:
                            return SYNCHROMESSAGE;
                        case 31:
                            return REGISTERWELCOMEMESSAGE;
                        case 32:
                            return SERVERCHATMESSAGE;
                        default:
                            switch (value2) {
                                case 34:
                                    return DELGROUPNOTICE;
                                case 35:
                                    return USERPCLINESTATUS;
                                case 36:
                                    return DELMSGMESSAGE;
                                case 37:
                                    return SNAPCHATMESSAGE;
                                case 38:
                                    return GROUPSINGLEFORBIDMESSAGE;
                                case 39:
                                    return FRIENDMESSAGE;
                                case 40:
                                    return FRIENDLINESTATUS;
                                default:
                                    switch (value2) {
                                        case 42:
                                            return CHATMESSAGE;
                                        case 43:
                                            return RECALLNOTICEMESSAGE;
                                        default:
                                            switch (value2) {
                                                case 46:
                                                    return GROUPSHOCKMESSAGE;
                                                case 47:
                                                    return CHATMESSAGEERROR;
                                                case 48:
                                                    return CUSTOMEVENT;
                                                default:
                                                    switch (value2) {
                                                        case 50:
                                                            return MSGHAVEREADMESSAGE;
                                                        case 51:
                                                            return FRIENDBLACKMESSAGE;
                                                        case 52:
                                                            return INVITEJOINGROUPNOFRIENDMESSAGE;
                                                        case 53:
                                                            return AVATARGROUPMESSAGE;
                                                        case 54:
                                                            return UPDATEMSGREADS;
                                                        case 55:
                                                            return SCHEDULEDELETEMESSAGE;
                                                        case 56:
                                                            return GROUPHAIRMESSAGE;
                                                        case 57:
                                                            return USERACCOUNTCLOSE;
                                                        case 58:
                                                            return CHECKUSERAUTHORITY;
                                                        case 59:
                                                            return SYSTEMBANNEDMESSAGE;
                                                        case 60:
                                                            return USERGROUPSEVENTMESSAGE;
                                                        case 61:
                                                            return USERGROUPUSEREVENTMESSAGE;
                                                        case 62:
                                                            return SIGNINREMINDERMESSAGE;
                                                        case 63:
                                                            return USERTRANSLATECONFIGUPLOADMESSAGE;
                                                        default:
                                                            switch (value2) {
                                                                case 65:
                                                                    return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                                                                case 66:
                                                                    return USEROPERATIONSTATUS;
                                                                case 67:
                                                                    return DIALOGREADTAGCHANGEEVENTMESSAGE;
                                                                case 68:
                                                                    return PAYMENTNOTICEMESSAGE;
                                                                case 69:
                                                                    return RECEIVEREDPACKETMESSAGE;
                                                                case 70:
                                                                    return GROUPALLFORBIDMESSAGE;
                                                                default:
                                                                    return null;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public enum ServerMsgType implements Internal.EnumLite {
        NoticeMessage(0),
        RegisterWelcomeMessage(1),
        SynchroMessage(2),
        ChatMessage(3),
        DelMsgMessage(4),
        AuthorityMessage(5),
        UpdateSensitiveWordMessage(6),
        UserTranslateConfigUploadMessage(7),
        RoleChangeMessage(8),
        FriendInviteMessage(101),
        FriendConfirmMessage(102),
        FriendDelMessage(103),
        FriendSayMessage(104),
        NullFriendMessage(105),
        BlackFriendMessage(106),
        CreateGroupMessage(200),
        JoinReqGroupMessage(201),
        JoinConfirmGroupMessage(202),
        OutGroupMessage(203),
        KickGroupMessage(204),
        DelGroupMessage(205),
        TransferOwnerMessage(206),
        EstoppelGroupMessage(207),
        NoticeGroupMessage(208),
        LockAndNoGroupMessage(209),
        NameGroupMessage(210),
        AdminGroupMessage(211),
        NoChatGroupMessage(212),
        JoinVerifyGroupMessage(213),
        InviteJoinRepGroupMessage(214),
        InviteConfirmGroupMessage(215),
        MemberNoGroupMessage(216),
        NullGroupMessage(217),
        GroupNoChatMessage(218),
        DelGroupNotice(219),
        SnapchatMessage(220),
        GroupSingleForbidMessage(221),
        MemberGroupForbidMessage(222),
        BilateralDelMessage(224),
        ReCallNoticeMessage(225),
        ShowGroupMemberMessage(226),
        GroupShockMessage(229),
        InviteJoinGroupNoFriendMessage(230),
        AvatarGroupMessage(231),
        ScheduleDeleteMessage(232),
        GroupHairMessage(233),
        GroupIsAllowNetCallMessage(234),
        SignInReminderMessage(235),
        GroupMessageInform(236),
        InviteJoinGroupBlackFriendMessage(237),
        IsShowHistoryMessage(238),
        UpdateGroupInformStatusForAdminSystem(239),
        GroupCloseSearchUserMessage(240),
        UserForcedOffline(500),
        UserPcLineStatus(501),
        FriendLineStatus(502),
        UserAccountClose(507),
        UserOperationStatus(511),
        ChatMessageError(503),
        CustomEvent(504),
        MsgHaveReadMessage(505),
        UpdateMsgReads(506),
        SystemBan(508),
        UserGroupsEventMessage(509),
        UserGroupUserEventMessage(510),
        DialogReadTagChangeEventMessage(512),
        PaymentNoticeMessage(513),
        ReceiveRedPacketMessage(514),
        GroupAllForbidMessage(515),
        UNRECOGNIZED(-1);
        
        public static final int AdminGroupMessage_VALUE = 211;
        public static final int AuthorityMessage_VALUE = 5;
        public static final int AvatarGroupMessage_VALUE = 231;
        public static final int BilateralDelMessage_VALUE = 224;
        public static final int BlackFriendMessage_VALUE = 106;
        public static final int ChatMessageError_VALUE = 503;
        public static final int ChatMessage_VALUE = 3;
        public static final int CreateGroupMessage_VALUE = 200;
        public static final int CustomEvent_VALUE = 504;
        public static final int DelGroupMessage_VALUE = 205;
        public static final int DelGroupNotice_VALUE = 219;
        public static final int DelMsgMessage_VALUE = 4;
        public static final int DialogReadTagChangeEventMessage_VALUE = 512;
        public static final int EstoppelGroupMessage_VALUE = 207;
        public static final int FriendConfirmMessage_VALUE = 102;
        public static final int FriendDelMessage_VALUE = 103;
        public static final int FriendInviteMessage_VALUE = 101;
        public static final int FriendLineStatus_VALUE = 502;
        public static final int FriendSayMessage_VALUE = 104;
        public static final int GroupAllForbidMessage_VALUE = 515;
        public static final int GroupCloseSearchUserMessage_VALUE = 240;
        public static final int GroupHairMessage_VALUE = 233;
        public static final int GroupIsAllowNetCallMessage_VALUE = 234;
        public static final int GroupMessageInform_VALUE = 236;
        public static final int GroupNoChatMessage_VALUE = 218;
        public static final int GroupShockMessage_VALUE = 229;
        public static final int GroupSingleForbidMessage_VALUE = 221;
        public static final int InviteConfirmGroupMessage_VALUE = 215;
        public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
        public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
        public static final int InviteJoinRepGroupMessage_VALUE = 214;
        public static final int IsShowHistoryMessage_VALUE = 238;
        public static final int JoinConfirmGroupMessage_VALUE = 202;
        public static final int JoinReqGroupMessage_VALUE = 201;
        public static final int JoinVerifyGroupMessage_VALUE = 213;
        public static final int KickGroupMessage_VALUE = 204;
        public static final int LockAndNoGroupMessage_VALUE = 209;
        public static final int MemberGroupForbidMessage_VALUE = 222;
        public static final int MemberNoGroupMessage_VALUE = 216;
        public static final int MsgHaveReadMessage_VALUE = 505;
        public static final int NameGroupMessage_VALUE = 210;
        public static final int NoChatGroupMessage_VALUE = 212;
        public static final int NoticeGroupMessage_VALUE = 208;
        public static final int NoticeMessage_VALUE = 0;
        public static final int NullFriendMessage_VALUE = 105;
        public static final int NullGroupMessage_VALUE = 217;
        public static final int OutGroupMessage_VALUE = 203;
        public static final int PaymentNoticeMessage_VALUE = 513;
        public static final int ReCallNoticeMessage_VALUE = 225;
        public static final int ReceiveRedPacketMessage_VALUE = 514;
        public static final int RegisterWelcomeMessage_VALUE = 1;
        public static final int RoleChangeMessage_VALUE = 8;
        public static final int ScheduleDeleteMessage_VALUE = 232;
        public static final int ShowGroupMemberMessage_VALUE = 226;
        public static final int SignInReminderMessage_VALUE = 235;
        public static final int SnapchatMessage_VALUE = 220;
        public static final int SynchroMessage_VALUE = 2;
        public static final int SystemBan_VALUE = 508;
        public static final int TransferOwnerMessage_VALUE = 206;
        public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
        public static final int UpdateMsgReads_VALUE = 506;
        public static final int UpdateSensitiveWordMessage_VALUE = 6;
        public static final int UserAccountClose_VALUE = 507;
        public static final int UserForcedOffline_VALUE = 500;
        public static final int UserGroupUserEventMessage_VALUE = 510;
        public static final int UserGroupsEventMessage_VALUE = 509;
        public static final int UserOperationStatus_VALUE = 511;
        public static final int UserPcLineStatus_VALUE = 501;
        public static final int UserTranslateConfigUploadMessage_VALUE = 7;
        private static final Internal.EnumLiteMap<ServerMsgType> internalValueMap = new Internal.EnumLiteMap<ServerMsgType>() {
            @Override
            public ServerMsgType findValueByNumber(int number) {
                return ServerMsgType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ServerMsgType valueOf(int value2) {
            return forNumber(value2);
        }

        public static ServerMsgType forNumber(int value2) {
            switch (value2) {
                case 0:
                    return NoticeMessage;
                case 1:
                    return RegisterWelcomeMessage;
                case 2:
                    return SynchroMessage;
                case 3:
                    return ChatMessage;
                case 4:
                    return DelMsgMessage;
                case 5:
                    return AuthorityMessage;
                case 6:
                    return UpdateSensitiveWordMessage;
                case 7:
                    return UserTranslateConfigUploadMessage;
                case 8:
                    return RoleChangeMessage;
                default:
                    switch (value2) {
                        case 101:
                            return FriendInviteMessage;
                        case 102:
                            return FriendConfirmMessage;
                        case 103:
                            return FriendDelMessage;
                        case 104:
                            return FriendSayMessage;
                        case 105:
                            return NullFriendMessage;
                        case 106:
                            return BlackFriendMessage;
                        default:
                            switch (value2) {
                                case 200:
                                    return CreateGroupMessage;
                                case 201:
                                    return JoinReqGroupMessage;
                                case 202:
                                    return JoinConfirmGroupMessage;
                                case 203:
                                    return OutGroupMessage;
                                case 204:
                                    return KickGroupMessage;
                                case 205:
                                    return DelGroupMessage;
                                case 206:
                                    return TransferOwnerMessage;
                                case 207:
                                    return EstoppelGroupMessage;
                                case 208:
                                    return NoticeGroupMessage;
                                case 209:
                                    return LockAndNoGroupMessage;
                                case 210:
                                    return NameGroupMessage;
                                case 211:
                                    return AdminGroupMessage;
                                case 212:
                                    return NoChatGroupMessage;
                                case 213:
                                    return JoinVerifyGroupMessage;
                                case 214:
                                    return InviteJoinRepGroupMessage;
                                case 215:
                                    return InviteConfirmGroupMessage;
                                case 216:
                                    return MemberNoGroupMessage;
                                case 217:
                                    return NullGroupMessage;
                                case 218:
                                    return GroupNoChatMessage;
                                case 219:
                                    return DelGroupNotice;
                                case 220:
                                    return SnapchatMessage;
                                case 221:
                                    return GroupSingleForbidMessage;
                                case 222:
                                    return MemberGroupForbidMessage;
                                default:
                                    switch (value2) {
                                        case 224:
                                            return BilateralDelMessage;
                                        case 225:
                                            return ReCallNoticeMessage;
                                        case 226:
                                            return ShowGroupMemberMessage;
                                        default:
                                            switch (value2) {
                                                case 229:
                                                    return GroupShockMessage;
                                                case 230:
                                                    return InviteJoinGroupNoFriendMessage;
                                                case 231:
                                                    return AvatarGroupMessage;
                                                case 232:
                                                    return ScheduleDeleteMessage;
                                                case 233:
                                                    return GroupHairMessage;
                                                case 234:
                                                    return GroupIsAllowNetCallMessage;
                                                case 235:
                                                    return SignInReminderMessage;
                                                case 236:
                                                    return GroupMessageInform;
                                                case 237:
                                                    return InviteJoinGroupBlackFriendMessage;
                                                case 238:
                                                    return IsShowHistoryMessage;
                                                case 239:
                                                    return UpdateGroupInformStatusForAdminSystem;
                                                case 240:
                                                    return GroupCloseSearchUserMessage;
                                                default:
                                                    switch (value2) {
                                                        case 500:
                                                            return UserForcedOffline;
                                                        case 501:
                                                            return UserPcLineStatus;
                                                        case 502:
                                                            return FriendLineStatus;
                                                        case 503:
                                                            return ChatMessageError;
                                                        case 504:
                                                            return CustomEvent;
                                                        case 505:
                                                            return MsgHaveReadMessage;
                                                        case 506:
                                                            return UpdateMsgReads;
                                                        case 507:
                                                            return UserAccountClose;
                                                        case 508:
                                                            return SystemBan;
                                                        case 509:
                                                            return UserGroupsEventMessage;
                                                        case 510:
                                                            return UserGroupUserEventMessage;
                                                        case 511:
                                                            return UserOperationStatus;
                                                        case 512:
                                                            return DialogReadTagChangeEventMessage;
                                                        case 513:
                                                            return PaymentNoticeMessage;
                                                        case 514:
                                                            return ReceiveRedPacketMessage;
                                                        case 515:
                                                            return GroupAllForbidMessage;
                                                        default:
                                                            return null;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        public static Internal.EnumLiteMap<ServerMsgType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ServerMsgTypeVerifier.INSTANCE;
        }

        public static final class ServerMsgTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ServerMsgTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ServerMsgType.forNumber(number) != null;
            }
        }

        private ServerMsgType(int value2) {
            this.value = value2;
        }
    }
}
