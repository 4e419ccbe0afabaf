// Part of the stand-in server for tests (not the real backend): the IM TCP server.
package standin.server.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.soltatra.imsdk.netty.core.client.NettyTcpClient;
import com.soltatra.imsdk.netty.core.encryption.EncryptionManager;
import com.soltatra.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.RequestMessage;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import standin.server.ContactRoutes;
import standin.server.GroupRoutes;
import standin.server.StandInServer;
import standin.server.User;

/**
 * The IM server on loopback: the client's ECDH key exchange and encrypted frames (the project's
 * own DirectTcpKeyExchangeProtocol, EncryptionManager and NettyTcpClient.FrameCodec), auth
 * against the HTTP side's tokens, pongs, chat messages acknowledged, stored and delivered to the
 * receivers' live connections, and RequestMessage answered by the HTTP routes. Other routes send
 * a user notifications through push(uid, message). A message its sender may not send is refused:
 * it gets no ACK, so the sender's client sends it again and then marks it failed.
 */
public final class ImServer implements StandInServer.Service {
    /** The auth ACK codes: the client's success code, and the HTTP side's token-invalid code. */
    public static final long AUTH_OK = NettyTcpClient.AUTH_SUCCESS;
    public static final long AUTH_REFUSED = StandInServer.TOKEN_INVALID;

    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");

    /** Every chat message received, with its server id and time, oldest first. */
    public final List<IMChatMessage> messages = new CopyOnWriteArrayList<>();
    /** "uid:sMsgId" of each pushed chat message the receiver confirmed (IMChatMessageToACK). */
    public final Set<String> received = ConcurrentHashMap.newKeySet();
    /** The member uids of a group; the group routes set it. */
    public volatile Function<String, Collection<String>> groupMembers = gid -> List.of();
    /** The time each chat message is stamped with (a test may hold it, to have several sent in the same millisecond). */
    public volatile java.util.function.LongSupplier clock = System::currentTimeMillis;
    /** Runs on the connection's thread before each key exchange is answered: a test may hold the answer there. */
    public volatile Runnable beforeKeyExchange = () -> {
    };
    /** Runs on the request's thread once a tunnelled request's answer is made, before it is sent: a test may hold the answer there. */
    public volatile java.util.function.Consumer<RequestMessage> beforeAnswer = request -> {
    };
    /** Whether new links are taken; while false each is closed at its key exchange, as a server not back yet (a test may close it). */
    public volatile boolean accepting = true;

    private final Map<String, Set<Channel>> online = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private final ExecutorService http = Executors.newCachedThreadPool(new DefaultThreadFactory("im-http", true));
    private final int port;
    private StandInServer server;
    private EventLoopGroup group;
    private Channel listener;

    /** Listens at the given port, 0 for any free one. */
    public ImServer(int port) {
        this.port = port;
    }

    public ImServer() {
        this(0);
    }

