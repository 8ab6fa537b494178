/*
 * Runs a currency exchange screen where the user types either the amount to pay or the amount to
 * receive, and the other field is filled from a quote fetched by ExchangePresenter. Each edit is
 * checked against the available balance and the presenter's minimum and maximum limits before a
 * quote is requested. The presenter's amountFilled and receiveFilled flags let a listener tell a
 * programmatic fill from a user edit, so a filled field is only validated and does not start
 * another quote. The presenter holds the shared state (symbol, currencies, current quote, assets)
 * and calls back into this activity through the ExchangeView methods. Pressing exchange turns the
 * current quote into a create-order request.
 */
package com.dornebex.mark.wallet.ui;

import app.base.ui.utils.AppUtils;
import app.core.common.api.ApiService;
import app.core.common.helper.DateUtils;
import app.core.common.helper.UserManager;
import app.core.common.network.http.client.ApiClient;
import app.core.common.utils.text.AmountFormatter;
import app.core.common.wallet.contract.ExchangeView;
import app.core.common.wallet.presenter.CreateOrderCallback;
import app.core.common.wallet.presenter.ExchangePresenter;
import app.core.common.wallet.presenter.SymbolsCallback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.wallet.model.AssetsItemBean;
import com.dornebex.mark.wallet.model.request.ExchangeCreateOrderRequestBean;
import com.dornebex.mark.widget.MarkEditText;

import java.math.BigDecimal;

public class ExchangeActivity extends BaseActivity implements ExchangeView {

    /**
     * Views are public and assigned in initViews, so they are null until that has run.
     */
    public MarkEditText amountInput, receiveInput;
    public TextView fromCurrencyText, toCurrencyText, rateText, resultText, balanceText, errorText, receiveErrorText;
    public LinearLayout hintLayout;

