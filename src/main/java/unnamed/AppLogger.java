/*
 * Wraps android.util.Log: every public method only picks a priority and passes its parts to print,
 * with six names for DEBUG, two each for INFO and WARN, and three for ERROR.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log. Each call takes the message parts, or a tag and then the parts, which are joined
 * with spaces: {@code AppLogger.info(TAG, "connected", host)}.
 */
public class AppLogger {

    private static final String TAG = "App";

    public static void debug(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void d(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void b(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void c(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void log(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void logTag(Object... parts) {
        print(Log.DEBUG, parts);
    }

    public static void info(Object... parts) {
        print(Log.INFO, parts);
    }

    public static void i(Object... parts) {
        print(Log.INFO, parts);
    }

    public static void warn(Object... parts) {
        print(Log.WARN, parts);
    }

    public static void logWarn(Object... parts) {
        print(Log.WARN, parts);
    }

    public static void error(Object... parts) {
        print(Log.ERROR, parts);
    }

    public static void e(Object... parts) {
        print(Log.ERROR, parts);
    }

    public static void f(Object... parts) {
        print(Log.ERROR, parts);
    }

    /**
     * With two or more parts the first is always taken as the tag, so debug("a", "b") logs "b"
     * under tag "a"; with one part that part is the message under TAG, and with none an empty
     * message goes out under TAG.
     */
    private static void print(int priority, Object... parts) {
        int first = parts.length > 1 ? 1 : 0;
        StringBuilder message = new StringBuilder();
        for (int i = first; i < parts.length; i++) {
            // Spaces go only between parts, so info("Net", "up", 3) yields "up 3", and a null part
            // prints as "null".
            if (i > first) {
                message.append(' ');
            }
            message.append(parts[i]);
        }
        Log.println(priority, first == 1 ? String.valueOf(parts[0]) : TAG, message.toString());
    }
}
