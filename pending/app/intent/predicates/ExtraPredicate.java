/*
 * Presents the IntentSanitizer.Builder helper lambda$allowExtra$14 as a stateless shared
 * Predicate, delegating and, negate and or to PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ExtraPredicate implements Predicate {
    public static final ExtraPredicate INSTANCE = new ExtraPredicate();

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
        // The object is forwarded without a cast, so any type, including null, reaches the helper.
        return IntentSanitizer.Builder.lambda$allowExtra$14(object);
    }
}
