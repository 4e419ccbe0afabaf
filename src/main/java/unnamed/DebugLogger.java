package unnamed;

/** The app's log under the name the network and upload code use; see {@link AppLogger}. */
public class DebugLogger extends AppLogger {
}
