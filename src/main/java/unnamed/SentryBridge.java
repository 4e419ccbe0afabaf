package unnamed;

import io.sentry.Sentry;
import io.sentry.SentryEvent;

/**
 * Hands ErrorReporter's records to the Sentry SDK, which sends them to the DSN's server.
 */
public final class SentryBridge {

    private SentryBridge() {
    }

    public static void capture(SentryEvent event) {
        Sentry.captureEvent(event);
    }
}
