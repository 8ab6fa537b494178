/*
 * Captures a FundPurchaseActivity and a string at construction, then passes that same string to
 * setFundText on each invocation. It returns null.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FundPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class FundPurchaseSetStringCallback implements Function0 {
    public final FundPurchaseActivity activity;
    public final String text;

    public FundPurchaseSetStringCallback(FundPurchaseActivity fundPurchaseActivity, String str) {
        this.activity = fundPurchaseActivity;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        this.activity.setFundText(this.text);
        return null;
    }
}
