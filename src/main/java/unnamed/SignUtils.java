package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Request keys of the HTTP DNS service: MD5 hex of the concatenated fields. */
public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(String text) {
        try {
            return SignatureUtil2.hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
