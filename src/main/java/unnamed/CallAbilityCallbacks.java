package unnamed;

/**
 * The screens' way into calls: the call module registers its listener here, and a chat or
 * contact screen starts a call through it. With no call module registered nothing starts.
 */
public class CallAbilityCallbacks {
    private static final CallAbilityCallbacks INSTANCE = new CallAbilityCallbacks();

    private CallAbilityListener listener;

    public static CallAbilityCallbacks getInstance() {
        return INSTANCE;
    }

    public static CallAbilityCallbacks get() {
        return INSTANCE;
    }

    public void setListener(CallAbilityListener listener) {
        this.listener = listener;
    }

    /** A one-to-one call with the user, video or voice only. */
    public void startCall(String uid, String name, String avatar, boolean isVideo) {
        if (listener != null) {
            listener.startSingleCall(uid, name, avatar, isVideo);
        }
    }

    /** What the call module does for the screens. */
    public interface CallAbilityListener {
        void startSingleCall(String chatId, String name, String head, boolean isVideo);
    }
}
