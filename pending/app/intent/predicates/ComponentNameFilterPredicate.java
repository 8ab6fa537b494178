/*
 * Wraps the IntentSanitizer.Builder ComponentName check lambda$new$5 as a stateless singleton
 * Predicate whose and, negate and or come from PredicateDefaults.
 */
package app.intent.predicates;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ComponentNameFilterPredicate implements Predicate {
    /**
     * Has no fields, so this single instance can be shared freely across callers.
     */
    public static final ComponentNameFilterPredicate INSTANCE = new ComponentNameFilterPredicate();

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
        // Non-ComponentName input throws ClassCastException at the cast.
        return IntentSanitizer.Builder.lambda$new$5((ComponentName)object);
    }
}
