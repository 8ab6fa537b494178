/*
 * Holds a FundPurchaseActivity and, when invoked, calls its onFundConfirm method. It returns null
 * as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class FundPurchaseConfirmCallback implements Function0 {
    public final FundPurchaseActivity activity;

    public FundPurchaseConfirmCallback(FundPurchaseActivity fundPurchaseActivity) {
        this.activity = fundPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onFundConfirm();
        return null;
    }
}
