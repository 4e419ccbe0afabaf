package unnamed;

/**
 * Build-wide switches. useFcm: push goes through Firebase Cloud Messaging, whose service the
 * manifest registers.
 */
public final class AppFlags {

    public static boolean useFcm = true;

    private AppFlags() {
    }
}
