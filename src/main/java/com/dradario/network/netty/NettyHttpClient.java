/*
 * Sends one HTTP GET per call and blocks until a reply, an error or a timeout. A fresh Bootstrap
 * on a shared event-loop group builds a pipeline that optionally starts TLS, aggregates the
 * response and completes a CompletableFuture, which the calling thread waits on. The caller's
 * cancelled flag is checked before and after connecting. cancel() closes the current channel so a
 * waiting call ends early, and the connection is closed after every request.
 */
package com.dradario.network.netty;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLParameters;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * A one-shot HTTP/1.1 GET over Netty (optionally TLS), cancellable from another thread; race tasks
 * use it where OkHttp's connection pool would keep losers alive.
 */
public class NettyHttpClient {
    private static EventLoopGroup group;
    private final int connectTimeoutMs, readTimeoutMs, writeTimeoutMs;
    private final AtomicBoolean cancelled;
    private boolean useSsl;
    /**
     * Written by the sending thread and read by cancel() on another thread, hence volatile.
     */
    private volatile Channel channel;

    public NettyHttpClient(int connectTimeoutMs, int readTimeoutMs, int writeTimeoutMs, AtomicBoolean cancelled) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.writeTimeoutMs = writeTimeoutMs;
        // A null flag is replaced by a private one that nothing else sets, so only cancel() can
        // stop the request.
        this.cancelled = cancelled == null ? new AtomicBoolean() : cancelled;
    }

    /**
     * Created on first use and shared by all instances. It has two daemon threads named
     * netty-http, so they do not keep the process alive.
     */
    private static synchronized EventLoopGroup group() {
        if (group == null) {
            group = new NioEventLoopGroup(2, new DefaultThreadFactory("netty-http", true));
        }
        return group;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    public CustomHttpResponse sendGetRequest(String host, int port, String pathWithQuery) throws Exception {
        if (cancelled.get()) {
            throw new RequestCancelledException("cancelled before connect");
        }
        CompletableFuture<CustomHttpResponse> result = new CompletableFuture<>();
        Bootstrap b = new Bootstrap().group(group()).channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeoutMs)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        ChannelPipeline p = ch.pipeline();
                        // useSsl is read when the channel is initialised, so setUseSsl must come
                        // before sendGetRequest.
                        if (useSsl) {
                            // forClient() without a trust manager uses the JDK's default trust,
                            // not HttpsManager's. host and port are passed so the engine knows the
                            // peer for the handshake.
                            SslHandler ssl = SslContextBuilder.forClient().build().newHandler(ch.alloc(), host, port);
                            // The certificate must name the host, as OkHttp checks it on the other path
                            SSLParameters params = ssl.engine().getSSLParameters();
                            params.setEndpointIdentificationAlgorithm("HTTPS");
                            ssl.engine().setSSLParameters(params);
                            p.addLast(ssl);
                        }
                        // The aggregator joins the response into one FullHttpResponse of at most 1
                        // << 20 bytes (1 MiB). A longer body fails the request.
                        p.addLast(new ReadTimeoutHandler(readTimeoutMs, TimeUnit.MILLISECONDS),
                                new WriteTimeoutHandler(writeTimeoutMs, TimeUnit.MILLISECONDS),
                                new HttpClientCodec(), new HttpObjectAggregator(1 << 20),
                                new SimpleChannelInboundHandler<FullHttpResponse>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, FullHttpResponse r) {
                                        // A CompletableFuture completes only once, so whichever of
                                        // these three handlers runs first decides the result.
                                        result.complete(new CustomHttpResponse(r.status().code(), r.status().reasonPhrase(),
                                                r.content().toString(StandardCharsets.UTF_8)));
                                        ctx.close();
                                    }

                                    @Override
                                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                        result.completeExceptionally(cause);
                                        ctx.close();
                                    }

                                    @Override
                                    public void channelInactive(ChannelHandlerContext ctx) {
                                        // Runs on every close, including the one after a normal
                                        // response, where it has no effect. It matters when the
                                        // server or cancel() closes the channel before a reply
                                        // arrives.
                                        result.completeExceptionally(new RequestCancelledException("connection closed"));
                                    }
                                });
                    }
                });
        try {
            channel = b.connect(host, port).sync().channel();
            // A cancel() that came before channel was assigned had nothing to close, so the flag
            // is checked again here.
            if (cancelled.get()) {
                throw new RequestCancelledException("cancelled after connect");
            }
            FullHttpRequest request = new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, pathWithQuery);
            // Connection: close asks the server to end the connection after this one response.
            request.headers().set(HttpHeaderNames.HOST, host).set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
            channel.writeAndFlush(request);
            // The wait is bounded by connect plus read timeout, e.g. 3000 + 5000 = 8000 ms. A
            // TimeoutException from this wait is not caught and propagates.
            return result.get(connectTimeoutMs + readTimeoutMs, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            // A cancelled request reports RequestCancelledException. Otherwise the handler's cause
            // is rethrown unwrapped, or the ExecutionException itself when the cause is not an
            // Exception.
            throw cancelled.get() ? new RequestCancelledException("cancelled") : e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        } finally {
            // Closes the channel on every outcome, so no connection outlives the call.
            cancel();
        }
    }

    public void cancel() {
        Channel ch = channel;
        if (ch != null) {
            ch.close();
        }
    }
}
