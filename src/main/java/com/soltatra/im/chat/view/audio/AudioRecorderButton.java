/*
 * A press-and-hold button that records microphone audio as AAC into an .m4a file in the cache's
 * voice folder. ACTION_DOWN calls start, which sets up a MediaRecorder. On success, start marks
 * the recording, tells the listeners and posts a one-second tick. The tick updates the length
 * label and finishes the recording at MAX_LENGTH. Moves toggle the cancel flag. ACTION_UP finishes
 * using that flag, and ACTION_CANCEL always cancels. finish is guarded by the recording flag, so
 * it acts once per recording. It stops the tick, releases the recorder, stops the icon and reports
 * state 5. It then either deletes the file and calls onCancel, or passes the path to onFinish.
 */
package com.soltatra.im.chat.view.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltatra.im.chat.R;

import java.io.File;

/**
 * Hold to record a voice message: pressing starts the recorder, sliding up out of the button
 * arms a cancel, releasing sends (or cancels, or refuses a recording under a second). The states
 * go to the change listener: 2 recording started, 3 recording, 4 release to cancel, 5 idle.
 */
public class AudioRecorderButton extends AppCompatButton {
    /** The shortest recording sent, in milliseconds. */
    public static final long MIN_LENGTH = 1000;
    /** The longest recording: it is sent when this is reached. */
    public static final long MAX_LENGTH = 60_000;

    /**
     * The handler uses the main looper, so the tick runs on the UI thread and may update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioFinishRecorderListener finishListener;
    private ChangeStateListener stateListener;
    private TextView voiceLength;
    private VoicePlayingIcon voiceImage;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private boolean recording;
    private boolean wantCancel;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once a recording ends, the pending tick returns without re-posting, which ends the
            // loop.
            if (!recording) {
                return;
            }
            long length = SystemClock.elapsedRealtime() - startTime;
            if (voiceLength != null) {
                // The label shows whole seconds rounded down, so 2.7 s shows 2.
                voiceLength.setText(getResources().getString(R.string.audio_length, String.valueOf(length / 1000)));
            }
            // The length is checked only on ticks about a second apart. A recording is therefore
            // sent, not cancelled, at the first tick at or after 60 s, since it is well past
            // MIN_LENGTH.
            if (length >= MAX_LENGTH) {
                finish(false);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.finishListener = listener;
    }

    public void setChangeStateListener(ChangeStateListener listener) {
        this.stateListener = listener;
    }

    public void setVoiceLength(TextView voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setVoiceImage(VoicePlayingIcon voiceImage) {
        this.voiceImage = voiceImage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // A cancel is armed once the finger is more than half the button's height
                    // above its top edge. With height 100, that means y < -50.
                    boolean outside = event.getY() < -getHeight() / 2f;
                    // The state is reported only when the finger crosses that line, not on every
                    // move.
                    if (outside != wantCancel) {
                        wantCancel = outside;
                        changeState(outside ? 4 : 3);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // If start failed, recording is false and finish returns at once.
                finish(wantCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finish(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        // The name uses the current time in milliseconds, so each press gets a new file.
        filePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any setup failure releases the half-built recorder and reports onError. recording
            // stays false, so the moves and release that follow do nothing.
            releaseRecorder();
            if (finishListener != null) {
                finishListener.onError();
            }
            return;
        }
        // The flags are set only after the recorder has started. wantCancel is reset so a previous
        // slide-up does not carry over.
        recording = true;
        wantCancel = false;
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the length.
        startTime = SystemClock.elapsedRealtime();
        changeState(2);
        if (voiceImage != null) {
            voiceImage.start();
        }
        if (finishListener != null) {
            finishListener.onStart();
        }
        handler.postDelayed(tick, 1000);
    }

    private void finish(boolean cancel) {
        if (!recording) {
            return;
        }
        // The flag is cleared first, so a second call returns early. An example is a release after
        // the maximum-length tick has already finished the recording.
        recording = false;
        handler.removeCallbacks(tick);
        // The length is taken before releasing the recorder, which may take time.
        long length = SystemClock.elapsedRealtime() - startTime;
        releaseRecorder();
        if (voiceImage != null) {
            voiceImage.stop();
        }
        changeState(5);
        // Without a finish listener, the recorded file is neither deleted nor passed on.
        if (finishListener == null) {
            return;
        }
        // Releasing after 700 ms deletes the file and calls onCancel(true) for too short. A
        // slide-up cancel calls onCancel(false), even when it is also short.
        if (cancel || length < MIN_LENGTH) {
            new File(filePath).delete();
            finishListener.onCancel(!cancel);
        } else {
            finishListener.onFinish(filePath);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any audio was taken
            }
            // release runs even when stop threw. The field is then nulled, so a repeated call does
            // nothing.
            recorder.release();
            recorder = null;
        }
    }

    private void changeState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public interface AudioFinishRecorderListener {
        void onCancel(boolean isTooShort);

        void onStart();

        void onError();

        void onFinish(String mFilePath);
    }

    public interface ChangeStateListener {
        void onStateChanged(int type);
    }
}
