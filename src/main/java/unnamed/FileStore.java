package unnamed;

/**
 * The app's store of downloaded files, handed to the SDK.
 */
public interface FileStore {
}
