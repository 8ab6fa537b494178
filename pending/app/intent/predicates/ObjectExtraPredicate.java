/*
 * Another stateless singleton Predicate, this one forwarding to lambda$allowExtra$12 in
 * IntentSanitizer.Builder; composition goes through PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ObjectExtraPredicate implements Predicate {
    public static final ObjectExtraPredicate INSTANCE = new ObjectExtraPredicate();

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
        // No cast is applied here, so this method cannot fail with ClassCastException; the
        // helper's handling of the raw object decides the result.
        return IntentSanitizer.Builder.lambda$allowExtra$12(object);
    }
}
