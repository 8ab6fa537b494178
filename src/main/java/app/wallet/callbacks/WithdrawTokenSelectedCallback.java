/*
 * Kotlin one-argument callback that passes each TokenInfoBean it receives, unchanged, to
 * onTokenSelectedUnit on the WithdrawFragment captured at construction, then returns null as the
 * Unit result.
 */
package app.wallet.callbacks;

import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.model_wallet.ui.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// WithdrawFragment 的回调实现类
public final class WithdrawTokenSelectedCallback implements Function1<TokenInfoBean, Unit> {
    public final WithdrawFragment fragment;

    public WithdrawTokenSelectedCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TokenInfoBean tokenInfoBean) {
        fragment.onTokenSelectedUnit(tokenInfoBean);
        return null;
    }
}
