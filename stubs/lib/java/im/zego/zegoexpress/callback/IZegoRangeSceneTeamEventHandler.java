package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.constants.ZegoTeamState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoRangeSceneTeamEventHandler {
    void onTeamMemberUpdate(ZegoRangeScene key, int teamID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList);
    void onTeamStateUpdate(ZegoRangeScene key, int teamID, ZegoTeamState state, int errorCode);
}
