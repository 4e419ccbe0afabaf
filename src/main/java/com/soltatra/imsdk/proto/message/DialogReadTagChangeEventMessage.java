package com.soltatra.imsdk.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The body of the server notice DialogReadTagChangeEventMessage (512, field 67). Its fields are
 * not known to the client; it carries none.
 */
public final class DialogReadTagChangeEventMessage extends
        GeneratedMessageLite<DialogReadTagChangeEventMessage, DialogReadTagChangeEventMessage.Builder>
        implements MessageLiteOrBuilder {

    private DialogReadTagChangeEventMessage() {
    }

    public static Builder newBuilder(DialogReadTagChangeEventMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DialogReadTagChangeEventMessage, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DialogReadTagChangeEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DialogReadTagChangeEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DialogReadTagChangeEventMessage.class) {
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

    private static final DialogReadTagChangeEventMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DialogReadTagChangeEventMessage();
        GeneratedMessageLite.registerDefaultInstance(DialogReadTagChangeEventMessage.class, DEFAULT_INSTANCE);
    }

    public static DialogReadTagChangeEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DialogReadTagChangeEventMessage> PARSER;
}
