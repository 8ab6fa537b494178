/*
 * A redemption screen for a fund position. The user enters a share amount on the custom
 * MarkKeyboard or picks a 10/20/50/100 percent shortcut. The activity normalizes the typed text
 * and enables confirm only for a non-zero amount. Loading, forecasting and submission are left to
 * FundRedeemPresenter, which calls back through the FundRedeemView methods here. The presenter's
 * public submitting flag is shared state: selectPercent sets it before changing the text, so that
 * onShareInputChanged keeps the chosen percentage highlighted, and the listener then clears it.
 * Reservation mode, read by the presenter, changes the button label, the forecast texts and the
 * submit path.
 */
package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_invest.model.FundProductBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.invest.purchase.FundRedeemPresenter;
import app.invest.view.FundRedeemView;
import app.navigation.AppRouter;
import app.resource.TimeUtils;

public class FundRedeemActivity extends BaseActivity implements FundRedeemView {

    /**
     * The extras are passed whole to presenter.initFromBundle in initData.
     */
    public static void startActivity(Context context, String productId, boolean isReservation, String lastEquity) {
        Intent intent = new Intent(context, FundRedeemActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("isReservation", isReservation);
        intent.putExtra("lastEquity", lastEquity);
        context.startActivity(intent);
    }

    public MarkEditText shareEditText;
    public MarkKeyboard keyboard;
    public TextView percent10Button;
    public TextView percent20Button;
    public TextView percent50Button;
    public TextView percent100Button;
    public TextView shareSizeDesc;

    public TextView forecastText;
    public TextView forecastDescText;
    public ImageView confirmShareIcon;
    public TextView confirmRedeemSharesDesc;
    public TextView confirmRedeemTime;
    public TextView settlementTime;
    public TextView reserveToRedeemTipDesc;
    public TextView confirmButton;

    public FundRedeemPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_redeem;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void initHeader() {
        super.initHeader();

        setHeaderBackListener(v -> onBackClick(v));
        setPageTitle(Applanga.d(this, R.string.redeem));
    }

    @Override
    public void initData() {
        // The presenter is created here rather than in initView, and confirmButton must already be
        // found by initView before the label is set below.
        presenter = new FundRedeemPresenter(this);
        presenter.initFromBundle(getIntent().getExtras());
        if (presenter.isReservation) {
            Applanga.r(confirmButton, Applanga.d(this, R.string.fund_reserve_reserve_to_redeem));
        } else {
            Applanga.r(confirmButton, Applanga.d(this, R.string.confirm_redemption));
        }
    }

    @Override
    public void initView() {
        // refreshLayout is inherited from BaseActivity; pulling to refresh reloads the product
        // through the presenter.
        refreshLayout = findViewById(R.id.swipe_fund_redeem);
        refreshLayout.setOnRefreshListener(() -> onRefresh());

        shareEditText = findViewById(R.id.met_fund_redeem_share);
        // The system soft keyboard is suppressed, and the custom keyboard types directly into the
        // inner EditText instead.
        shareEditText.setShowSoftInputOnFocus(false);
        keyboard = findViewById(R.id.keyboard_fund_redeem);
        keyboard.setEditText(shareEditText.getEditText());
        shareSizeDesc = findViewById(R.id.redeem_share_size_desc);
        shareEditText.setOnContentChangeListener(content -> onShareInputChanged(content));

        // Tapping outside the input hides the keyboard
        ConstraintLayout touchDismissArea = findViewById(R.id.layout_touch_dismiss_area);
        touchDismissArea.setOnClickListener(v->onTouchDismissClick(v));

        // Focus the share input once the layout is ready
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                focusShareInput();
            }
        }, 100);

        shareEditText.setOnEditFocusChangedListener(isFocused -> onEditFocusChanged(isFocused));
        // The keyboard's dismiss action does the same as tapping outside: it hides the keyboard
        // and brings back the confirm button. Its done action submits just as the confirm button
        // does.
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                shareEditText.clearFocus();
                keyboard.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void done() {
                submitRedeem();
            }
        });

        percent10Button = findViewById(R.id.redeem_share_percent10);
        percent10Button.setOnClickListener(v -> onPercent10Click(v));
        percent20Button = findViewById(R.id.redeem_share_percent20);
        percent20Button.setOnClickListener(v -> onPercent20Click(v));
        percent50Button = findViewById(R.id.redeem_share_percent50);
        percent50Button.setOnClickListener(v -> onPercent50Click(v));
        percent100Button = findViewById(R.id.redeem_share_percent100);
        percent100Button.setOnClickListener(v -> onPercent100Click(v));

        forecastText = findViewById(R.id.tv_fund_redeem_forecast);
        forecastDescText = findViewById(R.id.tv_fund_redeem_forecast_desc);
        confirmShareIcon = findViewById(R.id.iv_fund_redeem_confirm_share);
        confirmRedeemSharesDesc = findViewById(R.id.tv_fund_redeem_confirm_redeem_shares_desc);
        confirmRedeemTime = findViewById(R.id.tv_fund_redeem_confirm_redeem_time);
        settlementTime = findViewById(R.id.tv_fund_redeem_settlement_time);
        reserveToRedeemTipDesc = findViewById(R.id.tv_fund_reserve_to_redeem_tip_desc);
        confirmButton = findViewById(R.id.tv_fund_redeem_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Normalizes each change of the share text and updates the percent buttons and the confirm
     * button. With "." as the separator: ".5" becomes "0.5"; "05" becomes "5"; "00" compares equal
     * to zero and becomes "0"; "1.123456789" is cut to eight decimals, "1.12345678". A text that
     * ends in the separator, such as "1.", is left alone.
     */
    public final void onShareInputChanged(String content) {
        String sep = NumberParser.decimalSeparator();
        // This branch only rewrites the text; unlike the other branches, it does not call
        // updateForecast in this pass.
        if (content.startsWith(sep)) {
            // Prepend a zero when the input starts with the decimal separator
            content = "0" + content;
            shareEditText.setContent(content);
        } else {
            if (!content.contains(sep) && content.startsWith("0") && content.length() > 1) {
                // Drop the leading zero of an integer input
                int percentageSymbolIndex = DecimalUtils.toBigDecimal(content).compareTo(DecimalUtils.toBigDecimal("0"));
                if (percentageSymbolIndex == 0) {
                    content = "0";
                } else if (content.startsWith("0")) {
                    content = content.substring(1);
                }
                shareEditText.setContent(content);
            } else if (content.contains(sep) && !content.endsWith(sep)) {
                // Keep at most 8 decimal places
                int dotIndex = content.indexOf(sep);
                // parts[1] is the fraction after the separator. The cut keeps dotIndex + 1 + 8
                // characters, which is the integer part, the separator and eight digits.
                String[] parts = TextFormat.splitByDelimiter(content, sep);
                if (parts[1].length() > 8) {
                    // The submitting flag is saved and restored around setContent, so that
                    // truncating a percentage-filled value does not change whether the percentage
                    // highlight survives.
                    boolean keepSelection = presenter.submitting;
                    content = content.substring(0, dotIndex + 8 + 1);
                    shareEditText.setContent(content);
                    presenter.submitting = keepSelection;
                }
            }

            presenter.updateForecast();
        }

        // A set flag means the text came from selectPercent. The flag is used up once here, and
        // any later manual edit clears the highlight.
        if (!presenter.submitting) {
            // Manual input clears the percentage selection
            clearPercentSelection();
        } else {
            presenter.submitting = false;
        }

        // The confirm button is only clickable for a non-zero share
        if (DecimalUtils.isZero(content)) {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_unclickable));
            confirmButton.setClickable(false);
        } else {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_blue_selector));
            confirmButton.setClickable(true);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh() {
        presenter.loadProduct();
    }

    private void onConfirmClick(View v) {
        if (isDoubleClick(confirmButton)) {
            return;
        }

        submitRedeem();
    }

    private void focusShareInput() {
        shareEditText.requestToFocus();
    }

    private void onTouchDismissClick(View view) {
        shareEditText.clearFocus();
        keyboard.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    private void onEditFocusChanged(boolean isFocused) {
        if (isFocused) {
            // Focus shows the custom keyboard in place of the confirm button. Losing focus changes
            // nothing here; hiding happens only through the tap-outside and keyboard-dismiss
            // paths.
            keyboard.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            shareEditText.requestToFocus();
        }
    }

    // --------------------------- Presenter Interface Start ----------------------------- //

    @Override
    public void showFSLoading() {
        showFullScreenLoading();
    }

    @Override
    public void dismissFSLoading() {
        dismissFullScreenLoading();
    }

    // --------------------------- Percentage Selection Start ----------------------------- //

    private void onPercent10Click(View view) {
        // Tapping a percentage that is already selected is ignored, so the share is not
        // recomputed.
        if (percent10Button.isSelected()) {
            return;
        }

        selectPercent(10);
    }

    private void onPercent20Click(View view) {
        if (percent20Button.isSelected()) {
            return;
        }

        selectPercent(20);
    }

    private void onPercent50Click(View view) {
        if (percent50Button.isSelected()) {
            return;
        }

        selectPercent(50);
    }

    private void onPercent100Click(View view) {
        if (percent100Button.isSelected()) {
            return;
        }

        selectPercent(100);
    }

    public final void clearPercentSelection() {
        percent10Button.setSelected(false);
        percent20Button.setSelected(false);
        percent50Button.setSelected(false);
        percent100Button.setSelected(false);
    }

    /**
     * Fills the share with a fraction of the presenter's available shares and highlights the
     * matching button. It does nothing until the presenter has statistics. Any number other than
     * 10, 20 or 50 keeps a factor of one, and only 100 also selects a button. Example: an
     * available "12.5" at 20 percent gives 12.5 × 0.2 = "2.50", which stripTrailingZeros shows as
     * "2.5".
     */
    public final void selectPercent(int number) {
        if (presenter.getStatistics() == null) {
            return;
        }

        clearPercentSelection();

        BigDecimal percent = BigDecimal.ONE;
        switch (number) {
            case 10:
                percent10Button.setSelected(true);
                percent = DecimalUtils.toBigDecimal("0.1");
                break;
            case 20:
                percent20Button.setSelected(true);
                percent = DecimalUtils.toBigDecimal("0.2");
                break;
            case 50:
                percent50Button.setSelected(true);
                percent = DecimalUtils.toBigDecimal("0.5");
                break;
            case 100:
                percent100Button.setSelected(true);
                break;
        }
        String share = DecimalUtils.toBigDecimal(presenter.getAvailableShares()).multiply(percent).toPlainString();
        // The flag must be set before setContent, so that the change listener keeps this selection
        // instead of clearing it.
        presenter.submitting = true;
        shareEditText.setContent(AmountFormat.stripTrailingZeros(share));
    }

    @Override
    public String getInputShare() {
        return shareEditText.getContent();
    }

    @Override
    public void redeemSuccess(FundTransRecordBean order) {
        // A null order leaves the user on this screen with no navigation.
        if (order == null) {
            return;
        }

        FundRedeemResultActivity.startActivity(context, presenter.getProduct(), order);
        finish();
    }

    // --------------------------- UI Binding Start ----------------------------- //

    @Override
    public void paddingFundInfo(FundProductBean productBean) {
        String notice = "--";
        String sellEndTime = "--";
        String confirmTime = "--";
        String confirmRate = "--";
        String displayConfirmTime = "--";

        if (productBean != null && productBean.getRedeem() != null) {
            sellEndTime = TimeUtils.formatDate(productBean.getRedeem().getEnd_time());
            confirmTime = TimeUtils.formatDate(productBean.getRedeem().getRedeem_confirm_time());
            // The rate is scaled by 100 before percent formatting; for example, 0.005 becomes 0.5.
            confirmRate = TextFormat.toPercentWithSign(DecimalUtils.multiplyDown(productBean.getRedeem().getRedeem_rate(), "100"));

            if (productBean.isCanCancelRedeem()) {
                notice = String.format(Applanga.d(this, R.string.confirm_redeem_shares_desc), sellEndTime);
                Applanga.r(confirmRedeemSharesDesc, notice);
            } else {
                notice = Applanga.d(this, R.string.redeem_submitted_can_not_cancel);
                Applanga.r(confirmRedeemSharesDesc, notice);
            }

            if (!presenter.isReservation) {
                displayConfirmTime = confirmTime;
            } else {
                if (1 == productBean.getRedeem().getStatus() || 9 == productBean.getRedeem().getStatus()) {
                    // The forecast shows the confirm time plus one period
                    displayConfirmTime = confirmTime;
                    confirmTime += "+1";
                } else {
                    if (0l == productBean.getRedeem().getNext_end_at()) {
                        sellEndTime = "--";
                    } else {
                        sellEndTime = TimeUtils.formatDate(productBean.getRedeem().getNext_end_at());
                    }
                    notice = String.format(Applanga.d(this, R.string.confirm_redeem_shares_desc), sellEndTime);
                    Applanga.r(confirmRedeemSharesDesc, notice);

                    confirmTime = "--";
                    confirmRate = "--";
                }
            }
        } else {
            notice = String.format(Applanga.d(this, R.string.confirm_redeem_shares_desc), sellEndTime);
            Applanga.r(confirmRedeemSharesDesc, notice);
        }

        // The template receives the sell end, the confirm time and the rate, in that order.
        String info = String.format(Applanga.d(this, R.string.fund_redeem_forecast_calc_desc), sellEndTime, confirmTime, confirmRate);
        String checkCalculationFormula = Applanga.d(this, R.string.check_calculation_formula);
        // The formula text is appended so that highlightClickable can find that same substring and
        // make it the tap target that opens the formula dialog.
        info = info + checkCalculationFormula;

        if (presenter.isReservation) {
            reserveToRedeemTipDesc.setVisibility(View.VISIBLE);
            notice = String.format(Applanga.d(this, R.string.fund_reserve_to_redeem_tip_desc), sellEndTime);
            Applanga.r(reserveToRedeemTipDesc, notice);
        } else {
            reserveToRedeemTipDesc.setVisibility(View.GONE);
        }

        Applanga.r(forecastDescText, TextFormat.highlightClickable(info, checkCalculationFormula, getColor(R.color.textColorBlue),
                getResources().getDimensionPixelSize(R.dimen.fontSize12), false, widget -> onFormulaClick(widget)));
        // Clickable spans only receive taps with LinkMovementMethod, and the transparent highlight
        // removes the tint that would otherwise show on press.
        forecastDescText.setMovementMethod(LinkMovementMethod.getInstance());
        forecastDescText.setHighlightColor(Color.TRANSPARENT);

        // The confirmation-time row and the settlement-time row both show the same value.
        Applanga.r(confirmRedeemTime, displayConfirmTime);
        Applanga.r(settlementTime, displayConfirmTime);

        // A null productBean falls through to the default icon.
        switch (productBean == null ? "" : productBean.getCurrency()) {
            case "BTC":
                confirmShareIcon.setImageResource(R.drawable.ic_confirm_share_btc);
                break;
            case "ETH":
                confirmShareIcon.setImageResource(R.drawable.ic_confirm_share_eth);
                break;
            default:
                confirmShareIcon.setImageResource(R.drawable.ic_confirm_share_usdt);
                break;
        }
    }

    private void onFormulaClick(View view) {
        showFormulaDialog();
    }

    @Override
    public void paddingForecast(String forecast) {
        Applanga.r(forecastText, forecast);
    }

    @Override
    public void paddingShareDesc(boolean isExceedMax) {
        // The available share amount is highlighted inside the sentence: in the error colour with
        // the over-limit text when the input exceeds it, otherwise in blue with the plain maximum
        // text.
        String available = AmountFormat.formatDigitsGrouping(presenter.getAvailableShares(), 8, 0, false);
        if (isExceedMax) {
            String content = String.format(Applanga.d(this, R.string.exceed_redeemable_quota_max_desc), available);
            Applanga.r(shareSizeDesc, TextFormat.highlightClickable(content, available,
                    getColor(R.color.textColorError),
                    getResources().getDimensionPixelSize(R.dimen.fontSize13), false, null));
        } else {
            String content = String.format(Applanga.d(this, R.string.share_redeem_maximum), available);
            Applanga.r(shareSizeDesc, TextFormat.highlightClickable(content, available,
                    getColor(R.color.textColorBlue),
                    getResources().getDimensionPixelSize(R.dimen.fontSize13), false, null));
        }
    }

    @Override
    public void paddingStatisticsInfo(String availableShare) {
        // A null share count leaves the existing description unchanged.
        if (availableShare == null) {
            return;
        }

        String available = AmountFormat.formatDigitsGrouping(availableShare, 8, 0, false);
        String content = String.format(Applanga.d(this, R.string.share_redeem_maximum), available);
        Applanga.r(shareSizeDesc, TextFormat.highlightClickable(content, available,
                getColor(R.color.textColorBlue),
                getResources().getDimensionPixelSize(R.dimen.fontSize13), false, null));
    }

    // --------------------------- Dialog Section ----------------------------- //

    public final void showFormulaDialog() {
        AppRouter.getInstance().showDialog(this,
                getSupportFragmentManager(),
                6,
                null,
                Applanga.d(this, R.string.redemption_formula),
                Applanga.d(this, R.string.redemption_formula_content),
                "", Applanga.d(this, R.string.got_it));
    }

    // --------------------------- Submit Section ----------------------------- //

    public final void submitRedeem() {
        // A zero or empty-valued share shows the input hint as an error instead of submitting.
        if (DecimalUtils.isZero(shareEditText.getContent())) {
            showError(Applanga.d(this, R.string.fund_redeem_edit_hint));
            return;
        }

        // A reservation goes through the presenter's confirmation dialog first, while a normal
        // redemption is submitted straight away.
        if (presenter.isReservation) {
            presenter.showRedeemConfirmDialog(this);
        } else {
            presenter.submitRedeem();
        }
    }
}
