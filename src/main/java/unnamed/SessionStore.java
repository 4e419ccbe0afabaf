package unnamed;

/**
 * The app's store of sessions, handed to the SDK.
 */
public interface SessionStore {
}
