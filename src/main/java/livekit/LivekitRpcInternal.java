package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Internal RPC messages of the LiveKit protocol, one nested class per message. */
public final class LivekitRpcInternal {
    private LivekitRpcInternal() {
    }

    public static final class StartEgressRequest extends GeneratedMessageLite<StartEgressRequest, StartEgressRequest.StartEgressRequestBuilder> implements MessageLiteOrBuilder {
       public static final int EGRESS_ID_FIELD_NUMBER = 1;
       private String egressId_ = "";
       public static final int REQUEST_ID_FIELD_NUMBER = 2;
       private String requestId_ = "";
       public static final int SENDER_ID_FIELD_NUMBER = 10;
       private String senderId_ = "";
       public static final int ROOM_ID_FIELD_NUMBER = 3;
       private String roomId_ = "";
       public static final int TOKEN_FIELD_NUMBER = 8;
       private String token_ = "";
       public static final int WS_URL_FIELD_NUMBER = 9;
       private String wsUrl_ = "";
       public static final int SENT_AT_FIELD_NUMBER = 4;
       private long sentAt_;
       public static final int ROOM_COMPOSITE_FIELD_NUMBER = 5;
       public static final int TRACK_COMPOSITE_FIELD_NUMBER = 6;
       public static final int TRACK_FIELD_NUMBER = 7;
       public static final int WEB_FIELD_NUMBER = 11;
       private int requestCase_ = 0;
       private Object request_;
       private static final StartEgressRequest DEFAULT_INSTANCE;
       private static volatile Parser<StartEgressRequest> PARSER;

       public String getWsUrl() {
          return this.wsUrl_;
       }

       private void clearTrackComposite() {
          if (this.requestCase_ == 6) {
             this.requestCase_ = 0;
             this.request_ = null;
          }

       }

       private void setTokenBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.token_ = value.toStringUtf8();
       }

