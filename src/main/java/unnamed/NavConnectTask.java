/*
 * Fetches an IM server list from one navigation node over a single TCP exchange, as a task in a
 * race. execute builds a signed protobuf request with buildRequest and opens a socket, either
 * directly or through a SOCKS5 proxy via performSocks5Handshake. It writes one length-delimited
 * message, reads one back, and closes the socket. parseResponse checks the status code, decrypts
 * the body with a key made from appId, and maps the result into an IMServerListEntity. Every
 * failure is thrown as the value returned by updateConnectError with a code string, and cancel
 * closes the shared socket to abort an exchange in progress.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.protobuf.ByteString;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.proto.Nav;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 导航节点连接任务
 * 连接到导航服务节点获取IM服务器列表
 *
 * 该任务独立实现了整个连接流程：构建请求、建立TCP连接、发送请求、接收响应、解析解密响应
 */
public class NavConnectTask extends BaseRaceTask<IMServerListEntity> {
    public final String appId;
    public final NavigationNodeEntity node;
    public final String region;
    public final boolean useInnerProxy; // 是否使用内置代理
    /**
     * Opened by execute and closed by cancel or closeSocket, so a close from cancel makes a
     * connect or read in progress fail.
     */
    public Socket socket;

    public NavConnectTask(String appId, NavigationNodeEntity node,
                          String region, boolean useInnerProxy,
                          int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.appId = appId;
        this.node = node;
        this.region = region;
        this.useInnerProxy = useInnerProxy;
    }

    @Override
    public String getTag() {
        return node.getAddress();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getOssFailure();
    }

    @Override
    public IMServerListEntity execute() {
        DebugLogger.debug(TAG, "Navigation Request: " + node.getAddress());

        // 构建请求数据
        Nav.NavMessage navMessage = buildRequest();
        // buildRequest runs outside every try, so an exception thrown while building is not turned
        // into a connect error.
        try {
            // 1. 建立连接
            String targetIp = node.getIp();
            int targetPort = node.getPort();
            
            // 根据 useInnerProxy 标志决定获取代理配置方式
            ProxyConfig proxyConfig;
            // useInnerProxy picks the built-in proxy settings; otherwise the currently selected
            // ones are used. Only the SOCKS5 type goes through a proxy, and every other type
            // connects straight to the node.
            if (useInnerProxy) {
                // 使用内置代理，直接获取内置配置
                proxyConfig = ProxyManager.getInstance().getInnerConfig();
            } else {
                proxyConfig = ProxyManager.getInstance().getCurrentConfig();
            }
            
            if (proxyConfig.type == ProxyManager.ProxyType.SOCKS5) {
                socket = new Socket();
                // In SOCKS5 mode the socket connects to the proxy, not the node. The read timeout
                // is set before the handshake so that a silent proxy fails after 10 seconds
                // instead of blocking. The node is then reached through the CONNECT request.
                socket.connect(new InetSocketAddress(proxyConfig.host, proxyConfig.port), (int) TimeUnit.SECONDS.toMillis(10));
                socket.setSoTimeout(10 * 1000);
                performSocks5Handshake(targetIp, targetPort, proxyConfig.username, proxyConfig.password);
            } else { // TCP
                socket = new Socket();
                socket.connect(new InetSocketAddress(targetIp, targetPort), (int) TimeUnit.SECONDS.toMillis(10));
            }
            // Applied again for both paths, so the request and response below also time out after
            // 10 seconds.
            socket.setSoTimeout(10 * 1000);
            DebugLogger.debug(TAG, "TCP connection established, node=" + node.getAddress());
        } catch (Exception e) {
            // Any failure while connecting or handshaking closes the half-open socket first, then
            // throws with code "00".
            closeSocket();
            String error = "Failed to connect to navigation node, node=" + node.getAddress()
                    + ", useInnerProxy=" + useInnerProxy + ", e=" + e;
            throw updateConnectError("00", error);
        }
        // 发送请求并接收响应
        Nav.NavMessage responseMessage;
        // Closing these streams at the end also closes the socket, so closeSocket in finally finds
        // it closed and does nothing.
        try (
            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream()
        ) {
            // 2. 发送请求
            navMessage.writeDelimitedTo(out);
            out.flush();
            DebugLogger.debug(TAG, "Request sent to navigation node=" + node.getAddress());

            // 3. 接收响应
            responseMessage = Nav.NavMessage.parseDelimitedFrom(in);
            DebugLogger.debug(TAG, "Response received from navigation node=" + node.getAddress());
        } catch (SocketTimeoutException e) {
            String error = "Socket timeout, node=" + node.getAddress();
            throw updateConnectError("00", error);
        } catch (SocketException e) {
            // A closed or reset socket, as when cancel closes it mid-read, is reported as a
            // cancellation with false as a third argument. Other socket errors are ordinary
            // failures.
            if ("socket closed".equalsIgnoreCase(e.getMessage()) || "connection reset".equalsIgnoreCase(e.getMessage())) {
                // 取消任务
                throw updateConnectError("00", "Connection cancelled, node=" + node.getAddress(), false);
            } else {
                String error = "Socket exception, node=" + node.getAddress() + ", e=" + e;
                throw updateConnectError("00", error);
            }
        } catch (Exception e) {
            String error = "Request failed, node=" + node.getAddress() + ", e=" + e;
            throw updateConnectError("00", error);
        } finally {
            // 4. 关闭socket
            closeSocket();
        }

        // parseDelimitedFrom returns null when the stream ends before any message starts, meaning
        // the node closed without replying.
        if (responseMessage == null) {
            String error = "Connection closed without response, node=" + node.getAddress();
            throw updateConnectError("00", error);
        }
        // 5. 验证dataType
        if (responseMessage.getDataType() != Nav.NavMessage.DataType.imServerListResp) {
            // Only an imServerListResp reply is accepted; any other data type is an error with
            // code "00".
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append("Unexpected response type, node=").append(node.getAddress());
            errorMsg.append(", dataType=").append(responseMessage.getDataType());
            throw updateConnectError("00", errorMsg.toString());
        }

        return parseResponse(responseMessage.getImServerListResponse());
    }

