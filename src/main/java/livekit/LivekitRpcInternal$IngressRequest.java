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

public final class LivekitRpcInternal$IngressRequest extends GeneratedMessageLite<LivekitRpcInternal$IngressRequest, LivekitRpcInternal$IngressRequest.Builder> implements MessageOrBuilder {
    public static final int DELETE_FIELD_NUMBER = 5;
    private static final LivekitRpcInternal$IngressRequest DEFAULT_INSTANCE;
    public static final int INGRESS_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser<LivekitRpcInternal$IngressRequest> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int SENDER_ID_FIELD_NUMBER = 3;
    public static final int UPDATE_FIELD_NUMBER = 4;
    // Holds the update or delete message, selected by requestCase_
    private Object request_;
    private int requestCase_ = 0;
    private String ingressId_ = "";
    private String requestId_ = "";
    private String senderId_ = "";

    private LivekitRpcInternal$IngressRequest() {
    }

    public enum RequestCase {
        UPDATE(4),
        DELETE(5),
        REQUEST_NOT_SET(0);
        
        private final int value;

        public static RequestCase forNumber(int i) {
            if (i == 0) {
                return REQUEST_NOT_SET;
            }
            if (i == 4) {
                return UPDATE;
            }
            if (i != 5) {
                return null;
            }
            return DELETE;
        }

        @Deprecated
        public static RequestCase valueOf(int i) {
            return forNumber(i);
        }

        RequestCase(int i) {
            this.value = i;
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

    public String getIngressId() {
        return this.ingressId_;
    }

    public ByteString getIngressIdBytes() {
        return ByteString.copyFromUtf8(this.ingressId_);
    }

    private void setIngressId(String str) {
        str.getClass();
        this.ingressId_ = str;
    }

    private void clearIngressId() {
        this.ingressId_ = getDefaultInstance().getIngressId();
    }

    private void setIngressIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ingressId_ = byteString.toStringUtf8();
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

    public String getSenderId() {
        return this.senderId_;
    }

    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    private void setSenderId(String str) {
        str.getClass();
        this.senderId_ = str;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }

    private void setSenderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.senderId_ = byteString.toStringUtf8();
    }

    public boolean hasUpdate() {
        return this.requestCase_ == 4;
    }

    public LivekitIngress$UpdateIngressRequest getUpdate() {
        if (this.requestCase_ == 4) {
            return (LivekitIngress$UpdateIngressRequest) this.request_;
        }
        return LivekitIngress$UpdateIngressRequest.getDefaultInstance();
    }

    private void setUpdate(LivekitIngress$UpdateIngressRequest updateRequest) {
        updateRequest.getClass();
        this.request_ = updateRequest;
        this.requestCase_ = 4;
    }

    private void clearUpdate() {
        if (this.requestCase_ == 4) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void mergeUpdate(LivekitIngress$UpdateIngressRequest updateRequest) {
        updateRequest.getClass();
        if (this.requestCase_ != 4 || this.request_ == LivekitIngress$UpdateIngressRequest.getDefaultInstance()) {
            this.request_ = updateRequest;
        } else {
            this.request_ = ((LivekitIngress$UpdateIngressRequest.Builder) LivekitIngress$UpdateIngressRequest.newBuilder((LivekitIngress$UpdateIngressRequest) this.request_).mergeFrom(updateRequest)).buildPartial();
        }
        this.requestCase_ = 4;
    }

    public boolean hasDelete() {
        return this.requestCase_ == 5;
    }

    public LivekitIngress$DeleteIngressRequest getDelete() {
        if (this.requestCase_ == 5) {
            return (LivekitIngress$DeleteIngressRequest) this.request_;
        }
        return LivekitIngress$DeleteIngressRequest.getDefaultInstance();
    }

    private void setDelete(LivekitIngress$DeleteIngressRequest deleteRequest) {
        deleteRequest.getClass();
        this.request_ = deleteRequest;
        this.requestCase_ = 5;
    }

    private void clearDelete() {
        if (this.requestCase_ == 5) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    private void mergeDelete(LivekitIngress$DeleteIngressRequest deleteRequest) {
        deleteRequest.getClass();
        if (this.requestCase_ != 5 || this.request_ == LivekitIngress$DeleteIngressRequest.getDefaultInstance()) {
            this.request_ = deleteRequest;
        } else {
            this.request_ = ((LivekitIngress$DeleteIngressRequest.Builder) LivekitIngress$DeleteIngressRequest.newBuilder((LivekitIngress$DeleteIngressRequest) this.request_).mergeFrom(deleteRequest)).buildPartial();
        }
        this.requestCase_ = 5;
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$IngressRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitRpcInternal$IngressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LivekitRpcInternal$IngressRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LivekitRpcInternal$IngressRequest, Builder> implements MessageOrBuilder {
        public Builder() {
            super(LivekitRpcInternal$IngressRequest.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MessageParser<LivekitRpcInternal$IngressRequest> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$IngressRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004<\u0000\u0005<\u0000", new Object[]{"request_", "requestCase_", "ingressId_", "requestId_", "senderId_", LivekitIngress$UpdateIngressRequest.class, LivekitIngress$DeleteIngressRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<LivekitRpcInternal$IngressRequest> existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (LivekitRpcInternal$IngressRequest.class) {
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
        LivekitRpcInternal$IngressRequest instance = new LivekitRpcInternal$IngressRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$IngressRequest.class, instance);
    }

    public static LivekitRpcInternal$IngressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<LivekitRpcInternal$IngressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
