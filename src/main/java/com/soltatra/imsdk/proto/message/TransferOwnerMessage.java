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

public  final class TransferOwnerMessage extends
        GeneratedMessageLite<TransferOwnerMessage, TransferOwnerMessage.TransferOwnerMessageBuilder> implements
       MessageLiteOrBuilder {
  private TransferOwnerMessage() {
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_ = "";
  /**
   * @return The uid.
   */
  public String getUid() {
    return uid_;
  }
  /**
   * @return The bytes for uid.
   */
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * @param value The uid to set.
   */
  private void setUid(
      String value) {
    value.getClass();
  
    uid_ = value;
  }
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * @param value The bytes for uid to set.
   */
  private void setUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_ = "";
  /**
   * @return The nick.
   */
  public String getNick() {
    return nick_;
  }
  /**
   * @return The bytes for nick.
   */
  public ByteString
      getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * @param value The nick to set.
   */
  private void setNick(
      String value) {
    value.getClass();
  
    nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * @param value The bytes for nick to set.
   */
  private void setNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 3;
  private String gid_ = "";
  /**
   * @return The gid.
   */
  public String getGid() {
    return gid_;
  }
  /**
   * @return The bytes for gid.
   */
  public ByteString
      getGidBytes() {
    return ByteString.copyFromUtf8(gid_);
  }
  /**
   * @param value The gid to set.
   */
  private void setGid(
      String value) {
    value.getClass();
  
    gid_ = value;
  }
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * @param value The bytes for gid to set.
   */
  private void setGidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int REASON_FIELD_NUMBER = 4;
  private String reason_ = "";
  /**
   * @return The reason.
   */
  public String getReason() {
    return reason_;
  }
  /**
   * @return The bytes for reason.
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    value.getClass();
  
    reason_ = value;
  }
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static final int OLD_UID_FIELD_NUMBER = 5;
  private String oldUid_ = "";
  /**
   * @return The oldUid.
   */
  public String getOldUid() {
    return oldUid_;
  }
  /**
   * @return The bytes for oldUid.
   */
  public ByteString
      getOldUidBytes() {
    return ByteString.copyFromUtf8(oldUid_);
  }
  /**
   * @param value The oldUid to set.
   */
  private void setOldUid(
      String value) {
    value.getClass();
  
    oldUid_ = value;
  }
  private void clearOldUid() {
    
    oldUid_ = getDefaultInstance().getOldUid();
  }
  /**
   * @param value The bytes for oldUid to set.
   */
  private void setOldUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    oldUid_ = value.toStringUtf8();
    
  }

  public static final int OLD_NICK_FIELD_NUMBER = 6;
  private String oldNick_ = "";
  /**
   * @return The oldNick.
   */
  public String getOldNick() {
    return oldNick_;
  }
  /**
   * @return The bytes for oldNick.
   */
  public ByteString
      getOldNickBytes() {
    return ByteString.copyFromUtf8(oldNick_);
  }
  /**
   * @param value The oldNick to set.
   */
  private void setOldNick(
      String value) {
    value.getClass();
  
    oldNick_ = value;
  }
  private void clearOldNick() {
    
    oldNick_ = getDefaultInstance().getOldNick();
  }
  /**
   * @param value The bytes for oldNick to set.
   */
  private void setOldNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    oldNick_ = value.toStringUtf8();
    
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 7;
  private int informSwitch_;
  /**
   * @return The informSwitch.
   */
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * @param value The informSwitch to set.
   */
  private void setInformSwitch(int value) {

    informSwitch_ = value;
  }
  private void clearInformSwitch() {

    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 8;
  private Internal.ProtobufList<String> informUid_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * @return A list containing the informUid.
   */
  public List<String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * @return The count of informUid.
   */
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The informUid at the given index.
   */
  public String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * @param index The index of the value to return.
   * @return The bytes of the informUid at the given index.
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
   * @param index The index to set the value at.
   * @param value The informUid to set.
   */
  private void setInformUid(
      int index, String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * @param value The informUid to add.
   */
  private void addInformUid(
      String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * @param values The informUid to add.
   */
  private void addAllInformUid(
      Iterable<String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  private void clearInformUid() {
    informUid_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * @param value The bytes of the informUid to add.
   */
  private void addInformUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
      ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static TransferOwnerMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferOwnerMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferOwnerMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferOwnerMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferOwnerMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferOwnerMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferOwnerMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransferOwnerMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransferOwnerMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransferOwnerMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransferOwnerMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransferOwnerMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TransferOwnerMessageBuilder newBuilder() {
    return (TransferOwnerMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TransferOwnerMessageBuilder newBuilder(TransferOwnerMessage prototype) {
    return (TransferOwnerMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class TransferOwnerMessageBuilder extends
      GeneratedMessageLite.Builder<
          TransferOwnerMessage, TransferOwnerMessageBuilder> implements
      MessageLiteOrBuilder {
    public TransferOwnerMessageBuilder() {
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
        return new TransferOwnerMessage();
      }
      case NEW_BUILDER: {
        return new TransferOwnerMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "uid_",
          "nick_",
          "gid_",
          "reason_",
          "oldUid_",
          "oldNick_",
          "informSwitch_",
          "informUid_",
        };
        String info =
            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ" +
            "\u0006Ȉ\u0007\u0004\bȚ";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TransferOwnerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TransferOwnerMessage.class) {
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


  private static final TransferOwnerMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransferOwnerMessage();
    GeneratedMessageLite.registerDefaultInstance(TransferOwnerMessage.class, DEFAULT_INSTANCE);
  }

  public static TransferOwnerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TransferOwnerMessage> PARSER;

  public static Parser<TransferOwnerMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
