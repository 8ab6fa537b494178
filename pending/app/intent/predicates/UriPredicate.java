/*
 * Turns lambda$new$6 from IntentSanitizer.Builder into a shared stateless Predicate over Uri, with
 * and, negate and or delegated to PredicateDefaults.
 */
package app.intent.predicates;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class UriPredicate implements Predicate {
    public static final UriPredicate INSTANCE = new UriPredicate();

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
        // Non-Uri input throws ClassCastException at the cast; null passes through to the helper.
        return IntentSanitizer.Builder.lambda$new$6((Uri)object);
    }
}
