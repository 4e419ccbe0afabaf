/*
 * Drops a Sentry event when its throwable, or any throwable in its cause chain, has already passed
 * through this processor, so an exception reported more than once is sent once. Seen throwables
 * are stored as keys of a synchronized weak map, so they can be collected once nothing else holds
 * them. Transactions go through the default processing.
 */
package unnamed;

import io.sentry.EventProcessor;

import io.sentry.Hint;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryEvent;
import io.sentry.protocol.SentryTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuplicateEventFilter implements EventProcessor {
  @NotNull public final SentryOptions options;
  /**
   * Only key presence matters; every value is null. Throwable does not override equals, so lookups
   * match by identity.
   */
  @NotNull public final Map<Throwable, Object> seenThrowables =
      Collections.synchronizedMap(new WeakHashMap<Throwable, Object>());

  public DuplicateEventFilter(@NotNull SentryOptions options) {
    this.options = io.sentry.util.Objects.requireNonNull(options, "options are required");
  }

  @Override
  public @Nullable SentryEvent process(@NotNull SentryEvent event, @NotNull Hint hint) {
    if (options.isEnableDeduplication()) {
      final Throwable exception = event.getThrowable();
      if (exception != null) {
        // Checking causes catches a wrapper around something already reported. If event A carries
        // e and a later event carries new RuntimeException(e), the cause list [e] matches and that
        // later event is dropped.
        if (seenThrowables.containsKey(exception)
            || containsAny(seenThrowables, getCauses(exception))) {
          options
              .getLogger()
              .log(
                  SentryLevel.DEBUG,
                  "Duplicate Exception detected. Event %s will be discarded.",
                  event.getEventId());
          return null;
        }
        // Only the top-level throwable is recorded. Reporting an inner cause on its own after its
        // wrapper therefore does not count as a duplicate.
        seenThrowables.put(exception, null);
      }
    } else {
      options.getLogger().log(SentryLevel.DEBUG, "Event deduplication is disabled.");
    }
    return event;
  }

  public static <T> boolean containsAny(
      final @NotNull Map<T, Object> seenMap, final @NotNull List<T> keys) {
    for (T key : keys) {
      if (seenMap.containsKey(key)) {
        return true;
      }
    }
    return false;
  }

  public static @NotNull List<Throwable> getCauses(final @NotNull Throwable throwable) {
    // Collects causes outermost first and leaves out the throwable itself, so an exception with no
    // cause yields an empty list.
    List<Throwable> causes = new ArrayList<>();
    Throwable localThrowable = throwable;

    while (localThrowable.getCause() != null) {
      causes.add(localThrowable.getCause());
      localThrowable = localThrowable.getCause();
    }

    return causes;
  }

  @Override
  public SentryTransaction process(SentryTransaction transaction, Hint hint) {
    return EventProcessor.super.process(transaction, hint);
  }
}
