package com.dradario.network.exception;

/**
 * One race task's failure. Unchecked: tasks build it with updateConnectError and throw it out of
 * execute(); RaceExecutor records every other exception itself.
 */
public class RaceException extends RuntimeException {
    public RaceException(String message) {
        super(message);
    }
}