    /**
     * Created in loadData with this activity as its view; the listeners set up in initViews read
     * it only when they fire.
     */
    public ExchangePresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public int getStatusColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> finish());
        setHeaderTitle(getResources().getString(R.string.exchange));
        // The text size is set in pixels because getDimensionPixelSize already converts the
        // dimension to pixels.
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.header_title_text_size));
        headerTitle.setTextColor(getResources().getColor(R.color.color_header_title));
        setHeaderRightText(getResources().getString(R.string.record));
        setRightClickListener(view -> ExchangeRecordActivity.start(context));
    }

    @Override
    public void initViews() {
        amountInput = findViewById(R.id.amount_input);
        fromCurrencyText = findViewById(R.id.from_currency);
        hintLayout = findViewById(R.id.hint_layout);
        balanceText = findViewById(R.id.balance_value);
        errorText = findViewById(R.id.amount_error);
        toCurrencyText = findViewById(R.id.to_currency);
        receiveInput = findViewById(R.id.receive_input);
        receiveErrorText = findViewById(R.id.receive_error);
        rateText = findViewById(R.id.rate);
        resultText = findViewById(R.id.bottom_text);

        // Listens to the pay field; clearing the receive error first keeps only one field's error
        // on screen at a time.
        amountInput.setOnContentChangeListener(s -> {
            showReceiveError("");
            // content was filled in from a quote, only validate it
            if (presenter.amountFilled) {
                presenter.amountFilled = false;
                // The flag is cleared before this early return, so a later empty edit by the user
                // takes the normal path.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                BigDecimal value = new BigDecimal(s);
                if (value.compareTo(presenter.getAvailable()) > 0) {
                    showAmountError(getResources().getString(R.string.insufficient_balance));
                    presenter.stopQuote();
                    resetEstimate();
                } else if (value.compareTo(presenter.getMaxAmount()) > 0) {
                    showAmountError(String.format(getResources().getString(R.string.maximum), AmountFormatter.formatNumber(presenter.getMaxAmount().toString())) + presenter.fromCurrency);
                    presenter.stopQuote();
                    resetEstimate();
                } else if (value.compareTo(presenter.getMinAmount()) < 0) {
                    showAmountError(String.format(getResources().getString(R.string.minimum), AmountFormatter.formatNumber(presenter.getMinAmount().toString())) + presenter.fromCurrency);
                    presenter.stopQuote();
                    resetEstimate();
                } else {
                    showAmountError("");
                }
                showReceiveError("");
                return;
            }
            // An emptied field is not an error; the presenter drops the amount-based quote
            // instead.
            if (TextUtils.isEmpty(s)) {
                showAmountError("");
                presenter.resetAmountQuote();
                return;
            }

            AmountFormatter.checkInput(amountInput, s);
            // A value starting with a decimal point is left without an error and without a quote
            // request.
            if (TextUtils.isEmpty(s) || s.startsWith(".")) {
                showAmountError("");
                return;
            }
            // The checks run in order balance, maximum, minimum and stop at the first failure, so
            // an amount above both the balance and the maximum shows only the balance error.
            BigDecimal value = new BigDecimal(s);
            // must check input valid
            if (value.compareTo(presenter.getAvailable()) > 0) { // insufficient
                showAmountError(getResources().getString(R.string.insufficient_balance));
                presenter.resetAmountQuote();
                return;
            }
            if (value.compareTo(presenter.getMaxAmount()) > 0) { // larger than max value
                showAmountError(String.format(getResources().getString(R.string.maximum), AmountFormatter.formatNumber(presenter.getMaxAmount().toString())) + presenter.fromCurrency);
                presenter.resetAmountQuote();
                return;
            }
            if (value.compareTo(presenter.getMinAmount()) < 0) {
                showAmountError(String.format(getResources().getString(R.string.minimum), AmountFormatter.formatNumber(presenter.getMinAmount().toString())) + presenter.fromCurrency);
                presenter.resetAmountQuote();
                return;
            }
            showAmountError("");
            // Quoted is cleared before the request; the boolean passed to requestQuote is true
            // when the quote is driven by the pay amount and false when it is driven by the
            // receive amount.
            presenter.quoted = false;
            presenter.requestQuote(true, s);
        });

        // Mirrors the pay field listener for the receive amount, but there is no balance check,
        // only the presenter's receive minimum and maximum.
        receiveInput.setOnContentChangeListener(s -> {
            showAmountError("");
            // content was filled in from a quote, only validate it
            if (presenter.receiveFilled) {
                presenter.receiveFilled = false;
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                BigDecimal value = new BigDecimal(s);
                // Maximum is checked before minimum, so at most one receive error is shown.
                if (value.compareTo(presenter.getMaxReceive()) > 0) {
                    showReceiveError(String.format(getResources().getString(R.string.maximum), AmountFormatter.formatNumber(presenter.getMaxReceive().toString())) + presenter.toCurrency);
                    presenter.stopQuote();
                    resetEstimate();
                } else if (value.compareTo(presenter.getMinReceive()) < 0) {
                    showReceiveError(String.format(getResources().getString(R.string.minimum), AmountFormatter.formatNumber(presenter.getMinReceive().toString())) + presenter.toCurrency);
                    presenter.stopQuote();
                    resetEstimate();
                } else {
                    showReceiveError("");
                }
                showAmountError("");
                return;
            }
            if (TextUtils.isEmpty(s)) {
                showReceiveError("");
                presenter.resetReceiveQuote();
                return;
            }

            AmountFormatter.checkInput(receiveInput, s);
            if (TextUtils.isEmpty(s) || s.startsWith(".")) {
                showReceiveError("");
                return;
            }
            BigDecimal value = new BigDecimal(s);
            // must check input valid
            if (value.compareTo(presenter.getMaxReceive()) > 0) { // larger than max value
                showReceiveError(String.format(getResources().getString(R.string.maximum), AmountFormatter.formatNumber(presenter.getMaxReceive().toString())) + presenter.toCurrency);
                presenter.resetReceiveQuote();
                return;
            }
            if (value.compareTo(presenter.getMinReceive()) < 0) {
                showReceiveError(String.format(getResources().getString(R.string.minimum), AmountFormatter.formatNumber(presenter.getMinReceive().toString())) + presenter.toCurrency);
                presenter.resetReceiveQuote();
                return;
            }
            showReceiveError("");
            presenter.quoted = false;
            presenter.requestQuote(false, s);
        });

        // fills in the smaller of the available balance and the maximum amount
        findViewById(R.id.max_text).setOnClickListener(view -> {
            // With no asset loaded yet the field is cleared rather than filled.
            AssetsItemBean asset = presenter.currentAsset;
            String content;
            if (asset == null) {
                content = "";
            } else {
                BigDecimal balance = new BigDecimal(asset.getAvailable_balance());
                BigDecimal max = presenter.getMaxAmount();
                // For example, a balance of 5 and a maximum of 3 fills in 3, while a balance of 2
                // fills in 2.
                content = balance.compareTo(max) > 0 ? max.toString() : balance.toString();
            }
            amountInput.setContent(content);
        });
        // Swaps the exchange direction; the pay field is cleared first so an old amount is not
        // checked against the new currency's limits.
        findViewById(R.id.switch_button).setOnClickListener(view -> {
            presenter.loadAssets();
            amountInput.setContent("");
            if (presenter.symbol != null) {
                presenter.stopQuote();
                // With base B and quote Q, paying in Q switches to paying in B and receiving Q; in
                // every other case it switches to paying in Q and receiving B.
                if (presenter.fromCurrency.equals(presenter.symbol.getQuote_currency())) {
                    presenter.fromCurrency = presenter.symbol.getBase_currency();
                    presenter.toCurrency = presenter.symbol.getQuote_currency();
                } else {
                    presenter.fromCurrency = presenter.symbol.getQuote_currency();
                    presenter.toCurrency = presenter.symbol.getBase_currency();
                }
                presenter.view.showCurrencyPair(presenter.fromCurrency, presenter.toCurrency);
                presenter.view.showReceiveEstimate("", "");
                // The old quote belonged to the other direction, so it is dropped, which also
                // keeps the exchange button from submitting it.
                presenter.quote = null;
                presenter.updateHints();
                // When the asset list is already loaded the balance of the new pay currency is
                // shown at once; otherwise assets are requested again.
                if (presenter.assetsList != null) {
                    presenter.view.showBalance(presenter.findAsset(presenter.fromCurrency));
                } else {
                    presenter.loadAssets();
                }
            }
        });
        // Submits an order only when both fields have content and both a quote and a symbol are
        // present; any other case does nothing.
        findViewById(R.id.exchange_button).setOnClickListener(view -> {
            if (TextUtils.isEmpty(amountInput.getContent())) {
                return;
            }
            if (TextUtils.isEmpty(receiveInput.getContent())) {
                return;
            }
            if (presenter.quote == null || presenter.symbol == null) {
                return;
            }
            presenter.view.showLoading();
            ExchangeCreateOrderRequestBean bean = new ExchangeCreateOrderRequestBean();
            // The business order id combines the user id with the current time in milliseconds.
            bean.setBusiness_order_id(UserManager.getInstance().getUserId() + System.currentTimeMillis());
            // Amount, pair and price id all come from the quote object, not from the text fields.
            bean.setAmount(presenter.quote.getQty_base());
            bean.setPair(presenter.quote.getPair());
            bean.setPrice_id(presenter.quote.getPrice_id());
            // Side is "0" when paying in the quote currency and "1" when paying in the base
            // currency, matching the two branches of the switch button.
            if (presenter.fromCurrency.equals(presenter.symbol.getQuote_currency())) {
                bean.setSide("0");
            } else {
                bean.setSide("1");
            }
            // The result is handled asynchronously by CreateOrderCallback, which gets the
            // presenter.
            ApiClient.retrofit.create(ApiService.class)
                    .createCoinOrder(DateUtils.buildUrl("trader/v2/orders/coin/create"), bean)
                    .enqueue(new CreateOrderCallback(presenter));
        });
    }

    @Override
    public void loadData() {
        // The presenter is created here, so initViews must not read it directly, only through
        // listeners.
        presenter = new ExchangePresenter(context, this);
        presenter.loadAssets();
        // Loading is shown while the symbol list request runs; SymbolsCallback receives the
        // presenter to handle the result.
        presenter.view.showLoading();
        ApiClient.retrofit.create(ApiService.class)
                .getSymbols(DateUtils.buildUrl("trader/v2/mark/symbols")).enqueue(new SymbolsCallback(presenter));
    }

    @Override
    public void onDestroy() {
        // The presenter was given this activity as its view, so its quoting is stopped before the
        // activity is destroyed.
        if (presenter != null) {
            presenter.stopQuote();
        }
        super.onDestroy();
    }


    @Override
    public void showBalance(AssetsItemBean assetsItemBean) {
        // The balance is formatted first and then the currency code is appended to it.
        balanceText.setText(AmountFormatter.appendCurrency(AmountFormatter.formatBalance(assetsItemBean.getAvailable_balance()), assetsItemBean.getCurrency()));
    }

    @Override
    public void showCurrencyPair(String fromCurrency, String toCurrency) {
        fromCurrencyText.setText(fromCurrency);
        toCurrencyText.setText(toCurrency);
        // Input precision follows the presenter's current precision, so it changes whenever the
        // pair is shown again, such as after a switch.
        amountInput.setPrecision(presenter.getPrecision());
    }

    @Override
    public String getAmount() {
        return amountInput.getContent();
    }

    @Override
    public String getReceiveAmount() {
        return receiveInput.getContent();
    }

    @Override
    public void setHints(String hint, String receiveHint) {
        amountInput.setHintStr(hint);
        receiveInput.setHintStr(receiveHint);
    }

    public void showAmountError(String error) {
        // An empty error hides the error text and shows the hint layout; a non-empty one does the
        // reverse, so only one of the two is visible.
        if (TextUtils.isEmpty(error)) {
            errorText.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        }
        AmountFormatter.setText(errorText, error);
    }

    /**
     * Unlike the pay error, the receive error has no hint layout to toggle.
     */
    public void showReceiveError(String error) {
        AmountFormatter.setText(receiveErrorText, error);
    }

    @Override
    public void showAmountEstimate(String amount, String rate) {
        // An empty rate is shown as "--"; an empty amount clears the pay field instead of setting
        // empty content.
        if (TextUtils.isEmpty(rate)) {
            rate = "--";
        }
        rateText.setText(rate);
        if (TextUtils.isEmpty(amount)) {
            amountInput.clearContent();
        } else {
            amountInput.setContent(amount);
        }
    }

    @Override
    public void showReceiveEstimate(String amount, String rate) {
        // Same rules as showAmountEstimate, applied to the receive field.
        if (TextUtils.isEmpty(rate)) {
            rate = "--";
        }
        rateText.setText(rate);
        if (TextUtils.isEmpty(amount)) {
            receiveInput.clearContent();
        } else {
            receiveInput.setContent(amount);
        }
    }

    /**
     * Clears the rate and result text only; the input fields keep their content.
     */
    public void resetEstimate() {
        rateText.setText("--");
        resultText.setText("");
    }

    @Override
    public void setResultText(String content) {
        resultText.setText(content);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void showToast(String toast) {
        AppUtils.showToast(context, toast);
    }
}
