/*
 * Adapts GABindStep3Fragment.handleSpanClick to a Kotlin one-argument function. invoke casts its
 * argument to Integer, so any other type throws ClassCastException, and it always returns null.
 */
package app.me.binding;

import com.dornebex.mark.model_me.fragment.GABindStep3Fragment;

import kotlin.jvm.functions.Function1;

public final class BindStep3Callback
implements Function1 {
    public final GABindStep3Fragment fragment;

    public BindStep3Callback(GABindStep3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.handleSpanClick((Integer) object);
        return null;
    }
}
