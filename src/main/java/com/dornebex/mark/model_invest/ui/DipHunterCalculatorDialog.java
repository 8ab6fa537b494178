/*
 * Bottom sheet calculator: the user types an amount on a custom keyboard and moves a slider across
 * a price range around the product's striking price, and the sheet shows the buy price and the
 * estimated amount received. A PurchaseCalculator built with this dialog as its ProductCallback
 * holds the product, quantity, bounds, precision and category, and every handler reads from it.
 * onProductSelected sets the range and ruler labels, and onRefresh switches from the input panel
 * to the results panel. The keyboard's done key sends the typed amount to the calculator, and
 * onAmountChanged rewrites the input to fit the calculator's precision. The buy button passes the
 * input text to an OnBuyListener.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;

import java.math.BigDecimal;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.invest.purchase.PurchaseCalculator;
import app.invest.view.ProductCallback;
import app.navigation.AppRouter;
import check.ParamChecks;

public class DipHunterCalculatorDialog extends BaseBottomDialog implements ProductCallback {

    public ImageView backButton;
    public LinearLayout beforeCalculateLayout;
    public MarkEditText amountInput;
    public LinearLayout calculateResultLayout;
    public SeekBar dipSeekBar;
    public TextView rulerLeft;
    public TextView rulerLeftMiddle;
    public TextView rulerMiddle;
    public TextView rulerRightMiddle;
    public TextView rulerRight;
    public TextView receiveAmountView;
    public TextView purchasePriceView;
    public TextView strikingPriceView;
    public MarkKeyboard keyboard;
    public TextView buyButton;
    /**
     * Created in showCalculator or initView, whichever runs first, and then shared by every
     * handler.
     */
    public PurchaseCalculator calculator;
    public OnBuyListener listener;
    public LinearLayout currencyLayout;
    public ImageView currencyIcon;
    public TextView currencyText;
    public ImageView currencySwitchIcon;

    /**
     * Payment currency shown in the currency row; it is changed only through applyCurrency.
     */
    public String currency = "";

    /**
     * Product and quantity go into the calculator before the dialog is shown, because initData
     * reads both from it.
     */
    public void showCalculator(FragmentManager fragmentManager, int sliderValue, ProductItemBean product) {
        if (calculator == null){
            calculator = new PurchaseCalculator(this);
        }
        calculator.setProduct(product);
        calculator.setQuantity(sliderValue);

        ParamChecks.checkNotNull("");

        super.showDialog(fragmentManager, null, "DipHunterCalculatorDialog");
    }

    public void setOnBuyListener(OnBuyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_dip_hunter_calculator;
    }

    @Override
    public void initView(View view) {
        if (calculator == null){
            calculator = new PurchaseCalculator(this);
        }

        backButton = view.findViewById(R.id.iv_bottom_dialog_left);
        view.findViewById(R.id.ll_bottom_dialog_close)
              .setOnClickListener(v -> onCloseClicked(v));
        beforeCalculateLayout = view.findViewById(R.id.ll_before_calculate);
        amountInput = view.findViewById(R.id.met_calculator_amount);
        // The system soft keyboard is suppressed because the in-dialog MarkKeyboard edits the
        // field instead.
        amountInput.setShowSoftInputOnFocus(false);
        calculateResultLayout = view.findViewById(R.id.ll_calculate_result);
        dipSeekBar = view.findViewById(R.id.seek_calculate_dip_hunter);
        rulerLeft = view.findViewById(R.id.tv_calculate_dip_hunter_ruler_left);
        rulerLeftMiddle = view.findViewById(R.id.tv_calculate_dip_hunter_ruler_left2);
        rulerMiddle = view.findViewById(R.id.tv_calculate_dip_hunter_ruler_middle);
        rulerRightMiddle = view.findViewById(R.id.tv_calculate_dip_hunter_ruler_right2);
        rulerRight = view.findViewById(R.id.tv_calculate_dip_hunter_ruler_right);
        receiveAmountView = view.findViewById(R.id.tv_calculate_dip_hunter_get);
        purchasePriceView = view.findViewById(R.id.tv_calculate_dip_hunter_purchase_price);
        strikingPriceView = view.findViewById(R.id.tv_calculate_dip_hunter_lined_price);
        keyboard = view.findViewById(R.id.keyboard_calculate);
        currencyIcon = view.findViewById(R.id.ivCurrency);
        currencyText = view.findViewById(R.id.tvCurrency);
        currencySwitchIcon = view.findViewById(R.id.ivCurrencySwitch);
        currencyLayout = view.findViewById(R.id.llCurrency);
        currencyLayout.setOnClickListener(v -> onCurrencyClicked(v));
        // Binds the custom keyboard to the inner EditText, so its keys edit the amount directly.
        keyboard.setEditText(amountInput.getEditText());
        buyButton = view.findViewById(R.id.tv_calculate_dip_hunter_buy);
        backButton.setOnClickListener(v -> onBackClicked(v));
        keyboard.setDoneClickListener(new MarkKeyboard.DoneClickListener() {
            @Override
            public void done() {
                String editValue = amountInput.getContent();
                // A sufficient amount goes to the calculator. Otherwise a minimum-amount toast
                // appears only for non-empty input in categories 2 and 3; every other case stays
                // silent.
                if (calculator.isAmountSufficient(editValue)) {
                    calculator.updateAmount(editValue);
                } else if (!TextUtils.isEmpty(editValue) && (calculator.getCategoryNum().equals(("3")) || calculator.getCategoryNum().equals(("2")))) {
                    ProductItemBean product = calculator.getProduct();
                    String currency = product.isSupportUsdc() && product.isSupportUsdt() ? ""
                          : product.isSupportUsdc() ? "" : "";
                    ToastUtil.showToast(Applanga.d(getResources(), R.string.minimum_key) + " " + AmountFormat.stripTrailingZeros(calculator.getPayableText()) + currency);
                }
            }

            @Override
            public void dismiss() {

            }
        });

        amountInput.setOnContentChangeListener(content -> onAmountChanged(content));

        dipSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider moves are ignored while the calculator's upper bound is 0.
                if (calculator.getUpperBound() == 0) {
                    return;
                }
                updateResults(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        buyButton.setOnClickListener(v -> onBuyClicked(v));
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        amountInput.requestToFocus();
        updateBuyButtonText(calculator.getQuantity());

        ProductItemBean product = calculator.getProduct();
        // Switching currency is enabled only when the product supports both currencies; otherwise
        // the row is disabled and its switch arrow is hidden.
        if (product.isSupportUsdt() && product.isSupportUsdc()){
            currencyLayout.setEnabled(true);
            currencySwitchIcon.setVisibility(View.VISIBLE);
        } else {
            currencyLayout.setEnabled(false);
            currencySwitchIcon.setVisibility(View.GONE);
        }
        if (product.isSupportUsdc()){
            currency = "";
        } else {
            currency = "";
        }
        applyCurrency(currency);

        // The cancel settings and the hint both sit behind the getDialog null check, so the hint
        // is not set when no dialog exists.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
            updateAmountHint();
        }
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCurrencyClicked(View view) {
        // The chooser receives the current currency and sends the pick back through applyCurrency.
        new DualBuyWithCurrencyDialog().showDialog(getChildFragmentManager(), currency, currency1 -> applyCurrency(currency1));
    }

    public final void applyCurrency(String currency) {
        this.currency = currency;
        Applanga.r(currencyText,currency);
        if (currency.equals("")) {
            currencyIcon.setImageResource(R.drawable.ic_usdc);
        } else {
            currencyIcon.setImageResource(R.drawable.ic_usdt);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public final void onAmountChanged(String content) {
        int precision = calculator.getPrecision();
        String decimalSeparator = NumberParser.decimalSeparator();
        // With precision 0, any separator cuts the text there: "12.5" becomes "12" and ".5"
        // becomes empty. A single leading zero is also dropped, so "05" becomes "5". The separator
        // comes from NumberParser, so it may be a comma.
        if (precision == 0) {
            // No decimal places allowed
            if (content.contains(decimalSeparator)) {
                String newContent = "";
                if (!content.startsWith(decimalSeparator)) {
                    String[] contents = TextFormat.splitByDelimiter(content, decimalSeparator);
                    newContent = contents[0];
                }
                amountInput.setContent(newContent);
            } else if (content.startsWith("0") && content.length() > 1) {
                String newContent = content.substring(1);
                amountInput.setContent(newContent);
            }
        } else {
            // Decimal places limited to the precision
            if (content.startsWith(decimalSeparator)) {
                // A leading separator gets a zero in front, so ".5" becomes "0.5".
                String newContent = "0" + content;
                amountInput.setContent(newContent);
            } else if (!content.contains(decimalSeparator) && content.startsWith("0") && content.length() > 1) {
                // For whole numbers with a leading zero, an all-zero value such as "000" collapses
                // to "0". Otherwise one zero is removed, so "05" becomes "5" and "005" becomes
                // "05".
                BigDecimal value = DecimalUtils.toBigDecimal(content);
                BigDecimal zero = DecimalUtils.toBigDecimal("0");
                if (value.compareTo(zero) == 0) {
                    content = "0";
                } else if (content.startsWith("0")) {
                    String newContent = content.substring(1);
                    content = newContent;
                }
                amountInput.setContent(content);
            } else if (content.contains(decimalSeparator) && !content.endsWith(decimalSeparator)) {
                // Trims the fraction to precision digits. With precision 2, "1.234" has its
                // separator at index 1, so substring(0, 4) keeps "1.23". Text that ends in the
                // separator is left as typed.
                int index = content.indexOf(decimalSeparator);
                String[] contents = TextFormat.splitByDelimiter(content, decimalSeparator);
                if (contents[1].length() > precision) {
                    String newContent = content.substring(0, index + precision + 1);
                    amountInput.setContent(newContent);
                }
            }
        }
    }

    /**
     * Shows the input panel and hides the results and the back arrow; onRefresh does the reverse.
     */
    public void showBeforeCalculate() {
        beforeCalculateLayout.setVisibility(View.VISIBLE);
        calculateResultLayout.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);

    }

    private void onBackClicked(View view) {
        showBeforeCalculate();
    }

    @SuppressLint("")
    public final void updateResults(int sliderValue) {
        // 1. Price
        String currentHunterPrice = Double.toString(
                calculator.getLowerBound() + sliderValue * 2);
        // The provider turns the slider price into the unified buy price, which is shown here and
        // also used for the received-amount estimate below.
        String unionPrice = AppRouter.getProductCategoryProvider()
              .getUnionPrice(calculator.getProduct(), currentHunterPrice);
        Applanga.r(purchasePriceView,
              Applanga.d(getResources(), R.string.buy_price_key)
                    + AmountFormat.formatTwoFixed(unionPrice));

        // 2. Estimated amount
        String getAmount = AppRouter.getProductCategoryProvider()
              .calculateReceiveAmount(amountInput.getContent(), unionPrice);
        Applanga.r(receiveAmountView,
              Applanga.d(getResources(), R.string.get) + " "
                    + AmountFormat.formatFour(getAmount) + "");
    }

    @Override
    public void onPriceUpdated(String price, String settlementPrice) {

    }

    @SuppressLint("")
    @Override
    public void onProductSelected(ProductItemBean product) {
        if (product == null) {
            return;
        }
        String strikingPrice = AmountFormat.formatTwoFixed(product.getStriking_price());
        Applanga.r(strikingPriceView, "$" + strikingPrice);
        // The range runs from 50 below to 150 above the striking price, with ruler marks at the
        // strike, +50 and +100. Example: a strike of 1000 gives 950, 1000, 1050, 1100 and 1150. A
        // null or non-numeric price makes parseDouble throw; that is caught, and the bounds and
        // rulers keep their earlier values.
        try {
            double strikingValue = Double.parseDouble(product.getStriking_price());
            double lowerBound = strikingValue - 50.0;
            double upperBound = 150.0 + strikingValue;
            calculator.setLowerBound(lowerBound);
            calculator.setUpperBound(upperBound);
            Applanga.r(rulerLeft,
                  "$" + AmountFormat.stripTrailingZeros(AmountFormat.formatTwoFixed(Double.toString(
                        lowerBound))));
            Applanga.r(rulerLeftMiddle, "$" + AmountFormat.stripTrailingZeros(
                  AmountFormat.formatTwoFixed(Double.toString(strikingValue))));
            Applanga.r(rulerMiddle,
                  "$" + AmountFormat.stripTrailingZeros(AmountFormat.formatTwoFixed(Double.toString(
                        strikingValue + 50))));
            Applanga.r(rulerRightMiddle,
                  "$" + AmountFormat.stripTrailingZeros(AmountFormat.formatTwoFixed(Double.toString(
                        strikingValue + 100))));
            Applanga.r(rulerRight,
                  "$" + AmountFormat.stripTrailingZeros(AmountFormat.formatTwoFixed(Double.toString(
                        upperBound))));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Switches to the results panel and recomputes for the slider's current position.
        beforeCalculateLayout.setVisibility(View.GONE);
        calculateResultLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        updateResults(dipSeekBar.getProgress());
    }

    public void updateBuyButtonText(int quantity) {
        try {
            // Quantity 1 shows the invest label, and 2 or 3 show the got-it label; any other value
            // keeps the current text. Anything thrown, such as getResources failing while the
            // fragment is detached, is ignored.
            switch (quantity) {
                case 1:
                    Applanga.r(buyButton, Applanga.d(getResources(), R.string.invest_now));
                    break;
                case 2:
                    Applanga.r(buyButton, Applanga.d(getResources(), R.string.got_it));
                    break;
                case 3:
                    Applanga.r(buyButton, Applanga.d(getResources(), R.string.got_it));
                    break;
                default:
                    break;
            }
        } catch (Throwable ignore) {
        }

    }

    /**
     * Builds the hint from the minimum-amount label plus the product's minimum: min_qty for
     * category 1, min_amount for categories 2 and 3, and nothing added for the rest.
     */
    public void updateAmountHint() {
        String hinet = Applanga.d(getResources(), R.string.minimum_amount_key);
        ProductItemBean product = calculator.getProduct();
        if (product == null) {
            return;
        }
        String callback = calculator.getCategoryNum();
        switch (callback) {
            case "1":
                hinet += AmountFormat.trimDecimalZeros(product.getMin_qty()) + "";
                Applanga.r(currencyText,"");
                break;
            case "2":
            case "3":
                hinet += AmountFormat.trimDecimalZeros(product.getMin_amount());
                break;
            default:
                break;
        }
        amountInput.setHintStr(hinet);
    }

    /**
     * Passes the input text to the listener as typed; the dialog itself stays open.
     */
    private void onBuyClicked(View view) {
        if (listener != null) {
            listener.onBuy(amountInput.getContent());
        }
    }

    /**
     * Receives the amount exactly as it appears in the input field.
     */
    public interface OnBuyListener {

        void onBuy(String content);
    }
}
