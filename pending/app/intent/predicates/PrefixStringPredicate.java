/*
 * Wraps the IntentSanitizer.Builder String helper lambda$new$3 in a stateless shared Predicate,
 * with and, negate and or supplied by PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class PrefixStringPredicate implements Predicate {
    public static final PrefixStringPredicate INSTANCE = new PrefixStringPredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // Casting to String makes non-String input throw ClassCastException before lambda$new$3 is
        // called.
        return IntentSanitizer.Builder.lambda$new$3((String)object);
    }
}
