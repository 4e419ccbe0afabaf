// Part of the stand-in server for tests (not the real backend): the object store the uploaders
// write to, and the STS credentials they fetch first.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores the bytes of every upload in State.objects under the URL path they are served from by
 * GET. Storage type "0" uses the custom file service under /oss; the S3-style clients (Ali OSS,
 * AWS S3 path style, Huawei OBS, COS) PUT to /{bucket}/{key}, run multipart uploads there, or
 * POST a form with a key field. A Host of bucket.127.0.0.1 is taken as the bucket.
 */
final class ObjectStore {
    /** Multipart uploads in progress: uploadId -> (path, parts by number). */
    static final class Uploads extends ConcurrentHashMap<String, Map.Entry<String, Map<Integer, byte[]>>> {
    }

    private static final String XML = "application/xml";

    private ObjectStore() {
    }

    static void register(StandInServer s) {
        s.route("/zim-file/file/v1/getSTS", true, c -> Map.of("credentials", Map.of(
                "accessKeyId", "STS" + State.randomHex(8),
                "accessKeySecret", State.randomHex(16),
                "securityToken", State.randomHex(32),
                "expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString())));
        s.route("/oss/public-key/getKey", false, c -> State.randomHex(16));
        s.route("/oss/file/upload", false, c -> {
            Call.Part file = filePart(c);
            return uri(c.baseUrl() + store(c, "/oss/" + c.str("bucketName") + "/" + file.filename(), file.bytes()));
        });
        s.route("/oss/file/multi/getId", false,
                c -> begin(c, "/oss/" + c.str("bucketName") + "/" + c.need("fileUri")));
        s.route("/oss/file/multi/upload", false, c -> {
            byte[] bytes = filePart(c).bytes();
            addPart(c, c.need("uploadId"), c.integer("partNumber"), bytes);
            return Map.of("partNumber", c.str("partNumber"), "etag", md5(bytes));
        });
        s.route("/oss/file/multi/complete", false, c -> uri(c.baseUrl() + complete(c, c.need("uploadId"))));
        s.fallback(ObjectStore::s3);
    }

    /** The S3-style REST calls on /{bucket}/{key}; null (404) for anything else. */
    private static Object s3(Call c) {
        String host = c.header("Host") == null ? "" : c.header("Host").replaceFirst(":\\d+$", "");
        int dot = host.indexOf('.');
        boolean virtualHost = dot > 0 && host.substring(dot + 1).matches("\\d+\\.\\d+\\.\\d+\\.\\d+|localhost");
        String path = (virtualHost ? "/" + host.substring(0, dot) : "") + c.path();
        String uploadId = c.str("uploadId");
        switch (c.method()) {
            case "GET", "HEAD" -> {
                byte[] bytes = c.state().objects.get(path);
                if (bytes == null) {
                    // the app loads a relative URL (the S3 uploader's) below its base URL, so the
                    // configured bucket's objects are served from the root too
                    bytes = c.state().objects.get("/" + c.state().system.get("oss_config_bucket_name") + path);
                }
                return bytes == null ? null : new StandInServer.Raw(200, "application/octet-stream", bytes);
            }
            case "PUT" -> {
                byte[] bytes = body(c);
                if (uploadId != null) {
                    addPart(c, uploadId, c.integer("partNumber"), bytes);
                } else {
                    store(c, path, bytes);
                }
                return new StandInServer.Raw(200, XML, null).header("ETag", "\"" + md5(bytes) + "\"");
            }
            case "POST" -> {
                if (c.get("uploads") != null) {
                    String key = path.substring(path.indexOf('/', 1) + 1);
                    return xml("InitiateMultipartUploadResult", "<Bucket>" + bucket(path) + "</Bucket><Key>" + key
                            + "</Key><UploadId>" + begin(c, path) + "</UploadId>");
                }
                if (uploadId != null) {
                    String stored = complete(c, uploadId);
                    return xml("CompleteMultipartUploadResult", "<Location>" + c.baseUrl() + stored + "</Location><Bucket>"
                            + bucket(path) + "</Bucket><Key>" + path.substring(path.indexOf('/', 1) + 1) + "</Key><ETag>\""
                            + md5(c.state().objects.get(stored)) + "\"</ETag>");
                }
                Call.Part file = c.part("file");
                if (file == null || c.str("key") == null) {
                    return null;
                }
                String stored = store(c, path.replaceFirst("/?$", "/") + c.str("key"), file.bytes());
                return new StandInServer.Raw(204, XML, null).header("Location", c.baseUrl() + stored);
            }
            case "DELETE" -> {
                if (uploadId == null || c.state().part(Uploads.class).remove(uploadId) == null) {
                    return null;
                }
                return new StandInServer.Raw(204, XML, null);
            }
            default -> {
                return null;
            }
        }
    }

    private static String bucket(String path) {
        int end = path.indexOf('/', 1);
        return end < 0 ? path.substring(1) : path.substring(1, end);
    }

    private static StandInServer.Raw xml(String root, String content) {
        String text = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">" + content + "</" + root + ">";
        return new StandInServer.Raw(200, XML, text.getBytes(StandardCharsets.UTF_8));
    }

    private static Call.Part filePart(Call c) {
        Call.Part file = c.part("file");
        if (file == null) {
            throw new ApiError(40001, "file is required");
        }
        return file;
    }

    /** Stores the bytes and answers the path they are served from (below the server's base URL). */
    private static String store(Call c, String path, byte[] bytes) {
        path = path.replaceAll("/{2,}", "/");
        c.state().objects.put(path, bytes);
        return path;
    }

    /** The file service's answer: data is a JSON string holding the URL. */
    private static String uri(String url) {
        return StandInServer.GSON.toJson(Map.of("uri", url));
    }

    private static String begin(Call c, String path) {
        String uploadId = State.randomHex(16);
        c.state().part(Uploads.class).put(uploadId, Map.entry(path, new ConcurrentHashMap<>()));
        return uploadId;
    }

    private static void addPart(Call c, String uploadId, int partNumber, byte[] bytes) {
        Map.Entry<String, Map<Integer, byte[]>> upload = c.state().part(Uploads.class).get(uploadId);
        if (upload == null) {
            throw new ApiError(404, "no such upload");
        }
        upload.getValue().put(partNumber, bytes);
    }

    /** Joins the parts in part-number order, stores the object and answers its path. */
    private static String complete(Call c, String uploadId) {
        Map.Entry<String, Map<Integer, byte[]>> upload = c.state().part(Uploads.class).remove(uploadId);
        if (upload == null) {
            throw new ApiError(404, "no such upload");
        }
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        new TreeMap<>(upload.getValue()).values().forEach(joined::writeBytes);
        return store(c, upload.getKey(), joined.toByteArray());
    }

    /** The request body, with AWS's signed chunk framing (aws-chunked) taken off. */
    private static byte[] body(Call c) {
        byte[] b = c.body();
        String sha = c.header("x-amz-content-sha256");
        if (sha == null || !sha.startsWith("STREAMING-")) {
            return b;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] crlf = {'\r', '\n'};
        int i = 0;
        while (i < b.length) {
            int eol = Call.indexOf(b, crlf, i);
            int size = Integer.parseInt(new String(b, i, eol - i, StandardCharsets.ISO_8859_1).split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(b, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
