/*
 * Encodes and decodes the key-exchange frame for a direct TCP connection: a 2-byte total length, a
 * 2-byte noise length, the public key, then random noise. encodeKeyExchangeRequest picks the noise
 * length from a skewed random split and returns a newly allocated buffer.
 * tryDecodeKeyExchangeResponse reads such a frame back and reports every outcome as a DecodeResult
 * instead of throwing. getDebugInfo reads the same two length fields and restores the reader
 * index. The total length normally counts everything after itself, but the decoder also accepts a
 * value that includes its own 2 bytes.
 */
package com.soltatra.imsdk.netty.core.encryption.protocol;

import com.soltatra.imsdk.netty.core.encryption.util.EncryptionUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.security.SecureRandom;

import unnamed.AppLogger;

/**
 * 直接TCP连接密钥交换协议工具类
 * 专门用于处理直接TCP连接场景下的密钥交换协议
 *
 * 协议格式: [消息总长度(2字节)] [扰乱数据长度(2字节)] [公钥数据] [扰乱数据]
 *
 * 此类提供直接TCP场景下的密钥交换协议编解码功能。
 */
public class DirectTcpKeyExchangeProtocol {

    private static final String TAG = "DirectTcpKeyExchangeProtocol";

    // 密钥交换协议相关常量
    private static final int MAX_TOTAL_LENGTH = 65535;      // 最大总长度 64KB
    /**
     * Both sides require at least one noise byte, and the decoder rejects noise lengths outside
     * MIN_NOISE_LENGTH to MAX_NOISE_LENGTH.
     */
    private static final int MIN_NOISE_LENGTH = 1;          // 最小扰乱数据长度 1字节
    private static final int MAX_NOISE_LENGTH = 1024;       // 最大扰乱数据长度

    private static final SecureRandom random = new SecureRandom();

    /**
     * 解码结果包装类
     * 包含解码后的公钥数据和解码状态信息
     */
    public static class DecodeResult {
        /** 解码后的公钥数据 */
        public final byte[] publicKey;
        /** 是否解码成功 */
        public final boolean isValid;
        /** 解码结果消息 */
        public final String message;

        /**
         * 构造解码结果
         * @param publicKey 解码后的公钥数据
         * @param isValid 是否解码成功
         * @param message 解码结果消息
         */
        public DecodeResult(byte[] publicKey, boolean isValid, String message) {
            this.publicKey = publicKey;
            this.isValid = isValid;
            this.message = message;
        }
    }

