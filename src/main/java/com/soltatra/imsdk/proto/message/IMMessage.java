package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IMMessage extends GeneratedMessageLite<IMMessage, IMMessage.Builder> implements MessageLiteOrBuilder {
    public static final int AUTHMESSAGEACK_FIELD_NUMBER = 6;
    public static final int AUTHMESSAGE_FIELD_NUMBER = 5;
    public static final int CHATMESSAGEACK_FIELD_NUMBER = 3;
    public static final int CHATMESSAGETOACK_FIELD_NUMBER = 4;
    public static final int CHATMESSAGE_FIELD_NUMBER = 2;
    private static final IMMessage DEFAULT_INSTANCE = new IMMessage();
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    public static final int OFFLINEMESSAGE_FIELD_NUMBER = 9;
    private static volatile Parser<IMMessage> PARSER;
    public static final int PINGMESSAGE_FIELD_NUMBER = 7;
    public static final int PONGMESSAGE_FIELD_NUMBER = 8;
    public static final int REQUESTMESSAGE_FIELD_NUMBER = 11;
    public static final int RESPONSEMESSAGE_FIELD_NUMBER = 12;
    public static final int SERVERMESSAGE_FIELD_NUMBER = 10;
    private Object dataBody_;
    private int dataBodyCase_ = 0;
    private int dataType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IMMessage.class, DEFAULT_INSTANCE);
    }

    public enum DataBodyCase {
        CHATMESSAGE(2),
        CHATMESSAGEACK(3),
        CHATMESSAGETOACK(4),
        AUTHMESSAGE(5),
        AUTHMESSAGEACK(6),
        PINGMESSAGE(7),
        PONGMESSAGE(8),
        OFFLINEMESSAGE(9),
        SERVERMESSAGE(10),
        REQUESTMESSAGE(11),
        RESPONSEMESSAGE(12),
        DATABODY_NOT_SET(0);
        
        private final int value;

        private DataBodyCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static DataBodyCase valueOf(int i) {
            return forNumber(i);
        }

        public static DataBodyCase forNumber(int i) {
            if (i == 0) {
                return DATABODY_NOT_SET;
            }
            switch (i) {
                case 2:
                    return CHATMESSAGE;
                case 3:
                    return CHATMESSAGEACK;
                case 4:
                    return CHATMESSAGETOACK;
                case 5:
                    return AUTHMESSAGE;
                case 6:
                    return AUTHMESSAGEACK;
                case 7:
                    return PINGMESSAGE;
                case 8:
                    return PONGMESSAGE;
                case 9:
                    return OFFLINEMESSAGE;
                case 10:
                    return SERVERMESSAGE;
                case 11:
                    return REQUESTMESSAGE;
                case 12:
                    return RESPONSEMESSAGE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public enum DataType implements Internal.EnumLite {
        IMAuthMessage(0),
        IMAuthMessageAck(1),
        IMChatMessage(2),
        IMChatMessageACK(3),
        IMChatMessageToACK(4),
        IMPingMessage(5),
        IMPongMessage(6),
        IMOffLineMessage(7),
        IMServerMessage(8),
        RequestMessage(9),
        ResponseMessage(10),
        UNRECOGNIZED(-1);
        
        public static final int IMAuthMessageAck_VALUE = 1;
        public static final int IMAuthMessage_VALUE = 0;
        public static final int IMChatMessageACK_VALUE = 3;
        public static final int IMChatMessageToACK_VALUE = 4;
        public static final int IMChatMessage_VALUE = 2;
        public static final int IMOffLineMessage_VALUE = 7;
        public static final int IMPingMessage_VALUE = 5;
        public static final int IMPongMessage_VALUE = 6;
        public static final int IMServerMessage_VALUE = 8;
        public static final int RequestMessage_VALUE = 9;
        public static final int ResponseMessage_VALUE = 10;
        private static final Internal.EnumLiteMap<DataType> internalValueMap = new Internal.EnumLiteMap<DataType>() {
            @Override
            public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
            }
        };
        private final int value;

        public static final class DataTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new DataTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                return DataType.forNumber(i) != null;
            }
        }

        @Deprecated
        public static DataType valueOf(int i) {
            return forNumber(i);
        }

        public static DataType forNumber(int i) {
            switch (i) {
                case 0:
                    return IMAuthMessage;
                case 1:
                    return IMAuthMessageAck;
                case 2:
                    return IMChatMessage;
                case 3:
                    return IMChatMessageACK;
                case 4:
                    return IMChatMessageToACK;
                case 5:
                    return IMPingMessage;
                case 6:
                    return IMPongMessage;
                case 7:
                    return IMOffLineMessage;
                case 8:
                    return IMServerMessage;
                case 9:
                    return RequestMessage;
                case 10:
                    return ResponseMessage;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DataType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DataTypeVerifier.verifier;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private DataType(int i) {
            this.value = i;
        }
    }

    private IMMessage() {
    }

    public DataBodyCase getDataBodyCase() {
        return DataBodyCase.forNumber(this.dataBodyCase_);
    }

    private void clearDataBody() {
        this.dataBodyCase_ = 0;
        this.dataBody_ = null;
    }

    public int getDataTypeValue() {
        return this.dataType_;
    }

    private void setDataTypeValue(int i) {
        this.dataType_ = i;
    }

    public DataType getDataType() {
        DataType forNumber = DataType.forNumber(this.dataType_);
        return forNumber == null ? DataType.UNRECOGNIZED : forNumber;
    }

    private void setDataType(DataType dataType) {
        this.dataType_ = dataType.getNumber();
    }

    private void clearDataType() {
        this.dataType_ = 0;
    }

    public boolean hasChatMessage() {
        return this.dataBodyCase_ == 2;
    }

    public IMChatMessage getChatMessage() {
        if (this.dataBodyCase_ == 2) {
            return (IMChatMessage) this.dataBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    private void setChatMessage(IMChatMessage iMChatMessage) {
        iMChatMessage.getClass();
        this.dataBody_ = iMChatMessage;
        this.dataBodyCase_ = 2;
    }

    private void mergeChatMessage(IMChatMessage iMChatMessage) {
        iMChatMessage.getClass();
        if (this.dataBodyCase_ != 2 || this.dataBody_ == IMChatMessage.getDefaultInstance()) {
            this.dataBody_ = iMChatMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMChatMessage.Builder) com.soltatra.imsdk.proto.message.IMChatMessage.newBuilder((IMChatMessage) this.dataBody_).mergeFrom(iMChatMessage)).buildPartial();
        }
        this.dataBodyCase_ = 2;
    }

    private void clearChatMessage() {
        if (this.dataBodyCase_ == 2) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasChatMessageAck() {
        return this.dataBodyCase_ == 3;
    }

    public IMChatMessageACK getChatMessageAck() {
        if (this.dataBodyCase_ == 3) {
            return (IMChatMessageACK) this.dataBody_;
        }
        return IMChatMessageACK.getDefaultInstance();
    }

    private void setChatMessageAck(IMChatMessageACK iMChatMessageACK) {
        iMChatMessageACK.getClass();
        this.dataBody_ = iMChatMessageACK;
        this.dataBodyCase_ = 3;
    }

    private void mergeChatMessageAck(IMChatMessageACK iMChatMessageACK) {
        iMChatMessageACK.getClass();
        if (this.dataBodyCase_ != 3 || this.dataBody_ == IMChatMessageACK.getDefaultInstance()) {
            this.dataBody_ = iMChatMessageACK;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMChatMessageACK.IMChatMessageACKBuilder) com.soltatra.imsdk.proto.message.IMChatMessageACK.newBuilder((IMChatMessageACK) this.dataBody_).mergeFrom(iMChatMessageACK)).buildPartial();
        }
        this.dataBodyCase_ = 3;
    }

    private void clearChatMessageAck() {
        if (this.dataBodyCase_ == 3) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasChatMessageToACK() {
        return this.dataBodyCase_ == 4;
    }

    public IMChatMessageToACK getChatMessageToACK() {
        if (this.dataBodyCase_ == 4) {
            return (IMChatMessageToACK) this.dataBody_;
        }
        return IMChatMessageToACK.getDefaultInstance();
    }

    private void setChatMessageToACK(IMChatMessageToACK iMChatMessageToACK) {
        iMChatMessageToACK.getClass();
        this.dataBody_ = iMChatMessageToACK;
        this.dataBodyCase_ = 4;
    }

    private void mergeChatMessageToACK(IMChatMessageToACK iMChatMessageToACK) {
        iMChatMessageToACK.getClass();
        if (this.dataBodyCase_ != 4 || this.dataBody_ == IMChatMessageToACK.getDefaultInstance()) {
            this.dataBody_ = iMChatMessageToACK;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMChatMessageToACK.IMChatMessageToACKBuilder) com.soltatra.imsdk.proto.message.IMChatMessageToACK.newBuilder((IMChatMessageToACK) this.dataBody_).mergeFrom(iMChatMessageToACK)).buildPartial();
        }
        this.dataBodyCase_ = 4;
    }

    private void clearChatMessageToACK() {
        if (this.dataBodyCase_ == 4) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasAuthMessage() {
        return this.dataBodyCase_ == 5;
    }

    public IMAuthMessage getAuthMessage() {
        if (this.dataBodyCase_ == 5) {
            return (IMAuthMessage) this.dataBody_;
        }
        return IMAuthMessage.getDefaultInstance();
    }

    private void setAuthMessage(IMAuthMessage iMAuthMessage) {
        iMAuthMessage.getClass();
        this.dataBody_ = iMAuthMessage;
        this.dataBodyCase_ = 5;
    }

    private void mergeAuthMessage(IMAuthMessage iMAuthMessage) {
        iMAuthMessage.getClass();
        if (this.dataBodyCase_ != 5 || this.dataBody_ == IMAuthMessage.getDefaultInstance()) {
            this.dataBody_ = iMAuthMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMAuthMessage.Builder) com.soltatra.imsdk.proto.message.IMAuthMessage.newBuilder((IMAuthMessage) this.dataBody_).mergeFrom(iMAuthMessage)).buildPartial();
        }
        this.dataBodyCase_ = 5;
    }

    private void clearAuthMessage() {
        if (this.dataBodyCase_ == 5) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasAuthMessageAck() {
        return this.dataBodyCase_ == 6;
    }

    public IMAuthMessageACK getAuthMessageAck() {
        if (this.dataBodyCase_ == 6) {
            return (IMAuthMessageACK) this.dataBody_;
        }
        return IMAuthMessageACK.getDefaultInstance();
    }

    private void setAuthMessageAck(IMAuthMessageACK iMAuthMessageACK) {
        iMAuthMessageACK.getClass();
        this.dataBody_ = iMAuthMessageACK;
        this.dataBodyCase_ = 6;
    }

    private void mergeAuthMessageAck(IMAuthMessageACK iMAuthMessageACK) {
        iMAuthMessageACK.getClass();
        if (this.dataBodyCase_ != 6 || this.dataBody_ == IMAuthMessageACK.getDefaultInstance()) {
            this.dataBody_ = iMAuthMessageACK;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMAuthMessageACK.IMAuthMessageACKBuilder) com.soltatra.imsdk.proto.message.IMAuthMessageACK.newBuilder((IMAuthMessageACK) this.dataBody_).mergeFrom(iMAuthMessageACK)).buildPartial();
        }
        this.dataBodyCase_ = 6;
    }

    private void clearAuthMessageAck() {
        if (this.dataBodyCase_ == 6) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasPingMessage() {
        return this.dataBodyCase_ == 7;
    }

    public IMPingMessage getPingMessage() {
        if (this.dataBodyCase_ == 7) {
            return (IMPingMessage) this.dataBody_;
        }
        return IMPingMessage.getDefaultInstance();
    }

    private void setPingMessage(IMPingMessage iMPingMessage) {
        iMPingMessage.getClass();
        this.dataBody_ = iMPingMessage;
        this.dataBodyCase_ = 7;
    }

    private void mergePingMessage(IMPingMessage iMPingMessage) {
        iMPingMessage.getClass();
        if (this.dataBodyCase_ != 7 || this.dataBody_ == IMPingMessage.getDefaultInstance()) {
            this.dataBody_ = iMPingMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMPingMessage.Builder) com.soltatra.imsdk.proto.message.IMPingMessage.newBuilder((IMPingMessage) this.dataBody_).mergeFrom(iMPingMessage)).buildPartial();
        }
        this.dataBodyCase_ = 7;
    }

    private void clearPingMessage() {
        if (this.dataBodyCase_ == 7) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasPongMessage() {
        return this.dataBodyCase_ == 8;
    }

    public IMPongMessage getPongMessage() {
        if (this.dataBodyCase_ == 8) {
            return (IMPongMessage) this.dataBody_;
        }
        return IMPongMessage.getDefaultInstance();
    }

    private void setPongMessage(IMPongMessage iMPongMessage) {
        iMPongMessage.getClass();
        this.dataBody_ = iMPongMessage;
        this.dataBodyCase_ = 8;
    }

    private void mergePongMessage(IMPongMessage iMPongMessage) {
        iMPongMessage.getClass();
        if (this.dataBodyCase_ != 8 || this.dataBody_ == IMPongMessage.getDefaultInstance()) {
            this.dataBody_ = iMPongMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMPongMessage.Builder) com.soltatra.imsdk.proto.message.IMPongMessage.newBuilder((IMPongMessage) this.dataBody_).mergeFrom(iMPongMessage)).buildPartial();
        }
        this.dataBodyCase_ = 8;
    }

    private void clearPongMessage() {
        if (this.dataBodyCase_ == 8) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasOffLineMessage() {
        return this.dataBodyCase_ == 9;
    }

    public IMOffLineMessage getOffLineMessage() {
        if (this.dataBodyCase_ == 9) {
            return (IMOffLineMessage) this.dataBody_;
        }
        return IMOffLineMessage.getDefaultInstance();
    }

    private void setOffLineMessage(IMOffLineMessage iMOffLineMessage) {
        iMOffLineMessage.getClass();
        this.dataBody_ = iMOffLineMessage;
        this.dataBodyCase_ = 9;
    }

    private void mergeOffLineMessage(IMOffLineMessage iMOffLineMessage) {
        iMOffLineMessage.getClass();
        if (this.dataBodyCase_ != 9 || this.dataBody_ == IMOffLineMessage.getDefaultInstance()) {
            this.dataBody_ = iMOffLineMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMOffLineMessage.Builder) com.soltatra.imsdk.proto.message.IMOffLineMessage.newBuilder((IMOffLineMessage) this.dataBody_).mergeFrom(iMOffLineMessage)).buildPartial();
        }
        this.dataBodyCase_ = 9;
    }

    private void clearOffLineMessage() {
        if (this.dataBodyCase_ == 9) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasServerMessage() {
        return this.dataBodyCase_ == 10;
    }

    public IMServerMessage getServerMessage() {
        if (this.dataBodyCase_ == 10) {
            return (IMServerMessage) this.dataBody_;
        }
        return IMServerMessage.getDefaultInstance();
    }

    private void setServerMessage(IMServerMessage iMServerMessage) {
        iMServerMessage.getClass();
        this.dataBody_ = iMServerMessage;
        this.dataBodyCase_ = 10;
    }

    private void mergeServerMessage(IMServerMessage iMServerMessage) {
        iMServerMessage.getClass();
        if (this.dataBodyCase_ != 10 || this.dataBody_ == IMServerMessage.getDefaultInstance()) {
            this.dataBody_ = iMServerMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.IMServerMessage.Builder) com.soltatra.imsdk.proto.message.IMServerMessage.newBuilder((IMServerMessage) this.dataBody_).mergeFrom(iMServerMessage)).buildPartial();
        }
        this.dataBodyCase_ = 10;
    }

    private void clearServerMessage() {
        if (this.dataBodyCase_ == 10) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasRequestMessage() {
        return this.dataBodyCase_ == 11;
    }

    public RequestMessage getRequestMessage() {
        if (this.dataBodyCase_ == 11) {
            return (RequestMessage) this.dataBody_;
        }
        return RequestMessage.getDefaultInstance();
    }

    private void setRequestMessage(RequestMessage requestMessage) {
        requestMessage.getClass();
        this.dataBody_ = requestMessage;
        this.dataBodyCase_ = 11;
    }

    private void mergeRequestMessage(RequestMessage requestMessage) {
        requestMessage.getClass();
        if (this.dataBodyCase_ != 11 || this.dataBody_ == RequestMessage.getDefaultInstance()) {
            this.dataBody_ = requestMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.RequestMessage.RequestBuilder) com.soltatra.imsdk.proto.message.RequestMessage.newBuilder((RequestMessage) this.dataBody_).mergeFrom(requestMessage)).buildPartial();
        }
        this.dataBodyCase_ = 11;
    }

    private void clearRequestMessage() {
        if (this.dataBodyCase_ == 11) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public boolean hasResponseMessage() {
        return this.dataBodyCase_ == 12;
    }

    public ResponseMessage getResponseMessage() {
        if (this.dataBodyCase_ == 12) {
            return (ResponseMessage) this.dataBody_;
        }
        return ResponseMessage.getDefaultInstance();
    }

    private void setResponseMessage(ResponseMessage responseMessage) {
        responseMessage.getClass();
        this.dataBody_ = responseMessage;
        this.dataBodyCase_ = 12;
    }

    private void mergeResponseMessage(ResponseMessage responseMessage) {
        responseMessage.getClass();
        if (this.dataBodyCase_ != 12 || this.dataBody_ == ResponseMessage.getDefaultInstance()) {
            this.dataBody_ = responseMessage;
        } else {
            this.dataBody_ = ((com.soltatra.imsdk.proto.message.ResponseMessage.ResponseBuilder) com.soltatra.imsdk.proto.message.ResponseMessage.newBuilder((ResponseMessage) this.dataBody_).mergeFrom(responseMessage)).buildPartial();
        }
        this.dataBodyCase_ = 12;
    }

    private void clearResponseMessage() {
        if (this.dataBodyCase_ == 12) {
            this.dataBodyCase_ = 0;
            this.dataBody_ = null;
        }
    }

    public static IMMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IMMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static IMMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IMMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static IMMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IMMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static IMMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static IMMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static IMMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMMessage iMMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(iMMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IMMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(IMMessage.DEFAULT_INSTANCE);
        }

        public Builder setDataType(DataType dataType) {
            copyOnWrite();
            ((IMMessage) this.instance).setDataType(dataType);
            return this;
        }

        public Builder setChatMessage(IMChatMessage iMChatMessage) {
            copyOnWrite();
            ((IMMessage) this.instance).setChatMessage(iMChatMessage);
            return this;
        }

        public Builder setChatMessageToACK(IMChatMessageToACK iMChatMessageToACK) {
            copyOnWrite();
            ((IMMessage) this.instance).setChatMessageToACK(iMChatMessageToACK);
            return this;
        }

        public Builder setAuthMessage(IMAuthMessage iMAuthMessage) {
            copyOnWrite();
            ((IMMessage) this.instance).setAuthMessage(iMAuthMessage);
            return this;
        }

        public Builder setPingMessage(IMPingMessage iMPingMessage) {
            copyOnWrite();
            ((IMMessage) this.instance).setPingMessage(iMPingMessage);
            return this;
        }

        public Builder setRequestMessage(RequestMessage requestMessage) {
            copyOnWrite();
            ((IMMessage) this.instance).setRequestMessage(requestMessage);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field layout for the lite runtime; the oneof's message classes follow in field order
                Object[] objects = {"dataBody_", "dataBodyCase_", "dataType_", IMChatMessage.class,
                        IMChatMessageACK.class, IMChatMessageToACK.class, IMAuthMessage.class,
                        IMAuthMessageACK.class, IMPingMessage.class, IMPongMessage.class, IMOffLineMessage.class,
                        IMServerMessage.class, RequestMessage.class, ResponseMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\f\u0001\0\u0001\f\f\0\0\0\u0001\f\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IMMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IMMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
