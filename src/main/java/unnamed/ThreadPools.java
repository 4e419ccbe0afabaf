/*
 * Provides two process-wide executor wrappers: a CPU pool with 10 threads and an IO pool with
 * twice the processor count plus one. Each getter creates its wrapper once, and each wrapper
 * creates its ThreadPoolExecutor on the first execute. Both pools queue into an unbounded
 * LinkedBlockingQueue, so work beyond the busy threads waits in the queue instead of being
 * rejected. The maximum size never adds threads, because the queue never fills.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static CpuThreadPool cpuExecutor;
    public static IoThreadPool ioExecutor;

    public static class CpuThreadPool {
        public int corePoolSize;
        public ThreadPoolExecutor executor;
        public long keepAliveSeconds;
        public int maxPoolSize;

        public CpuThreadPool(int corePoolSize, int maxPoolSize, long keepAliveSeconds) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveSeconds = keepAliveSeconds;
        }

        /**
         * Synchronized so that two first calls cannot each build an executor; it also makes every
         * submission take this wrapper's lock.
         */
        public synchronized void execute(Runnable runnable) {
            if (this.executor == null) {
                // As the getter creates this pool, core and maximum sizes are equal, so the
                // 1-second keep-alive never retires a thread; core threads stay unless
                // allowCoreThreadTimeOut is set.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                this.executor = threadPoolExecutor;
            }
            this.executor.execute(runnable);
            // the formatted pool status is not used
            String.format("当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]", Long.valueOf(this.executor.getTaskCount()), Integer.valueOf(this.executor.getActiveCount()), Long.valueOf(this.executor.getCompletedTaskCount()), Integer.valueOf(this.executor.getQueue().size()), runnable);
        }
    }

    public static class IoThreadPool {
        public int corePoolSize;
        public ThreadPoolExecutor executor;
        public long keepAliveSeconds;
        public int maxPoolSize;

        public IoThreadPool(int corePoolSize, int maxPoolSize, long keepAliveSeconds) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveSeconds = keepAliveSeconds;
        }

        /**
         * Same lazy creation and locking as the CPU pool, with the executor built from this
         * wrapper's sizes.
         */
        public synchronized void execute(Runnable runnable) {
            if (this.executor == null) {
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                this.executor = threadPoolExecutor;
            }
            this.executor.execute(runnable);
            // the formatted pool status is not used
            String.format("IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]", Long.valueOf(this.executor.getTaskCount()), Integer.valueOf(this.executor.getActiveCount()), Long.valueOf(this.executor.getCompletedTaskCount()), Integer.valueOf(this.executor.getQueue().size()), runnable);
        }
    }

    public static CpuThreadPool getCpuExecutor() {
        // Checks, locks on the class and checks again, so only one wrapper is created even when
        // threads race.
        if (cpuExecutor == null) {
            synchronized (ThreadPools.class) {
                if (cpuExecutor == null) {
                    Runtime.getRuntime().availableProcessors();
                    cpuExecutor = new CpuThreadPool(10, 10, 1L);
                }
            }
        }
        return cpuExecutor;
    }

    public static IoThreadPool getIoExecutor() {
        if (ioExecutor == null) {
            synchronized (ThreadPools.class) {
                if (ioExecutor == null) {
                    // For example, 4 processors give 9 threads, used as both core and maximum
                    // size.
                    int availableProcessors = (Runtime.getRuntime().availableProcessors() * 2) + 1;
                    ioExecutor = new IoThreadPool(availableProcessors, availableProcessors, 1L);
                }
            }
        }
        return ioExecutor;
    }
}
