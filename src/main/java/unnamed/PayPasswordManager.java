package unnamed;

/** What the app knows of the user's wallet pay password. */
public class PayPasswordManager {
    private static final PayPasswordManager INSTANCE = new PayPasswordManager();

    private final State state = new State();

    public static PayPasswordManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    /** Whether the server said the user has set a pay password. */
    public static class State {
        private volatile boolean hasPayPassword;

        public boolean hasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }
    }
}
