package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConstructorMarker;
import unnamed.MessageOrBuilder;
import unnamed.MessageParser;

public final class LivekitRpcInternal$StartEgressRequest extends GeneratedMessageLite<LivekitRpcInternal$StartEgressRequest, LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder> implements MessageOrBuilder {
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
   private static final LivekitRpcInternal$StartEgressRequest DEFAULT_INSTANCE;
   private static volatile MessageParser<LivekitRpcInternal$StartEgressRequest> PARSER;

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

   public static MessageParser<LivekitRpcInternal$StartEgressRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSenderIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.senderId_ = value.toStringUtf8();
   }

   public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder newBuilder() {
      return (LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder)DEFAULT_INSTANCE.createBuilder();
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

   public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   private void clearSenderId() {
      this.senderId_ = getDefaultInstance().getSenderId();
   }

   private void clearRoomId() {
      this.roomId_ = getDefaultInstance().getRoomId();
   }

   private void mergeWeb(LivekitEgress$WebEgressRequest value) {
      value.getClass();
      if (this.requestCase_ == 11 && this.request_ != LivekitEgress$WebEgressRequest.getDefaultInstance()) {
         this.request_ = ((LivekitEgress$WebEgressRequest.WebEgressRequestBuilder)LivekitEgress$WebEgressRequest.newBuilder((LivekitEgress$WebEgressRequest)this.request_).mergeFrom(value)).buildPartial();
      } else {
         this.request_ = value;
      }

      this.requestCase_ = 11;
   }

   public String getRoomId() {
      return this.roomId_;
   }

   private void setTrack(LivekitEgress$TrackEgressRequest value) {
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

   public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public LivekitEgress$RoomCompositeEgressRequest getRoomComposite() {
      return this.requestCase_ == 5 ? (LivekitEgress$RoomCompositeEgressRequest)this.request_ : LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance();
   }

   public static LivekitRpcInternal$StartEgressRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void setSenderId(String value) {
      value.getClass();
      this.senderId_ = value;
   }

   private void mergeTrackComposite(LivekitEgress$TrackCompositeEgressRequest value) {
      value.getClass();
      if (this.requestCase_ == 6 && this.request_ != LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance()) {
         this.request_ = ((LivekitEgress$TrackCompositeEgressRequest.TrackCompositeEgressRequestBuilder)LivekitEgress$TrackCompositeEgressRequest.newBuilder((LivekitEgress$TrackCompositeEgressRequest)this.request_).mergeFrom(value)).buildPartial();
      } else {
         this.request_ = value;
      }

      this.requestCase_ = 6;
   }

   public LivekitEgress$WebEgressRequest getWeb() {
      return this.requestCase_ == 11 ? (LivekitEgress$WebEgressRequest)this.request_ : LivekitEgress$WebEgressRequest.getDefaultInstance();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new LivekitRpcInternal$StartEgressRequest();
      case NEW_BUILDER:
         return new LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder((ConstructorMarker)null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"request_", "requestCase_", "egressId_", "requestId_", "roomId_", "sentAt_", LivekitEgress$RoomCompositeEgressRequest.class, LivekitEgress$TrackCompositeEgressRequest.class, LivekitEgress$TrackEgressRequest.class, "token_", "wsUrl_", "senderId_", LivekitEgress$WebEgressRequest.class};
         String info = "\0\u000b\u0001\0\u0001\u000b\u000b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005<\0\u0006<\0\u0007<\0\b\u0208\t\u0208\n\u0208\u000b<\0";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser<LivekitRpcInternal$StartEgressRequest> parser = PARSER;
         if (parser == null) {
            synchronized(LivekitRpcInternal$StartEgressRequest.class) {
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

   private void mergeTrack(LivekitEgress$TrackEgressRequest value) {
      value.getClass();
      if (this.requestCase_ == 7 && this.request_ != LivekitEgress$TrackEgressRequest.getDefaultInstance()) {
         this.request_ = ((LivekitEgress$TrackEgressRequest.TrackEgressRequestBuilder)LivekitEgress$TrackEgressRequest.newBuilder((LivekitEgress$TrackEgressRequest)this.request_).mergeFrom(value)).buildPartial();
      } else {
         this.request_ = value;
      }

      this.requestCase_ = 7;
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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

   public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public ByteString getEgressIdBytes() {
      return ByteString.copyFromUtf8(this.egressId_);
   }

   private void setTrackComposite(LivekitEgress$TrackCompositeEgressRequest value) {
      value.getClass();
      this.request_ = value;
      this.requestCase_ = 6;
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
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

   private void mergeRoomComposite(LivekitEgress$RoomCompositeEgressRequest value) {
      value.getClass();
      if (this.requestCase_ == 5 && this.request_ != LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance()) {
         this.request_ = ((LivekitEgress$RoomCompositeEgressRequest.RoomCompositeEgressRequestBuilder)LivekitEgress$RoomCompositeEgressRequest.newBuilder((LivekitEgress$RoomCompositeEgressRequest)this.request_).mergeFrom(value)).buildPartial();
      } else {
         this.request_ = value;
      }

      this.requestCase_ = 5;
   }

   public ByteString getRoomIdBytes() {
      return ByteString.copyFromUtf8(this.roomId_);
   }

   private void setWeb(LivekitEgress$WebEgressRequest value) {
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

   public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public ByteString getWsUrlBytes() {
      return ByteString.copyFromUtf8(this.wsUrl_);
   }

   public LivekitEgress$TrackCompositeEgressRequest getTrackComposite() {
      return this.requestCase_ == 6 ? (LivekitEgress$TrackCompositeEgressRequest)this.request_ : LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance();
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   private void setRoomComposite(LivekitEgress$RoomCompositeEgressRequest value) {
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

   public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private LivekitRpcInternal$StartEgressRequest() {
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

   public static LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder newBuilder(LivekitRpcInternal$StartEgressRequest prototype) {
      return (LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public LivekitEgress$TrackEgressRequest getTrack() {
      return this.requestCase_ == 7 ? (LivekitEgress$TrackEgressRequest)this.request_ : LivekitEgress$TrackEgressRequest.getDefaultInstance();
   }

   private void setToken(String value) {
      value.getClass();
      this.token_ = value;
   }

   public LivekitRpcInternal$StartEgressRequest.RequestCase getRequestCase() {
      return LivekitRpcInternal$StartEgressRequest.RequestCase.forNumber(this.requestCase_);
   }

   public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitRpcInternal$StartEgressRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
      DEFAULT_INSTANCE = new LivekitRpcInternal$StartEgressRequest();
      GeneratedMessageLite.registerDefaultInstance(LivekitRpcInternal$StartEgressRequest.class, DEFAULT_INSTANCE);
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

   public static final class StartEgressRequestBuilder extends GeneratedMessageLite.Builder<LivekitRpcInternal$StartEgressRequest, LivekitRpcInternal$StartEgressRequest.StartEgressRequestBuilder> implements MessageOrBuilder {
      public StartEgressRequestBuilder() {
         super(LivekitRpcInternal$StartEgressRequest.DEFAULT_INSTANCE);
      }

      public StartEgressRequestBuilder(ConstructorMarker marker) {
         this();
      }
   }
}
