/*
 * Binds a fixed string to the IntentSanitizer.Builder check lambda$allowExtraOutput$16, so each
 * tested Uri is judged together with that string; composition uses PredicateDefaults.
 */
package app.intent.predicates;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class ExtraOutputUriPredicate implements Predicate {
    /**
     * Final and set only by the constructor, so every test call on this instance uses the same
     * value.
     */
    public final String value;

    public ExtraOutputUriPredicate(String value) {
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
        return IntentSanitizer.Builder.lambda$allowExtraOutput$16(this.value, (Uri)object);
    }
}
