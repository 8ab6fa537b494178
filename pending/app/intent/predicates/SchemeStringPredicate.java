/*
 * Exposes lambda$new$4 from IntentSanitizer.Builder as a single shared Predicate over String,
 * leaving composition to PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class SchemeStringPredicate implements Predicate {
    /**
     * Stateless, so the one instance can be reused wherever this check is needed.
     */
    public static final SchemeStringPredicate INSTANCE = new SchemeStringPredicate();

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
        // Non-String input throws ClassCastException at the cast.
        return IntentSanitizer.Builder.lambda$new$4((String)object);
    }
}
