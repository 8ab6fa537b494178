/*
 * Bottom dialog telling the user that a conversion is unavailable and offering to use the base
 * currency instead. show stores the reversed flag and both currency codes before the dialog is
 * shown; initView then formats the title, the body and the button text from them. The center
 * button reports onConfirm(true) to the listener, and the close control dismisses the dialog.
 */
package com.dornebex.mark.model_trade.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;

public class CheckChooseCurrencyDialog extends BaseBottomDialog {

    /**
     * Receives onConfirm(true) from the center button; assigned through setConfirmListener.
     */
    public OnConfirmListener confirmListener;
    public String baseCurrency;
    public String quoteCurrency;
    public boolean reversed;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_check_choosecurrency;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView(View rootView) {
        Applanga.q(rootView.findViewById(R.id.tv_bottom_dialog_title), R.string.conversion_unanailable);
        // reversed decides which currency comes first in the message: true gives (base, quote,
        // base), false gives (quote, base, base); with base BTC and quote USDT, the reversed text
        // is filled with BTC, USDT, BTC.
        if (reversed) {
            Applanga.r(rootView.findViewById(R.id.content), String.format(Applanga.d(this, R.string.conversion_content), baseCurrency, quoteCurrency, baseCurrency));
        } else {
            Applanga.r(rootView.findViewById(R.id.content), String.format(Applanga.d(this, R.string.conversion_content), quoteCurrency, baseCurrency, baseCurrency));
        }

        TextView centerBtn = rootView.findViewById(R.id.center);
        // The button label is filled with the base currency, matching the true that a tap reports.
        Applanga.r(centerBtn, String.format(Applanga.d(this, R.string.use_currency), baseCurrency));

        centerBtn.setOnClickListener(this::onCenterClick);
        rootView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCenterClick(View view) {
        // Always reports true, and this handler does not dismiss the dialog, so closing it
        // afterwards is up to the listener.
        confirmListener.onConfirm(true);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The fields are set before showDialog so they are in place when initView builds the texts
     * from them.
     */
    public void show(FragmentManager fragmentManager, boolean reversed, String baseCurrency, String quoteCurrency) {
        this.reversed = reversed;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        super.showDialog(fragmentManager, null, "CheckChooseCurrencyDialog");
    }

    public interface OnConfirmListener {
        void onConfirm(boolean useBaseCurrency);
    }

}
