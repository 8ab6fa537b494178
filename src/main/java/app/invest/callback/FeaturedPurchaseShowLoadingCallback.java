/*
 * Holds a FeaturedPurchaseActivity and, when invoked, calls its onBalanceLoading method. It
 * returns null as the function result.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.FeaturedPurchaseActivity;

import kotlin.jvm.functions.Function0;

public final class FeaturedPurchaseShowLoadingCallback implements Function0 {
    public final FeaturedPurchaseActivity activity;

    public FeaturedPurchaseShowLoadingCallback(FeaturedPurchaseActivity featuredPurchaseActivity) {
        this.activity = featuredPurchaseActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onBalanceLoading();
        return null;
    }
}
