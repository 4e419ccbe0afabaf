/*
 * Frames messages in a Netty ByteBuf as an 8-byte magic, a 4-byte body length, the body, and then
 * random padding that has no length field. create builds a header with 0 to 256 random padding
 * bytes through the Builder, and writeTo serializes it. readFrom is the decoding side. It realigns
 * on the magic within a 4 KB window, checks the length and copies the body. It then jumps to the
 * next magic so the padding is dropped. On incomplete or invalid input it rewinds to its mark and
 * returns null, so the caller can retry once more bytes arrive.
 */
package com.soltatra.imsdk.netty.core.encryption.protocol;

import io.netty.buffer.ByteBuf;

import java.security.SecureRandom;
import java.util.Arrays;

import unnamed.AppLogger;

/**
 * 完整消息协议头格式: [Magic(8)] [BodyLength(4)] [MessageBody] [ScrambleData]
 *
 * 协议特性：
 * - Magic: 8字节魔数，用于协议识别和完整性校验
 * - BodyLength: 消息体长度
 * - ScrambleData: 随机扰乱数据，读取时跳过直到遇到下一个Magic
 */
public final class CompleteMessageProtocolHeader {

    /** 协议头总长度：魔数(8) + 消息体长度(4) */
    public static final int PROTOCOL_HEADER_LENGTH = 12;

    /** 最大扫描距离（4KB），在此范围内查找魔数 */
    private static final int MAX_MAGIC_CHECK_LENGTH = 4 * 1024;

    /** 协议魔数（8字节） */
    private byte[] magic;

    /** 消息体长度 */
    private int bodyLength;

    /** 消息体内容 */
    private byte[] messageBody;

    /** 扰乱数据 */
    private byte[] scrambleData;

    private static final String TAG = "CompleteProtocolHeader";

    /** 安全随机数生成器（用于生成扰乱数据） */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * 创建Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 从缓冲区读取协议头
     *
     * 处理逻辑：
     * 1. 在限定窗口内定位魔数，丢弃其前的无效数据
     * 2. 校验魔数
     * 3. 读取并校验消息体长度
     * 4. 读取消息体
     * 5. 跳过扰乱数据，直到遇到下一个魔数
     *
     * @param buf ByteBuf缓冲区
     * @param magic 期望的魔数（用于校验）
     * @return 协议头对象，如果数据不完整或校验失败则返回null
     */
    public static CompleteMessageProtocolHeader readFrom(ByteBuf buf, byte[] magic) {
        // TCP粘包处理：先尝试在buf前端[0,maxCheckLen]内寻找第一个完整的Magic，抛弃其前的数据
        if (buf.readableBytes() < PROTOCOL_HEADER_LENGTH) {
            // 动态重同步也需要至少一个协议头长度
            return null;
        }
        // The mark is the point every failure path rewinds to; until the realignment below moves
        // it, a null return leaves the buffer exactly as it came in.
        buf.markReaderIndex();
        try {
            int start = buf.readerIndex();
            // 若当前起始即是完整Magic则直接使用，否则重新在限定窗口内定位Magic
            if (!startsWithMagic(buf, start, magic)) {
                // The search is capped at 4096 bytes, so with 10,000 readable bytes of noise only
                // matches starting in the first 4089 positions are tried.
                int maxCheckLen = Math.min(buf.readableBytes(), MAX_MAGIC_CHECK_LENGTH);
                int magicPos = indexOfMagic(buf, start, maxCheckLen, magic);
                if (magicPos < 0) {
                    // 未找到完整Magic，保持readerIndex不变，等待更多数据
                    buf.resetReaderIndex();
                    // Nothing is consumed here, so a magic split across two reads can still be
                    // found once the remaining bytes arrive.
                    return null;
                }
                // 丢弃无效前缀，将读写基准对齐到Magic起点
                buf.readerIndex(magicPos);
                // 重新标记，后续所有重置都回到新的对齐位置
                buf.markReaderIndex();
            }

            // 读取魔数
            byte[] readMagic = new byte[8]; // 魔数长度固定为8
            // Eight bytes matching the expected magic are known to start at the reader index,
            // because either startsWithMagic or indexOfMagic has just compared them.
            buf.readBytes(readMagic);
            // 校验魔数是否正确
            if (!Arrays.equals(readMagic, magic)) {
                buf.resetReaderIndex();
                return null;
            }

            // The initial 12-byte check counted from the original start, so after realignment the
            // magic may sit near the end and the 4-byte length field may not have arrived yet.
            if (buf.readableBytes() < 4) {
                // 魔数后必须紧跟4字节的长度字段，数据不完整
                buf.resetReaderIndex();
                // Rewinding goes to the mark at the magic, so any prefix dropped during
                // realignment stays dropped.
                return null;
            }

            // 读取消息体长度
            int bodyLength = buf.readInt();

            // 检查消息长度是否合理
            if (bodyLength <= 0) {
                // 长度无效，重置读取位置并返回null，由上层逻辑处理
                buf.resetReaderIndex();
                // A zero or negative length, meaning the top bit of the 4-byte field is set, ends
                // this call with the magic still at the reader index, so a retry reads the same
                // field again.
                return null; // 返回null，并停止解码
            }

            // 检查缓冲区是否有足够的字节来读取完整的bodyLength数据
            if (buf.readableBytes() < bodyLength) {
                // Example: a length of 100 with 60 body bytes buffered returns null and rewinds to
                // the magic, so the whole frame is parsed again once 40 more bytes arrive.
                buf.resetReaderIndex();
                return null;
            }

            byte[] messageBody = new byte[bodyLength];
            buf.readBytes(messageBody);

            // 跳过扰乱数据：在限定窗口内查找下一个魔数，找到则定位到该位置
            int scrambleStartIndex = buf.readerIndex();
            // Padding is skipped by searching up to 4096 bytes past the body for the next magic,
            // because the frame does not record the padding size.
            int readSize = Math.min(buf.readableBytes(), MAX_MAGIC_CHECK_LENGTH);
            // The returned header always carries an empty padding array; the padding bytes
            // themselves are never copied.
            byte[] scrambleData = new byte[0];

            if (readSize > 0) {
                int nextMagicIndex = indexOfMagic(buf, scrambleStartIndex, readSize, magic);

                // If no magic is found, for example when the padding is the last data received,
                // the reader stays just after the body, and the next call's realignment discards
                // the leftover padding.
                if (nextMagicIndex >= 0) {
                    // 不需要实际读取扰乱数据，只需要定位到魔数位置
                    buf.readerIndex(nextMagicIndex);
                }
            }

            // 直接使用原始消息体
            byte[] messageBodyData = messageBody;

            // 构建并返回协议头
            CompleteMessageProtocolHeader header = CompleteMessageProtocolHeader.builder()
                    .magic(readMagic)
                    .bodyLength(bodyLength)
                    .messageBody(messageBodyData)
                    .scrambleData(scrambleData)
                    .build();

            return header;

        } catch (Exception e) {
            // 发生异常时必须重置缓冲区，否则可能丢失数据
            buf.resetReaderIndex();
            // The reader is rewound to the mark before the exception propagates, so the caller
            // sees the buffer at its last aligned position.
            throw e; // 重新抛出异常
        }
    }

