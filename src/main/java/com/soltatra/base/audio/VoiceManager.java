/*
 * Wraps one MediaPlayer in a lazily created singleton that plays one URI at a time and tracks
 * progress in the int state field. playUrl resets the player, sets the source and prepares
 * asynchronously. The prepared callback then starts playback. The completion and error listeners
 * update state and notify a CompositeListener, which fans each event out to the registered
 * PlaybackListeners. A thread started in the constructor polls once a second and, while state is
 * 2, reports the rounded position in seconds. release frees the player, interrupts that thread and
 * clears the singleton, so the next getInstance builds a fresh one.
 */
package com.soltatra.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 最底层的语音播放
 */
public class VoiceManager {
    public String tag = "VoiceManager";
    public MediaPlayer player;
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public volatile static VoiceManager instance = null;
    // 播放状态：1 准备中，2 播放中，3 暂停，4 停止或播放完成，-1 出错
    public int state;
    public String currentPath;
    public CompositeListener listeners = new CompositeListener(); // 复合监听器
    public final Thread progressThread;

    public void play(String url) {
        playUrl(url);
    }

    public void playUrl(String url) {
        // While playing, a new call stops the current track and reports onStop before loading the
        // new source. While paused, state 3, it resumes the existing track and returns without
        // using url.
        if (state == 2) {
            player.stop();
            if (listeners != null) {
                listeners.onStop(currentPath);
            }
        } else if (state == 3) {
            player.start();
            state = 2;
            return;
        }
        state = 1;
        try {
            currentPath = url;
            player.reset();
            LogUtils.dTag(tag, "要播放的文件路径：" + currentPath);
            if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("http")) {
                player.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(currentPath));
            } else {
                player.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(url));
            }

            // Playback only starts once preparation finishes. Until then state stays 1, so the
            // progress thread reports nothing.
            player.setOnPreparedListener(this::handlePrepared);
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource and prepareAsync failures surface here synchronously. Failures during
            // the asynchronous preparation arrive through handleError instead.
            state = -1;
            if (listeners != null) {
                listeners.onError();
            }
            e.printStackTrace();
        }
    }

    private void handlePrepared(MediaPlayer mp) {
        player.start();
        state = 2;
    }

    public VoiceManager() {
        player = new MediaPlayer();
        // Resetting to idle on completion lets the next playUrl set a new data source. The
        // completed path is still reported through currentPath.
        player.setOnCompletionListener(mp -> {
            state = 4;
            player.reset();
            // 通知所有监听器
            if (listeners != null) {
                listeners.onComplete(currentPath);
            }
        });
        player.setOnErrorListener(this::handleError);
        player.setLooping(false);
        progressThread = new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (progressThread) {
                    while (!isInterrupted()) {
                        // 当播放状态为正在播放时
                        if (state == 2) {
                            int currentSeconds = getCurrentPositionSeconds();

                            // 通知所有监听器
                            if (listeners != null) {
                                listeners.onProgress(currentSeconds);
                            }
                            LogUtils.dTag(tag, "获取播放进度线程 运行中");
                        }
                        try {
                            // Sleeping one second per loop limits listeners to at most one
                            // progress callback per second.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // 恢复中断标记，使循环结束
                            interrupt();
                        }
                    }
                }
            }
        };
        progressThread.start();
    }

    private boolean handleError(MediaPlayer mp, int what, int extra) {
        state = -1;
        if (listeners != null) {
            listeners.onError();
        }
        // Returning false tells MediaPlayer the error was not handled, so it then invokes the
        // completion listener, which sets state 4, resets the player and reports onComplete after
        // onError.
        return false;
    }

    public void stop() {
        // MediaPlayer.stop is called only from the preparing, playing or paused states. From idle,
        // completed or error it is skipped, yet listeners are still told onStop and state becomes
        // 4.
        if (state == 1 || state == 2 || state == 3) {
            player.stop();
        }
        state = 4;
        if (listeners != null) {
            listeners.onStop(currentPath);
        }
    }

    // 监听器接口
    public interface PlaybackListener {
        void onComplete(String url);

        void onStop(String url);

        void onProgress(int positionSeconds); // 进度回调（秒）

        void onError();
    }

    // 复合监听器实现
    public static class CompositeListener implements PlaybackListener {
        /**
         * The HashSet ignores a second registration of the same listener object. The class has no
         * removal method, so listeners stay as long as this composite does.
         */
        public Set<PlaybackListener> listeners = new HashSet<>();

        public void addListener(PlaybackListener listener) {
            if (listener != null) listeners.add(listener);
        }

        @Override
        public void onStop(String url) {
            for (PlaybackListener listener : listeners) {
                listener.onStop(url);
            }
        }

        @Override
        public void onComplete(String url) {
            for (PlaybackListener listener : listeners) {
                listener.onComplete(url);
            }
        }

        @Override
        public void onProgress(int positionSeconds) {
            if (listeners != null) {
                for (PlaybackListener listener : listeners) {
                    listener.onProgress(positionSeconds);
                }
            }
        }

        @Override
        public void onError() {
            for (PlaybackListener listener : listeners) {
                listener.onError();
            }
        }
    }

    // 监听器注册方法
    public void addListener(PlaybackListener listener) {
        listeners.addListener(listener);
    }

    public static VoiceManager getInstance() {
        // The first check avoids locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from building two players.
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }

    public void seekTo(int position) {
        // Seeks are ignored unless playing. The position goes straight to MediaPlayer, which
        // measures it in milliseconds.
        if (state == 2) {
            player.seekTo(position);
        }
    }

    public int getState() {
        return state;
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
            // The thread is interrupted only when a player still existed, so a second release just
            // clears the instance.
            if (!progressThread.isInterrupted()) {
                progressThread.interrupt();
            }
        }
        instance = null;
    }

    public synchronized int getCurrentPositionSeconds() {
        if (player != null && state == 2) {
            int positionMs = player.getCurrentPosition();
            // Rounds to the nearest second: 2500 ms gives 3 and 2499 ms gives 2.
            return (int) Math.round(positionMs / 1000.0);
        }
        return 0;
    }
}
