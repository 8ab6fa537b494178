/*
 * Bottom-sheet dialog for redeeming a fixed-term holding. showRedeem creates a RedeemPresenter
 * holding the order and product, then shows the dialog. initView binds the views and wires a
 * custom keyboard to the amount field, and initData fills in the rate, the amount hint and a
 * prefilled maximum taken from the presenter. Each amount edit is normalized in onAmountChanged
 * and, once the presenter accepts it, passed to loadExpectPayback. The presenter reports back
 * through the RedeemView callbacks, which fill in the expected amount and tenor or switch the form
 * to the result layout, and both the confirm button and the keyboard's done key validate before
 * submitting.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.calbetia.presenter.RedeemPresenter;
import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.calbetia.view.RedeemView;
import app.resource.CurrencyUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * TD 赎回弹窗。
 * <p>
 * 输入赎回本金后联动显示预计到账金额和收益天数。
 * </p>
 */
public class CalbeTiaRedeemDialog extends BaseBottomDialog implements RedeemView {

    /** 赎回表单布局。 */
    public LinearLayout redeemLayout;
    /** 赎回本金输入框布局。 */
    public LinearLayout amountLayout;
    /** 赎回本金输入框。 */
    public MarkEditText amountInput;
    /** 币种图标。 */
    public ImageView currencyLogo;
    /** 币种名称。 */
    public TextView currencyNameText;
    /** 赎回提示文字。 */
    public TextView noticeText;
    /** 赎回收益率。 */
    public TextView redemptionYieldText;
    /** 预计到账金额。 */
    public TextView expectedReceivedText;
    /** 收益天数。 */
    public TextView tenorText;
    /** 收益天数单位文字。 */
    public TextView tenorUnitText;
    /** 到账提示文字。 */
    public TextView arriveDescText;
    /** 确认按钮。 */
    public TextView confirmButton;
    /** 自定义键盘。 */
    public MarkKeyboard keyboard;

    /** 赎回结果布局。 */
    public LinearLayout resultLayout;
    /** 赎回结果状态图标。 */
    public ImageView statusIcon;
    /** 完成按钮。 */
    public TextView doneButton;

