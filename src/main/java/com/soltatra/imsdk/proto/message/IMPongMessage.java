package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IMPongMessage extends
    GeneratedMessageLite<IMPongMessage, IMPongMessage.Builder> implements
    MessageLiteOrBuilder {
  private IMPongMessage() {
    msgId_ = "";
    userId_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msgId = 1;</code>
   */

  public String getMsgId() {
    return msgId_;
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msgId = 1;</code>
   */
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msgId = 1;</code>
   */
  private void setMsgId(
      String value) {
    value.getClass();

    msgId_ = value;
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msgId = 1;</code>
   */
  private void clearMsgId() {

    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <pre>
   *消息id
   * </pre>
   *
   * <code>string msgId = 1;</code>
   */
  private void setMsgIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private String userId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */

  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static IMPongMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPongMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMPongMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPongMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static IMPongMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPongMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMPongMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPongMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMPongMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPongMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IMPongMessage parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPongMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMPongMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMPongMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.soltatra.imsdk.proto.message.IMPongMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMPongMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "userId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IMPongMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IMPongMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IMPongMessage>(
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


  private static final IMPongMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IMPongMessage();
    GeneratedMessageLite.registerDefaultInstance(
      IMPongMessage.class, DEFAULT_INSTANCE);
  }

  public static IMPongMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMPongMessage> PARSER;

  public static Parser<IMPongMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
