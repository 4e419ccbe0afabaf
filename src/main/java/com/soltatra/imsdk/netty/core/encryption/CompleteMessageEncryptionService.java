/*
 * Adapts the AES-CBC and HMAC-SHA256 helpers to Netty ByteBufs. On the way out, the readable bytes
 * are encrypted under a fresh IV and tagged over the ciphertext, then packed into an
 * EncryptedMessageWrapper. That wrapper is framed by a CompleteMessageProtocolHeader in a
 * channel-allocated buffer. On the way in, the buffer must hold the wrapper bytes, which are
 * parsed, checked and decrypted. One aesKey serves both the cipher and the HMAC, so both ends need
 * the same 32 bytes.
 */
package com.soltatra.imsdk.netty.core.encryption;

import com.soltatra.imsdk.netty.core.encryption.protocol.CompleteMessageProtocolHeader;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import unnamed.AppLogger;

/**
 * 完整消息加密服务
 * 提供AES加密/解密支持
 */
public class CompleteMessageEncryptionService {

    private static final String TAG = "CompleteEncryptionService";

    /**
     * AES解密消息
     */
    public static ByteBuf decryptToByteBuf(ByteBuf encryptedData, byte[] aesKey) throws Exception {
        // The input is released before throwing only here; every other path leaves the input
        // buffer to the caller.
        if (aesKey == null) {
            releaseBuf(encryptedData);
            throw new IllegalStateException("AES密钥未准备好");
        }

        // Null input, or input with fewer than 12 readable bytes, is refused before any copying.
        if (encryptedData == null || encryptedData.readableBytes() < 12) {
            throw new IllegalArgumentException("加密数据无效或长度不足");
        }

        try {
            // 读取加密数据
            byte[] data = new byte[encryptedData.readableBytes()];
            // Copying consumes every readable byte and moves the reader index to the end.
            encryptedData.readBytes(data);

            // 解析加密消息包装
            EncryptedMessageWrapper wrapper = EncryptedMessageWrapper.fromByteArray(data);
            // The checks run in order: wrapper format, then the HMAC over the ciphertext, then
            // decryption, so altered bytes are rejected before the cipher sees them.
            if (!wrapper.isValid()) {
                throw new SecurityException("加密消息包装格式无效");
            }

            // 验证HMAC
            if (!AesEncryptionManager.verifyHmac(wrapper.getEncryptedData(), aesKey, wrapper.getHmac())) {
                throw new SecurityException("HMAC验证失败");
            }

            // AES解密
            byte[] decryptedData = AesEncryptionManager.decrypt(wrapper.getEncryptedData(), aesKey, wrapper.getIv());

            AppLogger.i(TAG, "消息解密完成，加密长度: " + data.length + ", 解密后长度: " + decryptedData.length);
            // The plaintext array is wrapped, not copied, into a new unpooled heap buffer that the
            // caller owns.
            return Unpooled.wrappedBuffer(decryptedData);

        } catch (Exception e) {
            AppLogger.e(TAG, "消息解密失败: " + e.getMessage());
            // Every failure above, including the SecurityException checks, leaves as a plain
            // Exception with its cause attached.
            throw new Exception("Failed to decrypt ByteBuf", e);
        }
    }

    /**
     * 安全释放缓冲区
     */
    private static void releaseBuf(ByteBuf buf) {
        if (buf != null) {
            if (buf.refCnt() > 0) {
                // The refCnt check stops an already-freed buffer from raising an error on a second
                // release.
                buf.release();
            }
        }
    }

    /**
     * AES加密字节缓冲区
     */
    public static ByteBuf encryptByteBuf(ChannelHandlerContext ctx, ByteBuf plainData, byte[] aesKey) throws Exception {
        if (aesKey == null) {
            releaseBuf(plainData);
            throw new IllegalStateException("AES密钥未准备好");
        }

        if (plainData == null) {
            throw new IllegalArgumentException("ByteBuf不能为空");
        }

        try {
            // 读取原始数据
            byte[] dataToEncrypt = new byte[plainData.readableBytes()];
            // The input is copied out and consumed; it is released only on the failure path below.
            plainData.readBytes(dataToEncrypt);

            // 生成随机IV
            byte[] iv = AesEncryptionManager.generateRandomIV();

            // AES加密
            int dataLength = dataToEncrypt.length;
            // A new random IV on each call makes the same plaintext give different ciphertext; the
            // HMAC over this ciphertext matches what decryptToByteBuf checks.
            byte[] encryptedData = AesEncryptionManager.encrypt(dataToEncrypt, aesKey, iv);

            // 计算HMAC
            byte[] hmac = AesEncryptionManager.calculateHmac(encryptedData, aesKey);

            // 创建加密消息包装
            EncryptedMessageWrapper wrapper = new EncryptedMessageWrapper(encryptedData, iv, hmac);
            byte[] wrapperBytes = wrapper.toByteArray();
            AppLogger.i(TAG, "ByteBuf加密完成，原始长度: " + dataLength + ", 加密后长度: " + wrapperBytes.length);

            // 协议头使用共享密钥的前8字节
            byte keyPer[] = new byte[8];
            // encrypt has already refused any key that is not 32 bytes, so copying 8 bytes cannot
            // run past the end.
            System.arraycopy(aesKey, 0, keyPer, 0, 8);

            CompleteMessageProtocolHeader header = CompleteMessageProtocolHeader.create(keyPer, wrapperBytes);

            AppLogger.debug(TAG, "创建AES加密消息协议头: " + header);


            // 序列化协议头和数据
            ByteBuf result = ctx.alloc().buffer(header.getBodyLength() + 12 + header.getScrambleData().length);

            // The result comes from the channel's allocator, so whoever writes or drops it must
            // release it.
            header.writeTo(result);


            return result;

        } catch (Exception e) {
            releaseBuf(plainData);
            AppLogger.e(TAG, "ByteBuf加密失败: " + e.getMessage());
            throw new Exception("Failed to encrypt ByteBuf", e);
        }
    }
}
