package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;

import java.util.HashMap;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {
    private static final HashMap<String, ZegoRealTimeSequentialDataManager> managers = new HashMap<>();

    /** One manager per room. */
    public static synchronized ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        ZegoRealTimeSequentialDataManager manager = managers.get(roomID);
        if (manager == null) managers.put(roomID, manager = new ZegoRealTimeSequentialDataManagerInternalImpl());
        return manager;
    }

    public static synchronized void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        managers.values().remove(manager);
    }
}
