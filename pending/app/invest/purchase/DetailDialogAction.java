/*
 * Adapts a Kotlin one-argument callback: when invoked with a FundReserveConfirmDialog, it passes
 * that dialog and the stored FragmentManager to the presenter's onReservationSuccess.
 */
package app.invest.purchase;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.model_invest.dialog.FundReserveConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class DetailDialogAction implements Function1 {
    public final FundReservePresenter presenter;
    public final FragmentManager fragmentManager;

    public DetailDialogAction(FundReservePresenter fundReservePresenter, FragmentManager fragmentManager) {
        this.presenter = fundReservePresenter;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object fundReserveConfirmDialog) {
        // The argument is cast without a check, so any other type throws ClassCastException; null
        // is returned as the Function1 result.
        this.presenter.onReservationSuccess(this.fragmentManager, (FundReserveConfirmDialog) fundReserveConfirmDialog);
        return null;
    }
}
