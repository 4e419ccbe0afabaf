package unnamed;

import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;

/**
 * Encrypts a secret for the server the way the login and pay password screens do: the text
 * (the server's encrypt key followed by the password) through LatM.
 */
public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static String encrypt(String text) {
        return LatM.getInstance().ep(Utils.getApp(), text);
    }
}
