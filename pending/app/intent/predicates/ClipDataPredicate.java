/*
 * Exposes an IntentSanitizer.Builder ClipData check as a shared, stateless androidx Predicate,
 * with and, negate and or delegated to PredicateDefaults.
 */
package app.intent.predicates;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ClipDataPredicate implements Predicate {
    public static final ClipDataPredicate INSTANCE = new ClipDataPredicate();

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
        // Casting first means a non-ClipData argument throws ClassCastException rather than
        // reaching lambda$new$7.
        return IntentSanitizer.Builder.lambda$new$7((ClipData)object);
    }
}
