/*
 * Holds a package name and passes it with each tested ComponentName to
 * lambda$allowComponentWithPackage$9, giving a Predicate tied to that package; composition uses
 * PredicateDefaults.
 */
package app.intent.predicates;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class PackageComponentPredicate implements Predicate {
    /**
     * Fixed at construction, so each package name needs its own instance.
     */
    public final String packageName;

    public PackageComponentPredicate(String packageName) {
        this.packageName = packageName;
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
        // A non-ComponentName argument throws ClassCastException here.
        return IntentSanitizer.Builder.lambda$allowComponentWithPackage$9(this.packageName, (ComponentName)object);
    }
}
