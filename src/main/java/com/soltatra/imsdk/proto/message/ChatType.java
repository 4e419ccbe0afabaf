/*
 * Converts chat-type wire numbers 0 to 6 to enum constants and back under the protobuf-lite
 * EnumLite contract. forNumber is the one lookup that valueOf, the value map and the verifier all
 * delegate to, so a new constant needs a case there or it will be treated as unknown.
 * ChatMessageError.getChatType calls forNumber and turns its null result into UNRECOGNIZED.
 */
package com.soltatra.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum ChatType
        implements Internal.EnumLite {
    /**
     * <code>SingleChat = 0;</code>
     */
    SingleChat(0),
    /**
     * <code>GroupChat = 1;</code>
     */
    GroupChat(1),
    /**
     * <code>OpenChat = 2;</code>
     */
    OpenChat(2),
    /**
     * <code>GroupHair = 3;</code>
     */
    GroupHair(3),
    /**
     * <code>SystemNotice = 4;</code>
     */
    SystemNotice(4),
    /**
     * <code>ServerChat = 5;</code>
     */
    ServerChat(5),
    /**
     * <code>NetCallChat = 6;</code>
     */
    NetCallChat(6),
    /**
     * The -1 is never exposed: getNumber throws for this constant, and no forNumber case returns
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SingleChat = 0;</code>
     */
    public static final int SingleChat_VALUE = 0;
    /**
     * <code>GroupChat = 1;</code>
     */
    public static final int GroupChat_VALUE = 1;
    /**
     * <code>OpenChat = 2;</code>
     */
    public static final int OpenChat_VALUE = 2;
    /**
     * <code>GroupHair = 3;</code>
     */
    public static final int GroupHair_VALUE = 3;
    /**
     * <code>SystemNotice = 4;</code>
     */
    public static final int SystemNotice_VALUE = 4;
    /**
     * <code>ServerChat = 5;</code>
     */
    public static final int ServerChat_VALUE = 5;
    /**
     * <code>NetCallChat = 6;</code>
     */
    public static final int NetCallChat_VALUE = 6;
    /**
     * Lets the protobuf runtime look up constants by number; it delegates to forNumber, so both
     * agree, including null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<ChatType> internalValueMap =
            new Internal.EnumLiteMap<ChatType>() {
                @Override
                public ChatType findValueByNumber(int number) {
                    return ChatType.forNumber(number);
                }
            };
    private final int value;

    private ChatType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for any number outside 0 to 6, so forNumber(7) and
     * forNumber(-1) both give null and callers must handle that themselves.
     */
    public static ChatType forNumber(int value) {
        switch (value) {
            case 0:
                return SingleChat;
            case 1:
                return GroupChat;
            case 2:
                return OpenChat;
            case 3:
                return GroupHair;
            case 4:
                return SystemNotice;
            case 5:
                return ServerChat;
            case 6:
                return NetCallChat;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChatType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChatTypeVerifier.INSTANCE;
    }

    /**
     * Throws IllegalArgumentException for UNRECOGNIZED so an unknown value is never written out as
     * -1; ChatMessageError.setChatType(UNRECOGNIZED) fails here.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Accepts a number exactly when forNumber knows it, so 0 to 6 pass and anything else,
     * including -1, fails.
     */
    public static final class ChatTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ChatTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return ChatType.forNumber(number) != null;
        }
    }
}
