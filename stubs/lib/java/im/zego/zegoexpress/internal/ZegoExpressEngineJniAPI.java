/*
 * Only rooms, streams, custom commands, broadcast messages, API-call results, microphone, speaker
 * and video mute, audio route and per-channel video config have any effect here. Every other call
 * is ignored or returns a fixed 0, false or null, unlike the SDK, where each call reaches the
 * native engine.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoWatermark;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls. This is its JNI layer, in Java: the
 * engine's one client of {@link ZegoRoomRegistry} (rooms, users, streams, players), the state the
 * callers set (microphone, video mute, audio route), and the engine's callbacks into
 * ZegoExpressEngineJniCallback as the native engine makes them. No audio or video is captured,
 * sent or rendered; the other setters are accepted and do nothing. The app ID and sign are not
 * checked.
 */
public class ZegoExpressEngineJniAPI {
    /**
     * Every extended-data argument this stub passes to the callbacks is this empty JSON object.
     */
    private static final String NO_DATA = "{}";
    private static int seq = 0;
    private static ZegoAudioRoute audioRoute = ZegoAudioRoute.RECEIVER;
    private static boolean speakerMuted;
    private static final HashMap<Integer, ZegoVideoConfig> videoConfigs = new HashMap<>();

    /** The engine's client of the rooms: its events become the engine's callbacks. */
    static final ZegoRoomRegistry.Client client = new ZegoRoomRegistry.Client() {
        @Override
        protected void onRoomStateUpdate(String roomID, ZegoRoomState state, ZegoRoomStateChangedReason reason, int errorCode) {
            ZegoExpressEngineJniCallback.onRoomStateUpdate(roomID, state.value(), errorCode, NO_DATA);
            ZegoExpressEngineJniCallback.onRoomStateChanged(roomID, reason.value(), errorCode, NO_DATA);
        }

        @Override
        protected void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ZegoUser[] users) {
            ZegoExpressEngineJniCallback.onRoomUserUpdate(roomID, updateType.value(), users);
        }

