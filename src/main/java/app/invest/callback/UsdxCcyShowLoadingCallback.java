package app.invest.callback;

import com.dornebex.mark.model_invest.ui.USDXCcyPurchaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Holds a USDXCcyPurchaseActivity and, when invoked, calls its showLoadingCallback method. It
 * returns null as the function result.
 */
public final class UsdxCcyShowLoadingCallback implements Function0 {
    public final USDXCcyPurchaseActivity activity;

    public UsdxCcyShowLoadingCallback(USDXCcyPurchaseActivity usdxCcyPurchaseActivity) {
        this.activity = usdxCcyPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.showLoadingCallback();
        return null;
    }
}
