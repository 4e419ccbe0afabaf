package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the answers of the file service. A body signed with a key comes as Base64 of its AES
 * cipher text; with no key agreed the service answers plain JSON, which passes through.
 */
public final class SignatureUtil {

    private static final SignatureUtil INSTANCE = new SignatureUtil();

    private SignatureUtil() {
    }

    public static SignatureUtil getInstance() {
        return INSTANCE;
    }

    public String decode(String key, String body) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(body)) {
            return body;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(body, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("body not signed with the given key", e);
        }
    }
}
