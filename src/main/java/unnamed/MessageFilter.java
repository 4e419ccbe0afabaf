package unnamed;

/**
 * A message filter the app may hand to the SDK.
 */
public interface MessageFilter {
}
