/*
 * Encrypts strings with AES and returns the ciphertext as lowercase hex, using javax.crypto.
 * encrypt passes the string's bytes and the class's fixed key and IV through encryptAES under
 * AES/CBC/PKCS5Padding, hex-encodes the result in upper case, then lowercases it.
 * symmetricTemplate does the cipher work for any algorithm name and also handles DES key
 * derivation.
 */
package com.soltatra.base.oss.minio;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    private static final String ENCRYPT_KEY = "";
    private static final String ENCRYPT_IV = "";

    /**
     * AES encryption.
     *
     * @param data      The data.
     * @param key       The key.
     * @param transform The name of the transform.
     * @param iv        The init vector.
     * @return the encrypted bytes
     */
    public static byte[] encryptAES(byte[] data, byte[] key, String transform, byte[] iv) {
        return symmetricTemplate(data, key, "AES", transform, iv, true);
    }

    /**
     * Returns null instead of throwing, both for null or empty data or key and for any Throwable
     * raised during key setup or cipher work, such as a bad key length or an unknown
     * transformation. DES keys go through a SecretKeyFactory, while other algorithms wrap the raw
     * key bytes directly, and a null or empty iv means init without an IvParameterSpec.
     */
    private static byte[] symmetricTemplate(byte[] data,
                                            byte[] key,
                                            String algorithm,
                                            String transformation,
                                            byte[] iv,
                                            boolean isEncrypt) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            SecretKey secretKey;
            if ("DES".equals(algorithm)) {
                DESKeySpec desKey = new DESKeySpec(key);
                // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
                secretKey = keyFactory.generateSecret(desKey);
            } else {
                secretKey = new SecretKeySpec(key, algorithm);
            }
            Cipher cipher = Cipher.getInstance(transformation);
            if (iv == null || iv.length == 0) {
                cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey);
            } else {
                cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null from encryptAES becomes "" in bytes2HexString, so encrypt yields an empty string on
     * failure rather than null.
     */
    private static String encryptAES2HexString(byte[] data, byte[] key, String transform, byte[] iv) {
        return bytes2HexString(encryptAES(data, key, transform, iv), true);
    }

    /**
     * A null data argument throws NullPointerException, because getBytes is called before any
     * check.
     */
    public static String encrypt(String data) {
        return encryptAES2HexString(data.getBytes(), ENCRYPT_KEY.getBytes(), "AES/CBC/PKCS5Padding", ENCRYPT_IV.getBytes()).toLowerCase();
    }

    private static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Bytes to hex string.
     * <p>e.g. bytes2HexString(new byte[] { 0, (byte) 0xa8 }, true) returns "00A8"</p>
     *
     * @param bytes       The bytes.
     * @param isUpperCase True to use upper case, false otherwise.
     * @return hex string
     */
    public static String bytes2HexString(byte[] bytes, boolean isUpperCase) {
        if (bytes == null) return "";
        char[] hexDigits = isUpperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int len = bytes.length;
        if (len <= 0) return "";
        // Each input byte produces exactly two hex characters, so the output length is len << 1,
        // twice the byte count.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The high nibble is written before the low one, and masking after the shift discards
            // sign bits: (byte) 0xa8 is -88, -88 >> 4 is -6, and -6 & 0x0f is 10, giving 'A'; 0xa8
            // & 0x0f is 8, giving '8'.
            ret[j++] = hexDigits[bytes[i] >> 4 & 0x0f];
            ret[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
}
