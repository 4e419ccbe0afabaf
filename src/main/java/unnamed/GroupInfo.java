package unnamed;

/**
 * The app's group profile, handed to the SDK.
 */
public interface GroupInfo {
}
