/*
 * Maps the numeric codes 0, 1 and 2 to enum constants for protobuf-lite, with UNRECOGNIZED
 * standing for any other number. The value map, the verifier and valueOf all delegate to
 * forNumber, so changing which numbers it accepts changes all three.
 */
package com.soltatra.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum SexType implements Internal.EnumLite {
    Secrecy(0),
    Man(1),
    Women(2),
    UNRECOGNIZED(-1);
    
    public static final int Man_VALUE = 1;
    public static final int Secrecy_VALUE = 0;
    public static final int Women_VALUE = 2;
    private static final Internal.EnumLiteMap<SexType> internalValueMap = new Internal.EnumLiteMap<SexType>() {
        @Override
        public SexType findValueByNumber(int number) {
            return SexType.forNumber(number);
        }
    };
    private final int value;

    public static final class SexTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new SexTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True only for 0, 1 and 2; 3 or -1 gives false.
            return SexType.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<SexType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SexTypeVerifier.VERIFIER;
    }

    /**
     * Any other number gives null, including -1, so UNRECOGNIZED is never returned here and
     * callers must map null themselves.
     */
    public static SexType forNumber(int value) {
        if (value == 0) {
            return Secrecy;
        }
        if (value == 1) {
            return Man;
        }
        if (value != 2) {
            return null;
        }
        return Women;
    }

    @Deprecated
    public static SexType valueOf(int value) {
        return forNumber(value);
    }

    private SexType(int value) {
        this.value = value;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so it throws instead of returning its stored -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
