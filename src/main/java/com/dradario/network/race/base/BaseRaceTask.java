package com.dradario.network.race.base;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.exception.RaceException;

import java.util.List;

import unnamed.DebugLogger;

/**
 * Abstract base class for race tasks, providing the common implementation.
 */
public abstract class BaseRaceTask<T> implements RaceTask<T> {
    // log tag
    protected final String TAG = "NetWork->" + this.getClass().getSimpleName();
    // task priority
    protected final int priority;
    // shared error state
    protected final ConnectErrorEntity connectError;

    /**
     * Records an error and returns it as a RaceException.
     */
    public RaceException updateConnectError(String errorType, String errorMessage) {
        // Always records the failure and the error type on the shared state.
        return updateConnectError(errorType, errorMessage, true);
    }


    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * Creates a RaceException; when isShowTag is set, also records the failure and error type.
     */
    public RaceException updateConnectError(String errorType, String errorMessage, boolean isShowTag) {

        // The exception is only built and returned, never thrown here, so callers must throw it
        // themselves.
        RaceException raceException = new RaceException(errorMessage);
        DebugLogger.i(TAG, raceException.getMessage());
        if (isShowTag) {
            RaceFailure raceFailure = new RaceFailure(getTag(), raceException);
            // The list append and the error-type update happen under one lock on the shared
            // connectError, so concurrent tasks cannot interleave them.
            synchronized (connectError) {
                getFailureList().add(raceFailure);
                connectError.getErrorCodeBuilder().withInitializationErrorType(errorType);
            }
        }
        return raceException;

    }


    /**
     * The list that updateConnectError appends to while holding the connectError lock.
     */
    public abstract List<RaceFailure> getFailureList();
}
