/*
 * Provides static helpers for authenticated symmetric encryption that keep no state between calls.
 * SHA-256 turns token material into a 32-byte AES key, AES/CBC/PKCS5Padding encrypts and decrypts
 * under that key with a 16-byte IV, and HMAC-SHA256 tags and checks ciphertext. encrypt and
 * decrypt check key and IV lengths before touching the cipher and rethrow cipher failures wrapped
 * in a plain Exception. The only shared object is one SecureRandom, which supplies IVs and the
 * self-test key.
 */
package com.soltatra.imsdk.netty.core.encryption;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppLogger;

/**
 * AES加密管理器
 * 提供AES-256加密解密和HMAC-SHA256签名验证功能
 */
public class AesEncryptionManager {
    private static final String TAG = "AesEncryptionManager";

    // AES-256密钥长度（32字节）
    private static final int KEY_LENGTH = 32;

    // IV向量长度（16字节）
    private static final int IV_LENGTH = 16;

    // HMAC-SHA256算法名称
    private static final String HMAC_ALGORITHM = "HmacSHA256";

    // AES算法名称
    private static final String AES_ALGORITHM = "AES/CBC/PKCS5Padding";

    // AES密钥算法
    private static final String KEY_ALGORITHM = "AES";

    // 随机数生成器
    private static final SecureRandom secureRandom = new SecureRandom();

    /**
     * 计算HMAC-SHA256签名
     *
     * @param data 待签名数据
     * @param key 签名密钥
     * @return HMAC-SHA256签名值
     * @throws Exception 签名计算异常
     */
    public static byte[] calculateHmac(byte[] data, byte[] key) throws Exception {
        // The length is logged inside the try, so null data becomes a wrapped Exception rather
        // than a bare NullPointerException.
        try {
            AppLogger.debug(TAG, "开始计算HMAC-SHA256，数据长度: " + data.length);

            // A new Mac is made on each call, so calls never share cipher state; HMAC-SHA256
            // output is 32 bytes.
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            // SecretKeySpec rejects a null or empty key with IllegalArgumentException, which the
            // catch below also wraps.
            SecretKeySpec keySpec = new SecretKeySpec(key, HMAC_ALGORITHM);
            mac.init(keySpec);

            byte[] result = mac.doFinal(data);
            AppLogger.debug(TAG, "HMAC-SHA256计算完成，长度: " + result.length);
            return result;
        } catch (Exception e) {
            AppLogger.e(TAG, "HMAC-SHA256计算失败: " + e.getMessage());
            throw new Exception("Failed to calculate HMAC", e);
        }
    }

    /**
     * 验证HMAC-SHA256签名
     *
     * @param data 待验证数据
     * @param key 签名密钥
     * @param expectedHmac 预期签名值
     * @return true如果签名验证通过
     * @throws Exception 验证异常
     */
    public static boolean verifyHmac(byte[] data, byte[] key, byte[] expectedHmac) throws Exception {
        try {
            AppLogger.debug(TAG, "开始验证HMAC-SHA256");

            byte[] calculatedHmac = calculateHmac(data, key);
            // isEqual compares in time that does not depend on where the bytes differ; arrays of
            // different lengths are unequal.
            boolean isValid = MessageDigest.isEqual(calculatedHmac, expectedHmac);

            AppLogger.debug(TAG, "HMAC-SHA256计算完成，结果: " + isValid);
            return isValid;
        } catch (Exception e) {
            AppLogger.e(TAG, "HMAC-SHA256验证失败: " + e.getMessage());
            // A failure inside calculateHmac arrives here already wrapped, so the cause chain is
            // two levels deep.
            throw new Exception("Failed to verify HMAC", e);
        }
    }

    /**
     * 派生AES密钥
     * 对输入数据做SHA-256摘要得到AES密钥
     *
     * @param tokenData Token数据
     * @param timestampData 时间戳数据（可为空）
     * @param keyData 密钥数据（可为空）
     * @return 派生的AES密钥 (32字节)
     * @throws Exception 派生异常
     */
    public static byte[] deriveAESKey(byte[] tokenData, byte[] timestampData, byte[] keyData) throws Exception {
        try {
            AppLogger.debug(TAG, "开始派生AES密钥...");

            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

            // 摘要输入顺序：timestamp + token + key
            if (timestampData != null) {
                // Inputs are fed in the order timestamp, token, key, and a null part is skipped,
                // so deriveAESKey(t) equals the SHA-256 of t alone.
                sha256.update(timestampData);
            }
            // A null token throws NullPointerException here, and the catch below wraps it.
            sha256.update(tokenData);
            if (keyData != null) {
                sha256.update(keyData);
            }

            // SHA-256 yields 32 bytes, exactly KEY_LENGTH, so the result passes isValidKey and can
            // go straight to encrypt.
            byte[] derivedKey = sha256.digest();
            AppLogger.debug(TAG, "AES密钥派生完成，长度: " + derivedKey.length);
            return derivedKey;
        } catch (Exception e) {
            AppLogger.e(TAG, "AES密钥派生失败: " + e.getMessage());
            throw new Exception("Failed to derive AES key", e);
        }
    }

    /**
     * 派生AES密钥（简化版本）
     * 仅使用Token数据派生密钥
     *
     * @param tokenData Token数据
     * @return 派生的AES密钥 (32字节)
     * @throws Exception 派生异常
     */
    public static byte[] deriveAESKey(byte[] tokenData) throws Exception {
        return deriveAESKey(tokenData, null, null);
    }

