package com.soltatra.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DelMsgMessage extends GeneratedMessageLite<DelMsgMessage, DelMsgMessage.DelMsgMessageBuilder> implements MessageLiteOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int FROM_NICK_FIELD_NUMBER = 2;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int C_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<DelMsgMessage> PARSER;
    private static final DelMsgMessage DEFAULT_INSTANCE = new DelMsgMessage();
    private String fromUid_ = "";
    private String fromNick_ = "";
    private String toUid_ = "";
    private int cType_;

    public String getFromUid() {
        return this.fromUid_;
    }

    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(this.fromUid_);
    }

    private void setFromUid(String str) {
        str.getClass();
        this.fromUid_ = str;
    }

    private void clearFromUid() {
        this.fromUid_ = getDefaultInstance().getFromUid();
    }

    private void setFromUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromUid_ = byteString.toStringUtf8();
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    private void setFromNick(String str) {
        str.getClass();
        this.fromNick_ = str;
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void setFromNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromNick_ = byteString.toStringUtf8();
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    private void setToUid(String str) {
        str.getClass();
        this.toUid_ = str;
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    private void setToUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toUid_ = byteString.toStringUtf8();
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    public ChatType getCType() {
        ChatType forNumber = ChatType.forNumber(this.cType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    private void setCTypeValue(int i) {
        this.cType_ = i;
    }

    private void setCType(ChatType chatType) {
        this.cType_ = chatType.getNumber();
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    public static DelMsgMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DelMsgMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DelMsgMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelMsgMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelMsgMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelMsgMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelMsgMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelMsgMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelMsgMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelMsgMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DelMsgMessageBuilder newBuilder(DelMsgMessage delMsgMessage) {
        return DEFAULT_INSTANCE.createBuilder(delMsgMessage);
    }

    public static DelMsgMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelMsgMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private DelMsgMessage() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DelMsgMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DelMsgMessage();
            case NEW_BUILDER:
                return new DelMsgMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f", new Object[]{"fromUid_", "fromNick_", "toUid_", "cType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DelMsgMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DelMsgMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class DelMsgMessageBuilder extends GeneratedMessageLite.Builder<DelMsgMessage, DelMsgMessageBuilder> implements MessageLiteOrBuilder {
        public DelMsgMessageBuilder() {
            super(DelMsgMessage.DEFAULT_INSTANCE);
        }
    }
}
