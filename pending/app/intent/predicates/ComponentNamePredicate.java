/*
 * Turns the IntentSanitizer.Builder helper lambda$allowAnyComponent$10 into a reusable Predicate
 * over ComponentName, composing through PredicateDefaults like the other predicates here.
 */
package app.intent.predicates;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ComponentNamePredicate implements Predicate {
    public static final ComponentNamePredicate INSTANCE = new ComponentNamePredicate();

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
        // The cast runs before the helper, so the helper only ever sees a ComponentName or null.
        return IntentSanitizer.Builder.lambda$allowAnyComponent$10((ComponentName)object);
    }
}
