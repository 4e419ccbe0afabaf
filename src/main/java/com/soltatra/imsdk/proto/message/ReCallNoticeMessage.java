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
 * 撤回消息通知消息体
 */
public final class ReCallNoticeMessage extends
    GeneratedMessageLite<ReCallNoticeMessage, ReCallNoticeMessage.ReCallNoticeBuilder>
    implements
        MessageLiteOrBuilder {

  /**
   * <pre>
   * 撤回消息通知消息体
   * </pre>
   */
  public static final class ReCallNoticeBuilder extends
      GeneratedMessageLite.Builder<ReCallNoticeMessage, ReCallNoticeBuilder>
      implements MessageLiteOrBuilder {
    // Construct using
    // com.soltatra.imsdk.proto.message.ReCallNoticeMessage.newBuilder()
    public ReCallNoticeBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * <pre>
   * 被撤回的消息id
   * </pre>
   * <p>
   * <code>string sMsgId = 1;</code>
   */
  public static final int SMSGID_FIELD_NUMBER = 1;
  private static final ReCallNoticeMessage DEFAULT_INSTANCE;
  private static volatile Parser<ReCallNoticeMessage> PARSER;

  static {
    DEFAULT_INSTANCE = new ReCallNoticeMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ReCallNoticeMessage.class,
        DEFAULT_INSTANCE);
  }

  private String sMsgId_;

  private ReCallNoticeMessage() {
    sMsgId_ = "";
  }

  public static ReCallNoticeMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReCallNoticeMessage parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistry);
  }

  public static ReCallNoticeMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReCallNoticeMessage parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReCallNoticeMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ReCallNoticeMessage parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ReCallNoticeMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReCallNoticeMessage parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReCallNoticeMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ReCallNoticeMessage parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReCallNoticeMessage parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReCallNoticeMessage parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite
        .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReCallNoticeBuilder newBuilder() {
    return (ReCallNoticeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ReCallNoticeBuilder newBuilder(ReCallNoticeMessage prototype) {
    return (ReCallNoticeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ReCallNoticeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ReCallNoticeMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * 被撤回的消息id
   * </pre>
   * <p>
   * <code>string sMsgId = 1;</code>
   */
  public String getSMsgId() {
    return sMsgId_;
  }

  /**
   * <pre>
   * 被撤回的消息id
   * </pre>
   * <p>
   * <code>string sMsgId = 1;</code>
   */
  public ByteString getSMsgIdBytes() {
    return ByteString.copyFromUtf8(sMsgId_);
  }

  private void setSMsgId(String value) {
    value.getClass();

    sMsgId_ = value;
  }

  private void clearSMsgId() {

    sMsgId_ = getDefaultInstance().getSMsgId();
  }

  private void setSMsgIdBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    sMsgId_ = value.toStringUtf8();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReCallNoticeMessage();
      }
      case NEW_BUILDER: {
        return new ReCallNoticeBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "sMsgId_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ReCallNoticeMessage> parser =
            PARSER;
        if (parser == null) {
          synchronized (ReCallNoticeMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ReCallNoticeMessage>(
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

}
