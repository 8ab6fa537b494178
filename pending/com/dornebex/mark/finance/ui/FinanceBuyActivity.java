/*
 * Screen where the user enters a stake amount for one finance product, checks it and places the
 * order. The product arrives as the "financeItemBean" extra. initData hands it to
 * FinanceBuyPresenter, requests the product detail and starts the presenter's data load. The
 * presenter then calls back into the FinanceBuyView methods here, such as bindItem, showBidQty,
 * showAvailableBalance and onBuySuccess. Every edit to the amount field goes through
 * onContentChanged, which normalises the text and refreshes the hint and two derived values. The
 * confirm button runs an ordered chain of checks before it sends the place request. showLoading
 * and hideLoading share one loadingCount across both loading modes.
 */
package com.dornebex.mark.finance.ui;

import app.shared.lang.text.LocalizedText;
import app.base.common.utils.AppUtils;
import app.mark.ui.dialog.LoadingDialog;
import app.mark.feature.api.ApiService;
import app.mark.feature.finance.view.FinanceBuyView;
import app.mark.feature.finance.format.AmountFormatter;
import app.mark.feature.finance.presenter.FinanceBuyPresenter;
import app.mark.feature.finance.presenter.ItemDetailCallback;
import app.mark.feature.finance.presenter.PlaceOrderCallback;
import app.mark.feature.network.ApiClient;
import app.mark.feature.util.DateUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.finance.model.FinanceResidueBean;
import com.dornebex.mark.finance.model.OrderBean;
import com.dornebex.mark.finance.model.request.BuyFinanceRequestBean;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.wallet.model.AssetsItemBean;
import com.dornebex.mark.widget.MarkEditText;

import java.math.BigDecimal;

/**
 * View half of the buy screen. The presenter holds the product, the balances and the limits, and
 * this class reads them when it validates input and fills in text.
 */
