package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 离线消息
 * </pre>
 */
public  final class IMOffLineMessage extends
    GeneratedMessageLite<IMOffLineMessage,
        IMOffLineMessage.IMOffLineMessageBuilder> implements
    MessageLiteOrBuilder {
  private IMOffLineMessage() {
    msgId_ = "";
    userId_ = "";
    source_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <code>string msgId = 1;</code>
   */
  public String getMsgId() {
    return msgId_;
  }
  /**
   * <code>string msgId = 1;</code>
   */
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <code>string msgId = 1;</code>
   */
  private void setMsgId(
      String value) {
    Objects.requireNonNull(value);

    msgId_ = value;
  }
  /**
   * <code>string msgId = 1;</code>
   */
  private void clearMsgId() {

    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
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
   * <code>string userId = 2;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 2;</code>
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 2;</code>
   */
  private void setUserId(
      String value) {
    Objects.requireNonNull(value);

    userId_ = value;
  }
  /**
   * <code>string userId = 2;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 2;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private String source_;
  /**
   * <code>string source = 3;</code>
   */
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 3;</code>
   */
  public ByteString
      getSourceBytes() {
    return ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSource(
      String value) {
    Objects.requireNonNull(value);

    source_ = value;
  }
  /**
   * <code>string source = 3;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static IMOffLineMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMOffLineMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMOffLineMessage parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMOffLineMessage parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMOffLineMessage parseFrom(
          byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMOffLineMessage parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMOffLineMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMOffLineMessage parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMOffLineMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMOffLineMessage parseDelimitedFrom(
      InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMOffLineMessage parseFrom(
          CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMOffLineMessage parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IMOffLineMessageBuilder newBuilder() {
     return DEFAULT_INSTANCE.createBuilder();
  }

  public static IMOffLineMessageBuilder newBuilder(IMOffLineMessage prototype) {
     return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 离线消息
   * </pre>
   */
  public static final class IMOffLineMessageBuilder extends
      GeneratedMessageLite.Builder<
         IMOffLineMessage, IMOffLineMessageBuilder> implements
      MessageLiteOrBuilder {
    public IMOffLineMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"dynamicMethod", "unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMOffLineMessage();
      }
      case NEW_BUILDER: {
        return new IMOffLineMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "userId_",
            "source_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IMOffLineMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IMOffLineMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final IMOffLineMessage DEFAULT_INSTANCE;
  static {
    IMOffLineMessage defaultInstance = new IMOffLineMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        IMOffLineMessage.class, defaultInstance);
  }

  public static IMOffLineMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMOffLineMessage> PARSER;

  public static Parser<IMOffLineMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