    /**
     * 编码密钥交换请求
     * 构建格式: [消息总长度(2字节)] [扰乱数据长度(2字节)] [公钥数据] [扰乱数据]
     * 
     * 扰乱数据长度选择分布策略：
     * - 70%概率选择小扰乱数据(1~256字节)
     * - 30%概率选择大扰乱数据(256~1024字节)
     * 
     * @param publicKey 要编码的公钥数据
     * @return 编码后的ByteBuf，包含完整的协议数据
     */
    public static ByteBuf encodeKeyExchangeRequest(byte[] publicKey) {
        try {
            if (publicKey == null || publicKey.length == 0) {
                throw new IllegalArgumentException("公钥不能为空");
            }

            AppLogger.i(TAG, "开始编码直接TCP密钥交换请求");
            AppLogger.i(TAG, "原始公钥长度: " + publicKey.length);

            // 计算可用的最大扰乱数据长度，确保总长度不超过限制
            int maxAvailableNoiseLength = MAX_TOTAL_LENGTH - 2 - publicKey.length;
            // Only the 2-byte noise-length field is subtracted because the total excludes its own
            // field: a 65,000-byte key leaves 533 bytes of noise budget, and a 65,533-byte key
            // leaves 0 and is rejected.
            if (maxAvailableNoiseLength < MIN_NOISE_LENGTH) {
                throw new IllegalArgumentException("公钥长度过大，无法满足最小扰乱数据要求: " + publicKey.length);
            }

            // 实际使用的扰乱数据长度限制为不超过最大扰乱长度
            int actualMaxNoiseLength = Math.min(MAX_NOISE_LENGTH, maxAvailableNoiseLength);

            // 选择扰乱数据长度：70%概率选择小扰乱数据(1~256)，30%概率选择大扰乱数据(256~1024)
            int noiseLength;
            // Example: with a 32-byte key the cap is 1024, so about 70% of calls pick 1 to 256 and
            // the rest pick 256 to 1024; 256 is reachable from both branches.
            if(random.nextDouble() < 0.7) {
                // 70%概率选择小扰乱数据(1~256)
                int smallMaxLength = Math.min(256, actualMaxNoiseLength);
                // nextInt(n) returns 0 to n-1, so adding 1 with n equal to the small maximum
                // yields 1 to that maximum inclusive.
                noiseLength = MIN_NOISE_LENGTH + random.nextInt(smallMaxLength - MIN_NOISE_LENGTH + 1);
            } else {
                // 30%概率选择大扰乱数据(256~1024)，可用长度不超过256时退回到1~可用长度
                if (actualMaxNoiseLength > 256) {
                    noiseLength = random.nextInt(actualMaxNoiseLength - 256 + 1) + 256;
                } else {
                    // When the whole budget is 256 bytes or less, the large branch falls back to
                    // the same 1-to-cap range as the small branch.
                    noiseLength = MIN_NOISE_LENGTH + random.nextInt(actualMaxNoiseLength - MIN_NOISE_LENGTH + 1);
                }
            }
            byte[] noiseData = new byte[noiseLength];
            random.nextBytes(noiseData);

            AppLogger.c(TAG, "最大可用扰乱长度: " + maxAvailableNoiseLength);
            AppLogger.c(TAG, "扰乱数据长度限制: " + MIN_NOISE_LENGTH + "-" + actualMaxNoiseLength + " 字节");
            AppLogger.c(TAG, "实际扰乱数据长度: " + noiseLength + " 字节 (优化分布策略)");

            // 总长度 = 扰乱数据长度字段(2) + 公钥 + 扰乱数据
            int totalLength = 2 + noiseLength + publicKey.length;

            // 验证总长度不会超出限制
            if (totalLength > MAX_TOTAL_LENGTH) {
                throw new IllegalArgumentException("总数据长度超出限制: " + totalLength + " > " + MAX_TOTAL_LENGTH);
            }

            AppLogger.c(TAG, "总数据长度: " + totalLength);

            // 创建缓冲区 - 总长度加上2字节总长度字段
            ByteBuf buffer = Unpooled.buffer(2 + totalLength);

            // 写入总消息长度
            buffer.writeShort(totalLength);

            // 写入扰乱数据长度
            buffer.writeShort(noiseLength);

            // 写入公钥数据
            buffer.writeBytes(publicKey);

            // 写入扰乱数据
            buffer.writeBytes(noiseData);

            AppLogger.i(TAG, "直接TCP密钥交换请求编码完成");
            AppLogger.i(TAG, EncryptionUtils.LogFormatter.formatProtocolEncoding(
                totalLength, noiseLength, publicKey.length, buffer.readableBytes(), 1));
            AppLogger.i(TAG, EncryptionUtils.LogFormatter.formatProtocolContent(
                buffer, publicKey, noiseData));

            // The buffer is allocated here and handed to the caller, which takes it over from this
            // point.
            return buffer;
        } catch (Exception e) {
            AppLogger.e(TAG, "编码直接TCP密钥交换请求失败: " + e.getMessage());
            // Every failure, including the empty-key check above, surfaces as a RuntimeException
            // that wraps the original cause.
            throw new RuntimeException("Failed to encode key exchange request", e);
        }
    }

