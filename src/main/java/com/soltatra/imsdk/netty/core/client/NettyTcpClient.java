/*
 * Keeps one process-wide IM socket alive. init resets the client and loads the node list. connect
 * and resetConnect queue a reconnect on the boss thread, which tries each node in turn with
 * growing pauses between rounds and reports connecting, failed and connected states to the status
 * callback. A node counts as connected only after KeyExchangeHandler has agreed an AES key and
 * swapped in the encrypted message pipeline; the client then sends its auth message. sendMsg
 * writes through the current channel and hands messages to the timeout manager, and close stops
 * everything and resets the shared state managers.
 */
package com.soltatra.imsdk.netty.core.client;

import android.text.TextUtils;

import com.dradario.network.proxy.ProxyManager;
import com.soltatra.imsdk.netty.core.ConnectionStateManager;
import com.soltatra.imsdk.netty.core.DynamicHeartbeatManager;
import com.soltatra.imsdk.netty.core.IMConnectStatus;
import com.soltatra.imsdk.netty.core.MsgDispatcher;
import com.soltatra.imsdk.netty.core.NettyConfig;
import com.soltatra.imsdk.netty.core.ReconnectManager;
import com.soltatra.imsdk.netty.core.encryption.CompleteMessageEncryptionService;
import com.soltatra.imsdk.netty.core.encryption.EncryptionManager;
import com.soltatra.imsdk.netty.core.encryption.protocol.CompleteMessageProtocolHeader;
import com.soltatra.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.soltatra.imsdk.netty.core.handler.HeartbeatHandler;
import com.soltatra.imsdk.netty.core.handler.HeartbeatRespHandler;
import com.soltatra.imsdk.netty.core.handler.TCPReadHandler;
import com.soltatra.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.soltatra.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.soltatra.imsdk.netty.core.listener.OnEventListener;
import com.soltatra.imsdk.netty.core.manager.MsgAuthManager;
import com.soltatra.imsdk.netty.core.manager.MsgTimeoutTimerManager;
import com.soltatra.imsdk.netty.core.manager.MsgUnreadManager;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.request.TcpHttpClient;
import com.soltatra.imsdk.proto.message.IMAuthMessage;
import com.soltatra.imsdk.proto.message.IMAuthMessageACK;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;
import com.soltatra.imsdk.racing.model.NodeInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.ByteToMessageCodec;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.Promise;

import unnamed.ImManager;

/**
 * The IM connection over Netty. A new socket first runs the ECDH key exchange
 * (DirectTcpKeyExchangeProtocol, EncryptionManager); the pipeline then frames, encrypts and
 * decodes IMMessage (FrameCodec), watches idleness for heartbeats (HeartbeatHandler), takes pongs
 * and auth ACKs, and hands everything else to TCPReadHandler. Connecting and reconnecting run on
 * the boss thread of the LoopGroup, over the node list of the SDK config.
 */
public class NettyTcpClient implements ImClient {

    /** The code of an IMAuthMessageACK that accepts the session: the API's success code. */
    public static final long AUTH_SUCCESS = 10000;

    /**
     * Pipeline names. The key-exchange handler removes itself by reference, while the idle handler
     * is later found and replaced by this name.
     */
    private static final String HANDLER_KEY_EXCHANGE = "key-exchange";
    private static final String HANDLER_IDLE = "idle-state";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built client.
     */
    private static volatile NettyTcpClient instance;

    private final LoopGroup loopGroup = new LoopGroup();
    /**
     * Two daemon I/O threads shared by every connection attempt and by the scheduled periodic
     * reconnect.
     */
    private final EventLoopGroup eventLoopGroup = new NioEventLoopGroup(2, new DefaultThreadFactory("im-netty", true));
    private final MsgDispatcher msgDispatcher = new MsgDispatcher();
    private final MsgAuthManager msgAuthManager = new MsgAuthManager();
    private final MsgUnreadManager msgUnreadManager = new MsgUnreadManager();
    private final MsgTimeoutTimerManager msgTimeoutTimerManager = new MsgTimeoutTimerManager(this);
    /**
     * Copy-on-write so that the boss thread can iterate it in reconnect while updateUrlList
     * refills it from another thread.
     */
    private final List<String> urlList = new CopyOnWriteArrayList<>();

