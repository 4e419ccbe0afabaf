package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestMessage extends GeneratedMessageLite<RequestMessage, RequestMessage.RequestBuilder>
    implements MessageLiteOrBuilder {
  private RequestMessage() {
    path_ = "";
    method_ = "";
    body_ = "";
    bytesBody_ = ByteString.EMPTY;
    requestId_ = "";
  }

  public static final class RequestBuilder
          extends GeneratedMessageLite.Builder<RequestMessage, RequestBuilder> implements MessageLiteOrBuilder {
    public RequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RequestBuilder putAllHeaders(Map<String, String> values) {
      copyOnWrite();
      instance.getMutableHeadersMap().putAll(values);
      return this;
    }

    public RequestBuilder setPath(String value) {
      copyOnWrite();
      instance.setPath(value);
      return this;
    }

    public RequestBuilder setMethod(String value) {
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }

    public RequestBuilder setBody(String value) {
      copyOnWrite();
      instance.setBody(value);
      return this;
    }

    public RequestBuilder setBytesBody(ByteString value) {
      copyOnWrite();
      instance.setBytesBody(value);
      return this;
    }

    public RequestBuilder setRequestId(String value) {
      copyOnWrite();
      instance.setRequestId(value);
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
        return new RequestMessage();
      }
      case NEW_BUILDER: {
        return new RequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "path_",
            "method_",
            "body_",
            "bytesBody_",
            "headers_",
            HeadersDefaults.headersDefaultEntry,
            "requestId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004"
              + "\n\u00052\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RequestMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RequestMessage>(DEFAULT_INSTANCE);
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

  public static final class HeadersDefaults {
    public static final MapEntryLite<String, String> headersDefaultEntry =
            MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.STRING,
                    "");
  }

  public static final int PATH_FIELD_NUMBER = 1;
  private String path_;

  public String getPath() {
    return path_;
  }

  public ByteString getPathBytes() {
    return ByteString.copyFromUtf8(path_);
  }

  private void setPath(
      String value) {
    value.getClass();
  
    path_ = value;
  }
  private void clearPath() {
    

    path_ = getDefaultInstance().getPath();
  }
  private void setPathBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      path_ = value.toStringUtf8();

  }

  public static final int METHOD_FIELD_NUMBER = 2;
  private String method_;

  public String getMethod() {
    return method_;
  }

  public ByteString getMethodBytes() {
    return ByteString.copyFromUtf8(method_);
  }

  private void setMethod(
      String value) {
    value.getClass();
  
    method_ = value;
  }
  private void clearMethod() {
    

    method_ = getDefaultInstance().getMethod();
  }
  private void setMethodBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      method_ = value.toStringUtf8();

  }

  public static final int BODY_FIELD_NUMBER = 3;
  private String body_;

  public String getBody() {
    return body_;
  }

  public ByteString getBodyBytes() {
    return ByteString.copyFromUtf8(body_);
  }

  private void setBody(
      String value) {
    value.getClass();
  
    body_ = value;
  }
  private void clearBody() {
    

    body_ = getDefaultInstance().getBody();
  }
  private void setBodyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      body_ = value.toStringUtf8();

  }

  public static final int BYTESBODY_FIELD_NUMBER = 4;
  private ByteString bytesBody_;

  public ByteString getBytesBody() {
    return bytesBody_;
  }

  private void setBytesBody(ByteString value) {
    value.getClass();
  
    bytesBody_ = value;
  }
  private void clearBytesBody() {
    

    bytesBody_ = getDefaultInstance().getBytesBody();
  }

  public static final int HEADERS_FIELD_NUMBER = 5;
  private MapFieldLite<
      String, String> headers_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetHeaders() {
    return headers_;
  }
  private MapFieldLite<String, String>
  internalGetMutableHeaders() {
    if (!headers_.isMutable()) {
      headers_ = headers_.mutableCopy();
    }
    return headers_;
  }

  public int getHeadersCount() {
    return internalGetHeaders().size();
  }

  public Map<String, String> getHeadersMap() {
    return Collections.unmodifiableMap(
        internalGetHeaders());
  }

  public boolean containsHeaders(
      String key) {
    key.getClass();
    return internalGetHeaders().containsKey(key);
  }

  @Deprecated
  public Map<String, String> getHeaders() {
    return getHeadersMap();
  }

  public String getHeadersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  /**
   * <code>map&lt;string, string&gt; headers = 5;</code>
   */

  public String getHeadersOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetHeaders();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, String>
  getMutableHeadersMap() {
    return internalGetMutableHeaders();
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 6;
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
   * <code>string requestId = 6;</code>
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
   * <code>string requestId = 6;</code>
   */
  private void clearRequestId() {
    

    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * <pre>
   * 请求id
   * </pre>
   *
   * <code>string requestId = 6;</code>
   */
  private void setRequestIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();

  }

  public static RequestMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RequestMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RequestMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RequestMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RequestMessage parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestMessage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RequestMessage parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RequestMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder newBuilder(RequestMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static RequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final RequestMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RequestMessage();
    GeneratedMessageLite.registerDefaultInstance(
      RequestMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<RequestMessage> PARSER;

  public static Parser<RequestMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
