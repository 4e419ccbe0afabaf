package unnamed;

/**
 * The LiveKit call stack's side of the call events: the same receiver as CallEventListener.
 */
public interface CallAbilityService extends CallEventListener {
}
