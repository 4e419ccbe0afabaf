package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultConstructorMarker;
import unnamed.MessageOrBuilder;
import unnamed.MessageParser;

public final class LivekitRpcInternal$IngressResponse extends GeneratedMessageLite<LivekitRpcInternal$IngressResponse, LivekitRpcInternal$IngressResponse.Builder> implements MessageOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final LivekitRpcInternal$IngressResponse DEFAULT_INSTANCE;
    private static volatile MessageParser<LivekitRpcInternal$IngressResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 1;
    private LivekitIngress$IngressState state_;
    private String error_ = "";
    private String requestId_ = "";

    private LivekitRpcInternal$IngressResponse() {
    }

    public boolean hasState() {
        return this.state_ != null;
    }

    public LivekitIngress$IngressState getState() {
        LivekitIngress$IngressState state = this.state_;
        return state == null ? LivekitIngress$IngressState.getDefaultInstance() : state;
    }

    private void setState(LivekitIngress$IngressState state) {
        state.getClass();
        this.state_ = state;
    }

    private void clearState() {
        this.state_ = null;
    }

    private void mergeState(LivekitIngress$IngressState state) {
        state.getClass();
        LivekitIngress$IngressState current = this.state_;
        if (current == null || current == LivekitIngress$IngressState.getDefaultInstance()) {
            this.state_ = state;
        } else {
            this.state_ = LivekitIngress$IngressState.newBuilder(this.state_).mergeFrom(state).buildPartial();
        }
    }

    public String getError() {
        return this.error_;
    }

    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    private void setError(String str) {
        str.getClass();
        this.error_ = str;
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void setErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.error_ = byteString.toStringUtf8();
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$IngressResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$IngressResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LivekitRpcInternal$IngressResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LivekitRpcInternal$IngressResponse, Builder> implements MessageOrBuilder {
        public Builder() {
            super(LivekitRpcInternal$IngressResponse.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MessageParser<LivekitRpcInternal$IngressResponse> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$IngressResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ", new Object[]{"state_", "error_", "requestId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<LivekitRpcInternal$IngressResponse> existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (LivekitRpcInternal$IngressResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LivekitRpcInternal$IngressResponse instance = new LivekitRpcInternal$IngressResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$IngressResponse.class, instance);
    }

    public static LivekitRpcInternal$IngressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<LivekitRpcInternal$IngressResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
