package unnamed;

import com.soltatra.imsdk.netty.model.call.ICallEvent;

/**
 * Takes the call events the server pushes over the IM link (a call ringing, answered, joined,
 * left, ended), as CallAbilityCallbacks hands them to the current call stack.
 */
public interface CallEventListener {
    void onCallEvent(ICallEvent event);
}
