/*
 * Holds a BasePurchaseActivity and, when invoked, calls its showLoadingBridge method. It returns
 * null as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.BasePurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class BasePurchaseShowLoadingCallback implements Function0 {
    public final BasePurchaseActivity activity;

    public BasePurchaseShowLoadingCallback(BasePurchaseActivity basePurchaseActivity) {
        this.activity = basePurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.showLoadingBridge();
        return null;
    }
}
