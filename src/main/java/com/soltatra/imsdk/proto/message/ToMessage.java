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

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ToMessage extends
        GeneratedMessageLite<ToMessage, ToMessage.ToMessageBuilder> implements
        MessageLiteOrBuilder {
  private ToMessage() {
  }
  public static final int CHAT_TYPE_FIELD_NUMBER = 1;
  private int chatType_;
  /**
   * @return The enum numeric value on the wire for chatType.
   */
  public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * @return The chatType, or {@code UNRECOGNIZED} for an unknown number.
   */
  public ChatType getChatType() {
    ChatType result = ChatType.forNumber(chatType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for chatType to set.
   */
  private void setChatTypeValue(int value) {
      chatType_ = value;
  }
  /**
   * @param value The chatType to set.
   */
  private void setChatType(ChatType value) {
    chatType_ = value.getNumber();
    
  }
  private void clearChatType() {
    
    chatType_ = 0;
  }

  public static final int TO_FIELD_NUMBER = 2;
  private String to_ = "";
  /**
   * @return The to.
   */
  public String getTo() {
    return to_;
  }
  /**
   * @return The bytes for to.
   */
  public ByteString
      getToBytes() {
    return ByteString.copyFromUtf8(to_);
  }
  /**
   * @param value The to to set.
   */
  private void setTo(
      String value) {
    value.getClass();
  
    to_ = value;
  }
  private void clearTo() {
    
    to_ = getDefaultInstance().getTo();
  }
  /**
   * @param value The bytes for to to set.
   */
  private void setToBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    to_ = value.toStringUtf8();
    
  }

  public static final int MSG_ID_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> msgId_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * @return A list containing the msgId.
   */
  public List<String>
      getMsgIdList() {
    return msgId_;
  }
  /**
   * @return The count of msgId.
   */
  public int getMsgIdCount() {
    return msgId_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The msgId at the given index.
   */
  public String getMsgId(int index) {
    return msgId_.get(index);
  }
  /**
   * @param index The index of the value to return.
   * @return The bytes of the msgId at the given index.
   */
  public ByteString
      getMsgIdBytes(int index) {
    return ByteString.copyFromUtf8(msgId_.get(index));
  }
  private void ensureMsgIdIsMutable() {
    Internal.ProtobufList<String> tmp = msgId_;
    if (!tmp.isModifiable()) {
      msgId_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * @param index The index to set the value at.
   * @param value The msgId to set.
   */
  private void setMsgId(
      int index, String value) {
    value.getClass();
  ensureMsgIdIsMutable();
    msgId_.set(index, value);
  }
  /**
   * @param value The msgId to add.
   */
  private void addMsgId(
      String value) {
    value.getClass();
  ensureMsgIdIsMutable();
    msgId_.add(value);
  }
  /**
   * @param values The msgId to add.
   */
  private void addAllMsgId(
      Iterable<String> values) {
    ensureMsgIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, msgId_);
  }
  private void clearMsgId() {
    msgId_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * @param value The bytes of the msgId to add.
   */
  private void addMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
      ensureMsgIdIsMutable();
    msgId_.add(value.toStringUtf8());
  }

  public static ToMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ToMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ToMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ToMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ToMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ToMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ToMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ToMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ToMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ToMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ToMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ToMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ToMessageBuilder newBuilder() {
    return (ToMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ToMessageBuilder newBuilder(ToMessage prototype) {
    return (ToMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ToMessageBuilder extends GeneratedMessageLite.Builder<
          ToMessage, ToMessageBuilder> implements
          MessageLiteOrBuilder {
    public ToMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The chatType to set.
     * @return This builder for chaining.
     */
    public ToMessageBuilder setChatType(ChatType value) {
      copyOnWrite();
      instance.setChatType(value);
      return this;
    }

    /**
     * @param value The to to set.
     * @return This builder for chaining.
     */
    public ToMessageBuilder setTo(
        String value) {
      copyOnWrite();
      instance.setTo(value);
      return this;
    }

    /**
     * @param value The msgId to add.
     * @return This builder for chaining.
     */
    public ToMessageBuilder addMsgId(
            String value) {
      copyOnWrite();
      instance.addMsgId(value);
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
        return new ToMessage();
      }
      case NEW_BUILDER: {
        return new ToMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "chatType_",
          "to_",
          "msgId_",
      };
      String info =
          "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002Ȉ\u0003" +
          "Ț";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ToMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ToMessage.class) {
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


  private static final ToMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ToMessage();
    GeneratedMessageLite.registerDefaultInstance(ToMessage.class, DEFAULT_INSTANCE);
  }

  public static ToMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ToMessage> PARSER;

  public static Parser<ToMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
