package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Signs navigation requests: a plain text of the request fields joined by "&amp;", hashed with
 * SHA-256 (hex). The shipped signing secret is not in the sources, so none is mixed in.
 */
public final class SignatureUtil2 {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignatureUtil2() {
    }

    public static String generateNonce() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    public static String buildPlainText(String appId, int appType, String clientVersion, String region,
                                        String deviceType, long timestamp, String nonce) {
        return "app_id=" + appId + "&app_type=" + appType + "&client_version=" + clientVersion
                + "&region=" + (region == null ? "" : region) + "&device_type=" + deviceType
                + "&timestamp=" + timestamp + "&nonce=" + nonce;
    }

    public static String sign(String plainText) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(plainText.getBytes(StandardCharsets.UTF_8)));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
