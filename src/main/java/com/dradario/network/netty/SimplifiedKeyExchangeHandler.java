/*
 * Runs a one-shot ECDH key exchange on secp256r1 over a Netty channel and reports the outcome
 * through a latch, a completion flag and an error holder that the caller supplies and shares. When
 * the channel becomes active, it arms a timeout, generates a client key pair and writes a
 * length-prefixed frame. The frame carries the X.509-encoded public key plus 16 random padding
 * bytes. Each inbound ByteBuf is parsed as the server's reply in the same layout, and the decoded
 * server key is combined with the client private key to derive the shared secret, after which the
 * flag is set and the latch counted down. A timeout, an unusable reply before completion, a failed
 * step, a channel close or a pipeline exception instead store a Throwable and count the latch
 * down, so a waiter must inspect the flag and errorRef after the latch releases.
 */
package com.dradario.network.netty;

import android.os.Build;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import unnamed.DebugLogger;

public class SimplifiedKeyExchangeHandler extends ChannelInboundHandlerAdapter {

    /**
     * Written only when a key agreement yields a non-empty result; a later valid reply replaces
     * it.
     */
    private volatile byte[] sharedSecret;
    private static final String TAG = "NetWork->SimplifiedKeyExchangeHandler";
    /**
     * Guards startKeyExchange against running twice; it is set before key generation, so a failed
     * attempt is not retried.
     */
    private volatile boolean keyExchangeStarted = false;
    /**
     * The latch, flag and error holder are owned by the caller and read by whoever waits on the
     * latch.
     */
    private final CountDownLatch keyExchangeLatch;
    private final AtomicBoolean keyExchangeCompleted;
    private final AtomicReference<Throwable> errorRef;
    private final long timeoutMs;
    /**
     * Set by startKeyExchange and needed later by performSimplifiedKeyExchange; a reply that
     * arrives while it is null is rejected.
     */
    private volatile KeyPair clientKeyPair;

    private static final String ALGORITHM_EC = "EC";
    private static final String ALGORITHM = "ECDH";
    private static final String CURVE_NAME = "secp256r1";
    private static final String PROVIDER = "BC";

    static {
        // Below API 26, any provider already registered as "BC" is removed and a fresh
        // BouncyCastleProvider is appended. This makes getInstance(..., "BC") in the methods below
        // resolve to this class's library; a failure is only logged.
        if (Build.VERSION.SDK_INT < 26) {
            try {
                Security.removeProvider(PROVIDER);
                DebugLogger.debug(TAG, "已移除现有的BC提供者");
                Security.addProvider(new BouncyCastleProvider());
                DebugLogger.debug(TAG, "BouncyCastle提供者强制注册成功");
            } catch (Exception e) {
                DebugLogger.error(TAG, "添加BouncyCastle提供者失败: " + e.getMessage());
            }
        } else {
            DebugLogger.debug(TAG, "Android 8.0+，使用系统默认提供者");
        }
    }

