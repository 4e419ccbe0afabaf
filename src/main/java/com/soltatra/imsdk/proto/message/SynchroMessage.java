package com.soltatra.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final  class SynchroMessage extends
        GeneratedMessageLite<
                SynchroMessage, SynchroMessage.Builder> implements
        MessageLiteOrBuilder {
    private SynchroMessage() {
        content_ = "";
        sessionId_ = "";
        ext_ = "";
        contentExt_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;
    public String getContent() {
        return content_;
    }
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        content_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private boolean status_;
    public boolean getStatus() {
        return status_;
    }
    private void setStatus(boolean value) {

        status_ = value;
    }
    private void clearStatus() {

        status_ = false;
    }

    public static final int C_TYPE_FIELD_NUMBER = 3;
    private int cType_;
    public int getCTypeValue() {
        return cType_;
    }
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }
    private void clearCType() {

        cType_ = 0;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 4;
    private String sessionId_;
    public String getSessionId() {
        return sessionId_;
    }
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }
    private void setSessionId(
            String value) {
        value.getClass();

        sessionId_ = value;
    }
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    private void setSessionIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        sessionId_ = value.toStringUtf8();
    }

    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    public int getSexValue() {
        return sex_;
    }
    public SexType getSex() {
        SexType result = SexType.forNumber(sex_);
        return result == null ? SexType.UNRECOGNIZED : result;
    }
    private void setSexValue(int value) {
        sex_ = value;
    }
    private void setSex(SexType value) {
        sex_ = value.getNumber();

    }
    private void clearSex() {

        sex_ = 0;
    }

    public static final int SYNCHRO_TYPE_FIELD_NUMBER = 6;
    private int synchroType_;
    public int getSynchroTypeValue() {
        return synchroType_;
    }
    public SynchroType getSynchroType() {
        SynchroType result = SynchroType.forNumber(synchroType_);
        return result == null ? SynchroType.UNRECOGNIZED : result;
    }
    private void setSynchroTypeValue(int value) {
        synchroType_ = value;
    }
    private void setSynchroType(SynchroType value) {
        synchroType_ = value.getNumber();

    }
    private void clearSynchroType() {

        synchroType_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 7;
    private String ext_;
    public String getExt() {
        return ext_;
    }
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    private void setExtBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        ext_ = value.toStringUtf8();
    }

    public static final int CONTENT_EXT_FIELD_NUMBER = 8;
    private String contentExt_;
    public String getContentExt() {
        return contentExt_;
    }
    public ByteString
    getContentExtBytes() {
        return ByteString.copyFromUtf8(contentExt_);
    }
    private void setContentExt(
            String value) {
        value.getClass();

        contentExt_ = value;
    }
    private void clearContentExt() {

        contentExt_ = getDefaultInstance().getContentExt();
    }
    private void setContentExtBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);


        contentExt_ = value.toStringUtf8();
    }


    public static SynchroMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SynchroMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SynchroMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    // Entry point through which the lite runtime builds, parses and describes this message.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SynchroMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "status_",
                        "cType_",
                        "sessionId_",
                        "sex_",
                        "synchroType_",
                        "ext_",
                        "contentExt_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003" +
                        "\f\u0004\u0208\u0005\f\u0006\f\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SynchroMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SynchroMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SynchroMessage DEFAULT_INSTANCE;
    static {
        SynchroMessage defaultInstance = new SynchroMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SynchroMessage.class, defaultInstance);
    }

    public static SynchroMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SynchroMessage> PARSER;

    public static Parser<SynchroMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
