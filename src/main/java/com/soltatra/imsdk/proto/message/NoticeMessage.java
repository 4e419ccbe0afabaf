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

public final class NoticeMessage extends GeneratedMessageLite<NoticeMessage, NoticeMessage.NoticeMessageBuilder> implements MessageLiteOrBuilder {
  public static final int NOTICE_FIELD_NUMBER = 1;
  private String notice_;
  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  public static final int IMAGES_FIELD_NUMBER = 3;
  private String images_;

  public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
  }

  public static NoticeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  private void clearNotice() {
      notice_ = getDefaultInstance().getNotice();
  }

  private void clearTitle() {
      title_ = getDefaultInstance().getTitle();
  }

  public String getImages() {
      return images_;
  }

  private void setNoticeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      notice_ = value.toStringUtf8();
  }

  private void clearImages() {
      images_ = getDefaultInstance().getImages();
  }

  public ByteString getNoticeBytes() {
      return ByteString.copyFromUtf8(notice_);
  }

  private void setImages(String value) {
      value.getClass();
      images_ = value;
  }

  private void setNotice(String value) {
      value.getClass();
      notice_ = value;
  }

  public static NoticeMessageBuilder newBuilder(NoticeMessage prototype) {
      return ((NoticeMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype));
  }

  public static NoticeMessage parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  private void setTitleBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
  }

  public String getTitle() {
      return title_;
  }

  private NoticeMessage() {
      notice_ = "";
      title_ = "";
      images_ = "";
  }

  public static NoticeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public ByteString getImagesBytes() {
      return ByteString.copyFromUtf8(images_);
  }

  public static NoticeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private void setTitle(String value) {
      value.getClass();
      title_ = value;
  }

  public static NoticeMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static NoticeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  private void setImagesBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      images_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
          case NEW_MUTABLE_INSTANCE:
              return new NoticeMessage();
          case NEW_BUILDER:
              return new NoticeMessageBuilder();
          case BUILD_MESSAGE_INFO:
              {
                  // field names in field-number order, matched by the encoded layout below
                  final Object[] objects = new Object[3];
                  objects[0] = "notice_";
                  objects[1] = "title_";
                  objects[2] = "images_";
                  return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
              }

          case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
          case GET_PARSER:
              {
                  final Parser<NoticeMessage> parser = PARSER;
                  if (null == parser) {
                      synchronized (NoticeMessage.class) {
                          final Parser<NoticeMessage> parser2 = PARSER;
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

  public String getNotice() {
      return notice_;
  }

  public static NoticeMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static NoticeMessageBuilder newBuilder() {
      return ((NoticeMessageBuilder)DEFAULT_INSTANCE.createBuilder());
  }

  public static NoticeMessage parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NoticeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NoticeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NoticeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NoticeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<NoticeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }

  public static NoticeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }

  private static final NoticeMessage DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new NoticeMessage();
      GeneratedMessageLite.registerDefaultInstance(NoticeMessage.class, NoticeMessage.DEFAULT_INSTANCE);
  }
  private static volatile Parser<NoticeMessage> PARSER;
  public static final class NoticeMessageBuilder extends GeneratedMessageLite.Builder<NoticeMessage, NoticeMessageBuilder> implements MessageLiteOrBuilder {
    public NoticeMessageBuilder() {
        super(NoticeMessage.DEFAULT_INSTANCE);
    }

    public NoticeMessageBuilder setNotice(String value) {
        copyOnWrite();
        ((NoticeMessage)instance).setNotice(value);
        return this;
    }

    public NoticeMessageBuilder setImages(String value) {
        copyOnWrite();
        ((NoticeMessage)instance).setImages(value);
        return this;
    }

    public NoticeMessageBuilder setTitle(String value) {
        copyOnWrite();
        ((NoticeMessage)instance).setTitle(value);
        return this;
    }
}
}
