// Part of the stand-in server for tests (not the real backend): the password transform shared
// with the com.doo.lat stand-in.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The client sends a password as LatM.getInstance().ep(ctx, encryptKey + password), where
 * encryptKey is the data of /auth/account/v2/generateEncryptKey. The stand-in ep returns the
 * standard Base64 (with padding, no line breaks) of the UTF-8 bytes of its input; this class
 * undoes it.
 */
public final class PasswordCodec {
    public static final int KEY_INVALID = 403;

    private PasswordCodec() {
    }

    /** The password inside sent; a key this server did not issue, or one sent does not start with, answers 403. */
    public static String decode(State state, String encryptKey, String sent) {
        if (encryptKey == null || !state.encryptKeys.contains(encryptKey) || sent == null) {
            throw new ApiError(KEY_INVALID, "encrypt key invalid");
        }
        String plain;
        try {
            plain = new String(Base64.getDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(KEY_INVALID, "password not encoded with the key");
        }
        if (!plain.startsWith(encryptKey)) {
            throw new ApiError(KEY_INVALID, "password not encoded with the key");
        }
        return plain.substring(encryptKey.length());
    }
}
