/*
 * Adapts a Kotlin no-argument callback so that each invocation calls the presenter's refresh and
 * returns null.
 */
package app.invest.purchase;

import kotlin.jvm.functions.Function0;

public final class LoadInvoker implements Function0 {
    public final FundReservePresenter presenter;

    public LoadInvoker(FundReservePresenter fundReservePresenter) {
        this.presenter = fundReservePresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.refresh();
        return null;
    }
}
