package unnamed;

/**
 * A file's name as the user gave it: an uploaded file is stored as "&lt;hash&gt;_name"; the hash
 * is dropped.
 */
public class NoCacheNameUtil {

    private NoCacheNameUtil() {
    }

    public static String toNoCacheName(String name) {
        return name == null ? null : name.replaceFirst("^[0-9a-fA-F]{16,64}_", "");
    }
}