    /**
     * 尝试解码密钥交换响应
     * 从缓冲区中读取数据并尝试解码，如果数据不完整则等待更多数据
     * 
     * @param buffer 包含接收数据的缓冲区
     * @return 解码结果，包含解码后的公钥数据和解码状态
     */
    public static DecodeResult tryDecodeKeyExchangeResponse(ByteBuf buffer) {
        // Saved so that incomplete or failing input can be rewound to where this call started.
        int readerIndex = buffer.readerIndex();

        try {
            AppLogger.c(TAG, "尝试解码直接TCP密钥交换响应，数据长度: " + buffer.readableBytes());
            AppLogger.c(TAG, "接收数据(HEX前32字节): " +
                        EncryptionUtils.bufferToHexString(buffer, 32));

            // 检查是否有足够的数据读取消息总长度(2字节) + 扰乱数据长度(2字节)
            if (buffer.readableBytes() < 4) {
                // Nothing has been read yet, so the buffer is left untouched.
                return new DecodeResult(null, false, "数据长度不足");
            }

            // 读取消息总长度
            int totalLength = buffer.readUnsignedShort();

            // 验证总长度是否有效
            if (totalLength < 3 || totalLength > MAX_TOTAL_LENGTH) {
                // 3 is the smallest total that can hold the 2-byte noise-length field plus at
                // least one byte.
                return new DecodeResult(null, false, "总长度字段无效: " + totalLength);
            }

            int remainingBytes = buffer.readableBytes();

            // 兼容服务端使用“整个消息长度”（总长度含2字节前缀）：若等于剩余字节+2则按其剩余长度处理
            int adjustedExpected = totalLength;
            // Example: a total of 102 with 100 bytes left is read as a length counting its own 2
            // bytes, so 100 bytes are expected; a total of 100 with 100 left is used as is.
            if (totalLength == remainingBytes + 2) {
                adjustedExpected = totalLength - 2; // 按服务端视角，期望长度不含自身前缀
                AppLogger.c(TAG, "检测到服务端使用整个消息长度格式，调整期望数据长度为: " + adjustedExpected);
            }

            // Bytes beyond the expected length are allowed; only this frame's share is consumed,
            // and the rest stays in the buffer for the next read.
            if (remainingBytes < adjustedExpected) {
                // 数据不完整，重置读取位置等待更多数据
                buffer.readerIndex(readerIndex);
                // Rewinding to the saved index makes the next call read the total-length field
                // again once more data has arrived.
                return new DecodeResult(null, false, "数据不完整，等待更多数据。需要: " + adjustedExpected + ", 剩余: " + remainingBytes);
            }

            // 读取扰乱数据长度
            int noiseLength = buffer.readUnsignedShort();

            // 验证扰乱数据长度是否在有效范围内
            if (noiseLength < MIN_NOISE_LENGTH || noiseLength > MAX_NOISE_LENGTH) {
                return new DecodeResult(null, false, "扰乱长度超出范围: " + noiseLength + " (应为" + MIN_NOISE_LENGTH + "-" + MAX_NOISE_LENGTH + ")");
            }

            // 计算公钥数据长度（基于已调整的总长度）
            int publicKeyLength = adjustedExpected - 2 - noiseLength;

            // Example: an expected length of 100 with 40 noise bytes gives a 58-byte key; 98 or
            // more noise bytes leave no key and are rejected.
            if (publicKeyLength <= 0) {
                return new DecodeResult(null, false, "公钥长度无效: " + publicKeyLength);
            }

            // 读取公钥数据
            byte[] publicKey = new byte[publicKeyLength];
            // These reads stay within the buffer because the 2-byte noise field, the key and the
            // noise add up to the expected length already checked against the remaining bytes.
            buffer.readBytes(publicKey);

            // 直接跳过扰乱数据，不进行额外拷贝
            buffer.skipBytes(noiseLength);

            AppLogger.i(TAG, "直接TCP密钥交换响应解码成功，公钥长度: " + publicKeyLength + ", 扰乱长度: " + noiseLength + " (>=" + MIN_NOISE_LENGTH + ")");
            AppLogger.c(TAG, "解码成功，提取的公钥(HEX): " +
                        EncryptionUtils.bytesToHexString(publicKey, 32));
            return new DecodeResult(publicKey, true, "解码成功");

        } catch (Exception e) {
            AppLogger.e(TAG, "解码过程中发生异常: " + e.getMessage());
            // 重置读取位置，以便下次重新尝试
            buffer.readerIndex(readerIndex);
            // Exceptions are not propagated: the buffer is rewound to the starting index and the
            // failure is reported as an invalid result.
            return new DecodeResult(null, false, "解码异常: " + e.getMessage());
        }
    }

    /**
     * 获取用于调试的协议信息
     *
     * @param buffer 包含协议数据的缓冲区
     * @return 协议信息的字符串表示，用于调试和日志记录
     */
    public static String getDebugInfo(ByteBuf buffer) {
        try {
            int readerIndex = buffer.readerIndex();
            StringBuilder info = new StringBuilder();
            info.append("DirectTCP消息调试信息:\n");
            info.append("缓冲区可读字节数: ").append(buffer.readableBytes()).append("\n");
            info.append("消息内容(HEX前32字节): ").append(
                        EncryptionUtils.bufferToHexString(buffer, 32)).append("\n");

            // Fields are read only as far as the bytes allow, so a 3-byte buffer reports the total
            // length but no noise length.
            if (buffer.readableBytes() >= 2) {
                int totalLength = buffer.readUnsignedShort();
                info.append("总长度: ").append(totalLength).append(" (2字节)\n");

                if (buffer.readableBytes() >= 2) {
                    int noiseLength = buffer.readUnsignedShort();
                    info.append("扰乱长度: ").append(noiseLength).append("\n");
                    // This uses the decoder's formula without the self-inclusive length
                    // adjustment, so the figure can differ from what tryDecodeKeyExchangeResponse
                    // would extract.
                    info.append("预期公钥长度: ").append(totalLength - 2 - noiseLength).append("\n");
                    info.append("协议限制: 总长度≤").append(MAX_TOTAL_LENGTH).append(", 扰乱长度").append(MIN_NOISE_LENGTH).append("-").append(MAX_NOISE_LENGTH).append("\n");
                }
            }

            // Restoring the index means the reads above do not consume anything, so decoding can
            // follow on the same buffer.
            buffer.readerIndex(readerIndex); // 重置读取位置
            return info.toString();
        } catch (Exception e) {
            return "获取调试信息失败: " + e.getMessage();
        }
    }
}
