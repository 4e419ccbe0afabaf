/*
 * Builds the IM connect config in two races. getConnectConfigWithRegion reuses the server list
 * cached for the app id unless forceFresh is set or the entry is no longer valid; otherwise
 * navigate races the navigation nodes and caches the winner. The QR code path brings its own list
 * and skips navigation. build then races TCP probes of the servers and, on success, stores the
 * result as the current config; one ConnectErrorEntity gathers failures from both steps and
 * travels in the ConnectException thrown when a race yields nothing.
 */
package unnamed;

import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The boot's connect config: the enterprise's IM server list (from a QR code, the cache, or a race
 * over the navigation nodes), then a TCP race of its servers; the fastest is the IM address and all
 * of them the fallback list.
 */
public final class ConnectConfigManager {
    private static final ConnectConfigManager INSTANCE = new ConnectConfigManager();
    /**
     * Time limit handed to each RaceExecutor, once for the navigation race and again for the TCP
     * race.
     */
    private static final long RACE_SECONDS = 15;
    /** Error types of ErrorCodeBuilder.withInitializationErrorType: navigation, TCP race. */
    private static final String NAV_FAILED = "10", TCP_FAILED = "21";
    /**
     * Server lists by app id; reset leaves them, clearCache drops one.
     */
    private final Map<String, IMServerListEntity> cache = new ConcurrentHashMap<>();
    /**
     * Volatile so a config set by whichever thread ran build is seen by callers of
     * getCurrentConfig on other threads; only a successful build replaces it.
     */
    private volatile ConnectConfigEntity current;

    private ConnectConfigManager() {
    }

    public static ConnectConfigManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the config of the last boot (the cached server lists stay). */
    public void reset() {
        current = null;
    }

    public ConnectConfigEntity getCurrentConfig() {
        return current;
    }

    public void clearCache(String appId) {
        if (appId != null) {
            cache.remove(appId);
        }
    }

    public ConnectConfigEntity getConnectConfig(String appId, boolean forceFresh) {
        return getConnectConfigWithRegion(appId, "", null, forceFresh);
    }

    /** nodes: the navigation nodes to race, or null for NetworkConfig.navigationNodes. */
    public ConnectConfigEntity getConnectConfigWithRegion(String appId, String region, List<NavigationNodeEntity> nodes, boolean forceFresh) {
        ConnectErrorEntity error = new ConnectErrorEntity();
        IMServerListEntity servers = forceFresh ? null : cache.get(appId);
        if (servers == null || !servers.isCacheValid()) {
            servers = navigate(appId, region == null ? "" : region, nodes == null ? NetworkConfig.navigationNodes : nodes, error);
        }
        return build(appId, servers, error);
    }

    public ConnectConfigEntity getConnectConfigFromQRCode(String appId, IMServerListEntity servers, boolean forceFresh) {
        return build(appId, servers, new ConnectErrorEntity());
    }

    public void startQualityDetection(IMServerListEntity servers) {
        IMServerListEntity.NavigationMeta meta = servers == null ? null : servers.getNavigationMeta();
        // Detection runs unless the navigation config explicitly turns it off; with no servers, no
        // meta or no config it still starts, passing servers as given, even null.
        if (meta == null || meta.getConfig() == null || meta.getConfig().isEnableNetworkDetect()) {
            NetworkQualityManager.getInstance().start(servers);
        }
    }

    public void stopQualityDetection() {
        NetworkQualityManager.getInstance().stop();
    }

    private IMServerListEntity navigate(String appId, String region, List<NavigationNodeEntity> nodes, ConnectErrorEntity error) {
        List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();
        // Priorities count down in list order, so with three nodes the first gets 3, the second 2,
        // the last 1.
        int priority = nodes.size();
        for (NavigationNodeEntity node : nodes) {
            tasks.add(new NavConnectTask(appId, node, region, false, priority--, error));
        }
        // An empty node list skips the race and falls through to the failure below.
        IMServerListEntity servers = tasks.isEmpty() ? null
                : new RaceExecutor<>("NavRace", tasks, RACE_SECONDS, TimeUnit.SECONDS, error.getOssFailure()).executeRace().getFastestResult();
        if (servers == null) {
            error.getErrorCodeBuilder().withInitializationErrorType(NAV_FAILED);
            throw new ConnectException("no navigation node answered for " + appId + " (" + nodes.size() + " nodes)", error);
        }
        // Stamping the time lets isCacheValid age the entry on later calls.
        servers.setCacheTime(System.currentTimeMillis());
        cache.put(appId, servers);
        return servers;
    }

    private ConnectConfigEntity build(String appId, IMServerListEntity servers, ConnectErrorEntity error) {
        List<String> urls = new ArrayList<>();
        List<IMServerListEntity.IMServerEndpoint> tcp = servers.getTcpEndpoints();
        // TCP endpoints are preferred; only when there are none are all IM servers probed.
        for (IMServerListEntity.IMServerEndpoint e : tcp.isEmpty() ? servers.getImServers() : tcp) {
            urls.add(e.getTcpUrl());
        }
        List<RaceTask<String>> probes = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // As in navigate, earlier URLs get higher priority: with two URLs, 2 then 1.
            probes.add(new TcpProbeTask(appId, urls.get(i), urls.size() - i, error));
        }
        String fastest = probes.isEmpty() ? null
                : new RaceExecutor<>("TcpRace", probes, RACE_SECONDS, TimeUnit.SECONDS, error.getTcpFailure()).executeRace().getFastestResult();
        if (fastest == null) {
            error.getErrorCodeBuilder().withInitializationErrorType(TCP_FAILED);
            throw new ConnectException("no IM server reachable for " + appId + ": " + urls, error);
        }
        RaceTcpResultEntity tcpResult = new RaceTcpResultEntity();
        tcpResult.setUrl(fastest);
        // Every listed URL, not just the reachable ones, goes into the fallback list, with the
        // race winner as the primary address.
        tcpResult.setUrlList(urls);
        ConnectConfigEntity config = new ConnectConfigEntity();
        config.setRacTcpResult(tcpResult);
        List<String> http = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint e : servers.getHttpEndpoints()) {
            http.add("http://" + e.getTcpUrl());
        }
        // With no HTTP endpoints the config carries no HTTP result at all.
        if (!http.isEmpty()) {
            RaceHttpResultEntity httpResult = new RaceHttpResultEntity();
            httpResult.setUrl(http.get(0));
            httpResult.setUrlList(http);
            config.setRacHttpResult(httpResult);
        }
        config.setImServerList(servers);
        config.setConnectError(error);
        // Set last, so a thrown ConnectException leaves the previous current config in place.
        current = config;
        return config;
    }
}
