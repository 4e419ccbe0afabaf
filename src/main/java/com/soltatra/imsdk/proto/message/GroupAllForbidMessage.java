package com.soltatra.imsdk.proto.message;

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

/**
 * <br>描述: 禁言组
 */
public final class GroupAllForbidMessage extends GeneratedMessageLite<GroupAllForbidMessage, GroupAllForbidMessage.GroupAllForbidMessageBuilder>
        implements MessageLiteOrBuilder {
    /** 对象id */
    public static final int UID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> uid_ = GeneratedMessageLite.emptyProtobufList();

    /** 群组id */
    public static final int GID_FIELD_NUMBER = 2;
    private String gid_ = "";

    private GroupAllForbidMessage() {
    }

    private void ensureUidIsMutable() {
        Internal.ProtobufList<String> tmp = uid_;
        if (!tmp.isModifiable()) {
            uid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public int getUidCount() {
        return uid_.size();
    }

    public String getUid(int index) {
        return uid_.get(index);
    }

    public List<String> getUidList() {
        return uid_;
    }

    public com.google.protobuf.ByteString
            getUidBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_.get(index));
    }

    private void setUid(
            int index, String value) {
        value.getClass();

        ensureUidIsMutable();
        uid_.set(index, value);
    }

    private void addUid(
            String value) {
        value.getClass();

        ensureUidIsMutable();
        uid_.add(value);
    }

    private void addAllUid(
            Iterable<String> values) {
        ensureUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uid_);
    }

    private void clearUid() {
        uid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureUidIsMutable();
        uid_.add(value.toStringUtf8());

    }

    public String getGid() {
        return gid_;
    }
    public com.google.protobuf.ByteString
            getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static GroupAllForbidMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupAllForbidMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupAllForbidMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupAllForbidMessageBuilder newBuilder() {
        return (GroupAllForbidMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GroupAllForbidMessageBuilder newBuilder(GroupAllForbidMessage prototype) {
        return (GroupAllForbidMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <br>描述: 禁言组
     */
    public static final class GroupAllForbidMessageBuilder extends
            GeneratedMessageLite.Builder<
                    GroupAllForbidMessage, GroupAllForbidMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.soltatra.imsdk.proto.message.GroupAllForbidMessage.newBuilder()
        private GroupAllForbidMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupAllForbidMessage();
            case NEW_BUILDER:
                return new GroupAllForbidMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "gid_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GroupAllForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupAllForbidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupAllForbidMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }


    private static final GroupAllForbidMessage DEFAULT_INSTANCE;
    static {
        GroupAllForbidMessage defaultInstance = new GroupAllForbidMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupAllForbidMessage.class, defaultInstance);
    }

    public static Parser<GroupAllForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<GroupAllForbidMessage> PARSER;

}