    private OnEventListener eventListener;
    private MessageSendStatusCallback sendStatusCallback;
    private ImConnectStatusCallback connectStatusCallback;
    private volatile Channel channel;
    /**
     * Starts true, so nothing connects until init runs, and close sets it back. reconnect and
     * connectServer check it at each step to stop early.
     */
    private volatile boolean closed = true;
    private volatile int appStatus;
    private volatile int heartbeatInterval = NettyConfig.DEFAULT_HEARTBEAT_INTERVAL_FOREGROUND;
    /**
     * The node last tried. It is set before that node's connection succeeds, so getCurrentServer
     * names it even after a failure; before any attempt it reads "null:-1".
     */
    private volatile String currentHost;
    private volatile int currentPort = -1;

    public static NettyTcpClient getInstance() {
        if (instance == null) {
            synchronized (NettyTcpClient.class) {
                if (instance == null) {
                    instance = new NettyTcpClient();
                }
            }
        }
        return instance;
    }

    private NettyTcpClient() {
    }

    @Override
    public void init(OnEventListener onEventListener, MessageSendStatusCallback sendStatusCallback, ImConnectStatusCallback callback) {
        // Closing first also resets the connection and reconnect state managers, so init can be
        // called again on the same instance.
        close();
        this.eventListener = onEventListener;
        this.sendStatusCallback = sendStatusCallback;
        this.connectStatusCallback = callback;
        msgDispatcher.setOnEventListener(onEventListener, sendStatusCallback);
        // Cleared only after close. updateUrlList here just loads nodes, because close left no
        // active channel to renew.
        closed = false;
        updateUrlList();
    }

    /** Takes the node list of the SDK config; a connection to a node no longer listed is renewed. */
    @Override
    public void updateUrlList() {
        urlList.clear();
        List<NodeInfo> nodes = ImManager.getSdkConfig().getNodes();
        if (nodes != null) {
            for (NodeInfo node : nodes) {
                if (!TextUtils.isEmpty(node.getAddress())) {
                    urlList.add(node.getAddress());
                }
            }
        }
        // Compares against the host:port last tried. If the live node was dropped from the config,
        // the link is rebuilt.
        if (isActive() && !urlList.contains(getCurrentServer())) {
            resetConnect(false);
        }
    }

    @Override
    public void connect() {
        // isFirst skips the failure report and the wait before the first round.
        resetConnect(true);
    }

    @Override
    public void resetConnect() {
        resetConnect(false);
    }

    /** Reconnects on the boss thread, unless closed or a reconnect is already running. */
    @Override
    public void resetConnect(boolean isFirst) {
        // ReconnectManager prevents overlapping reconnects. Every started reconnect ends in
        // onReconnectSuccess or onReconnectFailed in reconnect's finally block, which is what
        // allows the next one.
        if (closed || !ReconnectManager.getInstance().tryStartReconnect()) {
            return;
        }
        loopGroup.execBossTask(() -> reconnect(isFirst));
    }