    @Override
    public void start(StandInServer server) throws IOException {
        this.server = server;
        group = new NioEventLoopGroup(2, new DefaultThreadFactory("im-server", true));
        listener = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new KeyExchange());
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).syncUninterruptibly().channel();
        server.state.imAddress = "127.0.0.1:" + port();
    }

    @Override
    public void stop() {
        if (group != null) {
            listener.close();
            group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
        }
        http.shutdownNow();
    }

    public int port() {
        return ((InetSocketAddress) listener.localAddress()).getPort();
    }

    /** Whether the user has an authenticated connection. */
    public boolean isOnline(String uid) {
        Set<Channel> channels = online.get(uid);
        return channels != null && !channels.isEmpty();
    }

    /** Sends the message to every live connection of the user; false when none is live. */
    public boolean push(String uid, IMMessage message) {
        Set<Channel> channels = online.get(uid);
        if (channels == null || channels.isEmpty()) {
            return false;
        }
        for (Channel ch : channels) {
            ch.writeAndFlush(message);
        }
        return true;
    }

    /** Closes every live connection of the user, as a server losing its links does: offline until the user's client signs in again. */
    public void drop(String uid) {
        Set<Channel> channels = online.remove(uid);
        if (channels != null) {
            channels.forEach(Channel::close);
        }
    }

    /** The server side of the key exchange; the client's request has the response's layout. */
    private final class KeyExchange extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
            if (!accepting) {
                ctx.close();
                return;
            }
            int start = in.readerIndex();
            DirectTcpKeyExchangeProtocol.DecodeResult request = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(in);
            if (!request.isValid) {
                if (in.readerIndex() != start) {
                    ctx.close();
                }
                return;
            }
            beforeKeyExchange.run();
            KeyPair pair = EncryptionManager.generateKeyPair();
            byte[] aesKey = EncryptionManager.deriveAesKey(pair.getPrivate(), request.publicKey);
            ctx.writeAndFlush(DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(pair.getPublic().getEncoded()));
            ctx.pipeline().addLast(new NettyTcpClient.FrameCodec(aesKey), new Session());
            ctx.pipeline().remove(this);
        }
    }

    private final class Session extends SimpleChannelInboundHandler<IMMessage> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
            String uid = ctx.channel().attr(UID).get();
            switch (msg.getDataType()) {
                case IMAuthMessage -> auth(ctx.channel(), msg);
                case IMPingMessage -> ctx.writeAndFlush(envelope(6, 8, new Pb().str(1, msg.getPingMessage().getMsgId()).str(2, uid)));
                case IMChatMessage -> {
                    if (uid != null) {
                        chat(ctx.channel(), uid, msg.getChatMessage());
                    }
                }
                case IMChatMessageToACK -> {
                    if (uid != null) {
                        received.add(uid + ":" + msg.getChatMessageToACK().getSMsgId());
                    }
                }
                case RequestMessage -> http.execute(() -> {
                    IMMessage answer = answer(msg.getRequestMessage());
                    beforeAnswer.accept(msg.getRequestMessage());
                    ctx.writeAndFlush(answer);
                });
                default -> {
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) {
                online.getOrDefault(uid, Set.of()).remove(ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /** Accepts a token the HTTP side issued to the same user id; a refused one leaves the link unauthenticated. */
    private void auth(Channel ch, IMMessage msg) {
        var auth = msg.getAuthMessage();
        User user = server.state.userByToken(auth.getToken());
        boolean ok = user != null && user.uid.equals(auth.getUserId());
        String sessionId = ok ? UUID.randomUUID().toString().replace("-", "") : "";
        if (ok) {
            ch.attr(UID).set(user.uid);
            online.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet()).add(ch);
        }
        ch.writeAndFlush(envelope(1, 6, new Pb().str(1, newId()).str(2, auth.getUserId())
                .num(3, ok ? AUTH_OK : AUTH_REFUSED).str(4, ok ? "success" : "token invalid")
                .str(5, auth.getMsgId()).str(6, sessionId)));
    }

    /** Acks the sender's message with its server id and time, stores it and delivers it; a refused one is dropped. */
    private void chat(Channel ch, String uid, IMChatMessage chat) {
        boolean toGroup = chat.getCType() == ChatType.GroupChat || chat.getCType() == ChatType.GroupHair;
        if (toGroup ? GroupRoutes.refusal(server.state, chat.getTo(), uid) != null
                : ContactRoutes.blocks(server.state, chat.getTo(), uid)) {
            return;
        }
        String sMsgId = newId();
        long now = clock.getAsLong();
        IMChatMessage stored;
        try {
            // A later value of a field replaces the earlier one, so the server's fields go last.
            stored = IMChatMessage.parseFrom(concat(chat.toByteArray(),
                    new Pb().str(2, uid).num(22, now).str(23, sMsgId).bytes()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        messages.add(stored);
        ch.writeAndFlush(envelope(3, 3, new Pb().str(1, newId()).str(2, chat.getMsgId()).str(3, sMsgId)
                .num(4, chat.getCTypeValue()).num(5, now)));
        IMMessage delivery = envelope(2, 2, stored);
        if (toGroup) {
            for (String member : groupMembers.apply(chat.getTo())) {
                if (!member.equals(uid)) {
                    push(member, delivery);
                }
            }
        } else {
            push(chat.getTo(), delivery);
        }
    }

    /** The HTTP side's answer to a tunnelled request, in a ResponseMessage. */
    private IMMessage answer(RequestMessage request) {
        int status;
        String body;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + request.getPath()).openConnection();
            conn.setRequestMethod(request.getMethod().isEmpty() ? "GET" : request.getMethod());
            request.getHeadersMap().forEach(conn::setRequestProperty);
            byte[] payload = !request.getBytesBody().isEmpty() ? request.getBytesBody().toByteArray()
                    : request.getBody().getBytes(StandardCharsets.UTF_8);
            if (!"GET".equals(conn.getRequestMethod())) {
                conn.setRequestProperty("Content-Type", !request.getBytesBody().isEmpty() ? "application/octet-stream"
                        : request.getBody().trim().startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(payload);
                }
            }
            status = conn.getResponseCode();
            try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            status = 500;
            body = String.valueOf(e);
        }
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        return envelope(10, 12, new Pb().str(1, request.getRequestId()).num(2, status).str(3, body)
                .str(4, "{\"date\":\"" + date + "\"}"));
    }

    /** A fresh server message id, in the order of the others. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private static IMMessage envelope(int dataType, int field, MessageLite body) {
        return envelope(dataType, field, body.toByteArray());
    }

    private static IMMessage envelope(int dataType, int field, Pb body) {
        return envelope(dataType, field, body.bytes());
    }

    private static IMMessage envelope(int dataType, int field, byte[] body) {
        try {
            return IMMessage.parseFrom(new Pb().num(1, dataType).msg(field, body).bytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** Protobuf wire bytes written field by field: the client's generated builders lack the server's setters (the routes use it too). */
    public static final class Pb {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        public Pb str(int field, String value) {
            return value == null || value.isEmpty() ? this : write(() -> out.writeString(field, value));
        }

        public Pb num(int field, long value) {
            return value == 0 ? this : write(() -> out.writeInt64(field, value));
        }

        public Pb msg(int field, byte[] value) {
            return write(() -> out.writeBytes(field, ByteString.copyFrom(value)));
        }

        public byte[] bytes() {
            write(out::flush);
            return bytes.toByteArray();
        }

        private Pb write(IoAction action) {
            try {
                action.run();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        private interface IoAction {
            void run() throws IOException;
        }
    }
}
