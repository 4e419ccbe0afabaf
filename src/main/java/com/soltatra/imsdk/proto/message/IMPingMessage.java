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

public final class IMPingMessage extends
    GeneratedMessageLite<IMPingMessage, IMPingMessage.Builder> implements
    MessageLiteOrBuilder {
  private IMPingMessage() {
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

  public static IMPingMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPingMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMPingMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPingMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static IMPingMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPingMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMPingMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPingMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMPingMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMPingMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IMPingMessage parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMPingMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMPingMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMPingMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.soltatra.imsdk.proto.message.IMPingMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    public Builder setMsgId(String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder setUserId(String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMPingMessage();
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
        Parser<IMPingMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IMPingMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IMPingMessage>(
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


  private static final IMPingMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IMPingMessage();
    GeneratedMessageLite.registerDefaultInstance(
      IMPingMessage.class, DEFAULT_INSTANCE);
  }

  public static IMPingMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMPingMessage> PARSER;

  public static Parser<IMPingMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