    private void reconnect(boolean isFirst) {
        boolean connected = false;
        try {
            if (!isFirst) {
                // the link was lost: a failed connection for the listener, however soon it is back
                onConnectStatus(IMConnectStatus.CONNECT_STATE_FAILURE);
                Thread.sleep(getReconnectInterval());
            }
            // Rounds run reconnect count plus one times. With a count of 3, that is up to four
            // passes over the node list.
            for (int attempt = 0; !closed && attempt <= eventListener.getReconnectCount(); attempt++) {
                onConnectStatus(IMConnectStatus.CONNECT_STATE_CONNECTING);
                // Drops any previous channel before each round so that an old socket is not left
                // open beside the new one.
                closeChannel();
                for (String url : urlList) {
                    // connected is assigned inside the condition, so the first node that connects
                    // ends the round.
                    if (closed || (connected = connectServer(url))) {
                        break;
                    }
                }
                if (closed || connected) {
                    break;
                }
                // The pause doubles each round from the base delay and is capped at 30 000 ms:
                // base, 2×base, 4×base and so on. The pause also follows the last failed round.
                Thread.sleep(Math.min((long) NettyConfig.DEFAULT_RECONNECT_BASE_DELAY_TIME << attempt, 30_000L));
            }
        } catch (InterruptedException e) {
            // An interrupt ends the attempts and counts as a failure. The flag is restored for the
            // executor thread.
            Thread.currentThread().interrupt();
        } finally {
            if (connected) {
                ReconnectManager.getInstance().onReconnectSuccess();
            } else {
                ReconnectManager.getInstance().onReconnectFailed();
                // A close that stopped the attempts is not reported as a failure.
                if (!closed) {
                    onConnectStatus(IMConnectStatus.CONNECT_STATE_FAILURE);
                }
            }
        }
        if (connected) {
            onConnectStatus(IMConnectStatus.CONNECT_STATE_SUCCESSFUL);
            // The connected status goes out before auth is sent, so listeners hear of the
            // connection before the server has accepted the session.
            authenticate();
        } else if (!closed && eventListener.isPeriodReconnect()) {
            // With periodic reconnect on, one more reset is scheduled after the maximum heartbeat
            // interval if the link is still down. If that reset fails, it schedules the next one
            // the same way.
            eventLoopGroup.schedule(() -> {
                if (!isActive()) {
                    resetConnect(false);
                }
            }, NettyConfig.DEFAULT_HEARTBEAT_MAX_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens one node ("host:port") and waits for its key exchange. */
    private boolean connectServer(String url) {
        // lastIndexOf keeps a host that contains colons intact. An entry with no colon, or one
        // starting with a colon, is skipped, and a non-numeric port throws NumberFormatException
        // out of this method.
        int colon = url.lastIndexOf(':');
        if (colon <= 0) {
            return false;
        }
        currentHost = url.substring(0, colon);
        currentPort = Integer.parseInt(url.substring(colon + 1).trim());
        // If the state manager refuses to start connecting, its state is reset and the start is
        // tried once more, with the second result ignored.
        if (!ConnectionStateManager.getInstance().startConnecting()) {
            ConnectionStateManager.getInstance().resetAllStates();
            ConnectionStateManager.getInstance().startConnecting();
        }
        Logger.i("连接服务器: " + url);
        // KeyExchangeHandler completes this: success once the AES pipeline is installed, failure
        // on a bad response, an error, or the socket closing.
        Promise<Boolean> keyExchange = eventLoopGroup.next().newPromise();
        Bootstrap bootstrap = new Bootstrap().group(eventLoopGroup).channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, getConnectTimeout())
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Proxy handlers go in before the key exchange, so the exchange runs over
                        // the proxied connection.
                        ProxyManager.getInstance().configureNettyProxy(ch.pipeline());
                        ch.pipeline().addLast(HANDLER_KEY_EXCHANGE, new KeyExchangeHandler(keyExchange));
                    }
                });
        ChannelFuture future = bootstrap.connect(currentHost, currentPort);
        // The connect and the key exchange each get the full connect timeout. With 10 000 ms, one
        // node can therefore take up to 20 s. A timed-out wait returns false and counts as a
        // failure.
        boolean ok = future.awaitUninterruptibly(getConnectTimeout()) && future.isSuccess()
                && keyExchange.awaitUninterruptibly(getConnectTimeout()) && keyExchange.isSuccess();
        if (!ok || closed) {
            Logger.e("连接服务器失败: " + url + ", " + (future.cause() != null ? future.cause() : keyExchange.cause()));
            // Closes the channel even when the TCP connect succeeded but the exchange did not, or
            // when close was called meanwhile.
            future.channel().close();
            ConnectionStateManager.getInstance().onConnectFailed();
            return false;
        }
        // Published only after the key exchange, so sendMsg never writes to a channel whose
        // message pipeline is not yet installed.
        channel = future.channel();
        ConnectionStateManager.getInstance().onConnectSuccess();
        return true;
    }

    private void onConnectStatus(int status) {
        if (connectStatusCallback == null) {
            return;
        }
        // Any status other than successful or connecting is reported as a failure.
        if (status == IMConnectStatus.CONNECT_STATE_SUCCESSFUL) {
            connectStatusCallback.onConnected();
        } else if (status == IMConnectStatus.CONNECT_STATE_CONNECTING) {
            connectStatusCallback.onConnecting();
        } else {
            connectStatusCallback.onConnectFailed();
        }
    }

    /** Sends the auth message of the current user; without a token there is none to send. */
    @Override
    public void authenticate() {
        IMAuthMessage authMessage = getAuthMessage();
        if (authMessage == null || !isActive()) {
            return;
        }
        // Registered with the auth manager before sending, so AuthAckHandler can remove it by the
        // ACK's message id.
        msgAuthManager.add(authMessage);
        // Sent outside send mode, so it is not put on the resend timer.
        sendMsg(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage).setAuthMessage(authMessage).build(), false);
    }

    @Override
    public void decertification() {
        msgAuthManager.clear();
    }

    @Override
    public void sendMsg(IMMessage proto) {
        sendMsg(proto, true);
    }

    /**
     * Writes the message. In send mode a chat message is watched by the timeout manager, which
     * resends it while it is not acknowledged; a failed write of anything else is reported.
     */
    @Override
    public void sendMsg(IMMessage proto, boolean isSendMode) {
        if (proto == null) {
            return;
        }
        if (isSendMode) {
            // Registered before the channel check, so a message sent while offline is still
            // tracked by the timeout manager.
            msgTimeoutTimerManager.add(proto);
        }
        Channel current = channel;
        if (current == null || !current.isActive()) {
            reportFailure(proto, new IllegalStateException("channel not active"));
            return;
        }
        // The listener runs on the channel's event loop once the write has been flushed or has
        // failed.
        current.writeAndFlush(proto).addListener(f -> {
            if (!f.isSuccess()) {
                reportFailure(proto, f.cause());
            }
        });
    }

    /** A tunnelled request that cannot be written fails at once; chat messages wait for their timer. */
    private void reportFailure(IMMessage proto, Throwable cause) {
        // Only a RequestMessage fails at once through the dispatcher. Other types are handled only
        // through the timeout manager, when they were added to it in send mode.
        if (proto.getDataType() == IMMessage.DataType.RequestMessage) {
            msgDispatcher.sendFailed(proto, false, cause);
        }
    }

    @Override
    public void handleHttpResponse(ResponseMessage msg) {
        TcpHttpClient.handleHttpResponse(msg);
    }

    @Override
    public void close() {
        // closed is set first, so the boss thread, which checks it between steps, stops its loop.
        closed = true;
        closeChannel();
        msgTimeoutTimerManager.clear();
        msgAuthManager.clear();
        ConnectionStateManager.getInstance().resetAllStates();
        ReconnectManager.getInstance().resetReconnectState();
    }

    private void closeChannel() {
        Channel current = channel;
        // Cleared before closing so that a concurrent sendMsg sees no channel. The close waits at
        // most one second.
        channel = null;
        if (current != null) {
            current.close().awaitUninterruptibly(1000);
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    private boolean isActive() {
        Channel current = channel;
        return !closed && current != null && current.isActive();
    }

    @Override
    public IMAuthMessage getAuthMessage() {
        return eventListener == null ? null : eventListener.getAuthMessage();
    }

    @Override
    public IMPingMessage getHeartbeatMessage() {
        return eventListener == null ? null : eventListener.getHeartbeatMessage();
    }

    @Override
    public int getReconnectInterval() {
        int interval = eventListener == null ? 0 : eventListener.getReconnectInterval();
        // No listener, or a zero or negative value from it, falls back to the default. The same
        // rule holds for the getters below.
        return interval > 0 ? interval : NettyConfig.DEFAULT_RECONNECT_INTERVAL;
    }

    @Override
    public int getConnectTimeout() {
        int timeout = eventListener == null ? 0 : eventListener.getConnectTimeout();
        return timeout > 0 ? timeout : NettyConfig.DEFAULT_CONNECT_TIMEOUT;
    }

    @Override
    public int getResendInterval() {
        int interval = eventListener == null ? 0 : eventListener.getResendInterval();
        return interval > 0 ? interval : NettyConfig.DEFAULT_RESEND_INTERVAL;
    }

    @Override
    public int getResendCount() {
        int count = eventListener == null ? 0 : eventListener.getResendCount();
        return count > 0 ? count : NettyConfig.DEFAULT_RESEND_COUNT;
    }

    /** Heartbeats missed before the link counts as lost and is renewed. */
    public int getIdleCount() {
        int count = eventListener == null ? 0 : eventListener.connectionUnavailableLostHeartbeatCount();
        return count > 0 ? count : NettyConfig.DEFAULT_CONNECTION_UNAVAILABLE_LOST_HEARTBEAT_COUNT;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * 0 is the foreground, anything else the background; each has its heartbeat interval. Coming
     * to the foreground with the link down reconnects at once.
     */
    @Override
    public void setAppStatus(int state) {
        // Stored even when closed, so the next idle handler built picks up the right foreground or
        // background interval.
        appStatus = state;
        if (closed) {
            return;
        }
        if (!isActive()) {
            resetConnect(false);
        } else {
            addHeartbeatHandler();
        }
    }

    /** (Re)installs the idle-state handler with the current, or the next dynamic, interval. */
    public void addHeartbeatHandler() {
        Channel current = channel;
        if (current != null && current.isActive() && current.pipeline().get(HANDLER_IDLE) != null) {
            // replace keeps the handler's position in the pipeline. Before the key exchange there
            // is no idle handler, so nothing changes here, and installPipeline reads appStatus
            // when it adds one.
            current.pipeline().replace(HANDLER_IDLE, HANDLER_IDLE, newIdleStateHandler());
        }
    }

    private IdleStateHandler newIdleStateHandler() {
        int interval = eventListener == null ? 0 : eventListener.getHeartbeatInterval();
        // A dynamic heartbeat overrides both the listener's interval and the foreground or
        // background default.
        if (DynamicHeartbeatManager.getInstance().isDynamicHeartbeatEnabled()) {
            interval = DynamicHeartbeatManager.getInstance().generateNextHeartbeatInterval();
        } else if (interval <= 0) {
            interval = appStatus == 0 ? NettyConfig.DEFAULT_HEARTBEAT_INTERVAL_FOREGROUND
                    : NettyConfig.DEFAULT_HEARTBEAT_INTERVAL_BACKGROUND;
        }
        heartbeatInterval = interval;
        // The reader goes idle after interval × idle count and the writer after interval. With 30
        // 000 ms and a count of 3, reads go idle at 90 000 ms.
        return new IdleStateHandler((long) interval * getIdleCount(), interval, 0, TimeUnit.MILLISECONDS);
    }

    public String getCurrentHost() {
        return currentHost;
    }

    public int getCurrentPort() {
        return currentPort;
    }

    public String getCurrentServer() {
        return currentHost + ":" + currentPort;
    }

    public LoopGroup getLoopGroup() {
        return loopGroup;
    }

    @Override
    public MsgAuthManager getMsgAuthManager() {
        return msgAuthManager;
    }

    @Override
    public MsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    @Override
    public MsgUnreadManager getMsgUnreadManager() {
        return msgUnreadManager;
    }

    @Override
    public MsgTimeoutTimerManager getMsgTimeoutTimerManager() {
        return msgTimeoutTimerManager;
    }

    /** Installs the message pipeline once the key is agreed. */
    private void installPipeline(ChannelPipeline pipeline, byte[] aesKey) {
        // frame comes first, so every later handler sees IMMessage objects and every outbound
        // IMMessage is encrypted last. Inbound messages then pass heartbeat, auth-ack and
        // heartbeat-resp before tcp-read.
        pipeline.addLast("frame", new FrameCodec(aesKey));
        pipeline.addLast(HANDLER_IDLE, newIdleStateHandler());
        pipeline.addLast("heartbeat", new HeartbeatHandler(this));
        pipeline.addLast("auth-ack", new AuthAckHandler());
        pipeline.addLast("heartbeat-resp", new HeartbeatRespHandler(this));
        pipeline.addLast("tcp-read", new TCPReadHandler(this, sendStatusCallback));
    }

    /** The two threads of the client: boss for connecting, work for heartbeats and the like. */
    public static class LoopGroup {
        /**
         * Single threads: tasks on each run one after another, so two boss tasks never overlap.
         */
        private final ExecutorService boss = Executors.newSingleThreadExecutor(r -> daemon(r, "im-boss"));
        private final ExecutorService work = Executors.newSingleThreadExecutor(r -> daemon(r, "im-work"));

        private static Thread daemon(Runnable r, String name) {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        }

        public void execBossTask(Runnable task) {
            boss.execute(task);
        }

        public void execWorkTask(Runnable task) {
            work.execute(task);
        }
    }

    /**
     * Client side of the key exchange: sends this side's public key on connect, reads the peer's,
     * derives the AES key, then puts the message pipeline in its place. Bytes that arrived after
     * the response go on to the new pipeline.
     */
    private class KeyExchangeHandler extends ByteToMessageDecoder {
        private final Promise<Boolean> done;

        KeyExchangeHandler(Promise<Boolean> done) {
            this.done = done;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            ConnectionStateManager.getInstance().startKeyExchange();
            EncryptionManager.getInstance().initialize();
            // Sent once the connection, including any proxy, is up. EncryptionManager is a shared
            // singleton and is initialised again on each new socket before its public key is sent.
            ctx.writeAndFlush(DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(EncryptionManager.getInstance().getPublicKey()));
            super.channelActive(ctx);
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, java.util.List<Object> out) throws Exception {
            // If no valid response could be read and no bytes were consumed, decode waits for more
            // data. If bytes were consumed, the exchange fails.
            int start = in.readerIndex();
            DirectTcpKeyExchangeProtocol.DecodeResult result = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(in);
            if (!result.isValid) {
                if (in.readerIndex() != start) {
                    fail(ctx, new IllegalStateException(result.message));
                }
                return;
            }
            byte[] aesKey = EncryptionManager.getInstance().computeAesKey(result.publicKey);
            ConnectionStateManager.getInstance().onKeyExchangeCompleted();
            installPipeline(ctx.pipeline(), aesKey);
            // ByteToMessageDecoder forwards its leftover bytes to the next handler when removed,
            // so a message that arrived together with the response reaches FrameCodec.
            ctx.pipeline().remove(this);
            done.trySuccess(true);
        }

        private void fail(ChannelHandlerContext ctx, Throwable cause) {
            ConnectionStateManager.getInstance().onKeyExchangeFailed();
            done.tryFailure(cause);
            ctx.close();
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            // Failing when the socket closes mid-exchange releases connectServer's wait at once
            // instead of at its timeout.
            done.tryFailure(new IllegalStateException("closed during key exchange"));
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            fail(ctx, cause);
        }
    }

    /** Takes the server's answer to an auth message; a refused one clears the authenticated flag. */
    private class AuthAckHandler extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            // Anything that is not an auth ACK passes on unchanged, and auth ACKs stop here, so
            // tcp-read never sees them.
            if (!(msg instanceof IMMessage) || ((IMMessage) msg).getDataType() != IMMessage.DataType.IMAuthMessageAck) {
                ctx.fireChannelRead(msg);
                return;
            }
            IMAuthMessageACK ack = ((IMMessage) msg).getAuthMessageAck();
            msgAuthManager.remove(ack.getAckMsgId());
            if (ack.getCode() == AUTH_SUCCESS) {
                Logger.i("认证成功, sessionId: " + ack.getSessionId());
            } else {
                Logger.e("认证失败: " + ack.getCode() + " " + ack.getMessage());
                // A refused session only clears the flag; the channel stays open.
                ImManager.getInstance().authenticated = false;
            }
        }
    }

    /**
     * One encrypted frame per IMMessage, both ways: CompleteMessageEncryptionService seals the
     * protobuf bytes under the AES key, CompleteMessageProtocolHeader frames them behind the
     * key's first 8 bytes as magic.
     */
    public static class FrameCodec extends ByteToMessageCodec<IMMessage> {
        private final byte[] aesKey;
        private final byte[] magic;

        public FrameCodec(byte[] aesKey) {
            this.aesKey = aesKey;
            // Arrays.copyOf pads a key shorter than 8 bytes with zeros, so magic always has 8
            // bytes.
            this.magic = Arrays.copyOf(aesKey, 8);
        }

        @Override
        protected void encode(ChannelHandlerContext ctx, IMMessage msg, ByteBuf out) throws Exception {
            ByteBuf framed = CompleteMessageEncryptionService.encryptByteBuf(ctx, Unpooled.wrappedBuffer(msg.toByteArray()), aesKey);
            try {
                // The sealed frame is a separate buffer, so it is copied into Netty's out buffer
                // and then released here.
                out.writeBytes(framed);
            } finally {
                framed.release();
            }
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, java.util.List<Object> out) throws Exception {
            // When readFrom returns null, nothing is emitted for this call.
            CompleteMessageProtocolHeader header = CompleteMessageProtocolHeader.readFrom(in, magic);
            if (header != null) {
                ByteBuf plain = CompleteMessageEncryptionService.decryptToByteBuf(Unpooled.wrappedBuffer(header.getMessageBody()), aesKey);
                try {
                    out.add(IMMessage.parseFrom(ByteBufUtil.getBytes(plain)));
                } finally {
                    plain.release();
                }
            }
        }
    }
}