    @Override
    public void cancel() {
        // The null and closed checks let cancel run before execute has opened a socket or after it
        // has closed one. Errors while closing are only logged.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
                DebugLogger.debug(TAG, "Socket cancelled, node=" + node.getAddress());
            } catch (Exception e) {
                DebugLogger.debug(TAG, "Failed to cancel socket, e=" + e.getMessage());
            }
        }
    }

    public final Nav.NavMessage buildRequest() {
        // 构建系统信息
        String clientVersion =AppUtils.getAppVersionName()  + " " + AppUtils.getAppVersionCode();
        // The timestamp, nonce and app type computed here go both into the request and into
        // generateSignature, so the signed values match the sent ones exactly.
        long timestamp = System.currentTimeMillis();
        Nav.IMServerListRequest.DataType appType = NetworkConfig.isCommonApp ? Nav.IMServerListRequest.DataType.COMMON : Nav.IMServerListRequest.DataType.INDEPENDENT;
        String nonce = SignatureUtil2.generateNonce();

        Nav.IMServerListRequest.Builder imServerListRequestBuilder = Nav.IMServerListRequest.newBuilder()
                .setAppId(appId)
                .setAppType(appType)
                .setClientVersion(clientVersion)
                .setRegion(region)
                .setTimestamp(timestamp)
                .setDeviceType("android")
                .setNonce(nonce);

        String sdkVersion = "1.0.0";
        if (!TextUtils.isEmpty(sdkVersion)) {
            imServerListRequestBuilder.setSdkVersion(sdkVersion);
        }

        // The app type is signed by its enum number, and the device type string must match the one
        // set on the request.
        String signature = generateSignature(appId, appType.getNumber(), clientVersion, region, "android", timestamp, nonce);

        // generateSignature returns an empty string on failure, in which case the request is sent
        // with no signature field set.
        if (!TextUtils.isEmpty(signature)) {
            imServerListRequestBuilder.setSignature(signature);
        }

        Nav.IMServerListRequest imServerListRequest = imServerListRequestBuilder.build();

        return Nav.NavMessage.newBuilder()
                .setDataType(Nav.NavMessage.DataType.imServerListReq)
                .setImServerListRequest(imServerListRequest)
                .build();
    }

    /**
     * Turns a response into an IMServerListEntity or throws. The status code is checked first,
     * then the body is decrypted and parsed, and then it is copied field by field.
     */
    public final IMServerListEntity parseResponse(Nav.IMServerListResponse response) {
        if (response == null) {
            String error = "Response is null, node=" + node.getAddress();
            throw updateConnectError("00", error);
        }
        // Status codes have six digits. 200000 is success, 400000 to 499999 go to
        // throwClientError, and 500000 to 599999 go to throwServerError. Both of those throw in
        // every branch, so control passes this chain only on 200000.
        int statusCode = response.getStatusCode();
        String message = response.getMessage();
        DebugLogger.debug(TAG, "parseResponse, statusCode=" + statusCode + ", message=" + message
                + ", node=" + node.getAddress());

        // 检查状态码并抛出相应异常
        if (statusCode == 200000) {
            // 成功，继续处理
            DebugLogger.debug(TAG, "Navigation Request SUCCESS: " + node.getAddress());
        } else if (statusCode >= 400000 && statusCode < 500000) {
            // 客户端错误
            throwClientError(statusCode, message);
        } else if (statusCode >= 500000 && statusCode < 600000) {
            // 服务器错误
            throwServerError(statusCode, message);
        } else {
            String error = "Unknown error code, statusCode=" + statusCode + ", message=" + message
                    + ", node=" + node.getAddress();
            throw updateConnectError("00", error);
        }
        // A missing or empty body throws with code "02", kept apart from code "03", which is used
        // when decryption or parsing fails.
        if (response.getResponseBody() == null || response.getResponseBody().isEmpty()){
            String error = "parseResponse failed, body is null, node=" + node.getAddress();
            throw updateConnectError("02", error);
        }
        // 响应体
        Nav.IMServerListResponseBody responseBody = decryptResponseBody(response.getResponseBody());
        if (responseBody == null) {
            String error = "Failed to decrypt response body, node=" + node.getAddress();
            throw updateConnectError("03", error);
        }

        IMServerListEntity entity = new IMServerListEntity();
        entity.setAppId(this.appId);
        // The cache TTL comes from the decrypted body, but the server timestamp comes from the
        // outer, unencrypted response.
        entity.setCacheTtl(responseBody.getCacheTtl());
        entity.setServerTimestamp(response.getServerTimestamp());
        List<IMServerListEntity.IMServerEndpoint> imServerEntityList = new ArrayList<>();
        // Endpoints are wrapped in order, so an empty endpoint list still yields an entity holding
        // an empty list.
        for (Nav.IMServerEndpoint imEndpoint : responseBody.getImEndpointsList()) {
            IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint(imEndpoint);
            imServerEntityList.add(endpoint);
        }
        entity.setImServers(imServerEntityList);
        // Meta and fallback endpoints are set only when present; otherwise those entity fields
        // keep whatever IMServerListEntity starts with.
        if (responseBody.hasMeta()){
            IMServerListEntity.NavigationMeta navigationMeta = new IMServerListEntity.NavigationMeta(responseBody.getMeta());
            entity.setNavigationMeta(navigationMeta);
        }
        if (responseBody.hasFallbackEndpoints()){
            IMServerListEntity.FallbackEndpoints fallbackEndpoints = new IMServerListEntity.FallbackEndpoints(responseBody.getFallbackEndpoints());
            entity.setFallbackEndpoints(fallbackEndpoints);
        }
        DebugLogger.info(TAG, "parseResponse success, appId=" + appId + ", imServers count=" + imServerEntityList.size()
                + ", node=" + node.getAddress());
        return entity;
    }

    /**
     * 生成签名
     * @param appId 应用ID
     * @param appType 应用类型
     * @param clientVersion 客户端版本
     * @param region 区域
     * @param deviceType 设备类型
     * @param timestamp 时间戳
     * @param nonce 随机数
     * @return 签名字符串，失败返回空字符串
     */
    public final String generateSignature(String appId, int appType, String clientVersion,
                                    String region, String deviceType, long timestamp, String nonce) {
        // Every failure, whether an empty plain text or any exception from SignatureUtil2, is
        // logged and mapped to an empty string rather than thrown, so request building never fails
        // here.
        try {
            // 构建待签名的字符串
            String signatureBody = SignatureUtil2.buildPlainText(appId, appType, clientVersion, region, deviceType, timestamp, nonce);
            DebugLogger.debug(TAG, "plainText= " + signatureBody);
            if (TextUtils.isEmpty(signatureBody)) {
                DebugLogger.warn(TAG, "generateSignature failed: plainText is empty");
                return "";
            }
            // 生成签名
            String signature = SignatureUtil2.sign(signatureBody);
            DebugLogger.debug(TAG, "generateSignature success");
            return signature;
        } catch (Exception e) {
            DebugLogger.error(TAG, "generateSignature failed, e=" + e);
            return "";
        }
    }

    /**
     * 解密响应体
     */
    public final Nav.IMServerListResponseBody decryptResponseBody(ByteString responseBody) {
        // The key passed to ResponseCipher.decrypt is made from appId alone by
        // ResponseCipher.createKey. A null or empty result and any exception, including a protobuf
        // parse error, all give null, which parseResponse reports with code "03".
        try {
            // 使用appId作为密钥生成解密密钥
            String decryptionKey = appId;
            String decryMd5 = ResponseCipher.createKey(decryptionKey);
            byte[] decryptedData = ResponseCipher.decrypt(responseBody.toByteArray(), decryMd5);

            if (decryptedData == null || decryptedData.length <= 0) {
                DebugLogger.warn(TAG, "decryptResponseBody failed: decryption failed");
                return null;
            }

            Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.parseFrom(decryptedData);
            DebugLogger.debug(TAG, "decryptResponseBody success");
            return body;
        } catch (Exception e) {
            DebugLogger.error(TAG, "decryptResponseBody failed, e=" + e);
            return null;
        }
    }

    /**
     * Always throws. 400002, the invalid app ID case, uses code "01", and every other client
     * status uses "00".
     */
    public final void throwClientError(int statusCode, String message) {
        switch (statusCode) {
            case 400001:
                {
                    String error = "Required fields missing, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            case 400002:
                {
                    String error = "Invalid app ID, appId=" + appId + ", statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("01", error);
                }
            case 400003:
                {
                    String error = "Invalid region, region=" + region + ", statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            case 400004:
                {
                    String error = "Invalid client version, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            default:
                {
                    String error = "Client error, statusCode=" + statusCode + ", message=" + message
                            + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
        }
    }

    /**
     * Always throws with code "00"; the status code only changes the message text, e.g. 500003
     * reports a JSON parse error.
     */
    public final void throwServerError(int statusCode, String message) {
        switch (statusCode) {
            case 500001:
                {
                    String error = "Server internal error, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            case 500002:
                {
                    String error = "Navigation data format error, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            case 500003:
                {
                    String error = "JSON parse error, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            case 500004:
                {
                    String error = "Server endpoint parse error, statusCode=" + statusCode
                            + ", message=" + message + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
            default:
                {
                    String error = "Server error, statusCode=" + statusCode + ", message=" + message
                            + ", node=" + node.getAddress();
                    throw updateConnectError("00", error);
                }
        }
    }

    /**
     * The isClosed check means repeated calls close only once, and errors are swallowed because
     * this runs on failure paths and in the finally block of execute.
     */
    public final void closeSocket() {
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, "Close socket error, e=" + e.getMessage());
        }
    }

    /**
     * Runs the SOCKS5 exchange on a socket already connected to the proxy. It leaves the stream
     * positioned at the first byte from the target, so the protobuf exchange can follow directly.
     * Any protocol mismatch throws IOException, which execute maps to a connect error.
     */
    public final void performSocks5Handshake(String targetHost, int targetPort, String username, String password) throws IOException {
        OutputStream out = socket.getOutputStream();
        InputStream in = socket.getInputStream();
        // 1. 发送问候消息
        byte[] greeting = { 0x05, 0x02, 0x00, 0x02 }; //Client greeting: SOCKS v5, 2 auth methods (no-auth and user/pass)
        out.write(greeting);
        out.flush();
        // 2. 读取问候响应
        byte[] response = new byte[2];
        readFully(in, response);
        // The reply holds the version, which must be 5, and the chosen method: 2 needs a username
        // and password, 0 needs none, and any other value is refused.
        if (response[0] != 0x05) {
            throw new IOException("Invalid SOCKS version: " + response[0]);
        }
        byte method = response[1];
        if (method == 0x02) {  // 用户名/密码认证
            if (username == null || password == null) {
                throw new IOException("SOCKS5 proxy requires authentication but no credentials provided");
            }

            // 发送认证请求
            byte[] usernameBytes = username.getBytes("UTF-8");
            byte[] passwordBytes = password.getBytes("UTF-8");

            // The layout is version 1, username length, username, password length, password. For
            // example, user "ab" and password "xyz" make 3 + 2 + 3 = 8 bytes: 1, 2, 'a', 'b', 3,
            // 'x', 'y', 'z'.
            byte[] authRequest = new byte[3 + usernameBytes.length + passwordBytes.length];
            authRequest[0] = 0x01;  // 子协商版本
            authRequest[1] = (byte) usernameBytes.length;
            System.arraycopy(usernameBytes, 0, authRequest, 2, usernameBytes.length);
            authRequest[2 + usernameBytes.length] = (byte) passwordBytes.length;
            System.arraycopy(passwordBytes, 0, authRequest, 3 + usernameBytes.length, passwordBytes.length);

            out.write(authRequest);
            out.flush();

            // 读取认证响应
            byte[] authResponse = new byte[2];
            readFully(in, authResponse);
            // The reply must echo version 1 and carry status 0; anything else throws.
            if (authResponse[0] != 0x01) {
                throw new IOException("Invalid SOCKS5 authentication version: " + authResponse[0]);
            }
            if (authResponse[1] != 0x00) {
                throw new IOException("SOCKS5 authentication failed: " + authResponse[1]);
            }

        } else if (method != 0x00) {  // 不支持的认证方法
            throw new IOException("Unsupported SOCKS5 method: " + method);
        }
        // 之后再连接目标地址
        byte[] connectRequest = buildSocks5ConnectRequest(targetHost, targetPort);
        out.write(connectRequest);
        out.flush();

        // Only the fixed four reply bytes are read first: version, status, a reserved byte and the
        // address type, which decides how many bound-address bytes follow.
        byte[] connectResponse = new byte[4];
        readFullyRange(in, connectResponse, 0, 4);

        if (connectResponse[0] != 0x05 || connectResponse[1] != 0x00) {
            throw new IOException("SOCKS5 connection failed: " + connectResponse[1]);
        }

        // 读取剩余的响应数据（绑定地址和端口）
        byte addrType = connectResponse[3];
        int addrLen;
        switch (addrType) {
            case 0x01: // IPv4
                addrLen = 4 + 2; // IP(4 bytes) + Port(2 bytes)
                break;
            case 0x03: // Domain name
                byte[] lengthBytes = new byte[1];
                readFully(in, lengthBytes);
                // The mask reads the length as unsigned, e.g. a byte of -56 counts as 200, and
                // adding 2 port bytes gives 202.
                addrLen = (lengthBytes[0] & 0xFF) + 2; // Domain length + Port(2 bytes)
                break;
            case 0x04: // IPv6
                addrLen = 16 + 2; // IP(16 bytes) + Port(2 bytes)
                break;
            default:
                throw new IOException("Unsupported SOCKS5 address type: " + addrType);
        }

        // 读取剩余数据
        byte[] remaining = new byte[addrLen];
        // The bound address and port are read and dropped; if left unread, they would be taken as
        // the start of the protobuf response.
        readFullyRange(in, remaining, 0, addrLen);
    }

    public final void readFully(InputStream in, byte[] buffer) throws IOException {
        readFullyRange(in, buffer, 0, buffer.length);
    }

    /**
     * A single read may return fewer bytes than asked, so this loops until length bytes have
     * arrived. A return of -1 means the peer closed early and throws, and a length of 0 returns at
     * once.
     */
    public final void readFullyRange(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        int totalRead = 0;
        while (totalRead < length) {
            int bytesRead = in.read(buffer, offset + totalRead, length - totalRead);
            if (bytesRead == -1) {
                throw new IOException("Unexpected end of stream");
            }
            totalRead += bytesRead;
        }
    }

    /**
     * InetAddress.getByName resolves names as well as parsing literals, so a host that resolves
     * locally is sent as an IPv4 or IPv6 address. Only a host that fails to resolve is sent as a
     * domain name.
     */
    public final byte[] buildSocks5ConnectRequest(String targetHost, int targetPort) throws UnsupportedEncodingException {
        byte[] hostBytes;
        byte addrType;
        try {
            // 尝试解析为IP地址
            InetAddress address = InetAddress.getByName(targetHost);
            hostBytes = address.getAddress();
            if (hostBytes.length == 4) {
                addrType = 0x01; // IPv4
            } else if (hostBytes.length == 16) {
                addrType = 0x04; // IPv6
            } else {
                throw new IOException("Unsupported IP address length");
            }
        } catch (Exception e) {
            // 域名地址
            addrType = 0x03; // Domain name
            byte[] domainBytes = targetHost.getBytes("UTF-8");
            // The domain form is a length byte followed by the name, so "ab.c" gives 5 host bytes.
            hostBytes = new byte[1 + domainBytes.length];
            hostBytes[0] = (byte) domainBytes.length;
            System.arraycopy(domainBytes, 0, hostBytes, 1, domainBytes.length);
        }

        // 构建连接请求
        int requestLen = 4 + hostBytes.length + 2; // VER+CMD+RSV+ATYP+DST.ADDR+DST.PORT
        byte[] request = new byte[requestLen];
        request[0] = 0x05; // SOCKS version
        request[1] = 0x01; // CONNECT
        request[2] = 0x00; // Reserved
        request[3] = addrType;

        // 复制地址
        System.arraycopy(hostBytes, 0, request, 4, hostBytes.length);

        // 端口 (2 bytes, big-endian)
        request[requestLen - 2] = (byte) (targetPort >> 8);
        request[requestLen - 1] = (byte) targetPort;

        return request;
    }
}
