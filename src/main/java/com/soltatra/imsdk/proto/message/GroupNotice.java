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
 * 群通告通知消息
 * </pre>
 */
public final class GroupNotice extends
    GeneratedMessageLite<GroupNotice, GroupNotice.Builder> implements
    MessageLiteOrBuilder {
  private GroupNotice() {
  }
  public static final int CONTENT_FIELD_NUMBER = 1;
  private String content_ = "";
  /**
   * <pre>
   *群告内容
   * </pre>
   *
   * @return The content.
   */
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   *群告内容
   * </pre>
   *
   * @return The bytes for content.
   */
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *群告内容
   * </pre>
   *
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    value.getClass();
    content_ = value;
  }
  /**
   * <pre>
   *群告内容
   * </pre>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   *群告内容
   * </pre>
   *
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int NOTICE_ID_FIELD_NUMBER = 2;
  private String noticeId_ = "";
  /**
   * <pre>
   *群告ID
   * </pre>
   *
   * @return The noticeId.
   */
  public String getNoticeId() {
    return noticeId_;
  }
  /**
   * <pre>
   *群告ID
   * </pre>
   *
   * @return The bytes for noticeId.
   */
  public ByteString
      getNoticeIdBytes() {
    return ByteString.copyFromUtf8(noticeId_);
  }
  /**
   * <pre>
   *群告ID
   * </pre>
   *
   * @param value The noticeId to set.
   */
  private void setNoticeId(
      String value) {
    value.getClass();
    noticeId_ = value;
  }
  /**
   * <pre>
   *群告ID
   * </pre>
   */
  private void clearNoticeId() {

    noticeId_ = getDefaultInstance().getNoticeId();
  }
  /**
   * <pre>
   *群告ID
   * </pre>
   *
   * @param value The bytes for noticeId to set.
   */
  private void setNoticeIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    noticeId_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 3;
  private String ext_ = "";
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * @return The ext.
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * @return The bytes for ext.
   */
  public ByteString
      getExtBytes() {
    return ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * @param value The ext to set.
   */
  private void setExt(
      String value) {
    value.getClass();
    ext_ = value;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public static final int TRANS_CONTENT_FIELD_NUMBER = 4;
  private String transContent_ = "";
  /**
   * <pre>
   *翻译内容
   * </pre>
   *
   * @return The transContent.
   */
  public String getTransContent() {
    return transContent_;
  }
  /**
   * <pre>
   *翻译内容
   * </pre>
   *
   * @return The bytes for transContent.
   */
  public ByteString
      getTransContentBytes() {
    return ByteString.copyFromUtf8(transContent_);
  }
  /**
   * <pre>
   *翻译内容
   * </pre>
   *
   * @param value The transContent to set.
   */
  private void setTransContent(
      String value) {
    value.getClass();
    transContent_ = value;
  }
  /**
   * <pre>
   *翻译内容
   * </pre>
   */
  private void clearTransContent() {

    transContent_ = getDefaultInstance().getTransContent();
  }
  /**
   * <pre>
   *翻译内容
   * </pre>
   *
   * @param value The bytes for transContent to set.
   */
  private void setTransContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    transContent_ = value.toStringUtf8();

  }

  public static GroupNotice parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupNotice parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupNotice parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupNotice parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupNotice parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupNotice parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupNotice parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupNotice parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupNotice parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupNotice parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupNotice parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupNotice parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupNotice prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 群通告通知消息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GroupNotice, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.soltatra.imsdk.proto.message.GroupNotice.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *群告内容
     * </pre>
     *
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }


    /**
     * <pre>
     *群告ID
     * </pre>
     *
     * @param value The noticeId to set.
     * @return This builder for chaining.
     */
    public Builder setNoticeId(
        String value) {
      copyOnWrite();
      instance.setNoticeId(value);
      return this;
    }


    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * @param value The ext to set.
     * @return This builder for chaining.
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }


    /**
     * <pre>
     *翻译内容
     * </pre>
     *
     * @param value The transContent to set.
     * @return This builder for chaining.
     */
    public Builder setTransContent(
        String value) {
      copyOnWrite();
      instance.setTransContent(value);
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
        return new GroupNotice();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "content_",
            "noticeId_",
            "ext_",
            "transContent_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0" +
              "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GroupNotice> parser = PARSER;
        if (parser == null) {
          synchronized (GroupNotice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GroupNotice>(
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


  private static final GroupNotice DEFAULT_INSTANCE;
  static {
    GroupNotice defaultInstance = new GroupNotice();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GroupNotice.class, defaultInstance);
  }

  public static GroupNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GroupNotice> PARSER;

  public static Parser<GroupNotice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
