package unnamed;

/**
 * Told which messages (by fingerprint) changed.
 */
public interface Callback {
    void onUpdate(String[] uniqueIds);
}
