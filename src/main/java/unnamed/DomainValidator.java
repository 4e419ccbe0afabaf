package unnamed;

/**
 * Whether a typed server address is a host name or an IPv4 address, with an optional http(s)
 * scheme; the port is typed apart.
 */
public final class DomainValidator {
    private static final String LABEL = "[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?";

    private DomainValidator() {
    }

    public static boolean isValid(String domain) {
        return domain != null && domain.matches("(https?://)?" + LABEL + "(\\." + LABEL + ")*");
    }
}
