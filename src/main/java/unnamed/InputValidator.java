package unnamed;

/**
 * The character rules of the register form: an account is letters, digits and underscores; a
 * password takes the printable ASCII characters but spaces, and needs both a letter and a digit.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isAccount(String account) {
        return account != null && account.matches("[A-Za-z0-9_]+");
    }

    public static boolean isAllowedChar(String input) {
        return input != null && input.matches("[\\x21-\\x7E]+");
    }

    public static boolean isPasswordComplex(String password) {
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }
}
