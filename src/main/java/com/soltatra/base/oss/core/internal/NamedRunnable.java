package com.soltatra.base.oss.core.internal;

import java.io.IOException;

/**
 * A Runnable whose name, formatted from the given pattern, is given to the worker thread while
 * it runs.
 */
public abstract class NamedRunnable implements Runnable {

    protected final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = String.format(format, args);
    }

    protected abstract void execute() throws IOException;
}
