/*
 * Maps the message kinds Text, Image, Audio and Video to the wire numbers 0 to 3 for protobuf
 * lite. Both the value map and the verifier go through forNumber, so a number outside 0 to 3 gets
 * null from the map and fails the range check.
 */
package com.soltatra.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum MessageType implements Internal.EnumLite {
    Text(0),
    Image(1),
    Audio(2),
    Video(3),
    UNRECOGNIZED(-1);
    
    public static final int Audio_VALUE = 2;
    public static final int Image_VALUE = 1;
    public static final int Text_VALUE = 0;
    public static final int Video_VALUE = 3;
    private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
        @Override
        public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
        }
    };
    private final int value;

    public static final class ValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new ValueVerifier();

        @Override
        public boolean isInRange(int number) {
            return MessageType.forNumber(number) != null;
        }
    }

    @Deprecated
    public static MessageType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Gives null for any other number: 4 yields null, and so does -1, which does not map back to
     * UNRECOGNIZED.
     */
    public static MessageType forNumber(int value) {
        if (value == 0) {
            return Text;
        }
        if (value == 1) {
            return Image;
        }
        if (value == 2) {
            return Audio;
        }
        if (value != 3) {
            return null;
        }
        return Video;
    }

    public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ValueVerifier.verifier;
    }

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws rather than
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
