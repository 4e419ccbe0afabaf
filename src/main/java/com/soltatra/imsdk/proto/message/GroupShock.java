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
 * <pre>
 * 抖一抖通知
 * </pre>
 */
public final class GroupShock extends
    GeneratedMessageLite<GroupShock, GroupShock.Builder> implements
    MessageLiteOrBuilder {
  private GroupShock() {
  }
  public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 1;
  private String bubbleMessage_ = "";
  /**
   * <pre>
   *气泡消息
   * </pre>
   *
   * @return The bubbleMessage.
   */
  public String getBubbleMessage() {
    return bubbleMessage_;
  }
  /**
   * <pre>
   *气泡消息
   * </pre>
   *
   * @return The bytes for bubbleMessage.
   */
  public ByteString
      getBubbleMessageBytes() {
    return ByteString.copyFromUtf8(bubbleMessage_);
  }
  /**
   * <pre>
   *气泡消息
   * </pre>
   *
   * @param value The bubbleMessage to set.
   */
  private void setBubbleMessage(
      String value) {
    value.getClass();
    bubbleMessage_ = value;
  }
  /**
   * <pre>
   *气泡消息
   * </pre>
   */
  private void clearBubbleMessage() {

    bubbleMessage_ = getDefaultInstance().getBubbleMessage();
  }
  /**
   * <pre>
   *气泡消息
   * </pre>
   *
   * @param value The bytes for bubbleMessage to set.
   */
  private void setBubbleMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bubbleMessage_ = value.toStringUtf8();

  }

  public static final int TOP_MESSAGE_FIELD_NUMBER = 2;
  private String topMessage_ = "";
  /**
   * <pre>
   *顶部消息
   * </pre>
   *
   * @return The topMessage.
   */
  public String getTopMessage() {
    return topMessage_;
  }
  /**
   * <pre>
   *顶部消息
   * </pre>
   *
   * @return The bytes for topMessage.
   */
  public ByteString
      getTopMessageBytes() {
    return ByteString.copyFromUtf8(topMessage_);
  }
  /**
   * <pre>
   *顶部消息
   * </pre>
   *
   * @param value The topMessage to set.
   */
  private void setTopMessage(
      String value) {
    value.getClass();
    topMessage_ = value;
  }
  /**
   * <pre>
   *顶部消息
   * </pre>
   */
  private void clearTopMessage() {

    topMessage_ = getDefaultInstance().getTopMessage();
  }
  /**
   * <pre>
   *顶部消息
   * </pre>
   *
   * @param value The bytes for topMessage to set.
   */
  private void setTopMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    topMessage_ = value.toStringUtf8();

  }

  public static final int GROUP_NAME_FIELD_NUMBER = 3;
  private String groupName_ = "";
  /**
   * <pre>
   *群名字
   * </pre>
   *
   * @return The groupName.
   */
  public String getGroupName() {
    return groupName_;
  }
  /**
   * <pre>
   *群名字
   * </pre>
   *
   * @return The bytes for groupName.
   */
  public ByteString
      getGroupNameBytes() {
    return ByteString.copyFromUtf8(groupName_);
  }
  /**
   * <pre>
   *群名字
   * </pre>
   *
   * @param value The groupName to set.
   */
  private void setGroupName(
      String value) {
    value.getClass();
    groupName_ = value;
  }
  /**
   * <pre>
   *群名字
   * </pre>
   */
  private void clearGroupName() {

    groupName_ = getDefaultInstance().getGroupName();
  }
  /**
   * <pre>
   *群名字
   * </pre>
   *
   * @param value The bytes for groupName to set.
   */
  private void setGroupNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupName_ = value.toStringUtf8();

  }

  public static final int OWNER_NAME_FIELD_NUMBER = 4;
  private String ownerName_ = "";
  /**
   * <pre>
   *群主名字
   * </pre>
   *
   * @return The ownerName.
   */
  public String getOwnerName() {
    return ownerName_;
  }
  /**
   * <pre>
   *群主名字
   * </pre>
   *
   * @return The bytes for ownerName.
   */
  public ByteString
      getOwnerNameBytes() {
    return ByteString.copyFromUtf8(ownerName_);
  }
  /**
   * <pre>
   *群主名字
   * </pre>
   *
   * @param value The ownerName to set.
   */
  private void setOwnerName(
      String value) {
    value.getClass();
    ownerName_ = value;
  }
  /**
   * <pre>
   *群主名字
   * </pre>
   */
  private void clearOwnerName() {

    ownerName_ = getDefaultInstance().getOwnerName();
  }
  /**
   * <pre>
   *群主名字
   * </pre>
   *
   * @param value The bytes for ownerName to set.
   */
  private void setOwnerNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ownerName_ = value.toStringUtf8();

  }

  public static final int GROUP_ID_FIELD_NUMBER = 5;
  private String groupId_ = "";
  /**
   * <pre>
   *群id
   * </pre>
   *
   * @return The groupId.
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * @return The bytes for groupId.
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * @param value The groupId to set.
   */
  private void setGroupId(
      String value) {
    value.getClass();
    groupId_ = value;
  }
  /**
   * <pre>
   *群id
   * </pre>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   *群id
   * </pre>
   *
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();

  }

  public static GroupShock parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupShock parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShock parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupShock parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShock parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupShock parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupShock parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupShock parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupShock parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupShock parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupShock parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupShock parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupShock prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 抖一抖通知
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GroupShock, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.soltatra.imsdk.proto.message.GroupShock.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *气泡消息
     * </pre>
     *
     * @param value The bubbleMessage to set.
     * @return This builder for chaining.
     */
    public Builder setBubbleMessage(
        String value) {
      copyOnWrite();
      instance.setBubbleMessage(value);
      return this;
    }


    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * @param value The topMessage to set.
     * @return This builder for chaining.
     */
    public Builder setTopMessage(
        String value) {
      copyOnWrite();
      instance.setTopMessage(value);
      return this;
    }


    /**
     * <pre>
     *群名字
     * </pre>
     *
     * @param value The groupName to set.
     * @return This builder for chaining.
     */
    public Builder setGroupName(
        String value) {
      copyOnWrite();
      instance.setGroupName(value);
      return this;
    }


    /**
     * <pre>
     *群主名字
     * </pre>
     *
     * @param value The ownerName to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerName(
        String value) {
      copyOnWrite();
      instance.setOwnerName(value);
      return this;
    }


    /**
     * <pre>
     *群id
     * </pre>
     *
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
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
        return new GroupShock();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bubbleMessage_",
            "topMessage_",
            "groupName_",
            "ownerName_",
            "groupId_",
          };
          String info =
              "\0\u0005\0\0\u0001\u0005\u0005\0\0\0" +
              "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GroupShock> parser = PARSER;
        if (parser == null) {
          synchronized (GroupShock.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GroupShock>(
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


  private static final GroupShock DEFAULT_INSTANCE;
  static {
    GroupShock defaultInstance = new GroupShock();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GroupShock.class, defaultInstance);
  }

  public static GroupShock getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GroupShock> PARSER;

  public static Parser<GroupShock> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
