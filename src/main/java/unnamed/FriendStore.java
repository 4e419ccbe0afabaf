package unnamed;

/**
 * The app's store of friends, handed to the SDK.
 */
public interface FriendStore {
}
