package com.dradario.network.race.base;

/**
 * Execution metrics of a task: its tag, how long it ran and whether it succeeded.
 */
public class TaskMetrics {
    private final String tag;
    /**
     * Wall-clock milliseconds from task start until the task returned or threw. isSuccess is false
     * when it threw.
     */
    private final long costTimeMs;
    private final boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public TaskMetrics(String tag, long costTimeMs, boolean isSuccess) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }

    public String getTag() {
        return tag;
    }

    public long getCostTimeMs() {
        return costTimeMs;
    }
}
