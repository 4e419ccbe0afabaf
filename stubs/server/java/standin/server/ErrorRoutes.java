// Part of the stand-in server for tests (not the real backend): where the app's error records
// and log files arrive.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * The error reporter's events: the Sentry SDK posts envelopes to the project of its DSN
 * (http://key@host:port/1), whose event items are kept in Errors.
 */
public final class ErrorRoutes {
    /** Stored event items, newest last. */
    public static final class Errors extends CopyOnWriteArrayList<JsonObject> {
    }

    private ErrorRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/api/1/envelope/", false, c -> {
            byte[] body = c.body();
            if ("gzip".equalsIgnoreCase(c.header("Content-Encoding"))) {
                body = gunzip(body);
            }
            String[] lines = new String(body, StandardCharsets.UTF_8).split("\n");
            for (int i = 1; i + 1 < lines.length; i += 2) {
                JsonObject item = JsonParser.parseString(lines[i]).getAsJsonObject();
                if ("event".equals(item.get("type").getAsString())) {
                    c.state().part(Errors.class).add(JsonParser.parseString(lines[i + 1]).getAsJsonObject());
                }
            }
            return new StandInServer.Raw(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        });
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return in.readAllBytes();
        }
    }
}
