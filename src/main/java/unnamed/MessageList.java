package unnamed;

/**
 * The app's message list, handed to the SDK.
 */
public interface MessageList {
}
