/*
 * Runs the purchase screen's logic. It holds the product, pay currency, balance, remaining quota,
 * coupon list and agreement flag, and pushes every result back to the screen through PurchaseView.
 * The coupon chain runs as fetchCouponConditions, then fetchCoupons, then computeAmountRange, and
 * leaves minAmount and maxAmount for the range checks. The quota, reinvest, agreement,
 * product-list and order requests run asynchronously through BaseCallback and write the shared
 * fields residue, limitAmount, product and quantity in their success handlers. computeMaxPurchase
 * and validateAmount need balance, residue and product set first, and several methods read
 * faceType, which gets its value from restoreState.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;

import app.common.util.CurrencyChecker;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.ExportCouponsApi;
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.common.helper.CouponConditionHelper;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.FinanceBuyResponseBean;
import com.dornebex.mark.model_invest.model.ProductResidueBean;
import com.dornebex.mark.model_invest.model.PurchaseRequestBean;
import com.dornebex.mark.model_invest.model.ReinvestConfigBean;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.coupon.convert.CouponConverter;
import app.core.UserPrefs;
import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.InvestApi;
import app.invest.view.PurchaseView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import wallet.cache.CouponUtils;

import retrofit2.Response;

/**
 * 认购页面逻辑处理器
 * <p>
 * 职责: 配额校验、优惠券筛选与排序、认购下单及相关网络请求
 */
public class PurchaseFlowPresenter {

    /**
     * Used only to resolve localized message strings while validateAmount builds its error text.
     */
    private final Context context;
    /**
     * Receives every UI update, both from the synchronous methods and from the network callbacks.
     */
    private final PurchaseView view;

    /** 产品信息 */
    private ProductItemBean product;
    /** 币种 */
    private String currency;
    /** 余额（字符串精度值） */
    private String balance;
    /** 品种编号 */
    private String categoryNum;
    /** 数量/份额单位 */
    private String unit;
    /** 可用配额 */
    private ProductResidueBean.DataBean residue;
    /** 是否已签署风险协议 */
    private boolean agreed;
    /** 促销码 */
    private String promoCode;
    /** 已选优惠券 */
    private CouponItemBean selectedCoupon;
    /** 最小可购金额 */
    private String minAmount;
    /** 最大可购金额 */
    private String maxAmount;
    /** 可用优惠券列表 */
    private List<CouponItemBean> coupons;
    /** 白名单类型 */
    private String faceType;
    /** 限投金额 */
    private String limitAmount;
    /** 实际认购数量/金额 */
    private String quantity;

    /**
     * Only stores the collaborators; nothing is fetched until the screen calls a fetch method.
     */
    public PurchaseFlowPresenter(Context context, PurchaseView view) {
        this.context = context;
        this.view = view;
    }

    // ========== 会话状态存取 ==========

    /** 从Activity保存状态中恢复 */
    public void restoreState(Bundle state) {
        // A null bundle leaves the other fields untouched, and an empty face type falls back to "0".
        if (state == null) {
            if (TextUtils.isEmpty(this.faceType)) {
                this.faceType = "0";
            }
            return;
        }
        // Only keys present in the bundle override the current values, so a bundle without
        // "face_type" keeps whatever face type was already set.
        if (state.containsKey("face_type")) {
            this.faceType = state.getString("face_type");
        }
        if (state.containsKey("couponList")) {
            // The cast is unchecked; any exception while reading or casting is swallowed and
            // leaves the previous coupon list in place.
            try {
                this.coupons = (List<CouponItemBean>) state.getSerializable("couponList");
            } catch (Exception e) {
                // 反序列化失败时忽略
            }
        }
        // After a restore, an absent or empty face type becomes "0", the value routeProductFetch
        // sends to the regular product list.
        if (TextUtils.isEmpty(this.faceType)) {
            this.faceType = "0";
        }
    }

    /**
     * Refreshes the agreement UI at once; the flag then decides coupon filtering in fetchCoupons,
     * makes validateAmount return true straight away, and gates deleting the used coupon after a
     * successful order.
     */
    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        view.paddingAgreement();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * A null product is ignored and the previous one kept; otherwise categoryNum is overwritten
     * from the product, so an earlier setCategoryNum value is lost.
     */
    public void bindProduct(ProductItemBean product) {
        if (product == null) {
            return;
        }
        // 同步产品状态
        this.product = product;
        this.categoryNum = this.product.getCategory_num();
        // 更新组件
        view.paddingProductInfo(this.product);
    }

