package unnamed;

/**
 * An entry of the SDK's message queue.
 */
public interface QueueItem {
}
