/*
 * Coordinates voice-message playback for one session at a time on top of the VoiceManager
 * singleton. It forwards progress, completion and error events to a VoiceCallback keyed by
 * sessionId. attach binds it to an activity, observes that activity's lifecycle, fetches the audio
 * and power services, registers the proximity sensor and picks speaker or earpiece routing. It
 * then starts, restarts or stops playback depending on what is already playing. While playback
 * runs, proximity readings switch between loudspeaker in normal mode and earpiece in communication
 * mode with a screen-off wake lock. When the activity is destroyed it unregisters the sensor,
 * restores the audio mode, clears session state and releases both singletons.
 */
package com.soltatra.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

import unnamed.VoiceCallback;

/**
 * 播放语音的专用管理类，每次只能播放一条信息，切换播放声音模式
 * @noinspection ALL
 */
public class VoicePlayer implements SensorEventListener, LifecycleObserver {
    public final String tag = "VoicePlayer";
    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    public volatile static VoicePlayer instance = null;
    /**
     * Assigned from outside this class. It receives the completion and stop events forwarded from
     * VoiceManager.
     */
    public VoiceManager.PlaybackListener playerListener;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public boolean sensorRegistered = false;
    /**
     * A weak reference keeps this long-lived singleton from holding the activity in memory after
     * it is gone.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public VoiceCallback callback;
    public PowerManager.WakeLock wakeLock;
    /**
     * When false, even a far proximity reading routes to the earpiece during playback.
     */
    public boolean preferSpeaker = true; // 默认首次使用扬声器

    public AudioManager audioManager;
    public PowerManager powerManager;
    public String sessionId;
    public String url;

