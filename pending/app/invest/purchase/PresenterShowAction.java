/*
 * Adapts the presenter to a Kotlin no-argument function that remembers an activity; each invoke()
 * calls show(activity) on the presenter with that stored activity and returns null.
 */
package app.invest.purchase;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class PresenterShowAction implements Function0 {
    public final FundRedeemPresenter view;
    public final FragmentActivity activity;

    public PresenterShowAction(FundRedeemPresenter fundRedeemPresenter, FragmentActivity fragmentActivity) {
        this.view = fundRedeemPresenter;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        view.show(activity);
        return null;
    }
}
