package unnamed;

/**
 * The app's connection state listener, handed to the SDK.
 */
public interface ConnectionStateListener {
}
