package unnamed;

/**
 * The app's group settings, handed to the SDK.
 */
public interface GroupSetting {
}