    /**
     * Sets the category directly; a later bindProduct overwrites it with the product's own
     * category.
     */
    public void setCategoryNum(String categoryNum) {
        this.categoryNum = categoryNum;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Passing null clears the choice; while a coupon is selected, a finished coupon load no longer
     * calls updateCouponsLayout.
     */
    public void selectCoupon(CouponItemBean item) {
        this.selectedCoupon = item;
        view.updateAfterSelectedCouponChange(item);
    }

    // ========== 优惠券模块 ==========

    /**
     * 过滤不可用优惠券并重新计算金额范围
     */
    private void filterCoupons() {
        // The survivors are collected into a separate list first, because coupons is then cleared
        // and refilled in place, so the same list object stays referenced.
        List<CouponItemBean> available = new ArrayList<>();
        for (CouponItemBean bean : this.coupons) {
            // Template types "3" and "5" are dropped, the same rule fetchCoupons applies when the
            // user has not agreed.
            if (!bean.getTemplate_type().equals("3") && !bean.getTemplate_type().equals("5")) {
                available.add(bean);
            }
        }
        // The loop above has already walked coupons; the only caller, fetchCoupons, calls this
        // only when the list is non-null.
        if (coupons == null) {
            coupons = new ArrayList<>();
        } else {
            coupons.clear();
        }
        coupons.addAll(available);
        // The bounds are recomputed because removed coupons may have supplied the previous minimum
        // or maximum.
        computeAmountRange();
        if (selectedCoupon == null) {
            view.updateCouponsLayout(view.getInputAmount());
        }
    }

    /**
     * 计算优惠券可使用的最小/最大认购金额范围
     */
    private void computeAmountRange() {
        // Both bounds are cleared first, so a missing or empty list leaves them empty.
        this.minAmount = "";
        this.maxAmount = "";
        if (this.coupons == null) {
            return;
        }
        // Each coupon's usable range for the current currency and category narrows the minimum
        // down and widens the maximum up, with a zero maximum meaning no upper bound.
        for (CouponItemBean bean : this.coupons) {
            String couponMin = bean.getMinCanUsedAmount(currency, categoryNum);
            String couponMax = bean.getMaxCanUsedAmount(currency, categoryNum);
            // The first coupon, or any coupon met while a bound is still empty, seeds that bound.
            if (TextUtils.isEmpty(minAmount)) {
                minAmount = couponMin;
            }
            if (TextUtils.isEmpty(maxAmount)) {
                maxAmount = couponMax;
            }
            // Keeps the lowest minimum; e.g. coupons with minimums 100 then 50 leave minAmount at
            // 50, and once it is zero it is no longer replaced.
            if (!DecimalUtils.isZero(minAmount)
                    && DecimalUtils.toBigDecimal(couponMin).compareTo(DecimalUtils.toBigDecimal(minAmount)) < 0) {
                minAmount = couponMin;
            }
            // Skipped once maxAmount is zero, so an unbounded maximum sticks for the rest of the
            // loop.
            if (!DecimalUtils.isZero(maxAmount)) {
                BigDecimal candidateMax = DecimalUtils.toBigDecimal(couponMax);
                BigDecimal currentMax = DecimalUtils.toBigDecimal(maxAmount);
                if (maxAmount.equals("0")) {
                    return;
                }
                // A coupon with a zero maximum has no upper bound, which makes the combined range
                // unbounded; e.g. maximums 500 then 0 end as "0".
                if (DecimalUtils.isZero(couponMax)) {
                    maxAmount = "0";
                    continue;
                }
                // Otherwise the larger maximum wins; e.g. 500 then 800 gives 800.
                if (candidateMax.compareTo(currentMax) > 0) {
                    maxAmount = couponMax;
                }
            }
        }
    }

    /**
     * 拉取优惠券条件，再按条件拉取优惠券列表
     */
    public void fetchCouponConditions() {
        // The product must be bound first, because the coupon conversion later reads its diff day.
        if (product == null) {
            return;
        }
        // 白名单不支持优惠券
        if (faceType.equals("1")) {
            // Relies on faceType already having a value, which restoreState guarantees.
            return;
        }
        // This non-blocking loading state is dismissed in both listener branches before any
        // follow-up request starts.
        view.showLoading(false);
        CouponConditionHelper.INSTANCE.getConditionMap(new CouponConditionHelper.ConditionListener() {
            @Override
            public void onSuccess(@NonNull Map<String, String> list) {
                view.dismissLoading(false);
                // The condition map is keyed by the product type derived from categoryNum; a
                // missing or empty entry means no coupon request is made.
                String conditions = list.get(CouponConverter.codeToProductType(categoryNum));
                if (!TextUtils.isEmpty(conditions)) {
                    fetchCoupons(conditions);
                }
            }

            @Override
            public void onFail(@Nullable String msg) {
                view.dismissLoading(false);
                // An empty failure message dismisses the loading state without showing an error.
                if (!TextUtils.isEmpty(msg)) {
                    view.showError(msg);
                }
            }
        });
    }

    /**
     * 拉取优惠券列表
     */
    private void fetchCoupons(String condition) {
        // 未勾选时过滤模板类型为 3、5 的优惠券
        if (!agreed && coupons != null) {
            // When the user has not agreed and a list is already loaded, the held list is filtered
            // at once so template types 3 and 5 disappear before the new response arrives;
            // otherwise a blocking loading state is shown.
            filterCoupons();
        } else {
            view.showLoading(true);
        }
        // Requests a single page of at most 100 coupons from offset 0, with template and promotion
        // data included.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserPrefs.getUserId());
        params.put("type", 1);
        params.put("conditions", condition);
        params.put("with_template", true);
        params.put("with_promotion", true);
        params.put("limit", "100");
        params.put("offset", "0");
        CallbackApiClient.getInstance().createService(ExportCouponsApi.class)
                .getNewCoupons(UrlBuilder.buildUrl("coupon/api/v3/coupon/list"), params)
                .enqueue(new BaseCallback<CouponDataBean>() {
                    @Override
                    public void onSuccess(Response<CouponDataBean> response) {
                        view.dismissLoading(true);
                        CouponDataBean body = response.body();
                        // A missing body or data leaves the held list and bounds unchanged.
                        if (body != null && body.getData() != null) {
                            // Clearing in place keeps the same list object for anything already
                            // holding it, unless the agreed branch below replaces it.
                            if (coupons == null) {
                                coupons = new ArrayList<>();
                            } else {
                                coupons.clear();
                            }
                            // The product must still be non-null here, since its diff day feeds
                            // the conversion.
                            List<CouponItemBean> fetched = CouponConverter.buildCouponItems(
                                    body.getData(), product.getDiff_day(),
                                    ResourceUtil.getString(R.string.coupon_member_name));
                            // When agreed, the fetched list replaces the held reference whole;
                            // otherwise only coupons whose template type is neither "3" nor "5"
                            // are copied in.
                            if (agreed) {
                                coupons = fetched;
                            } else {
                                for (CouponItemBean bean : fetched) {
                                    if (bean.getTemplate_type().equals("3") || bean.getTemplate_type().equals("5")) {
                                        continue;
                                    }
                                    coupons.add(bean);
                                }
                            }
                            // Bounds must be recomputed after every load, because isAmountInRange
                            // reads minAmount and maxAmount.
                            computeAmountRange();
                            if (selectedCoupon == null) {
                                view.updateCouponsLayout(view.getInputAmount());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(true);
                        view.showError(msg);
                    }
                });
    }

    /**
     * 按可用/不可用分类优惠券并排序
     * <p>
     * FIXED 品种：按满减金额排序；其他品种：按利率排序
     */
    public List<CouponItemBean> groupCouponsByUsability(String payAmount) {
        // Every held coupon has its selected flag reset and lands in exactly one group: usable
        // ones are collapsed, unusable ones expanded; the result always lists usable before
        // unusable.
        List<CouponItemBean> grouped = new ArrayList<>();
        List<CouponItemBean> usable = new ArrayList<>();
        List<CouponItemBean> unusable = new ArrayList<>();

        if (this.coupons != null) {
            for (CouponItemBean bean : this.coupons) {
                bean.setSelected(false);
                // Usability is judged against payAmount in the current currency, with the coupon's
                // max conditions passed along.
                if (isCouponUsableFor(bean.getConditions(), bean.getMax_conditions(), payAmount)) {
                    bean.setExpand(false);
                    usable.add(bean);
                } else {
                    bean.setExpand(true);
                    unusable.add(bean);
                }
            }
        }

        if (this.coupons != null) {
            // Fixed categories sort both groups by fill-subtract amount; categories "1", "3", "20"
            // and "7" split each group by template type; all others sort by rate.
            if (AppRouter.getProductCategoryProvider().isFixedCategory(categoryNum)) {
                // FIXED 品种：按满减金额排序
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(usable);
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(unusable);
                grouped.addAll(usable);
                grouped.addAll(unusable);
            } else if (categoryNum.equals("1") ||
                    categoryNum.equals("3") ||
                    categoryNum.equals("20") ||
                    categoryNum.equals("7")) {
                // 指定品种：区分利率券和满减券分别排序
                List<CouponItemBean> usableRate = new ArrayList<>();
                List<CouponItemBean> usableFill = new ArrayList<>();
                for (CouponItemBean bean : usable) {
                    if (bean.getTemplate_type().equals("0")) {
                        usableRate.add(bean);
                    } else if (bean.getTemplate_type().equals("2")) {
                        usableFill.add(bean);
                    }
                }
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(usableRate);
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(usableFill);
                grouped.addAll(usableRate);
                grouped.addAll(usableFill);

                // The unusable group is split and sorted the same way, so the order is usable
                // rate, usable fill, unusable rate, unusable fill.
                List<CouponItemBean> unusableRate = new ArrayList<>();
                List<CouponItemBean> unusableFill = new ArrayList<>();
                for (CouponItemBean bean : unusable) {
                    if (bean.getTemplate_type().equals("0")) {
                        unusableRate.add(bean);
                    } else if (bean.getTemplate_type().equals("2")) {
                        unusableFill.add(bean);
                    }
                }
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(unusableRate);
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByFillSubs(unusableFill);
                grouped.addAll(unusableRate);
                grouped.addAll(unusableFill);
            } else {
                // 其他品种：按利率排序
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(usable);
                CouponsRouterCommon.INSTANCE.getImpl().sortCouponListByRate(unusable);
                grouped.addAll(usable);
                grouped.addAll(unusable);
            }
        }
        // Returns an empty list when no coupons are held; the held list itself is never reordered,
        // only its items' flags change.
        return grouped;
    }

    /**
     * A coupon without conditions accepts any amount.
     */
    private boolean isCouponUsableFor(CouponConditionBean condition, CouponConditionBean maxCondition, String payAmount) {
        // An empty amount is checked as "0", so a coupon whose threshold is above zero counts as
        // unusable before anything is typed.
        String amount = TextUtils.isEmpty(payAmount) ? "0" : payAmount;
        if (condition == null) {
            return true;
        }
        return condition.checkCouponAvailableByPayCurrency(amount, currency, maxCondition);
    }

    /**
     * 检查优惠券是否可用
     */
    public boolean isCouponUsable(String payAmount) {
        // Without a selected coupon any amount passes; with one, an empty amount fails, unlike
        // isCouponUsableFor, which treats empty as "0".
        if (selectedCoupon == null) {
            return true;
        }
        if (TextUtils.isEmpty(payAmount)) {
            return false;
        }
        CouponConditionBean condition = selectedCoupon.getConditions();
        if (condition == null) {
            return true;
        }
        return condition.checkCouponAvailableByPayCurrency(payAmount, currency, selectedCoupon.getMax_conditions());
    }

    // ========== 配额/限额模块 ==========

    public boolean hasPromoCode() {
        // True for any non-empty promo code, including whitespace.
        return !TextUtils.isEmpty(promoCode);
    }

    /**
     * 校验金额是否符合当前产品可认购数量倍数
     */
    public boolean isAmountStepValid(String amount) {
        // Without a product there is no step to check against, so every amount fails.
        if (product == null) {
            return false;
        }
        // Both step values are normalized before the multiple check: the category step from
        // getStepAmount and the product's own step.
        String stepAmount = AmountFormat.stripTrailingZeros(getStepAmount());
        String productStep = AmountFormat.stripTrailingZeros(product.getStep());
        return DecimalUtils.isMultipleOf(amount, stepAmount, productStep);
    }

    /**
     * 校验金额是否超过最高可认购限额
     */
    public boolean isAboveLimit() {
        // An empty limit means no reinvest cap is in force; the limit is set only by
        // fetchReinvestConfig.
        if (TextUtils.isEmpty(limitAmount)) {
            return false;
        }
        // Reads the amount currently typed in the view rather than taking a parameter.
        BigDecimal inputAmt = DecimalUtils.toBigDecimal(view.getInputAmount());
        BigDecimal limitAmt = DecimalUtils.toBigDecimal(limitAmount);
        return inputAmt.compareTo(limitAmt) > 0;
    }

    /**
     * 校验金额是否在优惠券可用金额范围内
     * <p>
     * 无优惠券时返回 false；
     * maxAmount 为 0 时: amount 须 >= minAmount
     * 否则: amount 须在 [minAmount, maxAmount] 范围内
     */
    public boolean isAmountInRange(String amount) {
        boolean valid = false;
        // With no coupons held the amount is never in range, whatever minAmount and maxAmount
        // hold.
        if (getCouponCount() == 0) {
            return valid;
        }
        BigDecimal amt = DecimalUtils.toBigDecimal(amount);
        BigDecimal min = DecimalUtils.toBigDecimal(minAmount);
        BigDecimal max = DecimalUtils.toBigDecimal(maxAmount);
        // Example: with min 50 and max 0, an amount of 1000 is valid; with min 50 and max 500, 600
        // is not while 500 is.
        if (DecimalUtils.isZero(maxAmount)) {
            if (amt.compareTo(min) >= 0) {
                valid = true;
            }
        } else {
            if (amt.compareTo(min) >= 0 && amt.compareTo(max) <= 0) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * 校验金额整体合法性
     * <p>
     * 校验链: 协议勾选 → 最大可购限额 → 步长 → 最低门槛
     */
    public boolean validateAmount() {
        // An agreed user gets true at once, with no checks and no view updates.
        if (agreed) {
            return true;
        }
        String inputAmount = view.getInputAmount();
        boolean valid = false;
        // Empty input clears the error text and reports the amount as invalid.
        if (TextUtils.isEmpty(inputAmount)) {
            view.paddingAmountError("");
            view.amountContentChanged("", valid);
            return false;
        }
        try {
            BigDecimal amount = DecimalUtils.toBigDecimal(inputAmount);
            // computeMaxPurchase is empty while balance, residue or product is missing; then the
            // error is cleared and the amount stays invalid.
            if (!TextUtils.isEmpty(computeMaxPurchase())) {
                // 输入金额 > 最大可购限额
                if (amount.compareTo(DecimalUtils.toBigDecimal(computeMaxPurchase())) > 0) {
                    // The remaining quota and the balance are compared only to choose which limit
                    // to name in the message.
                    BigDecimal members = DecimalUtils.toBigDecimal(residue.getBid_qty());
                    BigDecimal bal = DecimalUtils.toBigDecimal(balance);
                    // A zero maximum means even one category step cannot be bought, so the message
                    // asks for at least that step.
                    if (DecimalUtils.isZero(computeMaxPurchase())) {
                        String notice = String.format(Applanga.d(context.getResources(), R.string.please_over_than_minimum_quantity),
                                AmountFormat.formatFour(getStepAmount()) + " " + currency);
                        view.paddingAmountError(notice);
                    } else {
                        // Example: quota 1000 and balance 750 name the balance; quota 500 and
                        // balance 750 name the maximum purchase quota.
                        if (members.compareTo(bal) > 0) {
                            view.paddingAmountError(Applanga.d(context.getResources(), R.string.exceed_account_balance_key) +
                                    " " + CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFour(balance), currency));
                        } else {
                            view.paddingAmountError(Applanga.d(context.getResources(), R.string.exceed_maximum_purchase_quota_key) +
                                    " " + CurrencyUtil.joinCurrencyLabel(computeMaxPurchase(), currency));
                        }
                    }
                } else if (!isAmountStepValid(inputAmount)) {
                    view.paddingAmountError(Applanga.d(context.getResources(), R.string.illegal_amount_notice));
                } else {
                    view.paddingAmountError("");
                    // Passes only when the amount is at least one category step; e.g. with a step
                    // of 100, an input of 50 that passed the other checks still ends invalid.
                    valid = amount.compareTo(DecimalUtils.toBigDecimal(getStepAmount())) >= 0;
                }
            } else {
                view.paddingAmountError("");
            }
        } catch (Throwable ignored) {
            // Any failure while parsing or formatting clears the error and leaves the amount
            // invalid.
            view.paddingAmountError("");
        }
        // The view is told the outcome on every path except empty input, which returned earlier.
        view.amountContentChanged(inputAmount, valid);
        return valid;
    }

    /**
     * 计算最大可购数量
     * <p>
     * 取产品剩余配额与用户余额的较小值，再按步长取整
     *
     * @return 最大可购数量（步长的整数倍）
     */
    public String computeMaxPurchase() {
        // Empty means "not yet computable", which validateAmount treats as nothing to check.
        if (balance == null || residue == null || product == null) {
            return "";
        }
        // The quota is the residue's bid quantity for every category, unlike getAvailableQty,
        // which uses the ask quantity for fixed ones.
        BigDecimal quota = DecimalUtils.toBigDecimal(residue.getBid_qty());
        BigDecimal bal = DecimalUtils.toBigDecimal(balance);
        BigDecimal stepLong = DecimalUtils.toBigDecimal(getStepAmount());
        BigDecimal stepShort = DecimalUtils.toBigDecimal(product.getStep());
        // Buyable amount is the smaller of remaining quota and balance.
        BigDecimal effective = (quota.compareTo(bal) > 0) ? bal : quota;
        String result;
        // At least one full category step must fit, or the result is "0".
        if (effective.divide(stepLong, 0, RoundingMode.DOWN).compareTo(DecimalUtils.toBigDecimal("0")) > 0) {
            // One category step is reserved, the rest is floored to the product step, then the
            // category step is added back. Example: quota 1000, balance 750, category step 100,
            // product step 30: 750 − 100 = 650, floor(650 / 30) = 21, 21 × 30 + 100 = 730.
            BigDecimal max = effective.subtract(stepLong);
            max = max.divide(stepShort, 0, RoundingMode.DOWN);
            max = max.multiply(stepShort).add(stepLong);
            result = AmountFormat.stripTrailingZeros(max.toPlainString());
        } else {
            // Example: a balance of 80 with a category step of 100 gives 0 whole steps, so "0".
            result = "0";
        }
        return result;
    }

    // ========== 配额/产品网络请求 ==========

    /**
     * 根据白名单类型选择拉取产品列表方式
     */
    public void routeProductFetch() {
        // Face type "0" uses the regular list, "1" the whitelist, and any other value goes
        // straight to the sold-out dialog.
        if (faceType.equals("0")) {
            fetchProductList();
        } else if (faceType.equals("1")) {
            fetchWhiteProducts();
        } else {
            view.showSoldOutDialog();
        }
    }

    /**
     * 拉取产品可用配额详情
     */
    public void fetchProductDetail() {
        // The product id is required for the quota request.
        if (product == null) {
            return;
        }
        view.showLoading(false);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductResidue(UrlBuilder.buildUrl("/fairy/v1/dual/guest/anon/detail"), product.getId())
                .enqueue(new BaseCallback<ProductResidueBean>() {
                    @Override
                    public void onSuccess(Response<ProductResidueBean> response) {
                        view.dismissLoading(false);
                        ProductResidueBean body = response.body();
                        if (body != null && body.data != null) {
                            // Residue is stored before validation because validateAmount and
                            // computeMaxPurchase read it.
                            residue = body.data;
                            view.paddingQuotaInfo(body.data);
                            // 配额查询返回后校验当前输入金额
                            if (!AppRouter.getProductCategoryProvider().isFixedCategory(categoryNum)) {
                                validateAmount();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(false);
                        view.showError(msg);
                    }

                    @Override
                    public void onLogicError(Response<ProductResidueBean> response) {
                        view.dismissLoading(false);
                        ProductResidueBean body = response.body();
                        if (body == null) {
                            return;
                        }
                        // For these two codes the product is fetched again, which ends either in a
                        // product-changed or a sold-out dialog; other logic errors only dismiss
                        // loading.
                        if (body.code == 13031044 || body.code == 13031055) {
                            // 重新拉取产品列表
                            routeProductFetch();
                        }
                    }
                });
    }

    /**
     * 拉取复投配置
     */
    public void fetchReinvestConfig(boolean fromPurchase) {
        // Needs a bound product that allows reinvesting and a category number.
        if (!canReinvest() || TextUtils.isEmpty(categoryNum)) {
            return;
        }
        view.showLoading(false);
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getReinvestConfig(UrlBuilder.buildUrl("app/v1/guest/anon/reinvest/config"), params)
                .enqueue(new BaseCallback<ReinvestConfigBean>() {
                    @Override
                    public void onSuccess(Response<ReinvestConfigBean> response) {
                        view.dismissLoading(false);
                        ReinvestConfigBean body = response.body();
                        if (body != null && body.data != null) {
                            List<ReinvestLevelBean> levels = body.data;
                            // The limit becomes the larger max order amount of the first two
                            // levels; later levels are ignored, and an empty list keeps the
                            // previous limit. Example: 500 and 800 give 800.
                            if (levels.size() > 0) {
                                ReinvestLevelBean first = levels.get(0);
                                limitAmount = first.getMax_order_amount();
                            }
                            if (levels.size() > 1) {
                                ReinvestLevelBean second = levels.get(1);
                                BigDecimal secondMax = DecimalUtils.toBigDecimal(second.getMax_order_amount());
                                BigDecimal firstMax = DecimalUtils.toBigDecimal(limitAmount);
                                if (secondMax.compareTo(firstMax) > 0) {
                                    limitAmount = second.getMax_order_amount();
                                }
                            }
                            // The expiry choice dialog opens only for calls from the purchase flow
                            // and only once a limit exists.
                            if (!TextUtils.isEmpty(limitAmount) && fromPurchase) {
                                view.showChooseExpireChoiceDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(false);
                        view.showError(msg);
                    }
                });
    }

    /**
     * 拉取产品风险协议
     */
    public void fetchAgreement(boolean checkAndPurchase) {
        // The agreement category is derived from categoryNum, so nothing is requested without one.
        if (TextUtils.isEmpty(categoryNum)) {
            return;
        }
        view.showLoading(true);
        Map<String, Object> params = new HashMap<>();
        params.put("category", AppRouter.getProductCategoryProvider().getAgreementCategory(categoryNum));
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getStringConfig(UrlBuilder.buildUrl("app/v1/guest/anon/agreement"), params)
                .enqueue(new BaseCallback<BaseModel<String>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        view.dismissLoading(true);
                        if (response != null && response.body() != null) {
                            String content = response.body().data;
                            // Empty agreement text shows no dialog, so the purchase flow does not
                            // continue from here.
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }
                            // checkAndPurchase is passed through so the dialog can decide whether
                            // to continue to purchase.
                            view.showRiskReminderDialog(content, checkAndPurchase);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(true);
                        view.showError(msg);
                    }
                });
    }

    /**
     * 拉取产品列表（检查产品是否仍可在售）
     */
    public void fetchProductList() {
        // The endpoint chosen by selectUrl is one of two list paths; the request is keyed only by
        // category.
        view.showLoading(false);
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductList(UrlBuilder.selectUrl("/fairy/v1/dual/list", "/fairy/v1/dual/guest/anon/list"), params)
                .enqueue(new BaseCallback<ProductListBean>() {
                    @Override
                    public void onSuccess(Response<ProductListBean> response) {
                        view.dismissLoading(false);
                        ProductListBean body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }
                        boolean found = false;
                        // The bound product is matched by instrument, so product must already be
                        // set; a match replaces only the product, leaving categoryNum and residue
                        // as they were.
                        for (ProductItemBean item : body.data) {
                            if (item.getInstrument().equals(product.getInstrument())) {
                                found = true;
                                // 同步最新产品信息
                                product = item;
                                view.showProductChangedDialog();
                                break;
                            }
                        }
                        // No matching instrument in the current list means the product is no
                        // longer offered.
                        if (!found) {
                            view.showSoldOutDialog();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(false);
                        view.showError(msg);
                        // A failed request is also treated as sold out after the error is shown.
                        view.showSoldOutDialog();
                    }
                });
    }

    /**
     * 拉取白名单产品列表
     */
    public void fetchWhiteProducts() {
        // Same flow as fetchProductList, but against the whitelist product list.
        view.showLoading(false);
        Map<String, Object> params = new HashMap<>();
        params.put("category_num", categoryNum);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductListByCategory(UrlBuilder.buildUrl("/fairy/v1/dual/white/products"), params)
                .enqueue(new BaseCallback<ProductListBean>() {
                    @Override
                    public void onSuccess(Response<ProductListBean> response) {
                        view.dismissLoading(false);
                        ProductListBean body = response.body();
                        if (body == null || body.data == null) {
                            return;
                        }
                        boolean found = false;
                        for (ProductItemBean item : body.data) {
                            if (item.getInstrument().equals(product.getInstrument())) {
                                found = true;
                                product = item;
                                view.showProductChangedDialog();
                                break;
                            }
                        }
                        if (!found) {
                            view.showSoldOutDialog();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading(false);
                        view.showError(msg);
                        view.showSoldOutDialog();
                    }
                });
    }

    /**
     * 提交认购订单
     */
    public void submitPurchase(PurchaseRequestBean requestBean) {
        // The request bean is sent as built by the caller; no amount or coupon validation happens
        // here.
        view.showLoading(true);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .postFinancePurchase(UrlBuilder.buildUrl("/fairy/v1/dual/place"), requestBean)
                .enqueue(new BaseCallback<FinanceBuyResponseBean>() {
                    @Override
                    public void onSuccess(Response<FinanceBuyResponseBean> response) {
                        view.dismissLoading(true);
                        FinanceBuyResponseBean body = response.body();
                        // A missing body or data records nothing and shows nothing.
                        if (body == null || body.data == null) {
                            return;
                        }
                        // 记录实际购买数量
                        quantity = requestBean.getQty();
                        if (TextUtils.isEmpty(quantity)) {
                            quantity = requestBean.getAmount();
                        }
                        // The used coupon is removed from the local coupon cache only when the
                        // user has agreed and the order carries an exp id.
                        if (agreed && !TextUtils.isEmpty(requestBean.getExp_id())) {
                            CouponUtils.deleteCoupon(requestBean.getExp_id());
                        }
                        view.purchaseSuccess(body.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (code == 13031118 || code == 13031119 || code == 13031120 || code == 13031121) {
                            // 各类业务错误由 onLogicError 处理，此处忽略
                        } else {
                            view.showError(msg);
                        }
                        // Loading is dismissed whether or not the error message is shown.
                        view.dismissLoading(true);
                    }

                    @Override
                    public void onLogicError(Response<FinanceBuyResponseBean> response) {
                        FinanceBuyResponseBean body = response.body();
                        if (body == null) {
                            return;
                        }
                        // Each known code opens its own dialog; any other code only dismisses
                        // loading.
                        int code = body.code;
                        if (code == 13031044 || code == 13031055) {
                            // 重新拉取产品
                            routeProductFetch();
                        } else if (code == 13061016) {
                            // 体验金暂不支持
                            view.showNotSupportFreeTrialYetDialog();
                        } else if (code == 13031118) {
                            // KYC限制
                            view.showKycLimitDialog();
                        } else if (code == 13031119 || code == 13031120 || code == 13031121) {
                            // 区域限制
                            view.showCountryLimitDialog(body.getShowMsg());
                        }
                        // Reached for every non-null body, after any dialog for the code has been
                        // requested.
                        view.dismissLoading(true);
                    }
                });
    }

    // ========== Getter ==========

    public String getPromoCode() {
        return promoCode;
    }

    public int getCouponCount() {
        // Zero while no coupon list has been loaded or restored.
        return coupons == null ? 0 : coupons.size();
    }

    public CouponItemBean getSelectedCoupon() {
        return selectedCoupon;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStep() {
        // Empty without a product, so callers can format it without a null check.
        if (product == null) {
            return "";
        }
        return product.getStep();
    }

    public int getPrecision() {
        // The product is passed as is, null included.
        return AppRouter.getProductCategoryProvider().getProductPrecision(product);
    }

    public ProductItemBean getProduct() {
        return product;
    }

    public String getCurrency() {
        // Never returns null, unlike getUnit and getFaceType.
        return TextUtils.isEmpty(currency) ? "" : currency;
    }

    public String getCategoryNum() {
        return TextUtils.isEmpty(categoryNum) ? "" : categoryNum;
    }

    public String getStepAmount() {
        // This category step is the larger unit in computeMaxPurchase; product.getStep is the
        // finer one.
        return AppRouter.getProductCategoryProvider().getProductStep(product);
    }

    public String getUnit() {
        return unit;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getBalance() {
        return balance;
    }

    public String getAvailableQty() {
        // Empty until fetchProductDetail has stored a residue.
        if (residue == null) {
            return "";
        }
        // Fixed categories show the ask quantity, all others the bid quantity.
        return AppRouter.getProductCategoryProvider().isFixedCategory(categoryNum) ? residue.getAsk_qty() : residue.getBid_qty();
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public boolean canReinvest() {
        // No product means no reinvest, which also stops fetchReinvestConfig.
        if (product == null) {
            return false;
        }
        return product.isCan_reinvest();
    }

    /**
     * The view is updated before the field is stored, and validateAmount is not rerun on a new
     * balance.
     */
    public void updateBalance(String balance) {
        view.paddingBalance(balance);
        this.balance = balance;
    }

    // The forms the dual-currency purchase screens (SOLDualCcyPurchaseActivity, USDXCcyPurchaseActivity) call.
    private String strikePrice;
    private String settleCurrency;
    private String reinvestPlanId;

    /**
     * Screens pass their launch extras, which go through the same restore rules.
     */
    public void initExtras(Bundle extras) { restoreState(extras); }
    /**
     * The product type is the category number under another name.
     */
    public void setProductType(String productType) { setCategoryNum(productType); }
    public void setStrikePrice(String strikePrice) { this.strikePrice = strikePrice; }
    public void setSettleCurrency(String settleCurrency) { this.settleCurrency = settleCurrency; }
    /**
     * bindProduct sets categoryNum first, then the currency is filled only if still empty, so an
     * earlier setCurrency call takes precedence.
     */
    public void setProductItem(ProductItemBean product) {
        bindProduct(product);
        // The pay currency: the quote currency for a product paid in USD, the base currency otherwise.
        if (product != null && TextUtils.isEmpty(currency)) {
            currency = CurrencyChecker.isSupported(product.getCategory_num()) ? product.getQuote_currency() : product.getBase_currency();
        }
    }
    /**
     * Empty until a coupon load or filter has run computeAmountRange.
     */
    public String getMinAmount() { return minAmount; }
    public String getReinvestPlanId() { return reinvestPlanId; }
    public void setReinvestPlanId(String reinvestPlanId) { this.reinvestPlanId = reinvestPlanId; }
    /**
     * Null until a successful order has recorded a quantity.
     */
    public String getInvestAmount() { return getQuantity(); }
    /**
     * Same as submitPurchase.
     */
    public void purchase(PurchaseRequestBean requestBean) { submitPurchase(requestBean); }
}