    private VoicePlayer() {
        // The listener is added to whichever VoiceManager exists when this singleton is built.
        // onDestroy releases both singletons, so a later getInstance recreates them as a pair.
        VoiceManager.getInstance().addListener(new VoiceManager.PlaybackListener() {
            @Override
            public void onProgress(int positionSeconds) {
                // 更新UI进度
                if (callback != null&&activityRef.get()!=null) {
                    // Progress comes from VoiceManager's background polling thread, so the
                    // callback is posted to the activity's UI thread. It is dropped once the
                    // activity has been collected.
                    activityRef.get().runOnUiThread(() -> dispatchProgress(positionSeconds));
                }
            }

            private void dispatchProgress(int positionSeconds) {
                if (callback != null) {
                    callback.onProgress(sessionId, positionSeconds);
                }
            }

            @Override
            public void onComplete(String url) {
                // 处理完成逻辑
                if (callback != null && VoicePlayer.this.sessionId != null) {
                    // Natural completion is reported to the session callback as onStop, the same
                    // event used for manual stops.
                    callback.onStop(sessionId);
                }
                if (playerListener != null) {
                    playerListener.onComplete(url);
                }
            }

            @Override
            public void onStop(String url) {
                if (playerListener != null) {
                    playerListener.onStop(url);
                }
            }

            @Override
            public void onError() {
                // 处理错误逻辑
                if (callback != null) {
                    // stopPlayback reports onStop for the session and moves VoiceManager to state
                    // 4, skipping MediaPlayer.stop because state is -1.
                    stopPlayback();
                }
            }
        });
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    /**
     * 首次挂载会话
     */
    public void attach(VoiceCallback callback, String sessionId, String url, Context context, boolean isDefaultSpeaker) {
        // 参数控制默认播放模式
        this.preferSpeaker = isDefaultSpeaker;
        // context must be an AppCompatActivity. Any other Context fails this cast with
        // ClassCastException.
        activityRef = new WeakReference<>((AppCompatActivity) context);
        if (getActivity() != null) {
            if (getActivity() != null) {
                // Observing the lifecycle is what makes onDestroy run when this activity is
                // destroyed.
                getActivity().getLifecycle().addObserver(this);
            }
            if (audioManager == null) {
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (powerManager == null) {
                powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            }
            registerSensor();
        }
        // Routing is chosen before the session fields are updated, so switchToEarpiece fires
        // onStart on whatever callback is still stored from an earlier session.
        if(isDefaultSpeaker){
            switchToSpeaker();
        }else{
            switchToEarpiece();
        }
        // Suppose A is playing. If A's callback attaches again, A is told onStop and playback
        // stops. If B attaches, A is told onStop and B starts. If something plays with no stored
        // callback, nothing happens.
        if (VoiceManager.getInstance().getState() == 2) {
            if (this.callback != null) {
                // 情况1：当前正在播放相同会话 → 中断播放但不重置
                if (this.callback == callback) {
                    interruptPlayback();
                }
                // 情况2：当前播放不同会话 → 停止旧会话并初始化新会话
                else {
                    // 终止旧会话数据源
                    stopPlayback();
                    // 记录新会话
                    this.sessionId = sessionId;
                    this.callback = callback;
                    this.url = url;
                    startPlayback(callback);
                }
            }
        } else {
            // 未播放状态：直接初始化新会话
            this.callback = callback;
            this.sessionId = sessionId;
            this.url = url;
            startPlayback(callback);
        }
    }

    public void startPlayback(VoiceCallback callback) {
        // onStart fires before play, but preparation is asynchronous, so sound begins later.
        callback.onStart(sessionId);
        // 启动音频播放逻辑
        VoiceManager.getInstance().play(url);
    }

    /**
     * 根据距离传感器在外放与听筒之间切换
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Without an AudioManager no routing can change, so readings are ignored.
        if (audioManager == null) {
            return;
        }

        if (isHeadsetPlugged()) {
            return; // 耳机模式不处理传感器
        }
        // Any reading while not playing restores the loudspeaker and, through switchToSpeaker,
        // releases the screen-off wake lock.
        if (VoiceManager.getInstance().getState() != 2) {
            switchToSpeaker();
            return;
        }
        float distance = event.values[0];
        float maxRange = proximitySensor.getMaximumRange();

        // If the sensor reads its maximum (for example 5.0 of a 5.0 range) and speaker is
        // preferred, audio goes to the loudspeaker. Any nearer reading, or preferSpeaker false,
        // rewinds to 0, reports onStop and routes to the earpiece, and switchToEarpiece then
        // reports onStart again.
        if (distance >= maxRange && this.preferSpeaker) {
            switchToSpeaker();
            LogUtils.dTag(tag, "onSensorChanged: 外放");
        } else {
            VoiceManager.getInstance().seekTo(0);
            if (callback != null) {
                callback.onStop(sessionId);
            }
            switchToEarpiece();
            LogUtils.dTag(tag, "onSensorChanged: 听筒");
            audioManager.setSpeakerphoneOn(false);
        }
    }

    public void switchToSpeaker() {
        // Releasing first means the screen no longer blanks when something is near the sensor,
        // even if AudioManager is missing.
        releaseWakeLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public void interruptPlayback() {
        // callback must already be set. The only caller, attach, checks it before calling.
        callback.onStop(sessionId);
        // 停止音频输出
        VoiceManager.getInstance().stop();
    }

    public final boolean isHeadsetPlugged() {
        if (audioManager == null) {
            return false;
        }
        // On API 23 and later every output device is listed. Any wired, USB, Bluetooth or BLE
        // device counts as a headset, so the sensor leaves routing alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                        type == AudioDeviceInfo.TYPE_BLE_HEADSET ||
                        type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
            return false;
        } else {
            // Android 6.0 以下专用检测
            return audioManager.isWiredHeadsetOn();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public final void registerSensor() {
        if (getActivity() == null) {
            return;
        }

        if (sensorManager == null) {
            sensorManager = (SensorManager) getActivity().getSystemService(
                    Context.SENSOR_SERVICE);
        }

        if (sensorManager == null) {
            return;
        }

        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }

        // The flag stops repeated attach calls from registering the listener twice. onDestroy
        // resets it.
        if (!sensorRegistered) {
            sensorManager.registerListener(
                    this,
                    proximitySensor,
                    SensorManager.SENSOR_DELAY_NORMAL
            );
            sensorRegistered = true;
        }
    }

    // 生命周期监听
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    public void switchToEarpiece() {
        // The proximity wake lock is taken even when AudioManager is missing, so the screen can
        // blank while the phone is held to the ear.
        turnScreenOff();
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false);
        // With speakerphone off, communication mode sends playback to the earpiece.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (this.callback != null) {
            // This can make a session callback receive onStart more than once, for example after
            // startPlayback or a sensor switch.
            this.callback.onStart(this.sessionId);
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void turnScreenOff() {
        LogUtils.dTag(tag, "setScreenOff: 熄灭屏幕");
        if (wakeLock == null) {
            // Created once and reused until releaseWakeLock clears it.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    tag);
        }
        // The timeout of 10 * 60 * 1000 = 600000 ms, or 10 minutes, frees the lock on its own if
        // it is never released.
        wakeLock.acquire(10 * 60 * 1000);
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // Turning off reference counting makes this single release free the lock, even after
            // repeated earpiece switches called acquire several times.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    public void stopIfPlaying() {
        // Acts only while playing. Without a session callback it stops VoiceManager directly, so
        // nothing is told onStop except VoiceManager's listeners.
        if (VoiceManager.getInstance().getState() == 2) {
            if (this.callback != null) {
                stopPlayback();
            } else {
                VoiceManager.getInstance().stop();
            }
        }
    }

    public void stopPlayback() {
        // callback must be non-null here. Callers check it first.
        callback.onStop(this.sessionId);
        VoiceManager.getInstance().stop();
    }

    public boolean isPlaying() {
        return VoiceManager.getInstance().getState() == 2;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (wakeLock != null) {
            releaseWakeLock();
        }
        if (audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (activityRef != null) {
            activityRef = null;
        }
        sensorRegistered = false;
        callback = null;
        sessionId = null;
        url = null;
        // instance is cleared before VoiceManager is released, so the next getInstance builds a
        // fresh VoicePlayer whose constructor registers on a fresh VoiceManager.
        instance = null;
        VoiceManager.getInstance().release();
        LogUtils.dTag(tag, "onDestroy");
    }

    public final AppCompatActivity getActivity() {
        // Returns null before the first attach, after onDestroy, or once the activity has been
        // collected.
        return activityRef != null ? activityRef.get() : null;
    }
}
