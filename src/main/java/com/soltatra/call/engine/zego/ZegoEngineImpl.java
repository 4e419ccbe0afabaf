/*
 * Wraps the ZegoExpressEngine SDK behind the CallEngine interface, keeping room, preview, publish
 * and screen-share state in boolean flags so most calls quietly return when their prerequisite is
 * missing. The expected order is init, then bindEvent, then loginRoom, then startPublish or
 * startPreview; the mic, camera and screen-share toggles need an active publish, while the speaker
 * toggles need an active preview. init reads its credentials from the KeyCenter singleton, so
 * those must be set first. release unwinds it all: it logs out (which stops preview and publish),
 * destroys the media player, destroys the engine and drops the event handler.
 */
package com.soltatra.call.engine.zego;

import android.app.Application;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.call.engine.CallEngine;
import com.soltatra.call.engine.CallEngineEvent;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.jetbrains.annotations.NotNull;

/**
 * ZegoEngine引擎封装
 */
public class ZegoEngineImpl implements CallEngine {
    private static final String TAG = "ZegoEngineImpl";

    /**
     * Guard flags checked at the top of the methods below; each is set right after the matching
     * SDK call is issued, not from an SDK callback, so it records what was requested.
     */
    private boolean isLoginRoom = false;
    private boolean isCreateEngine = false;
    private boolean isPreviewStream = false;
    private boolean isPublishStream = false;
    private boolean isPublishScreenShare = false;
    /**
     * isCameraOpen starts true and is overwritten by startPublish with its isOpenCamera argument
     * and by openCamara and closeCamara; isUseFrontCamera starts true and is flipped only by
     * switchCamara.
     */
    private boolean isCameraOpen = true;
    private boolean isUseFrontCamera = true;

    private ZegoExpressEngine mEngine;

    private String roomID;
    private ZegoUser user;
    /**
     * The played remote stream and the pushed local stream are kept apart so stopPreview, the
     * speaker methods and the mic and camera methods each log or act on the right ID.
     */
    private String mPreviewStreamID;
    private String mPublishStreamID;

    private CallEngineEvent eventHandler;

    private ZegoMediaPlayer mediaPlayer;

    @Override
    public void init(@NonNull Application application) {
        // A second init while the engine exists does nothing and keeps the same mEngine.
        if (isCreateEngine) return;
        LogUtils.dTag(TAG, "初始化ZegoEngine");
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = KeyCenter.getInstance().getAppID();
        profile.appSign = KeyCenter.getInstance().getAppSign();
        profile.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL;
        profile.application = application;
        // A null event handler is passed at creation; callbacks are attached later through
        // bindEvent.
        mEngine = ZegoExpressEngine.createEngine(profile, null);

        // Echo cancellation (also with headphones), gain control and AI noise suppression are set
        // once for the engine's whole lifetime.
        mEngine.enableAEC(true);
        mEngine.enableHeadphoneAEC(true);
        mEngine.enableAGC(true);
        mEngine.enableANS(true);
        mEngine.setANSMode(ZegoANSMode.AI);

        isCreateEngine = true;
    }

