/*
 * Receives events and results from the native engine through static methods and hands them to
 * listeners kept in static fields of ZegoExpressEngineInternalImpl. Most methods read that class's
 * UI Handler, drop the event when it is null, and otherwise post a Runnable that reads the current
 * listener when it runs and calls it only if one is set. One-shot results are matched by a
 * sequence number, stream ID or channel to a callback in a map, and that entry is removed once
 * handled. Raw audio, video, texture, mixing and uninit callbacks instead call their handler
 * directly on the invoking thread, and getJsonObject turns extended-data strings into JSONObjects.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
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
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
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
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAudioMixingData;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own: every method is static and works only on the shared fields of
 * ZegoExpressEngineInternalImpl, so an instance made with the public constructor carries nothing
 * the static methods use.
 */
class ZegoExpressEngineJniCallback {
    public ZegoExpressEngineJniCallback() {}

    // jni call
    public static void onUploadLogResultCallback(final int seq, final int error_code) {
        // Copies the shared UI Handler into a local once, so the null check and the post below use
        // the same reference even if the field is changed by another thread in between. When it is
        // null the event is simply lost; nothing is queued or retried later.
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        // Delivery happens later on the Handler's thread, and the native caller returns as soon as
        // the Runnable is queued. Runnables posted to one Handler run in the order they were
        // posted, so results and events reach listeners in the order the native side sent them.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The native side echoes back the seq the request was stored under; a seq with no
                // entry, for example one already consumed, does nothing. The entry is removed only
                // after the callback returns, so within this single thread a seq fires at most
                // once even if the same result arrives twice.
                IZegoUploadLogResultCallback iZegoUploadLogResultCallback = ZegoExpressEngineInternalImpl.sUploadLogResultHandler.get(seq);
                if (iZegoUploadLogResultCallback != null) {
                    iZegoUploadLogResultCallback.onUploadLogResult(error_code);
                    ZegoExpressEngineInternalImpl.sUploadLogResultHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onNetworkProbeResultCallback(final int seq, final int errorCode, final ZegoNetworkProbeResult result) {
        // Same seq lookup and remove-on-hit pattern as the upload-log result; the probe result
        // object reaches the callback as the same reference native passed in.
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoNetworkProbeResultCallback iZegoNetworkProbeResultCallback = ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.get(seq);
                if (iZegoNetworkProbeResultCallback != null) {
                    iZegoNetworkProbeResultCallback.onNetworkProbeResult(errorCode, result);
                    ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onTestNetworkConnectivityCallback(final int seq, final int errorCode, final ZegoTestNetworkConnectivityResult result) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // errorCode and result are handed over together exactly as received, with no check
                // of one against the other before the callback sees them.
                IZegoTestNetworkConnectivityCallback iZegoTestNetworkConnectivityCallback = ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.get(seq);
                if (iZegoTestNetworkConnectivityCallback != null) {
                    iZegoTestNetworkConnectivityCallback.onTestNetworkConnectivityCallback(errorCode, result);
                    ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onCapturedSoundLevelInfoUpdate(final ZegoSoundLevelInfo soundLevelInfo) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read inside run rather than before posting, so one cleared
                // between the post and the run is not called, and one set in that window is
                // called.
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onCapturedSoundLevelInfoUpdate(soundLevelInfo);
                }
            }
        });
    }

