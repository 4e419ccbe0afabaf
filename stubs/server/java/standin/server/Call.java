// Part of the stand-in server for tests (not the real backend): one HTTP request as a route sees
// it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The query string, a JSON body, a form body and the text fields of a multipart body are merged
 * into one set of parameters, so a route reads its fields the same way whichever way the client
 * sent them.
 */
public final class Call {
    /** A file part of a multipart body. */
    public record Part(String filename, byte[] bytes) {
    }

    private final HttpExchange exchange;
    private final State state;
    private final byte[] body;
    private final JsonObject params = new JsonObject();
    private final Map<String, Part> parts = new HashMap<>();
    /** The user of the request's token header, or null. */
    User user;

    Call(HttpExchange exchange, State state) throws IOException {
        this.exchange = exchange;
        this.state = state;
        this.body = exchange.getRequestBody().readAllBytes();
        addForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type") == null ? "" : header("Content-Type").toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart();
        } else if (type.contains("json") || (type.isEmpty() && text.startsWith("{"))) {
            if (!text.isEmpty()) {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(text);
        }
    }

    public State state() {
        return state;
    }

    /** The user whose token the request carries; never null on a route that needs a token. */
    public User user() {
        return user;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String remoteIp() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    /** http://host:port as the client addressed this server. */
    public String baseUrl() {
        return "http://" + (header("Host") != null ? header("Host") : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    public byte[] body() {
        return body;
    }

    public JsonObject params() {
        return params;
    }

    public JsonElement get(String name) {
        JsonElement e = params.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    /** The parameter as text (JSON text for an object or array), or null when absent. */
    public String str(String name) {
        JsonElement e = get(name);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The parameter as text; absent or empty answers code 40001. */
    public String need(String name) {
        String s = str(name);
        if (s == null || s.isEmpty()) {
            throw new ApiError(40001, name + " is required");
        }
        return s;
    }

    /** The parameter as a number, 0 when absent or empty. */
    public long number(String name) {
        String s = str(name);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    public int integer(String name) {
        return (int) number(name);
    }

    public Part part(String name) {
        return parts.get(name);
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // a stray % is kept as sent
        }
    }

    private void parseMultipart() {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type"));
        if (!m.find()) {
            return;
        }
        byte[] boundary = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                parts.put(name, new Part(filename, content));
            } else if (name != null) {
                params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
