package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetCallMessage extends GeneratedMessageLite<NetCallMessage, NetCallMessage.NetCallMessageBuilder> implements MessageLiteOrBuilder {
   public static final int CALL_ID_FIELD_NUMBER = 2;
   public static final int CALL_TYPE_FIELD_NUMBER = 5;
   public static final int CHAT_TYPE_FIELD_NUMBER = 7;
   private static final NetCallMessage DEFAULT_INSTANCE = new NetCallMessage();
   public static final int DURATION_FIELD_NUMBER = 9;
   public static final int OPERATION_USERS_FIELD_NUMBER = 12;
   private static volatile Parser<NetCallMessage> PARSER;
   public static final int ROOM_CREATE_USER_FIELD_NUMBER = 1;
   public static final int ROOM_ID_FIELD_NUMBER = 3;
   public static final int ROOM_USERS_FIELD_NUMBER = 11;
   public static final int STATUS_FIELD_NUMBER = 8;
   public static final int TIMEOUT_FIELD_NUMBER = 6;
   public static final int TOKEN_FIELD_NUMBER = 4;
   private String callId_ = "";
   private int callType_;
   private int chatType_;
   private int duration_;
   private String roomCreateUser_ = "";
   private String roomId_ = "";
   private Internal.ProtobufList<String> roomUsers_ = GeneratedMessageLite.emptyProtobufList();
   private int status_;
   private int timeout_;
   private String token_ = "";
   private Internal.ProtobufList<String> operationUsers_ = GeneratedMessageLite.emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(NetCallMessage.class, DEFAULT_INSTANCE);
   }

   private NetCallMessage() {
   }

   private void addAllOperationUsers(Iterable<String> values) {
      this.ensureOperationUsersIsMutable();
      AbstractMessageLite.addAll(values, this.operationUsers_);
   }

   private void addAllRoomUsers(Iterable<String> values) {
      this.ensureRoomUsersIsMutable();
      AbstractMessageLite.addAll(values, this.roomUsers_);
   }

   private void addOperationUsers(String value) {
      Objects.requireNonNull(value);
      this.ensureOperationUsersIsMutable();
      this.operationUsers_.add(value);
   }

   private void addOperationUsersBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureOperationUsersIsMutable();
      this.operationUsers_.add(value.toStringUtf8());
   }

   private void addRoomUsers(String value) {
      Objects.requireNonNull(value);
      this.ensureRoomUsersIsMutable();
      this.roomUsers_.add(value);
   }

   private void addRoomUsersBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureRoomUsersIsMutable();
      this.roomUsers_.add(value.toStringUtf8());
   }

   private void clearCallId() {
      this.callId_ = getDefaultInstance().getCallId();
   }

   private void clearCallType() {
      this.callType_ = 0;
   }

   private void clearChatType() {
      this.chatType_ = 0;
   }

   private void clearDuration() {
      this.duration_ = 0;
   }

   private void clearOperationUsers() {
      this.operationUsers_ = emptyProtobufList();
   }

   private void clearRoomCreateUser() {
      this.roomCreateUser_ = getDefaultInstance().getRoomCreateUser();
   }

   private void clearRoomId() {
      this.roomId_ = getDefaultInstance().getRoomId();
   }

   private void clearRoomUsers() {
      this.roomUsers_ = emptyProtobufList();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   private void clearTimeout() {
      this.timeout_ = 0;
   }

   private void clearToken() {
      this.token_ = getDefaultInstance().getToken();
   }

   private void ensureOperationUsersIsMutable() {
      Internal.ProtobufList<String> list = this.operationUsers_;
      if(!list.isModifiable()) {
         this.operationUsers_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureRoomUsersIsMutable() {
      Internal.ProtobufList<String> list = this.roomUsers_;
      if(!list.isModifiable()) {
         this.roomUsers_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static NetCallMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NetCallMessageBuilder newBuilder() {
      return (NetCallMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static NetCallMessageBuilder newBuilder(NetCallMessage prototype) {
      return (NetCallMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NetCallMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NetCallMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NetCallMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NetCallMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NetCallMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetCallMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NetCallMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetCallMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NetCallMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NetCallMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NetCallMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NetCallMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<NetCallMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCallId(String value) {
      Objects.requireNonNull(value);
      this.callId_ = value;
   }

   private void setCallIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.callId_ = value.toStringUtf8();
   }

   private void setCallType(int value) {
      this.callType_ = value;
   }

   private void setChatType(int value) {
      this.chatType_ = value;
   }

   private void setDuration(int value) {
      this.duration_ = value;
   }

   private void setOperationUsers(int index, String value) {
      Objects.requireNonNull(value);
      this.ensureOperationUsersIsMutable();
      this.operationUsers_.set(index, value);
   }

   private void setRoomCreateUser(String value) {
      Objects.requireNonNull(value);
      this.roomCreateUser_ = value;
   }

   private void setRoomCreateUserBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.roomCreateUser_ = value.toStringUtf8();
   }

   private void setRoomId(String value) {
      Objects.requireNonNull(value);
      this.roomId_ = value;
   }

   private void setRoomIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.roomId_ = value.toStringUtf8();
   }

   private void setRoomUsers(int index, String value) {
      Objects.requireNonNull(value);
      this.ensureRoomUsersIsMutable();
      this.roomUsers_.set(index, value);
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void setTimeout(int value) {
      this.timeout_ = value;
   }

   private void setToken(String value) {
      Objects.requireNonNull(value);
      this.token_ = value;
   }

   private void setTokenBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.token_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NetCallMessage();
      case NEW_BUILDER:
         return new NetCallMessageBuilder();
      case BUILD_MESSAGE_INFO: {
         Object[] fieldNames = new Object[]{"roomCreateUser_", "callId_", "roomId_", "token_", "callType_", "timeout_", "chatType_", "status_", "duration_", "roomUsers_", "operationUsers_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\f\u000b\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\u000b\u021a\f\u021a", fieldNames);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // lazily create the shared parser with double-checked locking
         Parser<NetCallMessage> parser = PARSER;
         if(parser == null) {
            synchronized(NetCallMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getCallId() {
      return this.callId_;
   }

   public ByteString getCallIdBytes() {
      return ByteString.copyFromUtf8(this.callId_);
   }

   public int getCallType() {
      return this.callType_;
   }

   public int getChatType() {
      return this.chatType_;
   }

   public int getDuration() {
      return this.duration_;
   }

   public String getOperationUsers(int index) {
      return this.operationUsers_.get(index);
   }

   public ByteString getOperationUsersBytes(int index) {
      return ByteString.copyFromUtf8(this.operationUsers_.get(index));
   }

   public int getOperationUsersCount() {
      return this.operationUsers_.size();
   }

   public List<String> getOperationUsersList() {
      return this.operationUsers_;
   }

   public String getRoomCreateUser() {
      return this.roomCreateUser_;
   }

   public ByteString getRoomCreateUserBytes() {
      return ByteString.copyFromUtf8(this.roomCreateUser_);
   }

   public String getRoomId() {
      return this.roomId_;
   }

   public ByteString getRoomIdBytes() {
      return ByteString.copyFromUtf8(this.roomId_);
   }

   public String getRoomUsers(int index) {
      return this.roomUsers_.get(index);
   }

   public ByteString getRoomUsersBytes(int index) {
      return ByteString.copyFromUtf8(this.roomUsers_.get(index));
   }

   public int getRoomUsersCount() {
      return this.roomUsers_.size();
   }

   public List<String> getRoomUsersList() {
      return this.roomUsers_;
   }

   public int getStatus() {
      return this.status_;
   }

   public int getTimeout() {
      return this.timeout_;
   }

   public String getToken() {
      return this.token_;
   }

   public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(this.token_);
   }

   public static final class NetCallMessageBuilder extends GeneratedMessageLite.Builder<NetCallMessage, NetCallMessageBuilder> implements MessageLiteOrBuilder {
      public NetCallMessageBuilder() {
         super(NetCallMessage.DEFAULT_INSTANCE);
      }
   }
}
