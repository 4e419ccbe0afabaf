/*
 * Queues upload calls and runs them on a thread pool, at most 64 at a time. enqueue adds to the
 * ready queue; promoteAndExecute moves ready calls to running in arrival order under the lock,
 * then submits them after releasing it. Each finished call is removed, which frees a slot and
 * promotes again; when nothing is running the idle callback runs. Uploaders registered through
 * executed count as running too.
 */
package com.soltatra.base.oss.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadDispatcher {

    private int maxRequests = 64;

    private int maxRequestsPerHost = 5;

    private Runnable idleCallback;

    private ExecutorService executorService;

    private final Deque<RealBaseUploader.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    private final Deque<RealBaseUploader.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    private final Deque<RealBaseUploader> runningSyncCalls = new ArrayDeque<>();

    /**
     * Created lazily on first promotion unless passed to the constructor: no core threads, no
     * thread limit and a SynchronousQueue, so each submitted call gets an idle or new thread at
     * once, and idle threads end after 60 seconds.
     */
    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), threadFactory("Uploader Dispatcher", false));
        }
        return executorService;
    }

    private ThreadFactory threadFactory(final String name, final boolean daemon) {
        // Every thread gets the same name and non-daemon status here; AsyncCall renames it while a
        // call runs.
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }

    public synchronized void setIdleCallback(Runnable idleCallback) {
        this.idleCallback = idleCallback;
    }

    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteAndExecute();
    }

    public synchronized void executed(RealBaseUploader call) {
        runningSyncCalls.add(call);
    }

    public void finished(RealBaseUploader.AsyncCall call) {
        finished(runningAsyncCalls, call);
    }

    /**
     * Drops a call that executed registered once it has run, as finished(AsyncCall) does for
     * queued ones.
     */
    public void finished(RealBaseUploader call) {
        finished(runningSyncCalls, call);
    }

    private boolean promoteAndExecute() {
        List<RealBaseUploader.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (final Iterator<RealBaseUploader.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                final RealBaseUploader.AsyncCall asyncCall = i.next();
                // Checked before removal, so at 64 running the call stays at the head of the ready
                // queue; with 3 waiting, each later finish moves one of them.
                if (runningAsyncCalls.size() >= maxRequests) break;

                i.remove();
                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);
            }
            isRunning = runningCallsCount() > 0;
        }

        // Submitted outside the lock, so thread start-up and any onFail from a refused submit run
        // without holding it.
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            final RealBaseUploader.AsyncCall asyncCall = executableCalls.get(i);
            asyncCall.executeOn(executorService());
        }

        return isRunning;
    }

    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    /**
     * A call removed twice, or never promoted or registered, throws AssertionError. The idle
     * callback is read under the lock but run outside it, and only when nothing is left running.
     */
    private <T> void finished(Deque<T> calls, T call) {
        Runnable idleCallback;
        synchronized (this) {
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        // Promotion runs after the removal so the freed slot is used at once; its result, taken
        // after promoting, decides whether the dispatcher is idle.
        boolean isRunning = promoteAndExecute();

        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    public UploadDispatcher() {
    }

    public UploadDispatcher(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public synchronized void cancelAll() {
        // Only asks each uploader to cancel; nothing leaves the queues here.
        for (RealBaseUploader.AsyncCall call : readyAsyncCalls) {
            call.get().cancel();
        }
        for (RealBaseUploader.AsyncCall call : runningAsyncCalls) {
            call.get().cancel();
        }
        for (RealBaseUploader call : runningSyncCalls) {
            call.cancel();
        }
    }

}
