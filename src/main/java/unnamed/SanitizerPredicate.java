/*
 * A string predicate that answers each test with the result of IntentSanitizer.Builder.h on the
 * value.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate<String> {
    public SanitizerPredicate() {
    }

    @Override
    public final boolean test(String value) {
        return IntentSanitizer.Builder.h(value);
    }
}
