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

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IMChatMessageList extends GeneratedMessageLite<IMChatMessageList, IMChatMessageList.Builder> implements MessageLiteOrBuilder {
    public static final int IMCHATMESSAGE_FIELD_NUMBER = 1;
    private static final IMChatMessageList DEFAULT_INSTANCE = new IMChatMessageList();
    private static volatile Parser<IMChatMessageList> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int TO_MESSAGE_FIELD_NUMBER = 2;
    private Internal.ProtobufList<IMChatMessage> iMChatMessage_ = GeneratedMessageLite.emptyProtobufList();
    private String source_ = "";
    private Internal.ProtobufList<ToMessage> toMessage_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(IMChatMessageList.class, DEFAULT_INSTANCE);
    }

    private IMChatMessageList() {
    }

    private void addAllIMChatMessage(Iterable<? extends IMChatMessage> iterable) {
        ensureIMChatMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.iMChatMessage_);
    }

    private void addAllToMessage(Iterable<? extends ToMessage> iterable) {
        ensureToMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.toMessage_);
    }

    private void addIMChatMessage(int i, IMChatMessage iMChatMessage) {
        iMChatMessage.getClass();
        ensureIMChatMessageIsMutable();
        this.iMChatMessage_.add(i, iMChatMessage);
    }

    private void addIMChatMessage(IMChatMessage iMChatMessage) {
        iMChatMessage.getClass();
        ensureIMChatMessageIsMutable();
        this.iMChatMessage_.add(iMChatMessage);
    }

    private void addToMessage(int i, ToMessage toMessage) {
        toMessage.getClass();
        ensureToMessageIsMutable();
        this.toMessage_.add(i, toMessage);
    }

    private void addToMessage(ToMessage toMessage) {
        toMessage.getClass();
        ensureToMessageIsMutable();
        this.toMessage_.add(toMessage);
    }

    private void clearIMChatMessage() {
        this.iMChatMessage_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearToMessage() {
        this.toMessage_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureIMChatMessageIsMutable() {
        Internal.ProtobufList<IMChatMessage> jVar = this.iMChatMessage_;
        if (!jVar.isModifiable()) {
            this.iMChatMessage_ = GeneratedMessageLite.mutableCopy(jVar);
        }
    }

    private void ensureToMessageIsMutable() {
        Internal.ProtobufList<ToMessage> jVar = this.toMessage_;
        if (!jVar.isModifiable()) {
            this.toMessage_ = GeneratedMessageLite.mutableCopy(jVar);
        }
    }

    public static IMChatMessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMChatMessageList iMChatMessageList) {
        return DEFAULT_INSTANCE.createBuilder(iMChatMessageList);
    }

    public static IMChatMessageList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMChatMessageList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, kVar);
    }

    public static IMChatMessageList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IMChatMessageList parseFrom(ByteString byteString, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, kVar);
    }

    public static IMChatMessageList parseFrom(CodedInputStream fVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar);
    }

    public static IMChatMessageList parseFrom(CodedInputStream fVar, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fVar, kVar);
    }

    public static IMChatMessageList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IMChatMessageList parseFrom(InputStream inputStream, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, kVar);
    }

    public static IMChatMessageList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IMChatMessageList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, kVar);
    }

    public static IMChatMessageList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IMChatMessageList parseFrom(byte[] bArr, ExtensionRegistryLite kVar) throws InvalidProtocolBufferException {
        return (IMChatMessageList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, kVar);
    }

    public static Parser<IMChatMessageList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeIMChatMessage(int i) {
        ensureIMChatMessageIsMutable();
        this.iMChatMessage_.remove(i);
    }

    private void removeToMessage(int i) {
        ensureToMessageIsMutable();
        this.toMessage_.remove(i);
    }

    private void setIMChatMessage(int i, IMChatMessage iMChatMessage) {
        iMChatMessage.getClass();
        ensureIMChatMessageIsMutable();
        this.iMChatMessage_.set(i, iMChatMessage);
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void setSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.source_ = byteString.toStringUtf8();
    }

    private void setToMessage(int i, ToMessage toMessage) {
        toMessage.getClass();
        ensureToMessageIsMutable();
        this.toMessage_.set(i, toMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IMChatMessageList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // encoded field layout: two repeated messages and one UTF-8 string
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u0208", new Object[]{"iMChatMessage_", IMChatMessage.class, "toMessage_", ToMessage.class, "source_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IMChatMessageList> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessageList.class) {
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

    public IMChatMessage getIMChatMessage(int i) {
        return this.iMChatMessage_.get(i);
    }

    public int getIMChatMessageCount() {
        return this.iMChatMessage_.size();
    }

    public List<IMChatMessage> getIMChatMessageList() {
        return this.iMChatMessage_;
    }

    public IMChatMessageOrBuilder getIMChatMessageOrBuilder(int i) {
        return this.iMChatMessage_.get(i);
    }

    public List<? extends IMChatMessageOrBuilder> getIMChatMessageOrBuilderList() {
        return this.iMChatMessage_;
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public ToMessage getToMessage(int i) {
        return this.toMessage_.get(i);
    }

    public int getToMessageCount() {
        return this.toMessage_.size();
    }

    public List<ToMessage> getToMessageList() {
        return this.toMessage_;
    }

    public MessageLiteOrBuilder getToMessageOrBuilder(int i) {
        return this.toMessage_.get(i);
    }

    public List<? extends MessageLiteOrBuilder> getToMessageOrBuilderList() {
        return this.toMessage_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IMChatMessageList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(IMChatMessageList.DEFAULT_INSTANCE);
        }

        public Builder addAllIMChatMessage(Iterable<? extends IMChatMessage> iterable) {
            copyOnWrite();
            ((IMChatMessageList) this.instance).addAllIMChatMessage(iterable);
            return this;
        }

        public Builder addAllToMessage(Iterable<? extends ToMessage> iterable) {
            copyOnWrite();
            ((IMChatMessageList) this.instance).addAllToMessage(iterable);
            return this;
        }

        public Builder setSource(String str) {
            copyOnWrite();
            ((IMChatMessageList) this.instance).setSource(str);
            return this;
        }
    }
}
