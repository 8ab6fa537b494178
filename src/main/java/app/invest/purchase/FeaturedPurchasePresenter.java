/*
 * Drives the purchase form for one featured product. It reads the product, loads the remaining
 * quota, coupons and risk text, checks the typed amount and places the order. readArguments must
 * run first: most methods return early or give "" while product is null. getMaxAmount, and so
 * validateInputAmount, also needs remainingQuota from loadRemainingQuota and accountBalance from
 * setAccountBalance. Coupons arrive through loadCouponConditions, then fetchCoupons, which filters
 * them for this product and recomputes the usable amount range in minAmount and maxAmount.
 * isAmountInRange and getSortedCoupons read that range.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_coupons.ExportCouponsApi;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;
import com.dornebex.mark.common.helper.CouponConditionHelper;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.CreateFeaturedOrderResultBean;
import com.dornebex.mark.model_invest.model.FeaturedQuotaLeftBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.coupon.convert.CouponConverter;
import app.invest.InvestApi;
import app.invest.view.FeaturedOrderView;

import retrofit2.Response;

public class FeaturedPurchasePresenter {

    public Context context;
    public FeaturedOrderView view;
    /**
     * Set from the arguments; nearly every getter and request reads it.
     */
    public FeaturedProductBean product;
    /**
     * Null until the first successful coupon fetch; later fetches refill the same list.
     */
    public List<CouponItemBean> coupons;
    /**
     * When set, its record ID is sent with the order and fetchCoupons does not refresh the coupon
     * layout.
     */
    public CouponItemBean selectedCoupon;
    /**
     * Usable amount range over all coupons held, rebuilt by updateUsableRange. A maxAmount of zero
     * means no upper bound, and "" means there are no coupons.
     */
    public String minAmount;
    public String maxAmount;
    /**
     * Remaining quota from the server as a string; null or empty until loadRemainingQuota
     * succeeds, which keeps getMaxAmount returning "".
     */
    public String remainingQuota;
    public boolean isSnowball;
    /**
     * Balance used to cap the purchase; while null, getMaxAmount returns "".
     */
    public String accountBalance;

    public FeaturedPurchasePresenter(Context cx, FeaturedOrderView popupView) {
        context = cx;
        view = popupView;
    }

    public void setAccountBalance(String maxCoinBalance) {
        this.accountBalance = maxCoinBalance;
    }

    public void readArguments(Bundle bundle) {

        if (bundle == null) {
            return;
        }

        // Assumes the argument is present, since isSnowball is read from it right away.
        product = (FeaturedProductBean) bundle.getSerializable("productItemBean");
        isSnowball = product.isSnowball();

        view.paddingProductInfo(product);
    }

    /**
     * Returns true only when the amount is at or below the cap, fits the step rule and is at least
     * the minimum purchase. Every path clears or sets the amount error on the view, and any parse
     * or arithmetic failure is treated as invalid with the error cleared.
     */
    public boolean validateInputAmount() {

        boolean isAvailable = false;

        String inputAmount = view.getInputAmount();

        // Missing product, quota or input clears the error and rejects the amount.
        if (product == null || TextUtils.isEmpty(remainingQuota) || TextUtils.isEmpty(inputAmount)) {
            view.showAmountError("");
            return false;
        }

        try {
            BigDecimal amount = DecimalUtils.toBigDecimal(inputAmount);

            String maxAmount = getMaxAmount();
            BigDecimal max = DecimalUtils.toBigDecimal(maxAmount);

            if (TextUtils.isEmpty(getMaxAmount())) {
                view.showAmountError("");
            } else if (amount.compareTo(max) > 0) {
                // When the amount exceeds the balance the error names the balance; otherwise the cap
                // itself is what stopped the amount.
                if (amount.compareTo(DecimalUtils.toBigDecimal(accountBalance)) > 0) {
                    view.showAmountError(Applanga.d(context.getResources(),R.string.exceed_account_balance_key)
                            + " " + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(accountBalance),getCurrency()));
                } else {
                    view.showAmountError(Applanga.d(context.getResources(),R.string.exceed_maximum_purchase_quota_key)
                            + " " + CurrencyUtil.joinCurrencyLabel(getMaxAmount(),getCurrency()));
                }
            } else if (!isAmountStepValid(inputAmount)) {
                view.showAmountError(Applanga.d(context.getResources(),R.string.illegal_amount_notice));
            } else {
                // The error is cleared even when the amount turns out below the minimum, so a
                // too-small amount only disables the purchase silently.
                view.showAmountError("");
                BigDecimal min = DecimalUtils.toBigDecimal(getMinPurchase());
                isAvailable = (amount.compareTo(min) >= 0);
            }
        } catch (Throwable throwable) {
            view.showAmountError("");
        }

        return isAvailable;
    }

    public void placeOrder(String money) {
        view.showLoading();
        Map<String, Object> params = new HashMap();
        params.put("pid", product.getId());
        params.put("amount", money);
        params.put("pay_currency", product.getCurrency());
        // The coupon ID is sent only when a coupon has been chosen.
        if (selectedCoupon != null) {
            params.put("coupon_id", selectedCoupon.getRecord_id());
        }
        CallbackApiClient.getInstance().createService(InvestApi.class).postFeaturedOrder(UrlBuilder.buildUrl("fairy/v1/star/place"), params)
                .enqueue(new BaseCallback<CreateFeaturedOrderResultBean>() {
                    @Override
                    public void onSuccess(Response<CreateFeaturedOrderResultBean> response) {
                        view.dismissLoading();
                        CreateFeaturedOrderResultBean resultBean = response.body();
                        if (resultBean != null && resultBean.data != null) {
                            view.createOrderSuccess(resultBean.data);
                        }
                    }

                    @Override
                    public void onLogicError(Response<CreateFeaturedOrderResultBean> response) {
                        view.dismissLoading();
                        CreateFeaturedOrderResultBean responseBean = response.body();

                        // With no body there is no code to examine, so nothing beyond dismissing
                        // the loading indicator happens.
                        if (responseBean == null) {
                            return;
                        }

                        int code = responseBean.code;

                        // One business code opens the identity check dialog; three others open the
                        // country restriction dialog with the server's message. Any other code
                        // shows nothing.
                        if (code == 13031118) {
                            view.showKycLimitDialog();
                        } else if (code == 13031119 || code == 13031120 || code == 13031121) {
                            view.showCountryLimitDialog(responseBean.getShowMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });

    }

    /**
     * Fetches the coupon condition map first, then loads coupons with the conditions held under
     * this product type's key. No coupon request is sent when that entry is empty.
     */
    public void loadCouponConditions() {
        if (product == null) {
            return;
        }

        view.showLoading();
        CouponConditionHelper
                .INSTANCE.getConditionMap(new CouponConditionHelper.ConditionListener() {
                    @Override
                    public void onSuccess(@NonNull Map<String, String> map) {
                        view.dismissLoading();

                        String conditions = map.get(CouponConverter.codeToProductType("14"));

                        if (!TextUtils.isEmpty(conditions)) {
                            fetchCoupons(conditions);
                        }
                    }

                    @Override
                    public void onFail(@Nullable String msg) {
                        view.dismissLoading();

                        if (!TextUtils.isEmpty(msg)) {
                            view.showError(msg);
                        }

                    }
                });
    }

    //获取排序优惠券
    public List<CouponItemBean> getSortedCoupons(String amount) {
        // Coupons the amount satisfies come first and the others after them. Within each group,
        // template type "0" is sorted by rate and comes before type "2", which is sorted by fill
        // subs. Coupons of any other template type are left out of the result. Every coupon is
        // unselected, and unusable ones are marked expanded.
        List<CouponItemBean> sortedCoupons = new ArrayList<>();
        List<CouponItemBean> availableList = new ArrayList<>();
        List<CouponItemBean> unavailableList = new ArrayList<>();
        if (coupons != null) {
            for (CouponItemBean coupon : coupons) {
                coupon.setSelected(false);
                if (checkCouponAvailable(coupon.getConditions(), coupon.getMax_conditions(), amount)) {
                    coupon.setExpand(false);
                    availableList.add(coupon);
                } else {
                    coupon.setExpand(true);
                    unavailableList.add(coupon);
                }
            }
        }
        if (coupons != null) {
            List<CouponItemBean> aRateAvailableList = new ArrayList<>();
            List<CouponItemBean> aFillSubsAvailableList = new ArrayList<>();
            for (CouponItemBean coupon : availableList) {
                if (coupon.getTemplate_type().equals("0")) {
                    aRateAvailableList.add(coupon);
                } else if (coupon.getTemplate_type().equals("2")) {
                    aFillSubsAvailableList.add(coupon);
                }
            }
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(aRateAvailableList);
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(aFillSubsAvailableList);
            sortedCoupons.addAll(aRateAvailableList);
            sortedCoupons.addAll(aFillSubsAvailableList);

            List<CouponItemBean> aRateUnavailableList = new ArrayList<>();
            List<CouponItemBean> aFillSubsUnavailableList = new ArrayList<>();
            for (CouponItemBean coupon : unavailableList) {
                if (coupon.getTemplate_type().equals("0")) {
                    aRateUnavailableList.add(coupon);
                } else if (coupon.getTemplate_type().equals("2")) {
                    aFillSubsUnavailableList.add(coupon);
                }
            }
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(aRateUnavailableList);
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(aFillSubsUnavailableList);
            sortedCoupons.addAll(aRateUnavailableList);
            sortedCoupons.addAll(aFillSubsUnavailableList);
        } else {
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(availableList);
            CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(unavailableList);

            sortedCoupons.addAll(availableList);
            sortedCoupons.addAll(unavailableList);
        }
        return sortedCoupons;
    }

    public final void fetchCoupons(String condition) {
        view.showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        // Requests one page of up to 100 coupons from offset 0, with template and promotion data
        // included.
        paramsMap.put("user_id", UserPrefs.getUserId());
        paramsMap.put("type", 1);
        paramsMap.put("conditions", condition);
        paramsMap.put("with_template", true);
        paramsMap.put("with_promotion", true);
        paramsMap.put("limit", "100");
        paramsMap.put("offset", "0");
        CallbackApiClient.getInstance().createService(ExportCouponsApi.class).getNewCoupons(UrlBuilder.buildUrl("coupon/api/v3/coupon/list"), paramsMap)
                .enqueue(new BaseCallback<CouponDataBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<CouponDataBean> response) {
                        view.dismissLoading();
                        CouponDataBean beans = response.body();

                        if (beans == null || beans.getData() == null) {
                            return;
                        }
                        // The old list is cleared only after a usable body arrives, so a failed
                        // request keeps the earlier coupons.
                        if (coupons == null) {
                            coupons = new ArrayList<>();
                        } else {
                            coupons.clear();
                        }
                        List<CouponItemBean> result = CouponConverter.buildCouponItems(beans.getData(), null, ResourceUtil.getString(R.string.coupon_member_name));
                        for (CouponItemBean item : result) {
                            // A coupon is kept only when it fits the product tag and the product's
                            // days do not exceed the coupon's expiry days. For example, a 30-day
                            // product keeps a coupon expiring in 30 or more days and drops one
                            // expiring in 7.
                            boolean shouldShow = item.isFeaturedTagFixed(product.getProduct_tag())
                                    && DecimalUtils.compare(product.getDays(), item.getExpiry_day()) <= 0;
                            if (shouldShow) {
                                coupons.add(item);
                            }
                        }

                        // The usable range must be rebuilt after each refill because
                        // isAmountInRange reads minAmount and maxAmount.
                        updateUsableRange();

                        if (selectedCoupon==null){
                            view.updateCouponsLayout(view.getInputAmount());
                        }
                    }
                });
    }

    public int getCouponCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public final boolean checkCouponAvailable(CouponConditionBean conditionBean, CouponConditionBean maxConditionBean, String money) {
        // An empty amount is checked as "0".
        String compareAmount = TextUtils.isEmpty(money) ? "0" : money;
        // A coupon without conditions accepts any amount.
        if (conditionBean == null) {
            return true;
        }
        return conditionBean.checkCouponAvailableByPayCurrency(compareAmount, getCurrency(), maxConditionBean);
    }

    /**
     * No chosen coupon means nothing restricts the amount. With a coupon, the amount must meet its
     * conditions in this product's currency, and that currency must be supported by the coupon.
     */
    public boolean isCouponAvailable(String money) {
        if (selectedCoupon == null) {
            return true;
        }
        if (TextUtils.isEmpty(money)) {
            return false;
        }
        CouponConditionBean conditionBean = selectedCoupon.getConditions();
        if (conditionBean == null) {
            return true;
        }
        if (conditionBean.checkCouponAvailableByPayCurrency(money, getCurrency(), selectedCoupon.getMax_conditions())) {
            return conditionBean.isSupportCurrency(getCurrency());
        }
        return false;
    }

    public String getCurrency() {
        return product == null ? "" : product.getCurrency();
    }

    /**
     * Returns false while no coupons are held. For example, with min "10" and max "500", an amount
     * of "600" fails, but with max "0" any amount of at least 10 passes.
     */
    public boolean isAmountInRange(String money) {
        int couponCount = getCouponCount();
        if (couponCount == 0) {
            return false;
        }
        BigDecimal maxBigDecimal = DecimalUtils.toBigDecimal(money);
        BigDecimal min = DecimalUtils.toBigDecimal(minAmount);
        BigDecimal max = DecimalUtils.toBigDecimal(maxAmount);
        if (DecimalUtils.isZero(maxAmount)) {
            return maxBigDecimal.compareTo(min) >= 0;
        }
        return maxBigDecimal.compareTo(min) >= 0 && maxBigDecimal.compareTo(max) <= 0;
    }

    /**
     * Builds the widest usable range across coupons: the smallest minimum and the largest maximum,
     * where a zero maximum means no limit and stays zero once reached. For example, coupons
     * (10,100), (5,0) and (20,200) give min "5" then max "0": the second coupon sets max to "0"
     * and the third is skipped by the zero check. A minimum of zero is likewise kept, since later
     * minimums are then not compared.
     */
    public final void updateUsableRange() {
        if (coupons == null) {
            minAmount = "";
            maxAmount = "";
            return;
        }
        // Both bounds restart empty so the first coupon's values are taken as they are.
        minAmount = "";
        maxAmount = "";
        for (CouponItemBean coupon : coupons) {
            String thisMinAmount = coupon.getMinCanUsedAmount(getCurrency(),"14");
            String thisMaxAmount = coupon.getMaxCanUsedAmount(getCurrency(),"14");
            if (TextUtils.isEmpty(minAmount)) {
                minAmount = thisMinAmount;
            }
            if (TextUtils.isEmpty(maxAmount)) {
                maxAmount = thisMaxAmount;
            }
            if (!DecimalUtils.isZero(minAmount)) {
                BigDecimal thisMin = DecimalUtils.toBigDecimal(thisMinAmount);
                BigDecimal min = DecimalUtils.toBigDecimal(minAmount);
                if (thisMin.compareTo(min) < 0) {
                    minAmount = thisMinAmount;
                }
            }
            if (DecimalUtils.isZero(maxAmount)) {
                //之前的优惠券上限是0，说明不限上限，那么就不需要比较了，可以“短路”继续
                continue;
            }

            BigDecimal thisMax = DecimalUtils.toBigDecimal(thisMaxAmount);
            BigDecimal max = DecimalUtils.toBigDecimal(maxAmount);
            if (maxAmount.equals("0")) {
                //之前的优惠券上限是0，说明不限上限，那么就不需要比较了，可以“短路”了
                break;
            }

            if (DecimalUtils.isZero(thisMaxAmount)) {
                //本次为0，与之前的比最大值为则按0算
                maxAmount = "0";
                continue;
            }

            if (thisMax.compareTo(max) > 0) {
                maxAmount = thisMaxAmount;
            }
        }
    }

    public int getPrecision() {
        if (product == null) {
            return 0;
        }
        // The count of decimal places comes from the product category provider, based on the
        // minimum purchase and step.
        return AppRouter.getProductCategoryProvider()
                .getStepCount(product.getMin_purchase(), product.getStep());
    }

    public String getAgreement() {
        return product == null ? "" : product.getAgreement();
    }

    public String getMinPurchase() {
        return product == null ? "" : product.getMin_purchase();
    }

    /**
     * Returns the largest amount that can be bought: the product maximum, capped by the remaining
     * quota and the balance, then rounded down onto the min + k × step grid. A zero product
     * maximum is replaced by a fixed large cap. For example, with quota 500, balance 323, min 10
     * and step 5, the cap is 323: (323 − 10) / 5 = 62 after rounding down, and 62 × 5 + 10 = 320.
     * It returns "0" when the cap is below min, as with a cap of 8 and min 10.
     */
    public String getMaxAmount() {
        if (accountBalance == null || TextUtils.isEmpty(remainingQuota) || product == null) {
            return "";
        }
        String tempMax = product.getMax_purchase();
        BigDecimal max = DecimalUtils.toBigDecimal(DecimalUtils.isZero(tempMax) ? "9999999999" : tempMax);
        BigDecimal free = DecimalUtils.toBigDecimal(remainingQuota);
        BigDecimal balance = DecimalUtils.toBigDecimal(accountBalance);
        BigDecimal min = DecimalUtils.toBigDecimal(getMinPurchase());
        BigDecimal step = DecimalUtils.toBigDecimal(product.getStep());
        max = max.compareTo(free) > 0 ? free : max;
        max = max.compareTo(balance) > 0 ? balance : max;

        BigDecimal minorBigDecimal = DecimalUtils.toBigDecimal("0");

        // The integer quotient tells whether the cap holds at least one minimum purchase.
        if (max.divide(min, 0, RoundingMode.DOWN).compareTo(minorBigDecimal) > 0) {
            BigDecimal lastBigDecimal = max.subtract(min).divide(step, 0, RoundingMode.DOWN).multiply(step).add(min);
            return AmountFormat.stripTrailingZeros(lastBigDecimal.toPlainString());
        } else {
            return "0";
        }
    }

    public void loadRemainingQuota() {
        if (product == null) {
            return;
        }

        view.showLoading();

        String url = UrlBuilder.buildUrl("fairy/v1/star/guest/anon/product/{product_id}/remaining");
        // The product ID is put into the path placeholder.
        url = url.replace("{product_id}", product.getId());
        CallbackApiClient.getInstance().createService(InvestApi.class).getFeaturedQuotaLeftInfo(url)
                .enqueue(new BaseCallback<FeaturedQuotaLeftBean>() {
                    @Override
                    public void onSuccess(Response<FeaturedQuotaLeftBean> response) {
                        view.dismissLoading();
                        FeaturedQuotaLeftBean quotaLeftBean = response.body();

                        // An empty quota in the response leaves the previous value in place.
                        if (quotaLeftBean == null || TextUtils.isEmpty(quotaLeftBean.data)) {
                            return;
                        }

                        remainingQuota = quotaLeftBean.data;
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * The flag is passed through unchanged to the dialog; an empty agreement text opens no dialog.
     */
    public void loadRiskReminder(boolean show) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("category", AppRouter.getProductCategoryProvider().getCategoryCode("14"));
        CallbackApiClient.getInstance().createService(InvestApi.class).getStringConfig(UrlBuilder.buildUrl("app/v1/guest/anon/agreement"), params)
                .enqueue(new BaseCallback<BaseModel<String>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        view.dismissLoading();
                        if (response != null && response.body() != null) {
                            String content = response.body().data;
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }
                            view.showRiskReminderDialog(content, show);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * Formats both profit bounds as signed percentages and joins them with "~". If only one is
     * present it is returned alone, and if neither is present the result is "".
     */
    public String getProfitRange() {
        if (product == null){
            return "";
        }
        String minProfit = product.getMin_profit();
        String maxProfit = product.getMax_profit();

        if (!TextUtils.isEmpty(minProfit)) {
            minProfit = TextFormat.toPercentWithSign(minProfit);
        }
        if (!TextUtils.isEmpty(maxProfit)) {
            maxProfit = TextFormat.toPercentWithSign(maxProfit);
        }

        String profitRange;
        if (!TextUtils.isEmpty(minProfit)) {
            if (!TextUtils.isEmpty(maxProfit)) {
                profitRange = minProfit + "~" + maxProfit;
            } else {
                profitRange = minProfit;
            }
        } else {
            if (!TextUtils.isEmpty(maxProfit)) {
                profitRange = maxProfit;
            } else {
                return "";
            }
        }

        return profitRange;
    }

    public String getRemainingQuota() {
        return remainingQuota;
    }

    /**
     * 填写的金额是否是递增步长的倍数
     */
    public final boolean isAmountStepValid(String money) {
        if (product == null) {
            return false;
        }

        String min = getMinPurchase();
        // Trailing zeros are stripped from the minimum and step before the check, so a value like
        // "0.10" is compared as "0.1".
        return DecimalUtils.isMultipleOf(money, AmountFormat.stripTrailingZeros(min), AmountFormat.stripTrailingZeros(product.getStep()));
    }
}
