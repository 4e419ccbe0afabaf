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

/**
 * <pre>
 *用户群组事件消息
 * </pre>
 */
public  final class UserGroupsEventMessage extends
        GeneratedMessageLite<UserGroupsEventMessage,
        UserGroupsEventMessage.Builder> implements
        MessageLiteOrBuilder {
    private UserGroupsEventMessage() {
        ugUuid_ = "";
        ugName_ = "";
    }
    public static final int UGUUID_FIELD_NUMBER = 1;
    private String ugUuid_;
    /**
     * <pre>
     * 群组UUID
     * </pre>
     *
     * <code>string ugUuid = 1;</code>
     */
    public String getUgUuid() {
        return ugUuid_;
    }
    /**
     * <pre>
     * 群组UUID
     * </pre>
     *
     * <code>string ugUuid = 1;</code>
     */
    public ByteString
    getUgUuidBytes() {
        return ByteString.copyFromUtf8(ugUuid_);
    }
    /**
     * <pre>
     * 群组UUID
     * </pre>
     *
     * <code>string ugUuid = 1;</code>
     */
    private void setUgUuid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ugUuid_ = value;
    }
    /**
     * <pre>
     * 群组UUID
     * </pre>
     *
     * <code>string ugUuid = 1;</code>
     */
    private void clearUgUuid() {

        ugUuid_ = getDefaultInstance().getUgUuid();
    }
    /**
     * <pre>
     * 群组UUID
     * </pre>
     *
     * <code>string ugUuid = 1;</code>
     */
    private void setUgUuidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ugUuid_ = value.toStringUtf8();
    }

    public static final int UGNAME_FIELD_NUMBER = 2;
    private String ugName_;
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string ugName = 2;</code>
     */
    public String getUgName() {
        return ugName_;
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string ugName = 2;</code>
     */
    public ByteString
    getUgNameBytes() {
        return ByteString.copyFromUtf8(ugName_);
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string ugName = 2;</code>
     */
    private void setUgName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ugName_ = value;
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string ugName = 2;</code>
     */
    private void clearUgName() {

        ugName_ = getDefaultInstance().getUgName();
    }
    /**
     * <pre>
     * 群组名称
     * </pre>
     *
     * <code>string ugName = 2;</code>
     */
    private void setUgNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ugName_ = value.toStringUtf8();
    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    private int operate_;
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     */
    public int getOperate() {
        return operate_;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     */
    private void setOperate(int value) {

        operate_ = value;
    }
    /**
     * <pre>
     * 操作类型
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     */
    private void clearOperate() {

        operate_ = 0;
    }

    public static final int OPERATEDATETIME_FIELD_NUMBER = 4;
    private long operateDateTime_;
    /**
     * <pre>
     * 发生时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     */
    public long getOperateDateTime() {
        return operateDateTime_;
    }
    /**
     * <pre>
     * 发生时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     */
    private void setOperateDateTime(long value) {

        operateDateTime_ = value;
    }
    /**
     * <pre>
     * 发生时间
     * </pre>
     *
     * <code>int64 operateDateTime = 4;</code>
     */
    private void clearOperateDateTime() {

        operateDateTime_ = 0L;
    }

    public static final int UGORDER_FIELD_NUMBER = 5;
    private int ugOrder_;
    /**
     * <pre>
     * 群组排序
     * </pre>
     *
     * <code>int32 ugOrder = 5;</code>
     */
    public int getUgOrder() {
        return ugOrder_;
    }
    /**
     * <pre>
     * 群组排序
     * </pre>
     *
     * <code>int32 ugOrder = 5;</code>
     */
    private void setUgOrder(int value) {

        ugOrder_ = value;
    }
    /**
     * <pre>
     * 群组排序
     * </pre>
     *
     * <code>int32 ugOrder = 5;</code>
     */
    private void clearUgOrder() {

        ugOrder_ = 0;
    }

    public static final int UGTYPE_FIELD_NUMBER = 6;
    private int ugType_;
    /**
     * <pre>
     * 群组类型
     * </pre>
     *
     * <code>int32 ugType = 6;</code>
     */
    public int getUgType() {
        return ugType_;
    }
    /**
     * <pre>
     * 群组类型
     * </pre>
     *
     * <code>int32 ugType = 6;</code>
     */
    private void setUgType(int value) {

        ugType_ = value;
    }
    /**
     * <pre>
     * 群组类型
     * </pre>
     *
     * <code>int32 ugType = 6;</code>
     */
    private void clearUgType() {

        ugType_ = 0;
    }

    public static UserGroupsEventMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupsEventMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupsEventMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupsEventMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupsEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserGroupsEventMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserGroupsEventMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupsEventMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserGroupsEventMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupsEventMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserGroupsEventMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserGroupsEventMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.soltatra.imsdk.proto.message.UserGroupsEventMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户群组事件消息
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.soltatra.imsdk.proto.message.UserGroupsEventMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.UserGroupsEventMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.soltatra.imsdk.proto.message.UserGroupsEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and encoded schema read by the lite runtime
                Object[] objects = {"ugUuid_", "ugName_", "operate_", "operateDateTime_", "ugOrder_", "ugType_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0004",
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (com.soltatra.imsdk.proto.message.UserGroupsEventMessage.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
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


    private static final UserGroupsEventMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserGroupsEventMessage();
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupsEventMessage.class, DEFAULT_INSTANCE);
    }

    public static UserGroupsEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupsEventMessage> PARSER;

    public static Parser<UserGroupsEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
