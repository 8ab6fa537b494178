/*
 * Adapts an android UriMatcher into an androidx Predicate over Uri by passing the matcher and each
 * Uri to UriMatcherCompat.lambda$asPredicate$0; composition is delegated to PredicateDefaults.
 */
package app.intent.predicates;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

import app.intent.util.PredicateDefaults;

public final class UriMatcherPredicate implements Predicate {
    /**
     * Used as given, so the same matcher is consulted on every test call.
     */
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher uriMatcher) {
        this.matcher = uriMatcher;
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
        return UriMatcherCompat.lambda$asPredicate$0(this.matcher, (Uri)object);
    }
}
