/*
 * Holds the tag of the task that failed together with the throwable that caused it; the
 * constructor's protocol argument becomes the tag that getTag returns.
 */
package com.dradario.network.race.base;

/**
 * Failure of a race task.
 */
public class RaceFailure {
    private final String tag;
    private final Throwable cause;

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "RaceFailure{" +
                "tag='" + tag + '\'' +
                ", cause=" + cause +
                '}';
    }

    public RaceFailure(String protocol, Throwable cause) {
        this.tag = protocol;
        this.cause = cause;
    }

    public String getTag() {
        return tag;
    }
}
