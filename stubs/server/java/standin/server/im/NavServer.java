// Part of the stand-in server for tests (not the real backend): the navigation node.
package standin.server.im;

import com.dradario.network.proto.Nav;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.StandInServer;
import unnamed.ResponseCipher;
import unnamed.SignatureUtil2;

/**
 * A navigation node on loopback (NavConnectTask's peer): one varint-delimited NavMessage in, one
 * out. A signed imServerListReq of a known enterprise code gets the IM server's address (protocol
 * tcp), the HTTP server's (protocol http) and the log upload address (the meta's logan_urls) in a
 * body encrypted with ResponseCipher; otherwise an error status (400002 unknown app id, 400001 bad
 * request or signature). The log upload address (LOG_UPLOAD) keeps each posted day's log.
 */
public final class NavServer implements StandInServer.Service {
    public static final String LOG_UPLOAD = "/logan/upload";
    /** The enterprise codes the node knows. */
    public final Set<String> appIds = ConcurrentHashMap.newKeySet();
    /** The logs posted to LOG_UPLOAD, by "deviceId/fileDate" (the client's headers). */
    public final Map<String, byte[]> logs = new ConcurrentHashMap<>();
    /** The node's port, set before the server starts; 0 for any free port. */
    public int port;
    private StandInServer server;
    private ServerSocket socket;

    public NavServer() {
        appIds.add("standin");
    }

    @Override
    public void start(StandInServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server.route(LOG_UPLOAD, false, c -> {
            logs.put(c.header("deviceId") + "/" + c.header("fileDate"), c.body());
            return new StandInServer.Raw(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        });
        Thread t = new Thread(this::serve, "nav-server");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** "127.0.0.1:port" of the node. */
    public String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket s = socket.accept(); InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
                Nav.NavMessage request = Nav.NavMessage.parseDelimitedFrom(in);
                if (request != null) {
                    Nav.NavMessage.newBuilder().setDataType(Nav.NavMessage.DataType.imServerListResp)
                            .setImServerListResponse(answer(request.getImServerListRequest())).build().writeDelimitedTo(out);
                }
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private Nav.IMServerListResponse answer(Nav.IMServerListRequest r) throws Exception {
        Nav.IMServerListResponse.Builder b = Nav.IMServerListResponse.newBuilder().setServerTimestamp(System.currentTimeMillis());
        String plain = SignatureUtil2.buildPlainText(r.getAppId(), r.getAppType().getNumber(), r.getClientVersion(),
                r.getRegion(), r.getDeviceType(), r.getTimestamp(), r.getNonce());
        if (!SignatureUtil2.sign(plain).equals(r.getSignature())) {
            return b.setStatusCode(400001).setMessage("bad signature").build();
        }
        if (!appIds.contains(r.getAppId())) {
            return b.setStatusCode(400002).setMessage("server id not exist").build();
        }
        String im = server.state.imAddress;
        int colon = im.lastIndexOf(':');
        Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.newBuilder().setCacheTtl(300)
                .addImEndpoints(Nav.IMServerEndpoint.newBuilder().setServerId("im-1").setIp(im.substring(0, colon))
                        .setPort(Integer.parseInt(im.substring(colon + 1))).setWeight(100).setStatus("ACTIVE")
                        .addProtocols("tcp"))
                .addImEndpoints(Nav.IMServerEndpoint.newBuilder().setServerId("http-1").setIp(im.substring(0, colon))
                        .setPort(server.port()).setWeight(100).setStatus("ACTIVE").addProtocols("http"))
                .setMeta(Nav.NavigationMeta.newBuilder().setConfig(Nav.NavigationConfig.newBuilder()
                        .setEnableNetworkDetect(true).addLoganUrls(server.baseUrl() + LOG_UPLOAD)))
                .build();
        byte[] cipher = ResponseCipher.encrypt(body.toByteArray(), ResponseCipher.createKey(r.getAppId()));
        return b.setStatusCode(200000).setMessage("success").setResponseBody(ByteString.copyFrom(cipher)).build();
    }
}
