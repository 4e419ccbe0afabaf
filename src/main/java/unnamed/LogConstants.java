package unnamed;

/**
 * Names of the app's own log files.
 */
public final class LogConstants {
    /** EventLogger's event file in the external cache folder. */
    public static final String FILE_NAME = "event_log.txt";

    private LogConstants() {
    }
}
