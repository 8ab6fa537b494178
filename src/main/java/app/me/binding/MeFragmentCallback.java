/*
 * Wraps MeFragment.dismissSafeDialog as a Kotlin no-argument function, so code expecting a
 * Function0 can close that dialog; invoke returns null.
 */
package app.me.binding;

import com.dornebex.mark.model_me.fragment.MeFragment;

import kotlin.jvm.functions.Function0;

public final class MeFragmentCallback
implements Function0 {
    public final MeFragment fragment;

    public MeFragmentCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismissSafeDialog();
        return null;
    }
}
