/*
 * Wraps a String check from IntentSanitizer.Builder as an androidx Predicate; test forwards to
 * lambda$new$2, and composition goes through PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ActionStringPredicate implements Predicate {
    public static final ActionStringPredicate INSTANCE = new ActionStringPredicate();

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
        // Non-String input fails this cast with ClassCastException before the check runs.
        return IntentSanitizer.Builder.lambda$new$2((String)object);
    }
}
