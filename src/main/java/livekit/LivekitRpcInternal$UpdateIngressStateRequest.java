package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AccessorMarker;
import unnamed.MessageOrBuilder;
import unnamed.MessageParser;

public final class LivekitRpcInternal$UpdateIngressStateRequest extends GeneratedMessageLite<LivekitRpcInternal$UpdateIngressStateRequest, LivekitRpcInternal$UpdateIngressStateRequest.Builder> implements MessageOrBuilder {
    public static final int INGRESS_ID_FIELD_NUMBER = 1;
    private static final LivekitRpcInternal$UpdateIngressStateRequest DEFAULT_INSTANCE;
    private static volatile MessageParser<LivekitRpcInternal$UpdateIngressStateRequest> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    private String ingressId_ = "";
    private LivekitIngress$IngressState state_;

    private LivekitRpcInternal$UpdateIngressStateRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$UpdateIngressStateRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"ingressId_", "state_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<LivekitRpcInternal$UpdateIngressStateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$UpdateIngressStateRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<LivekitRpcInternal$UpdateIngressStateRequest, Builder> implements MessageOrBuilder {
        public Builder(AccessorMarker marker) {
            this();
        }

        public Builder() {
            super(LivekitRpcInternal$UpdateIngressStateRequest.DEFAULT_INSTANCE);
        }
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        LivekitRpcInternal$UpdateIngressStateRequest livekitRpcInternal$UpdateIngressStateRequest = new LivekitRpcInternal$UpdateIngressStateRequest();
        DEFAULT_INSTANCE = livekitRpcInternal$UpdateIngressStateRequest;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$UpdateIngressStateRequest.class, livekitRpcInternal$UpdateIngressStateRequest);
    }

    public String getIngressId() {
        return this.ingressId_;
    }

    public ByteString getIngressIdBytes() {
        return ByteString.copyFromUtf8(this.ingressId_);
    }

    private void setIngressId(String value) {
        value.getClass();
        this.ingressId_ = value;
    }

    // Static accessors for the private mutators below.
    public static void accessSetIngressId(LivekitRpcInternal$UpdateIngressStateRequest request, String value) {
        request.setIngressId(value);
    }

    private void clearIngressId() {
        this.ingressId_ = getDefaultInstance().getIngressId();
    }

    public static void accessClearIngressId(LivekitRpcInternal$UpdateIngressStateRequest request) {
        request.clearIngressId();
    }

    private void setIngressIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ingressId_ = value.toStringUtf8();
    }

    public static void accessSetIngressIdBytes(LivekitRpcInternal$UpdateIngressStateRequest request, ByteString value) {
        request.setIngressIdBytes(value);
    }

    public boolean hasState() {
        return this.state_ != null;
    }

    public LivekitIngress$IngressState getState() {
        LivekitIngress$IngressState livekitIngress$IngressState = this.state_;
        return livekitIngress$IngressState == null ? LivekitIngress$IngressState.getDefaultInstance() : livekitIngress$IngressState;
    }

    private void setState(LivekitIngress$IngressState value) {
        value.getClass();
        this.state_ = value;
    }

    public static void accessSetState(LivekitRpcInternal$UpdateIngressStateRequest request, LivekitIngress$IngressState value) {
        request.setState(value);
    }

    private void mergeState(LivekitIngress$IngressState value) {
        value.getClass();
        LivekitIngress$IngressState livekitIngress$IngressState = this.state_;
        if (livekitIngress$IngressState == null || livekitIngress$IngressState == LivekitIngress$IngressState.getDefaultInstance()) {
            this.state_ = value;
        } else {
            this.state_ = LivekitIngress$IngressState.newBuilder(this.state_).mergeFrom(value).buildPartial();
        }
    }

    public static void accessMergeState(LivekitRpcInternal$UpdateIngressStateRequest request, LivekitIngress$IngressState value) {
        request.mergeState(value);
    }

    private void clearState() {
        this.state_ = null;
    }

    public static void accessClearState(LivekitRpcInternal$UpdateIngressStateRequest request) {
        request.clearState();
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LivekitRpcInternal$UpdateIngressStateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitRpcInternal$UpdateIngressStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<LivekitRpcInternal$UpdateIngressStateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
