package unnamed;

/** Whether a user has a gesture lock (see PatternManager). */
public class PatternLockUtils {
    private PatternLockUtils() {
    }

    public static boolean hasPatternLock(String uid) {
        return PatternManager.getPattern(uid) != null;
    }
}
