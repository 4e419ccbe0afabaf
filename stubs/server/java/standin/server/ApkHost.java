// Part of the stand-in server for tests (not the real backend): the web host the app's update is
// downloaded from.
package standin.server;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/**
 * Serves MineRoutes.Mine's APK at its apkUrl, whole or the part a "Range: bytes=from-[to]" header
 * asks for (206), as a download resumes. Its headers are named as web servers name them
 * (Content-Length, Content-Range): the download library looks them up by that exact name, and the
 * JDK's HTTP server behind the API writes "Content-length".
 */
public final class ApkHost implements StandInServer.Service {
    private EventLoopGroup group;
    private Channel listener;

    @Override
    public void start(StandInServer server) {
        MineRoutes.Mine mine = server.state.part(MineRoutes.Mine.class);
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("apk-host", true));
        listener = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(1 << 16),
                                new SimpleChannelInboundHandler<FullHttpRequest>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
                                        ctx.writeAndFlush(answer(mine, request)).addListener(ChannelFutureListener.CLOSE);
                                    }
                                });
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).syncUninterruptibly().channel();
        mine.apkUrl = "http://127.0.0.1:" + ((InetSocketAddress) listener.localAddress()).getPort() + "/app/latest.apk";
    }

    @Override
    public void stop() {
        if (group != null) {
            listener.close();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    private static FullHttpResponse answer(MineRoutes.Mine mine, FullHttpRequest request) {
        byte[] apk = mine.apk;
        if (apk == null || !request.uri().startsWith("/app/latest.apk")) {
            return new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.NOT_FOUND);
        }
        String range = request.headers().get("Range");
        // Only bytes=N- and bytes=N-M pass this pattern. A suffix range such as bytes=-500 gets
        // the whole file with 200, whereas HTTP servers that honour ranges send the last 500 bytes
        // with 206.
        boolean part = range != null && range.matches("bytes=\\d+-\\d*");
        int from = 0;
        int to = apk.length - 1;
        if (part) {
            String[] bounds = range.substring(6).split("-", -1);
            // A start past the end gives 206 with no bytes: bytes=20- on a 10-byte file answers
            // Content-Range bytes 10-9/10. A standard HTTP server answers 416 there.
            from = Math.min(Integer.parseInt(bounds[0]), apk.length);
            to = bounds[1].isEmpty() ? to : Math.min(Integer.parseInt(bounds[1]), to);
        }
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                part ? HttpResponseStatus.PARTIAL_CONTENT : HttpResponseStatus.OK,
                Unpooled.wrappedBuffer(apk, from, Math.max(0, to + 1 - from)));
        response.headers().set("Content-Type", "application/vnd.android.package-archive")
                .set("Content-Length", Math.max(0, to + 1 - from)).set("Accept-Ranges", "bytes").set("Connection", "close");
        if (part) {
            response.headers().set("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
        }
        return response;
    }
}
