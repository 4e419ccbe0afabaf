package unnamed;

/** Text of the boot error rows: null shows as an empty text, and long texts are cut with "...". */
public final class DisplayTextFormatter {
    private static final int MAX = 200;

    private DisplayTextFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.length() > MAX ? text.substring(0, MAX) + "..." : text;
    }
}
