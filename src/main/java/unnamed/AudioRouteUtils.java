/*
 * Turns the speakerphone on or off through the system AudioManager, and does nothing when that
 * service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Where call audio plays: the loudspeaker or the earpiece.
 */
public final class AudioRouteUtils {

    private AudioRouteUtils() {
    }

    /**
     * The call is deprecated on newer Android, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public static void setSpeakerphoneOn(Context context, boolean on) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }
}
