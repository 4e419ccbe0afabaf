package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SnapchatMessage extends GeneratedMessageLite<SnapchatMessage,SnapchatMessage.Builder> implements MessageLiteOrBuilder{
    public static final int EXPIRE_TIME_FIELD_NUMBER=6;
    public static final int F_ID_FIELD_NUMBER=3;
    public static final int F_NICK_FIELD_NUMBER=4;
    private static volatile Parser<SnapchatMessage> PARSER;
    public static final int STATUS_FIELD_NUMBER=5;
    public static final int U_ID_FIELD_NUMBER=1;
    public static final int U_NICK_FIELD_NUMBER=2;
    private static final SnapchatMessage DEFAULT_INSTANCE;
    private long expireTime_;
    private String fId_="";
    private String fNick_="";
    private int status_;
    private String uId_="";
    private String uNick_="";
    private SnapchatMessage(){}
    public String getUId(){
        return this.uId_;
    }
    public com.google.protobuf.ByteString getUIdBytes(){
        return com.google.protobuf.ByteString.copyFromUtf8(this.uId_);
    }
    private void setUId(String value){
        value.getClass();
        this.uId_=value;
    }
    private void clearUId(){
        this.uId_=getDefaultInstance().getUId();
    }
    private void setUIdBytes(com.google.protobuf.ByteString value){
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uId_=value.toStringUtf8();
    }
    public String getUNick(){
        return this.uNick_;
    }
    public com.google.protobuf.ByteString getUNickBytes(){
        return com.google.protobuf.ByteString.copyFromUtf8(this.uNick_);
    }
    private void setUNick(String value){
        value.getClass();
        this.uNick_=value;
    }
    private void clearUNick(){
        this.uNick_=getDefaultInstance().getUNick();
    }
    private void setUNickBytes(com.google.protobuf.ByteString value){
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uNick_=value.toStringUtf8();
    }
    public String getFId(){
        return this.fId_;
    }
    public com.google.protobuf.ByteString getFIdBytes(){
        return com.google.protobuf.ByteString.copyFromUtf8(this.fId_);
    }
    private void setFId(String value){
        value.getClass();
        this.fId_=value;
    }
    private void clearFId(){
        this.fId_=getDefaultInstance().getFId();
    }
    private void setFIdBytes(com.google.protobuf.ByteString value){
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fId_=value.toStringUtf8();
    }
    public String getFNick(){
        return this.fNick_;
    }
    public com.google.protobuf.ByteString getFNickBytes(){
        return com.google.protobuf.ByteString.copyFromUtf8(this.fNick_);
    }
    private void setFNick(String value){
        value.getClass();
        this.fNick_=value;
    }
    private void clearFNick(){
        this.fNick_=getDefaultInstance().getFNick();
    }
    private void setFNickBytes(com.google.protobuf.ByteString value){
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fNick_=value.toStringUtf8();
    }
    public int getStatus(){
        return this.status_;
    }
    private void setStatus(int value){
        this.status_=value;
    }
    private void clearStatus(){
        this.status_=0;
    }
    public long getExpireTime(){
        return this.expireTime_;
    }
    private void setExpireTime(long value){
        this.expireTime_=value;
    }
    private void clearExpireTime(){
        this.expireTime_=0;
    }
    public static SnapchatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SnapchatMessage parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SnapchatMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SnapchatMessage parseFrom(com.google.protobuf.ByteString data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SnapchatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SnapchatMessage parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SnapchatMessage parseFrom(InputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
    }
    public static SnapchatMessage parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static SnapchatMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input);
    }
    public static SnapchatMessage parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static SnapchatMessage parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
    }
    public static SnapchatMessage parseFrom(com.google.protobuf.CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static Builder newBuilder(){
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SnapchatMessage prototype){
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static SnapchatMessage getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method){
            case NEW_MUTABLE_INSTANCE:
                return new SnapchatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects=new Object[]{"uId_","uNick_","fId_","fNick_","status_","expireTime_"};
                // Schema of the message's fields for the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002",objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SnapchatMessage> parser=PARSER;
                if(parser==null){
                    synchronized(SnapchatMessage.class){
                        parser=PARSER;
                        if(parser==null){
                            parser=new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER=parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<SnapchatMessage> parser(){
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        SnapchatMessage defaultInstance = new SnapchatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SnapchatMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SnapchatMessage,Builder> implements MessageLiteOrBuilder{
        public Builder(){
            super(SnapchatMessage.DEFAULT_INSTANCE);
        }
    }
}
