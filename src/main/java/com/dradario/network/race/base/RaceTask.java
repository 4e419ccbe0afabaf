package com.dradario.network.race.base;

/**
 * One contender of a RaceExecutor race: the first execute() to return wins, the others are
 * cancelled.
 */
public interface RaceTask<T> {
    T execute() throws Exception;

    /** Higher runs first when the pool is busy. */
    int getPriority();

    /** Names the task in metrics and failures (usually its address). */
    String getTag();

    void cancel();
}
