/*
 * Supplies the WebRTC AudioDeviceModule held by a LiveKit OverridesModule through the javax.inject
 * Provider interface, so injection can request it. Each get call goes through the static helper,
 * which asks the module again, so the result may be null and nothing is kept here.
 */
package unnamed;

import io.livekit.android.dagger.OverridesModule;
import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;
import org.webrtc.audio.AudioDeviceModule;

public final class AudioDeviceModuleProvider implements Provider<AudioDeviceModule> {
    public final OverridesModule overridesModule;

    public AudioDeviceModuleProvider(OverridesModule overridesModule) {
        this.overridesModule = overridesModule;
    }

    @Override
    @Nullable
    public AudioDeviceModule get() {
        return provideAudioDeviceModule(overridesModule);
    }

    @Nullable
    public static AudioDeviceModule provideAudioDeviceModule(OverridesModule overridesModule) {
        return overridesModule.audioDeviceModule();
    }

    public static AudioDeviceModuleProvider create(OverridesModule overridesModule) {
        return new AudioDeviceModuleProvider(overridesModule);
    }
}
