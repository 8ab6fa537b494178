/*
 * Backs a redeem screen for one fixed-income order by checking a typed amount against an allowed
 * range, asking the server for the expected profit, and submitting the redemption.
 * setOrderAndProduct must run first: it stores the order and product and derives the range. The
 * minimum comes from the product's minimum purchase amount and the maximum from the order amount,
 * both at eight decimals. Typed amounts are converted with DecimalUtils.scaleUpPlain into a
 * whole-number principal before being sent. Each new trial request cancels the one still pending.
 */
package app.calbetia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean;
import com.dornebex.mark.model_calbetia.model.FixedProductBean;
import com.dornebex.mark.model_calbetia.model.FixedRedeemExpectPaybackBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.UrlBuilder;
import app.calbetia.api.CalbeTiaApi;
import app.fixedorder.util.DecimalFormatUtil;
import app.calbetia.view.RedeemView;

import retrofit2.Call;
import retrofit2.Response;

public class RedeemPresenter {


    private final RedeemView view;
    private FixedOrderDetailBean order;
    private FixedProductBean product;

    /**
     * Held so the next loadExpectPayback can cancel a trial request that has not finished.
     */
    private Call<BaseModel<FixedRedeemExpectPaybackBean>> trialCall;

    private final Context context;

    /**
     * Both stay null until setOrderAndProduct. validateAmount and getAmountRangeText then treat
     * the range as absent.
     */
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    /**
     * Epoch milliseconds of the last accepted submit. It starts at 0, so the first submit always
     * passes the one-second check.
     */
    private long lastRequestTime;

    public RedeemPresenter(Context context, RedeemView view) {
        this.context = context;
        this.view = view;
    }


    /**
     * Both arguments are required. If either is null, the previous order, product and range stay
     * as they were.
     */
    public void setOrderAndProduct(FixedOrderDetailBean order, FixedProductBean product) {
        if (order == null || product == null) {
            return;
        }
        this.order = order;
        this.product = product;
        maxAmount = DecimalUtils.toBigDecimal(DecimalFormatUtil.formatAmount(order.getAmount(), 8));
        minAmount = DecimalUtils.scaleDownEight(product.getMinimum_of_purchase_amount());

    }

    public FixedProductBean getProduct() {
        return product;
    }

    /**
     * An empty amount clears the dialog fields without a request. Otherwise the order id and
     * scaled principal go to the redeem trial endpoint.
     */
    public void loadExpectPayback(String amount) {
        if (trialCall != null) {
            trialCall.cancel();
        }
        if (TextUtils.isEmpty(amount)) {
            view.showRedeemDialog("", "", "");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order.getId());
        // Long.parseLong throws NumberFormatException if the scaled string is not a whole number
        // within long range.
        map.put("principal", Long.parseLong(DecimalUtils.scaleUpPlain(amount)));

        trialCall = CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .getRedeemTrial(UrlBuilder.build("fixed-income/api/v2/order/redeem/trail"), map);

        trialCall.enqueue(new BaseCallback<BaseModel<FixedRedeemExpectPaybackBean>>() {
            @Override
            public void onSuccess(Response<BaseModel<FixedRedeemExpectPaybackBean>> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                FixedRedeemExpectPaybackBean data = response.body().data;
                if (data == null) {
                    return;
                }
                // The profit is scaled down for display; the third dialog field is always passed
                // empty here.
                view.showRedeemDialog(DecimalUtils.scaleDownFormatted(data.getProfit()), getCurrency(), "");
            }

            @Override
            public void onError(int code, String error) {
                view.showError(error);
                // Clears the dialog fields after showing the message, so a failed trial leaves no
                // stale profit.
                view.showRedeemDialog("", "", "");

            }
        });

    }

    public void submitRedeem(String amount) {

        if (TextUtils.isEmpty(amount)) {
            return;
        }
        if (order == null) {
            return;
        }

        // ignore repeated submits within one second
        if (System.currentTimeMillis() - lastRequestTime < 1000) {
            return;
        }
        // The timestamp is taken before the request, so the window counts from the tap, not the
        // response. For example, taps at 0 ms and 600 ms send one request, and a tap at 1000 ms
        // sends another.
        lastRequestTime = System.currentTimeMillis();
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order.getId());
        map.put("principal", Long.parseLong(DecimalUtils.scaleUpPlain(amount)));

        CallbackApiClient.getInstance()
                .createService(CalbeTiaApi.class)
                .redeem(UrlBuilder.build("fixed-income/api/v2/order/redeem"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.hideRedeemDialog();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.dismissLoading();
                        view.showError(error);
                    }
                });
    }

    public String getCurrency() {
        if (product == null) {
            return "";
        }
        return product.getCurrency();
    }

    /**
     * When max exceeds min, the text is "min ~ max" without a currency label. When they are equal
     * or max is smaller, only the minimum with its currency label is shown, after the localized
     * min_key prefix.
     */
    public String getAmountRangeText() {


        if (maxAmount == null || minAmount == null) {
            return "";
        }
        //multi
        if (maxAmount.compareTo(minAmount) > 0) {
            String max = AmountFormat.formatEight(maxAmount.toPlainString());
            String min = AmountFormat.formatEight(minAmount.toPlainString());
            return min + " ~ " + max;
        }

        //single
        String minAmountShow = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(minAmount.toPlainString()), order.getCurrency());
        return Applanga.d(context.getResources(), R.string.min_key) + minAmountShow;
    }


    /**
     * Returns "0" when no range has been set.
     */
    public String getMaxAmountText() {
        if (maxAmount == null) {
            return "0";
        }
        return maxAmount.toPlainString();
    }

    /**
     * Both bounds are inclusive, so an amount equal to min or max passes. An amount below min or
     * above max sends onRedeemResult(true, notice) with the bound and currency, and returns false.
     * An empty amount or an unset range clears the notice and returns true.
     */
    public boolean validateAmount(String amount) {

        if (!TextUtils.isEmpty(amount) && minAmount != null && maxAmount != null) {
            BigDecimal value = DecimalUtils.toBigDecimal(amount);
            if (value.compareTo(minAmount) < 0) {
                String minAmountStr = AmountFormat.formatEightDigits(minAmount.toPlainString());
                String currency = CurrencyUtil.joinCurrencyLabel(minAmountStr, order.getCurrency());
                view.onRedeemResult(true, String.format(Applanga.d(context.getResources(), R.string.td_redeem_min_amount_notice), currency));

                return false;
            } else if (value.compareTo(maxAmount) > 0) {
                String maxAmountStr = AmountFormat.formatEightDigits(maxAmount.toPlainString());
                String currency = CurrencyUtil.joinCurrencyLabel(maxAmountStr, order.getCurrency());
                view.onRedeemResult(true, String.format(Applanga.d(context.getResources(), R.string.td_redeem_max_amount_notice), currency));
                return false;
            }

            view.onRedeemResult(false, "");
            return true;
        }

        view.onRedeemResult(false, "");
        return true;
    }


}
