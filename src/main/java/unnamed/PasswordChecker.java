package unnamed;

/** The login password's rule: printable ASCII only, with at least one letter and one digit. */
public class PasswordChecker {
    private PasswordChecker() {
    }

    /** Letters, digits and ASCII symbols only (no spaces, no other scripts). */
    public static boolean isAllowedInput(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x21 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    /** Allowed input holding at least one letter and one digit. */
    public static boolean matchesRule(String s) {
        return isAllowedInput(s) && s.matches(".*[A-Za-z].*") && s.matches(".*[0-9].*");
    }
}
