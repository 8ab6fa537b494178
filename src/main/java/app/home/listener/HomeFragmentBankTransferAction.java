/*
 * Adapts a Kotlin no-argument callback to HomeFragment.invokeStartBankTransfer; invoke always
 * returns null as the Unit result.
 */
package app.home.listener;

import com.dornebex.mark.model_home.ui.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentBankTransferAction implements Function0 {

    public final HomeFragment fragment;

    public HomeFragmentBankTransferAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.invokeStartBankTransfer();
        return null;
    }
}
