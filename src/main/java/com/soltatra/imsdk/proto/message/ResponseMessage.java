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

public final class ResponseMessage extends GeneratedMessageLite<ResponseMessage, ResponseMessage.ResponseBuilder>
    implements MessageLiteOrBuilder {
  private ResponseMessage() {
    requestId_ = "";
    body_ = "";
    extension_ = "";
  }

  public static final class ResponseBuilder
          extends GeneratedMessageLite.Builder<ResponseMessage, ResponseBuilder> implements MessageLiteOrBuilder {
    public ResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ResponseBuilder setRequestId(String value) {
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }

    public ResponseBuilder setBody(String value) {
      copyOnWrite();
      instance.setBody(value);
      return this;
    }

    public ResponseBuilder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }

    public ResponseBuilder setExtension(String value) {
      copyOnWrite();
      instance.setExtension(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ResponseMessage();
      }
      case NEW_BUILDER: {
        return new ResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "requestId_",
            "status_",
            "body_",
            "extension_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208"
              + "\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ResponseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ResponseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ResponseMessage>(DEFAULT_INSTANCE);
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

  public static final int REQUEST_ID_FIELD_NUMBER = 1;
  private String requestId_;

  public String getRequestId() {
    return requestId_;
  }

  public ByteString getRequestIdBytes() {
    return ByteString.copyFromUtf8(requestId_);
  }

  /**
   * <pre>
   * 请求id
   * </pre>
   *
   * <code>string requestId = 1;</code>
   */
  private void setRequestId(
      String value) {
    value.getClass();
  
    requestId_ = value;
  }
  /**
   * <pre>
   * 请求id
   * </pre>
   *
   * <code>string requestId = 1;</code>
   */
  private void clearRequestId() {
    

    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <pre>
   * 请求id
   * </pre>
   *
   * <code>string requestId = 1;</code>
   */
  private void setRequestIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private int status_;
  /**
   * <pre>
   * 返回状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   * @return The status.
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   * 返回状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   * 返回状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int BODY_FIELD_NUMBER = 3;
  private String body_;
  /**
   * <pre>
   * 返回内容
   * </pre>
   *
   * <code>string body = 3;</code>
   * @return The body.
   */
  public String getBody() {
    return body_;
  }
  /**
   * <pre>
   * 返回内容
   * </pre>
   *
   * <code>string body = 3;</code>
   * @return The bytes for body.
   */
  public ByteString getBodyBytes() {
    return ByteString.copyFromUtf8(body_);
  }
  /**
   * <pre>
   * 返回内容
   * </pre>
   *
   * <code>string body = 3;</code>
   * @param value The body to set.
   */
  private void setBody(
      String value) {
    value.getClass();
  
    body_ = value;
  }
  /**
   * <pre>
   * 返回内容
   * </pre>
   *
   * <code>string body = 3;</code>
   */
  private void clearBody() {
    

    body_ = getDefaultInstance().getBody();
  }
  /**
   * <pre>
   * 返回内容
   * </pre>
   *
   * <code>string body = 3;</code>
   * @param value The bytes for body to set.
   */
  private void setBodyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      body_ = value.toStringUtf8();

  }

  public static final int EXTENSION_FIELD_NUMBER = 4;
  private String extension_;
  /**
   * <pre>
   * 附加数据
   * </pre>
   *
   * <code>string extension = 4;</code>
   * @return The extension.
   */
  public String getExtension() {
    return extension_;
  }
  /**
   * <pre>
   * 附加数据
   * </pre>
   *
   * <code>string extension = 4;</code>
   * @return The bytes for extension.
   */
  public ByteString getExtensionBytes() {
    return ByteString.copyFromUtf8(extension_);
  }
  /**
   * <pre>
   * 附加数据
   * </pre>
   *
   * <code>string extension = 4;</code>
   * @param value The extension to set.
   */
  private void setExtension(
      String value) {
    value.getClass();
  
    extension_ = value;
  }
  /**
   * <pre>
   * 附加数据
   * </pre>
   *
   * <code>string extension = 4;</code>
   */
  private void clearExtension() {
    

    extension_ = getDefaultInstance().getExtension();
  }
  /**
   * <pre>
   * 附加数据
   * </pre>
   *
   * <code>string extension = 4;</code>
   * @param value The bytes for extension to set.
   */
  private void setExtensionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      extension_ = value.toStringUtf8();

  }

  public static ResponseMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResponseMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResponseMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResponseMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResponseMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ResponseMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ResponseMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ResponseMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ResponseMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ResponseMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ResponseMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ResponseMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static ResponseBuilder newBuilder(ResponseMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ResponseMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ResponseMessage();
    GeneratedMessageLite.registerDefaultInstance(
      ResponseMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<ResponseMessage> PARSER;

  public static Parser<ResponseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
