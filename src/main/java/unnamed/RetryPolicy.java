package unnamed;

/**
 * Resends failed messages; told to stop when a conversation is cleared.
 */
public interface RetryPolicy {
    void cancelSend(String targetId);
}
