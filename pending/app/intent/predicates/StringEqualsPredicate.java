/*
 * Accepts only a String equal to the stored value, by String.equals, with and, negate and or
 * delegated to PredicateDefaults.
 */
package app.intent.predicates;

import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class StringEqualsPredicate implements Predicate {
    public final String value;

    public StringEqualsPredicate(String value) {
        this.value = value;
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
        // For example, value "a" gives true for "a" and false for "A" or null; a null stored value
        // throws NullPointerException.
        return this.value.equals((String)object);
    }
}
