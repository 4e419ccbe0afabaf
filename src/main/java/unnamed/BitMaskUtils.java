/*
 * Masks groups of bits out of an int and ORs them back together. Each extract method ANDs its
 * input with one fixed mask and returns the bits in place, without shifting them. withFlags and
 * withDefaults build on combineFlags and always add 0x80.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BitMaskUtils {
    @SuppressLint("WrongConstant")
    public static int extractFlag40(int value) {
        return value & 0x40;   // 6 bit
    }

    @SuppressLint("WrongConstant")
    public static int extractFlag20(int value) {
        return value & 0x20;   // 5 bit
    }

    @SuppressLint("WrongConstant")
    public static int extractHorizontalGravity(int value) {
        // Keeps only the low three bits, so the result is 0 to 7; for example 45 (0x2D) gives 5.
        return value & 7;
    }

    @SuppressLint("WrongConstant")
    public static int extractFlag18(int value) {
        return value & 0x18;   // 3,4 bit
    }

    @SuppressLint("WrongConstant")
    public static int extractFlag180(int value) {
        // The result can only be 0, 0x80, 0x100 or 0x180.
        return value & 0x180;   // 7,8 bit
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(
            int gravity,
            int width,
            int height,
            int flag40,
            int flag20
    ) {
        return gravity | width | height | flag40 | flag20;
    }

    public static int withDefaults(int gravity) {
        // With both extra flags zero the result is gravity | 0x80, so 3 becomes 131.
        return withFlags(gravity, 0, 0);
    }

    public static int withFlags(int gravity, int flag40, int flag20) {
        // OR ignores argument order, so this comes to gravity | flag40 | flag20 | 0x80.
        return combineFlags(gravity, flag40, flag20, 0, 128);
    }


}
