package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;
import unnamed.MessageOrBuilder;
import unnamed.MessageParser;

public final class LivekitRpcInternal$GetIngressInfoResponse extends GeneratedMessageLite<LivekitRpcInternal$GetIngressInfoResponse, LivekitRpcInternal$GetIngressInfoResponse.Builder> implements MessageOrBuilder {
    private static final LivekitRpcInternal$GetIngressInfoResponse DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 4;
    public static final int INFO_FIELD_NUMBER = 1;
    private static volatile MessageParser<LivekitRpcInternal$GetIngressInfoResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int WS_URL_FIELD_NUMBER = 3;
    private LivekitIngress$IngressInfo info_;
    private String token_ = "";
    private String wsUrl_ = "";
    private String error_ = "";
    private String requestId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LivekitRpcInternal$GetIngressInfoResponse, Builder> implements MessageOrBuilder {
        public Builder() {
            super(LivekitRpcInternal$GetIngressInfoResponse.DEFAULT_INSTANCE);
        }

        public Builder(BuilderMarker builderMarker) {
            this();
        }
    }

    static {
        LivekitRpcInternal$GetIngressInfoResponse livekitRpcInternal$GetIngressInfoResponse = new LivekitRpcInternal$GetIngressInfoResponse();
        DEFAULT_INSTANCE = livekitRpcInternal$GetIngressInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$GetIngressInfoResponse.class, livekitRpcInternal$GetIngressInfoResponse);
    }

    private LivekitRpcInternal$GetIngressInfoResponse() {
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void clearInfo() {
        this.info_ = null;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearWsUrl() {
        this.wsUrl_ = getDefaultInstance().getWsUrl();
    }

    public static LivekitRpcInternal$GetIngressInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LivekitRpcInternal$GetIngressInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$GetIngressInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser<LivekitRpcInternal$GetIngressInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(String value) {
        value.getClass();
        this.error_ = value;
    }

    private void setErrorBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.error_ = value.toStringUtf8();
    }

    private void setInfo(LivekitIngress$IngressInfo value) {
        value.getClass();
        this.info_ = value;
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void setTokenBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void setWsUrl(String value) {
        value.getClass();
        this.wsUrl_ = value;
    }

    private void setWsUrlBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.wsUrl_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$GetIngressInfoResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"info_", "token_", "wsUrl_", "error_", "requestId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LivekitRpcInternal$GetIngressInfoResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getError() {
        return this.error_;
    }

    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    public LivekitIngress$IngressInfo getInfo() {
        LivekitIngress$IngressInfo livekitIngress$IngressInfo = this.info_;
        return livekitIngress$IngressInfo == null ? LivekitIngress$IngressInfo.getDefaultInstance() : livekitIngress$IngressInfo;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public String getWsUrl() {
        return this.wsUrl_;
    }

    public ByteString getWsUrlBytes() {
        return ByteString.copyFromUtf8(this.wsUrl_);
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    private void mergeInfo(LivekitIngress$IngressInfo value) {
        value.getClass();
        LivekitIngress$IngressInfo livekitIngress$IngressInfo = this.info_;
        if (livekitIngress$IngressInfo == null || livekitIngress$IngressInfo == LivekitIngress$IngressInfo.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = LivekitIngress$IngressInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
    }
}
