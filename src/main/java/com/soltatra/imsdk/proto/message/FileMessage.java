package com.soltatra.imsdk.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The body of a file message (IMChatMessage.file_message = 10):
 * string path = 1; string name = 2; string type = 3; int64 size = 4.
 */
public final class FileMessage extends GeneratedMessageLite<FileMessage, FileMessage.Builder>
        implements MessageLiteOrBuilder {
    private String path_ = "";
    private String name_ = "";
    private String type_ = "";
    private long size_;

    private FileMessage() {
    }

    public String getPath() {
        return path_;
    }

    public String getName() {
        return name_;
    }

    public String getType() {
        return type_;
    }

    public long getSize() {
        return size_;
    }

    public static FileMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FileMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FileMessage, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPath(String value) {
            copyOnWrite();
            instance.path_ = value;
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            instance.size_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002",
                        new Object[]{"path_", "name_", "type_", "size_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FileMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final FileMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FileMessage();
        GeneratedMessageLite.registerDefaultInstance(FileMessage.class, DEFAULT_INSTANCE);
    }

    public static FileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FileMessage> PARSER;
}
