/*
 * Stateless callback that calls the static FundPurchaseActivity.onFundDialogClosed when invoked,
 * so one shared INSTANCE serves every caller.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class FundPurchaseDialogClosedCallback implements Function0 {

    public static final FundPurchaseDialogClosedCallback INSTANCE = new FundPurchaseDialogClosedCallback();

    @Override
    public final Object invoke() {
        FundPurchaseActivity.onFundDialogClosed();
        return null;
    }
}
