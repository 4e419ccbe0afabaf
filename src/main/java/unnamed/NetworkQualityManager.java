package unnamed;

import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.quality.NetworkQualityDetectionService;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.quality.NetworkQualityDetectorImpl;

/**
 * Holds the one quality detector of the current enterprise: created when detection starts,
 * dropped (with its service) when it stops.
 */
public final class NetworkQualityManager {
    private static final NetworkQualityManager INSTANCE = new NetworkQualityManager();
    private volatile NetworkQualityDetector detector;

    private NetworkQualityManager() {
    }

    public static NetworkQualityManager getInstance() {
        return INSTANCE;
    }

    /** Null while no detection runs. */
    public NetworkQualityDetector getDetector() {
        return detector;
    }

    public synchronized void start(IMServerListEntity servers) {
        if (detector == null) {
            detector = new NetworkQualityDetectorImpl(Utils.getApp());
        }
        detector.startDetection(servers);
    }

    public synchronized void stop() {
        if (detector != null) {
            detector.stopDetection();
            detector = null;
        }
        NetworkQualityDetectionService.destroyInstance();
    }
}
