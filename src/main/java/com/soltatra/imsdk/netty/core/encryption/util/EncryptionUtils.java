package com.soltatra.imsdk.netty.core.encryption.util;

import android.util.Base64;

import io.netty.buffer.ByteBuf;

/**
 * 加密工具类
 *
 */
public final class EncryptionUtils {

    private EncryptionUtils() {
        // 防止实例化
    }

    // ==================== 通用工具方法 ====================

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @param maxLength 最大显示长度
     * @return 十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes, int maxLength) {
        return toHex(bytes, HexOptions.withMaxLength(maxLength));
    }


    /**
     * 将字节数组转换为十六进制字符串（简化版）
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        return toHex(bytes, HexOptions.defaultOptions());
    }

    /**
     * 将ByteBuf转换为十六进制字符串
     *
     * @param buffer    ByteBuf缓冲区
     * @param maxLength 最大显示长度
     * @return 十六进制字符串
     */
    public static String bufferToHexString(ByteBuf buffer, int maxLength) {
        return toHex(buffer, HexOptions.withMaxLength(maxLength));
    }

    /**
     * 通用十六进制转换方法（支持字节数组）
     *
     * @param bytes 字节数组
     * @param options 格式化选项
     * @return 十六进制字符串
     */
    public static String toHex(byte[] bytes, HexOptions options) {
        if (bytes == null) {
            return options.nullValue;
        }
        if (bytes.length == 0) {
            return options.emptyValue;
        }

        // Caps output at maxLength bytes. With spaces, {0x0a, 0x0b, 0x0c, 0x0d, 0x0e} and
        // maxLength 3 give "0a 0b 0c..."; no space follows the last byte, so "..." comes right
        // after it. A zero or negative maxLength prints no bytes.
        int actualLength = Math.min(bytes.length, options.maxLength);
        StringBuilder hexString = new StringBuilder();

        for (int i = 0; i < actualLength; i++) {
            // Masking turns the signed byte into 0..255, so each byte prints as exactly two
            // digits; without it, 0xFF would print as ffffffff.
            hexString.append(String.format("%02x", bytes[i] & 0xFF));
            if (options.withSpaces && i < actualLength - 1) {
                hexString.append(" ");
            }
        }

        // 添加截断标记
        if (options.showTruncated && bytes.length > options.maxLength) {
            hexString.append("...");
        }

        return hexString.toString();
    }

    /**
     * 将ByteBuf转换为十六进制字符串（简化版）
     *
     * @param buffer ByteBuf缓冲区
     * @return 十六进制字符串
     */
    public static String bufferToHexString(ByteBuf buffer) {
        return toHex(buffer, HexOptions.defaultOptions());
    }

    /**
     * 通用十六进制转换方法（支持ByteBuf）
     * <p>
     * 从读取指针处读取，不会修改读取指针
     *
     * @param buffer  ByteBuf缓冲区
     * @param options 格式化选项
     * @return 十六进制字符串
     */
    public static String toHex(ByteBuf buffer, HexOptions options) {
        // A null buffer returns emptyValue, not nullValue, unlike the byte-array overload.
        if (buffer == null || buffer.readableBytes() == 0) {
            return options.emptyValue;
        }

        // 限制读取长度
        int actualLength = Math.min(buffer.readableBytes(), options.maxLength);
        byte[] temp = new byte[actualLength];

        // Reads at an absolute index, so readerIndex and writerIndex stay where they were and the
        // buffer can still be sent or decoded after logging. Only the first actualLength bytes are
        // copied: 100 readable bytes with maxLength 64 copy 64.
        buffer.getBytes(buffer.readerIndex(), temp);

        // 复用字节数组转换逻辑
        HexOptions byteOptions = (options.showTruncated &&
                buffer.readableBytes() > options.maxLength) ?
                options :
                new HexOptions(options.withSpaces, options.nullValue, options.emptyValue, actualLength, false);

        return toHex(temp, byteOptions) + ((options.showTruncated &&
                buffer.readableBytes() > options.maxLength) ? "..." : "");
    }

    /**
     * 十六进制转换选项
     */
    public static class HexOptions {
        public final boolean withSpaces;
        public final String nullValue;
        public final String emptyValue;
        public final int maxLength;
        public final boolean showTruncated;

        private HexOptions(boolean withSpaces, String nullValue, String emptyValue,
                           int maxLength, boolean showTruncated) {
            this.withSpaces = withSpaces;
            this.nullValue = nullValue;
            this.emptyValue = emptyValue;
            this.maxLength = maxLength;
            this.showTruncated = showTruncated;
        }

        // 基础构造选项
        public static HexOptions defaultOptions() {
            // A null array prints "[]" here, the same as an empty one; withMaxLength prints "null"
            // instead.
            return new HexOptions(true, "[]", "[]",
                    Integer.MAX_VALUE, true);
        }

        public static HexOptions withMaxLength(int maxLength) {
            return new HexOptions(true, "null", "[]",
                    maxLength, true);
        }

        // 链式构造方法
        public HexOptions nullAs(String nullValue) {
            // Instances are immutable: each option method returns a new HexOptions and leaves the
            // receiver unchanged.
            return new HexOptions(withSpaces, nullValue, emptyValue, maxLength, showTruncated);
        }

        public HexOptions emptyAs(String emptyValue) {
            return new HexOptions(withSpaces, nullValue, emptyValue, maxLength, showTruncated);
        }

        public HexOptions noSpaces() {
            return new HexOptions(false, nullValue, emptyValue, maxLength, showTruncated);
        }

        public static HexOptions compact() {
            // No length limit, separators or truncation mark, so the whole array prints as one run
            // of digits: {0x0a, 0xff} gives "0aff". Null and empty both give "".
            return new HexOptions(false, "", "",
                    Integer.MAX_VALUE, false);
        }
    }

    /**
     * 获取字节数组的十六进制字符串
     * (如果传输过程中 出现乱码 可以使用该方法 将乱码查看方式 由直接转换字符串 变为 查看其十六进制数 这样查看日志即可)
     *
     * @param bytes 字节数组
     * @return 十六进制字符串表示
     */
    public static String bytesToHexCompact(byte[] bytes) {
        return toHex(bytes, HexOptions.compact());
    }

    // ==================== 数据格式化方法 ====================

    /**
     * 将byte数组大小格式化为易读的字符串
     *
     * @param bytes 数组大小（字节）
     * @return 格式化后的字符串
     */
    public static String formatByteSize(long bytes) {
        // Examples: 512 gives "512 B", 1536 gives "1.5 KB". Negative sizes fall into this branch,
        // e.g. "-5 B". String.format uses the default locale, so the decimal separator may be a
        // comma.
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format("%.1f KB", bytes / 1024.0);
        }
        // 1024 * 1024 * 1024 is 1073741824, which still fits in int, so the comparison does not
        // overflow.
        if (bytes < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", bytes / (1024.0 * 1024.0));
        }
        return String.format("%.1f GB", bytes / (1024.0 * 1024.0 * 1024.0));
    }

    // ==================== 字节操作方法 ====================

    /**
     * 将short值写入字节数组
     *
     * @param array  目标字节数组
     * @param offset 偏移量
     * @param value  short值
     */
    public static void writeShort(byte[] array, int offset, short value) {
        // Big-endian: 0x1234 becomes {0x12, 0x34}. The array needs room up to offset + 1; if it
        // lacks it, the first byte is already written when the index exception is thrown.
        array[offset] = (byte) ((value >>> 8) & 0xFF);
        array[offset + 1] = (byte) (value & 0xFF);
    }

    /**
     * 从字节数组读取short值
     *
     * @param array  源字节数组
     * @param offset 偏移量
     * @return short值
     */
    public static short readShort(byte[] array, int offset) {
        // The low byte is masked so its sign does not spread into the high bits; the cast to short
        // keeps the sign, so {0xFF, 0xFE} reads as -2.
        return (short) (((array[offset] & 0xFF) << 8) | (array[offset + 1] & 0xFF));
    }

    /**
     * 将int值写入字节数组
     *
     * @param array  目标字节数组
     * @param offset 偏移量
     * @param value  int值
     */
    public static void writeInt(byte[] array, int offset, int value) {
        // Big-endian, most significant byte first: 0x01020304 becomes {1, 2, 3, 4} at
        // offset..offset+3, the order readInt expects.
        array[offset] = (byte) ((value >>> 24) & 0xFF);
        array[offset + 1] = (byte) ((value >>> 16) & 0xFF);
        array[offset + 2] = (byte) ((value >>> 8) & 0xFF);
        array[offset + 3] = (byte) (value & 0xFF);
    }

    /**
     * 从字节数组读取int值
     *
     * @param array  源字节数组
     * @param offset 偏移量
     * @return int值
     */
    public static int readInt(byte[] array, int offset) {
        // The top byte shifted by 24 lands in the sign bit, so negative values come out right
        // without a cast.
        return ((array[offset] & 0xFF) << 24) |
                ((array[offset + 1] & 0xFF) << 16) |
                ((array[offset + 2] & 0xFF) << 8) |
                (array[offset + 3] & 0xFF);
    }

    /**
     * 安全的字节数组比较（防时序攻击）
     *
     * @param a 数组1
     * @param b 数组2
     * @return 是否相等
     */
    public static boolean safeArrayEquals(byte[] a, byte[] b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a.length != b.length) return false;

        int result = 0;
        for (int i = 0; i < a.length; i++) {
            // Any differing bit stays set in result, and the loop never exits early, so run time
            // depends only on the length, not on where the first difference is. Null and length
            // mismatches still return before the loop.
            result |= a[i] ^ b[i];
        }
        return result == 0;
    }

    /**
     * 安全地复制字节数组
     *
     * @param array 源数组
     * @return 复制后的数组
     */
    public static byte[] safeCopyArray(byte[] array) {
        if (array == null) return null;
        // The elements are primitives, so the clone shares no state with the source; null passes
        // through as null.
        return array.clone();
    }

    /**
     * 验证字节数组长度
     *
     * @param array    数组
     * @param minLength 最小长度
     * @param maxLength 最大长度
     * @param name      数组名称（用于错误消息）
     */
    public static void validateLength(byte[] array, int minLength, int maxLength, String name) {
        // Null is checked first, so no length is read from a missing array. If minLength exceeds
        // maxLength, every array fails.
        if (array == null) {
            throw new IllegalArgumentException(name + "不能为null");
        }
        if (array.length < minLength) {
            throw new IllegalArgumentException(name + "长度不足: " + array.length + ", 最小长度: " + minLength);
        }
        if (array.length > maxLength) {
            throw new IllegalArgumentException(name + "长度过大: " + array.length + ", 最大长度: " + maxLength);
        }
    }

    /**
     * 检查长度是否在合法范围内
     *
     * @param length    长度值
     * @param minLength 最小长度
     * @param maxLength 最大长度
     * @param fieldName 字段名称（未使用）
     * @return 是否合法
     */
    public static boolean isValidLength(int length, int minLength, int maxLength, String fieldName) {
        // Both bounds are inclusive: a length equal to minLength or maxLength is valid.
        if (length < minLength) {
            return false;
        }
        if (length > maxLength) {
            return false;
        }
        return true;
    }

    // ==================== 异常构造方法 ====================

    /**
     * 异常构造工具
     */
    public static class ExceptionHelper {

        /**
         * The exception is returned, not thrown; the caller must throw it. Operation "encrypt"
         * gives the message "Failed to encrypt". Both helpers build the same checked Exception
         * type.
         */
        public static Exception encryptionException(String operation, Throwable cause) {
            return new Exception("Failed to " + operation, cause);
        }

        public static Exception decryptionException(String operation, Throwable cause) {
            return new Exception("Failed to " + operation, cause);
        }

        public static IllegalStateException invalidState(String message) {
            return new IllegalStateException(message);
        }

        public static IllegalArgumentException invalidParameter(String paramName, String value) {
            return new IllegalArgumentException(paramName + "无效: " + value);
        }

        public static SecurityException securityException(String message) {
            return new SecurityException(message);
        }
    }

    // ==================== 日志格式化方法 ====================

    /**
     * 日志格式化工具
     */
    public static class LogFormatter {
        private static final String SEPARATOR_LINE = "==================================================";
        private static final String SHORT_SEPARATOR = "=========================";

        /**
         * 通用日志块格式化方法
         *
         * @param header 日志头部
         * @param lines  日志内容行
         * @return 格式化后的日志字符串
         */
        public static String logBlock(String header, String... lines) {
            // Every line ends with a newline, and the block closes with the same text as
            // SHORT_SEPARATOR. A null element is appended as "null".
            StringBuilder sb = new StringBuilder();
            sb.append("=== ").append(header).append(" ===\n");
            for (String line : lines) {
                sb.append(line).append("\n");
            }
            sb.append("=========================");
            return sb.toString();
        }

        /**
         * 格式化密钥交换请求日志
         *
         * @param exchangeMode     交换模式
         * @param clientPublicKey  客户端公钥
         * @return 格式化后的日志字符串
         */
        public static String formatKeyExchangeRequest(String exchangeMode, byte[] clientPublicKey) {
            // NO_WRAP keeps the Base64 text on one line, so each entry stays a single line of the
            // block.
            String publicKeyBase64 = clientPublicKey != null ? Base64.encodeToString(clientPublicKey, Base64.NO_WRAP) : "null";

            return logBlock("发送密钥交换请求",
                    "交换模式: " + exchangeMode,
                    "发送的客户端公钥长度: " + (clientPublicKey != null ? clientPublicKey.length : 0),
                    "发送的客户端公钥(Base64): " + publicKeyBase64
            );
        }

        /**
         * 格式化数据日志
         *
         * @param name 数据名称
         * @param data 数据
         * @return 格式化后的日志字符串
         */
        public static String formatData(String name, byte[] data) {
            if (data == null) {
                return name + ": null";
            }
            // Null data is handled here, so the name is kept and toHex's nullValue is never
            // reached. Data longer than 32 bytes ends with "...".
            return name + "长度: " + data.length + ", " + name + "(hex): " + toHex(data, HexOptions.withMaxLength(32));
        }

        /**
         * 格式化源数据日志
         *
         * @param data   原始数据
         * @param prefix 前缀
         * @return 格式化后的日志字符串
         */
        public static String formatEncryptionInput(byte[] data, String prefix) {
            return logBlock(prefix + "加密前原始数据",
                    formatData("原始数据", data)
            );
        }

        /**
         * 格式化解密前接收数据日志
         *
         * @param data 接收数据
         * @return 格式化后的日志字符串
         */
        public static String formatDecryptionInput(byte[] data) {
            return logBlock("解密前接收数据",
                    formatData("接收数据", data)
            );
        }

        /**
         * 格式化处理器状态日志
         *
         * @param prefix  前缀
         * @param status  状态
         * @param details 详细信息
         * @return 格式化后的日志字符串
         */
        public static String formatProcessorStatus(String prefix, String status, String details) {
            return logBlock(prefix + status, details);
        }

        /**
         * 格式化加密输出日志
         *
         * @param encryptedData 加密后数据
         * @param iv            IV
         * @param hmac          HMAC
         * @param ciphertext    密文数据
         * @return 格式化后的日志字符串
         */
        public static String formatEncryptionOutput(byte[] encryptedData, byte[] iv, byte[] hmac, byte[] ciphertext) {
            return logBlock("加密后数据",
                    formatData("加密后数据", encryptedData),
                    formatData("IV", iv),
                    formatData("HMAC", hmac),
                    formatData("加密数据", ciphertext)
            );
        }

        /**
         * 格式化公钥交换信息
         *
         * @param publicKey 公钥数据
         * @param keyType   密钥类型
         * @return 格式化后的日志字符串
         */
        public static String formatKeyExchangeInfo(byte[] publicKey, String keyType) {
            return logBlock("接收服务器公钥",
                    keyType + "公钥长度: " + (publicKey != null ? publicKey.length : 0),
                    keyType + "公钥(Base64): " + (publicKey != null ? Base64.encodeToString(publicKey, Base64.NO_WRAP) : "null")
            );
        }

        /**
         * 格式化密钥交换调试信息
         *
         * @param clientPrivateKeyLength  客户端私钥长度
         * @param serverPublicKeyLength   服务器公钥长度
         * @param sharedSecretLength      共享密钥长度
         * @param sharedSecret            共享密钥
         * @param aesKey                  AES密钥
         * @return 格式化后的日志字符串
         */
        public static String formatKeyExchangeDebug(int clientPrivateKeyLength, int serverPublicKeyLength,
                                                     int sharedSecretLength, byte[] sharedSecret, byte[] aesKey) {
            return logBlock("密钥交换调试信息",
                    "客户端私钥长度: " + clientPrivateKeyLength,
                    "服务器公钥长度: " + serverPublicKeyLength,
                    "计算出的共享密钥长度: " + sharedSecretLength,
                    "共享密钥(hex): 已隐藏",
                    "共享密钥(Base64): 已隐藏",
                    "AES密钥长度: " + (aesKey != null ? aesKey.length : 0)
            );
        }

        /**
         * 格式化协议编码结果
         *
         * @param totalLength  总长度字段
         * @param noiseLength  扰乱长度字段（同时作为扰乱数据长度输出）
         * @param keyLength    公钥长度
         * @param bufferSize   缓冲区大小
         * @param noiseMin     最小保证长度
         * @return 格式化后的日志字符串
         */
        public static String formatProtocolEncoding(int totalLength, int noiseLength, int keyLength,
                                                    int bufferSize, int noiseMin) {
            return logBlock("编码结果",
                    "总长度字段: " + totalLength + " 字节",
                    "扰乱长度字段: " + noiseLength + " 字节 (最小保证: " + noiseMin + ")",
                    "公钥长度: " + keyLength + " 字节",
                    "扰乱数据长度: " + noiseLength + " 字节",
                    "最终缓冲区大小: " + bufferSize + " 字节"
            );
        }

        /**
         * 格式化协议内容日志
         *
         * @param content     消息内容
         * @param publicKey   公钥数据
         * @param noiseData   扰乱数据
         * @return 格式化后的日志字符串
         */
        public static String formatProtocolContent(ByteBuf content, byte[] publicKey, byte[] noiseData) {
            // toHex on the ByteBuf leaves its reader index untouched, so content can still be
            // written after it is logged.
            return logBlock("消息内容(HEX)",
                    "完整消息(前64字节): " + toHex(content, HexOptions.withMaxLength(64)),
                    "公钥数据(HEX): " + toHex(publicKey, HexOptions.withMaxLength(32)),
                    "扰乱数据(HEX): " + toHex(noiseData, HexOptions.withMaxLength(16))
            );
        }

        /**
         * 格式化解密后输出日志
         *
         * @param decryptedData 解密后数据
         * @param iv            IV
         * @param hmac         HMAC
         * @param encryptedData 加密数据
         * @return 格式化后的日志字符串
         */
        public static String formatDecryptionOutput(byte[] decryptedData, byte[] iv, byte[] hmac, byte[] encryptedData) {
            return logBlock("解密后数据",
                    formatData("解密后数据", decryptedData),
                    formatData("IV", iv),
                    formatData("HMAC", hmac),
                    formatData("加密数据", encryptedData)
            );
        }
    }
}
