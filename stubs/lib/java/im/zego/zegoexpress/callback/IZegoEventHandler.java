/*
 * Receives engine notifications, one overridable method per event, covering rooms, publishing,
 * playing, devices, sound levels, network quality and messages. Every method has an empty body, so
 * a subclass overrides only the events it handles and the rest do nothing. Nothing in this stub
 * ever calls these methods, so no event reaches a handler here, while the real SDK calls a
 * registered handler's methods as events occur.
 */
package im.zego.zegoexpress.callback;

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

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public abstract class IZegoEventHandler {
    public void onRemoteSpeakerStateUpdate(String streamID, ZegoRemoteDeviceState state) {
    }

    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
    }

    public void onMixerRelayCDNStateUpdate(String mixerTaskID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
    }

    public void onPlayerVideoSuperResolutionUpdate(String streamID, ZegoSuperResolutionState state, int errorCode) {
    }

    public void onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState state, ZegoPublishChannel channel, int errorCode) {
    }

    public void onNetworkTimeSynchronized() {
    }

    public void onAudioRouteChange(ZegoAudioRoute audioRoute) {
    }

    public void onRecvExperimentalAPI(String content) {
    }

    public void onPublisherCapturedAudioFirstFrame() {
    }

    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel) {
    }

    public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
    }

    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel) {
    }

    public void onPublisherSendAudioFirstFrame() {
    }

    public void onPublisherSendVideoFirstFrame(ZegoPublishChannel channel) {
    }

    public void onPublisherVideoEncoderChanged(ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
    }

    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
    }

    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {
    }

    public void onPlayerRecvAudioFirstFrame(String streamID) {
    }

    public void onPlayerRecvSEI(String streamID, byte[] data) {
    }

    public void onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {
    }

    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType audioVADType) {
    }

    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {
    }

    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
    }

    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
    }

    public void onNetworkModeChanged(ZegoNetworkMode ZegoNetworkMode) {
    }

    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
    }

    public void onRoomOnlineUserCountUpdate(String roomID, int count) {
    }

    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
    }

    public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
    }

    public void onRemoteAudioSpectrumUpdate(HashMap<String, float[]> spectrums) {
    }

    public void onDebugError(int errorCode, String funcName, String info) {
    }

    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status) {
    }

    public void onCapturedAudioSpectrumUpdate(float[] spectrums) {
    }

    public void onPlayerStreamEvent(ZegoStreamEvent event, String streamID, String extraInfo) {
    }

    public void onPublisherStreamEvent(ZegoStreamEvent event, String streamID, String extraInfo) {
    }

    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
    }

    public void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
    }

    public void onCapturedSoundLevelInfoUpdate(ZegoSoundLevelInfo soundLevelInfo) {
    }

    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageInfoList) {
    }

    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageInfoList) {
    }

    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality networkSpeedTestQuality, ZegoNetworkSpeedTestType type) {
    }

    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    public void onPlayerRecvAudioSideInfo(String streamID, byte[] data) {
    }

    public void onPlayerLowFpsWarning(ZegoVideoCodecID codecID, String streamID) {
    }

    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onPlayerRecvVideoFirstFrame(String streamID) {
    }

    public void onPlayerRenderVideoFirstFrame(String streamID) {
    }

    public void onPlayerRenderCameraVideoFirstFrame(String streamID) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
    }

    public void onEngineStateUpdate(ZegoEngineState state) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
    }

    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
    }

    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }

    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {
    }

    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
    }

    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
    }

    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
    }
}
