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

public final class LivekitRpcInternal$EgressResponse extends GeneratedMessageLite<LivekitRpcInternal$EgressResponse, LivekitRpcInternal$EgressResponse.EgressResponseBuilder> implements MessageOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    private static final LivekitRpcInternal$EgressResponse DEFAULT_INSTANCE = new LivekitRpcInternal$EgressResponse();
    private static volatile MessageParser<LivekitRpcInternal$EgressResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 3;
    private LivekitEgress$EgressInfo info_;
    private String error_ = "";
    private String requestId_ = "";

    private LivekitRpcInternal$EgressResponse() {
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    public LivekitEgress$EgressInfo getInfo() {
        LivekitEgress$EgressInfo info = this.info_;
        return info == null ? LivekitEgress$EgressInfo.getDefaultInstance() : info;
    }

    private void setInfo(LivekitEgress$EgressInfo value) {
        value.getClass();
        this.info_ = value;
    }

    private void mergeInfo(LivekitEgress$EgressInfo value) {
        value.getClass();
        LivekitEgress$EgressInfo current = this.info_;
        if (current == null || current == LivekitEgress$EgressInfo.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = LivekitEgress$EgressInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
    }

    private void clearInfo() {
        this.info_ = null;
    }

    public String getError() {
        return this.error_;
    }

    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    private void setError(String value) {
        value.getClass();
        this.error_ = value;
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void setErrorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.error_ = value.toStringUtf8();
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EgressResponseBuilder newBuilder() {
        return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EgressResponseBuilder newBuilder(LivekitRpcInternal$EgressResponse prototype) {
        return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitRpcInternal$EgressResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<LivekitRpcInternal$EgressResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class EgressResponseBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$EgressResponse, EgressResponseBuilder> implements MessageOrBuilder {
        public EgressResponseBuilder() {
            super(LivekitRpcInternal$EgressResponse.DEFAULT_INSTANCE);
        }

        // Marker parameter only; delegates to the no-arg constructor
        public EgressResponseBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$EgressResponse();
            case NEW_BUILDER:
                return new EgressResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"info_", "error_", "requestId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$EgressResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$EgressResponse.class, DEFAULT_INSTANCE);
    }
}
