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

public final class SharkUrl extends GeneratedMessageLite<SharkUrl, SharkUrl.SharkUrlBuilder> implements MessageLiteOrBuilder {
    public static final int EXT_FIELD_NUMBER = 4;
    public static final int LOGO_FIELD_NUMBER = 3;
    private static volatile Parser<SharkUrl> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private static final SharkUrl DEFAULT_INSTANCE = new SharkUrl();
    private String url_ = "";
    private String title_ = "";
    private String logo_ = "";
    private String ext_ = "";

    public static final class SharkUrlBuilder extends GeneratedMessageLite.Builder<SharkUrl, SharkUrlBuilder> implements MessageLiteOrBuilder {
        public SharkUrlBuilder() {
            super(SharkUrl.DEFAULT_INSTANCE);
        }
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearLogo() {
        this.logo_ = getDefaultInstance().getLogo();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public static SharkUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharkUrlBuilder newBuilder() {
        return (SharkUrlBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SharkUrlBuilder newBuilder(SharkUrl prototype) {
        return (SharkUrlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SharkUrl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void setLogo(String value) {
        value.getClass();
        this.logo_ = value;
    }

    private void setLogoBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.logo_ = value.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public String getExt() {
        return this.ext_;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getUrl() {
        return this.url_;
    }

    public static Parser<SharkUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private SharkUrl() {
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getLogo() {
        return this.logo_;
    }

    public ByteString getLogoBytes() {
        return ByteString.copyFromUtf8(this.logo_);
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SharkUrl();
            case NEW_BUILDER:
                return new SharkUrlBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"url_", "title_", "logo_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharkUrl> parser = PARSER;
                if (parser == null) {
                    synchronized (SharkUrl.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SharkUrl.class, DEFAULT_INSTANCE);
    }
}
