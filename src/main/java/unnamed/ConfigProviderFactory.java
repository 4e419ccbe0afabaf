/*
 * Dependency-injection factory that builds a ConfigService from a Context and a Settings. get()
 * asks both providers on every call, so each call yields a new ConfigService rather than a shared
 * one.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;
import okhttp3.internal.http2.Settings;

public final class ConfigProviderFactory implements Factory<ConfigService> {
    public final Provider<Context> contextProvider;
    public final Provider<Settings> settingsProvider;

    public ConfigProviderFactory(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConfigProviderFactory create(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
        return new ConfigProviderFactory(contextProvider, settingsProvider);
    }

    /**
     * settings is typed as Object and cast to okhttp3 Settings, so any other type fails here with
     * ClassCastException.
     */
    public static ConfigService newInstance(Context context, Object settings) {
        return new ConfigService(context, (Settings) settings);
    }

    @Override
    public ConfigService get() {
        return newInstance(this.contextProvider.get(), this.settingsProvider.get());
    }
}
