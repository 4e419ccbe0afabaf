/*
 * Converts Java threads and their stack traces into Sentry thread records. createSentryThread
 * copies a thread's name, priority, id, daemon flag and state, and attaches a snapshot stack trace
 * only when the options allow it and frames exist. collectAllThreads and collectCurrentThread both
 * feed buildThreads, which makes sure the calling thread is present and decides which records are
 * flagged as current.
 */
package unnamed;

import io.sentry.SentryStackTraceFactory;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

@ApiStatus.Internal
public final class SentryThreadFactory {
    @NotNull
    public final SentryStackTraceFactory stackTraceFactory;

    @NotNull
    public final SentryOptions options;

    public SentryThreadFactory(@NotNull SentryStackTraceFactory sentryStackTraceFactory, @NotNull SentryOptions sentryOptions) {
        this.stackTraceFactory = Objects.requireNonNull(sentryStackTraceFactory, "The SentryStackTraceFactory is required.");
        this.options = Objects.requireNonNull(sentryOptions, "The SentryOptions is required");
    }

    @NotNull
    public final SentryThread createSentryThread(boolean current, @NotNull StackTraceElement[] elements, @NotNull Thread thread) {
        SentryThread sentryThread = new SentryThread();
        sentryThread.setName(thread.getName());
        sentryThread.setPriority(thread.getPriority());
        sentryThread.setId(thread.getId());
        sentryThread.setDaemon(thread.isDaemon());
        sentryThread.setState(thread.getState().name());
        sentryThread.setCurrent(current);
        // Frames are computed even when stack traces are not attached; only the check below
        // decides whether they are kept.
        List<SentryStackFrame> frames = this.stackTraceFactory.getStackFrames(elements);
        if (this.options.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
            SentryStackTrace stackTrace = new SentryStackTrace(frames);
            // Flags the trace as a snapshot of the thread's stack taken at collection time.
            stackTrace.setSnapshot(Boolean.TRUE);
            sentryThread.setStacktrace(stackTrace);
        }
        return sentryThread;
    }

    @Nullable
    public List<SentryThread> collectAllThreads(@Nullable List<Long> list, boolean ignoreCurrentThread) {
        // Takes a fresh snapshot of every live thread; null comes back only if that map is empty.
        return buildThreads(Thread.getAllStackTraces(), list, ignoreCurrentThread);
    }

    @Nullable
    @TestOnly
    public List<SentryThread> buildThreads(@NotNull Map<Thread, StackTraceElement[]> map, @Nullable List<Long> list, boolean ignoreCurrentThread) {
        Thread currentThread = Thread.currentThread();
        List<SentryThread> arrayList;
        // An empty map returns null rather than an empty list, and in that case the current thread
        // is not added.
        if (!map.isEmpty()) {
            arrayList = new ArrayList<>();
            // The caller's map is modified in place: if the calling thread is absent, it is
            // inserted with a stack trace taken here.
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry<Thread, StackTraceElement[]> next : map.entrySet()) {
                // For example, with ids [7] and ignoreCurrentThread true, only the thread with id
                // 7 is current, even when that thread is the calling one.
                Thread key = next.getKey();
                // the calling thread (unless ignored) and the listed thread ids are marked as current
                arrayList.add(createSentryThread(key == currentThread && !ignoreCurrentThread || (list != null && list.contains(Long.valueOf(key.getId()))), next.getValue(), next.getKey()));
            }
            return arrayList;
        }
        return null;
    }

    @Nullable
    public List<SentryThread> collectCurrentThread() {
        // A single-entry map, so buildThreads never sees it empty and returns a one-element list
        // with the calling thread marked current.
        HashMap hashMap = new HashMap();
        Thread currentThread = Thread.currentThread();
        hashMap.put(currentThread, currentThread.getStackTrace());
        return buildThreads(hashMap, null, false);
    }
}
