/*
 * Kotlin no-argument callback bound to one DepositFragment. Invoking it runs logAndFinishAction on
 * that fragment and returns null for the Unit result.
 */
package app.wallet.callbacks;

import com.dornebex.mark.model_wallet.ui.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DepositFragment 的回调实现类（三）
public final class DepositFragmentReloadCallback implements Function0<Unit> {
    public final DepositFragment fragment;

    public DepositFragmentReloadCallback(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.logAndFinishAction();
        return null;
    }
}
