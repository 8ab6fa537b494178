/*
 * Stateless callback that calls the static FundPurchaseActivity.onFundDialogShown when invoked, so
 * one shared INSTANCE serves every caller.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class FundPurchaseDialogShownCallback implements Function0 {

    public static final FundPurchaseDialogShownCallback INSTANCE = new FundPurchaseDialogShownCallback();

    @Override
    public final Object invoke() {
        FundPurchaseActivity.onFundDialogShown();
        return null;
    }
}
