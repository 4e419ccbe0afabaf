/*
 * Wraps the Zego Express SDK behind the LiveEngine interface. init builds one engine from the
 * KeyCenter singleton's AppID and AppSign, and loginRoom joins a room. After that, startPreview
 * plays a remote stream into a view, startPublish previews local video and publishes it, and the
 * screen-share methods swap the published video source. Boolean stage flags guard each step, so a
 * call made before its prerequisite, or repeated, returns early. logoutRoom stops playing and
 * publishing before leaving the room, and release logs out before destroying the engine.
 */
package com.soltatra.live.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.live.engine.LiveEngine;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

import unnamed.LiveEngineCallback;

/**
 * 即构实现类
 */
public class ZegoEngineImpl implements LiveEngine{

    private static final String TAG = "ZegoEngineImpl";

    //变量
    private ZegoExpressEngine mEngine;
    /**
     * Set by loginRoom and reused by logoutRoom, sendMsg and sendBroadcast, so those calls target
     * the room that was joined.
     */
    private String roomID;
    private ZegoUser user;
    /**
     * Only the most recent played stream id is kept, so stopPreview stops whichever stream
     * startPreview was last given.
     */
    private String mPreviewStreamID;
    private String mPublishStreamID;
    /**
     * Created in startPublish; both screen-share methods return early while it is null, which ties
     * sharing to an earlier publish.
     */
    private ZegoCanvas mPublishPreviewCanvas;
    private ZegoMediaPlayer mediaPlayer;
    /**
     * Stage flags, each set after its SDK call returns and cleared by the matching stop call, and
     * checked at the top of the methods that depend on them.
     */
    private boolean isLoginRoom = false;
    private boolean isCreateEngine = false;
    private boolean isPreviewStream = false;
    private boolean isPublishStream = false;
    private boolean isPublishScreenShare = false;


    @Override
    public void init(@NonNull Application app) {
        // Returning here keeps a second init from creating another engine over the one already
        // held in mEngine.
        if(isCreateEngine){
            return;
        }
        LogUtils.dTag(TAG, "初始化ZegoEngine");
        // 即构业务配置 ----------------
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // Both credentials are read from the KeyCenter singleton at init time, so its values must
        // be in place before this runs.
        profile.appID = KeyCenter.getInstance().getAppID();
        profile.appSign = KeyCenter.getInstance().getAppSign();
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL; // 选择适用场景：视频通话（根据项目自行决定）
        profile.application = app;// 绑定Application
        //----------------------

        // 创建引擎，ZegoEventHandler 在初始化 SDK 时无需实现，设置为 null 即可
        // 如果需要接收即构特定事件回调，单独实现并设置即可
        mEngine = ZegoExpressEngine.createEngine(profile, null);
        mEngine.enableDebugAssistant(true);
        isCreateEngine = true;
    }

    @Override
    public void openCamara() {

    }

    @Override
    public void closeCamara() {

    }

    @Override
    public void switchCamara() {

    }

    @Override
    public void openMic() {

    }

    @Override
    public void closeMic() {

    }

    @Override
    public void openScreenShare() {
        // Screen share needs an active publish with its preview canvas; calling it again while
        // sharing does nothing.
        if(!isPublishStream){
            return;
        }
        if(isPublishScreenShare){
            return;
        }
        if(mPublishPreviewCanvas == null){
            return;
        }
        LogUtils.dTag(TAG, "开始屏幕共享");

        // Preview is restarted, then the video source is switched to screen capture before capture
        // starts, so the published stream carries the screen instead of the camera.
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        mEngine.startScreenCapture();
        isPublishScreenShare = true;
    }

    @Override
    public void closeScreenShare() {
        if(!isPublishStream){
            return;
        }
        if(!isPublishScreenShare){
            return;
        }
        if(mPublishPreviewCanvas == null){
            return;
        }
        LogUtils.dTag(TAG, "关闭屏幕共享");
        // Capture stops first, then preview restarts and the source returns to the camera,
        // reversing openScreenShare.
        mEngine.stopScreenCapture();
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
        isPublishScreenShare = false;
    }

    @Override
    public void switchRoom(@NonNull String newRoomID) {

    }

    @Override
    public boolean isEngineActive() {
        return false;
    }

    @Override
    public void bindEvent(@NonNull LiveEngineCallback event) {

    }

    @Override
    public void loginRoom(@NonNull String roomID, String userId, String userName) {
        // Requires an engine, and allows only one room at a time; joining another room needs
        // logoutRoom first.
        if(!isCreateEngine){
            return;
        }
        if(isLoginRoom){
            return;
        }
        LogUtils.dTag(TAG, "进入房间: ", roomID, "userId: ", userId, "userName: ", userName);

        this.roomID = roomID;

        user = new ZegoUser(userId, userName);

        // 登录房间
        mEngine.loginRoom(this.roomID, user);

        isLoginRoom = true;
    }