    /**
     * 写入协议头到缓冲区
     *
     * @param buf ByteBuf缓冲区
     */
    public void writeTo(ByteBuf buf) {
        // 写入魔数 - 8字节
        buf.writeBytes(magic);

        // 写入消息体长度 - 4字节
        buf.writeInt(bodyLength);

        // 写入消息体
        if (messageBody != null) {
            buf.writeBytes(messageBody);
        }

        // 写入扰乱数据
        if (scrambleData != null && scrambleData.length > 0) {
            buf.writeBytes(scrambleData);
        }

        // Example: a 100-byte body with 37 padding bytes gives 12 + 100 + 37 = 149; the sum uses
        // the bodyLength field rather than the body array's size.
        int totalLength = CompleteMessageProtocolHeader.PROTOCOL_HEADER_LENGTH +
                          bodyLength + (scrambleData != null ? scrambleData.length : 0);
        AppLogger.c(TAG, "写入新协议头: 总长度=" + totalLength + ", magic=" + magic.length + " , magicData=" + bytesToHex(magic)
                            + ", BodyLength=" + bodyLength + ", scrambleLength=" + (scrambleData != null ? scrambleData.length : 0));
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return "[]";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps the signed byte to 0..255, so negative bytes print as two
            // digits, for example -1 as ff.
            sb.append(String.format("%02x", bytes[i] & 0xff));
            if (i < bytes.length - 1) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    // Getter methods
    public byte[] getMagic() { return magic; }
    public int getBodyLength() { return bodyLength; }
    public byte[] getMessageBody() { return messageBody; }
    public byte[] getScrambleData() { return scrambleData; }
    public int getScrambleDataLength() { return scrambleData != null ? scrambleData.length : 0; }
    public int getMessageBodyLength() { return messageBody != null ? messageBody.length : 0; }

    @Override
    public String toString() {
        return String.format("CompleteProtocolHeader{bodyLength=%d, ScrambleLength=%d}",
            bodyLength, getScrambleDataLength());
    }

    /**
     * Builder类用于构建CompleteMessageProtocolHeader对象
     */
    public static class Builder {
        private byte[] magic;
        private int bodyLength;
        private byte[] messageBody;
        private byte[] scrambleData;

        public Builder magic(byte[] magic) { this.magic = magic; return this; }
        public Builder bodyLength(int bodyLength) { this.bodyLength = bodyLength; return this; }
        public Builder messageBody(byte[] messageBody) { this.messageBody = messageBody; return this; }
        public Builder scrambleData(byte[] scrambleData) { this.scrambleData = scrambleData; return this; }

        public CompleteMessageProtocolHeader build() {
            CompleteMessageProtocolHeader header = new CompleteMessageProtocolHeader();
            header.magic = this.magic;
            header.bodyLength = this.bodyLength;
            header.messageBody = this.messageBody;
            header.scrambleData = this.scrambleData;
            return header;
        }
    }

    /**
     * 创建一个新的 CompleteMessageProtocolHeader 并使用生成的随机数据进行扰乱。
     *
     * @param magic 魔数
     * @param messageBody 消息体内容
     * @return 新的 CompleteMessageProtocolHeader 实例
     */
    public static CompleteMessageProtocolHeader create(byte[] magic, byte[] messageBody) {
        // The padding length is drawn fresh on each call, so two frames with the same body can
        // differ in total size.
        return create(magic, messageBody, generateScrambleData());
    }

    /**
     * 创建一个新的 CompleteMessageProtocolHeader 并使用指定的数据进行扰乱。
     *
     * @param magic 魔数
     * @param messageBody 消息体内容
     * @param scrambleData 扰乱数据
     * @return 新的 CompleteMessageProtocolHeader 实例
     */
    public static CompleteMessageProtocolHeader create(byte[] magic, byte[] messageBody, byte[] scrambleData) {
        if (magic == null) {
            throw new IllegalArgumentException("magic 必须大于 0");
        }
        if (messageBody == null) {
            throw new IllegalArgumentException("消息体不能为空");
        }

        // 如果扰乱数据为 null，则使用一个空数组
        if (scrambleData == null) {
            // An empty array makes writeTo emit no padding at all.
            scrambleData = new byte[0];
        }

        // bodyLength is taken from the body array, so the length field written by writeTo matches
        // the body bytes that follow it.
        return CompleteMessageProtocolHeader.builder()
                .magic(magic)
                .bodyLength(messageBody.length)
                .messageBody(messageBody)
                .scrambleData(scrambleData)
                .build();
    }

    /**
     * 生成0-256字节的随机数据作为扰乱数据。
     *
     * @return 随机的字节数组
     */
    private static byte[] generateScrambleData() {
        // 生成一个0-256范围内的随机长度
        int length = SECURE_RANDOM.nextInt(257);
        // nextInt(257) yields 0 to 256 inclusive, so a frame may carry no padding.
        byte[] randomBytes = new byte[length];
        SECURE_RANDOM.nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     * Compares the 8 bytes at the absolute index with the magic using getByte, which leaves the
     * reader index untouched; returns false for a magic that is not exactly 8 bytes long.
     */
    private static boolean startsWithMagic(ByteBuf buf, int index, byte[] magic) {
        if (magic == null || magic.length != 8 || buf.readableBytes() < 8) return false;
        // readerIndex plus readableBytes is the writer index, so this checks that 8 bytes exist
        // from index onward.
        if (buf.readableBytes() + buf.readerIndex() - index < 8) return false;
        for (int j = 0; j < 8; j++) {
            if ((buf.getByte(index + j) & 0xFF) != (magic[j] & 0xFF)) return false;
        }
        return true;
    }

    private static int indexOfMagic(ByteBuf buf, int startIndex, int maxCheckLen, byte[] magic) {
        if (magic == null || magic.length != 8) return -1;
        // The last candidate start is 8 bytes before the smaller of the writer index and
        // startIndex + maxCheckLen; for example, startIndex 0 and maxCheckLen 20 with 100 bytes
        // written give candidates 0 to 12.
        int end = Math.min(buf.readerIndex() + buf.readableBytes(), startIndex + maxCheckLen) - 8;
        for (int i = startIndex; i <= end; i++) {
            boolean match = true;
            for (int j = 0; j < 8; j++) {
                if ((buf.getByte(i + j) & 0xFF) != (magic[j] & 0xFF)) { match = false; break; }
            }
            // The first match wins, so the earliest magic in the window is returned as an absolute
            // buffer index.
            if (match) return i;
        }
        return -1;
    }
}
