/*
 * Encrypts and decrypts byte arrays with AES under a key derived from the app id. It also turns a
 * Base64 server-list QR payload into an IMServerListEntity. The parse path runs Base64 decode,
 * then createKey, then decrypt, then protobuf parse, then toEntity, and any failure on it is
 * logged and yields null.
 */
package unnamed;

import android.util.Base64;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.proto.Nav;
import com.soltatra.imsdk.netty.core.encryption.AesEncryptionManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cipher of navigation answers and server-list QR codes: key = MD5 hex of the app id (its 32
 * characters are the AES-256 key), data = 16-byte IV followed by the AES/CBC cipher text.
 */
public final class ResponseCipher {

    private ResponseCipher() {
    }

    /**
     * The same app id always gives the same key, so encrypt and decrypt agree only when both sides
     * use the same app id.
     */
    public static String createKey(String appId) throws Exception {
        return SignatureUtil2.hex(MessageDigest.getInstance("MD5").digest(appId.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] decrypt(byte[] data, String key) throws Exception {
        // An array of 16 bytes or fewer cannot hold an IV plus any cipher text, so it returns null
        // instead of throwing. For example, an array of exactly 16 bytes yields null.
        if (data == null || data.length <= 16) {
            return null;
        }
        // The key's characters become bytes one for one under US_ASCII, so 32 characters make 32
        // key bytes.
        return AesEncryptionManager.decrypt(Arrays.copyOfRange(data, 16, data.length),
                key.getBytes(StandardCharsets.US_ASCII), Arrays.copyOf(data, 16));
    }

    public static byte[] encrypt(byte[] plain, String key) throws Exception {
        // A fresh random IV on each call makes equal plain texts encrypt differently. The IV is
        // put in front of the output so decrypt can read it back.
        byte[] iv = AesEncryptionManager.generateRandomIV();
        byte[] cipher = AesEncryptionManager.encrypt(plain, key.getBytes(StandardCharsets.US_ASCII), iv);
        // copyOf zero-pads the IV up to the full length, and arraycopy then fills the tail. For
        // example, a 16-byte IV and a 32-byte cipher text give 48 bytes.
        byte[] out = Arrays.copyOf(iv, iv.length + cipher.length);
        System.arraycopy(cipher, 0, out, iv.length, cipher.length);
        return out;
    }

    /** A server-list QR code's content (Base64 of the cipher of an IMServerListResponseBody); null when unreadable. */
    public static IMServerListEntity parseServerList(String tag, String appId, String content) {
        try {
            // A too-short payload returns null here without an exception. A bad Base64 string, a
            // wrong key or malformed protobuf throws, and the catch logs it and returns null.
            byte[] plain = decrypt(Base64.decode(content, Base64.DEFAULT), createKey(appId));
            return plain == null ? null : toEntity(appId, Nav.IMServerListResponseBody.parseFrom(plain));
        } catch (Exception e) {
            DebugLogger.error(tag, "parseServerList failed: " + e);
            return null;
        }
    }

    /**
     * The server list is always set, and it is empty when the body lists no endpoints. Meta and
     * fallback endpoints are set only when the message carries them; otherwise they keep the
     * entity's defaults.
     */
    public static IMServerListEntity toEntity(String appId, Nav.IMServerListResponseBody body) {
        IMServerListEntity entity = new IMServerListEntity();
        entity.setAppId(appId);
        entity.setCacheTtl(body.getCacheTtl());
        List<IMServerListEntity.IMServerEndpoint> servers = new ArrayList<>();
        for (Nav.IMServerEndpoint endpoint : body.getImEndpointsList()) {
            servers.add(new IMServerListEntity.IMServerEndpoint(endpoint));
        }
        entity.setImServers(servers);
        if (body.hasMeta()) {
            entity.setNavigationMeta(new IMServerListEntity.NavigationMeta(body.getMeta()));
        }
        if (body.hasFallbackEndpoints()) {
            entity.setFallbackEndpoints(new IMServerListEntity.FallbackEndpoints(body.getFallbackEndpoints()));
        }
        return entity;
    }
}
