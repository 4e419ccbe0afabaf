package com.dradario.network.race.base;

import java.util.List;

/**
 * Result of a race: the fastest result, the failures of all tasks
 * and the timing metrics of each task.
 */
public class EnhancedRaceResult<T> {
    /**
     * Null when no task succeeded before the latch was released or the timeout ran out.
     */
    private final T fastestResult;
    private final List<RaceFailure> failures;
    private final List<TaskMetrics> metrics;

    /**
     * The lists are stored as passed and are not copied.
     */
    public EnhancedRaceResult(T fastestResult,
                              List<RaceFailure> failures,
                              List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }

    public T getFastestResult() {
        return fastestResult;
    }

    public List<RaceFailure> getFailures() {
        return failures;
    }

    public List<TaskMetrics> getMetrics() {
        return metrics;
    }
}
