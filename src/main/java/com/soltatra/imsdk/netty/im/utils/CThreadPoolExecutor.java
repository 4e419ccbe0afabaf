package com.soltatra.imsdk.netty.im.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's threads: callbacks on the main thread, short jobs on a shared background pool, and
 * long-running consumers on their own named threads.
 */
public class CThreadPoolExecutor {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private CThreadPoolExecutor() {
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Starts a daemon thread with the given name for a loop that runs until it is told to stop. */
    public static void startConsumer(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }
}
