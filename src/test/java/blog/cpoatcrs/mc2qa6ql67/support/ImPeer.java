package blog.cpoatcrs.mc2qa6ql67.support;

import static org.junit.Assert.assertTrue;

import com.soltatra.imsdk.netty.core.client.NettyTcpClient;
import com.soltatra.imsdk.netty.core.encryption.EncryptionManager;
import com.soltatra.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMAuthMessage;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;

import java.security.KeyPair;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import standin.server.User;
import standin.server.im.ImServer;

/**
 * A second user on the IM server, beside the app's own: a connection made of the client's own
 * protocol classes (key exchange, encrypted frames, auth) that sends chat messages and keeps the
 * ones delivered to it.
 */
public final class ImPeer implements AutoCloseable {
    /** Chat messages delivered to this user, oldest first. */
    public final BlockingQueue<IMChatMessage> chats = new LinkedBlockingQueue<>();
    public final User user;
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel channel;
    private final CountDownLatch ready = new CountDownLatch(1);

    /** Connects the user to the stand-in server's IM service and signs in with a fresh token. */
    public ImPeer(User user) throws InterruptedException {
        this(user, StandIn.server().service(ImServer.class), StandIn.server().state.issueToken(user));
    }

    /** Connects the user to the given IM server and signs in with the token. */
    public ImPeer(User user, ImServer im, String token) throws InterruptedException {
        this.user = user;
        channel = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new KeyExchange());
            }
        }).connect("127.0.0.1", im.port()).sync().channel();
        assertTrue("key exchange", ready.await(10, TimeUnit.SECONDS));
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId(UUID.randomUUID().toString().replace("-", ""))
                        .setUserId(user.uid).setToken(token).build()).build());
        StandIn.waitFor(user.userName + " online", () -> im.isOnline(user.uid));
    }

    /** Sends a text message to another user; the server stores it and delivers it to them. */
    public void sendText(String toUid, String text) {
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(IMChatMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString().replace("-", "")).setFrom(user.uid).setNick(user.nickname).setTo(toUid)
                .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage).setSendTime(System.currentTimeMillis())
                .setTextMessage(TextMessage.newBuilder().setContent(text).setExt("{}").build()).build()).build());
    }

    public void send(IMMessage message) {
        channel.writeAndFlush(message).syncUninterruptibly();
    }

    @Override
    public void close() {
        channel.close();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }

    /** The client's key exchange; once it is done, frames are encrypted and chat messages kept. */
    private final class KeyExchange extends ByteToMessageDecoder {
        private final KeyPair pair = EncryptionManager.generateKeyPair();

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            ctx.writeAndFlush(DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(pair.getPublic().getEncoded()));
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
            DirectTcpKeyExchangeProtocol.DecodeResult response = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(in);
            if (response.isValid) {
                byte[] key = EncryptionManager.deriveAesKey(pair.getPrivate(), response.publicKey);
                ctx.pipeline().addLast(new NettyTcpClient.FrameCodec(key), new SimpleChannelInboundHandler<IMMessage>() {
                    @Override
                    protected void channelRead0(ChannelHandlerContext c, IMMessage msg) {
                        if (msg.getDataType() == IMMessage.DataType.IMChatMessage) {
                            chats.add(msg.getChatMessage());
                        }
                    }
                });
                ctx.pipeline().remove(this);
                ready.countDown();
            }
        }
    }
}
