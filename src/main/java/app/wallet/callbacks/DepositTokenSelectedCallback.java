/*
 * Kotlin one-argument callback that forwards each TokenInfoBean it receives, unchanged, to
 * applyTokenInfoAction on the DepositFragment held since construction, then returns null for the
 * Unit result.
 */
package app.wallet.callbacks;

import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.model_wallet.ui.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// DepositFragment 的另一个回调实现类
public final class DepositTokenSelectedCallback implements Function1<TokenInfoBean, Unit> {
    public final DepositFragment fragment;

    public DepositTokenSelectedCallback(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TokenInfoBean tokenInfoBean) {
        fragment.applyTokenInfoAction(tokenInfoBean);
        return null;
    }
}
