package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NoticeGroupMessage extends GeneratedMessageLite<NoticeGroupMessage, NoticeGroupMessage.NoticeGroupMessageBuilder> implements MessageLiteOrBuilder {
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  public static final int GID_FIELD_NUMBER = 3;
  private String gid_;
  public static final int NOTICE_FIELD_NUMBER = 4;
  private String notice_;
  public static final int NOTICEID_FIELD_NUMBER = 5;
  private String noticeId_;
  public static final int NOTICEUUID_FIELD_NUMBER = 6;
  private String noticeUuid_;
  public static final int U_HEADER_FIELD_NUMBER = 7;
  private String uHeader_;
  public static final int IS_TOP_FIELD_NUMBER = 8;
  private int isTop_;
  public static final int IS_SENDMSG_FIELD_NUMBER = 9;
  private int isSendMsg_;
  public static final int TRANS_NOTICE_FIELD_NUMBER = 10;
  private String transNotice_;

  public ByteString getNoticeUuidBytes() {
      return ByteString.copyFromUtf8(noticeUuid_);
  }

  private void setUHeaderBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      uHeader_ = value.toStringUtf8();
  }

  private void clearIsTop() {
      isTop_ = 0;
  }

  public static NoticeGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NoticeGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      uid_ = value.toStringUtf8();
  }

  private void setNoticeId(String value) {
      value.getClass();
      noticeId_ = value;
  }

  public String getNick() {
      return nick_;
  }

  private void setGidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      gid_ = value.toStringUtf8();
  }

  public static NoticeGroupMessage parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public String getNoticeId() {
      return noticeId_;
  }

  public static NoticeGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NoticeGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NoticeGroupMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
  }

  private void setNick(String value) {
      value.getClass();
      nick_ = value;
  }

  private void clearTransNotice() {
      transNotice_ = getDefaultInstance().getTransNotice();
  }

  public String getUid() {
      return uid_;
  }

  public String getNotice() {
      return notice_;
  }

  public static NoticeGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private void setUid(String value) {
      value.getClass();
      uid_ = value;
  }

  public String getTransNotice() {
      return transNotice_;
  }

  public ByteString getUHeaderBytes() {
      return ByteString.copyFromUtf8(uHeader_);
  }

  private NoticeGroupMessage() {
      uid_ = "";
      nick_ = "";
      gid_ = "";
      notice_ = "";
      noticeId_ = "";
      noticeUuid_ = "";
      uHeader_ = "";
      transNotice_ = "";
  }

  public ByteString getNickBytes() {
      return ByteString.copyFromUtf8(nick_);
  }

  private void clearGid() {
      gid_ = getDefaultInstance().getGid();
  }

  private void setNoticeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      notice_ = value.toStringUtf8();
  }

  private void setIsSendMsg(int value) {
      isSendMsg_ = value;
  }

  private void setGid(String value) {
      value.getClass();
      gid_ = value;
  }

  private void setIsTop(int value) {
      isTop_ = value;
  }

  public int getIsTop() {
      return isTop_;
  }

  public static NoticeGroupMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static NoticeGroupMessageBuilder newBuilder() {
      return ((NoticeGroupMessageBuilder)DEFAULT_INSTANCE.createBuilder());
  }

  private void setNotice(String value) {
      value.getClass();
      notice_ = value;
  }

  public ByteString getTransNoticeBytes() {
      return ByteString.copyFromUtf8(transNotice_);
  }

  private void setTransNotice(String value) {
      value.getClass();
      transNotice_ = value;
  }

  private void clearNotice() {
      notice_ = getDefaultInstance().getNotice();
  }

  public ByteString getNoticeBytes() {
      return ByteString.copyFromUtf8(notice_);
  }

  public ByteString getUidBytes() {
      return ByteString.copyFromUtf8(uid_);
  }

  public static NoticeGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
          case NEW_MUTABLE_INSTANCE:
              return new NoticeGroupMessage();
          case NEW_BUILDER:
              return new NoticeGroupMessageBuilder();
          case BUILD_MESSAGE_INFO:
              {
                  // field names in field-number order, matched by the encoded layout below
                  final Object[] objects = new Object[10];
                  objects[0] = "uid_";
                  objects[1] = "nick_";
                  objects[2] = "gid_";
                  objects[3] = "notice_";
                  objects[4] = "noticeId_";
                  objects[5] = "noticeUuid_";
                  objects[6] = "uHeader_";
                  objects[7] = "isTop_";
                  objects[8] = "isSendMsg_";
                  objects[9] = "transNotice_";
                  return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\b\u0004\t\u0004\nȈ", objects);
              }

          case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
          case GET_PARSER:
              {
                  final Parser<NoticeGroupMessage> parser = PARSER;
                  if (null == parser) {
                      synchronized (NoticeGroupMessage.class) {
                          final Parser<NoticeGroupMessage> parser2 = PARSER;
                          if (null == parser2) {
                              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                          }
                      }
                      return PARSER;
                  }

                  return parser;
              }

          case GET_MEMOIZED_IS_INITIALIZED:
              return (byte)1;
          case SET_MEMOIZED_IS_INITIALIZED:
              return null;
          default:
              break;
      }

      throw new UnsupportedOperationException();
  }

  private void clearUHeader() {
      uHeader_ = getDefaultInstance().getUHeader();
  }

  private void clearIsSendMsg() {
      isSendMsg_ = 0;
  }

  private void clearUid() {
      uid_ = getDefaultInstance().getUid();
  }

  private void setTransNoticeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      transNotice_ = value.toStringUtf8();
  }

  public ByteString getNoticeIdBytes() {
      return ByteString.copyFromUtf8(noticeId_);
  }

  public static NoticeGroupMessage parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NoticeGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  private void setNoticeUuid(String value) {
      value.getClass();
      noticeUuid_ = value;
  }

  public int getIsSendMsg() {
      return isSendMsg_;
  }

  private void setNoticeUuidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      noticeUuid_ = value.toStringUtf8();
  }

  private void clearNoticeId() {
      noticeId_ = getDefaultInstance().getNoticeId();
  }

  private void setNoticeIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      noticeId_ = value.toStringUtf8();
  }

  public static NoticeGroupMessageBuilder newBuilder(NoticeGroupMessage prototype) {
      return ((NoticeGroupMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public String getUHeader() {
      return uHeader_;
  }

  public String getGid() {
      return gid_;
  }

  public String getNoticeUuid() {
      return noticeUuid_;
  }

  private void clearNoticeUuid() {
      noticeUuid_ = getDefaultInstance().getNoticeUuid();
  }

  public static Parser<NoticeGroupMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }

  public ByteString getGidBytes() {
      return ByteString.copyFromUtf8(gid_);
  }

  public static NoticeGroupMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  private void clearNick() {
      nick_ = getDefaultInstance().getNick();
  }

  public static NoticeGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private void setUHeader(String value) {
      value.getClass();
      uHeader_ = value;
  }

  private void setNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nick_ = value.toStringUtf8();
  }

  public static final class NoticeGroupMessageBuilder extends GeneratedMessageLite.Builder<NoticeGroupMessage, NoticeGroupMessageBuilder> implements MessageLiteOrBuilder {
    public NoticeGroupMessageBuilder() {
        super(NoticeGroupMessage.DEFAULT_INSTANCE);
    }
}
  private static final NoticeGroupMessage DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new NoticeGroupMessage();
      GeneratedMessageLite.registerDefaultInstance(NoticeGroupMessage.class, NoticeGroupMessage.DEFAULT_INSTANCE);
  }
  private static volatile Parser<NoticeGroupMessage> PARSER;
}
