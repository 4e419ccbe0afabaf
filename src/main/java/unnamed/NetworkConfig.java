package unnamed;

import com.dradario.network.entity.NavigationNodeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Boot-time network switches: the app kind sent to navigation nodes, whether system proxies are
 * bypassed, and the navigation nodes to race (the app fills them at start from the shipped
 * setting, res/values/arrays_start.xml).
 */
public final class NetworkConfig {
    public static volatile boolean isCommonApp = true;
    public static volatile boolean bypassProxy = false;
    public static final List<NavigationNodeEntity> navigationNodes = new ArrayList<>();

    private NetworkConfig() {
    }
}
