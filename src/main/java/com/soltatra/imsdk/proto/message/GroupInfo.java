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

/**
 * 群信息
 */
public final class GroupInfo extends
        GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements
        MessageLiteOrBuilder {
  private GroupInfo() {
    gId_ = "";
  }
  public static final int CREATE_TIME_FIELD_NUMBER = 1;
  private long createTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   */
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   */
  private void setCreateTime(long value) {
    
    createTime_ = value;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int64 create_time = 1;</code>
   */
  private void clearCreateTime() {
    
    createTime_ = 0L;
  }

  public static final int G_ID_FIELD_NUMBER = 2;
  private String gId_;
  /**
   * <pre>
   * 群编号
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  public String getGId() {
    return gId_;
  }
  /**
   * <pre>
   * 群编号
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  public com.google.protobuf.ByteString
      getGIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gId_);
  }
  /**
   * <pre>
   * 群编号
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  private void setGId(
      String value) {
    value.getClass();
  
    gId_ = value;
  }
  /**
   * <pre>
   * 群编号
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  private void clearGId() {
    
    gId_ = getDefaultInstance().getGId();
  }
  /**
   * <pre>
   * 群编号
   * </pre>
   *
   * <code>string g_id = 2;</code>
   */
  private void setGIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      gId_ = value.toStringUtf8();
    
  }

  public static final int G_STATUS_FIELD_NUMBER = 3;
  private int gStatus_;
  /**
   * <pre>
   * 群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   */
  public int getGStatus() {
    return gStatus_;
  }
  /**
   * <pre>
   * 群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   */
  private void setGStatus(int value) {
    
    gStatus_ = value;
  }
  /**
   * <pre>
   * 群状态
   * </pre>
   *
   * <code>int32 g_status = 3;</code>
   */
  private void clearGStatus() {
    
    gStatus_ = 0;
  }

  public static final int MAX_MEMBER_COUNT_FIELD_NUMBER = 4;
  private int maxMemberCount_;
  /**
   * <pre>
   * 最大群成员数
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   */
  public int getMaxMemberCount() {
    return maxMemberCount_;
  }
  /**
   * <pre>
   * 最大群成员数
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   */
  private void setMaxMemberCount(int value) {
    
    maxMemberCount_ = value;
  }
  /**
   * <pre>
   * 最大群成员数
   * </pre>
   *
   * <code>int32 max_member_count = 4;</code>
   */
  private void clearMaxMemberCount() {
    
    maxMemberCount_ = 0;
  }

  public static final int MSG_NO_PROMT_FIELD_NUMBER = 5;
  private int msgNoPromt_;
  /**
   * <pre>
   *是否开启消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   */
  public int getMsgNoPromt() {
    return msgNoPromt_;
  }
  /**
   * <pre>
   *是否开启消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   */
  private void setMsgNoPromt(int value) {
    
    msgNoPromt_ = value;
  }
  /**
   * <pre>
   *是否开启消息免打扰
   * </pre>
   *
   * <code>int32 msg_no_promt = 5;</code>
   */
  private void clearMsgNoPromt() {
    
    msgNoPromt_ = 0;
  }

  public static final int MSG_TOP_FIELD_NUMBER = 6;
  private int msgTop_;
  /**
   * <pre>
   * 消息是否置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   */
  public int getMsgTop() {
    return msgTop_;
  }
  /**
   * <pre>
   * 消息是否置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   */
  private void setMsgTop(int value) {
    
    msgTop_ = value;
  }
  /**
   * <pre>
   * 消息是否置顶
   * </pre>
   *
   * <code>int32 msg_top = 6;</code>
   */
  private void clearMsgTop() {
    
    msgTop_ = 0;
  }

  public static final int IS_GROUP_CHAT_FIELD_NUMBER = 7;
  private int isGroupChat_;
  /**
   * <pre>
   * 是否可以群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   */
  public int getIsGroupChat() {
    return isGroupChat_;
  }
  /**
   * <pre>
   * 是否可以群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   */
  private void setIsGroupChat(int value) {
    
    isGroupChat_ = value;
  }
  /**
   * <pre>
   * 是否可以群聊
   * </pre>
   *
   * <code>int32 is_group_chat = 7;</code>
   */
  private void clearIsGroupChat() {
    
    isGroupChat_ = 0;
  }

  public static final int IS_NEED_VERIFY_FIELD_NUMBER = 8;
  private int isNeedVerify_;
  /**
   * <pre>
   *群聊中是否需要验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   */
  public int getIsNeedVerify() {
    return isNeedVerify_;
  }
  /**
   * <pre>
   *群聊中是否需要验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   */
  private void setIsNeedVerify(int value) {
    
    isNeedVerify_ = value;
  }
  /**
   * <pre>
   *群聊中是否需要验证
   * </pre>
   *
   * <code>int32 is_need_verify = 8;</code>
   */
  private void clearIsNeedVerify() {
    
    isNeedVerify_ = 0;
  }

  public static final int IS_PRIVATE_CHAT_FIELD_NUMBER = 9;
  private int isPrivateChat_;
  /**
   * <pre>
   * 群禁止私聊
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   */
  public int getIsPrivateChat() {
    return isPrivateChat_;
  }
  /**
   * <pre>
   * 群禁止私聊
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   */
  private void setIsPrivateChat(int value) {
    
    isPrivateChat_ = value;
  }
  /**
   * <pre>
   * 群禁止私聊
   * </pre>
   *
   * <code>int32 is_private_chat = 9;</code>
   */
  private void clearIsPrivateChat() {
    
    isPrivateChat_ = 0;
  }

  public static final int IS_NET_CALL_FIELD_NUMBER = 10;
  private int isNetCall_;
  /**
   * <pre>
   * 是否开启语音视频功能
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   */
  public int getIsNetCall() {
    return isNetCall_;
  }
  /**
   * <pre>
   * 是否开启语音视频功能
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   */
  private void setIsNetCall(int value) {
    
    isNetCall_ = value;
  }
  /**
   * <pre>
   * 是否开启语音视频功能
   * </pre>
   *
   * <code>int32 is_net_call = 10;</code>
   */
  private void clearIsNetCall() {
    
    isNetCall_ = 0;
  }

  public static GroupInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupInfo parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupInfo parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupInfo parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GroupInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GroupInfo, Builder> implements
      MessageLiteOrBuilder {
    // Construct using GroupInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int64 create_time = 1;</code>
     */
    public Builder setCreateTime2(long value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <pre>
     * 群编号
     * </pre>
     *
     * <code>string g_id = 2;</code>
     */
    public Builder setGId2(
        String value) {
      copyOnWrite();
      instance.setGId(value);
      return this;
    }
    /**
     * <pre>
     * 群状态
     * </pre>
     *
     * <code>int32 g_status = 3;</code>
     */
    public Builder setGStatus2(int value) {
      copyOnWrite();
      instance.setGStatus(value);
      return this;
    }
    /**
     * <pre>
     * 最大群成员数
     * </pre>
     *
     * <code>int32 max_member_count = 4;</code>
     */
    public Builder setMaxMemberCount2(int value) {
      copyOnWrite();
      instance.setMaxMemberCount(value);
      return this;
    }
    /**
     * <pre>
     *是否开启消息免打扰
     * </pre>
     *
     * <code>int32 msg_no_promt = 5;</code>
     */
    public Builder setMsgNoPromt2(int value) {
      copyOnWrite();
      instance.setMsgNoPromt(value);
      return this;
    }
    /**
     * <pre>
     * 消息是否置顶
     * </pre>
     *
     * <code>int32 msg_top = 6;</code>
     */
    public Builder setMsgTop2(int value) {
      copyOnWrite();
      instance.setMsgTop(value);
      return this;
    }
    /**
     * <pre>
     * 是否可以群聊
     * </pre>
     *
     * <code>int32 is_group_chat = 7;</code>
     */
    public Builder setIsGroupChat2(int value) {
      copyOnWrite();
      instance.setIsGroupChat(value);
      return this;
    }
    /**
     * <pre>
     *群聊中是否需要验证
     * </pre>
     *
     * <code>int32 is_need_verify = 8;</code>
     */
    public Builder setIsNeedVerify2(int value) {
      copyOnWrite();
      instance.setIsNeedVerify(value);
      return this;
    }
    /**
     * <pre>
     * 群禁止私聊
     * </pre>
     *
     * <code>int32 is_private_chat = 9;</code>
     */
    public Builder setIsPrivateChat2(int value) {
      copyOnWrite();
      instance.setIsPrivateChat(value);
      return this;
    }
    /**
     * <pre>
     * 是否开启语音视频功能
     * </pre>
     *
     * <code>int32 is_net_call = 10;</code>
     */
    public Builder setIsNetCall2(int value) {
      copyOnWrite();
      instance.setIsNetCall(value);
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
        return new GroupInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "createTime_",
            "gId_",
            "gStatus_",
            "maxMemberCount_",
            "msgNoPromt_",
            "msgTop_",
            "isGroupChat_",
            "isNeedVerify_",
            "isPrivateChat_",
            "isNetCall_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0004\t\u0004" +
              "\n\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GroupInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GroupInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GroupInfo>(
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


  private static final GroupInfo DEFAULT_INSTANCE;
  static {
    GroupInfo defaultInstance = new GroupInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GroupInfo.class, defaultInstance);
  }

  public static GroupInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GroupInfo> PARSER;

  public static Parser<GroupInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
