/*
 * Holds a DipHunterPurchaseActivity and, when invoked, calls its onBalanceLoaded method. It
 * returns null as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.DipHunterPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class DipHunterBalanceCallback implements Function0 {
    public final DipHunterPurchaseActivity activity;

    public DipHunterBalanceCallback(DipHunterPurchaseActivity dipHunterPurchaseActivity) {
        this.activity = dipHunterPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBalanceLoaded();
        return null;
    }
}
