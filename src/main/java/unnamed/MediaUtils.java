package unnamed;

import android.media.MediaMetadataRetriever;

/**
 * The length of a local audio or video file.
 */
public class MediaUtils {

    private MediaUtils() {
    }

    /** The video's length in milliseconds; 0 when unreadable. */
    public static long getVideoDuration(String path) {
        return duration(path);
    }

    /** The recording's length in seconds, rounded up; 0 when unreadable. */
    public static int getVoiceDuration(String path) {
        return (int) ((duration(path) + 999) / 1000);
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
