/*
 * Drives a currency swap screen: it holds the direction, currencies, product, latest quote and
 * entered amounts, and pushes each result back to the activity given at construction. Products and
 * wallet assets load asynchronously; once products arrive, one is picked by quote currency, which
 * sets the input precision filters and the min~max hints. Each amount edit is priced through a
 * quote request whose reply fills the opposite field only if the typed value still matches. An
 * order submits just that quote's id, and changing a currency or the direction drops the held
 * quote, so an order needs a quote received after the change.
 */
package app.trade.swap;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.api_trade.model.AssetDataBean;
import com.dornebex.mark.model_trade.model.SWAPPriceBean;
import com.dornebex.mark.model_trade.model.SWAPProductBean;
import com.dornebex.mark.model_trade.model.SWAPProtocolBean;
import com.dornebex.mark.model_trade.model.SWAPSubmitResultBean;
import com.dornebex.mark.model_trade.ui.STBTSwapActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.NumberFormatter;
import app.decimal.NumberParser;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import app.trade.api.TradeApi;

import retrofit2.Response;

public class SwapPresenter {

    /**
     * Every callback and state change reports to this activity, so it must stay valid while
     * requests are in flight.
     */
    public final STBTSwapActivity activity;


    /**
     * Distinct quote and base currencies across all products, rebuilt on each product load; which
     * one feeds the pay or receive picker depends on buyMode.
     */
    public final List<CurrencyChooseBean> quoteChoices = new ArrayList<>(2);
    public final List<CurrencyChooseBean> baseChoices = new ArrayList<>(1);
    /**
     * True means the user pays the quote currency and receives the base currency; false reverses
     * both sides, and every limit, precision and request field is chosen from this flag.
     */
    public boolean buyMode = true;
    /**
     * Null until the first product load succeeds; refreshPair uses that null to decide between
     * loading and selecting.
     */
    public List<SWAPProductBean> products;
    public ArrayList<AssetBean> assets;
    public String payCurrency, toCurrency;
    /**
     * The product whose limits and precisions are in force; many methods read it without a null
     * check and so rely on a product load having finished.
     */
    public SWAPProductBean product;
    /**
     * Latest quote from the server; cleared whenever the pair or direction changes, and placeOrder
     * refuses to run while it is null.
     */
    public SWAPPriceBean price;
    /**
     * When true the pay amount is the typed input and the receive amount is derived from the
     * quote; when false it is the other way round, as requestQuote and isAmountInRange show.
     */
    public boolean focusOnTo;
    public SWAPProtocolBean protocol;
    /**
     * Chooses which way the rate is shown, as getRateText and getRateHint describe.
     */
    public boolean basePriceDisplay = true;
    public String payAmount = "", toAmount = "";
    public String payRangeHint = "", toRangeHint = "";
    public String placeholderText = "";
    public String errorText = "";

