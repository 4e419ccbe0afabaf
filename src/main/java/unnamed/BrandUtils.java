/*
 * Detects the device maker by lower-cased substring match against Build.MANUFACTURER and
 * Build.BRAND; each check goes through the shared helper except isRedmi, which looks at the brand
 * alone.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

/** The device maker, read from Build, for the keep-alive guide. */
public class BrandUtils {
    private BrandUtils() {
    }

    /** Build.MANUFACTURER in lower case. */
    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    /**
     * A match in either field counts, and a null brand counts as no match.
     */
    private static boolean is(String name) {
        return getManufacturer().contains(name)
                || (Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ROOT).contains(name));
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isOnePlus() {
        return is("oneplus");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isXiaomi() {
        // A device whose brand contains "redmi" is excluded here even when its maker contains
        // "xiaomi", so isXiaomi and isRedmi are never both true.
        return is("xiaomi") && !isRedmi();
    }

    public static boolean isRedmi() {
        return Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ROOT).contains("redmi");
    }

    public static boolean isSmartisan() {
        return is("smartisan");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }
}
