package app.home.listener;

import com.dornebex.mark.model_home.ui.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin no-argument callback to invokeStartBankTransferAlt; it always returns null as
 * the Unit result.
 */
public final class HomeFragmentBankTransferAltAction implements Function0 {

    public final HomeFragment fragment;

    public HomeFragmentBankTransferAltAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.invokeStartBankTransferAlt();
        return null;
    }
}