    @Override
    public void logoutRoom() {
        // Teardown runs in order: stop playing, stop publishing, then leave the room.
        LogUtils.dTag(TAG, "离开房间: ", this.roomID);

        // 停止预览与拉流
        if(isPreviewStream){
            stopPreview();
        }
        // 停止推流
        if(isPublishStream){
            stopPublish();
        }

        // 离开房间
        mEngine.logoutRoom(this.roomID);

        isLoginRoom = false;
    }

    @Override
    public void startPreview(@Nullable String streamId, @Nullable TextureView texture_view) {
        if(!isLoginRoom){
            return;
        }
        // StringUtils.isEmpty treats null as empty, so a null or "" stream id is ignored.
        if(StringUtils.isEmpty(streamId)){
            return;
        }
        LogUtils.dTag(TAG, "开始观看: ", streamId);
        mPreviewStreamID = streamId;

        mEngine.startPlayingStream(mPreviewStreamID, new ZegoCanvas(texture_view));

        isPreviewStream = true;
    }

    @Override
    public void stopPreview() {
        if(!isPreviewStream){
            return;
        }
        LogUtils.dTag(TAG, "停止观看: ", mPreviewStreamID);

        // 停止拉流
        mEngine.stopPlayingStream(mPreviewStreamID);

        isPreviewStream = false;
    }

    @Override
    public void sendMsg(@Nullable String streamId, ArrayList<String> sendlist) {
        if(!isLoginRoom){
            return;
        }
        if(StringUtils.isEmpty(streamId)){
            return;
        }
        LogUtils.dTag(TAG, "消息发送: ", streamId);
        // A null sendlist passes null through to the SDK. Otherwise each id becomes a ZegoUser
        // built from the id alone; for example, ["a","b"] gives two users.
        ArrayList<ZegoUser> userArray = null;
        if(sendlist != null){
            userArray = new ArrayList<ZegoUser>();
            for (String userid: sendlist) {
                userArray.add(new ZegoUser(userid));
            }
        }

        mEngine.sendCustomCommand(this.roomID, streamId, userArray, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {
                // Only the result code from the SDK is logged; the caller gets no result back.
                LogUtils.dTag(TAG, "消息发送结束，回调：" + i);
            }
        });
    }

    @Override
    public void sendBroadcast(@Nullable String streamId) {
        if(!isLoginRoom){
            return;
        }
        if(StringUtils.isEmpty(streamId)){
            return;
        }
        // Blocks the calling thread for 500 ms before sending; any exception thrown during the
        // wait is swallowed and the send still goes ahead.
        try {
            Thread.sleep(500);
        }catch (Exception e){

        }
        LogUtils.dTag(TAG, "广播发送: ", streamId);
        // Sends to the joined room; the callback logs only its first argument.
        mEngine.sendBroadcastMessage(this.roomID, streamId, new IZegoIMSendBroadcastMessageCallback() {
            @Override
            public void onIMSendBroadcastMessageResult(int i, long l) {
                LogUtils.dTag(TAG, "广播消息发送结束，回调：" + i);
            }
        });
    }

    @Override
    public void startPublish(@Nullable String streamId, @Nullable TextureView texture_view) {
        if(!isLoginRoom){
            return;
        }
        if(isPublishStream){
            return;
        }
        if(StringUtils.isEmpty(streamId)){
            return;
        }
        LogUtils.dTag(TAG, "开始推流: ", streamId);
        mPublishStreamID = streamId;

        // 开启预览
        mPublishPreviewCanvas = new ZegoCanvas(texture_view);
        // Local preview starts on the new canvas before publishing begins, and the canvas is kept
        // for the screen-share checks.
        mEngine.startPreview(mPublishPreviewCanvas);

        // 推流
        mEngine.startPublishingStream(mPublishStreamID);

        isPublishStream = true;
    }

    @Override
    public void stopPublish() {
        if(!isPublishStream){
            return;
        }

        // Active sharing is undone here, with the source set back to the camera, so the next
        // publish starts from the camera.
        if(isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }

        // 停止预览
        mEngine.stopPreview();

        // 停止推流
        mEngine.stopPublishingStream();

        isPublishStream = false;
    }

    @Override
    public void release(){
        if(!isCreateEngine){
            return;
        }
        LogUtils.dTag(TAG, "释放ZegoEngine");
        // Logging out first stops any playing and publishing streams before the engine they belong
        // to is destroyed.
        if(isLoginRoom) {
            logoutRoom();
        }

        // Any media player is destroyed through the engine while the engine still exists.
        if(mediaPlayer != null){
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }
        // Destruction completes asynchronously; the flag is cleared both in the completion
        // callback and immediately after the call.
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                isCreateEngine = false;
            }
        });
        isCreateEngine = false;
    }
}
