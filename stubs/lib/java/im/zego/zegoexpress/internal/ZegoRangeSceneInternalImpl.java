/*
 * Creating a scene only takes the next value of a counter that starts at 0 as its handle and
 * registers an empty HandleAndHandler in the static map. No native scene is created, and nothing
 * in this class fills the handler fields or the pending-callback maps.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.*;

import java.util.HashMap;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoRangeSceneInternalImpl extends ZegoRangeScene {
    public static HashMap<ZegoRangeScene, HandleAndHandler> rangeSceneToHandleAndHandler = new HashMap<>();
    private static int nextHandle = 0;

    /** The scene's handle and the handlers and pending callbacks the scene callbacks look up. */
    public static class HandleAndHandler {
        public int rangeSceneHandle;
        public IZegoRangeSceneEventHandler eventHandler;
        public IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler;
        public IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler;
        public IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler;
        public HashMap<Integer, IZegoRangeSceneLoginSceneCallback> loginSceneCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneLogoutSceneCallback> logoutSceneCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneSendCustomCommandCallback> sendCustomCommandCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneGetUserCountCallback> getUserCountCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneGetUserListInViewCallback> getUserListInViewCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneCreateItemCallback> createItemCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneDestroyItemCallback> destroyItemCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneUpdateItemStatusCallback> updateItemStatusCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneUpdateItemCommandCallback> updateItemCommandCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneBindItemCallback> bindItemCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneUnbindItemCallback> unbindItemCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneJoinTeamCallback> joinTeamCallbackHashMap = new HashMap<>();
        public HashMap<Integer, IZegoRangeSceneLeaveTeamCallback> leaveTeamCallbackHashMap = new HashMap<>();
    }

    public static synchronized ZegoRangeScene createRangeScene() {
        ZegoRangeSceneInternalImpl scene = new ZegoRangeSceneInternalImpl();
        HandleAndHandler handle = new HandleAndHandler();
        handle.rangeSceneHandle = nextHandle++;
        rangeSceneToHandleAndHandler.put(scene, handle);
        return scene;
    }

    public static synchronized void destroyRangeSceneInstance(ZegoRangeScene rangeScene) {
        rangeSceneToHandleAndHandler.remove(rangeScene);
    }

    public static synchronized void destroyAllRangeSceneInstance() {
        rangeSceneToHandleAndHandler.clear();
    }
}