    // jni call
    public static void onPerformanceStatusUpdate(final ZegoPerformanceStatus status) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The status object goes to the listener as the same reference the native call
                // supplied; nothing here copies or inspects it.
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPerformanceStatusUpdate(status);
                }
            }
        });
    }

    // jni call
    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // errorCode, funcName and info are forwarded unchanged; no mapping to an enum or
                // JSON is done for debug errors.
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    // jni call
    public static void onApiCalledResult(final int errorCode, final String funcName, final String info) {
        // Unlike the other posted events, a missing UI Handler is replaced by a new Handler on the
        // main Looper, so API-call results are still delivered before the engine has stored its
        // Handler or after it has been cleared. The new Handler is kept only in this local, so
        // every such call while the field is null creates another one.
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            mUIHandler = new Handler(Looper.getMainLooper());
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the separate apiCalledEventHandler field, not eventHandler, so this
                // listener works whether or not the main event listener is set.
                IZegoApiCalledEventHandler apiCalledEventHandler = ZegoExpressEngineInternalImpl.apiCalledEventHandler;
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });
    }



    // jni call
    public static void onEngineUninitUpdate() {
        // Runs directly on the calling thread with no UI Handler check, so the destroy callback
        // fires even when the Handler has already gone. The field is set to null after the single
        // call, so a repeated uninit notice finds null and does nothing.
        IZegoDestroyCompletionCallback destroyCompletionCallback = ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
        if (destroyCompletionCallback != null) {
            destroyCompletionCallback.onDestroyCompletion();
            ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
        }
    }


    // jni call
    public static void onEngineStateUpdate(final int state) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // getZegoEngineState converts the native int through the enum's own lookup
                    // method rather than by position in values().
                    eventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(state));
                }
            }
        });
    }

    // jni call
    public static void onRoomStateUpdate(final String roomID, final int state, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // ZegoRoomState.values()[state] maps by declaration order, so native state
                    // numbers must match the enum's constant order: 0 selects the first declared
                    // constant, 1 the second, and a value outside the range throws
                    // ArrayIndexOutOfBoundsException inside run on the Handler's thread, after the
                    // native call has already returned.
                    eventHandler.onRoomStateUpdate(roomID, ZegoRoomState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    // jni call
    public static void onRoomStateChanged(final String roomID, final int reason, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // extendedData must be non-null here because isEmpty is called on it. An empty
                    // string is replaced by "{}" so getJsonObject parses an empty object directly
                    // instead of going through its exception path and printing a stack trace; both
                    // paths end in an empty JSONObject.
                    eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.values()[reason], errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                }
            }
        });
    }

    // jni call
    public static void onRoomUserUpdate(final String roomID, final int updateType, final ZegoUser[] userList) {
        // The native array is copied into a new ArrayList on the calling thread before the Handler
        // check, so the copy is made even when the event is then dropped. A null array would throw
        // NullPointerException here, in the native caller's thread, before anything is posted.
        ArrayList<ZegoUser> userArrayList = new ArrayList<>();
        for (int i = 0; i < userList.length; i++) {
            userArrayList.add(userList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // updateType is turned into a ZegoUpdateType by position in values(), with the
                    // same range rule as the room state above; the list passed on is the copy
                    // built before posting.
                    eventHandler.onRoomUserUpdate(roomID, ZegoUpdateType.values()[updateType], userArrayList);
                }
            }
        });
    }

    // jni call
    public static void onRoomOnlineUserCountUpdate(final String roomID, final int count) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // count is the raw int from native and is passed through with no range check
                    // or conversion.
                    eventHandler.onRoomOnlineUserCountUpdate(roomID, count);
                }
            }
        });
    }

    // jni call
    public static void onRoomStreamUpdate(final String roomID, final int updateType, final ZegoStream[] streamList, final String extendedData) {
        // Same array-to-list copy as onRoomUserUpdate; the Runnable captures this fresh ArrayList,
        // which the native side never sees.
        ArrayList<ZegoStream> streamArrayList = new ArrayList<>();
        for (int i = 0; i < streamList.length; i++) {
            streamArrayList.add(streamList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Here extendedData goes to getJsonObject without the empty-string
                    // substitution used in onRoomStateChanged, so an empty string takes the
                    // exception path and still yields an empty JSONObject.
                    eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.values()[updateType], streamArrayList, getJsonObject(extendedData));
                }
            }
        });
    }

    // jni call
    public static void onRoomStreamExtraInfoUpdate(final String roomID, final ZegoStream[] streamList) {
        // Copies the stream array for the extra-info event; the elements are the same ZegoStream
        // objects native created, only the container is new.
        ArrayList<ZegoStream> streamArrayList = new ArrayList<>();
        for (int i = 0; i < streamList.length; i++) {
            streamArrayList.add(streamList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomStreamExtraInfoUpdate(roomID, streamArrayList);
                }
            }
        });
    }

    // jni call
    public static void onStreamExtraInfoUpdate(final ZegoStream[] streamList, final int streamCount, final String roomID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only takes the engine lock; no listener is notified here.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                }
            }
        });
    }

    // jni call
    public static void onRoomExtraInfoUpdate(final String roomID, final ZegoRoomExtraInfo[] roomExtraInfoList) {
        // Room extra info entries are copied into a list the same way, before the Handler check.
        ArrayList<ZegoRoomExtraInfo> roomExtraInfoArrayList = new ArrayList<>();
        for (int i = 0; i < roomExtraInfoList.length; i++) {
            roomExtraInfoArrayList.add(roomExtraInfoList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onRoomExtraInfoUpdate(roomID, roomExtraInfoArrayList);
                }
            }
        });
    }

    // jni call
    public static void onRoomTokenWillExpire(final String roomID, final int remainTimeInSecond) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // remainTimeInSecond is forwarded as the raw native int; no clamping is
                    // applied to zero or negative values.
                    eventHandler.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                }
            }
        });
    }

    // jni call
    public static void onPublisherStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Publisher state is mapped by position in values() like the room state, and
                    // extendedData is parsed without the empty-string substitution.
                    eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    // jni call
    public static void onPublisherQualityUpdate(final String streamID, final ZegoPublishStreamQuality quality) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The quality object is forwarded as the same reference native supplied.
                    eventHandler.onPublisherQualityUpdate(streamID, quality);
                }
            }
        });
    }



    // jni call
    public static void onPublisherSendAudioFirstFrame() {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Takes no arguments from native, so the listener learns only that the event
                    // occurred.
                    eventHandler.onPublisherSendAudioFirstFrame();
                }
            }
        });
    }

    // jni call
    public static void onPublisherVideoSizeChanged(final int width, final int height, final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The channel int maps by position, so 0 selects the first declared
                    // ZegoPublishChannel. The call goes through ZegoCallbackHelpers with the
                    // listener passed as an argument, not as a direct method call on the listener.
                    ZegoCallbackHelpers.callOnPublisherVideoSizeChangedMethod(eventHandler, width, height, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    // jni call
    public static void onPublisherRenderVideoFirstFrame(final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Same channel mapping and helper-based dispatch as the video-size event.
                    ZegoCallbackHelpers.callOnPublisherRenderVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    // jni call
    public static void onPublisherSendVideoFirstFrame(final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Channel is mapped by position before the helper is called; an out-of-range
                    // value throws on the Handler's thread before the listener runs.
                    ZegoCallbackHelpers.callOnPublisherSendVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    // jni call
    public static void onPublisherVideoEncoderChanged(final int fromCodecID, final int toCodecID, final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Both codec IDs and the channel are mapped by position in their enums'
                    // values(), so an out-of-range value for any of the three throws before the
                    // listener is reached.
                    ZegoCallbackHelpers.callOnPublisherVideoEncoderChangedMethod(eventHandler, ZegoVideoCodecID.values()[fromCodecID], ZegoVideoCodecID.values()[toCodecID], ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    // jni call
    public static void onPublisherRecvAudioFirstFrame() {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // This native notice is delivered to the listener's
                    // onPublisherCapturedAudioFirstFrame method.
                    eventHandler.onPublisherCapturedAudioFirstFrame();
                }
            }
        });
    }

    // jni call
    public static void onPublisherRecvVideoFirstFrame(final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Delivered as the captured-video first frame through ZegoCallbackHelpers,
                    // with the channel mapped by position.
                    ZegoCallbackHelpers.callOnPublisherCapturedVideoFirstFrameMethod(eventHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                }
            }
        });
    }

    // jni call
    public static void onPublisherRelayCDNStateUpdate(final String streamID, final ZegoStreamRelayCDNInfo[] infoList) {
        // The relay CDN info array is copied into a list on the calling thread, before the Handler
        // check.
        ArrayList<ZegoStreamRelayCDNInfo> infoArrayList = new ArrayList<>();
        for (int i = 0; i < infoList.length; i++) {
            infoArrayList.add(infoList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onPublisherRelayCDNStateUpdate(streamID, infoArrayList);
                }
            }
        });
    }

    // jni call
    public static void onPublisherStreamEvent(final int eventID, final String streamID, final String extraInfo) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // getZegoStreamEvent maps eventID through the enum's lookup method; streamID
                    // and extraInfo pass through as plain strings, and extraInfo is not parsed as
                    // JSON here.
                    eventHandler.onPublisherStreamEvent(ZegoStreamEvent.getZegoStreamEvent(eventID), streamID, extraInfo);
                }
            }
        });
    }

    // jni call
    public static void onPublisherMediaEvent(final int event, final int channel, final String extraInfo) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // No listener is notified for this event.
                Handler uiHandler = ZegoExpressEngineInternalImpl.mUIHandler;
            }
        });
    }

    // jni call
    public static void onPlayerStateUpdate(final String streamID, final int state, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Player state uses the same position mapping as publisher state, and
                    // extendedData is parsed without the empty-string substitution.
                    eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.values()[state], errorCode, getJsonObject(extendedData));
                }
            }
        });
    }

    // jni call
    public static void onPlayerQualityUpdate(final String streamID, final ZegoPlayStreamQuality quality) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The play quality object is forwarded as the same reference native supplied.
                    eventHandler.onPlayerQualityUpdate(streamID, quality);
                }
            }
        });
    }

    // jni call
    public static void onPlayerMediaEvent(final String streamID, final int event) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The media event int is mapped by position in ZegoPlayerMediaEvent.values().
                    eventHandler.onPlayerMediaEvent(streamID, ZegoPlayerMediaEvent.values()[event]);
                }
            }
        });
    }

    // jni call
    public static void onPlayerRecvAudioFirstFrame(final String streamID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Only the stream ID is passed on; no frame data comes with this notice.
                    eventHandler.onPlayerRecvAudioFirstFrame(streamID);
                }
            }
        });
    }

    // jni call
    public static void onPlayerRecvVideoFirstFrame(final String streamID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Dispatched through ZegoCallbackHelpers rather than a direct call on the
                    // listener.
                    ZegoCallbackHelpers.callOnPlayerRecvVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    // jni call
    public static void onPlayerRenderVideoFirstFrame(final String streamID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Same helper-based dispatch as the received-video first frame.
                    ZegoCallbackHelpers.callOnPlayerRenderVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    // jni call
    public static void onPlayerRenderCameraVideoFirstFrame(final String streamID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Same helper-based dispatch, carrying only the stream ID.
                    ZegoCallbackHelpers.callOnPlayerRenderCameraVideoFirstFrameMethod(eventHandler, streamID);
                }
            }
        });
    }

    // jni call
    public static void onPlayerVideoSizeChanged(final String streamID, final int width, final int height) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Width and height are forwarded as raw ints through the helper.
                    ZegoCallbackHelpers.callOnPlayerVideoSizeChangedMethod(eventHandler, streamID, width, height);
                }
            }
        });
    }

    // jni call
    public static void onPlayerRecvSEI(final String streamID, final byte[] data, final int data_length) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The posted listener receives the same byte array reference as the sync call
                    // below, so a change one listener makes to its contents is visible to the
                    // other.
                    eventHandler.onPlayerRecvSEI(streamID, data);
                }
            }
        });
        // Runs on the calling thread before this method returns, while the posted call runs
        // whenever the Handler's thread reaches it, so the order of the two deliveries is not
        // fixed. It is reached only when the UI Handler was non-null, because the method returns
        // earlier otherwise.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerSyncRecvSEI(streamID, data);
        }
    }

    // jni call
    public static void onPlayerLowFpsWarning(final int codecID, final String streamID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The codec ID is mapped by position in ZegoVideoCodecID.values() before the
                    // helper is called.
                    ZegoCallbackHelpers.callOnPlayerLowFpsWarningMethod(eventHandler, ZegoVideoCodecID.values()[codecID], streamID);
                }
            }
        });
    }

    // jni call
    public static void onPlayerStreamEvent(final int eventID, final String streamID, final String extraInfo) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Same stream-event lookup as on the publisher side, with extraInfo left as a
                    // string.
                    eventHandler.onPlayerStreamEvent(ZegoStreamEvent.getZegoStreamEvent(eventID), streamID, extraInfo);
                }
            }
        });
    }

    // jni call
    public static void onPublisherUpdateStreamExtraInfoResult(final int errorCode, final int seq) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Result is matched by seq; the native arguments here come as errorCode then seq,
                // the reverse of onUploadLogResultCallback. The entry is removed only when a
                // callback was found.
                IZegoPublisherSetStreamExtraInfoCallback callback = ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.get(seq);
                if (callback != null) {
                    callback.onPublisherSetStreamExtraInfoResult(errorCode);
                    ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onRoomLoginResult(final int seq, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The lookup, callback and removal all happen while holding the lock on
                // ZegoExpressEngineInternalImpl.class, so they cannot interleave with other code
                // synchronizing on that class, and the callback itself runs while the lock is
                // held.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoRoomLoginCallback callback = ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.get(seq);
                    if (callback != null) {
                        // extendedData must be non-null because isEmpty is called on it; an empty
                        // string becomes "{}" before parsing.
                        callback.onRoomLoginResult(errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                    }
                    // Removal sits outside the null check, so the seq entry is cleared whether or
                    // not a callback was registered for it.
                    ZegoExpressEngineInternalImpl.sRoomLoginResultHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onRoomLogoutResult(final int seq, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    // Same locked lookup, call and unconditional removal as the login result.
                    IZegoRoomLogoutCallback callback = ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.get(seq);
                    if (callback != null) {
                        callback.onRoomLogoutResult(errorCode, getJsonObject(extendedData.isEmpty() ? "{}" : extendedData));
                    }
                    ZegoExpressEngineInternalImpl.sRoomLogoutResultHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onRoomSetRoomExtraInfoResult(final String roomID, final String key, final int errorCode, final int seq) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    // Same locked pattern; only errorCode reaches the callback.
                    IZegoRoomSetRoomExtraInfoCallback callback = ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.get(seq);
                    if (callback != null) {
                        callback.onRoomSetRoomExtraInfoResult(errorCode);
                    }
                    ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onMixerStartResult(final int seq, final int errorCode, final String extendedData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Not wrapped in the class lock, unlike the room results, and extendedData is
                // parsed without the empty-string substitution.
                IZegoMixerStartCallback callback = ZegoExpressEngineInternalImpl.sMixerStartResultHandler.get(seq);
                if (callback != null) {
                    callback.onMixerStartResult(errorCode, getJsonObject(extendedData));
                }
                // The entry is removed even when no callback was registered for this seq.
                ZegoExpressEngineInternalImpl.sMixerStartResultHandler.remove(seq);
            }
        });
    }

    // jni call
    public static void onMixerStopResult(final int seq, final int errorCode) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same lookup and unconditional removal as the mixer start result, without
                // extended data.
                IZegoMixerStopCallback callback = ZegoExpressEngineInternalImpl.sMixerStopResultHandler.get(seq);
                if (callback != null) {
                    callback.onMixerStopResult(errorCode);
                }
                ZegoExpressEngineInternalImpl.sMixerStopResultHandler.remove(seq);
            }
        });
    }

    // jni call
    public static void onMixerRelayCDNStateUpdate(final ZegoStreamRelayCDNInfo[] infoList, final String taskID) {
        // Copies the relay info array into a list on the calling thread before the Handler check.
        ArrayList<ZegoStreamRelayCDNInfo> infoArrayList = new ArrayList<>();
        for (int i = 0; i < infoList.length; i++) {
            infoArrayList.add(infoList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // taskID arrives last from native but is passed first to the listener.
                    eventHandler.onMixerRelayCDNStateUpdate(taskID, infoArrayList);
                }
            }
        });
    }

    // jni call
    public static void onNetworkQuality(final String userID, final int upstreamQuality, final int downstreamQuality) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Each quality int is converted separately through getZegoStreamQualityLevel,
                    // so upstream and downstream may map to different levels.
                    eventHandler.onNetworkQuality(userID, ZegoStreamQualityLevel.getZegoStreamQualityLevel(upstreamQuality), ZegoStreamQualityLevel.getZegoStreamQualityLevel(downstreamQuality));
                }
            }
        });
    }

    // jni call
    public static void onNetworkModeChanged(final int state) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The network mode int is mapped by position in ZegoNetworkMode.values().
                    eventHandler.onNetworkModeChanged(ZegoNetworkMode.values()[state]);
                }
            }
        });
    }

    // jni call
    public static void onNetworkSpeedTestError(final int error, final int ServiceType) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // ServiceType selects the speed-test type by position; error stays the raw
                    // native int.
                    eventHandler.onNetworkSpeedTestError(error, ZegoNetworkSpeedTestType.values()[ServiceType]);
                }
            }
        });
    }

    // jni call
    public static void onNetworkSpeedTestQualityUpdate(final ZegoNetworkSpeedTestQuality quality, final int ServiceType) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The quality object passes through unchanged, with the test type mapped by
                    // position as for the error event.
                    eventHandler.onNetworkSpeedTestQualityUpdate(quality, ZegoNetworkSpeedTestType.values()[ServiceType]);
                }
            }
        });
    }

    // jni call
    public static void onNetworkTimeSynchronized() {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Carries no data; only the fact of synchronization is reported.
                    eventHandler.onNetworkTimeSynchronized();
                }
            }
        });
    }

    // jni call
    public static void onAutoMixerSoundLevelUpdate(final HashMap<String, Float> soundLevelHashMap) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The map built on the native side goes to the listener as the same reference;
                    // the Runnable holds that map, not a copy.
                    eventHandler.onAutoMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    // jni call
    public static void onCapturedFrequencySpectrumUpdate(final float[] frequencySpectrum) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The captured spectrum array is delivered to onCapturedAudioSpectrumUpdate as
                    // the same array reference.
                    eventHandler.onCapturedAudioSpectrumUpdate(frequencySpectrum);
                }
            }
        });
    }

    // jni call
    public static void onMixerSoundLevelUpdate(final HashMap<Integer, Float> soundLevelHashMap) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Mixer levels are keyed by Integer rather than by stream ID string, and the
                    // map is passed through unchanged.
                    eventHandler.onMixerSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    // jni call
    public static void onPlayerSoundLevelUpdate(final HashMap<String, Float> soundLevelHashMap) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Player-side levels are reported to the listener's onRemoteSoundLevelUpdate
                    // method.
                    eventHandler.onRemoteSoundLevelUpdate(soundLevelHashMap);
                }
            }
        });
    }

    // jni call
    public static void onPlayerSoundLevelInfoUpdate(final HashMap<String, ZegoSoundLevelInfo> soundLevelInfoHashMap) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Per-stream level info is delivered to onRemoteSoundLevelInfoUpdate as the
                    // same map.
                    eventHandler.onRemoteSoundLevelInfoUpdate(soundLevelInfoHashMap);
                }
            }
        });
    }

    // jni call
    public static void onPlayerFrequencySpectrumUpdate(final HashMap<String, float[]> frequencySpectrums) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Per-stream spectrum arrays are delivered to onRemoteAudioSpectrumUpdate.
                    eventHandler.onRemoteAudioSpectrumUpdate(frequencySpectrums);
                }
            }
        });
    }

    // jni call
    public static void onCapturedSoundLevelUpdate(final float soundLevel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The single captured level float is forwarded unchanged.
                    eventHandler.onCapturedSoundLevelUpdate(soundLevel);
                }
            }
        });
    }

    // jni call
    public static void onAudioVADStateUpdate(final int type, final int voiceActivityDetection) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Both ints go through their enums' lookup methods rather than positional
                    // values(), so they are converted independently.
                    eventHandler.onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(type), ZegoAudioVADType.getZegoAudioVADType(voiceActivityDetection));
                }
            }
        });
    }

    // jni call
    public static void onCustomVideoProcessStart(final int channel) {
        // Called directly on the invoking thread, without the UI Handler; the handler is stored as
        // a plain Object and invoked only through ZegoCallbackHelpers.
        Object mCustomVideoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (mCustomVideoProcessHandler != null) {
            ZegoCallbackHelpers.callCustomVideoProcessOnStartMethod(mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    // jni call
    public static void onCustomVideoProcessStop(final int channel) {
        Object mCustomVideoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (mCustomVideoProcessHandler != null) {
            // Same direct, helper-based dispatch as the start event, with the channel converted
            // through getZegoPublishChannel.
            ZegoCallbackHelpers.callCustomVideoProcessOnStopMethod(mCustomVideoProcessHandler, ZegoPublishChannel.getZegoPublishChannel(channel));
        }
    }

    // jni call
    public static void onCapturedDataRecordStateUpdate(final int state, final int errorCode, final String filePath, final int recordType, final int channelIndex) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // A new config is built for every event, and only filePath and recordType are
                // filled from native; any other fields keep what the ZegoDataRecordConfig
                // constructor sets.
                IZegoDataRecordEventHandler iZegoDataRecordEventHandler =  ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (iZegoDataRecordEventHandler != null) {
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = filePath;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
                    iZegoDataRecordEventHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.getZegoDataRecordState(state), errorCode, config, ZegoPublishChannel.getZegoPublishChannel(channelIndex));
                }
            }
        });
    }

    // jni call
    public static void onCapturedDataRecordProgressUpdate(final long duration, final long fileSize, final String filePath, final int recordType, final int channelIndex) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoDataRecordEventHandler iZegoDataRecordEventHandler = ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler;
                if (iZegoDataRecordEventHandler != null) {
                    // fileSize is stored as currentFileSize alongside duration. Progress and
                    // config are both fresh objects per update, so listeners get distinct
                    // instances on each call.
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.currentFileSize = fileSize;
                    progress.duration = duration;
                    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
                    config.filePath = filePath;
                    config.recordType = ZegoDataRecordType.getZegoDataRecordType(recordType);
                    iZegoDataRecordEventHandler.onCapturedDataRecordProgressUpdate(progress, config, ZegoPublishChannel.getZegoPublishChannel(channelIndex));
                }
            }
        });
    }

    // jni call
    public static void onLocalDeviceExceptionOccurred(final int exceptionType, final int deviceType, final String deviceName) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Both enums are mapped by position in values(), so exceptionType 0 and
                    // deviceType 0 each select their enum's first declared constant.
                    eventHandler.onLocalDeviceExceptionOccurred(ZegoDeviceExceptionType.values()[exceptionType], ZegoDeviceType.values()[deviceType], deviceName);
                }
            }
        });
    }

    // jni call
    public static void onRemoteCameraStateUpdate(final String streamID, final int state) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Camera state goes through ZegoCallbackHelpers, with the state mapped by
                    // position in ZegoRemoteDeviceState.values().
                    ZegoCallbackHelpers.callOnRemoteCameraStateUpdateMethod(eventHandler, streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    // jni call
    public static void onRemoteMICStateUpdate(final String streamID, final int state) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Mic state uses the same positional mapping but calls the listener directly.
                    eventHandler.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    // jni call
    public static void onRemoteSpeakerStateUpdate(final String streamID, final int state) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // Speaker state is mapped and delivered the same way as mic state.
                    eventHandler.onRemoteSpeakerStateUpdate(streamID, ZegoRemoteDeviceState.values()[state]);
                }
            }
        });
    }

    // jni call
    public static void onAudioRouteChange(final int audioRoute) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // The audio route int is mapped by position in ZegoAudioRoute.values().
                    eventHandler.onAudioRouteChange(ZegoAudioRoute.values()[audioRoute]);
                }
            }
        });
    }

   // jni call
    public static void onProcessCapturedAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // Runs inline on the native calling thread, so the handler must finish before the engine's
        // call returns; buffer, length, param and timestamp are passed unchanged.
        IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioData(dataBuffer, dataLength, param, timestamp);
        }
    }

    // jni call
    public static void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // Same inline delivery as captured data, for the stage after headphone monitoring.
        IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(dataBuffer, dataLength, param, timestamp);
        }
    }

    // jni call
    public static void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp) {
        // Same inline delivery, with the stream ID inserted before the timestamp.
        IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessRemoteAudioData(data, dataLength, param, streamID, timestamp);
        }
    }

    // jni call
    public static void onProcessPlaybackAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param, double timestamp) {
        // Playback data uses the same inline path as captured data.
        IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (iZegoCustomAudioProcessHandler != null) {
            iZegoCustomAudioProcessHandler.onProcessPlaybackAudioData(dataBuffer, dataLength, param, timestamp);
        }
    }

    // jni call
    public static void onMixedAudioData(ByteBuffer dataBuffer, int dataLength, int sampleRate, int channel) {
        // Observed audio data also runs inline, but through a separate handler field from the
        // custom audio processing callbacks.
        IZegoAudioDataHandler iZegoAudioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (iZegoAudioDataHandler != null) {
            // A new ZegoAudioFrameParam is allocated for every frame, with sampleRate and channel
            // converted through the enums' lookup methods.
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onMixedAudioData(dataBuffer, dataLength, param);
        }
    }

    // jni call
    public static void onCapturedAudioData(ByteBuffer dataBuffer, int dataLength, int sampleRate, int channel) {
        IZegoAudioDataHandler iZegoAudioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (iZegoAudioDataHandler != null) {
            // Captured data builds its param the same way as mixed data before the inline call.
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onCapturedAudioData(dataBuffer, dataLength, param);
        }
    }

    // jni call
    public static void onPlaybackAudioData(ByteBuffer dataBuffer, int dataLength, int sampleRate, int channel) {
        IZegoAudioDataHandler iZegoAudioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (iZegoAudioDataHandler != null) {
            // Playback data gets a fresh param per frame, converted the same way.
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            iZegoAudioDataHandler.onPlaybackAudioData(dataBuffer, dataLength, param);
        }
    }

    // jni call
    public static void onPlayerAudioData(ByteBuffer dataBuffer, int dataLength, String streamID, int sampleRate, int channel) {
        IZegoAudioDataHandler iZegoAudioDataHandler = ZegoExpressEngineInternalImpl.iZegoAudioDataHandler;
        if (iZegoAudioDataHandler != null) {
            ZegoAudioFrameParam param = new ZegoAudioFrameParam();
            param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
            param.channel = ZegoAudioChannel.getZegoAudioChannel(channel);
            // streamID is the last argument to the handler here, after the param.
            iZegoAudioDataHandler.onPlayerAudioData(dataBuffer, dataLength, param, streamID);
        }
    }

    // jni call
    public static void onAlignedAudioAuxData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param) {
        IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler;
        if (iZegoCustomAudioProcessHandler != null) {
            // Uses the custom audio process handler, with the param received ready-made from
            // native rather than built here.
            iZegoCustomAudioProcessHandler.onAlignedAudioAuxData(dataBuffer, dataLength, param);
        }
    }

    // jni call
    public static void onPlayerRecvAudioSideInfo(String streamID, byte[] data, int dataLength) {
        // Delivered synchronously with no UI Handler check, so side info reaches the listener even
        // while posted events are being dropped.
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
        if (eventHandler != null) {
            eventHandler.onPlayerRecvAudioSideInfo(streamID, data);
        }
    }


    // jni call
    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(final int width, final int height, final int zegoPublishChannel) {
        // Returns whatever SurfaceTexture the helper produces, or null when no custom video
        // process handler is set; the native caller receives that value as the result.
        Object mCustomVideoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (mCustomVideoProcessHandler != null) {
            return ZegoCallbackHelpers.getCustomVideoProcessInputSurfaceTexture(mCustomVideoProcessHandler, width, height, ZegoPublishChannel.values()[zegoPublishChannel]);
        }
        return null;
    }

    // jni call
    public static void onCapturedUnprocessedTextureData(final int textureID, final int width, final int height, final long referenceTimeMillisecond, final int zegoPublishChannel) {
        Object mCustomVideoProcessHandler = ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler;
        if (mCustomVideoProcessHandler != null) {
            // Delivered inline with the channel mapped by position; the texture ID and timestamp
            // pass through unchanged.
            ZegoCallbackHelpers.onCapturedUnprocessedTextureData(mCustomVideoProcessHandler, textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.values()[zegoPublishChannel]);
        }
    }

    // jni call
    public static void onCustomVideoCaptureWillStart(final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The capture handler is read when the Runnable runs, and nothing happens if it is
                // null then.
                Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStartMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.getZegoPublishChannel(zegoPublishChannel));
                    // Marks capture as running; onCustomVideoCaptureWillStop calls the stop method
                    // only while this flag is true.
                    ZegoExpressEngineInternalImpl.isCustomVideoCapturing = true;
                }
            }
        });
    }

    // jni call
    public static void onCustomVideoCaptureWillStop(final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                // Stop is delivered only when a start or traffic-control event set the flag: start
                // then stop calls stop once and clears the flag, and a second stop finds it false
                // and does nothing. The channel here is mapped by position in values(), while the
                // start path uses getZegoPublishChannel.
                if (mCustomVideoCaptureHandler != null && ZegoExpressEngineInternalImpl.isCustomVideoCapturing) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnStopMethod(mCustomVideoCaptureHandler, ZegoPublishChannel.values()[zegoPublishChannel]);
                    ZegoExpressEngineInternalImpl.isCustomVideoCapturing = false;
                }
            }
        });
    }

    // jni call
    public static void onEncodedDataTrafficControl(final int width, final int height, final int fps, final int bitrate, final int zegoPublishChannel) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Object mCustomVideoCaptureHandler = ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler;
                if (mCustomVideoCaptureHandler != null) {
                    ZegoCallbackHelpers.callCustomVideoCaptureOnEncodedDataTrafficControlMethod(mCustomVideoCaptureHandler, width, height, fps, bitrate, ZegoPublishChannel.getZegoPublishChannel(zegoPublishChannel));
                    // Also sets the flag, so a traffic-control event arriving after a stop makes
                    // the next stop notice call the stop method again.
                    ZegoExpressEngineInternalImpl.isCustomVideoCapturing = true;
                }
            }
        });
    }

    // jni call
    public static void onCustomVideoRenderCapturedFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, int flipMode, int zegoPublishChannel) {
        // Runs inline on the native calling thread, with no UI Handler involved, so each frame
        // reaches the render handler before the native call returns.
        Object mCustomVideoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (mCustomVideoRenderHandler != null) {
            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            // Copies each native stride into the same index of the param's strides array, which
            // must be at least as long as the native array or the copy throws.
            for (int i = 0; i < strides.length; i++) {
                param.strides[i] = strides[i];
            }
            // Format is mapped by position in ZegoVideoFrameFormat.values(); width and height are
            // copied as received.
            param.format = ZegoVideoFrameFormat.values()[format];
            param.width = width;
            param.height = height;

            // Flip mode and channel are both mapped by position; the frame buffers and their
            // lengths go through as the native arrays.
            ZegoCallbackHelpers.callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(mCustomVideoRenderHandler, data, dataLength, param, ZegoVideoFlipMode.values()[flipMode], ZegoPublishChannel.values()[zegoPublishChannel]);
        }
    }

    // jni call
    public static void onCustomVideoRenderRemoteFrameData(ByteBuffer[] data, int[] dataLength, int[] strides, int width, int height, int format, String streamID) {
        Object mCustomVideoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (mCustomVideoRenderHandler != null) {
            // Remote frames build their param the same way as captured frames, but carry a stream
            // ID in place of flip mode and channel.
            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            for (int i = 0; i < strides.length; i++) {
                param.strides[i] = strides[i];
            }
            param.format = ZegoVideoFrameFormat.values()[format];
            param.width = width;
            param.height = height;

            ZegoCallbackHelpers.callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(mCustomVideoRenderHandler, data, dataLength, param, streamID);
        }

    }

    // jni call
    public static void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, int frameFormat, boolean isKeyFrame, int videoWidth, int videoHeight, ByteBuffer SEIData, int SEIDataLength, long referenceTimeMillisecond, String streamID) {
        Object mCustomVideoRenderHandler = ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler;
        if (mCustomVideoRenderHandler != null) {
            // The encoded-frame param is rebuilt per frame; SEIData is the same buffer reference
            // native passed, stored alongside its length.
            ZegoVideoEncodedFrameParam param = new ZegoVideoEncodedFrameParam();
            param.isKeyFrame = isKeyFrame;
            param.format = ZegoVideoEncodedFrameFormat.getZegoVideoEncodedFrameFormat(frameFormat);
            param.width = videoWidth;
            param.height = videoHeight;
            param.SEIData = SEIData;
            param.SEIDataLength = SEIDataLength;

            ZegoCallbackHelpers.callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(mCustomVideoRenderHandler, data, dataLength, param, referenceTimeMillisecond, streamID);
        }
    }

    // jni call
    public static void onPlayerTakeSnapshotResult(final String streamId, final int errorCode, final Bitmap bitmapData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Player snapshot callbacks are keyed by stream ID, so a result is matched to the
                // pending request for that stream; the entry is removed only when a callback was
                // found.
                IZegoPlayerTakeSnapshotCallback callback = ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.get(streamId);
                if (callback != null) {
                    callback.onPlayerTakeSnapshotResult(errorCode, bitmapData);
                    ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler.remove(streamId);
                }
            }
        });
    }

    // jni call
    public static void onPublisherTakeSnapshotResult(final int channel, final int errorCode, final Bitmap bitmapData) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Publisher snapshot callbacks are keyed by the channel int instead of a seq, with
                // the same remove-on-hit rule.
                IZegoPublisherTakeSnapshotCallback callback = ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.get(channel);
                if (callback != null) {
                    callback.onPublisherTakeSnapshotResult(errorCode, bitmapData);
                    ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler.remove(channel);
                }
            }
        });
    }

    // jni call
    public static void onIMRecvBarrageMessage(final String roomID, final ZegoBarrageMessageInfo[] messageList) {
        ArrayList<ZegoBarrageMessageInfo> messageArrayList = new ArrayList<>();
        // Arrays.asList wraps the native array and addAll copies its elements into the new list,
        // giving the same result as the loops used elsewhere.
        messageArrayList.addAll(Arrays.asList(messageList));
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBarrageMessage(roomID, messageArrayList);
                }
            }
        });
    }

    // jni call
    public static void onIMRecvBroadcastMessage(final String roomID, final ZegoBroadcastMessageInfo[] messageList) {
        ArrayList<ZegoBroadcastMessageInfo> messageArrayList = new ArrayList<>();
        // Broadcast messages are copied into a list on the calling thread, before the Handler
        // check.
        for (int i = 0; i < messageList.length; i++) {
            messageArrayList.add(messageList[i]);
        }
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onIMRecvBroadcastMessage(roomID, messageArrayList);
                }
            }
        });
    }

    // jni call
    public static void onIMRecvCustomCommand(final String roomID, final ZegoUser fromUser, final String command) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // fromUser is forwarded as the same ZegoUser reference native created.
                    eventHandler.onIMRecvCustomCommand(roomID, fromUser, command);
                }
            }
        });
    }

    // jni call
    public static void onIMSendBroadcastMessageResult(final String roomID, final int error, final int seq, final long messageID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Held under the class lock like the room results; messageID is the long assigned
                // to the sent message.
                synchronized (ZegoExpressEngineInternalImpl.class) {
                    IZegoIMSendBroadcastMessageCallback callback = ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.get(seq);
                    if (callback != null) {
                        callback.onIMSendBroadcastMessageResult(error, messageID);
                    }
                    ZegoExpressEngineInternalImpl.sIMSendBroadcastMessageHandler.remove(seq);
                }
            }
        });
    }

    // jni call
    public static void onIMSendBarrageMessageResult(final int seq, final int error, final String messageID) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendBarrageMessageCallback callback = ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.get(seq);
                if (callback != null) {
                    callback.onIMSendBarrageMessageResult(error, messageID);
                }
                // Removed whether or not a callback existed, and without the class lock; the
                // barrage message ID here is a string.
                ZegoExpressEngineInternalImpl.sIMSendBarrageMessageHandler.remove(seq);
            }
        });
    }

    // jni call
    public static void onIMSendCustomCommandResult(final String roomID, final int error, final int seq) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoIMSendCustomCommandCallback callback = ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.get(seq);
                if (callback != null) {
                    callback.onIMSendCustomCommandResult(error);
                }
                // Same unconditional removal as the barrage result; only the error code reaches
                // the callback.
                ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler.remove(seq);
            }
        });
    }

    // jni call
    public static ZegoAudioMixingData onAudioMixingCopyData(int length) {
        // Synchronous: the mixing data returned by the handler, or null when none is set, goes
        // straight back to the native caller as this method's result, with length passed through
        // unchanged.
        IZegoAudioMixingHandler iZegoAudioMixingHandler = ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler;
        if (iZegoAudioMixingHandler != null) {
            return iZegoAudioMixingHandler.onAudioMixingCopyData(length);
        }
        return null;
    }

    // jni call
    public static void onRecvExperimentalAPI(final String content) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // content is forwarded as the raw string, not parsed as JSON.
                    eventHandler.onRecvExperimentalAPI(content);
                }
            }
        });
    }

    // jni call
    public static void onVideoObjectSegmentationStateChanged(final int state, final int zegoPublishChannel, int errorCode) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // State is mapped by position, the channel through getZegoPublishChannel, and
                    // errorCode stays raw.
                    eventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[state], ZegoPublishChannel.getZegoPublishChannel(zegoPublishChannel), errorCode);
                }
            }
        });
    }

    // jni call
    public static void onPlayerVideoSuperResolutionUpdate(final String streamID, final int state, int errorCode) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (eventHandler != null) {
                    // State goes through getZegoSuperResolutionState rather than positional
                    // values().
                    eventHandler.onPlayerVideoSuperResolutionUpdate(streamID, ZegoSuperResolutionState.getZegoSuperResolutionState(state), errorCode);
                }
            }
        });
    }

    // jni call
    public static void onPublisherUpdateCdnUrlResult(String channelID, int errorCode, int seq) {
        Handler mUIHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (mUIHandler == null) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looked up by seq and removed only when found, like onUploadLogResultCallback.
                IZegoPublisherUpdateCdnUrlCallback callback = ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.get(seq);
                if (callback != null) {
                    callback.onPublisherUpdateCdnUrlResult(errorCode);
                    ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler.remove(seq);
                }
            }
        });
    }

    /**
     * Parses extendedData into a JSONObject and returns an empty JSONObject instead of throwing
     * when parsing fails. A string holding one JSON object yields that object, while an empty
     * string or plain text makes the constructor throw JSONException, which is printed and
     * replaced by an empty object.
     */
    private static JSONObject getJsonObject(String extendedData) {
        try {
            JSONObject extendedDataJsonObject = new JSONObject(extendedData);
            return extendedDataJsonObject;
        } catch (JSONException e) {
            // The failure is only printed; callers get no signal and cannot tell a parse failure
            // from a genuinely empty object.
            e.printStackTrace();
        }
        // Reached only after a JSONException, since the try block returns on success.
        return new JSONObject();
    }
}
