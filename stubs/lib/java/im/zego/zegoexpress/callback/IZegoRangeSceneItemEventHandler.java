package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.entity.ZegoPosition;
import java.util.ArrayList;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoRangeSceneItemEventHandler {
    void onItemStatusUpdate(ZegoRangeScene key, long itemID, ZegoPosition itemPosition, int type, byte[] statusData);
    void onItemCommandUpdate(ZegoRangeScene key, long itemID, ZegoPosition itemPosition, int type, byte[] commandData);
    void onItemEnterView(ZegoRangeScene key, long itemID, int itemType, ZegoPosition itemPosition, ArrayList<String> userList);
    void onItemLeaveView(ZegoRangeScene key, long itemID);
    void onItemBindUpdate(ZegoRangeScene key, long itemID, String bindUserID);
    void onItemUnbindUpdate(ZegoRangeScene key, long itemID, ArrayList<String> userList);
}
