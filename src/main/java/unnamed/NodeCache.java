package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The object-store nodes a raced enterprise listed, kept per enterprise code with the interval
 * (seconds) after which the boot is to list them anew.
 */
public final class NodeCache {
    private static final NodeCache INSTANCE = new NodeCache();
    private final Map<String, List<String>> nodes = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshAt = new ConcurrentHashMap<>();

    private NodeCache() {
    }

    public static NodeCache getInstance() {
        return INSTANCE;
    }

    public void startRefresh(String enterpriseCode, List<String> nodeRows, int intervalSeconds) {
        nodes.put(enterpriseCode, new ArrayList<>(nodeRows));
        refreshAt.put(enterpriseCode, System.currentTimeMillis() + intervalSeconds * 1000L);
        DebugLogger.logTag("IDNodeCache", "nodes of " + enterpriseCode + ": " + nodeRows + ", refresh in " + intervalSeconds + "s");
    }
}
