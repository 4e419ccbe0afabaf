package com.soltatra.imsdk.http.easyhttp.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of the whole process: always resumed, never destroyed, so requests bound to it are
 * never cancelled by a screen closing.
 */
public final class ApplicationLifecycle implements LifecycleOwner {

    private static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();

    private final Lifecycle mLifecycle = new Lifecycle() {
        @Override
        public void addObserver(@NonNull LifecycleObserver observer) {
        }

        @Override
        public void removeObserver(@NonNull LifecycleObserver observer) {
        }

        @NonNull
        @Override
        public State getCurrentState() {
            return State.RESUMED;
        }
    };

    public static ApplicationLifecycle getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
