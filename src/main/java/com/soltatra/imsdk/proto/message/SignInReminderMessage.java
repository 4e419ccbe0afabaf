package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SignInReminderMessage extends GeneratedMessageLite<SignInReminderMessage,SignInReminderMessage.Builder> implements MessageLiteOrBuilder{
    public static final int BODY_FIELD_NUMBER=1;
    private static volatile Parser<SignInReminderMessage> PARSER;
    private static final SignInReminderMessage DEFAULT_INSTANCE;
    private String body_="";
    private SignInReminderMessage(){}
    public String getBody(){
        return this.body_;
    }
    public com.google.protobuf.ByteString getBodyBytes(){
        return com.google.protobuf.ByteString.copyFromUtf8(this.body_);
    }
    private void setBody(String value){
        value.getClass();
        this.body_=value;
    }
    private void clearBody(){
        this.body_=getDefaultInstance().getBody();
    }
    private void setBodyBytes(com.google.protobuf.ByteString value){
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.body_=value.toStringUtf8();
    }
    public static SignInReminderMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SignInReminderMessage parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SignInReminderMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SignInReminderMessage parseFrom(com.google.protobuf.ByteString data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SignInReminderMessage parseFrom(byte[] data) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);
    }
    public static SignInReminderMessage parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);
    }
    public static SignInReminderMessage parseFrom(InputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
    }
    public static SignInReminderMessage parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static SignInReminderMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input);
    }
    public static SignInReminderMessage parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static SignInReminderMessage parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);
    }
    public static SignInReminderMessage parseFrom(com.google.protobuf.CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);
    }
    public static Builder newBuilder(){
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SignInReminderMessage prototype){
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static SignInReminderMessage getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method,Object arg0,Object arg1){
        switch(method){
            case NEW_MUTABLE_INSTANCE:
                return new SignInReminderMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects=new Object[]{"body_"};
                // Schema of the message's fields for the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ",objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SignInReminderMessage> parser=PARSER;
                if(parser==null){
                    synchronized(SignInReminderMessage.class){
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

    public static Parser<SignInReminderMessage> parser(){
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        SignInReminderMessage defaultInstance = new SignInReminderMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SignInReminderMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SignInReminderMessage,Builder> implements MessageLiteOrBuilder{
        public Builder(){
            super(SignInReminderMessage.DEFAULT_INSTANCE);
        }
    }
}
