/*
 * A Predicate that is true when the tested object equals the string given at construction.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    public StringEqualsPredicate(String expected) {
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException, and null gives false.
        return this.expected.equals((String) obj);
    }
}
