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

public final class LivekitRpcInternal$EgressRequest extends GeneratedMessageLite<LivekitRpcInternal$EgressRequest, LivekitRpcInternal$EgressRequest.EgressRequestBuilder> implements MessageOrBuilder {
    public static final int EGRESS_ID_FIELD_NUMBER = 1;
    private static final LivekitRpcInternal$EgressRequest DEFAULT_INSTANCE = new LivekitRpcInternal$EgressRequest();
    private static volatile MessageParser<LivekitRpcInternal$EgressRequest> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int SENDER_ID_FIELD_NUMBER = 5;
    public static final int STOP_FIELD_NUMBER = 4;
    public static final int UPDATE_STREAM_FIELD_NUMBER = 3;
    private int requestCase_ = 0;
    private Object request_;
    private String egressId_ = "";
    private String requestId_ = "";
    private String senderId_ = "";

    private LivekitRpcInternal$EgressRequest() {
    }

    public enum RequestCase {
        UPDATE_STREAM(3),
        STOP(4),
        REQUEST_NOT_SET(0);

        private final int value;

        public static RequestCase forNumber(int value) {
            if (value == 0) {
                return REQUEST_NOT_SET;
            }
            if (value == 3) {
                return UPDATE_STREAM;
            }
            if (value != 4) {
                return null;
            }
            return STOP;
        }

        @Deprecated
        public static RequestCase valueOf(int value) {
            return forNumber(value);
        }

        private RequestCase(int value) {
            this.value = value;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public RequestCase getRequestCase() {
        return RequestCase.forNumber(this.requestCase_);
    }

    private void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }

    public String getEgressId() {
        return this.egressId_;
    }

    public ByteString getEgressIdBytes() {
        return ByteString.copyFromUtf8(this.egressId_);
    }

    private void setEgressId(String value) {
        value.getClass();
        this.egressId_ = value;
    }

    private void clearEgressId() {
        this.egressId_ = getDefaultInstance().getEgressId();
    }

    private void setEgressIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.egressId_ = value.toStringUtf8();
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

    public boolean hasUpdateStream() {
        return this.requestCase_ == 3;
    }

    public LivekitEgress$UpdateStreamRequest getUpdateStream() {
        if (this.requestCase_ == 3) {
            return (LivekitEgress$UpdateStreamRequest) this.request_;
        }
        return LivekitEgress$UpdateStreamRequest.getDefaultInstance();
    }

    private void setUpdateStream(LivekitEgress$UpdateStreamRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 3;
    }

    private void mergeUpdateStream(LivekitEgress$UpdateStreamRequest value) {
        value.getClass();
        if (this.requestCase_ != 3 || this.request_ == LivekitEgress$UpdateStreamRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$UpdateStreamRequest.UpdateStreamRequestBuilder) LivekitEgress$UpdateStreamRequest.newBuilder((LivekitEgress$UpdateStreamRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 3;
    }

    private void clearUpdateStream() {
        if (this.requestCase_ == 3) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public boolean hasStop() {
        return this.requestCase_ == 4;
    }

    public LivekitEgress$StopEgressRequest getStop() {
        if (this.requestCase_ == 4) {
            return (LivekitEgress$StopEgressRequest) this.request_;
        }
        return LivekitEgress$StopEgressRequest.getDefaultInstance();
    }

    private void setStop(LivekitEgress$StopEgressRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 4;
    }

    private void mergeStop(LivekitEgress$StopEgressRequest value) {
        value.getClass();
        if (this.requestCase_ != 4 || this.request_ == LivekitEgress$StopEgressRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((LivekitEgress$StopEgressRequest.StopEgressRequestBuilder) LivekitEgress$StopEgressRequest.newBuilder((LivekitEgress$StopEgressRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 4;
    }

    private void clearStop() {
        if (this.requestCase_ == 4) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public String getSenderId() {
        return this.senderId_;
    }

    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    private void setSenderId(String value) {
        value.getClass();
        this.senderId_ = value;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }

    private void setSenderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.senderId_ = value.toStringUtf8();
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$EgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EgressRequestBuilder newBuilder() {
        return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EgressRequestBuilder newBuilder(LivekitRpcInternal$EgressRequest prototype) {
        return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LivekitRpcInternal$EgressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<LivekitRpcInternal$EgressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class EgressRequestBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$EgressRequest, EgressRequestBuilder> implements MessageOrBuilder {
        public EgressRequestBuilder() {
            super(LivekitRpcInternal$EgressRequest.DEFAULT_INSTANCE);
        }

        // Marker parameter only; delegates to the no-arg constructor
        public EgressRequestBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$EgressRequest();
            case NEW_BUILDER:
                return new EgressRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"request_", "requestCase_", "egressId_", "requestId_", LivekitEgress$UpdateStreamRequest.class, LivekitEgress$StopEgressRequest.class, "senderId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\u0001\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003<\0\u0004<\0\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$EgressRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$EgressRequest.class, DEFAULT_INSTANCE);
    }
}
