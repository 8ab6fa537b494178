/*
 * Matches only a ComponentName equal to the one given at construction, using ComponentName.equals;
 * composition is delegated to PredicateDefaults.
 */
package app.intent.predicates;

import android.content.ComponentName;

import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ComponentEqualsPredicate implements Predicate {
    public final ComponentName component;

    public ComponentEqualsPredicate(ComponentName componentName) {
        this.component = componentName;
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
        // Calls equals on the stored name, so a null stored component throws NullPointerException,
        // while a null argument yields false by the equals contract.
        return this.component.equals((ComponentName)object);
    }
}
