package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Pinyin of names for sorting and the A–Z index: Han characters through the platform's ICU
 * transliterator (Android 10+); on older systems the text is used as it is.
 */
public final class PinyinUtils {
    private static Object transliterator;

    private PinyinUtils() {
    }

    /** The syllables in lower case, tone marks removed, separated by single spaces. */
    private static synchronized String syllables(String text) {
        if (text == null) {
            return "";
        }
        String latin = text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transliterator == null) {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            latin = ((android.icu.text.Transliterator) transliterator).transliterate(text);
        }
        return latin.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    /** The whole pinyin without spaces ("张三" → "zhangsan"). */
    public static String getPinyin(String text) {
        return syllables(text).replace(" ", "");
    }

    public static String toPinyin(String text) {
        return getPinyin(text);
    }

    /** The first letter of each syllable ("张三" → "zs"). */
    public static String getJianpin(String text) {
        StringBuilder sb = new StringBuilder();
        for (String s : syllables(text).split(" ")) {
            if (!s.isEmpty()) {
                sb.append(s.charAt(0));
            }
        }
        return sb.toString();
    }

    /** The index letter: the pinyin's first letter in upper case, or "#" when it is not A–Z. */
    public static String getFirstLetter(String text) {
        String py = getPinyin(text);
        char c = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