    /** 关闭弹窗回调。 */
    public DismissListener dismissListener;
    /** MVP Presenter。 */
    public RedeemPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_td_redeem;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    /**
     * 初始化赎回弹窗数据。
     */
    @Override
    public void initData() {
        // Only showRedeem creates a presenter, so without one, or without a product, the form is
        // left empty instead of failing on null.
        if (this.presenter == null) {
            return;
        }
        FixedProductBean product = this.presenter.getProduct();
        if (product == null) {
            return;
        }
        // The product's redeem rate goes through formatRatePlain, then through formatPercent with
        // 3 as its second argument, and the result is shown in the yield field.
        Applanga.r(this.redemptionYieldText, DecimalFormatUtil.formatPercent(DecimalFormatUtil.formatRatePlain(product.getRedeem_ror()), 3));
        this.amountInput.setHintStr(this.presenter.getAmountRangeText());
        // The amount field starts at the presenter's maximum with trailing zeros removed, so the
        // user can redeem everything without typing; fillMaxAmount does the same on the field's
        // right-hand click.
        this.amountInput.setContent(AmountFormat.stripTrailingZeros(this.presenter.getMaxAmountText()));
        String currency = this.presenter.getCurrency();
        // With no currency, the currency name and logo keep their layout defaults.
        if (TextUtils.isEmpty(currency)) {
            return;
        }
        Applanga.r(this.currencyNameText, currency);
        // The icon is loaded through the application context, and the same default icon covers
        // loading, a failed load and a null source.
        BaseRequestOptions requestBuilder = Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencySymbol(currency));
        int defaultIcon = R.drawable.ic_default_currency;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.error(defaultIcon)).placeholder(defaultIcon)).fallback(defaultIcon))
                .into(this.currencyLogo);
    }

    @Override
    public void initView(View root) {
        Applanga.r((TextView) root.findViewById(R.id.tv_bottom_dialog_title),
                Applanga.d(getResources(), R.string.redeem));
        // Closing only notifies the dismiss listener; this method does not dismiss the dialog
        // itself, so the listener's owner has to close it.
        root.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClicked);
        this.redeemLayout = root.findViewById(R.id.ll_td_redeem);
        this.amountLayout = root.findViewById(R.id.ll_td_redeem_amount);
        this.amountInput = root.findViewById(R.id.met_td_redeem_amount);
        this.currencyLogo = root.findViewById(R.id.iv_td_redeem_currency_logo);
        this.currencyNameText = root.findViewById(R.id.tv_td_redeem_currency_name);
        this.noticeText = root.findViewById(R.id.tv_td_redeem_notice);
        this.redemptionYieldText = root.findViewById(R.id.tv_td_redeem_redemption_yield);
        this.expectedReceivedText = root.findViewById(R.id.tv_td_redeem_expected_received);
        this.tenorText = root.findViewById(R.id.tv_td_redeem_tenor);
        this.tenorUnitText = root.findViewById(R.id.tv_td_redeem_tenor_unit);
        this.arriveDescText = root.findViewById(R.id.tv_td_redeem_arrive_desc);
        this.confirmButton = root.findViewById(R.id.tv_td_redeem_confirm);
        this.confirmButton.setOnClickListener(this::onConfirmClicked);
        this.keyboard = root.findViewById(R.id.keyboard_td_redeem);
        this.resultLayout = root.findViewById(R.id.ll_td_redeem_result);
        this.statusIcon = root.findViewById(R.id.iv_td_redeem_status);
        this.doneButton = root.findViewById(R.id.tv_td_redeem_done);
        this.doneButton.setOnClickListener(this::onDoneClicked);
        // The system soft keyboard is suppressed, so the amount is edited only through the custom
        // MarkKeyboard, which writes into the wrapped EditText.
        this.amountInput.setShowSoftInputOnFocus(false);
        this.keyboard.setEditText(this.amountInput.getEditText());
        this.amountInput.setOnEditFocusChangedListener(this::onFocusChanged);
        this.amountInput.setOnContentChangeListener(this::onAmountChanged);
        this.amountInput.setRightClickListener(this::fillMaxAmount);
        // Focus is requested after the focus listener is registered, so a focus gain at setup
        // reaches onFocusChanged.
        this.amountInput.requestToFocus();
        this.keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void dismiss() {
                CalbeTiaRedeemDialog.this.amountInput.clearFocus();
                CalbeTiaRedeemDialog.this.keyboard.setVisibility(View.GONE);
                CalbeTiaRedeemDialog.this.confirmButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void done() {
                // The keyboard's done key follows the same validate-then-submit path as
                // onConfirmClicked, but without the double-click guard.
                if (CalbeTiaRedeemDialog.this.presenter.validateAmount(CalbeTiaRedeemDialog.this.amountInput.getContent())) {
                    CalbeTiaRedeemDialog.this.presenter.submitRedeem(CalbeTiaRedeemDialog.this.amountInput.getContent());
                }
            }
        });
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    /**
     * 关闭按钮点击处理。
     */
    private void onCloseClicked(View view) {
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    /**
     * 确认赎回按钮点击处理。
     */
    private void onConfirmClicked(View view) {
        // A tap that isDoubleClick reports as a repeat is ignored, so one press cannot send two
        // redeem submissions.
        if (isDoubleClick(this.confirmButton)) {
            return;
        }
        if (this.presenter.validateAmount(this.amountInput.getContent())) {
            this.presenter.submitRedeem(this.amountInput.getContent());
        }
    }

    /**
     * 完成按钮点击处理。
     */
    private void onDoneClicked(View view) {
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    /**
     * 输入框焦点变化处理。
     */
    private void onFocusChanged(boolean hasFocus) {
        // The wrapper's selected state follows focus; losing focus does not hide the keyboard,
        // which only the keyboard's dismiss callback does.
        this.amountLayout.setSelected(hasFocus);
        if (hasFocus) {
            this.keyboard.setVisibility(View.VISIBLE);
            this.confirmButton.setVisibility(View.GONE);
            this.amountInput.requestToFocus();
        }
    }

    /**
     * 填充最大可赎回上限。
     *
     * @param view 被点击的填充视图
     */
    private void fillMaxAmount(View view) {
        this.amountInput.setContent(AmountFormat.stripTrailingZeros(this.presenter.getMaxAmountText()));
    }

    /**
     * 赎回输入变化处理，并联动更新预计收益。
     *
     * @param s 当前输入金额文本
     */
    private void onAmountChanged(String s) {
        // The separator comes from NumberParser rather than a literal, so every check below uses
        // whatever separator it reports.
        String separator = NumberParser.decimalSeparator();
        // A leading separator gets a zero prepended, so with '.' as the separator '.5' becomes
        // '0.5'; this branch rewrites the field and skips the payback lookup.
        if (s.startsWith(separator)) {
            String normalized = "0" + s;
            this.amountInput.setContent(normalized);
        } else {
            // An integer part with leading zeros is reduced: an all-zero entry such as '00'
            // becomes '0', otherwise one leading zero is dropped, so '05' becomes '5'.
            if (!s.contains(separator) && s.startsWith("0") && s.length() > 1) {
                if (DecimalUtils.toBigDecimal(s).compareTo(DecimalUtils.toBigDecimal("0")) == 0) {
                    s = "0";
                } else if (s.startsWith("0")) {
                    s = s.substring(1);
                }
                this.amountInput.setContent(s);
            } else {
                // A fraction is cut to eight digits: for '1.123456789' the separator is at index
                // 1, so substring(0, 10) keeps '1.12345678'.
                if (s.contains(separator) && !s.endsWith(separator)) {
                    int separatorIndex = s.indexOf(separator);
                    if (TextFormat.splitByDelimiter(s, separator)[1].length() > 8) {
                        s = s.substring(0, separatorIndex + 8 + 1);
                        this.amountInput.setContent(s);
                    }
                }
            }
            // The payback request reads the field's current content, including any rewrite above,
            // and is skipped when the presenter rejects the amount.
            if (this.presenter.validateAmount(this.amountInput.getContent())) {
                this.presenter.loadExpectPayback(this.amountInput.getContent());
            }
        }
    }

    /**
     * 设置弹窗关闭监听。
     *
     * @param listener 关闭监听器
     */
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * 显示赎回弹窗。
     *
     * @param context Activity Context
     * @param fm      FragmentManager
     * @param order   定期订单详情
     * @param product 定期产品
     */
    public void showRedeem(Context context, FragmentManager fm, FixedOrderDetailBean order, FixedProductBean product) {
        // The presenter must exist with its order and product before the dialog is shown, because
        // initData does nothing while the presenter is null.
        this.context = context;
        this.presenter = new RedeemPresenter(context, this);
        this.presenter.setOrderAndProduct(order, product);
        super.showDialog(fm, null, "CalbeTiaRedeemDialog");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRedeemDialog(String ror, String days, String income) {
        // Presenter results can arrive after the fragment is detached, in which case the views are
        // not touched.
        if (!isAdded()) {
            return;
        }
        // An empty first argument shows a '--' placeholder with the currency and leaves the tenor
        // fields as they were.
        if (TextUtils.isEmpty(ror)) {
            Applanga.r(this.expectedReceivedText, "-- " + this.presenter.getCurrency());
        } else {
            // Otherwise the first argument goes through formatExactDigits with the order kind
            // FixedOrderMapper gives for the currency, and is joined by a space to the second
            // argument; the third fills the tenor, and exactly '1' selects the singular day unit.
            String arriveText = AmountFormat.formatExactDigits(ror, FixedOrderMapper.getOrderKind(this.presenter.getCurrency())) + " " + days;
            Applanga.r(this.expectedReceivedText, arriveText);
            Applanga.r(this.tenorText, income);
            if (income.equals("1")) {
                Applanga.r(this.tenorUnitText, Applanga.d(getResources(), R.string.day));
            } else {
                Applanga.r(this.tenorUnitText, Applanga.d(getResources(), R.string.days));
            }
        }
    }

    @Override
    public void hideRedeemDialog() {
        // Once a result arrives, the form is replaced by the result layout with its done button.
        this.redeemLayout.setVisibility(View.GONE);
        this.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭弹窗回调接口。
     */
    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void onRedeemResult(boolean ok, String message) {
        if (ok) {
            this.noticeText.setTextColor(context.getColor(R.color.textColorError));
            Applanga.r(this.noticeText, message);
            this.showRedeemDialog("", "", "");
        } else {
            this.noticeText.setTextColor(context.getColor(R.color.textColorBlue));
            String pend = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(this.presenter.getMaxAmountText()), this.presenter.getCurrency());
            String tips = String.format(Applanga.d(getResources(), R.string.td_redeem_max_principle), pend);
            Applanga.r(this.noticeText, tips);
        }
    }
}
