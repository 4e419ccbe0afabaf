/*
 * One racer of a BaseRaceTask race. execute() splits "host:port", connects on a shared Netty event
 * loop group and waits for SimplifiedKeyExchangeHandler to count down the latch and set done. On
 * success it returns the address; on failure it throws the exception that updateConnectError
 * builds. cancel() closes whatever channel is current. execute calls it in finally, so the probe's
 * connection is closed on every way out.
 */
package unnamed;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.netty.SimplifiedKeyExchangeHandler;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * Liveness probe of one IM server "ip:port": connect and complete the key exchange (no AES step).
 * execute() returns the address, or throws the recorded RaceException.
 */
public class TcpProbeTask extends BaseRaceTask<String> {
    /**
     * This one value is the connect timeout, the handler's timeout and the latch wait, so a probe
     * can take about 10 s to connect plus up to 10 s more for the exchange.
     */
    private static final long TIMEOUT_MS = 10_000;
    private static EventLoopGroup group;
    public final String appId;
    public final String address;
    private volatile Channel channel;

    public TcpProbeTask(String appId, String address, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.appId = appId;
        this.address = address;
    }

    /**
     * The group is created lazily under the class lock and shared by every probe: two daemon
     * threads named "tcp-probe".
     */
    private static synchronized EventLoopGroup group() {
        if (group == null) {
            group = new NioEventLoopGroup(2, new DefaultThreadFactory("tcp-probe", true));
        }
        return group;
    }

    @Override
    public String getTag() {
        return "tcp-" + address;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public String execute() {
        int colon = address == null ? -1 : address.lastIndexOf(':');
        if (colon <= 0) {
            throw updateConnectError("00", "TcpProbeTask: bad address " + address);
        }
        CountDownLatch latch = new CountDownLatch(1);
        // The latch tells that the handler has finished, done tells whether the exchange
        // succeeded, and error holds the cause that goes into the failure message.
        AtomicBoolean done = new AtomicBoolean(false);
        AtomicReference<Throwable> error = new AtomicReference<>();
        try {
            Bootstrap b = new Bootstrap().group(group()).channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) TIMEOUT_MS)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            SimplifiedKeyExchangeHandler.addToPipeline(ch.pipeline(), latch, done, error, TIMEOUT_MS);
                        }
                    });
            // sync() blocks until the connect completes and throws its failure, such as a refused
            // or timed-out connection.
            channel = b.connect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))).sync().channel();
            // Either the exchange did not finish within TIMEOUT_MS, or it finished without setting
            // done.
            if (!latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) || !done.get()) {
                throw updateConnectError("00", "TcpProbeTask failed, address=" + address + ", e=" + error.get());
            }
            return address;
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that the race's thread can still see that it was
            // cancelled.
            Thread.currentThread().interrupt();
            throw updateConnectError("00", "TcpProbeTask cancelled, address=" + address, false);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw updateConnectError("00", "TcpProbeTask failed, address=" + address + ", e=" + e);
        } finally {
            cancel();
        }
    }

    @Override
    public void cancel() {
        // The volatile field is copied once, so the null test and the close apply to the same
        // channel.
        Channel ch = channel;
        if (ch != null) {
            ch.close();
        }
    }
}
