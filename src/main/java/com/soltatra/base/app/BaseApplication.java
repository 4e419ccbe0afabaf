/*
 * Routes the app's language through LanguageManager. The manager receives the raw base context
 * before the framework attaches it. The language is applied to the application once the base
 * context is attached, and is applied again to the application context on every configuration
 * change.
 */
package com.soltatra.base.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import unnamed.LanguageManager;

/**
 * 基础基类
 */
public class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageManager.getInstance().apply(getApplicationContext());
    }

    @Override
    public void attachBaseContext(Context base) {
        LanguageManager.getInstance().attach(base);
        super.attachBaseContext(base);
        // Applied only after super, because this application needs the base context attached.
        LanguageManager.getInstance().apply(this);
    }
}
