/*
 * Kotlin no-argument callback bound to one DepositFragment. Invoking it runs finishActivityAction
 * on that fragment and returns null in place of a Unit value.
 */
package app.wallet.callbacks;

import com.dornebex.mark.model_wallet.ui.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// DepositFragment 的回调实现类（二）
public final class DepositFragmentRefreshCallback implements Function0<Unit> {
    public final DepositFragment fragment;

    public DepositFragmentRefreshCallback(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.finishActivityAction();
        return null;
    }
}
