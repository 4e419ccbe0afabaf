/*
 * A predicate that tests a value against a stored pair of predicates, leaving how they combine to
 * PredicateUtils.testComposed. negate, or and and wrap this object through PredicateUtils, so the
 * result can be composed further.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ComposedPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;


    public ComposedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        return PredicateUtils.testComposed(first, second, value);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }
}
