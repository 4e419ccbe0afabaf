package unnamed;

/**
 * The app's settings holder, handed to the SDK.
 */
public interface SettingCallback {
}
