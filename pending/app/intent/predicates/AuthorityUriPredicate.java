/*
 * Binds one authority string to an IntentSanitizer.Builder Uri check, so test passes each Uri
 * together with that fixed authority; and, negate and or delegate to PredicateDefaults.
 */
package app.intent.predicates;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class AuthorityUriPredicate implements Predicate {
    /**
     * Set once in the constructor and passed unchanged to every test call.
     */
    public final String authority;

    public AuthorityUriPredicate(String authority) {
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
        // The argument must be a Uri; anything else throws ClassCastException.
        return IntentSanitizer.Builder.lambda$allowClipDataUriWithAuthority$11(this.authority, (Uri)object);
    }
}