    /**
     * AES加密数据
     * 使用标准AES加密实现
     *
     * @param plainData 原始数据
     * @param key AES密钥 (32字节)
     * @param iv IV向量 (16字节)
     * @return 加密后的数据
     * @throws Exception 加密异常
     */
    public static byte[] encrypt(byte[] plainData, byte[] key, byte[] iv) throws Exception {
        // Validation runs outside the try, so bad arguments surface as IllegalArgumentException
        // and are not wrapped.
        validateParameters(plainData, key, iv);

        try {
            AppLogger.debug(TAG, "开始AES加密，原始长度: " + plainData.length);

            // 创建AES密钥和加密器
            SecretKeySpec keySpec = new SecretKeySpec(key, KEY_ALGORITHM);
            javax.crypto.spec.IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // PKCS5 padding adds 1 to 16 bytes, so the output is the next multiple of 16 above the
            // input length: 28 bytes become 32, and 32 become 48.
            byte[] encryptedData = cipher.doFinal(plainData);
            AppLogger.debug(TAG, "AES加密完成，加密后长度: " + encryptedData.length);

            return encryptedData;
        } catch (Exception e) {
            AppLogger.e(TAG, "AES加密失败: " + e.getMessage());
            throw new Exception("Failed to encrypt data", e);
        }
    }

    /**
     * AES解密数据
     * 使用标准AES解密实现
     *
     * @param encryptedData 加密数据
     * @param key AES密钥 (32字节)
     * @param iv IV向量 (16字节)
     * @return 解密后的数据
     * @throws Exception 解密异常
     */
    public static byte[] decrypt(byte[] encryptedData, byte[] key, byte[] iv) throws Exception {
        validateParameters(encryptedData, key, iv);

        try {
            AppLogger.debug(TAG, "开始AES解密，加密长度: " + encryptedData.length);

            // 创建AES密钥和解密器
            SecretKeySpec keySpec = new SecretKeySpec(key, KEY_ALGORITHM);
            javax.crypto.spec.IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // doFinal throws if the input length is not a multiple of 16 or the padding fails to
            // check, and the catch below wraps that error.
            byte[] decryptedData = cipher.doFinal(encryptedData);
            AppLogger.debug(TAG, "AES解密完成，解密后长度: " + decryptedData.length);

            return decryptedData;
        } catch (Exception e) {
            AppLogger.e(TAG, "AES解密失败: " + e.getMessage());
            throw new Exception("Failed to decrypt data", e);
        }
    }

    /**
     * 生成随机IV向量
     *
     * @return 16字节的随机IV向量
     */
    public static byte[] generateRandomIV() {
        byte[] iv = new byte[IV_LENGTH];
        // Each call draws new bytes from the shared SecureRandom, so every message gets a fresh
        // random IV.
        secureRandom.nextBytes(iv);
        AppLogger.debug(TAG, "生成随机IV，长度: " + iv.length);
        return iv;
    }

    /**
     * 验证加密参数
     */
    private static void validateParameters(byte[] data, byte[] key, byte[] iv) {
        // Empty input is refused even though PKCS5 padding could encrypt it, so a zero-length
        // payload cannot pass through encrypt or decrypt.
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("数据不能为空");
        }

        if (!isValidKey(key)) {
            throw new IllegalArgumentException("AES密钥无效，必须是32字节长度");
        }

        if (!isValidIV(iv)) {
            throw new IllegalArgumentException("IV无效，必须是16字节长度");
        }
    }

    /**
     * 验证AES密钥是否有效
     */
    public static boolean isValidKey(byte[] key) {
        // Only 32-byte keys pass, so 16- and 24-byte AES keys are refused.
        return key != null && key.length == KEY_LENGTH;
    }

    /**
     * 验证IV是否有效
     */
    public static boolean isValidIV(byte[] iv) {
        return iv != null && iv.length == IV_LENGTH;
    }

    /**
     * 清除敏感数据内存
     * 安全擦除内存中的敏感数据
     */
    public static void clearSecretData(byte[] data) {
        if (data != null) {
            // Overwrites the caller's array with zeros in place; the reference stays usable but
            // its contents are gone.
            java.util.Arrays.fill(data, (byte) 0);
            AppLogger.debug(TAG, "敏感数据已清零");
        }
    }

    /**
     * 测试AES加密功能
     */
    public static boolean testAESFunctionality() {
        try {
            AppLogger.debug(TAG, "开始AES功能测试...");

            // 生成测试数据
            byte[] testKey = new byte[KEY_LENGTH];
            // The test uses a random throwaway key, so it never depends on a real session key.
            secureRandom.nextBytes(testKey);

            byte[] testIV = generateRandomIV();
            String testMessage = "Hello, ZIM IMSDK Encryption!";
            // getBytes and new String both use the platform default charset, so the round trip
            // matches; this 28-byte message encrypts to 32 bytes.
            byte[] plainData = testMessage.getBytes();

            // 加密
            byte[] encrypted = encrypt(plainData, testKey, testIV);

            // 解密
            byte[] decrypted = decrypt(encrypted, testKey, testIV);
            String decryptedMessage = new String(decrypted);

            // 验证
            boolean success = testMessage.equals(decryptedMessage);

            // 清理敏感数据
            clearSecretData(testKey);
            // Both arrays belong only to this test, so wiping them affects nothing else.
            clearSecretData(testIV);

            AppLogger.i(TAG, "AES功能测试" + (success ? "通过" : "失败"));
            return success;
        } catch (Exception e) {
            AppLogger.e(TAG, "AES功能测试失败: " + e.getMessage());
            // Any exception, including a wrapped cipher failure, is reported as false rather than
            // thrown.
            return false;
        }
    }
}
