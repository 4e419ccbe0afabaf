package unnamed;

/**
 * The app's store of user profiles, handed to the SDK.
 */
public interface UserStore {
}
