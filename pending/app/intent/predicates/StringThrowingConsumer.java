/*
 * Consumer that hands a String to IntentSanitizer.lambda$sanitizeByThrowing$1 and never returns
 * normally.
 */
package app.intent.predicates;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringThrowingConsumer implements Consumer {
    public static final StringThrowingConsumer INSTANCE = new StringThrowingConsumer();

    @Override
    public final void accept(Object object) {
        IntentSanitizer.lambda$sanitizeByThrowing$1((String)object);
        // If the helper returns, this raises NullPointerException.
        throw null;
    }
}