       public static Parser<StartEgressRequest> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       private void setSenderIdBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.senderId_ = value.toStringUtf8();
       }

       public static StartEgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static StartEgressRequest.StartEgressRequestBuilder newBuilder() {
          return (StartEgressRequest.StartEgressRequestBuilder)DEFAULT_INSTANCE.createBuilder();
       }

       private void clearWsUrl() {
          this.wsUrl_ = getDefaultInstance().getWsUrl();
       }

       public ByteString getSenderIdBytes() {
          return ByteString.copyFromUtf8(this.senderId_);
       }

       public boolean hasTrackComposite() {
          return this.requestCase_ == 6;
       }

       private void clearRoomComposite() {
          if (this.requestCase_ == 5) {
             this.requestCase_ = 0;
             this.request_ = null;
          }

       }

       public static StartEgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       private void clearSenderId() {
          this.senderId_ = getDefaultInstance().getSenderId();
       }

       private void clearRoomId() {
          this.roomId_ = getDefaultInstance().getRoomId();
       }

       private void mergeWeb(LivekitEgress.WebEgressRequest value) {
          value.getClass();
          if (this.requestCase_ == 11 && this.request_ != LivekitEgress.WebEgressRequest.getDefaultInstance()) {
             this.request_ = ((LivekitEgress.WebEgressRequest.WebEgressRequestBuilder)LivekitEgress.WebEgressRequest.newBuilder((LivekitEgress.WebEgressRequest)this.request_).mergeFrom(value)).buildPartial();
          } else {
             this.request_ = value;
          }

          this.requestCase_ = 11;
       }

       public String getRoomId() {
          return this.roomId_;
       }

       private void setTrack(LivekitEgress.TrackEgressRequest value) {
          value.getClass();
          this.request_ = value;
          this.requestCase_ = 7;
       }

       private void clearSentAt() {
          this.sentAt_ = 0L;
       }

       private void setRequestId(String value) {
          value.getClass();
          this.requestId_ = value;
       }

       public String getSenderId() {
          return this.senderId_;
       }

       public static StartEgressRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
       }

       public LivekitEgress.RoomCompositeEgressRequest getRoomComposite() {
          return this.requestCase_ == 5 ? (LivekitEgress.RoomCompositeEgressRequest)this.request_ : LivekitEgress.RoomCompositeEgressRequest.getDefaultInstance();
       }

       public static StartEgressRequest getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       private void setSenderId(String value) {
          value.getClass();
          this.senderId_ = value;
       }

       private void mergeTrackComposite(LivekitEgress.TrackCompositeEgressRequest value) {
          value.getClass();
          if (this.requestCase_ == 6 && this.request_ != LivekitEgress.TrackCompositeEgressRequest.getDefaultInstance()) {
             this.request_ = ((LivekitEgress.TrackCompositeEgressRequest.TrackCompositeEgressRequestBuilder)LivekitEgress.TrackCompositeEgressRequest.newBuilder((LivekitEgress.TrackCompositeEgressRequest)this.request_).mergeFrom(value)).buildPartial();
          } else {
             this.request_ = value;
          }

          this.requestCase_ = 6;
       }

       public LivekitEgress.WebEgressRequest getWeb() {
          return this.requestCase_ == 11 ? (LivekitEgress.WebEgressRequest)this.request_ : LivekitEgress.WebEgressRequest.getDefaultInstance();
       }

       @Override
       public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case NEW_MUTABLE_INSTANCE:
             return new StartEgressRequest();
          case NEW_BUILDER:
             return new StartEgressRequest.StartEgressRequestBuilder((DefaultConstructorMarker)null);
          case BUILD_MESSAGE_INFO:
             Object[] objects = new Object[]{"request_", "requestCase_", "egressId_", "requestId_", "roomId_", "sentAt_", LivekitEgress.RoomCompositeEgressRequest.class, LivekitEgress.TrackCompositeEgressRequest.class, LivekitEgress.TrackEgressRequest.class, "token_", "wsUrl_", "senderId_", LivekitEgress.WebEgressRequest.class};
             String info = "\0\u000b\u0001\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005<\0\u0006<\0\u0007<\0\b\u0208\t\u0208\n\u0208\u000b<\0";
             return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             Parser<StartEgressRequest> parser = PARSER;
             if (parser == null) {
                synchronized(StartEgressRequest.class) {
                   parser = PARSER;
                   if (parser == null) {
                      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                      PARSER = parser;
                   }
                }
             }

             return parser;
          case GET_MEMOIZED_IS_INITIALIZED:
             return (byte)1;
          case SET_MEMOIZED_IS_INITIALIZED:
             return null;
          default:
             throw new UnsupportedOperationException();
          }
       }

       public String getRequestId() {
          return this.requestId_;
       }

       private void setWsUrlBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.wsUrl_ = value.toStringUtf8();
       }

       private void mergeTrack(LivekitEgress.TrackEgressRequest value) {
          value.getClass();
          if (this.requestCase_ == 7 && this.request_ != LivekitEgress.TrackEgressRequest.getDefaultInstance()) {
             this.request_ = ((LivekitEgress.TrackEgressRequest.TrackEgressRequestBuilder)LivekitEgress.TrackEgressRequest.newBuilder((LivekitEgress.TrackEgressRequest)this.request_).mergeFrom(value)).buildPartial();
          } else {
             this.request_ = value;
          }

          this.requestCase_ = 7;
       }

       public static StartEgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
       }

       private void clearWeb() {
          if (this.requestCase_ == 11) {
             this.requestCase_ = 0;
             this.request_ = null;
          }

       }

       private void setWsUrl(String value) {
          value.getClass();
          this.wsUrl_ = value;
       }

       public ByteString getTokenBytes() {
          return ByteString.copyFromUtf8(this.token_);
       }

       public boolean hasTrack() {
          return this.requestCase_ == 7;
       }

       public String getToken() {
          return this.token_;
       }

       private void setRoomIdBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.roomId_ = value.toStringUtf8();
       }

       public static StartEgressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseFrom(DEFAULT_INSTANCE, input);
       }

       public static StartEgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
       }

       public ByteString getEgressIdBytes() {
          return ByteString.copyFromUtf8(this.egressId_);
       }

       private void setTrackComposite(LivekitEgress.TrackCompositeEgressRequest value) {
          value.getClass();
          this.request_ = value;
          this.requestCase_ = 6;
       }

       public static StartEgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       private void clearRequest() {
          this.requestCase_ = 0;
          this.request_ = null;
       }

       private void clearToken() {
          this.token_ = getDefaultInstance().getToken();
       }

       private void clearEgressId() {
          this.egressId_ = getDefaultInstance().getEgressId();
       }

       private void mergeRoomComposite(LivekitEgress.RoomCompositeEgressRequest value) {
          value.getClass();
          if (this.requestCase_ == 5 && this.request_ != LivekitEgress.RoomCompositeEgressRequest.getDefaultInstance()) {
             this.request_ = ((LivekitEgress.RoomCompositeEgressRequest.RoomCompositeEgressRequestBuilder)LivekitEgress.RoomCompositeEgressRequest.newBuilder((LivekitEgress.RoomCompositeEgressRequest)this.request_).mergeFrom(value)).buildPartial();
          } else {
             this.request_ = value;
          }

          this.requestCase_ = 5;
       }

       public ByteString getRoomIdBytes() {
          return ByteString.copyFromUtf8(this.roomId_);
       }

       private void setWeb(LivekitEgress.WebEgressRequest value) {
          value.getClass();
          this.request_ = value;
          this.requestCase_ = 11;
       }

       private void clearRequestId() {
          this.requestId_ = getDefaultInstance().getRequestId();
       }

       private void setRequestIdBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.requestId_ = value.toStringUtf8();
       }

       private void setRoomId(String value) {
          value.getClass();
          this.roomId_ = value;
       }

       public static StartEgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
       }

       public ByteString getWsUrlBytes() {
          return ByteString.copyFromUtf8(this.wsUrl_);
       }

       public LivekitEgress.TrackCompositeEgressRequest getTrackComposite() {
          return this.requestCase_ == 6 ? (LivekitEgress.TrackCompositeEgressRequest)this.request_ : LivekitEgress.TrackCompositeEgressRequest.getDefaultInstance();
       }

       public static StartEgressRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
       }

       private void setRoomComposite(LivekitEgress.RoomCompositeEgressRequest value) {
          value.getClass();
          this.request_ = value;
          this.requestCase_ = 5;
       }

       public boolean hasWeb() {
          return this.requestCase_ == 11;
       }

       public boolean hasRoomComposite() {
          return this.requestCase_ == 5;
       }

       public static StartEgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static StartEgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       private StartEgressRequest() {
       }

       public long getSentAt() {
          return this.sentAt_;
       }

       private void setSentAt(long value) {
          this.sentAt_ = value;
       }

       public ByteString getRequestIdBytes() {
          return ByteString.copyFromUtf8(this.requestId_);
       }

       public String getEgressId() {
          return this.egressId_;
       }

       public static StartEgressRequest.StartEgressRequestBuilder newBuilder(StartEgressRequest prototype) {
          return (StartEgressRequest.StartEgressRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
       }

       public LivekitEgress.TrackEgressRequest getTrack() {
          return this.requestCase_ == 7 ? (LivekitEgress.TrackEgressRequest)this.request_ : LivekitEgress.TrackEgressRequest.getDefaultInstance();
       }

       private void setToken(String value) {
          value.getClass();
          this.token_ = value;
       }

       public StartEgressRequest.RequestCase getRequestCase() {
          return StartEgressRequest.RequestCase.forNumber(this.requestCase_);
       }

       public static StartEgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (StartEgressRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       private void setEgressId(String value) {
          value.getClass();
          this.egressId_ = value;
       }

       private void clearTrack() {
          if (this.requestCase_ == 7) {
             this.requestCase_ = 0;
             this.request_ = null;
          }

       }

       private void setEgressIdBytes(ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.egressId_ = value.toStringUtf8();
       }

       static {
          DEFAULT_INSTANCE = new StartEgressRequest();
          GeneratedMessageLite.registerDefaultInstance(StartEgressRequest.class, DEFAULT_INSTANCE);
       }

       public static enum RequestCase {
          ROOM_COMPOSITE(5),
          TRACK_COMPOSITE(6),
          TRACK(7),
          WEB(11),
          REQUEST_NOT_SET(0);

          private final int value;

          private RequestCase(int value) {
             this.value = value;
          }

          @Deprecated
          public static RequestCase valueOf(int value) {
             return forNumber(value);
          }

          public static RequestCase forNumber(int value) {
             switch(value) {
             case 0:
                return REQUEST_NOT_SET;
             case 5:
                return ROOM_COMPOSITE;
             case 6:
                return TRACK_COMPOSITE;
             case 7:
                return TRACK;
             case 8:
             case 9:
             case 10:
             default:
                return null;
             case 11:
                return WEB;
             }
          }

          public int getNumber() {
             return this.value;
          }
       }

       public static final class StartEgressRequestBuilder extends GeneratedMessageLite.Builder<StartEgressRequest, StartEgressRequest.StartEgressRequestBuilder> implements MessageLiteOrBuilder {
          public StartEgressRequestBuilder() {
             super(StartEgressRequest.DEFAULT_INSTANCE);
          }

          public StartEgressRequestBuilder(DefaultConstructorMarker marker) {
             this();
          }
       }
    }

    public static final class EgressRequest extends GeneratedMessageLite<EgressRequest, EgressRequest.EgressRequestBuilder> implements MessageLiteOrBuilder {
        public static final int EGRESS_ID_FIELD_NUMBER = 1;
        private static final EgressRequest DEFAULT_INSTANCE = new EgressRequest();
        private static volatile Parser<EgressRequest> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int SENDER_ID_FIELD_NUMBER = 5;
        public static final int STOP_FIELD_NUMBER = 4;
        public static final int UPDATE_STREAM_FIELD_NUMBER = 3;
        private int requestCase_ = 0;
        private Object request_;
        private String egressId_ = "";
        private String requestId_ = "";
        private String senderId_ = "";

        private EgressRequest() {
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

        public LivekitEgress.UpdateStreamRequest getUpdateStream() {
            if (this.requestCase_ == 3) {
                return (LivekitEgress.UpdateStreamRequest) this.request_;
            }
            return LivekitEgress.UpdateStreamRequest.getDefaultInstance();
        }

        private void setUpdateStream(LivekitEgress.UpdateStreamRequest value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 3;
        }

        private void mergeUpdateStream(LivekitEgress.UpdateStreamRequest value) {
            value.getClass();
            if (this.requestCase_ != 3 || this.request_ == LivekitEgress.UpdateStreamRequest.getDefaultInstance()) {
                this.request_ = value;
            } else {
                this.request_ = ((LivekitEgress.UpdateStreamRequest.UpdateStreamRequestBuilder) LivekitEgress.UpdateStreamRequest.newBuilder((LivekitEgress.UpdateStreamRequest) this.request_).mergeFrom(value)).buildPartial();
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

        public LivekitEgress.StopEgressRequest getStop() {
            if (this.requestCase_ == 4) {
                return (LivekitEgress.StopEgressRequest) this.request_;
            }
            return LivekitEgress.StopEgressRequest.getDefaultInstance();
        }

        private void setStop(LivekitEgress.StopEgressRequest value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 4;
        }

        private void mergeStop(LivekitEgress.StopEgressRequest value) {
            value.getClass();
            if (this.requestCase_ != 4 || this.request_ == LivekitEgress.StopEgressRequest.getDefaultInstance()) {
                this.request_ = value;
            } else {
                this.request_ = ((LivekitEgress.StopEgressRequest.StopEgressRequestBuilder) LivekitEgress.StopEgressRequest.newBuilder((LivekitEgress.StopEgressRequest) this.request_).mergeFrom(value)).buildPartial();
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

        public static EgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressRequestBuilder newBuilder() {
            return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EgressRequestBuilder newBuilder(EgressRequest prototype) {
            return (EgressRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EgressRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EgressRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class EgressRequestBuilder extends GeneratedMessageLite.Builder<EgressRequest, EgressRequestBuilder> implements MessageLiteOrBuilder {
            public EgressRequestBuilder() {
                super(EgressRequest.DEFAULT_INSTANCE);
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
                    return new EgressRequest();
                case NEW_BUILDER:
                    return new EgressRequestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"request_", "requestCase_", "egressId_", "requestId_", LivekitEgress.UpdateStreamRequest.class, LivekitEgress.StopEgressRequest.class, "senderId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\u0001\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003<\0\u0004<\0\u0005\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EgressRequest.class) {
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
            GeneratedMessageLite.registerDefaultInstance(EgressRequest.class, DEFAULT_INSTANCE);
        }
    }

    public static final class EgressResponse extends GeneratedMessageLite<EgressResponse, EgressResponse.EgressResponseBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int INFO_FIELD_NUMBER = 1;
        private static final EgressResponse DEFAULT_INSTANCE = new EgressResponse();
        private static volatile Parser<EgressResponse> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        private LivekitEgress.EgressInfo info_;
        private String error_ = "";
        private String requestId_ = "";

        private EgressResponse() {
        }

        public boolean hasInfo() {
            return this.info_ != null;
        }

        public LivekitEgress.EgressInfo getInfo() {
            LivekitEgress.EgressInfo info = this.info_;
            return info == null ? LivekitEgress.EgressInfo.getDefaultInstance() : info;
        }

        private void setInfo(LivekitEgress.EgressInfo value) {
            value.getClass();
            this.info_ = value;
        }

        private void mergeInfo(LivekitEgress.EgressInfo value) {
            value.getClass();
            LivekitEgress.EgressInfo current = this.info_;
            if (current == null || current == LivekitEgress.EgressInfo.getDefaultInstance()) {
                this.info_ = value;
            } else {
                this.info_ = LivekitEgress.EgressInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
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

        public static EgressResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EgressResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EgressResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EgressResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EgressResponseBuilder newBuilder() {
            return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EgressResponseBuilder newBuilder(EgressResponse prototype) {
            return (EgressResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EgressResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EgressResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class EgressResponseBuilder extends GeneratedMessageLite.Builder<EgressResponse, EgressResponseBuilder> implements MessageLiteOrBuilder {
            public EgressResponseBuilder() {
                super(EgressResponse.DEFAULT_INSTANCE);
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
                    return new EgressResponse();
                case NEW_BUILDER:
                    return new EgressResponseBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"info_", "error_", "requestId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (EgressResponse.class) {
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
            GeneratedMessageLite.registerDefaultInstance(EgressResponse.class, DEFAULT_INSTANCE);
        }
    }

    public static final class GetIngressInfoRequest extends GeneratedMessageLite<GetIngressInfoRequest, GetIngressInfoRequest.Builder> implements MessageLiteOrBuilder {
        private static final GetIngressInfoRequest DEFAULT_INSTANCE;
        public static final int INGRESS_ID_FIELD_NUMBER = 1;
        private static volatile Parser<GetIngressInfoRequest> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public static final int SENDER_ID_FIELD_NUMBER = 4;
        public static final int SENT_AT_FIELD_NUMBER = 5;
        public static final int STREAM_KEY_FIELD_NUMBER = 2;
        private String ingressId_ = "";
        private String requestId_ = "";
        private long sentAt_;
        private String senderId_ = "";
        private String streamKey_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<GetIngressInfoRequest, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(GetIngressInfoRequest.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker builderMarker) {
                this();
            }
        }

        static {
            GetIngressInfoRequest livekitRpcInternal$GetIngressInfoRequest = new GetIngressInfoRequest();
            DEFAULT_INSTANCE = livekitRpcInternal$GetIngressInfoRequest;
            GeneratedMessageLite.registerDefaultInstance(GetIngressInfoRequest.class, livekitRpcInternal$GetIngressInfoRequest);
        }

        private GetIngressInfoRequest() {
        }

        private void clearIngressId() {
            this.ingressId_ = getDefaultInstance().getIngressId();
        }

        private void clearRequestId() {
            this.requestId_ = getDefaultInstance().getRequestId();
        }

        private void clearSenderId() {
            this.senderId_ = getDefaultInstance().getSenderId();
        }

        private void clearSentAt() {
            this.sentAt_ = 0L;
        }

        private void clearStreamKey() {
            this.streamKey_ = getDefaultInstance().getStreamKey();
        }

        public static GetIngressInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetIngressInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetIngressInfoRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetIngressInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetIngressInfoRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GetIngressInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIngressId(String value) {
            value.getClass();
            this.ingressId_ = value;
        }

        private void setIngressIdBytes(ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ingressId_ = value.toStringUtf8();
        }

        private void setRequestId(String value) {
            value.getClass();
            this.requestId_ = value;
        }

        private void setRequestIdBytes(ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestId_ = value.toStringUtf8();
        }

        private void setSenderId(String value) {
            value.getClass();
            this.senderId_ = value;
        }

        private void setSenderIdBytes(ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.senderId_ = value.toStringUtf8();
        }

        private void setSentAt(long value) {
            this.sentAt_ = value;
        }

        private void setStreamKey(String value) {
            value.getClass();
            this.streamKey_ = value;
        }

        private void setStreamKeyBytes(ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.streamKey_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetIngressInfoRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002", new Object[]{"ingressId_", "streamKey_", "requestId_", "senderId_", "sentAt_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (GetIngressInfoRequest.class) {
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

        public String getIngressId() {
            return this.ingressId_;
        }

        public ByteString getIngressIdBytes() {
            return ByteString.copyFromUtf8(this.ingressId_);
        }

        public String getRequestId() {
            return this.requestId_;
        }

        public ByteString getRequestIdBytes() {
            return ByteString.copyFromUtf8(this.requestId_);
        }

        public String getSenderId() {
            return this.senderId_;
        }

        public ByteString getSenderIdBytes() {
            return ByteString.copyFromUtf8(this.senderId_);
        }

        public long getSentAt() {
            return this.sentAt_;
        }

        public String getStreamKey() {
            return this.streamKey_;
        }

        public ByteString getStreamKeyBytes() {
            return ByteString.copyFromUtf8(this.streamKey_);
        }
    }

    public static final class GetIngressInfoResponse extends GeneratedMessageLite<GetIngressInfoResponse, GetIngressInfoResponse.Builder> implements MessageLiteOrBuilder {
        private static final GetIngressInfoResponse DEFAULT_INSTANCE;
        public static final int ERROR_FIELD_NUMBER = 4;
        public static final int INFO_FIELD_NUMBER = 1;
        private static volatile Parser<GetIngressInfoResponse> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 5;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int WS_URL_FIELD_NUMBER = 3;
        private LivekitIngress.IngressInfo info_;
        private String token_ = "";
        private String wsUrl_ = "";
        private String error_ = "";
        private String requestId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<GetIngressInfoResponse, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(GetIngressInfoResponse.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker builderMarker) {
                this();
            }
        }

        static {
            GetIngressInfoResponse livekitRpcInternal$GetIngressInfoResponse = new GetIngressInfoResponse();
            DEFAULT_INSTANCE = livekitRpcInternal$GetIngressInfoResponse;
            GeneratedMessageLite.registerDefaultInstance(GetIngressInfoResponse.class, livekitRpcInternal$GetIngressInfoResponse);
        }

        private GetIngressInfoResponse() {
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

        public static GetIngressInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetIngressInfoResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GetIngressInfoResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetIngressInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetIngressInfoResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetIngressInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetIngressInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetIngressInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<GetIngressInfoResponse> parser() {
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

        private void setInfo(LivekitIngress.IngressInfo value) {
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
                    return new GetIngressInfoResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"info_", "token_", "wsUrl_", "error_", "requestId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (GetIngressInfoResponse.class) {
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

        public LivekitIngress.IngressInfo getInfo() {
            LivekitIngress.IngressInfo livekitIngress$IngressInfo = this.info_;
            return livekitIngress$IngressInfo == null ? LivekitIngress.IngressInfo.getDefaultInstance() : livekitIngress$IngressInfo;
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

        private void mergeInfo(LivekitIngress.IngressInfo value) {
            value.getClass();
            LivekitIngress.IngressInfo livekitIngress$IngressInfo = this.info_;
            if (livekitIngress$IngressInfo == null || livekitIngress$IngressInfo == LivekitIngress.IngressInfo.getDefaultInstance()) {
                this.info_ = value;
            } else {
                this.info_ = LivekitIngress.IngressInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
            }
        }
    }

    public static final class IngressRequest extends GeneratedMessageLite<IngressRequest, IngressRequest.Builder> implements MessageLiteOrBuilder {
        public static final int DELETE_FIELD_NUMBER = 5;
        private static final IngressRequest DEFAULT_INSTANCE;
        public static final int INGRESS_ID_FIELD_NUMBER = 1;
        private static volatile Parser<IngressRequest> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int SENDER_ID_FIELD_NUMBER = 3;
        public static final int UPDATE_FIELD_NUMBER = 4;
        // Holds the update or delete message, selected by requestCase_
        private Object request_;
        private int requestCase_ = 0;
        private String ingressId_ = "";
        private String requestId_ = "";
        private String senderId_ = "";

        private IngressRequest() {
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

        public LivekitIngress.UpdateIngressRequest getUpdate() {
            if (this.requestCase_ == 4) {
                return (LivekitIngress.UpdateIngressRequest) this.request_;
            }
            return LivekitIngress.UpdateIngressRequest.getDefaultInstance();
        }

        private void setUpdate(LivekitIngress.UpdateIngressRequest updateRequest) {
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

        private void mergeUpdate(LivekitIngress.UpdateIngressRequest updateRequest) {
            updateRequest.getClass();
            if (this.requestCase_ != 4 || this.request_ == LivekitIngress.UpdateIngressRequest.getDefaultInstance()) {
                this.request_ = updateRequest;
            } else {
                this.request_ = ((LivekitIngress.UpdateIngressRequest.Builder) LivekitIngress.UpdateIngressRequest.newBuilder((LivekitIngress.UpdateIngressRequest) this.request_).mergeFrom(updateRequest)).buildPartial();
            }
            this.requestCase_ = 4;
        }

        public boolean hasDelete() {
            return this.requestCase_ == 5;
        }

        public LivekitIngress.DeleteIngressRequest getDelete() {
            if (this.requestCase_ == 5) {
                return (LivekitIngress.DeleteIngressRequest) this.request_;
            }
            return LivekitIngress.DeleteIngressRequest.getDefaultInstance();
        }

        private void setDelete(LivekitIngress.DeleteIngressRequest deleteRequest) {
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

        private void mergeDelete(LivekitIngress.DeleteIngressRequest deleteRequest) {
            deleteRequest.getClass();
            if (this.requestCase_ != 5 || this.request_ == LivekitIngress.DeleteIngressRequest.getDefaultInstance()) {
                this.request_ = deleteRequest;
            } else {
                this.request_ = ((LivekitIngress.DeleteIngressRequest.Builder) LivekitIngress.DeleteIngressRequest.newBuilder((LivekitIngress.DeleteIngressRequest) this.request_).mergeFrom(deleteRequest)).buildPartial();
            }
            this.requestCase_ = 5;
        }

        public static IngressRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IngressRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static IngressRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IngressRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static IngressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IngressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static IngressRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IngressRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IngressRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IngressRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IngressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IngressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IngressRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IngressRequest, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(IngressRequest.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            Parser<IngressRequest> parser;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new IngressRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004<\u0000\u0005<\u0000", new Object[]{"request_", "requestCase_", "ingressId_", "requestId_", "senderId_", LivekitIngress.UpdateIngressRequest.class, LivekitIngress.DeleteIngressRequest.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<IngressRequest> existingParser = PARSER;
                    if (existingParser != null) {
                        return existingParser;
                    }
                    synchronized (IngressRequest.class) {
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
            IngressRequest instance = new IngressRequest();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(IngressRequest.class, instance);
        }

        public static IngressRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IngressRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class IngressResponse extends GeneratedMessageLite<IngressResponse, IngressResponse.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        private static final IngressResponse DEFAULT_INSTANCE;
        private static volatile Parser<IngressResponse> PARSER = null;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public static final int STATE_FIELD_NUMBER = 1;
        private LivekitIngress.IngressState state_;
        private String error_ = "";
        private String requestId_ = "";

        private IngressResponse() {
        }

        public boolean hasState() {
            return this.state_ != null;
        }

        public LivekitIngress.IngressState getState() {
            LivekitIngress.IngressState state = this.state_;
            return state == null ? LivekitIngress.IngressState.getDefaultInstance() : state;
        }

        private void setState(LivekitIngress.IngressState state) {
            state.getClass();
            this.state_ = state;
        }

        private void clearState() {
            this.state_ = null;
        }

        private void mergeState(LivekitIngress.IngressState state) {
            state.getClass();
            LivekitIngress.IngressState current = this.state_;
            if (current == null || current == LivekitIngress.IngressState.getDefaultInstance()) {
                this.state_ = state;
            } else {
                this.state_ = LivekitIngress.IngressState.newBuilder(this.state_).mergeFrom(state).buildPartial();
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

        public static IngressResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IngressResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static IngressResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IngressResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static IngressResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IngressResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static IngressResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IngressResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IngressResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IngressResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static IngressResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IngressResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IngressResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IngressResponse, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(IngressResponse.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            Parser<IngressResponse> parser;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new IngressResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ", new Object[]{"state_", "error_", "requestId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<IngressResponse> existingParser = PARSER;
                    if (existingParser != null) {
                        return existingParser;
                    }
                    synchronized (IngressResponse.class) {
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
            IngressResponse instance = new IngressResponse();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(IngressResponse.class, instance);
        }

        public static IngressResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IngressResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class UpdateIngressStateRequest extends GeneratedMessageLite<UpdateIngressStateRequest, UpdateIngressStateRequest.Builder> implements MessageLiteOrBuilder {
        public static final int INGRESS_ID_FIELD_NUMBER = 1;
        private static final UpdateIngressStateRequest DEFAULT_INSTANCE;
        private static volatile Parser<UpdateIngressStateRequest> PARSER = null;
        public static final int STATE_FIELD_NUMBER = 2;
        private String ingressId_ = "";
        private LivekitIngress.IngressState state_;

        private UpdateIngressStateRequest() {
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateIngressStateRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"ingressId_", "state_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\t", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UpdateIngressStateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateIngressStateRequest.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UpdateIngressStateRequest, Builder> implements MessageLiteOrBuilder {
            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(UpdateIngressStateRequest.DEFAULT_INSTANCE);
            }
        }

        public static UpdateIngressStateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateIngressStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateIngressStateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateIngressStateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        static {
            UpdateIngressStateRequest livekitRpcInternal$UpdateIngressStateRequest = new UpdateIngressStateRequest();
            DEFAULT_INSTANCE = livekitRpcInternal$UpdateIngressStateRequest;
            GeneratedMessageLite.registerDefaultInstance(UpdateIngressStateRequest.class, livekitRpcInternal$UpdateIngressStateRequest);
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
        public static void accessSetIngressId(UpdateIngressStateRequest request, String value) {
            request.setIngressId(value);
        }

        private void clearIngressId() {
            this.ingressId_ = getDefaultInstance().getIngressId();
        }

        public static void accessClearIngressId(UpdateIngressStateRequest request) {
            request.clearIngressId();
        }

        private void setIngressIdBytes(ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ingressId_ = value.toStringUtf8();
        }

        public static void accessSetIngressIdBytes(UpdateIngressStateRequest request, ByteString value) {
            request.setIngressIdBytes(value);
        }

        public boolean hasState() {
            return this.state_ != null;
        }

        public LivekitIngress.IngressState getState() {
            LivekitIngress.IngressState livekitIngress$IngressState = this.state_;
            return livekitIngress$IngressState == null ? LivekitIngress.IngressState.getDefaultInstance() : livekitIngress$IngressState;
        }

        private void setState(LivekitIngress.IngressState value) {
            value.getClass();
            this.state_ = value;
        }

        public static void accessSetState(UpdateIngressStateRequest request, LivekitIngress.IngressState value) {
            request.setState(value);
        }

        private void mergeState(LivekitIngress.IngressState value) {
            value.getClass();
            LivekitIngress.IngressState livekitIngress$IngressState = this.state_;
            if (livekitIngress$IngressState == null || livekitIngress$IngressState == LivekitIngress.IngressState.getDefaultInstance()) {
                this.state_ = value;
            } else {
                this.state_ = LivekitIngress.IngressState.newBuilder(this.state_).mergeFrom(value).buildPartial();
            }
        }

        public static void accessMergeState(UpdateIngressStateRequest request, LivekitIngress.IngressState value) {
            request.mergeState(value);
        }

        private void clearState() {
            this.state_ = null;
        }

        public static void accessClearState(UpdateIngressStateRequest request) {
            request.clearState();
        }

        public static UpdateIngressStateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateIngressStateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateIngressStateRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateIngressStateRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateIngressStateRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateIngressStateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateIngressStateRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateIngressStateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UpdateIngressStateRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UpdateIngressStateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateIngressStateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