    public SimplifiedKeyExchangeHandler(CountDownLatch keyExchangeLatch,
            AtomicBoolean keyExchangeCompleted,
            AtomicReference<Throwable> errorRef,
            long timeoutMs) {
        this.keyExchangeLatch = keyExchangeLatch;
        this.keyExchangeCompleted = keyExchangeCompleted;
        this.errorRef = errorRef;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        DebugLogger.debug(TAG, "通道激活，开始简化密钥交换流程");

        // The timeout task runs on the channel's event loop. Error paths never set
        // keyExchangeCompleted, so after an earlier failure this branch still runs and replaces
        // errorRef with the timeout exception.
        ctx.executor().schedule(() -> {
            if (!keyExchangeCompleted.get()) {
                DebugLogger.debug(TAG, "密钥交换超时，超时时间: " + timeoutMs + "ms");
                errorRef.set(new RuntimeException("Key exchange timeout after " + timeoutMs + "ms"));
                keyExchangeLatch.countDown();
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);

        // Starting the exchange before propagating channelActive means the request is written
        // before later handlers see the channel as active.
        startKeyExchange(ctx);
        super.channelActive(ctx);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof ByteBuf) {
            ByteBuf buffer = (ByteBuf) msg;
            DebugLogger.debug(TAG, "收到密钥交换响应，数据长度: " + buffer.readableBytes());

            // A valid reply that arrives after completion recomputes sharedSecret, but the
            // compareAndSet in notifyKeyExchangeCompleted fails, so the latch is not counted down
            // again. An invalid reply after completion is ignored.
            if (handleKeyExchangeResponse(ctx, buffer)) {
                notifyKeyExchangeCompleted();
            } else if (!keyExchangeCompleted.get()) {
                errorRef.set(new RuntimeException("Invalid key exchange response"));
                keyExchangeLatch.countDown();
            }
        }
        // Every message is passed on, including a ByteBuf whose reader index has already been
        // advanced past the parsed header and key.
        super.channelRead(ctx, msg);
    }

    private void notifyKeyExchangeCompleted() {
        DebugLogger.debug(TAG, "简化密钥交换完成通知");
        // compareAndSet makes only the first success count the latch down.
        if (keyExchangeCompleted.compareAndSet(false, true)) {
            keyExchangeLatch.countDown();
        }
    }

    private void startKeyExchange(ChannelHandlerContext ctx) {
        try {
            if (keyExchangeStarted) {
                DebugLogger.debug(TAG, "密钥交换已开始，跳过重复开始");
                return;
            }
            keyExchangeStarted = true;

            DebugLogger.debug(TAG, "开始简化密钥交换流程");
            clientKeyPair = generateKeyPair();
            DebugLogger.debug(TAG, "客户端密钥对已生成，公钥长度: " + clientKeyPair.getPublic().getEncoded().length);
            // Exceptions from generateKeyPair arrive here wrapped in RuntimeException and are
            // recorded in errorRef with a latch countdown.
            sendKeyExchangeRequest(ctx);

        } catch (Exception e) {
            DebugLogger.error(TAG, "开始密钥交换失败: " + e.getMessage());
            e.printStackTrace();
            errorRef.set(e);
            keyExchangeLatch.countDown();
        }
    }

    private void sendKeyExchangeRequest(ChannelHandlerContext ctx) {
        try {
            if (clientKeyPair == null) {
                throw new IllegalStateException("客户端密钥对未生成");
            }

            byte[] clientPub = clientKeyPair.getPublic().getEncoded();
            DebugLogger.debug(TAG, "发送密钥交换请求，公钥长度: " + clientPub.length);
            ByteBuf keyExchangeRequest = createKeyExchangeRequest(ctx, clientPub);
            // writeAndFlush takes over the buffer, so it is not released here.
            ctx.writeAndFlush(keyExchangeRequest);

        } catch (Exception e) {
            DebugLogger.error(TAG, "发送密钥交换请求失败: " + e.getMessage());
            e.printStackTrace();
            errorRef.set(e);
            keyExchangeLatch.countDown();
        }
    }

    private boolean handleKeyExchangeResponse(ChannelHandlerContext ctx, ByteBuf buffer) {
        try {
            DebugLogger.debug(TAG, "开始处理密钥交换响应");

            // Four bytes are the minimum needed for the two unsigned-short header fields.
            if (buffer.readableBytes() < 4) {
                DebugLogger.debug(TAG, "响应数据长度不足");
                return false;
            }

            int totalLength = buffer.readUnsignedShort();
            // totalLength counts the noise-size field, the key and the noise, but not its own two
            // bytes. For example, a 111-byte frame with a 91-byte key yields totalLength 109
            // against 109 remaining bytes. The check accepts values up to two more than the bytes
            // remaining after the first short.
            if (totalLength < 2 || totalLength > buffer.readableBytes() + 2) {
                DebugLogger.debug(TAG, "响应长度无效: " + totalLength);
                return false;
            }

            int noiseSize = buffer.readUnsignedShort();
            if (noiseSize < 0 || noiseSize > totalLength - 2) {
                DebugLogger.debug(TAG, "噪声长度无效: " + noiseSize);
                return false;
            }

            // Worked example: totalLength 109 minus 2 minus noiseSize 16 gives a 91-byte key. The
            // key is read directly after the header, and the trailing noise bytes are left unread.
            int encodedKeyLength = totalLength - 2 - noiseSize;
            if (encodedKeyLength <= 0) {
                DebugLogger.debug(TAG, "服务器公钥长度无效: " + encodedKeyLength);
                return false;
            }

            byte[] serverPub = new byte[encodedKeyLength];
            // If fewer bytes remain than encodedKeyLength, readBytes throws, and the catch below
            // turns that into false.
            buffer.readBytes(serverPub);
            DebugLogger.debug(TAG, "收到服务器公钥，长度: " + encodedKeyLength);

            return performSimplifiedKeyExchange(serverPub);
        } catch (Exception e) {
            DebugLogger.error(TAG, "处理密钥交换响应失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true only when the server bytes decode to a public key and the agreement produces a
     * non-empty secret. Any other outcome returns false without touching sharedSecret.
     */
    private boolean performSimplifiedKeyExchange(byte[] serverPublicKey) {
        try {
            DebugLogger.debug(TAG, "开始执行简化密钥交换验证");

            if (serverPublicKey == null || serverPublicKey.length == 0) {
                DebugLogger.error(TAG, "服务器公钥无效");
                return false;
            }

            if (clientKeyPair == null) {
                DebugLogger.error(TAG, "客户端密钥对无效");
                return false;
            }
            PublicKey serverKey = null;
            try {
                DebugLogger.debug(TAG, "开始重构服务器公钥，长度: " + serverPublicKey.length);
                serverKey = reconstructPublicKey(serverPublicKey);
                if (serverKey != null) {
                    DebugLogger.debug(TAG, "服务器公钥重构成功");
                } else {
                    DebugLogger.error(TAG, "服务器公钥重构失败");
                    return false;
                }
            } catch (Exception e) {
                DebugLogger.error(TAG, "服务器公钥重构异常: " + e.getMessage());
                return false;
            }
            try {
                DebugLogger.debug(TAG, "开始计算共享密钥");
                byte[] secret = computeSharedSecret(clientKeyPair.getPrivate(), serverKey);
                if (secret != null && secret.length > 0) {
                    sharedSecret = secret;
                    DebugLogger.debug(TAG, "共享密钥计算成功，长度: " + secret.length);
                } else {
                    DebugLogger.error(TAG, "共享密钥计算失败");
                    return false;
                }
            } catch (Exception e) {
                DebugLogger.error(TAG, "共享密钥计算异常: " + e.getMessage());
                return false;
            }
            DebugLogger.debug(TAG, "简化密钥交换验证成功");
            return true;

        } catch (Exception e) {
            DebugLogger.error(TAG, "执行简化密钥交换失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    private ByteBuf createKeyExchangeRequest(ChannelHandlerContext ctx, byte[] clientPublicKey) {
        // The frame layout is a 2-byte totalLength, a 2-byte noiseSize, the encoded key and then
        // the noise. With a 91-byte key, totalLength is 2+91+16 = 109 and the buffer holds 111
        // bytes.
        int noiseSize = 16; // 固定16字节噪声
        int encodedKeyLength = clientPublicKey.length;

        int totalLength = 2 + encodedKeyLength + noiseSize;
        int totalLen = 2 + totalLength;
        // The capacity is exactly the frame size, covering the totalLength prefix that totalLength
        // itself excludes.
        ByteBuf buffer = ctx.alloc().buffer(totalLen);
        buffer.writeShort(totalLength);
        buffer.writeShort(noiseSize);
        buffer.writeBytes(clientPublicKey);

        byte[] noiseData = new byte[noiseSize];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(noiseData);
        buffer.writeBytes(noiseData);

        return buffer;
    }

    private KeyPair generateKeyPair() {
        try {
            DebugLogger.debug(TAG, "开始生成ECDH密钥对...");
            KeyPairGenerator keyGen;
            // On API 26+, the default providers are used with the "EC" name. Below 26, "ECDH" is
            // requested explicitly from BouncyCastle, which was registered by the static block.
            if (Build.VERSION.SDK_INT >= 26) {
                keyGen = KeyPairGenerator.getInstance(ALGORITHM_EC);
                DebugLogger.debug(TAG, "使用系统默认提供者生成密钥对");
            } else {
                keyGen = KeyPairGenerator.getInstance(ALGORITHM, PROVIDER);
                DebugLogger.debug(TAG, "使用BouncyCastle提供者生成密钥对");
            }

            // Fixing the named curve here means the encoded public key is an X.509
            // SubjectPublicKeyInfo for secp256r1.
            keyGen.initialize(new ECGenParameterSpec(CURVE_NAME), new SecureRandom());
            KeyPair keyPair = keyGen.generateKeyPair();

            byte[] pubBytes = keyPair.getPublic().getEncoded();
            DebugLogger.debug(TAG, "ECDH密钥对生成成功");
            DebugLogger.debug(TAG, "客户端公钥长度: " + pubBytes.length);

            return keyPair;
        } catch (Exception e) {
            DebugLogger.error(TAG, "ECDH密钥对生成失败: " + e.getMessage());
            e.printStackTrace();
            // Rethrown rather than returning null, so startKeyExchange's catch records the
            // failure.
            throw new RuntimeException("Failed to generate ECDH key pair", e);
        }
    }

    private PublicKey reconstructPublicKey(byte[] encodedPublicKey) {
        try {
            DebugLogger.debug(TAG, "开始重构公钥，长度: " + encodedPublicKey.length);
            KeyFactory keyFactory;
            if (Build.VERSION.SDK_INT >= 26) {
                keyFactory = KeyFactory.getInstance(ALGORITHM_EC);
                DebugLogger.debug(TAG, "使用系统默认提供者重构公钥");
            } else {
                keyFactory = KeyFactory.getInstance(ALGORITHM, PROVIDER);
                DebugLogger.debug(TAG, "使用BouncyCastle提供者重构公钥");
            }
            // The server key must be X.509 (SubjectPublicKeyInfo) encoded. Malformed bytes make
            // generatePublic throw, which yields null here.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedPublicKey);
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            DebugLogger.debug(TAG, "公钥重构成功");
            return publicKey;
        } catch (Exception e) {
            DebugLogger.error(TAG, "公钥重构失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private byte[] computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) {
        try {
            DebugLogger.debug(TAG, "开始计算ECDH共享密钥...");
            KeyAgreement keyAgreement;
            // KeyAgreement is always requested as "ECDH"; only the provider differs by API level.
            if (Build.VERSION.SDK_INT >= 26) {
                keyAgreement = KeyAgreement.getInstance(ALGORITHM);
                DebugLogger.debug(TAG, "使用系统默认提供者计算共享密钥");
            } else {
                keyAgreement = KeyAgreement.getInstance(ALGORITHM, PROVIDER);
                DebugLogger.debug(TAG, "使用BouncyCastle提供者计算共享密钥");
            }

            keyAgreement.init(privateKey);
            // init must precede doPhase, and lastPhase true is required before generateSecret for
            // two-party ECDH. On P-256 the secret is the 32-byte shared x-coordinate.
            keyAgreement.doPhase(publicKey, true);
            byte[] sharedSecret = keyAgreement.generateSecret();
            DebugLogger.debug(TAG, "共享密钥计算成功，长度: " + sharedSecret.length);
            return sharedSecret;

        } catch (Exception e) {
            DebugLogger.error(TAG, "共享密钥计算失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        DebugLogger.debug(TAG, "通道断开，密钥交换验证结束");

        // A close after success leaves errorRef untouched; a close before success records an error
        // even if one is already stored.
        if (!keyExchangeCompleted.get()) {
            errorRef.set(new RuntimeException("Channel closed before key exchange completed"));
            keyExchangeLatch.countDown();
        }
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        DebugLogger.error(TAG, "密钥交换验证过程中发生异常: " + cause.getMessage());
        cause.printStackTrace();
        // Unlike the other paths, completion is not checked here, so an exception after a
        // successful exchange still overwrites errorRef.
        errorRef.set(cause);
        keyExchangeLatch.countDown();
        super.exceptionCaught(ctx, cause);
    }

    public static void addToPipeline(ChannelPipeline pipeline,
            CountDownLatch keyExchangeLatch,
            AtomicBoolean keyExchangeCompleted,
            AtomicReference<Throwable> errorRef,
            long timeoutMs) {
        // The handler is appended under a fixed name, and Netty rejects a duplicate name in the
        // same pipeline, so this can be called only once per pipeline.
        pipeline.addLast("simplified-key-exchange-handler",
                new SimplifiedKeyExchangeHandler(keyExchangeLatch, keyExchangeCompleted, errorRef, timeoutMs));
    }
}
