/*
 * Pairs a Class with an inner Predicate and hands both, plus the raw test argument, to an
 * IntentSanitizer.Builder helper; composition goes through PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ClassFilteredPredicate implements Predicate {
    public final Predicate predicate;
    public final Class type;

    public ClassFilteredPredicate(Class type, Predicate predicate) {
        this.type = type;
        this.predicate = predicate;
    }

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
        // The argument is passed uncast, so unlike the Uri and String predicates here, this line
        // cannot throw ClassCastException.
        return IntentSanitizer.Builder.lambda$allowExtra$13(this.type, this.predicate, object);
    }
}