    @Override
    public void release() {
        if (!isCreateEngine) return;
        LogUtils.dTag(TAG, "释放ZegoEngine");
        // 退出房间
        if (isLoginRoom) logoutRoom();

        // The media player is destroyed through mEngine, so this has to happen before the engine
        // itself is destroyed.
        if (mediaPlayer != null) {
            // 释放播放音乐对象
            mEngine.destroyMediaPlayer(mediaPlayer);
            mediaPlayer = null;
        }
        // isCreateEngine is also cleared synchronously below, so guarded calls made after release
        // return at once without waiting for this callback.
        ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
            @Override
            public void onDestroyCompletion() {
                isCreateEngine = false;
            }
        });
        eventHandler = null;
        isCreateEngine = false;
    }

    @Override
    public void loginRoom(String roomID, String token, String userId, String userName) {
        // 没有初始化
        if (!isCreateEngine) return;
        // 已经在房间中
        if (isLoginRoom) return;
        LogUtils.dTag(TAG, "进入房间: ", roomID, "userId: ", userId, "userName: ", userName);
        this.roomID = roomID;
        // roomID is stored because logoutRoom needs the same ID to leave the room.
        this.user = new ZegoUser(userId, userName);

        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        // 打开此回调，收到房间内人员变化时可以收到通知
        config.isUserStatusNotify = true;
        mEngine.loginRoom(this.roomID, user, config);
        isLoginRoom = true;
    }

    @Override
    public void logoutRoom() {
        LogUtils.dTag(TAG, "离开房间: ", roomID);
        // Preview and publish are stopped first, which resets their flags so a later login starts
        // from a clean state.
        if (isPreviewStream) stopPreview();
        if (isPublishStream) stopPublish();
        mEngine.logoutRoom(roomID);
        isLoginRoom = false;
    }

    @Override
    public void switchRoom(@NonNull String fromRoomId) {

    }

    @Override
    public boolean isEngineActive() {
        // release does not set mEngine to null, so after release this is false only because
        // logoutRoom has cleared isLoginRoom.
        return mEngine != null && isLoginRoom;
    }

    @Override
    public void unBindEvent() {
        eventHandler = null;
        // Clearing the SDK's handler as well as the local field stops further callbacks from
        // reaching the old handler.
        mEngine.setEventHandler(null);
    }

    @Override
    public void openMic() {
        // The mute is applied only while publishing; otherwise the call is ignored and isMicOpen
        // keeps reporting the SDK's own state.
        if (!isPublishStream) return;
        mEngine.muteMicrophone(false);
        LogUtils.dTag(TAG, "开启麦克风: ", mPublishStreamID);
    }

    @Override
    public void closeMic() {
        if (!isPublishStream) return;
        mEngine.muteMicrophone(true);
        LogUtils.dTag(TAG, "关闭麦克风: ", mPublishStreamID);
    }

    @Override
    public void openSpeaker() {
        // Speaker routing is gated on an active preview, meaning a remote stream is being played,
        // not on publishing.
        if (!isPreviewStream) return;
        mEngine.setAudioRouteToSpeaker(true);
        LogUtils.dTag(TAG, "打开扬声器: ", mPreviewStreamID);
    }

    @Override
    public void closeSpeaker() {
        if (!isPreviewStream) return;
        mEngine.setAudioRouteToSpeaker(false);
        LogUtils.dTag(TAG, "关闭扬声器: ", mPreviewStreamID);
    }

    @Override
    public void openCamara() {
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(false);
        isCameraOpen = true;
        LogUtils.dTag(TAG, "开启摄像头: ", mPublishStreamID);
        // The bound handler is told of the change with the same stream ID that startPublish
        // published.
        if (eventHandler != null) eventHandler.onStreamVideoMuteChange(mPublishStreamID, false);
    }

    @Override
    public void closeCamara() {
        if (!isPublishStream) return;
        mEngine.mutePublishStreamVideo(true);
        isCameraOpen = false;
        LogUtils.dTag(TAG, "关闭摄像头: ", mPublishStreamID);
        if (eventHandler != null) eventHandler.onStreamVideoMuteChange(mPublishStreamID, true);
    }

    @Override
    public void switchCamara() {
        if (!isPublishStream) return;
        // The flag is flipped before the SDK call, e.g. from the initial true the first switch
        // passes false and the second passes true again.
        isUseFrontCamera = !isUseFrontCamera;
        mEngine.useFrontCamera(isUseFrontCamera);
        LogUtils.dTag(TAG, "切换摄像头: ", mPublishStreamID, "isUseFrontCamera: ", isUseFrontCamera);
    }

    @Override
    public boolean isMicOpen() {
        return mEngine != null && !mEngine.isMicrophoneMuted();
    }

    @Override
    public boolean isSpeakerOpen() {
        // The route is read from the SDK rather than from a flag, so any route other than SPEAKER
        // reports false even after openSpeaker.
        return mEngine != null && mEngine.getAudioRouteType() == ZegoAudioRoute.SPEAKER;
    }

    @Override
    public boolean isCameraOpen() {
        // Reported from the local flag kept by startPublish and the camera toggles, not queried
        // from the SDK.
        return mEngine != null && isCameraOpen;
    }

    @Override
    public boolean isUseFrontCamera() {
        return mEngine != null && isUseFrontCamera;
    }

    @Override
    public void bindEvent(@NonNull CallEngineEvent handler) {
        if (!isCreateEngine) return;
        if (handler == null) return;
        eventHandler = handler;
        // The SDK gets a ZegoEventHandlerImpl built around the handler, while eventHandler is kept
        // for the notices this class sends itself, such as camera mute changes.
        mEngine.setEventHandler(new ZegoEventHandlerImpl(handler));
    }

    @Override
    public void startPreview(@NotNull String streamId, @NotNull TextureView textureView) {
        if (!isLoginRoom) return;
        // StringUtils.isEmpty treats null and an empty string alike, so either makes the call a
        // no-op.
        if (StringUtils.isEmpty(streamId)) return;
        LogUtils.dTag(TAG, "开始观看: ", streamId);
        mPreviewStreamID = streamId;
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL scales the video to fill the view, cropping what overflows.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mEngine.startPlayingStream(mPreviewStreamID, canvas);
        isPreviewStream = true;
    }

    @Override
    public void stopPreview() {
        if (!isPreviewStream) return;
        LogUtils.dTag(TAG, "停止观看: ", mPreviewStreamID);
        mEngine.stopPlayingStream(mPreviewStreamID);
        isPreviewStream = false;
    }

    @Override
    public void startPublish(@NotNull String streamId, boolean isOpenCamera, boolean isOpenMic, @Nullable TextureView textureView) {
        if (!isLoginRoom) return;
        if (isPublishStream) return;
        if (StringUtils.isEmpty(streamId)) return;
        LogUtils.dTag(TAG, "开始推流: ", streamId);
        mPublishStreamID = streamId;

        // Local rendering is optional; with a null textureView the stream is published without a
        // local preview.
        if (textureView != null) {
            ZegoCanvas canvas = new ZegoCanvas(textureView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            mEngine.startPreview(canvas);
        }

        // 内容审核配置
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        // The censorship mode follows what is sent: camera on with mic off gives VIDEO, both on
        // gives AUDIO_AND_VIDEO, both off gives NONE.
        if (isOpenCamera && isOpenMic) config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO_AND_VIDEO;
        else if (isOpenCamera && !isOpenMic) config.streamCensorshipMode = ZegoStreamCensorshipMode.VIDEO;
        else if (!isOpenCamera && isOpenMic) config.streamCensorshipMode = ZegoStreamCensorshipMode.AUDIO;
        else config.streamCensorshipMode = ZegoStreamCensorshipMode.NONE;

        mEngine.startPublishingStream(mPublishStreamID, config, ZegoPublishChannel.MAIN);
        isPublishStream = true;
        isCameraOpen = isOpenCamera;
    }

    @Override
    public void stopPublish() {
        if (!isPublishStream) return;
        // Screen sharing is undone first, putting the camera back as video source so the next
        // publish starts from the camera.
        if (isPublishScreenShare) {
            mEngine.stopScreenCapture();
            mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
            isPublishScreenShare = false;
        }
        // The local preview is stopped before publishing ends; this runs whether or not
        // startPublish was given a view.
        mEngine.stopPreview();
        mEngine.stopPublishingStream();
        isPublishStream = false;
    }

    @Override
    public boolean isPreview() {
        return isPreviewStream;
    }

    @Override
    public void openScreenShare() {
        if (!isPublishStream) return;
        if (isPublishScreenShare) return;
        LogUtils.dTag(TAG, "开始屏幕共享");
        // Preview is started without a canvas, then the source is switched to screen capture
        // before capture begins; the flag blocks a second start.
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE);
        mEngine.startScreenCapture();
        isPublishScreenShare = true;
    }

    @Override
    public void closeScreenShare() {
        if (!isPublishStream) return;
        if (!isPublishScreenShare) return;
        LogUtils.dTag(TAG, "关闭屏幕共享");
        mEngine.stopScreenCapture();
        // The reverse of openScreenShare: capture stops first, then the camera is restored as
        // video source.
        mEngine.startPreview();
        mEngine.setVideoSource(ZegoVideoSourceType.CAMERA);
        isPublishScreenShare = false;
    }
}
