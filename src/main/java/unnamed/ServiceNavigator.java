package unnamed;

/**
 * Opens customer service, the conversation type the list routes here. The customer service screen
 * comes with a module that sets its launcher; without one, opening it does nothing.
 */
public class ServiceNavigator {
    private static final ServiceNavigator INSTANCE = new ServiceNavigator();

    /** Opens the customer service screen. */
    public interface Launcher {
        void launch();
    }

    private Launcher launcher = () -> {
    };

    public static ServiceNavigator getInstance() {
        return INSTANCE;
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public void setLauncher(Launcher launcher) {
        this.launcher = launcher;
    }
}
