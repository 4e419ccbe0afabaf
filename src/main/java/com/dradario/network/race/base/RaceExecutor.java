/*
 * Races a list of tasks on a private thread pool and returns the first successful result, along
 * with every failure and the timing of each finished task. Tasks are sorted and queued by
 * descending priority. The caller waits on a latch that the winner, the last failure or the
 * timeout releases. Afterwards all futures are cancelled and the pool is shut down, so each
 * instance supports only one executeRace call.
 */
package com.dradario.network.race.base;

import com.dradario.network.exception.RaceException;
import com.dradario.network.proxy.ThreadLocalAuthenticator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import unnamed.DebugLogger;

/**
 * Race executor.
 * Runs the race tasks and collects their results.
 */
public class RaceExecutor<T> {
    private final String tag;
    private final List<RaceTask<T>> tasks;
    private final ExecutorService priorityThreadPool;
    private final long timeout;
    private final TimeUnit timeUnit;
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();
    // shared failure list
    private final List<RaceFailure> raceFailures;


    /**
     * Records a failure.
     * 1. A RaceException was already recorded by the task itself, so it is not recorded again.
     * 2. Any other exception (network errors, timeouts, ...) is recorded here.
     */
    private void updateConnectError(String errorType, Exception e) {
        if (e instanceof RaceException) return;
        DebugLogger.i(tag, e.getMessage());
        RaceFailure raceFailure = new RaceFailure(errorType, e);
        // Locked because runnables on several pool threads can report failures at once; the list
        // belongs to the caller, which passed it in.
        synchronized (raceFailures) {
            raceFailures.add(raceFailure);

        }
    }


    public RaceExecutor(String tag, List<RaceTask<T>> tasks,
                        long timeout, TimeUnit timeUnit, List<RaceFailure> raceFailures) {
        this.tag = "NetWork->" + tag;
        // sort tasks by priority, highest first
        this.tasks = tasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(), t1.getPriority()))
                .collect(Collectors.toList());

        // thread pool that runs higher priority tasks first
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        // One thread per processor, so the first tasks run at once in sorted order and the queue
        // orders only the rest: 8 tasks on 4 cores leave the 4 lowest-priority ones waiting. The
        // queue's initial capacity must be at least 1, so an empty task list throws
        // IllegalArgumentException here.
        this.priorityThreadPool = new ThreadPoolExecutor(
                corePoolSize,
                corePoolSize,
                0L,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(tasks.size(),
                        (r1, r2) -> {
                            // These casts hold only because executeRace hands the pool
                            // PriorityFuture objects directly; anything else in the queue would
                            // fail with ClassCastException.
                            PriorityFuture<?> f1 = (PriorityFuture<?>) r1;
                            PriorityFuture<?> f2 = (PriorityFuture<?>) r2;
                            return Integer.compare(f2.task.getPriority(), f1.task.getPriority());
                        })
        );

        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = raceFailures;
    }

    public EnhancedRaceResult<T> executeRace() {
        AtomicReference<T> fastestResult = new AtomicReference<>();
        AtomicBoolean hasResult = new AtomicBoolean(false);
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        Map<String, TaskMetrics> metricsMap = new ConcurrentHashMap<>();
        CountDownLatch latch = new CountDownLatch(1);

        // start all tasks
        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> {
                    Runnable runnable = () -> {
                        long startTime = System.currentTimeMillis();
                        taskStartTimes.put(task.getTag(), startTime);
                        try {
                            T result = task.execute();
                            long cost = System.currentTimeMillis() - startTime;
                            metricsMap.put(task.getTag(),
                                    new TaskMetrics(task.getTag(), cost, true));

                            // Only the first success flips the flag, so later successes are still
                            // timed but their results are dropped; the winner cancels the other
                            // tasks before it releases the latch.
                            if (hasResult.compareAndSet(false, true)) {
                                fastestResult.set(result);
                                cancelOtherTasks(task);
                                latch.countDown();
                            }
                        } catch (Exception e) {
                            // clear this thread's proxy config after a failure
                            ThreadLocalAuthenticator.clearThreadProxyConfig();
                            long cost = System.currentTimeMillis() - startTime;
                            metricsMap.put(task.getTag(),
                                    new TaskMetrics(task.getTag(), cost, false));

                            // The local list gets every failure, RaceException included, while
                            // updateConnectError adds only the other exceptions to the shared
                            // list.
                            failures.add(new RaceFailure(task.getTag(), e));
                            updateConnectError(task.getTag(), e);

                            // release the waiter once every task has failed
                            if (failures.size() == tasks.size()) {
                                // Counted against the full task count: with 3 tasks, the third
                                // failure brings the size to 3 and releases the caller without
                                // waiting for the timeout.
                                latch.countDown();
                            }
                        }
                    };
                    return new PriorityFuture<>(runnable, null, task);
                }).collect(Collectors.toList());

        // The pool gets each future through execute rather than submit: submit would wrap it in a
        // plain FutureTask, which the comparator cannot cast.
        futures.forEach(priorityThreadPool::execute);

        try {
            // On timeout a GlobalTimeout entry is appended, so the returned list can hold one more
            // entry than there are tasks.
            if (!latch.await(timeout, timeUnit)) {
                failures.add(new RaceFailure("GlobalTimeout",
                        new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for callers; the result below then holds whatever was
            // gathered before the interrupt.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every path; cancel(true) interrupts tasks that are still running, and after
            // shutdownNow the pool rejects any later executeRace call on this instance.
            futures.forEach(f -> f.cancel(true));
            priorityThreadPool.shutdownNow();
        }

        // fastestResult is null when no task succeeded; the metrics cover only tasks that
        // finished, with one entry per tag.
        return new EnhancedRaceResult<>(
                fastestResult.get(),
                failures,
                new ArrayList<>(metricsMap.values())
        );
    }

    private void cancelOtherTasks(RaceTask<T> winner) {
        tasks.forEach(task -> {
            if (task != winner) {
                task.cancel();
            }
        });
    }

    /**
     * Future that carries its task's priority.
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {
        final RaceTask<T> task;

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }


}
