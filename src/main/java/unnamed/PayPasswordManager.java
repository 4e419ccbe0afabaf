package unnamed;

/**
 * What the app knows of the user's wallet pay password: whether one is set, as the server last
 * said (the Me tab asks when its wallet row is tapped).
 */
public class PayPasswordManager {
    private static final PayPasswordManager INSTANCE = new PayPasswordManager();

    private final State state = new State();

    public static PayPasswordManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public static class State {
        private volatile boolean hasPayPassword;

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }
    }
}
