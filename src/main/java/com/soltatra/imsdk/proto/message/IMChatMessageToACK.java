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

public  final class IMChatMessageToACK extends
    GeneratedMessageLite<IMChatMessageToACK,
        IMChatMessageToACK.IMChatMessageToACKBuilder> implements
    MessageLiteOrBuilder {
  private IMChatMessageToACK() {
    msgId_ = "";
    ackMsgId_ = "";
    sMsgId_ = "";
    from_ = "";
    to_ = "";
    toSource_ = "";
    sessionId_ = "";
    toChannel_ = "";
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

  public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
  private String ackMsgId_;
  /**
   * <code>string ackMsgId = 2;</code>
   */
  public String getAckMsgId() {
    return ackMsgId_;
  }
  /**
   * <code>string ackMsgId = 2;</code>
   */
  public ByteString
      getAckMsgIdBytes() {
    return ByteString.copyFromUtf8(ackMsgId_);
  }
  /**
   * <code>string ackMsgId = 2;</code>
   */
  private void setAckMsgId(
      String value) {
    Objects.requireNonNull(value);

    ackMsgId_ = value;
  }
  /**
   * <code>string ackMsgId = 2;</code>
   */
  private void clearAckMsgId() {

    ackMsgId_ = getDefaultInstance().getAckMsgId();
  }
  /**
   * <code>string ackMsgId = 2;</code>
   */
  private void setAckMsgIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ackMsgId_ = value.toStringUtf8();

  }

  public static final int S_MSG_ID_FIELD_NUMBER = 3;
  private String sMsgId_;
  public String getSMsgId() {
    return sMsgId_;
  }
  public ByteString
      getSMsgIdBytes() {
    return ByteString.copyFromUtf8(sMsgId_);
  }
  private void setSMsgId(
      String value) {
    Objects.requireNonNull(value);

    sMsgId_ = value;
  }
  private void clearSMsgId() {

    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  private void setSMsgIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();

  }

  public static final int FROM_FIELD_NUMBER = 4;
  private String from_;
  /**
   * <pre>
   * Sent from
   * </pre>
   *
   * <code>string from = 4;</code>
   */
  public String getFrom() {
    return from_;
  }
  /**
   * <pre>
   * Sent from
   * </pre>
   *
   * <code>string from = 4;</code>
   */
  public ByteString
      getFromBytes() {
    return ByteString.copyFromUtf8(from_);
  }
  /**
   * <pre>
   * Sent from
   * </pre>
   *
   * <code>string from = 4;</code>
   */
  private void setFrom(
      String value) {
    Objects.requireNonNull(value);

    from_ = value;
  }
  /**
   * <pre>
   * Sent from
   * </pre>
   *
   * <code>string from = 4;</code>
   */
  private void clearFrom() {

    from_ = getDefaultInstance().getFrom();
  }
  /**
   * <pre>
   * Sent from
   * </pre>
   *
   * <code>string from = 4;</code>
   */
  private void setFromBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    from_ = value.toStringUtf8();

  }

  public static final int TO_FIELD_NUMBER = 5;
  private String to_;
  /**
   * <pre>
   * Sent to
   * </pre>
   *
   * <code>string to = 5;</code>
   */
  public String getTo() {
    return to_;
  }
  /**
   * <pre>
   * Sent to
   * </pre>
   *
   * <code>string to = 5;</code>
   */
  public ByteString
      getToBytes() {
    return ByteString.copyFromUtf8(to_);
  }
  /**
   * <pre>
   * Sent to
   * </pre>
   *
   * <code>string to = 5;</code>
   */
  private void setTo(
      String value) {
    Objects.requireNonNull(value);

    to_ = value;
  }
  /**
   * <pre>
   * Sent to
   * </pre>
   *
   * <code>string to = 5;</code>
   */
  private void clearTo() {

    to_ = getDefaultInstance().getTo();
  }
  /**
   * <pre>
   * Sent to
   * </pre>
   *
   * <code>string to = 5;</code>
   */
  private void setToBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    to_ = value.toStringUtf8();

  }

  public static final int C_TYPE_FIELD_NUMBER = 6;
  private int cType_;
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType cType = 6;</code>
   * @return The enum numeric value on the wire for cType.
   */
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType cType = 6;</code>
   * @return The cType.
   */
  public ChatType getCType() {
    ChatType result = ChatType.forNumber(cType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType cType = 6;</code>
   * @param value The enum numeric value on the wire for cType to set.
   */
  private void setCTypeValue(int value) {
    cType_ = value;
  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType cType = 6;</code>
   * @param value The cType to set.
   */
  private void setCType(ChatType value) {
    cType_ = value.getNumber();

  }
  /**
   * <pre>
   * ChatType
   * </pre>
   *
   * <code>ChatType cType = 6;</code>
   */
  private void clearCType() {

    cType_ = 0;
  }

  public static final int TO_SOURCE_FIELD_NUMBER = 7;
  private String toSource_;
  /**
   * <pre>
   * toSource
   * </pre>
   *
   * <code>string toSource = 7;</code>
   */
  public String getToSource() {
    return toSource_;
  }
  /**
   * <pre>
   * toSource
   * </pre>
   *
   * <code>string toSource = 7;</code>
   */
  public ByteString
      getToSourceBytes() {
    return ByteString.copyFromUtf8(toSource_);
  }
  /**
   * <pre>
   * toSource
   * </pre>
   *
   * <code>string toSource = 7;</code>
   */
  private void setToSource(
      String value) {
    Objects.requireNonNull(value);

    toSource_ = value;
  }
  /**
   * <pre>
   * toSource
   * </pre>
   *
   * <code>string toSource = 7;</code>
   */
  private void clearToSource() {

    toSource_ = getDefaultInstance().getToSource();
  }
  /**
   * <pre>
   * toSource
   * </pre>
   *
   * <code>string toSource = 7;</code>
   */
  private void setToSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    toSource_ = value.toStringUtf8();

  }

  public static final int SESSION_ID_FIELD_NUMBER = 8;
  private String sessionId_;
  /**
   * <pre>
   *  会话Id
   * </pre>
   *
   * <code>string sessionId = 8;</code>
   */
  public String getSessionId() {
    return sessionId_;
  }
  /**
   * <pre>
   *  会话Id
   * </pre>
   *
   * <code>string sessionId = 8;</code>
   */
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <pre>
   *  会话Id
   * </pre>
   *
   * <code>string sessionId = 8;</code>
   */
  private void setSessionId(
      String value) {
    Objects.requireNonNull(value);

    sessionId_ = value;
  }
  /**
   * <pre>
   *  会话Id
   * </pre>
   *
   * <code>string sessionId = 8;</code>
   */
  private void clearSessionId() {

    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <pre>
   *  会话Id
   * </pre>
   *
   * <code>string sessionId = 8;</code>
   */
  private void setSessionIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();

  }

  public static final int TO_CHANNEL_FIELD_NUMBER = 9;
  private String toChannel_;
  /**
   * <pre>
   * To ChannelId
   * </pre>
   *
   * <code>string toChannel = 9;</code>
   */
  public String getToChannel() {
    return toChannel_;
  }
  /**
   * <pre>
   * To ChannelId
   * </pre>
   *
   * <code>string toChannel = 9;</code>
   */
  public ByteString
      getToChannelBytes() {
    return ByteString.copyFromUtf8(toChannel_);
  }
  /**
   * <pre>
   * To ChannelId
   * </pre>
   *
   * <code>string toChannel = 9;</code>
   */
  private void setToChannel(
      String value) {
    Objects.requireNonNull(value);

    toChannel_ = value;
  }
  /**
   * <pre>
   * To ChannelId
   * </pre>
   *
   * <code>string toChannel = 9;</code>
   */
  private void clearToChannel() {

    toChannel_ = getDefaultInstance().getToChannel();
  }
  /**
   * <pre>
   * To ChannelId
   * </pre>
   *
   * <code>string toChannel = 9;</code>
   */
  private void setToChannelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    toChannel_ = value.toStringUtf8();

  }

  public static IMChatMessageToACK parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageToACK parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageToACK parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageToACK parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageToACK parseFrom(
          byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageToACK parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageToACK parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageToACK parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageToACK parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageToACK parseDelimitedFrom(
      InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageToACK parseFrom(
          CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageToACK parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IMChatMessageToACKBuilder newBuilder() {
     return DEFAULT_INSTANCE.createBuilder();
  }

  public static IMChatMessageToACKBuilder newBuilder(IMChatMessageToACK prototype) {
     return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class IMChatMessageToACKBuilder extends
      GeneratedMessageLite.Builder<
         IMChatMessageToACK, IMChatMessageToACKBuilder> implements
      MessageLiteOrBuilder {
    public IMChatMessageToACKBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string msgId = 1;</code>
     */
    public IMChatMessageToACKBuilder setMsgId(
        String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }

    /**
     * <code>string ackMsgId = 2;</code>
     */
    public IMChatMessageToACKBuilder setAckMsgId(
        String value) {
      copyOnWrite();
      instance.setAckMsgId(value);
      return this;
    }

    public IMChatMessageToACKBuilder setSMsgId(
        String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }

    /**
     * <pre>
     * Sent from
     * </pre>
     *
     * <code>string from = 4;</code>
     */
    public IMChatMessageToACKBuilder setFrom(
        String value) {
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }

    /**
     * <pre>
     * Sent to
     * </pre>
     *
     * <code>string to = 5;</code>
     */
    public IMChatMessageToACKBuilder setTo(
        String value) {
      copyOnWrite();
      instance.setTo(value);
      return this;
    }

    /**
     * <pre>
     * ChatType
     * </pre>
     *
     * <code>ChatType cType = 6;</code>
     */
    public IMChatMessageToACKBuilder setCType(ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }

    /**
     * <pre>
     * toSource
     * </pre>
     *
     * <code>string toSource = 7;</code>
     */
    public IMChatMessageToACKBuilder setToSource(
        String value) {
      copyOnWrite();
      instance.setToSource(value);
      return this;
    }

    /**
     * <pre>
     *  会话Id
     * </pre>
     *
     * <code>string sessionId = 8;</code>
     */
    public IMChatMessageToACKBuilder setSessionId(
        String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }

    /**
     * <pre>
     * To ChannelId
     * </pre>
     *
     * <code>string toChannel = 9;</code>
     */
    public IMChatMessageToACKBuilder setToChannel(
        String value) {
      copyOnWrite();
      instance.setToChannel(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"dynamicMethod", "unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMChatMessageToACK();
      }
      case NEW_BUILDER: {
        return new IMChatMessageToACKBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "ackMsgId_",
            "sMsgId_",
            "from_",
            "to_",
            "cType_",
            "toSource_",
            "sessionId_",
            "toChannel_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IMChatMessageToACK> parser = PARSER;
        if (parser == null) {
          synchronized (IMChatMessageToACK.class) {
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


  private static final IMChatMessageToACK DEFAULT_INSTANCE;
  static {
    IMChatMessageToACK defaultInstance = new IMChatMessageToACK();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        IMChatMessageToACK.class, defaultInstance);
  }

  public static IMChatMessageToACK getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMChatMessageToACK> PARSER;

  public static Parser<IMChatMessageToACK> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
