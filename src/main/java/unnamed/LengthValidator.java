package unnamed;

/** The length rule of accounts and passwords: 6 to 16 characters. */
public final class LengthValidator {
    public static final int MIN = 6;
    public static final int MAX = 16;

    private LengthValidator() {
    }

    public static boolean isValidLength(String text) {
        return text != null && text.length() >= MIN && text.length() <= MAX;
    }
}
