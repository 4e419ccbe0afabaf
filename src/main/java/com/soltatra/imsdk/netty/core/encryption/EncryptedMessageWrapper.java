/*
 * Splits and joins the body of an encrypted frame, which is a fixed-length IV, then a fixed-length
 * HMAC, then the ciphertext. fromByteArray copies the three parts out of a received body. For a
 * body that is too short it leaves all fields null, which isValid then rejects. toByteArray lays
 * the parts back out in the same order.
 */
package com.soltatra.imsdk.netty.core.encryption;

import java.util.Arrays;

/**
 * The body of an encrypted frame: [IV(16)] [HMAC-SHA256 of the ciphertext(32)] [AES ciphertext].
 */
public class EncryptedMessageWrapper {

    private static final int IV_LENGTH = 16;
    private static final int HMAC_LENGTH = 32;

    private final byte[] encryptedData;
    private final byte[] iv;
    private final byte[] hmac;

    public EncryptedMessageWrapper(byte[] encryptedData, byte[] iv, byte[] hmac) {
        this.encryptedData = encryptedData;
        this.iv = iv;
        this.hmac = hmac;
    }

    /** Splits a frame body; a body too short to hold IV, HMAC and one cipher block is invalid. */
    public static EncryptedMessageWrapper fromByteArray(byte[] data) {
        // A body of exactly 48 bytes would leave no ciphertext, so the test is <= and not <. For
        // example, a 60-byte body yields 12 bytes of ciphertext.
        if (data == null || data.length <= IV_LENGTH + HMAC_LENGTH) {
            return new EncryptedMessageWrapper(null, null, null);
        }
        // The constructor takes the ciphertext first, even though the ciphertext comes last in the
        // layout.
        return new EncryptedMessageWrapper(Arrays.copyOfRange(data, IV_LENGTH + HMAC_LENGTH, data.length),
                Arrays.copyOfRange(data, 0, IV_LENGTH), Arrays.copyOfRange(data, IV_LENGTH, IV_LENGTH + HMAC_LENGTH));
    }

    public boolean isValid() {
        return encryptedData != null && encryptedData.length > 0 && iv != null && iv.length == IV_LENGTH
                && hmac != null && hmac.length == HMAC_LENGTH;
    }

    public byte[] toByteArray() {
        // Call this only on a valid wrapper. A null part from a rejected body makes the length
        // read or the copies throw NullPointerException.
        byte[] out = new byte[IV_LENGTH + HMAC_LENGTH + encryptedData.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(hmac, 0, out, IV_LENGTH, HMAC_LENGTH);
        System.arraycopy(encryptedData, 0, out, IV_LENGTH + HMAC_LENGTH, encryptedData.length);
        return out;
    }

    public byte[] getEncryptedData() {
        return encryptedData;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getHmac() {
        return hmac;
    }
}
