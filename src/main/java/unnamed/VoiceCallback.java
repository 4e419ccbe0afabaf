package unnamed;

/**
 * A voice message's playback, as the voice player reports it to the row that started it.
 */
public interface VoiceCallback {
    void onStart(String sessionId);

    void onProgress(String sessionId, int positionSeconds);

    void onStop(String sessionId);
}
