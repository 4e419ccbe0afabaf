package unnamed;

/**
 * An event tracker the app may hand to the SDK.
 */
public interface Tracker {
}
