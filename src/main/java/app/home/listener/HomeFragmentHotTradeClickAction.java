package app.home.listener;

import com.dornebex.mark.model_home.ui.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin callback to onHotTradeItemClick; the argument must be an
 * Integer.
 */
public final class HomeFragmentHotTradeClickAction implements Function1 {

    public final HomeFragment fragment;

    public HomeFragmentHotTradeClickAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        // The cast fails with ClassCastException for a non-Integer argument, and unboxing fails on
        // null.
        fragment.onHotTradeItemClick((Integer) position);
        return null;
    }
}
