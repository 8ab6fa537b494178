/*
 * Wraps the IntentSanitizer.Builder String helper lambda$new$0 in a stateless singleton Predicate
 * whose composition methods delegate to PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class StringPredicate implements Predicate {
    public static final StringPredicate INSTANCE = new StringPredicate();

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
        // The String cast rejects other types with ClassCastException; null passes the cast and
        // reaches the helper.
        return IntentSanitizer.Builder.lambda$new$0((String)object);
    }
}
