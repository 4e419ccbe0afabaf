/*
 * Acts as the single engine instance over the native library: almost every public method fills
 * defaults for null or omitted arguments (the MAIN channel, a view mode, a fresh config object)
 * and passes enum values as ints to a static ZegoExpressEngineJniAPI call. createEngine checks the
 * native version, initialises the native engine and only then builds the instance, UI handler and
 * context that other members read; destroyEngine clears that state through release before native
 * teardown. Calls with a result callback store it in a shared static map, mostly keyed by the int
 * the native call returns. Screen capture is reached by reflection, with this instance serving as
 * a dynamic-proxy event handler.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import im.zego.internal.screencapture.IZegoScreenCaptureManagerEventHandler;
import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceType;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoGeoFenceType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecBackend;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioSourceMixConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCrossAppInfo;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoProxyInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoiRect;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoScenePlayerConfig;
import im.zego.zegoexpress.entity.ZegoScenePublisherConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements InvocationHandler so that the same instance can be handed to Proxy.newProxyInstance
 * in startScreenCapture and receive screen capture events through invoke. Nearly all state is
 * static, so the single instance mostly routes calls to the JNI layer and the package's other
 * internal helpers.
 */
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine implements InvocationHandler {

    /**
     * The singleton, assigned only inside createEngine while holding the class lock and reset to
     * null by release; it is volatile so getEngine can read the latest value without taking that
     * lock.
     */
    private static volatile ZegoExpressEngine engine = null;

    /**
     * Application context saved by createEngine; startScreenCapture passes it to the screen
     * capture manager, so it stays null until an engine has been created successfully.
     */
    private static Context mContext = null;
    /**
     * The one event handler; setEventHandler refuses to replace one non-null handler with another,
     * and release resets it to null so a later engine starts without one.
     */
    public static IZegoEventHandler eventHandler;
    /**
     * Written only by setApiCalledCallback under the class lock; release does not clear it, so it
     * outlives destroyEngine and applies to the next engine too.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler;

    /**
     * Written by destroyEngine before teardown and never cleared by release; when destroyEngine
     * runs with no engine, this stored value is the one invoked.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback;

    /**
     * Last config passed to setEngineConfig; a null argument is replaced by a default
     * ZegoEngineConfig, so after any setEngineConfig call it is never null.
     */
    private static ZegoEngineConfig mEngineConfig;

    /**
     * Main-looper Handler built in createEngine and set back to null in release; showToastMsg
     * posts to it when called from a background thread.
     */
    public static Handler mUIHandler = null;

    /**
     * Set by the static initializer and by ensureSoLoaded; volatile so that a successful load made
     * on one thread stops other threads from trying to load the library again.
     */
    private volatile static boolean hasSoLoaded = false;

    static {
        // Tries the default native library as soon as the class is initialised; the failure is
        // caught instead of propagating so the class still initialises and ensureSoLoaded can try
        // another path later.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            // Leaving the flag false is what tells ensureSoLoaded that a further load attempt is
            // still needed.
            hasSoLoaded = false;
        }
    }


    // 存储设置房间附加信息结果回调函数对应的结果值
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler = new HashMap<>();
    // 存储登录房间结果回调函数对应的结果值
    public static HashMap<Integer, IZegoRoomLoginCallback> sRoomLoginResultHandler = new HashMap<>();
    // 存储登出房间结果回调函数对应的结果值
    public static HashMap<Integer, IZegoRoomLogoutCallback> sRoomLogoutResultHandler = new HashMap<>();
    // 存储更新 Url 结果回调函数对应的结果值
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler = new HashMap<>();
    // 存储更新自定义数据对应的结果值
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler = new HashMap<>();
	// 存储房间内弹幕消息发送结果回调函数对应的结果值
	public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarrageMessageHandler = new HashMap<>();
    // 存储混流任务的回调函数处理结果值
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler = new HashMap<>();
    // 存储停止混流任务的回调函数处理结果值
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler = new HashMap<>();
    // 存储实时消息发送的结果值
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBroadcastMessageHandler = new HashMap<>();
    // 存储实时自定义消息发送的结果值
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler = new HashMap<>();
	// 存储推流快照结果回调函数对应的结果值
	public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler = new HashMap<>();
	// 存储拉流快照结果回调函数对应的结果值
	public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler = new HashMap<>();
    // 存储网络连通性测试回调函数对应的结果值
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler = new HashMap<>();
    // 存储网络探测回调结果函数对应的结果值
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler = new HashMap<>();
    // 存储上传日志任务对应的结果值
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler = new HashMap<>();

    /**
     * These handlers are set by their setter methods without the class lock and reset to null by
     * release, so after destroyEngine each must be set again on the new engine.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler;
    public static IZegoAudioDataHandler iZegoAudioDataHandler;
    /**
     * The three video handlers are typed as Object even though their setters accept specific
     * handler interfaces, so any reader must cast to the matching interface before use.
     */
    public static Object mCustomVideoRenderHandler;
    public static Object mCustomVideoCaptureHandler;
    public static Object mCustomVideoProcessHandler;
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler;
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler;


    public static boolean isCustomVideoCapturing = false;

    /**
     * Static and independent of the engine instance, so it can be called before createEngine; the
     * license string is forwarded unchanged.
     */
    public static void setLicense(String license) {
        ZegoExpressEngineJniAPI.setLicenseToJni(license);
    }

    /**
     * Static, so it needs no engine; roomMode must be non-null because its value() is read before
     * the native call.
     */
    public static void setRoomMode(ZegoRoomMode roomMode) {
        ZegoExpressEngineJniAPI.setRoomModeJni(roomMode.value());
    }

    /**
     * The parameter named mContext hides the static field of the same name, so the toast uses the
     * caller's context; a null context makes the call a no-op.
     */
    public static void showToastMsg(String msg, Context mContext) {
        if (mContext == null) return;
        // Any exception, including one from posting through a missing handler, is caught and
        // ignored so that showing a toast can never break the caller.
        try {
            // Toasts are created on the main thread; from any other thread the work is posted to
            // mUIHandler instead of running inline.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()){
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            } else {
                // mUIHandler is null before createEngine and after release; the
                // NullPointerException that follows is caught below, so the toast is dropped
                // without notice.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * A null list becomes an empty one so the native side always receives an array; for example
     * null yields ZegoProxyInfo[0] together with the enable flag.
     */
    public static void setLocalProxyConfig(ArrayList<ZegoProxyInfo> proxyList, boolean enable) {
        if (proxyList == null)
            proxyList = new ArrayList<>();
        // The list is copied into a new array sized to the list, so later changes to the caller's
        // list do not reach the array that was passed.
        ZegoExpressEngineJniAPI.setLocalProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), enable);
    }

    /**
     * Same null-to-empty conversion as setLocalProxyConfig; the token and enable flag are
     * forwarded unchanged.
     */
    public static void setCloudProxyConfig(ArrayList<ZegoProxyInfo> proxyList, String token, boolean enable) {
        if (proxyList == null)
            proxyList = new ArrayList<>();
        ZegoExpressEngineJniAPI.setCloudProxyConfigToJni(proxyList.toArray(new ZegoProxyInfo[proxyList.size()]), token, enable);
    }

    public static void setGeoFence(ZegoGeoFenceType type, List<Integer> areaIDList) {
        // A null areaIDList stays null and reaches native code as a null array, while an empty
        // list becomes int[0]; the two cases are passed differently.
        int[] arrInt = null;
        if (areaIDList != null) {
            arrInt = new int[areaIDList.size()];
            for (int i = 0; i < areaIDList.size(); i++) {
                // Each Integer is unboxed, so a null element throws NullPointerException; for
                // example the list [3, 7] becomes int[]{3, 7}.
                arrInt[i] = areaIDList.get(i);
            }
        }
        // type must be non-null, since its value() is read here.
        ZegoExpressEngineJniAPI.setGeoFenceJni(type.value(), arrInt);
    }

    public static void setEngineConfig(ZegoEngineConfig engineConfig) {
        // Passes no Application, so if the config carries a soFullPath, ensureSoLoaded receives a
        // null context.
        setEngineConfig(engineConfig, null);
    }

    public static void setEngineConfig(ZegoEngineConfig config, Application app) {
        // A null config is replaced by a default one so that every later line can dereference
        // mEngineConfig.
        if (config != null) {
            mEngineConfig = config;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }

        // Flattens the advancedConfig map into key=value pairs each followed by a semicolon, in
        // keySet order; for example keys a and b with values 1 and 2 give a=1;b=2; and a null or
        // empty map gives an empty string.
        StringBuilder advancedConfig = new StringBuilder();
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                advancedConfig.append(key);
                advancedConfig.append("=");
                advancedConfig.append(mEngineConfig.advancedConfig.get(key));
                advancedConfig.append(";");
            }
        }

        // Only a non-empty soFullPath triggers a load attempt, and it runs before the native
        // config call below, which needs the native library to be present.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(app, mEngineConfig.soFullPath);
        }

        // Log path and size are read from mEngineConfig.logConfig, so that field must be non-null
        // on the config passed in.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath, mEngineConfig.logConfig.logSize, advancedConfig.toString());
    }

    /**
     * A null logConfig is replaced by a default ZegoLogConfig, whose logPath and logSize are then
     * sent to native code.
     */
    public static void setLogConfig(ZegoLogConfig logConfig) {
        if (logConfig == null) {
            logConfig = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(logConfig.logPath, logConfig.logSize);
    }

    /**
     * Returns the native answer directly; feature must be non-null.
     */
    public static boolean isFeatureSupported(ZegoFeatureType feature) {
        return ZegoExpressEngineJniAPI.isFeatureSupportedJni(feature.value());
    }

    /**
     * Called only from destroyEngine while it holds the class lock and before
     * engineUninitAsyncJni; callbacks still waiting in the maps are dropped without ever being
     * invoked.
     */
    private void release() {
        eventHandler = null;

        // Each map is created at declaration and not reassigned in this file; the null checks only
        // guard the clear calls.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }

        if (sRoomLoginResultHandler != null) {
            sRoomLoginResultHandler.clear();
        }

        if (sRoomLogoutResultHandler != null) {
            sRoomLogoutResultHandler.clear();
        }

        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }

        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }

        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }

        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }

        if (sIMSendBroadcastMessageHandler != null) {
            sIMSendBroadcastMessageHandler.clear();
        }

        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }

        if (sIMSendBarrageMessageHandler != null) {
            sIMSendBarrageMessageHandler.clear();
        }

        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }

        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }

        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }

        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }

        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }

        //置空回调函数
        iZegoAudioMixingHandler = null;
        // The remaining handlers are cleared so that a later engine does not call into objects
        // registered with this one.
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;

        // Clearing the singleton lets the next createEngine build a fresh instance instead of
        // returning this one.
        engine = null;
        // From here on showToastMsg called off the main thread has no handler to post to, so its
        // toast is dropped until createEngine runs again.
        mUIHandler = null;

        // 销毁所有 MediaPlayer 实例
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();

        // 销毁所有RangeScene创建的实例
        ZegoRangeSceneInternalImpl.destroyAllRangeSceneInstance();
    }

    /**
     * Loads in a fixed order: do nothing if a load already succeeded, then try the explicit path,
     * then fall back to loading the library by file name.
     */
    public static void ensureSoLoaded(Context context, String soFullPath) {
        //如果已经加载了so，则不再尝试加载
        if(hasSoLoaded){
            return;
        }

        // An empty path skips the explicit attempt and goes straight to the fallback by file name.
        if (!TextUtils.isEmpty(soFullPath)) {
            // The flag takes the result of this attempt, so a failure falls through to the
            // fallback below.
            hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soFullPath, context);
        }
        // Runs when the explicit path was empty or failed to load; its result decides the final
        // value of hasSoLoaded.
        if (!hasSoLoaded) {
            hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressEngine.so", context);
        }
    }

    /**
     * Create {@link ZegoExpressEngine} instance singleton
     * @param profile Engine profile, see {@link ZegoEngineProfile}
     * @param eventHandler Custom event callback, see {@link IZegoEventHandler}, can be set to null, can also be passed in NULL via {@link #setEventHandler} set again later
     * @return ZegoExpressEngine instance
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        // Unpacks the profile into the detailed factory with isTestEnv false; profile must be
        // non-null, since its fields are read directly.
        return ZegoExpressEngine.createEngine(profile.appID, profile.appSign, false, profile.scenario, profile.application, eventHandler);
    }

    /**
     * Create {@link ZegoExpressEngine} instance singleton
     * @param appID Please apply for the AppID of ZEGO console, the type is uint, such as 1234567890
     * @param appSign Please apply for the AppSign of ZEGO console, the type is string, for example："0123456789012345678901234567890123456789012345678901234567891234"
     * @param isTestEnv The Test environment is used to test, and the official environment is used when it goes online
     * @param scenario scene, if you are not sure, set to General
     * @param application Android Application
     * @param eventHandler custom event callback, can be set to null, can also be passed in NULL via {@link #setEventHandler} set again later
     * @return ZegoExpressEngine instance
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        // The class lock serialises creation with destroyEngine, setEventHandler and every
        // callback-map write in this file, all of which lock the same class object.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Later calls return the existing instance and ignore all their arguments, including a
            // new event handler or scenario.
            if (engine != null) {
                // 目前已经是单例模式，所以返回上一次创建的对象
                return engine;
            } else {
                // Compares the native library's version string with the literal in this class; any
                // mismatch throws before native initialisation is attempted.
                if (!"3.5.0.28788".equals(getVersion())) {
                    throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
                }
                // Checked after the version test, so a version mismatch is reported first even
                // when application is null.
                if (application == null) {
                    throw new RuntimeException("[ZEGO] Android application context not set!");
                }

                // A nonzero native result returns null with engine, mUIHandler and mContext left
                // untouched, so a later call can try again.
                int ret = ZegoExpressEngineJniAPI.engineInitJni(appID, appSign, isTestEnv, scenario.value(), application);
                if (ret != 0) {
                    return null;
                }

                // Initialize the Handler of the UI thread
                mUIHandler = new Handler(Looper.getMainLooper());
                // Assigned before setEventHandler runs below, because setEventHandler only stores
                // a handler while engine is non-null.
                engine = new ZegoExpressEngineInternalImpl();
                // Stored so that startScreenCapture can later pass the application context to the
                // screen capture manager.
                mContext = application;

                // The nested setEventHandler call takes the same class lock already held here,
                // which Java's reentrant monitors allow.
                if (eventHandler != null) {
                    engine.setEventHandler(eventHandler);
                }

                return engine;
            }
        }
    }

    /**
     * You need to destroy it to release resources when you do not use SDK.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        // Holds the class lock so that teardown cannot interleave with createEngine or with writes
        // to the callback maps.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                // The callback is kept in a static field rather than passed to native code, and
                // release does not clear it.
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl)engine).release();
                // Native teardown starts only after release has already cleared the Java-side
                // state and the singleton.
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();

            } else {
                // With no engine, the callback stored by an earlier destroyEngine is invoked; the
                // argument of this call is neither stored nor invoked on this path.
                if (iZegoDestroyCompletionCallback != null) {
                    iZegoDestroyCompletionCallback.onDestroyCompletion();
                }
            }
        }
    }

    /**
     * Unsynchronized read of a volatile field; returns null before createEngine, after a failed
     * initialisation, or after destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    @Override
    public void setEventHandler(IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Ignored entirely when no engine exists, so a handler set before createEngine is not
            // kept.
            if (engine != null) {
                // 已设置过回调时，不允许直接替换为另一个非空回调
                if (ZegoExpressEngineInternalImpl.eventHandler != null && eventHandler != null) {
                    // The stored handler is kept and a fixed error code is reported through the
                    // API-called result path instead of throwing.
                    ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
                } else {
                    ZegoExpressEngineInternalImpl.eventHandler = eventHandler;
                }
            }
        }
    }

    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback callback) {
        // The int returned by the native call is the key for the callback, so the put can only
        // happen after the call returns; the lock covers only the map write.
        int ret = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // A second request that returns the same key replaces the earlier callback, since the
            // map holds one value per key.
            sTestNetworkConnectivityHandler.put(ret, callback);
        }
    }

    public static String getVersion() {
        // Also used by createEngine to compare the native version with the one expected by this
        // class.
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * Private; passes a language code int straight to native code.
     */
    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    private static void logNotice(String tags, String content){
        ZegoExpressEngineJniAPI.logNoticeJni(tags,content);
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
    }

    @Override
    public void enableDebugAssistant(boolean enable) {
        ZegoExpressEngineJniAPI.enableDebugAssistant(enable);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user) {
        // Delegates with a null room config, which the three-argument overload forwards unchanged.
        loginRoom(roomID, user, null);
    }

    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        // A null roomID is replaced by an empty string before reaching native code; config may be
        // null.
        ZegoExpressEngineJniAPI.loginRoomJni(user, roomID == null ? "" : roomID, config);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, String token) {
        // Unlike the other login overloads, roomID is passed without replacing null, and the token
        // is forwarded unchanged.
        ZegoExpressEngineJniAPI.loginRoomJni(user, roomID, config, token);
    }

    /**
     * load the room.
     */
    @Override
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config,
                          IZegoRoomLoginCallback callback) {
        // Null becomes an empty string, matching the three-argument overload, before the
        // callback-returning native call.
        if (roomID == null) {
            roomID = "";
        }

        // The returned int is the key under which the callback is stored below, so registration
        // must follow this call.
        int ret = ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID, config);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLoginResultHandler.put(ret, callback);
        }

    }

    /**
     * Logout of room with callback
     */
    @Override
    public void logoutRoom(String roomID, IZegoRoomLogoutCallback callback) {
        // roomID is passed as given, with no null replacement.
        int ret = ZegoExpressEngineJniAPI.logoutRoomWithCallbackJni(roomID);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLogoutResultHandler.put(ret, callback);
        }

    }

    /**
     * Switch from current room to target room
     */
    @Override
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        // config may be null, as the two-argument overload passes null.
        ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, config);
    }

    @Override
    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    /**
     * Logout of room
     */
    @Override
    public void logoutRoom(String roomID) {
        ZegoExpressEngineJniAPI.logoutRoomJni(roomID);
    }

    /**
     * Logout of room with callback
     */
    @Override
    public void logoutRoom(IZegoRoomLogoutCallback callback) {
        // Logging out of all rooms shares sRoomLogoutResultHandler with the single-room variant,
        // so keys from both kinds of call live in one map.
        int ret = ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni();

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomLogoutResultHandler.put(ret, callback);
        }

    }

    /**
     * Logout of all rooms
     */
    @Override
    public void logoutRoom() {
        ZegoExpressEngineJniAPI.logoutAllRoomJni();
    }

    /**
     * Renew the Token.
     */
    @Override
    public void renewToken(String roomID, String token) {
        // roomID and token are forwarded unchanged.
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
    }

    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        // The boolean form asks for the ANY backend and maps any nonzero native result to true,
        // for example 2 gives true and 0 gives false.
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), ZegoVideoCodecBackend.ANY.value()) != 0;
    }

    @Override
    public int isVideoEncoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        // The int form returns the native value unchanged so the caller can tell nonzero results
        // apart.
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value(), backend.value());
    }

    @Override
    public int isVideoDecoderSupported(ZegoVideoCodecID codecID, ZegoVideoCodecBackend backend) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value(), backend.value());
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    /**
     * Set app direction mode. I.e. the orientation of orientation-sensitive interfaces such as audio and video capture is adapted based on the current horizontal and vertical screen modes of app.
     */
    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {
        // A null orientation falls back to ORIENTATION_0; channel must be non-null because its
        // value() is always read.
        if (orientation == null) {
            ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }
    }

    /**
     * Sets the orientation mode of application layer.
     */
    @Override
    public void setAppOrientationMode(ZegoOrientationMode orientationMode) {
        // orientationMode must be non-null.
        ZegoExpressEngineJniAPI.setAppOrientationModeJni(orientationMode.value());
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    @Override
    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        // A null canvas starts preview with no view, ASPECT_FILL, background 0 and alpha blending
        // off.
        if (canvas == null) {
            ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value(), false);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            // A canvas with no view mode gets ASPECT_FILL; both branches then make the same native
            // call with the canvas's view, background and alpha flag.
            if (viewMode == null) {
                viewMode = ZegoViewMode.ASPECT_FILL;
                ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, viewMode.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend);
            } else {
                ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, viewMode.value(), canvas.backgroundColor, channel.value(), canvas.alphaBlend);
            }
        }
    }

    @Override
    public void startPreview() {
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());
    }

    @Override
    public int updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
        // Same defaults as startPreview, without an alpha-blend argument; the native int result is
        // returned to the caller.
        if (canvas == null) {
            return ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, null, ZegoViewMode.ASPECT_FILL.value(), 0);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                viewMode = ZegoViewMode.ASPECT_FILL;
                return ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor);
            } else {
                return ZegoExpressEngineJniAPI.updatePlayingCanvas(streamID, canvas.view, viewMode.value(), canvas.backgroundColor);
            }
        }
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source) {
        // Overloads chain toward the four-argument form: a missing instance index becomes 0 and a
        // missing channel becomes MAIN.
        return setVideoSource(source, 0);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, ZegoPublishChannel channel) {
        return setVideoSource(source, 0, channel);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceIndex) {
        return setVideoSource(source, instanceIndex, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setVideoSource(ZegoVideoSourceType source, int instanceIndex, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setVideoSourceJni(source.value(), instanceIndex, channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source) {
        return setAudioSource(source, ZegoPublishChannel.MAIN);
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.setAudioSourceJni(source.value(), channel.value());
    }

    @Override
    public int setAudioSource(ZegoAudioSourceType source, ZegoAudioSourceMixConfig config) {
        // The mix-config variant takes no channel argument and passes the config object unchanged.
        return ZegoExpressEngineJniAPI.setAudioSourceWithConfigJni(source.value(), config);
    }

    @Override
    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraJni(enable, channel.value());
    }

    @Override
    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
    }

    @Override
    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCameraAdaptiveFPSJni(enable, minFPS, maxFPS, channel.value());
    }

    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
    }

    @Override
    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
    }

    @Override
    public void muteMicrophone(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public void muteSpeaker(boolean mute) {
        ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
    }

    /**
     * Get the output device routing.
     */
    @Override
    public ZegoAudioRoute getAudioRouteType() {
        // Converts the native int into the enum through getZegoAudioRoute.
        return ZegoAudioRoute.getZegoAudioRoute(ZegoExpressEngineJniAPI.getAudioRouteTypeJni());
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);

    }

    /**
     * Set the audio encoding specification, the bitrate of audio and the audio capture mode（mono or stereo）
     */
    @Override
    public void setAudioConfig(ZegoAudioConfig config,ZegoPublishChannel channelIndex) {
        // A non-null config sends its bitrate and the int values of its channel and codec, so
        // config.channel and config.codecID must be non-null.
        if (config != null) {
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(),channelIndex.value());
        } else {
            // A null config sends -1 for all four arguments, including the publish channel, so
            // channelIndex is not read on this path.
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1,-1);
        }
    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
    }

    @Override
    public void setCaptureVolume(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
    }

    @Override
    public void startPublishingStreamInScene(String streamID, ZegoPublishChannel channel, ZegoScenePublisherConfig config) {
        ZegoExpressEngineJniAPI.startPublishingStreamInScene(streamID, channel.value(), config);
    }

    @Override
    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
    }

    @Override
    public String callExperimentalAPI(String jsonStr) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(jsonStr);
    }

    /**
     * Set callbacks for Express-Video SDK operation feedback
     */
    public static void setApiCalledCallback(IZegoApiCalledEventHandler callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
           apiCalledEventHandler = callback;
        }
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        // The codec defaults to DEFAULT when the config or its codecID is null; the config itself,
        // possibly null, is still passed along with that codec value.
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null) {
            if (config.codecID != null) {
                codecID = config.codecID;
            }
        }
        ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
    }

    @Override
    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        // Returns whatever object the native layer builds for the channel.
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }


    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    @Override
    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // Each optional player setting gets a default when the config or that field is null: no
        // CDN config, DEFAULT resource mode, UNKNOWN codec, RTC source type and codec template 0.
        ZegoCDNConfig cdnConfig = config != null ? config.cdnConfig : null;

        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }

        ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
        if (config != null && config.videoCodecID != null) {
            videoCodecID = config.videoCodecID;
        }

        ZegoResourceType sourceResourceType = ZegoResourceType.RTC;
        if (config != null && config.sourceResourceType != null) {
            sourceResourceType = config.sourceResourceType;
        }

        int codecTemplateID = config != null ? config.codecTemplateID : 0;

        if (canvas == null) {
            // Without a canvas the native call gets a null view, raw 0 for view mode and
            // background, and alpha off; roomID is an empty string only when config is null,
            // otherwise config.roomID is passed as it is.
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, cdnConfig, resourceMode.value(),
                    config != null ? config.roomID : "", videoCodecID.value(), sourceResourceType.value(), codecTemplateID, false);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                // Playback defaults to ASPECT_FIT, whereas startPreview and updatePlayingCanvas
                // default to ASPECT_FILL.
                viewMode = ZegoViewMode.ASPECT_FIT;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor, cdnConfig,
                    resourceMode.value(), config != null ? config.roomID : "", videoCodecID.value(), sourceResourceType.value(),
                    codecTemplateID, canvas.alphaBlend);
        }
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoScenePlayerConfig config) {
        startPlayingStreamInScene(streamID, null, config);
    }

    @Override
    public void startPlayingStreamInScene(String streamID, ZegoCanvas canvas, ZegoScenePlayerConfig config) {
        // Resource mode falls back to DEFAULT when config or its resourceMode is null.
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }

        ZegoCDNConfig cdnConfig = config != null ? config.cdnConfig : null;

        if (canvas == null) {
            // A missing config gives range scene handle -1, no CDN config and the default resource
            // mode.
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, null, 0, 0, false,
                    config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        } else {
            ZegoViewMode viewMode = canvas.viewMode;
            if (viewMode == null) {
                viewMode = ZegoViewMode.ASPECT_FIT;
            }
            ZegoExpressEngineJniAPI.startPlayingStreamInSceneJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor,
                    canvas.alphaBlend, config != null ? config.rangeSceneHandle : -1, resourceMode.value(), cdnConfig);
        }
    }

    @Override
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
    }

    @Override
    public void setPlayStreamCrossAppInfo(String streamID, ZegoCrossAppInfo info) {
        // info is dereferenced for appID and token, so it must be non-null.
        ZegoExpressEngineJniAPI.setPlayStreamCrossAppInfoJni(streamID, info.appID, info.token);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        // Applies one volume to every played stream, unlike setPlayVolume which targets a single
        // streamID.
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
    }

    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        // The callback is registered before the native snapshot request, keyed by streamID; a
        // second snapshot of the same stream replaces the earlier callback.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, callback);
        }

        ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String decryptionKey) {
        ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, decryptionKey);
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        ZegoExpressEngineJniAPI.setSEIConfigJni(config);
    }

    @Override
    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendSEI(byte[] data,ZegoPublishChannel channel) {
        // data and channel are forwarded unchanged; channel must be non-null.
        ZegoExpressEngineJniAPI.sendSEIJni(data, channel.value());
    }

    @Override
    public void sendSEISyncWithCustomVideo(byte[] data, long contentLength, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, contentLength, channel.value());
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        // A null config is replaced by a default one so its sourceType can be read below.
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        // A null channel becomes MAIN, so the three-argument form accepts both config and channel
        // as null.
        if (channel == null)
            channel = ZegoPublishChannel.MAIN;

        ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel.value());
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        // The config is forwarded untouched and may be null.
        ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        enableCustomVideoCapture(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
    }

    @Override
    public void setDummyCaptureImagePath(String filePath, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(filePath, channel.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        // The no-argument form always asks for the MAIN channel's surface texture.
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] mat4x4, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(mat4x4, channel.value());
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode) {
        setCustomVideoCaptureFillMode(viewMode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode viewMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(viewMode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isEnable, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isEnable, state.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureRegionOfInterest(ArrayList<ZegoRoiRect> roiList, ZegoPublishChannel channel) {
        if (roiList == null) {
            roiList = new ArrayList<>();
        }
        // A null list becomes an empty one, so native code then receives ZegoRoiRect[0] for the
        // channel.
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRegionOfInterestJni(roiList.toArray(new ZegoRoiRect[roiList.size()]), channel.value());


    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timestamp) {
        sendCustomVideoCaptureTextureData(textureID, width, height, timestamp, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double timestamp, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, timestamp, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam frameParam, long referenceTimeMillisecond) {
        sendCustomVideoCaptureEncodedData(data, dataLength, frameParam, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam frameParam, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // frameParam is unpacked into primitive arguments, including its SEI data and length, so
        // frameParam and its format must be non-null.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, frameParam.format.value(), frameParam.isKeyFrame,
                frameParam.width, frameParam.height, frameParam.SEIData, frameParam.SEIDataLength, frameParam.rotation, referenceTimeMillisecond,
                channel.value());
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam frameParam, long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, frameParam, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam frameParam, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        // Rotation goes last here, after the time and channel, while the encoded-data variant
        // sends rotation before the reference time.
        ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, frameParam.format.value(), frameParam.strides,
                frameParam.width, frameParam.height, referenceTimeMillisecond,
                channel.value(), frameParam.rotation);
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        // Returns the native surface texture for the given size and channel.
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel.value());
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
    }

    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        // A null param is ignored with no native call, so earlier reverb settings stay in effect.
        if (param != null) {
            ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain, param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        }
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
    }

    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        if (param != null) {
            // As with the advanced reverb param, null is ignored; otherwise the whole object is
            // passed to native code.
            ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        }
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        if (param != null) {
            // Only the pitch field of the param is sent.
            ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        }
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int tonal) {
        // mode must be non-null; tonal is forwarded unchanged.
        ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), tonal);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
    }

    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        // Kept in a static field for other code in the package to read; release clears it.
        iZegoAudioMixingHandler = handler;
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
    }

    @Override
    public void setAudioMixingVolume(int volume) {
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
    }

    @Override
    public void setAudioMixingVolume(int volume, ZegoVolumeType volumeType) {
        // The typed variant uses a separate native entry point from the volume-only form.
        ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, volumeType.value());
    }

    @Override
    public void enableVideoSuperResolution(String streamID, boolean enable) {
        ZegoExpressEngineJniAPI.enableVideoSuperResolutionJni(streamID, enable);
    }

    @Override
    public void initVideoSuperResolution() {
        ZegoExpressEngineJniAPI.initVideoSuperResolutionJni();
    }

    @Override
    public void uninitVideoSuperResolution() {
        ZegoExpressEngineJniAPI.uninitVideoSuperResolutionJni();
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
    }

    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
    }

    @Override
    public void enableHeadphoneAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public void setLowlightEnhancement(ZegoLowlightEnhancementMode mode, ZegoPublishChannel channelIndex) {
        ZegoExpressEngineJniAPI.setLowlightEnhancementJni(mode.value(), channelIndex.value());
    }

    @Override
    public void enableVideoObjectSegmentation(boolean enable, ZegoObjectSegmentationType type, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableVideoObjectSegmentationJni(enable, type.value(), channel.value());
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
    }

    @Override
    public void setMinVideoFpsForTrafficControl(int fps, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoFpsForTrafficControlJni(fps, channel.value());
    }


    @Override
    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setMinVideoResolutionForTrafficControlJni(width, height, channel.value());
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
    }

    @Override
    public void setStreamAlignmentProperty(int alignmentProperty, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(alignmentProperty, channel.value());
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, callback);
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback callback) {
        int ret = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Keyed by the int the native call returns; a put that reuses an existing key replaces
            // that key's earlier callback.
            sPublisherUpdateStreamExtraInfoHandler.put(ret, callback);
        }
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
    }

    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        takePublishStreamSnapshot(callback, ZegoPublishChannel.MAIN);
    }

    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback, ZegoPublishChannel channel) {
        // The callback is keyed by the channel's int value and registered before the native
        // request, so one pending callback per channel is kept.
        synchronized (ZegoExpressEngineInternalImpl.class) {
             sPublisherTakeSnapshotResultHandler.put(channel.value(), callback);
        }

        ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
    }

    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        if (config == null) {
            // A null config is replaced by a default one before its fields are read.
            config = new ZegoDataRecordConfig();
        }
        if (config.recordType == null) {
            // A null recordType is written as DEFAULT into the caller's config object, so the
            // change persists in that object after the call.
            config.recordType = ZegoDataRecordType.DEFAULT;
        }
        // A null channel falls back to MAIN, matching stopRecordingCapturedData.
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath, config.recordType.value(), channel.value());
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel.value());
    }

    /**
     * 设置AudioFrame观测器
     */
    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        // Stored for other code to read and cleared by release; it has no effect on native
        // observation until startAudioDataObserver is called.
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void startAudioDataObserver(int observedSoundFormats, ZegoAudioFrameParam param) {
        if (param == null) {
            // A null param is replaced by a default ZegoAudioFrameParam whose sample rate and
            // channel are then sent; observedSoundFormats is passed as given.
            param = new ZegoAudioFrameParam();
        }
        ZegoExpressEngineJniAPI.startAudioDataObserver(observedSoundFormats, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void stopAudioDataObserver() {
        ZegoExpressEngineJniAPI.stopAudioDataObserver();
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int sampleRate, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        // Two sample rates go to native code: the explicit sampleRate argument and the one inside
        // param.
        ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond, sampleRate, param.sampleRate.value(), param.channel.value(), channel.value());
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        sendCustomAudioCapturePCMData(data, dataLength, param, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param,ZegoPublishChannel channel) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        if (channel == null) {
            channel = ZegoPublishChannel.MAIN;
        }
        // Null param and null channel both receive defaults before their int values are sent.
        ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value(), channel.value());
    }

    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        if (param == null) {
            param = new ZegoAudioFrameParam();
        }
        // Unlike the capture methods, the render fetch has no channel argument.
        ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler handler) {
        mCustomVideoRenderHandler = handler;
    }

    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback callback) {
        // The int returned by the native call keys the probe callback in
        // sNetworkProbeResultHandler.
        int ret = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(ret, callback);
        }
    }

    @Override
    public void stopNetworkProbe() {
        ZegoExpressEngineJniAPI.stopNetworkProbeJni();
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        // A 3000 timeout value is supplied when none is given.
        startNetworkSpeedTest(config, 3000);
    }

    @Override
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int timeout) {
        ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, timeout);
    }

    @Override
    public void stopNetworkSpeedTest() {
        ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
    }

    @Override
    public void startAudioSpectrumMonitor() {
        // An interval of 100 is supplied when none is given.
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void startAudioSpectrumMonitor(int interval) {
        ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(interval);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
    }

    @Override
    public void startSoundLevelMonitor() {
        // The no-argument form uses interval 100 with VAD off; the config form reads both from
        // config, which must then be non-null.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
    }

    @Override
    public void startSoundLevelMonitor(int interval) {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(interval, false);
    }

    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
    }

    @Override
    public void stopSoundLevelMonitor() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }

    @Override
    public void sendAudioSideInfo(byte[] data, double timestampMS, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.sendAudioSideInfoJni(data, timestampMS, channel.value());
    }

    @Override
    public void startPerformanceMonitor(int interval) {
        ZegoExpressEngineJniAPI.startPerformanceMonitorJni(interval);
    }

    @Override
    public void stopPerformanceMonitor() {
        ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
    }

    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    @Override
    public void setRoomScenario(ZegoScenario scenario) {
        ZegoExpressEngineJniAPI.setRoomScenario(scenario.value());
    }

    @Override
    public void startEffectsEnv() {
        ZegoExpressEngineJniAPI.startEffectsEnvJni();
    }

    @Override
    public void stopEffectsEnv() {
        ZegoExpressEngineJniAPI.stopEffectsEnvJni();
    }

    @Override
    public void enableBeautify(int featureBitmask) {
        enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enableBeautifyJni(featureBitmask, channel.value());
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
    }

    @Override
    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
        ZegoExpressEngineJniAPI.setEffectsBeautyParamJni(param);
    }

    @Override
    public void enableEffectsBeauty(boolean enable) {
        ZegoExpressEngineJniAPI.enableEffectsBeautyJni(enable);
    }

    @Override
    public void setAudioDeviceMode(ZegoAudioDeviceMode audioDeviceMode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(audioDeviceMode.value());
    }

    /**
     * Used to set the audio device through deviceID
     */
    @Override
    public void useAudioDevice(String deviceId, ZegoAudioDeviceType deviceType) {
        ZegoExpressEngineJniAPI.useAudioDeviceJni(deviceId, deviceType.value());
    }

    @Override
    public void startScreenCapture() {
        try {
            // The manager class is looked up by name at runtime, so this code needs no
            // compile-time link to it; if it is absent the catch below reports the failure.
            Class<?> managerClass = Class.forName("im.zego.internal.screencapture.ZegoScreenCaptureManager");
            // The start method is resolved before the handler is installed, so a missing start
            // method fails before any proxy is set.
            Method method = managerClass.getMethod("startScreenCapture", Context.class);
            // 通过代理接收屏幕采集模块的回调，见 invoke
            managerClass.getMethod("setEventHandler", IZegoScreenCaptureManagerEventHandler.class)
                    .invoke(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class[]{IZegoScreenCaptureManagerEventHandler.class}, this));
            // Invoked statically with the context saved by createEngine; the proxy handler is
            // installed first so that the start result can reach invoke.
            method.invoke(null, mContext);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures print a stack trace and report a fixed error code through the
            // API-called result path instead of throwing.
            e.printStackTrace();
            ZegoExpressEngineJniAPI.handleApiCalledResult("startScreenCapture", 1020002);
        }
    }

    @Override
    public void stopScreenCapture() {
        try {
            Class<?> managerClass = Class.forName("im.zego.internal.screencapture.ZegoScreenCaptureManager");
            // Stop is resolved and invoked the same static way as start, with the same reporting
            // on failure.
            managerClass.getMethod("stopScreenCapture").invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            ZegoExpressEngineJniAPI.handleApiCalledResult("stopScreenCapture", 1020002);
        }
    }

    /**
     * Every method called on the screen capture proxy arrives here; only onStartCaptureCallback is
     * inspected, its first argument is cast to Integer, and null is returned for all calls.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // 屏幕采集启动结果为 -2 时上报错误
        if (method.getName().equals("onStartCaptureCallback") && ((Integer) args[0]).intValue() == -2) {
            // Reports a fixed error code under the startScreenCapture name, so the failure appears
            // as a result of that call.
            ZegoExpressEngineJniAPI.handleApiCalledResult("startScreenCapture", 1020000);
        }
        return null;
    }

    /**
     * Create a media player instance.
     */
    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        // Delegates to a static factory; release later destroys all media players through
        // ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer.
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }
    /**
     * Destroy the multimedia resource source object instance.
     */
    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        // Creation and destruction of audio effect players are delegated to static helpers in
        // ZegoAudioEffectPlayerInternalImpl.
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public ZegoRangeScene createRangeScene() {
        // Range scenes created here are also destroyed in bulk by release through
        // destroyAllRangeSceneInstance.
        return ZegoRangeSceneInternalImpl.createRangeScene();
    }

    @Override
    public void destroyRangeScene(ZegoRangeScene rangeScene) {
       ZegoRangeSceneInternalImpl.destroyRangeSceneInstance(rangeScene);
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        // roomID is forwarded to the manager factory unchanged.
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(manager);
    }

    @Override
    public void enableAlignedAudioAuxData(boolean enable, ZegoAudioFrameParam param) {
        // param must be non-null, since its sample rate and channel are read directly.
        ZegoExpressEngineJniAPI.enableAlignedAudioAuxData(enable, param.sampleRate.value(), param.channel.value());
    }

    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends 0 for samples, channel and sample rate; the native argument order is
        // samples, channel, then sampleRate.
        int sampleRate = 0, channel = 0, samples = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults and argument order as the capture-processing method.
        int sampleRate = 0, channel = 0, samples = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults and argument order as the capture-processing method.
        int sampleRate = 0, channel = 0, samples = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults and argument order as the capture-processing method.
        int sampleRate = 0, channel = 0, samples = 0;
        if (config != null) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        // Stored for other code to read; release clears it along with the other handlers.
        iZegoCustomAudioProcessHandler = handler;
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        mCustomVideoCaptureHandler = handler;
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        mCustomVideoProcessHandler = handler;
    }

    @Override
    public void enableSpeechEnhance(boolean enable, int level) {
        ZegoExpressEngineJniAPI.enableSpeechEnhanceJni(enable, level);
    }

    @Override
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> userList, IZegoIMSendCustomCommandCallback callback) {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        // A null user list becomes an empty array; the native call takes the command first, then
        // the users, then roomID.
        int ret = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, userList.toArray(new ZegoUser[userList.size()]), roomID);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            // Keyed by the int the native call returns.
            sIMSendCustomCommandHandler.put(ret, callback);
        }
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback callback) {
        // The returned int keys the broadcast callback; a repeated key replaces the earlier entry.
        int ret = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBroadcastMessageHandler.put(ret, callback);
        }
    }

    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        int ret = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarrageMessageHandler.put(ret, callback);
        }
    }

    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        // A fresh output for the same target supplies the default bitrate; an output still at that
        // default is replaced by one with the task-wide bitrate and the old output's codec,
        // profile and latency.
        for (int i = 0; i < task.outputList.size(); i++) {
            ZegoMixerOutput output = new ZegoMixerOutput(task.outputList.get(i).target);
            // For example, if task.videoConfig.bitrate is 1500, an output left at the default
            // bitrate leaves with 1500, while an output set to 800 keeps 800, assuming 800 is not
            // the default.
            if (task.outputList.get(i).videoConfig.bitrate == output.videoConfig.bitrate) {
                output.videoConfig.bitrate = task.videoConfig.bitrate;
                output.videoConfig.videoCodecID = task.outputList.get(i).videoConfig.videoCodecID;
                output.videoConfig.encodeProfile = task.outputList.get(i).videoConfig.encodeProfile;
                output.videoConfig.encodeLatency = task.outputList.get(i).videoConfig.encodeLatency;
                // The replacement is written into the caller's task.outputList, so the task object
                // is changed by this call; other fields of the old output are not carried over.
                task.outputList.set(i, output);
            }
        }

        // The adjusted task goes to native code, and the returned int keys the start callback.
        int ret = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(ret, callback);
        }
    }

    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        int ret = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(ret, callback);
        }
    }

    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback callback) {
        // Start and stop of the auto mixer share one native function selected by the boolean, and
        // share their callback maps with the manual mixer.
        int ret = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(ret, callback);
        }
    }

    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback callback) {
        // The false flag selects stop, and the result keys sMixerStopResultHandler.
        int ret = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(ret, callback);
        }
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode focusMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraFocusModeJni(focusMode.value(), channel.value());
    }

    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode exposureMode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCameraExposureModeJni(exposureMode.value(), channel.value());
    }

    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }

    @Override
    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        // The returned int keys the room extra info callback.
        int ret = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomID, key, value);

        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(ret, callback);
        }
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
    }

    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        setVideoMirrorMode(mode, ZegoPublishChannel.MAIN);
    }
    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode, ZegoPublishChannel channel) {
        if (mode == null) {
            // A null mode falls back to ONLY_PREVIEW_MIRROR; channel must still be non-null.
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mode.value(), channel.value());
        }
    }

    @Override
    public void addPublishCdnUrl(String streamID, String targetUrl, IZegoPublisherUpdateCdnUrlCallback callback) {
        // Adding and removing CDN URLs share sPublisherUpdateCDNURLHandler, keyed by the int each
        // native call returns.
        int ret = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetUrl);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(ret, callback);
        }
    }

    @Override
    public void removePublishCdnUrl(String streamID, String targetUrl, IZegoPublisherUpdateCdnUrlCallback callback) {
        int ret = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetUrl);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(ret, callback);
        }
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config, ZegoPublishChannel channel) {
        // config is forwarded unchanged and may be null.
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, config, channel.value());
    }

    @Override
    public ZegoAudioVADClient createAudioVADClient() {
        // Delegates to a static factory in ZegoAudioVADClientInternalImpl.
        return ZegoAudioVADClientInternalImpl.createAudioVADClient();
    }

    @Override
    public void destroyAudioVADClient(ZegoAudioVADClient audioVADClient) {
        ZegoAudioVADClientInternalImpl.destroyAudioVADClient(audioVADClient);
    }

    @Override
    public void enableAGC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAGCJni(enable);
    }

    @Override
    public void enableANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public void enableTransientANS(boolean enable) {
        ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
    }

    @Override
    public void setANSMode(ZegoANSMode mode) {
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    @Override
    public void enableAEC(boolean enable) {
        ZegoExpressEngineJniAPI.enableAECJni(enable);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
    }

    @Override
    public void uploadLog() {
        // The native result is discarded because no callback is registered in this form.
        ZegoExpressEngineJniAPI.uploadLogJni();
    }

    @Override
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        // Keyed by the returned int, so the callback is registered after the native call returns.
        int ret = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(ret, callback);
        }
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        // A duration of 3000 milliseconds is supplied when none is given.
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), 3000);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type, int millisecond) {
        ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value(), millisecond);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(type.value());
    }

    @Override
    public void enableAlphaChannelVideoEncoder(boolean enable, ZegoAlphaLayoutType alphaLayout, ZegoPublishChannel channel) {
        // alphaLayout and channel must be non-null, since both int values are read.
        ZegoExpressEngineJniAPI.enableAlphaChannelVideoEncoderJni(enable, alphaLayout.value(), channel.value());
    }
}
