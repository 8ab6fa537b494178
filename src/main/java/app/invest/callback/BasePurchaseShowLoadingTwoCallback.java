/*
 * Holds a BasePurchaseActivity and, when invoked, calls its showLoadingBridgeTwo method. It
 * returns null as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.BasePurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class BasePurchaseShowLoadingTwoCallback implements Function0 {
    public final BasePurchaseActivity activity;

    public BasePurchaseShowLoadingTwoCallback(BasePurchaseActivity basePurchaseActivity) {
        this.activity = basePurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.showLoadingBridgeTwo();
        return null;
    }
}
