/*
 * Adapts the presenter to a Kotlin no-argument function: each invoke() calls refreshHolding() on
 * the presenter and returns null.
 */
package app.invest.purchase;

import kotlin.jvm.functions.Function0;

public final class PresenterInvokeAction implements Function0 {
    public final FundRedeemPresenter view;

    public PresenterInvokeAction(FundRedeemPresenter fundRedeemPresenter) {
        this.view = fundRedeemPresenter;
    }

    @Override
    public final Object invoke() {
        view.refreshHolding();
        return null;
    }
}
