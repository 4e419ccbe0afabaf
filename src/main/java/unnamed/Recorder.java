package unnamed;

/**
 * A message recorder the app may hand to the SDK.
 */
public interface Recorder {
}
