package unnamed;

import io.sentry.SentryOptions;
import io.sentry.protocol.s;
import io.sentry.protocol.t;
import io.sentry.protocol.u;
import io.sentry.util.n;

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
        this.stackTraceFactory = n.c(sentryStackTraceFactory, "The SentryStackTraceFactory is required.");
        this.options = n.c(sentryOptions, "The SentryOptions is required");
    }

    @NotNull
    public final u createSentryThread(boolean current, @NotNull StackTraceElement[] elements, @NotNull Thread thread) {
        u sentryThread = new u();
        sentryThread.w(thread.getName());
        sentryThread.x(thread.getPriority());
        sentryThread.u(thread.getId());
        sentryThread.s(thread.isDaemon());
        sentryThread.z(thread.getState().name());
        sentryThread.q(current);
        List<s> frames = this.stackTraceFactory.a(elements);
        if (this.options.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
            t stackTrace = new t(frames);
            stackTrace.e(Boolean.TRUE);
            sentryThread.y(stackTrace);
        }
        return sentryThread;
    }

    @Nullable
    public List<u> collectAllThreads(@Nullable List<Long> list, boolean ignoreCurrentThread) {
        return buildThreads(Thread.getAllStackTraces(), list, ignoreCurrentThread);
    }

    @Nullable
    @TestOnly
    public List<u> buildThreads(@NotNull Map<Thread, StackTraceElement[]> map, @Nullable List<Long> list, boolean ignoreCurrentThread) {
        Thread currentThread = Thread.currentThread();
        List<u> arrayList;
        if (!map.isEmpty()) {
            arrayList = new ArrayList<>();
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry<Thread, StackTraceElement[]> next : map.entrySet()) {
                Thread key = next.getKey();
                // the calling thread (unless ignored) and the listed thread ids are marked as current
                arrayList.add(createSentryThread(key == currentThread && !ignoreCurrentThread || (list != null && list.contains(Long.valueOf(key.getId()))), next.getValue(), next.getKey()));
            }
            return arrayList;
        }
        arrayList = null;
        return arrayList;
    }

    @Nullable
    public List<u> collectCurrentThread() {
        HashMap hashMap = new HashMap();
        Thread currentThread = Thread.currentThread();
        hashMap.put(currentThread, currentThread.getStackTrace());
        return buildThreads(hashMap, null, false);
    }
}