public class FinanceBuyActivity extends BaseActivity implements FinanceBuyView {
    public TextView amountText;
    public MarkEditText amountInput;
    public TextView availableText;
    public TextView bidQtyText;
    public TextView buyButton;
    public CheckBox agreementCheck;
    public TextView errorText;
    public LinearLayout errorLayout;
    public TextView expireTimeText;
    public TextView finishTimeText;
    public TextView lowerPriceText;
    public TextView realProfitText;
    public TextView rateText;
    public TextView upperPriceText;
    /**
     * Created in initData and read by every listener and callback afterwards. The listeners set up
     * in initViews dereference it when they fire, so it must be set before the user interacts with
     * the screen.
     */
    public FinanceBuyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_buy;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.colorPrimarysub);
    }

    /**
     * A requestCode of 0 launches with a plain startActivity. Any other code casts the context to
     * Activity so the caller can receive a result, so a non-Activity context with a non-zero code
     * would throw ClassCastException.
     */
    public static void start(Context context, FinanceItemBean financeItemBean, int requestCode) {
        Intent intent = new Intent(context, FinanceBuyActivity.class);
        intent.putExtra("financeItemBean", financeItemBean);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Uses amountInput, amountText and rateText, which initViews assigns, so those views must
     * already be bound when this runs.
     */
    @Override
    public void initData() {
        presenter = new FinanceBuyPresenter(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras this returns right after creating the presenter. No data load starts, the
        // keyboard is not shown, and the derived texts are never initialised.
        if (bundle == null) {
            return;
        }
        FinanceItemBean financeItemBean = (FinanceItemBean) bundle.getSerializable("financeItemBean");
        presenter.setItem(financeItemBean);
        // Request the product details of the selected item
        if (presenter.item != null) {
            presenter.view.showLoading(false);
            ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                    .getProductDetail(DateUtils.getApiUrl("mark/v1/finance/product/detail"), presenter.item.getId())
                    .enqueue(new ItemDetailCallback(presenter));
        }
        presenter.loadData();
        amountInput.showKeyboard();
        amountText.setText(presenter.formatAmount(""));
        rateText.setText(presenter.formatRate(""));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setHeaderBackListener(view -> finish());
        setHeaderTitle(getResources().getString(R.string.finance_buy));
    }

    @Override
    public void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        // A pull to refresh calls refreshData, which does nothing until the presenter exists.
        refreshLayout.setOnRefreshListener(this::refreshData);
        amountInput = findViewById(R.id.et_amount);
        errorText = findViewById(R.id.tv_error);
        errorLayout = findViewById(R.id.error_layout);
        availableText = findViewById(R.id.tv_available_balance);
        bidQtyText = findViewById(R.id.tv_finance_remain);
        realProfitText = findViewById(R.id.tv_finance_rate);
        finishTimeText = findViewById(R.id.tv_interest_date);
        upperPriceText = findViewById(R.id.tv_break_even_price);
        amountText = findViewById(R.id.tv_interest);
        lowerPriceText = findViewById(R.id.tv_profit_interval);
        rateText = findViewById(R.id.tv_interest1);
        agreementCheck = findViewById(R.id.checkbox);
        expireTimeText = findViewById(R.id.tv_end_date);
        amountInput.setOnContentChangeListener(this::onContentChanged);
        // Fills the field with the presenter's maximum amount and puts the cursor at its end.
        // Setting the content also passes the text through onContentChanged.
        findViewById(R.id.tv_clear).setOnClickListener(view -> {
            String maxAmount = presenter.getMaxAmount();
            amountInput.setContent(maxAmount);
            amountInput.requestFocus();
            amountInput.setSelection(maxAmount.length());
        });
        buyButton = findViewById(R.id.tv_confirm);
        // Checks run in this order, and the first failure shows a toast and stops: a fast double
        // tap, empty input, below the minimum, above the asset's available balance, above the
        // presenter's balance, and agreement not ticked. Only after all of them pass is the order
        // request sent.
        buyButton.setOnClickListener(view -> {
            if (isFastClick(buyButton)) {
                return;
            }
            String text = amountInput.getContent();
            if (TextUtils.isEmpty(text)) {
                showToast(getResources().getString(R.string.finance_error_amount));
                return;
            }
            String minAmount = presenter.getMinAmount();
            // If the presenter's minimum is empty, isMinAmount is false, so the order is blocked
            // and the toast shows an empty minimum. Otherwise, with a minimum of "10", the input
            // "9.9" is rejected and "10" passes.
            boolean isMinAmount = !TextUtils.isEmpty(text) && !TextUtils.isEmpty(minAmount) && new BigDecimal(text).compareTo(new BigDecimal(minAmount)) >= 0;
            if (!isMinAmount) {
                showToast(String.format(getResources().getString(R.string.min_stake_amount), AmountFormatter.formatAmount(presenter.getMinAmount()) + presenter.currency));
                return;
            }
            // When no asset record has loaded yet, an empty string stands in for the available
            // balance in the comparison.
            String availableBalance = presenter.assetsItem == null ? "" : presenter.assetsItem.getAvailable_balance();
            boolean isAvailable = AmountFormatter.isNotLessThan(availableBalance, text);
            if (!isAvailable) {
                showToast(getResources().getString(R.string.not_enough_balance));
                return;
            }
            boolean balanceIsEnough = AmountFormatter.isNotLessThan(presenter.getBalance(), text);
            if (!balanceIsEnough) {
                showToast(getResources().getString(R.string.finance_sell_error));
                return;
            }
            if (!agreementCheck.isChecked()) {
                showToast(getResources().getString(R.string.finance_error_agreement));
                return;
            }
            // Raises the operation loading count before the request goes out, so the dialog shows
            // while PlaceOrderCallback waits for the server.
            presenter.view.showLoading(true);
            BuyFinanceRequestBean requestBean = new BuyFinanceRequestBean();
            requestBean.setPid(presenter.item.getId());
            requestBean.setQty(text);
            ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                    .placeOrder(DateUtils.getApiUrl("mark/v1/finance/place"), requestBean.getParams())
                    .enqueue(new PlaceOrderCallback(presenter));
        });
        findViewById(R.id.tv_power).setOnClickListener(view -> {
            // Reads a stored agreement path from the "mark_data" preferences, with "" as the
            // default, resolves it to a full web URL and opens it in WebActivity.
            String product_agreement = (String) AppUtils.getPreference(MarkApplication.context, "mark_data", "financeAgreement", "");
            product_agreement = DateUtils.getWebUrl(product_agreement);
            WebActivity.start(this.context, product_agreement, getResources().getString(R.string.match_mining_agreement), 0);
        });
    }

    /**
     * Both branches reload through presenter.loadData, so the effect of a pull to refresh does not
     * depend on whether residue data has loaded.
     */
    public final void refreshData() {
        if (presenter != null) {
            if (presenter.residueBean == null) {
                presenter.loadData();
            } else {
                presenter.residueBean.getBid_qty();
                presenter.loadData();
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showBidQty(FinanceResidueBean.DataBean dataBean) {
        bidQtyText.setText(AmountFormatter.formatAmount(dataBean.getBid_qty()) + " " + presenter.currency);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Normalises the typed amount, writes any change back with the cursor at the end, shows or
     * clears the over-maximum hint, and then recomputes amountText and rateText from the final
     * text.
     */
    public final void onContentChanged(String content) {
        // A leading dot gets a zero in front, so ".5" becomes "0.5". This branch skips the hint
        // update, but the derived texts are still refreshed.
        if (content.startsWith(".")) {
            content = LocalizedText.concat("0", content);
            amountInput.setContent(content);
            amountInput.setSelection(content.length());
        } else {
            // For whole numbers with a leading zero: an all-zero value such as "000" collapses to
            // "0". Otherwise one leading zero is removed per call, so "007" becomes "07".
            if (!content.contains(".") && content.startsWith("0") && content.length() > 1) {
                BigDecimal changedAmount = new BigDecimal(content);
                if (changedAmount.compareTo(new BigDecimal("0")) == 0) {
                    content = "0";
                } else if (content.startsWith("0")) {
                    content = content.substring(1);
                }
                amountInput.setContent(content);
                amountInput.setSelection(content.length());
            } else if (content.contains(".") && !content.endsWith(".")) {
                int po = content.indexOf(".");
                if (content.split("[.]")[1].length() > 1) {
                    content = content.substring(0, po + 2);
                    amountInput.setContent(content);
                    amountInput.setSelection(content.length());
                }
            }

            // The hint appears only when the amount is above a non-empty maximum. With a maximum
            // of "100", "150.5" shows the maximum-stake hint, while "100" or an empty field clears
            // it.
            if (!TextUtils.isEmpty(content)) {
                BigDecimal changedAmount = new BigDecimal(content);
                if (TextUtils.isEmpty(presenter.getMaxAmount())) {
                    showHint("");
                } else if (changedAmount.compareTo(new BigDecimal(presenter.getMaxAmount())) > 0) {
                    showHint(getResources().getString(R.string.max_stake_amount) + " " + AmountFormatter.formatAmountWithUnit(presenter.getMaxAmount(), presenter.currency));
                } else {
                    showHint("");
                }
            } else {
                showHint("");
            }
        }

        amountText.setText(presenter.formatAmount(content));
        rateText.setText(presenter.formatRate(content));
    }

    /**
     * The two views swap visibility. An empty message shows errorLayout and hides errorText, and a
     * non-empty one does the opposite. The text is applied to errorText in both cases.
     */
    public void showHint(String errorStr) {
        if (TextUtils.isEmpty(errorStr)) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }
        AmountFormatter.applyText(errorText, errorStr);
    }

    @Override
    public void bindItem(FinanceItemBean item) {
        realProfitText.setText(AmountFormatter.formatPercent(item.getReal_profits()));
        finishTimeText.setText(DateUtils.formatDate(item.getFinish_time()));
        // Builds the input placeholder as the localised prompt, then the minimum quantity, a space
        // and the currency. A minimum with a decimal point has its trailing zeros removed first,
        // and a missing minimum becomes an empty string.
        StringBuilder stringBuilder = LocalizedText.newBuilder(getResources().getString(R.string.finance_buy_input_hint));
        String min_qty = item.getMin_qty();
        if (TextUtils.isEmpty(min_qty)) {
            min_qty = "";
        } else if (min_qty.contains(".")) {
            min_qty = AmountFormatter.stripTrailingZeros(min_qty);
        }
        stringBuilder.append(min_qty).append(" ").append(presenter.currency);
        amountInput.setHintStr(stringBuilder.toString());
        // The striking price is formatted, its trailing zeros are removed, and " USD" is appended.
        // The same value then feeds two labels, "≥" for upperPriceText and "<" for lowerPriceText,
        // under the same break-even price caption.
        String striking_price = AmountFormatter.formatPrice(item.getStriking_price());
        striking_price = AmountFormatter.stripTrailingZeros(striking_price) + " USD";
        String str = striking_price;
        String str2 = getResources().getString(R.string.mine_finance_break_even_price);
        StringBuilder builder = new StringBuilder(str2).append(" ").append(getResources().getString(R.string.price)).append("\n").append("≥").append(str);
        upperPriceText.setText(builder);
        StringBuilder builder1 = new StringBuilder(str2).append(" ").append(getResources().getString(R.string.price)).append("\n").append("<").append(str);
        lowerPriceText.setText(builder1);
        expireTimeText.setText(DateUtils.formatFullDate(item.getFinish_time()));
    }

    @Override
    public void onBuySuccess(OrderBean orderBean) {
        FinanceResultActivity.start(context, orderBean, presenter.item);
        finish();
    }

    @Override
    public void showToast(String toast) {
        AppUtils.showToast(context, toast);
    }

    /**
     * Lowers the shared counter and clears the indicator for the given mode only once the counter
     * reaches zero or below. For example, after showLoading(false) and then showLoading(true) the
     * count is 2. The first hideLoading(true) leaves it at 1, so the dialog stays open until the
     * second call.
     */
    @Override
    public void hideLoading(boolean isOperation) {
        --loadingCount;
        if (isOperation) {
            if (loadingDialog != null && loadingCount <= 0) {
                loadingDialog.dismissLoading();
            }
        } else {
            if (loadingCount <= 0) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Every call adds one to loadingCount, whatever the mode, so each call must be matched by a
     * hideLoading. The dialog is created lazily on the first operation load and reused after that.
     */
    @Override
    public void showLoading(boolean isOperation) {
        ++loadingCount;
        if (isOperation) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.showLoading();
        } else {
            refreshLayout.setRefreshing(true);
        }
    }

    /**
     * A null asset is ignored and the previous text stays. Otherwise the available balance is
     * formatted and the asset's currency appended.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showAvailableBalance(AssetsItemBean assetsItem) {
        if (assetsItem == null) {
            return;
        }
        String availableStr = AmountFormatter.formatAmount(assetsItem.getAvailable_balance());
        availableStr = AmountFormatter.formatAmountWithUnit(availableStr, assetsItem.getCurrency());
        availableText.setText(availableStr);
    }
}
