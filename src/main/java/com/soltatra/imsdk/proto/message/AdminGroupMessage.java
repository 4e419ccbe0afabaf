package com.soltatra.imsdk.proto.message;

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
 * 管理群组通知
 */
public final class AdminGroupMessage extends
        GeneratedMessageLite<AdminGroupMessage, AdminGroupMessage.Builder> implements
        MessageLiteOrBuilder {
  private AdminGroupMessage() {
    uid_ = "";
    nick_ = "";
    operateUid_ = "";
    operateNick_ = "";
    gid_ = "";
    reason_ = "";
    adminInfo_ = emptyProtobufList();
    informUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * <pre>
   * 用户账号
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 用户账号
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
   * 用户账号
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
   * 用户账号
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   * 用户账号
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
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 用户昵称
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
   * 用户昵称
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
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private String operateUid_;
  /**
   * <pre>
   * 操作人的账号
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public String getOperateUid() {
    return operateUid_;
  }
  /**
   * <pre>
   * 操作人的账号
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public ByteString
      getOperateUidBytes() {
    return ByteString.copyFromUtf8(operateUid_);
  }
  /**
   * <pre>
   * 操作人的账号
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUid(
      String value) {
    value.getClass();
  operateUid_ = value;
  }
  /**
   * <pre>
   * 操作人的账号
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void clearOperateUid() {
    
    operateUid_ = getDefaultInstance().getOperateUid();
  }
  /**
   * <pre>
   * 操作人的账号
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private String operateNick_;
  /**
   * <pre>
   * 操作人的昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public String getOperateNick() {
    return operateNick_;
  }
  /**
   * <pre>
   * 操作人的昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public ByteString
      getOperateNickBytes() {
    return ByteString.copyFromUtf8(operateNick_);
  }
  /**
   * <pre>
   * 操作人的昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNick(
      String value) {
    value.getClass();
  operateNick_ = value;
  }
  /**
   * <pre>
   * 操作人的昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void clearOperateNick() {
    
    operateNick_ = getDefaultInstance().getOperateNick();
  }
  /**
   * <pre>
   * 操作人的昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNickBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
  }

  public static final int GID_FIELD_NUMBER = 5;
  private String gid_;
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public String getGid() {
    return gid_;
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public ByteString
      getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGid(
      String value) {
    value.getClass();
  gid_ = value;
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   * 群id
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 6;
  private int type_;
  /**
   * <pre>
   * 操作类型
   * </pre>
   *
   * <code>int32 type = 6;</code>
   */
  public int getType() {
    return type_;
  }
  /**
   * <pre>
   * 操作类型
   * </pre>
   *
   * <code>int32 type = 6;</code>
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <pre>
   * 操作类型
   * </pre>
   *
   * <code>int32 type = 6;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 7;
  private String reason_;
  /**
   * <pre>
   * 通知信息描述
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * <pre>
   * 通知信息描述
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   * 通知信息描述
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void setReason(
      String value) {
    value.getClass();
  reason_ = value;
  }
  /**
   * <pre>
   * 通知信息描述
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   * 通知信息描述
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int ADMIN_INFO_FIELD_NUMBER = 8;
  private Internal.ProtobufList<UserInfo> adminInfo_;
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  public List<UserInfo> getAdminInfoList() {
    return adminInfo_;
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  public List<? extends MessageLiteOrBuilder> 
      getAdminInfoOrBuilderList() {
    return adminInfo_;
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  public int getAdminInfoCount() {
    return adminInfo_.size();
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  public UserInfo getAdminInfo(int index) {
    return adminInfo_.get(index);
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  public MessageLiteOrBuilder getAdminInfoOrBuilder(
      int index) {
    return adminInfo_.get(index);
  }
  private void ensureAdminInfoIsMutable() {
    Internal.ProtobufList<UserInfo> tmp = adminInfo_;
    if (!tmp.isModifiable()) {
      adminInfo_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void setAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.set(index, value);
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void addAdminInfo(UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(value);
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void addAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(index, value);
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void addAllAdminInfo(
      Iterable<? extends UserInfo> values) {
    ensureAdminInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, adminInfo_);
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void clearAdminInfo() {
    adminInfo_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 管理员信息 
   * </pre>
   *
   * <code>repeated UserInfo admin_info = 8;</code>
   */
  private void removeAdminInfo(int index) {
    ensureAdminInfoIsMutable();
    adminInfo_.remove(index);
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
  private int informSwitch_;
  /**
   * <pre>
   * 推送开关
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * <pre>
   * 推送开关
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  private void setInformSwitch(int value) {
    
    informSwitch_ = value;
  }
  /**
   * <pre>
   * 推送开关
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  private void clearInformSwitch() {
    
    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 10;
  private Internal.ProtobufList<String> informUid_;
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  public List<String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  public String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  public ByteString
      getInformUidBytes(int index) {
    return ByteString.copyFromUtf8(informUid_.get(index));
  }
  private void ensureInformUidIsMutable() {
    Internal.ProtobufList<String> tmp = informUid_;
    if (!tmp.isModifiable()) {
      informUid_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  private void setInformUid(
      int index, String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addInformUid(
      String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addAllInformUid(
      Iterable<String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  /**
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addInformUidBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static AdminGroupMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdminGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 管理群组通知
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AdminGroupMessage, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdminGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "operateUid_",
            "operateNick_",
            "gid_",
            "type_",
            "reason_",
            "adminInfo_",
            UserInfo.class,
            "informSwitch_",
            "informUid_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u001b\t\u0004\n\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AdminGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AdminGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AdminGroupMessage>(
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


  private static final AdminGroupMessage DEFAULT_INSTANCE;
  static {
    AdminGroupMessage defaultInstance = new AdminGroupMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        AdminGroupMessage.class, defaultInstance);
  }

  public static AdminGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AdminGroupMessage> PARSER;

  public static Parser<AdminGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
