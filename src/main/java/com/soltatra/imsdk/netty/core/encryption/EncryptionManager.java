package com.soltatra.imsdk.netty.core.encryption;

import android.os.Build;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The connection's key exchange: an ephemeral EC secp256r1 key pair whose X.509 public key goes
 * out in the DirectTcpKeyExchangeProtocol frame, ECDH with the peer's public key, and the AES-256
 * key derived from the shared secret (AesEncryptionManager.deriveAESKey, SHA-256).
 */
public class EncryptionManager {

    private static final String CURVE_NAME = "secp256r1";
    private static volatile EncryptionManager instance;

    private volatile KeyPair keyPair;
    /** The pair whose public key went out: a session started meanwhile makes the next pair before the peer answers. */
    private volatile KeyPair sentKeyPair;
    private volatile byte[] aesKey;

    public static EncryptionManager getInstance() {
        if (instance == null) {
            synchronized (EncryptionManager.class) {
                if (instance == null) {
                    instance = new EncryptionManager();
                }
            }
        }
        return instance;
    }

    /** Makes a fresh key pair for the next connection and forgets the previous AES key. */
    public synchronized void initialize() {
        // Before Android 8 the system provider lacks ECDH, so BouncyCastle is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        keyPair = generateKeyPair();
        aesKey = null;
    }

    /** The X.509 encoding of this side's public key, sent to the peer; its answer is derived with this pair. */
    public byte[] getPublicKey() {
        if (keyPair == null) {
            initialize();
        }
        sentKeyPair = keyPair;
        return sentKeyPair.getPublic().getEncoded();
    }

    /** Completes the exchange with the peer's public key and keeps the derived AES key. */
    public synchronized byte[] computeAesKey(byte[] peerPublicKey) throws Exception {
        if (sentKeyPair == null) {
            throw new IllegalStateException("key pair not generated");
        }
        aesKey = deriveAesKey(sentKeyPair.getPrivate(), peerPublicKey);
        return aesKey;
    }

    public byte[] getAesKey() {
        return aesKey;
    }

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(CURVE_NAME), new SecureRandom());
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException("Failed to generate ECDH key pair", e);
        }
    }

    /** ECDH of the own private key with the peer's X.509 public key, hashed into the AES key. */
    public static byte[] deriveAesKey(PrivateKey privateKey, byte[] peerPublicKey) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerPublicKey)), true);
        return AesEncryptionManager.deriveAESKey(agreement.generateSecret());
    }
}
