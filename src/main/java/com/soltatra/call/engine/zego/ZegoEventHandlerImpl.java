/*
 * Translates callbacks from the ZEGO Express SDK into calls on the engine-neutral CallEngineEvent
 * listener supplied at construction. The SDK invokes the overridden methods on this handler. Seven
 * of them map SDK enums to listener calls: publisher state, room stream list, publisher and player
 * quality, room state change, and remote microphone and camera state. Every other override has an
 * empty body. Each forwarding method first returns if the listener is null, so a handler built
 * with null receives events but reports nothing. The class keeps no state beyond the listener
 * reference and does not filter across calls, so repeated SDK notifications produce repeated
 * listener calls.
 */
package com.soltatra.call.engine.zego;

import com.soltatra.call.engine.CallEngineEvent;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoSuperResolutionState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ZegoEventHandlerImpl extends IZegoEventHandler {

    /**
     * Receiver of every translated event. It is assigned only in the constructor and may be null,
     * which each forwarding method checks before use.
     */
    private CallEngineEvent event;

    public ZegoEventHandlerImpl(CallEngineEvent event) {
        this.event = event;
    }

    /**
     * Empty overrides such as this one accept SDK notifications without telling the listener.
     * Remote speaker state is not mapped, unlike the remote microphone and camera states handled
     * further down.
     */
    @Override
    public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {

    }

    @Override
    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    @Override
    public void onMixerRelayCDNStateUpdate(String mixerTaskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {

    }

    @Override
    public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {

    }

    @Override
    public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {

    }

    @Override
    public void onNetworkTimeSynchronized() {

    }

    @Override
    public void onAudioRouteChange(ZegoAudioRoute audioRoute) {

    }

    @Override
    public void onRecvExperimentalAPI(String content) {

    }

    @Override
    public void onPublisherCapturedAudioFirstFrame() {

    }

    @Override
    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherSendAudioFirstFrame() {

    }

    @Override
    public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {

    }

    @Override
    public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {

    }

    @Override
    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {

    }

    @Override
    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {

    }

    @Override
    public void onPlayerRecvAudioFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRecvSEI(String streamID, byte[] data) {

    }

    @Override
    public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {

    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType audioVADType) {

    }

    @Override
    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {

    }

    @Override
    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {

    }

    @Override
    public void onNetworkModeChanged(ZegoNetworkMode ZegoNetworkMode) {

    }

    @Override
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {

    }

    @Override
    public void onRoomOnlineUserCountUpdate(String roomID, int count) {

    }

    @Override
    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {

    }

    @Override
    public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {

    }

    @Override
    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> spectrums) {

    }

    @Override
    public void onDebugError(int errorCode, String funcName, String info) {

    }

    @Override
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {

    }

    @Override
    public void onCapturedAudioSpectrumUpdate(float[] spectrums) {

    }

    @Override
    public void onPlayerStreamEvent(ZegoStreamEvent event, String streamID, String extraInfo) {

    }

    @Override
    public void onPublisherStreamEvent(ZegoStreamEvent event, String streamID, String extraInfo) {

    }

    @Override
    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    @Override
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {

    }

    @Override
    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {

    }

    /**
     * Left empty: reports of poor network reach the listener through the per-stream publisher and
     * player quality callbacks instead, keyed by stream ID rather than user ID.
     */
    @Override
    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {

    }

    @Override
    public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {

    }

    @Override
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageInfoList) {

    }

    @Override
    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageInfoList) {

    }

    @Override
    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality networkSpeedTestQuality, ZegoNetworkSpeedTestType type) {

    }

    @Override
    public void onCapturedSoundLevelUpdate(float soundLevel) {

    }

    @Override
    public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {

    }

    @Override
    public void onPlayerLowFpsWarning(ZegoVideoCodecID codecID, String streamID) {

    }

    /**
     * Also empty. Room login outcomes reach the listener through onRoomStateChanged, which carries
     * a reason value, not through this callback.
     */
    @Override
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {

    }

    @Override
    public void onPlayerRecvVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerRenderCameraVideoFirstFrame(String streamID) {

    }

    @Override
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {

    }

    @Override
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {

    }

    @Override
    public void onEngineStateUpdate(ZegoEngineState state) {

    }

    /**
     * Failure is reported only when the stream is in NO_PUBLISH with a nonzero error code. For
     * example, NO_PUBLISH with errorCode 0 produces no call, and PUBLISH_REQUESTING is ignored
     * whatever its code. PUBLISHING reports success no matter what errorCode holds, and each time
     * the SDK reports it.
     */
    @Override
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {

        if (event == null) return;

        if (errorCode != 0 && state.equals(ZegoPublisherState.NO_PUBLISH)){
            event.onPublishFailed(streamID, "");
        }else if (state.equals(ZegoPublisherState.PUBLISHING)){
            event.onPublishSuccess(streamID);
        }

    }

    /**
     * Emits one listener call per stream in the list. An ADD update carrying two streams yields
     * two onStreamJoin calls, one per stream ID, and DELETE yields onStreamLeave calls the same
     * way. A null list returns early, an empty list makes no calls, and any other update type is
     * passed over for each stream.
     */
    @Override
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {

        if (event == null) return;

        if (streamList == null) return;
        for (ZegoStream stream : streamList) {
            if (updateType == ZegoUpdateType.ADD){
                event.onStreamJoin(stream.streamID);
            } else if (updateType == ZegoUpdateType.DELETE){
                event.onStreamLeave(stream.streamID);
            }
        }

    }

    /**
     * Signals low quality for a published stream whenever its level is BAD, DIE or UNKNOWN.
     * EXCELLENT, GOOD and MEDIUM send nothing, and no recovery call exists, so the listener gets
     * one call per poor report rather than a single state change.
     */
    @Override
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

        if (event == null) return;

        final ZegoStreamQualityLevel level = quality.level;

        // UNKNOWN counts as low, so a stream whose quality the SDK has not judged is reported the
        // same way as a failing one.
        if (level == ZegoStreamQualityLevel.BAD || level == ZegoStreamQualityLevel.DIE || level == ZegoStreamQualityLevel.UNKNOWN){
            event.onNetworkQualityLow(streamID);
        }

    }

    /**
     * Uses the same level mapping as the publisher side, but for a played stream. Both feed
     * onNetworkQualityLow, so the listener can tell local from remote only by the stream ID it
     * receives.
     */
    @Override
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {

        if (event == null) return;

        final ZegoStreamQualityLevel level = quality.level;

        if (level == ZegoStreamQualityLevel.BAD || level == ZegoStreamQualityLevel.DIE || level == ZegoStreamQualityLevel.UNKNOWN){
            event.onNetworkQualityLow(streamID);
        }

    }

    @Override
    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {

    }

    /**
     * Only the LOGINED and LOGIN_FAILED reasons reach the listener. Every other reason, such as
     * logging in, reconnecting or logging out, is dropped, so losing the room after a successful
     * login produces no failure call here.
     */
    @Override
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {

        if (event == null) return;

        if (reason == ZegoRoomStateChangedReason.LOGINED){
            event.onLoginRoomSuccess(roomID);
        }else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED){
            event.onLoginRoomFailed(roomID, "");
        }

    }

    /**
     * OPEN maps to audio unmuted and DISABLE to muted. Any other remote microphone state makes no
     * call, so the listener keeps whatever it was last told for that stream.
     */
    @Override
    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {

        if (event == null) return;

        if (state == ZegoRemoteDeviceState.OPEN){
            event.onStreamAudioMuteChange(streamID, false);
        }else if (state == ZegoRemoteDeviceState.DISABLE){
            event.onStreamAudioMuteChange(streamID, true);
        }

    }

    /**
     * The camera mapping differs from the microphone one. OPEN reports video unmuted, while both
     * GENERIC_ERROR and MUTE report muted, so an erroring camera looks the same to the listener as
     * one switched off. States not listed here produce no call, leaving the listener's last value
     * for the stream in place.
     */
    @Override
    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {

        if (event == null) return;

        if (state == ZegoRemoteDeviceState.OPEN){
            event.onStreamVideoMuteChange(streamID, false);
        }else if (state == ZegoRemoteDeviceState.GENERIC_ERROR){
            event.onStreamVideoMuteChange(streamID, true);
        }else if (state == ZegoRemoteDeviceState.MUTE){
            event.onStreamVideoMuteChange(streamID, true);
        }

    }
}
