/*
 * Binds an authority string to lambda$allowExtraStreamUriWithAuthority$15, so test passes that
 * authority and each Uri to the IntentSanitizer.Builder helper; composition goes through
 * PredicateDefaults.
 */
package app.intent.predicates;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class StreamUriAuthorityPredicate implements Predicate {
    /**
     * Final and set by the constructor, so every test call on this instance shares it.
     */
    public final String authority;

    public StreamUriAuthorityPredicate(String authority) {
        this.authority = authority;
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
        // A non-Uri argument throws ClassCastException.
        return IntentSanitizer.Builder.lambda$allowExtraStreamUriWithAuthority$15(this.authority, (Uri)object);
    }
}