    public String getPayCurrency() {
        return payCurrency;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getPayRangeHint() {
        return payRangeHint;
    }

    public String getToRangeHint() {
        return toRangeHint;
    }

    /**
     * Buying receives the base currency, so the receive picker offers base choices; selling swaps
     * the two lists.
     */
    public List<CurrencyChooseBean> getToChoices() {
        return buyMode ? baseChoices : quoteChoices;
    }

    public List<CurrencyChooseBean> getPayChoices() {
        return buyMode ? quoteChoices : baseChoices;
    }

    /**
     * Pay limits come from the quote side when buying and from the base side when selling; with no
     * product every limit is zero, which makes any positive amount out of range.
     */
    public BigDecimal getMaxPayAmount() {
        if (product == null) {
            return DecimalUtils.toBigDecimal("0");
        }
        return buyMode
                ? DecimalUtils.toBigDecimal(product.getLimit_condition().getBuy_quote_max())
                : DecimalUtils.toBigDecimal(product.getLimit_condition().getSell_base_max());
    }

    public BigDecimal getMinPayAmount() {
        if (product == null) {
            return DecimalUtils.toBigDecimal("0");
        }
        return buyMode
                ? DecimalUtils.toBigDecimal(product.getLimit_condition().getBuy_quote_min())
                : DecimalUtils.toBigDecimal(product.getLimit_condition().getSell_base_min());
    }

    /**
     * Mirrors the pay limits for the receiving side: base limits when buying, quote limits when
     * selling.
     */
    public BigDecimal getMaxToAmount() {
        if (product == null) {
            return DecimalUtils.toBigDecimal("0");
        }
        return buyMode
                ? DecimalUtils.toBigDecimal(product.getLimit_condition().getBuy_base_max())
                : DecimalUtils.toBigDecimal(product.getLimit_condition().getSell_quote_max());
    }

    public BigDecimal getMinToAmount() {
        if (product == null) {
            return DecimalUtils.toBigDecimal("0");
        }
        return buyMode
                ? DecimalUtils.toBigDecimal(product.getLimit_condition().getBuy_base_min())
                : DecimalUtils.toBigDecimal(product.getLimit_condition().getSell_quote_min());
    }

    public SwapPresenter(STBTSwapActivity activity) {
        this.activity = activity;
    }

    /**
     * showLoading controls the spinner so background refreshes can run silently; the same flag
     * decides whether the callbacks dismiss it.
     */
    public void loadAssets(boolean showLoading) {
        if (showLoading) activity.showLoading();
        Map<String, Object> map = new HashMap<>();
        CallbackApiClient.getInstance().createService(TradeApi.class)
                .fetchAssetData(UrlBuilder.buildUrl("wallet/client/m-assets"), map)
                .enqueue(new BaseCallback<BaseModel<AssetDataBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        activity.showError(msg);
                        if (showLoading) activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<AssetDataBean>> response) {
                        if (showLoading) activity.dismissLoading();
                        BaseModel<AssetDataBean> resp = response.body();
                        if (resp == null || resp.data == null) return;
                        assets = resp.getData().getAssets();
                        // Balance text depends on the product's currencies, so it is only redrawn
                        // once a product is chosen.
                        if (product != null) {
                            activity.updateBalance();
                        }
                    }
                });
    }

    /**
     * Linear search for the first asset whose currency matches exactly; returns null when assets
     * have not loaded, the currency is empty, or nothing matches.
     */
    public AssetBean findAsset(String currency) {
        if (assets == null || TextUtils.isEmpty(currency)) return null;
        for (AssetBean asset : assets) {
            if (asset.getCurrency().equals(currency)) {
                return asset;
            }
        }
        return null;
    }

    /**
     * Missing asset reads as a zero balance, so isBalanceSufficient fails for any positive amount
     * before assets arrive.
     */
    public String getPayBalance() {
        AssetBean asset = findAsset(payCurrency);
        if (asset == null) return "0";
        return DecimalUtils.scaleDownFormatted(asset.getAvbBalance());
    }


    /**
     * Gives the largest amount the user can pay, the smaller of available balance and the
     * product's pay maximum, or an empty string with no matching asset. For example a balance of
     * 120.5 against a maximum of 100 yields 100, while a balance of 80.123456 with a pay precision
     * of 2 is cut to that precision first.
     */
    public String getMaxPayableText() {
        AssetBean asset = findAsset(payCurrency);
        if (asset == null) return "";
        // Precision follows the pay side: quote precision when buying, base precision when
        // selling.
        int pricePrecision = product.getLimit_condition().getQuetePrecision();
        if (!buyMode) pricePrecision = product.getLimit_condition().getBasePrecision();
        BigDecimal balance = DecimalUtils.toBigDecimal(DecimalUtils.scaleDownFormatted(asset.getAvbBalance()));
        BigDecimal maxPay = getMaxPayAmount();
        if (balance.compareTo(maxPay) > 0) {
            return NumberParser.normalizeNumber(AmountFormat.stripTrailingZeros(maxPay.toString()));
        } else {
            return NumberParser.normalizeNumber(AmountFormat.formatDigits(balance.toString(), pricePrecision, 0));
        }
    }

    /**
     * Checks only the side the user typed: with focusOnTo the pay amount against pay limits,
     * otherwise the receive amount against receive limits, both bounds inclusive.
     */
    public boolean isAmountInRange() {
        if (focusOnTo) {
            return DecimalUtils.toBigDecimal(payAmount).compareTo(getMinPayAmount()) >= 0
                    && DecimalUtils.toBigDecimal(payAmount).compareTo(getMaxPayAmount()) <= 0;
        } else {
            return DecimalUtils.toBigDecimal(toAmount).compareTo(getMinToAmount()) >= 0
                    && DecimalUtils.toBigDecimal(toAmount).compareTo(getMaxToAmount()) <= 0;
        }
    }

    public boolean isBalanceSufficient() {
        return DecimalUtils.compare(payAmount, getPayBalance()) <= 0;
    }

    /**
     * The code treats the quote price as quote units per one base unit, and always expresses the
     * rate as one unit of the pay currency, matching getRateHint. Buying with basePriceDisplay, a
     * price of 2.5 gives 1 divided by 2.5 to one decimal place, 0.4 of the receive currency;
     * selling with it off inverts the same way but through divideUp instead of divideDown.
     */
    public String getRateText() {
        String payName = CurrencyUtil.getCurrencyName(payCurrency);
        String toName = CurrencyUtil.getCurrencyName(toCurrency);

        // Without a quote only the currency name is shown, on the same side the priced text would
        // use.
        if (price == null) {
            return basePriceDisplay ? "-- " + toName : "-- " + payName;
        }
        String text;
        if (buyMode) {
            if (basePriceDisplay) {
                text = DecimalUtils.divideDown("1", price.getPrice(), NumberFormatter.countDecimals(price.getPrice()));
            } else {
                text = price.getPrice();
            }
        } else {
            if (basePriceDisplay) {
                text = price.getPrice();
            } else {
                text = DecimalUtils.divideUp("1", price.getPrice(), NumberFormatter.countDecimals(price.getPrice()));
            }
        }
        return text + " " + (basePriceDisplay ? toName : payName);
    }

    /**
     * Left-hand side of the rate line, so together with getRateText it reads as one unit of one
     * currency equals an amount of the other.
     */
    public String getRateHint() {
        String payName = CurrencyUtil.getCurrencyName(payCurrency);
        String toName = CurrencyUtil.getCurrencyName(toCurrency);
        if (price == null) {
            return basePriceDisplay ?
                    "-- " + payName : "-- " + toName;
        }
        return basePriceDisplay ? "1 " + payName : "1 " + toName;
    }

    public boolean isBasePriceDisplay() {
        return basePriceDisplay;
    }

    public void setBasePriceDisplay(boolean basePriceDisplay) {
        this.basePriceDisplay = basePriceDisplay;
    }

    /**
     * Both currency setters reset the whole pair through refreshPair, discarding typed amounts and
     * the held quote.
     */
    public void setPayCurrency(String currency) {
        payCurrency = currency;
        refreshPair();
    }

    public void setToCurrency(String currency) {
        toCurrency = currency;
        refreshPair();
    }

    /**
     * Builds min~max strings for both fields from the limits of the current direction and hands
     * them to the activity; requires product to be set.
     */
    public final void updateLimitHints() {
        if (buyMode) {
            payRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getBuy_quote_min())) +
                            "~" + AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getBuy_quote_max()));
            toRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getBuy_base_min())) +
                            "~" + AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getBuy_base_max()));
        } else {
            payRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getSell_base_min())) +
                            "~" + AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getSell_base_max()));
            toRangeHint =
                    AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getSell_quote_min())) +
                            "~" + AmountFormat.stripTrailingZeros(AmountFormat.formatFourGrouped(product.getLimit_condition().getSell_quote_max()));
        }
        activity.updateHint(payRangeHint, toRangeHint);
    }


    /**
     * Picks the first product whose quote currency equals the quote side of the current direction;
     * only the quote currency is compared, and when nothing matches the previous product stays
     * selected. Requires products to be loaded.
     */
    public final void selectProduct() {
        String targetQuote = buyMode ? payCurrency : toCurrency;
        for (SWAPProductBean item : products) {
            if (item.getQuote_ccy().equals(targetQuote)) {
                product = item;
                break;
            }
        }
        // updateFilter takes the pay precision first and the receive precision second, so the two
        // are swapped when selling.
        if (buyMode) {
            activity.updateFilter(product.getLimit_condition().getQuetePrecision(),
                    product.getLimit_condition().getBasePrecision());
        } else {
            activity.updateFilter(product.getLimit_condition().getBasePrecision(),
                    product.getLimit_condition().getQuetePrecision());
        }
        updateLimitHints();
        activity.leftBalanceNotify();
    }

    /**
     * Price is cleared first so a quote for the old pair can never be submitted by placeOrder.
     */
    public final void refreshPair() {
        price = null;
        // Either path ends in updateBalance once assets exist: directly here, or from loadAssets
        // after it succeeds and a product is set.
        if (assets != null) {
            activity.updateBalance();
        } else {
            loadAssets(true);
        }
        // When products are not loaded yet, loadProducts will call selectProduct itself because
        // payCurrency is already set.
        if (products != null) {
            selectProduct();
        } else {
            loadProducts();
        }
        // Typed amounts belong to the old pair and are blanked along with both error lines.
        activity.updatePayAmount("");
        activity.updateToAmount("");
        activity.paddingCurrency(payCurrency, toCurrency);
        activity.paddingPayError("");
        activity.paddingToError("");
        activity.updateIndexPrice();
    }

    /**
     * Flips direction and swaps the two currencies while keeping the same product, whose quote and
     * base currencies are unchanged; requires product to be set.
     */
    public void toggleDirection() {
        buyMode = !buyMode;
        String oldPay = this.payCurrency;
        String oldTo = this.toCurrency;
        this.payCurrency = oldTo;
        this.toCurrency = oldPay;
        activity.paddingCurrency(oldTo, oldPay);
        updateLimitHints();
        if (buyMode) {
            activity.updateFilter(product.getLimit_condition().getQuetePrecision(),
                    product.getLimit_condition().getBasePrecision());
        } else {
            activity.updateFilter(product.getLimit_condition().getBasePrecision(),
                    product.getLimit_condition().getQuetePrecision());
        }

        // Field contents are read after the swap: with both fields filled the previous focus is
        // kept, with only the pay field filled focus moves to the derived receive side, and
        // otherwise focusOnTo becomes false.
        String pay = activity.getPayContent();
        String to = activity.getToContent();
        boolean focusOnPay = false;
        if (!TextUtils.isEmpty(pay) && !TextUtils.isEmpty(to)) {
            focusOnPay = focusOnTo;
        } else if (!TextUtils.isEmpty(pay)) {
            focusOnPay = true;
        }
        focusOnTo = focusOnPay;
        activity.changeFocus(focusOnPay);
        if (assets != null) {
            activity.updateBalance();
        } else {
            loadAssets(true);
        }
        // Any held quote was priced for the other direction, so it is dropped before the index
        // price refreshes.
        price = null;
        activity.leftBalanceNotify();
        activity.updateIndexPrice();
    }

    /**
     * Shared quote request; the map built by requestQuoteByPay or requestQuoteByTo decides which
     * side is priced.
     */
    public final void requestQuote(Map<String, Object> map) {
        CallbackApiClient.getInstance().createService(TradeApi.class)
                .fetchSwapPrice(UrlBuilder.buildUrl("/fairy/v1/swap/rfq"), map)
                .enqueue(new BaseCallback<BaseModel<SWAPPriceBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        activity.showError(msg);
                        // A failed quote blanks the derived field, which is the receive field when
                        // focusOnTo is set.
                        if (focusOnTo) {
                            activity.updateToAmount("");
                        } else {
                            activity.updatePayAmount("");
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<SWAPPriceBean>> response) {
                        BaseModel<SWAPPriceBean> body = response.body();
                        if (body == null || body.data == null) return;
                        // Price is stored even when the check below rejects the reply, so the
                        // latest quote is held regardless of whether the fields are filled.
                        price = body.data;
                        // When buying, amount is quote and qty is base; when selling, qty is base
                        // and amount is quote. A reply only fills the derived field when the typed
                        // value still equals the value the server echoes, so a late reply for
                        // older input is ignored. For example typing 100 to pay while buying fills
                        // the receive field with qty only if the reply's amount is exactly the
                        // string 100.
                        if (buyMode) {
                            if (focusOnTo) {
                                if (!TextUtils.isEmpty(payAmount) && payAmount.equals(price.getAmount())) {
                                    toAmount = price.getQty();
                                    activity.updateToAmount(price.getQty());
                                    activity.updateToAmountNotice();
                                }
                            } else {
                                if (!TextUtils.isEmpty(toAmount) && toAmount.equals(price.getQty())) {
                                    payAmount = price.getAmount();
                                    activity.updatePayAmount(price.getAmount());
                                    activity.updateBalanceNotice();
                                }
                            }
                        } else {
                            if (focusOnTo) {
                                if (!TextUtils.isEmpty(payAmount) && payAmount.equals(price.getQty())) {
                                    toAmount = price.getAmount();
                                    activity.updateToAmount(price.getAmount());
                                    activity.updateToAmountNotice();
                                }
                            } else {
                                if (!TextUtils.isEmpty(toAmount) && toAmount.equals(price.getAmount())) {
                                    payAmount = price.getQty();
                                    activity.updatePayAmount(price.getQty());
                                    activity.updateBalanceNotice();
                                }
                            }
                        }
                        activity.updateIndexPrice();
                    }
                });
    }

    /**
     * Side 0 is a buy and 1 a sell; the pay amount is sent as amount when buying because the pay
     * side is quote, and as qty when selling because it is base.
     */
    public void requestQuoteByPay() {
        Map<String, Object> map = new ArrayMap<>(4);
        map.put("pid", product.getId());
        if (buyMode) {
            map.put("side", 0);
            map.put("amount", payAmount);
        } else {
            map.put("side", 1);
            map.put("qty", payAmount);
        }
        requestQuote(map);
    }

    /**
     * Receive-side counterpart: the receive amount is base, sent as qty, when buying, and quote,
     * sent as amount, when selling.
     */
    public void requestQuoteByTo() {
        Map<String, Object> map = new ArrayMap<>(4);
        map.put("pid", product.getId());
        if (buyMode) {
            map.put("side", 0);
            map.put("qty", toAmount);
        } else {
            map.put("side", 1);
            map.put("amount", toAmount);
        }
        requestQuote(map);
    }

    public void loadProducts() {
        activity.showLoading();
        CallbackApiClient.getInstance().createService(TradeApi.class)
                .fetchSwapProducts(UrlBuilder.buildUrl("/fairy/v1/swap/products?type=1"))
                .enqueue(new BaseCallback<BaseModel<List<SWAPProductBean>>>() {
                    @Override
                    public void onError(int code, String msg) {
                        activity.showError(msg);
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<SWAPProductBean>>> response) {
                        BaseModel<List<SWAPProductBean>> resp = response.body();
                        activity.dismissLoading();
                        if (resp == null || resp.data == null) return;
                        products = resp.data;
                        Map<String, String> baseMap = new ArrayMap<>(2);
                        Map<String, String> quoteMap = new ArrayMap<>(2);
                        baseChoices.clear();
                        quoteChoices.clear();
                        for (SWAPProductBean item : resp.data) {
                            // Precision is derived from each step's decimal count, for example a
                            // step of 0.01 gives 2, and is stored on the product for later filters
                            // and formatting.
                            item.getLimit_condition().setQuetePrecision(NumberFormatter.countDecimals(item.getLimit_condition().getQuote_step()));
                            item.getLimit_condition().setBasePrecision(NumberFormatter.countDecimals(item.getLimit_condition().getBase_step()));
                            // The maps act as sets so each currency appears once in its choice
                            // list, in the order first seen.
                            if (!baseMap.containsKey(item.getBase_ccy())) {
                                CurrencyChooseBean bean = new CurrencyChooseBean(item.getBase_ccy(),
                                        CurrencyUtil.getCurrencyName(item.getBase_ccy()));
                                baseChoices.add(bean);
                                baseMap.put(item.getBase_ccy(), "");
                            }
                            if (!quoteMap.containsKey(item.getQuote_ccy())) {
                                CurrencyChooseBean bean = new CurrencyChooseBean(item.getQuote_ccy(),
                                        CurrencyUtil.getCurrencyName(item.getQuote_ccy()));
                                quoteChoices.add(bean);
                                quoteMap.put(item.getQuote_ccy(), "");
                            }
                        }
                        // On first load with no currency chosen the first product is used in buy
                        // mode, paying its quote to receive its base; this branch assumes the list
                        // is not empty.
                        if (TextUtils.isEmpty(payCurrency)) {
                            product = resp.data.get(0);
                            payCurrency = product.getQuote_ccy();
                            toCurrency = product.getBase_ccy();
                            activity.paddingCurrency(payCurrency, toCurrency);
                            if (assets != null) {
                                activity.updateBalance();
                            }
                            activity.updateIndexPrice();
                            updateLimitHints();
                            activity.updateFilter(product.getLimit_condition().getQuetePrecision(),
                                    product.getLimit_condition().getBasePrecision());
                            activity.leftBalanceNotify();
                        } else {
                            selectProduct();
                            if (assets != null) {
                                activity.updateBalance();
                            }
                        }
                    }
                });
    }

    /**
     * Orders need a quote, a product, non-zero amounts in both fields and enough balance; failing
     * any check returns silently.
     */
    public void placeOrder() {
        if (price == null || product == null
                || DecimalUtils.isZero(activity.getPayContent())
                || DecimalUtils.isZero(activity.getToContent())) return;
        if (!isBalanceSufficient()) return;
        activity.showFullScreenLoading();
        Map<String, Object> map = new ArrayMap<>(1);
        // Only the quote id is sent, so the order executes at the held quote's terms and not at
        // the typed text.
        map.put("rfq_id", price.getRfq_id());
        CallbackApiClient.getInstance().createService(TradeApi.class)
                .submitSwapOrder(UrlBuilder.buildUrl("/fairy/v1/swap/place"), map)
                .enqueue(new BaseCallback<BaseModel<SWAPSubmitResultBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Result dialog gets -1 with the error message on failure and 1 on
                        // success.
                        activity.showResultDialog(-1, msg);
                        activity.dismissFullScreenLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<SWAPSubmitResultBean>> response) {
                        activity.dismissFullScreenLoading();
                        BaseModel<SWAPSubmitResultBean> resp = response.body();
                        if (resp == null || resp.data == null) return;
                        activity.showResultDialog(1, "");
                    }
                });
    }


    /**
     * Reuses the cached protocol when it belongs to the current product and otherwise fetches it,
     * showing it only after a successful reply.
     */
    public void loadProtocol() {
        if (product == null) return;
        if (protocol != null && protocol.getProduct_id() == product.getId()) {
            activity.showProtocol();
            return;
        }
        activity.showFullScreenLoading();

        Map<String, Integer> map = new ArrayMap<>(1);
        map.put("pid", product.getId());
        CallbackApiClient.getInstance().createService(TradeApi.class)
                .fetchSwapProtocol(UrlBuilder.buildUrl("/fairy/v1/swap/protocol"), map)
                .enqueue(new BaseCallback<BaseModel<SWAPProtocolBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        activity.dismissFullScreenLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<SWAPProtocolBean>> response) {
                        activity.dismissFullScreenLoading();
                        BaseModel<SWAPProtocolBean> resp = response.body();
                        if (resp == null || resp.data == null) return;
                        protocol = resp.data;
                        activity.showProtocol();
                    }
                });
    }
}