        @Override
        protected void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ZegoStream[] streams) {
            ZegoExpressEngineJniCallback.onRoomStreamUpdate(roomID, updateType.value(), streams, NO_DATA);
        }

        @Override
        protected void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode) {
            ZegoExpressEngineJniCallback.onPublisherStateUpdate(streamID, state.value(), errorCode, NO_DATA);
        }

        @Override
        protected void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode) {
            ZegoExpressEngineJniCallback.onPlayerStateUpdate(streamID, state.value(), errorCode, NO_DATA);
        }

        @Override
        protected void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            ZegoExpressEngineJniCallback.onRemoteMICStateUpdate(streamID, state.value());
        }

        @Override
        protected void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            ZegoExpressEngineJniCallback.onRemoteCameraStateUpdate(streamID, state.value());
        }

        @Override
        protected void onCustomCommand(String roomID, ZegoUser fromUser, String command) {
            ZegoExpressEngineJniCallback.onIMRecvCustomCommand(roomID, fromUser, command);
        }

        @Override
        protected void onBroadcastMessage(String roomID, ZegoBroadcastMessageInfo message) {
            ZegoExpressEngineJniCallback.onIMRecvBroadcastMessage(roomID, new ZegoBroadcastMessageInfo[]{message});
        }
    };

    private static synchronized int nextSeq() {
        return ++seq;
    }

    public static void setLicenseToJni(String license) {
    }

    public static void setRoomModeJni(int roomMode) {
    }

    public static void setLocalProxyConfigToJni(ZegoProxyInfo[] proxyList, boolean enable) {
    }

    public static void setCloudProxyConfigToJni(ZegoProxyInfo[] proxyList, String token, boolean enable) {
    }

    public static void setGeoFenceJni(int type, int[] arrInt) {
    }

    /**
     * Every feature is reported unsupported here, whatever the device.
     */
    public static boolean isFeatureSupportedJni(int feature) {
        return false;
    }

    public static int engineInitJni(long appID, String appSign, boolean isTestEnv, int scenario, Application application) {
        return 0;
    }

    /** Leaves every room, then reports the end of the teardown on the main thread, as the engine does later. */
    public static void engineUninitAsyncJni() {
        client.logoutAllRooms();
        audioRoute = ZegoAudioRoute.RECEIVER;
        speakerMuted = false;
        videoConfigs.clear();
        client.setMicMuted(false);
        client.setVideoMuted(false);
        new Handler(Looper.getMainLooper()).post(ZegoExpressEngineJniCallback::onEngineUninitUpdate);
    }

    public static void handleApiCalledResult(String funcName, int errorCode) {
        ZegoExpressEngineJniCallback.onApiCalledResult(errorCode, funcName, "");
    }

    public static int testNetworkConnectivityJni() {
        return 0;
    }

    /**
     * A fixed string, not the version of any SDK actually loaded.
     */
    public static String getVersionJni() {
        return "3.5.0.28788";
    }

    public static void setPlatformLanguageJni(int language) {
    }

    public static void logNoticeJni(String tags, String content) {
    }

    public static void enableCheckPocJni(boolean enable) {
    }

    public static void enableDebugAssistant(boolean enable) {
    }

    public static void loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config) {
        // Only the user-status flag of the config is read, and a null config counts as false.
        client.loginRoom(roomID, user, config != null && config.isUserStatusNotify);
    }

    public static void loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig config, String token) {
        // The token is dropped, so a room login here never checks one, unlike the SDK.
        loginRoomJni(user, roomID, config);
    }

    public static int loginRoomWithCallbackJni(ZegoUser user, String roomID, ZegoRoomConfig config) {
        int seq = nextSeq();
        loginRoomJni(user, roomID, config);
        // The result is always success. It arrives on the caller's thread before the sequence
        // number is returned, so a caller that records its seq only after this call returns sees
        // the result first; the SDK reports it later.
        ZegoExpressEngineJniCallback.onRoomLoginResult(seq, 0, NO_DATA);
        return seq;
    }

    public static int logoutRoomWithCallbackJni(String roomID) {
        int seq = nextSeq();
        logoutRoomJni(roomID);
        ZegoExpressEngineJniCallback.onRoomLogoutResult(seq, 0, NO_DATA);
        return seq;
    }

    public static void switchRoomJni(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser user = client.logins.get(fromRoomID);
        if (user == null) return;
        logoutRoomJni(fromRoomID);
        loginRoomJni(user, toRoomID, config);
    }

    public static void logoutRoomJni(String roomID) {
        client.logoutRoom(roomID);
    }

    public static int logoutAllRoomWithCallbackJni() {
        int seq = nextSeq();
        logoutAllRoomJni();
        ZegoExpressEngineJniCallback.onRoomLogoutResult(seq, 0, NO_DATA);
        return seq;
    }

    public static void logoutAllRoomJni() {
        client.logoutAllRooms();
    }

    public static void renewTokenJni(String roomID, String token) {
    }

    public static void enableHardwareEncoderJni(boolean enable) {
    }

    public static void enableHardwareDecoderJni(boolean enable) {
    }

    public static void enableH265EncodeFallbackJni(boolean enable) {
    }

    public static int isVideoEncoderSupportedJni(int codecID, int backend) {
        return 0;
    }

    public static int isVideoDecoderSupportedJni(int codecID, int backend) {
        return 0;
    }

    public static void setAppOrientationJni(int orientation, int channel) {
    }

    public static void setAppOrientationModeJni(int orientationMode) {
    }

    public static float getCameraMaxZoomFactorJni(int channel) {
        return 0;
    }

    public static void setCameraZoomFactorJni(float factor, int channel) {
    }

    public static void stopPreviewJni(int channel) {
    }

    public static int setVideoSourceJni(int source, int instanceIndex, int channel) {
        return 0;
    }

    public static int setAudioSourceJni(int source, int channel) {
        return 0;
    }

    public static int setAudioSourceWithConfigJni(int source, ZegoAudioSourceMixConfig config) {
        return 0;
    }

    public static void enableCameraJni(boolean enable, int channel) {
    }

    public static void useFrontCameraJni(boolean enable, int channel) {
    }

    public static void enableCameraAdaptiveFPSJni(boolean enable, int minFPS, int maxFPS, int channel) {
    }

    public static boolean isCameraFocusSupportedJni(int channel) {
        return false;
    }

    public static void setCameraFocusPointInPreviewJni(float x, float y, int channel) {
    }

    public static void setCameraExposurePointInPreviewJni(float x, float y, int channel) {
    }

    public static void setCameraExposureCompensationJni(float value, int channel) {
    }

    public static void muteMicrophoneJni(boolean mute) {
        client.setMicMuted(mute);
    }

    public static boolean isMicrophoneMutedJni() {
        return client.micMuted;
    }

    public static void muteSpeakerJni(boolean mute) {
        speakerMuted = mute;
    }

    public static boolean isSpeakerMutedJni() {
        return speakerMuted;
    }

    public static void enableAudioCaptureDeviceJni(boolean enable) {
    }

    public static void setAudioRouteToSpeakerJni(boolean defaultToSpeaker) {
        audioRoute = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
    }

    /**
     * Only SPEAKER or RECEIVER is ever reported, following the last setAudioRouteToSpeakerJni
     * call, where the SDK reports the device actually in use, such as a headset.
     */
    public static int getAudioRouteTypeJni() {
        return audioRoute.value();
    }

    public static void setAudioConfigJni(int bitrate, int audioChannel, int codecID, int channel) {
    }

    public static void setAudioCaptureStereoModeJni(int mode) {
    }

    public static void setCaptureVolumeJni(int volume) {
    }

    public static void setPublishStreamEncryptionKeyJni(String key, int channel) {
    }

    public static void startPublishingStreamJni(String streamID, int channel) {
        client.startPublishing(streamID, channel);
    }

    public static void startPublishingStreamWithConfigJni(String streamID, int channel, ZegoPublisherConfig config) {
        client.startPublishing(streamID, channel);
    }

    public static void startPublishingStreamInScene(String streamID, int channel, ZegoScenePublisherConfig config) {
    }

    public static void stopPublishingStreamJni(int channel) {
        client.stopPublishing(channel);
    }

    /**
     * Returns null here, where the SDK answers with a JSON string.
     */
    public static String callExperimentalAPIJni(String jsonStr) {
        return null;
    }

    public static void setVideoConfigJni(ZegoVideoConfig config, int channel, int codecID) {
        videoConfigs.put(channel, config);
    }

    /**
     * Returns only what setVideoConfigJni stored for this channel, so null before any set on it,
     * while the SDK always has a default config to give.
     */
    public static ZegoVideoConfig getVideoConfigJni(int channel) {
        return videoConfigs.get(channel);
    }

    public static ZegoAudioConfig getAudioConfigJni(int channel) {
        return null;
    }

    public static void startPlayingStreamJni(String streamID, Object view, int viewMode, int backgroundColor, ZegoCDNConfig cdnConfig, int resourceMode, String roomID, int videoCodecID, int sourceResourceType, int codecTemplateID, boolean alphaBlend) {
        // Only the stream ID is used; the view, CDN, room and codec settings are ignored, so
        // nothing is rendered.
        client.startPlaying(streamID);
    }

    public static void startPlayingStreamInSceneJni(String streamID, Object view, int viewMode, int backgroundColor, boolean alphaBlend, int rangeSceneHandle, int resourceMode, ZegoCDNConfig cdnConfig) {
    }

    public static void stopPlayingStreamJni(String streamID) {
        client.stopPlaying(streamID);
    }

    public static void setPlayVolumeJni(String streamID, int volume) {
    }

    public static void setAllPlayStreamVolume(int volume) {
    }

    public static void setPlayStreamBufferIntervalRangeJni(String streamID, int minBufferInterval, int maxBufferInterval) {
    }

    public static void setPlayStreamsAlignmentPropertyJni(int mode) {
    }

    public static void takePlayStreamSnapshotJni(String streamID) {
    }

    public static void setPlayStreamDecryptionKeyJni(String streamID, String decryptionKey) {
    }

    public static void setSEIConfigJni(ZegoSEIConfig config) {
    }

    public static void sendSEIJni(byte[] data, int channel) {
    }

    public static void sendSEISyncWithCustomVideoJni(byte[] data, long contentLength, int channel) {
    }

    public static void enableCustomVideoRenderJni(boolean enable, ZegoCustomVideoRenderConfig config) {
    }

    public static void enableCustomVideoCaptureJni(boolean enable, ZegoCustomVideoCaptureConfig config, int channel) {
    }

    public static void setDummyCaptureImagePathJni(String filePath, int channel) {
    }

    public static SurfaceTexture getCustomVideoCaptureSurfaceTextureJni(int channel) {
        return null;
    }

    public static void setCustomVideoCaptureTransformMatrixJni(float[] mat4x4, int channel) {
    }

    public static void setCustomVideoCaptureFillModeJni(int viewMode, int channel) {
    }

    public static void setCustomVideoCaptureRotationJni(int rotation, int channel) {
    }

    public static void setCustomVideoCaptureDeviceStateJni(boolean isEnable, int state, int channel) {
    }

    public static void setCustomVideoCaptureRegionOfInterestJni(ZegoRoiRect[] roiList, int channel) {
    }

    public static void setCapturePipelineScaleModeJni(int mode) {
    }

    public static void setCustomVideoCaptureFlipModeJni(int mode, int channel) {
    }

    public static void sendCustomVideoCaptureTextureDataJni(int textureID, int width, int height, double timestamp, int channel) {
    }

    public static void sendCustomVideoProcessedTextureDataJni(int textureID, int width, int height, long referenceTimeMillisecond, int channel) {
    }

    public static void enableCustomVideoProcessingJni(boolean enable, ZegoCustomVideoProcessConfig config, int channel) {
    }

    public static void setReverbPresetJni(int preset) {
    }

    public static void setReverbEchoParamJni(ZegoReverbEchoParam param) {
    }

    public static void setVoiceChangerPresetJni(int preset) {
    }

    public static void setElectronicEffectsJni(boolean enable, int mode, int tonal) {
    }

    public static void enableVirtualStereoJni(boolean enable, int angle) {
    }

    public static void enablePlayStreamVirtualStereoJni(boolean enable, int angle, String streamID) {
    }

    public static void setAudioEqualizerGainJni(int bandIndex, float bandGain) {
    }

    public static void enableAudioMixingJni(boolean enable) {
    }

    public static void muteLocalAudioMixingJni(boolean mute) {
    }

    public static void setAudioMixingVolumeJni(int volume) {
    }

    public static void setAudioMixingVolumeJniWithType(int volume, int volumeType) {
    }

    public static void enableVideoSuperResolutionJni(String streamID, boolean enable) {
    }

    public static void initVideoSuperResolutionJni() {
    }

    public static void uninitVideoSuperResolutionJni() {
    }

    public static void setPlayStreamVideoTypeJni(String streamID, int streamType) {
    }

    public static void enableHeadphoneMonitorJni(boolean enable) {
    }

    public static void setHeadphoneMonitorVolumeJni(int volume) {
    }

    public static void enableHeadphoneAECJni(boolean enable) {
    }

    public static void setLowlightEnhancementJni(int mode, int channelIndex) {
    }

    public static void enableVideoObjectSegmentationJni(boolean enable, int type, int channel) {
    }

    public static void setMinVideoBitrateForTrafficControlJni(int bitrate, int mode, int channel) {
    }

    public static void setMinVideoFpsForTrafficControlJni(int fps, int channel) {
    }

    public static void setMinVideoResolutionForTrafficControlJni(int width, int height, int channel) {
    }

    public static void enableTrafficControlJni(boolean enable, int property, int channel) {
    }

    public static void setTrafficControlFocusOnJni(int mode, int channel) {
    }

    public static void setPlayStreamFocusOnJni(String streamID) {
    }

    public static void setStreamAlignmentPropertyJni(int alignmentProperty, int channel) {
    }

    public static int setStreamExtraInfoJni(String extraInfo, int channel) {
        return 0;
    }

    public static void muteAllPlayStreamVideoJni(boolean mute) {
    }

    public static void muteAllPlayStreamAudioJni(boolean mute) {
    }

    /**
     * Publishing audio is not muted here, unlike the video mute below.
     */
    public static void mutePublishStreamAudioJni(boolean mute, int channel) {
    }

    public static void mutePublishStreamVideoJni(boolean mute, int channel) {
        // The channel is ignored: one video-mute flag covers every channel.
        client.setVideoMuted(mute);
    }

    public static void mutePlayStreamAudioJni(String streamID, boolean mute) {
    }

    public static void mutePlayStreamVideoJni(String streamID, boolean mute) {
    }

    public static void takePublishStreamSnapshotJni(int channel) {
    }

    public static void stopRecordingCapturedDataJni(int channel) {
    }

    public static void stopAudioDataObserver() {
    }

    public static int startNetworkProbeJni(ZegoNetworkProbeConfig config) {
        return 0;
    }

    public static void stopNetworkProbeJni() {
    }

    public static void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int timeout) {
    }

    public static void stopNetworkSpeedTest() {
    }

    public static void startFrequencySpectrumMonitorJni(int interval) {
    }

    public static void stopFrequencySpectrumMonitorJni() {
    }

    public static void startSoundLevelMonitorJni(int millisecond, boolean enableVAD) {
    }

    public static void stopSoundLevelMonitorJni() {
    }

    public static void sendAudioSideInfoJni(byte[] data, double timestampMS, int channel) {
    }

    public static void startPerformanceMonitorJni(int interval) {
    }

    public static void stopPerformanceMonitorJni() {
    }

    public static ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return null;
    }

    public static void setRoomScenario(int scenario) {
    }

    public static void startEffectsEnvJni() {
    }

    public static void stopEffectsEnvJni() {
    }

    public static void enableBeautifyJni(int featureBitmask, int channel) {
    }

    public static void setBeautifyOptionJni(ZegoBeautifyOption option, int channel) {
    }

    public static void setEffectsBeautyParamJni(ZegoEffectsBeautyParam param) {
    }

    public static void enableEffectsBeautyJni(boolean enable) {
    }

    public static void setAudioDeviceModeJni(int audioDeviceMode) {
    }

    public static void useAudioDeviceJni(String deviceId, int deviceType) {
    }

    public static void enableCustomAudioCaptureProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
    }

    public static void enableCustomAudioPlaybackProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
    }

    public static void enableCustomAudioRemoteProcessingJni(boolean enable, int samples, int channel, int sampleRate) {
    }

    public static void enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(boolean enable, int samples, int channel, int sampleRate) {
    }

    public static void enableSpeechEnhanceJni(boolean enable, int level) {
    }

    public static int sendCustomerMessageJni(String command, ZegoUser[] userList, String roomID) {
        int seq = nextSeq();
        boolean inRoom = client.isInRoom(roomID);
        client.sendCustomCommand(roomID, command, userList);
        // Success depends only on being logged into the room, checked before the send; no server
        // verdict is involved.
        ZegoExpressEngineJniCallback.onIMSendCustomCommandResult(roomID, inRoom ? 0 : ZegoRoomRegistry.ERROR_NOT_LOGGED_IN, seq);
        return seq;
    }

    public static int sendBroadcastMessageJni(String roomID, String message) {
        int seq = nextSeq();
        long messageID = client.sendBroadcastMessage(roomID, message);
        // A message ID of 0 marks a send outside a logged-in room and becomes the not-logged-in
        // error.
        ZegoExpressEngineJniCallback.onIMSendBroadcastMessageResult(roomID, messageID == 0 ? ZegoRoomRegistry.ERROR_NOT_LOGGED_IN : 0, seq, messageID);
        return seq;
    }

    /**
     * No result callback follows, unlike the SDK.
     */
    public static int sendBarrageMessageJni(String roomID, String message) {
        return 0;
    }

    /**
     * No stream is mixed and no result callback follows.
     */
    public static int startMixerJni(ZegoMixerTask task) {
        return 0;
    }

    public static int stopMixerJni(ZegoMixerTask task) {
        return 0;
    }

    public static int startOrStopAutoMixerJni(ZegoAutoMixerTask task, boolean start) {
        return 0;
    }

    public static void setCameraFocusModeJni(int focusMode, int channel) {
    }

    public static void setCameraExposureModeJni(int exposureMode, int channel) {
    }

    public static int setRoomExtraInfoJni(String roomID, String key, String value) {
        return 0;
    }

    public static void setPublishWatermarkJni(ZegoWatermark watermark, boolean isPreviewVisible, int channel) {
    }

    public static void ZegoVideoMirrorModeJni(int mode, int channel) {
    }

    public static int addPublishCdnUrlJni(String streamID, String targetUrl) {
        return 0;
    }

    public static int removePublishCdnUrlJni(String streamID, String targetUrl) {
        return 0;
    }

    public static void enablePublishDirectToCDNJni(boolean enable, ZegoCDNConfig config, int channel) {
    }

    public static void enableAGCJni(boolean enable) {
    }

    public static void enableANSJni(boolean enable) {
    }

    public static void enableTransientANSJni(boolean enable) {
    }

    public static void setANSModeJni(int mode) {
    }

    public static void enableAECJni(boolean enable) {
    }

    public static void setAECModeJni(int mode) {
    }

    public static int uploadLogJni() {
        return 0;
    }

    public static void startAudioVADStableStateMonitorJni(int type, int millisecond) {
    }

    public static void stopAudioVADStableStateMonitorJni(int type) {
    }

    public static void enableAlphaChannelVideoEncoderJni(boolean enable, int alphaLayout, int channel) {
    }

    public static void startPreviewJni(Object view, int viewMode, int backgroundColor, int channel, boolean alphaBlend) {
    }

    public static int updatePlayingCanvas(String streamID, Object view, int viewMode, int backgroundColor) {
        return 0;
    }

    public static SurfaceTexture getCustomVideoProcessOutputSurfaceTextureJni(int width, int height, int channel) {
        return null;
    }

    public static void setEngineInitConfigToJni(ZegoEngineConfig mEngineConfig, String logPath, long logSize, String advancedConfig) {
    }

    public static void setLogConfigToJni(String logPath, long logSize) {
    }

    public static void setPlayStreamCrossAppInfoJni(String streamID, long appID, String token) {
    }

    public static void enableCustomAudioIOJni(boolean enable, int sourceType, int channel) {
    }

    public static void sendCustomVideoCaptureEncodedDataJni(ByteBuffer data, int dataLength, int format, boolean isKeyFrame, int width, int height, ByteBuffer sEIData, int sEIDataLength, int rotation, long referenceTimeMillisecond, int channel) {
    }

    public static void sendCustomVideoCaptureRawDataJni(ByteBuffer data, int dataLength, int format, int[] strides, int width, int height, long referenceTimeMillisecond, int channel, int rotation) {
    }

    public static void setReverbAdvancedParam(float roomSize, float reverberance, float damping, boolean wetOnly, float wetGain, float dryGain, float toneLow, float toneHigh, float preDelay, float stereoWidth) {
    }

    public static void setVoiceChangerParamJni(float pitch) {
    }

    public static void startRecordingCapturedDataJni(String filePath, int recordType, int channel) {
    }

    public static void startAudioDataObserver(int observedSoundFormats, int sampleRate, int audioChannel) {
    }

    public static void sendCustomAudioCaptureAACDataJni(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int sampleRate, int frameSampleRate, int audioChannel, int channel) {
    }

    public static void sendCustomAudioCapturePCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int audioChannel, int channel) {
    }

    public static void fetchCustomAudioRenderPCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int audioChannel) {
    }

    public static void enableAlignedAudioAuxData(boolean enable, int sampleRate, int audioChannel) {
    }
}
