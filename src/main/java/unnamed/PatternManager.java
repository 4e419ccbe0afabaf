package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's gesture lock: the stored pattern (dot indexes 0..8 in drawing order) and the count of
 * wrong drawings since the last right one, kept in SPUtils under the user's uid.
 */
public class PatternManager {
    private static final String PATTERN = "pattern_lock_";
    private static final String ERRORS = "pattern_lock_errors_";

    private PatternManager() {
    }

    /** The stored pattern, or null when the user has none. */
    public static List<Integer> getPattern(String uid) {
        String stored = SPUtils.getInstance().getString(PATTERN + uid, "");
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        List<Integer> pattern = new ArrayList<>();
        for (String dot : stored.split(",")) {
            pattern.add(Integer.valueOf(dot));
        }
        return pattern;
    }

    public static void savePattern(String uid, List<Integer> pattern) {
        SPUtils.getInstance().put(PATTERN + uid, TextUtils.join(",", pattern), true);
    }

    public static int getErrorCount(String uid) {
        return SPUtils.getInstance().getInt(ERRORS + uid, 0);
    }

    public static void recordError(String uid) {
        SPUtils.getInstance().put(ERRORS + uid, getErrorCount(uid) + 1, true);
    }

    public static void resetErrorCount(String uid) {
        SPUtils.getInstance().remove(ERRORS + uid, true);
    }

    /** Ends a drawing attempt: the wrong drawings counted so far are forgotten; the pattern stays. */
    public static void clearPattern(String uid) {
        resetErrorCount(uid);
    }

    /** Removes the gesture lock itself. */
    public static void clearAll(String uid) {
        SPUtils.getInstance().remove(PATTERN + uid, true);
    }
}
