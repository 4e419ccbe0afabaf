package unnamed;

/**
 * Network switches: whether the server screen runs its network check (it reaches an outside
 * address, so it is off unless turned on), and whether calls bypass any system proxy.
 */
public final class NetworkProxyConfig {
    public static volatile boolean networkCheckEnabled = false;
    public static volatile boolean noProxy = false;

    private NetworkProxyConfig() {
    }
}
