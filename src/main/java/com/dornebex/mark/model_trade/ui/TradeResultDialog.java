/*
 * A bottom dialog that submits a swap order and shows how it turns out. showTradeResult creates
 * the status poller, submits the order, then shows the dialog. initData reuses that poller to fill
 * the amounts and starts the clock-hand spinner. The poller reports back through updateStatus,
 * showError and the KYC and country intercepts. Each dismissal stops polling and the countdown,
 * and resultListener lets the caller react to closing or to an intercept.
 */
package com.dornebex.mark.model_trade.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean;

import org.jetbrains.annotations.NotNull;

import app.trade.swap.OrderStatusPoller;
import app.trade.view.DialogListener;

public class TradeResultDialog extends BaseBottomDialog implements DialogListener {

    public ImageView statusIcon;
    public TextView statusText;
    public RelativeLayout pendingLayout;
    public ImageView pendingHourHand;
    public ImageView pendingMinuteHand;

    public TextView payAmountText;
    public TextView receiveAmountText;
    public TextView rateText;

    /**
     * Created lazily by showTradeResult or initData, whichever runs first. Both check for null, so
     * the order submitted is the one whose currencies initData displays.
     */
    public OrderStatusPoller presenter;
    public TradeResultListener resultListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_trade_result;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initView(View rootView) {
        statusIcon = rootView.findViewById(R.id.iv_trade_result_status);
        statusText = rootView.findViewById(R.id.tv_trade_result_status);
        pendingLayout = rootView.findViewById(R.id.rl_trade_result_pending);
        pendingHourHand = rootView.findViewById(R.id.iv_trade_result_pending_hour);
        pendingMinuteHand = rootView.findViewById(R.id.iv_trade_result_pending_min);

        payAmountText = rootView.findViewById(R.id.tv_trade_result_pay_amount);
        receiveAmountText = rootView.findViewById(R.id.tv_trade_result_receive_amount);
        rateText = rootView.findViewById(R.id.tv_trade_result_rate);

        rootView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        // The spinner starts before any status arrives. updateStatus stops it once a final or new
        // state is reported.
        if (presenter == null) presenter = new OrderStatusPoller(context, this);
        startPendingRotate();
        // The poller's three values go, in this order, to the pay, receive and rate texts.
        showAmounts(presenter.getBaseCurrency(), presenter.getQuoteCurrency(), presenter.getToCurrency());
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The listener hears about the close before dismiss. Any Throwable from either is printed, not
     * rethrown.
     */
    @Override
    public void dismissDialog() {
        try {
            if (resultListener != null) {
                resultListener.onDismiss();
            }
            dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * Dismissals land here. Stopping polling and the countdown keeps the poller from calling back
     * into a closed dialog.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        if (presenter != null) {
            presenter.stopPolling();
            presenter.cancelCountdown();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void updateStatus(int status, boolean isNew) {
        // Updates that arrive after the fragment has left its host are ignored, because its views
        // are no longer shown.
        if (!isAdded()) return;
        // A repeated pending report (status 3, isNew false) changes nothing and leaves the spinner
        // running. For example, updateStatus(3, false) returns here, while updateStatus(3, true)
        // shows the pending icon.
        if (status == 3 && !isNew) {
            return;
        }
        endPendingRotate();
        pendingLayout.setVisibility(View.GONE);
        statusIcon.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        // A status other than 1 to 4 still stops the spinner and reveals the icon and text, but
        // leaves their content as it was.
        switch (status) {
            case 2:
                statusIcon.setImageResource(R.drawable.ic_status_failed);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.failed));
                break;
            case 1:
                statusIcon.setImageResource(R.drawable.ic_status_success);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.success));
                break;
            case 3:
                statusIcon.setImageResource(R.drawable.ic_status_pending);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.pending));
                break;
            case 4:
                statusIcon.setImageResource(R.drawable.ic_status_pending);
                Applanga.r(statusText, Applanga.d(getResources(), R.string.pending_settlement));
                break;
        }
    }

    public void startPendingRotate() {
        pendingHourHand.startAnimation(AnimUtil.getRotateAnim(6000));
        pendingMinuteHand.startAnimation(AnimUtil.getRotateAnim(1000));
    }

    public void endPendingRotate() {
        pendingHourHand.clearAnimation();
        pendingMinuteHand.clearAnimation();
    }

    @Override
    public void showCountryLimitDialog(String country) {
        // Calls plain dismiss, not dismissDialog, so for intercepts the listener gets only the
        // intercept call and not onDismiss. Polling still stops in onDismiss.
        if (resultListener != null) resultListener.interceptedByCountry(country);
        dismiss();
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(context, message);
    }

    public void showAmounts(String payCurrency, String receiveCurrency, String price) {
        Applanga.r(payAmountText, payCurrency);
        Applanga.r(receiveAmountText, receiveCurrency);
        Applanga.r(rateText, price);
    }

    public void setResultListener(TradeResultListener l) {
        this.resultListener = l;
    }

    public void showTradeResult(FragmentManager fm, ExchangeCreateOrderRequestBean data,
                                String quoteId, String price, String payCurrency, String receiveCurrency) {
        // The order is submitted before showDialog, so polling can start while the dialog is still
        // being attached.
        if (presenter == null) presenter = new OrderStatusPoller(context, this);
        presenter.submitOrder(data, quoteId, price, payCurrency, receiveCurrency);
        super.showDialog(fm, null, "TradeResultDialog");
    }

    @Override
    public void showKycLimitDialog() {
        if (resultListener != null) {
            resultListener.interceptedByKyc();
        }
        dismiss();
    }

    /**
     * Callbacks for the dialog's host. The two intercept methods come before dismiss, and
     * onDismiss comes only from dismissDialog.
     */
    public interface TradeResultListener {
        void interceptedByCountry(String country);
        void interceptedByKyc();
        void onDismiss();
    }
}
