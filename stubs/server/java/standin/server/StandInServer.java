// Part of the stand-in server for tests (not the real backend): the HTTP framework, the routes
// registry and the services started with it.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The stand-in backend: an HTTP server on loopback that answers every path in the envelope the
 * client decodes, {code, message, data, traceId}, with code 10000 for success. Each area of the
 * API is one routes class whose static register method adds its paths; adding an area is one
 * more line in AREAS.
 */
public final class StandInServer {
    public static final int SUCCEED = 10000;
    public static final int TOKEN_INVALID = 401;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Each area's routes class; a new area is one more line here. */
    private static final List<Consumer<StandInServer>> AREAS = List.of(
            AuthRoutes::register,
            UserRoutes::register,
            ConfigRoutes::register,
            ObjectStore::register,
            PushRoutes::register,
            ErrorRoutes::register,
            MainRoutes::register,
            ContactRoutes::register,
            MineRoutes::register,
            ChatRoutes::register,
            SignInRoutes::register,
            TeamRoutes::register,
            ScanRoutes::register,
            QuickWebRoutes::register,
            CallRoutes::register,
            GroupRoutes::register,
            WalletRoutes::register);

    /** A route's work: returns the envelope's data, a Raw reply, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Something started and stopped with the server, such as the IM TCP server. */
    public interface Service {
        void start(StandInServer server) throws IOException;

        void stop();
    }

    /** A reply sent as it is, outside the envelope (files, S3 XML). */
    public static final class Raw {
        final int status;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.bytes = bytes == null ? new byte[0] : bytes;
            headers.put("Content-Type", contentType);
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private record Route(boolean needsToken, Handler handler) {
    }

    public final State state = new State();
    /** Prints one line per request when set (the standalone main sets it). */
    public volatile boolean log;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Service> services = new ArrayList<>();
    private Handler fallback;

    /** Binds 127.0.0.1 at the given port, 0 for any free port. */
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        for (Consumer<StandInServer> area : AREAS) {
            area.accept(this);
        }
        // Services started and stopped with the server (the IM TCP server) are added here with
        // addService(...).
        addService(new standin.server.im.ImServer());
        addService(new standin.server.im.NavServer());
        addService(new ApkHost());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Serves the path for GET, JSON POST and form POST alike. */
    public void route(String path, boolean needsToken, Handler handler) {
        if (routes.put(path, new Route(needsToken, handler)) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    /** Handles the paths no route names; returning null answers 404. */
    void fallback(Handler handler) {
        fallback = handler;
    }

    public <T extends Service> T addService(T service) {
        services.add(service);
        return service;
    }

    public <T> T service(Class<T> type) {
        for (Service s : services) {
            if (type.isInstance(s)) {
                return type.cast(s);
            }
        }
        return null;
    }

    public void start() throws IOException {
        http.start();
        for (Service s : services) {
            s.start(this);
        }
    }

    public void stop() {
        for (int i = services.size() - 1; i >= 0; i--) {
            services.get(i).stop();
        }
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object result;
        int code = SUCCEED;
        String message = "success";
        try {
            Call call = new Call(exchange, state);
            Route route = routes.get(path);
            if (route == null) {
                result = fallback == null ? null : fallback.handle(call);
                if (result == null) {
                    result = new Raw(404, "text/plain", ("no route: " + path).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                call.user = state.userByToken(call.header("token"));
                if (route.needsToken && call.user == null) {
                    throw new ApiError(TOKEN_INVALID, "token invalid");
                }
                result = route.handler.handle(call);
            }
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            result = null;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            message = String.valueOf(e);
            result = null;
        }
        boolean enveloped = !(result instanceof Raw);
        Raw raw = enveloped ? envelope(code, message, result) : (Raw) result;
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + raw.status + (enveloped ? " code " + code : ""));
        }
        raw.headers.forEach(exchange.getResponseHeaders()::set);
        boolean noBody = raw.bytes.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(raw.status, noBody ? -1 : raw.bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw.bytes);
            }
        }
        exchange.close();
    }

    private static Raw envelope(int code, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", GSON.toJsonTree(data));
        }
        body.addProperty("traceId", UUID.randomUUID().toString().replace("-", ""));
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
