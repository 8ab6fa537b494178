/*
 * Validates the quantity entered on the purchase screen and derives the amounts the screen shows:
 * the maximum buyable quantity, the total price after a coupon, and the profit. The product is
 * restored from a Bundle. calculateMaxQuota stores an unformatted maxQuota, and validateAmount
 * later compares the input against it. So calculateMaxQuota has to run before validateAmount, or
 * validation rejects every input without showing an error. Validation results reach the view
 * through paddingAmountError and amountContentChanged.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.PurchaseRequestBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.invest.view.PurchaseView;

public class PurchasePresenter {
    private Context context;
    private PurchaseView view;
    private ProductItemBean productItem;
    /**
     * Updated only when the restored product has a non-empty category number; otherwise it keeps
     * its previous value, which is null at first.
     */
    private String categoryNum;
    /**
     * Plain, ungrouped decimal string written only by calculateMaxQuota; an empty or null value
     * makes validateAmount fail.
     */
    private String maxQuota;

    public PurchasePresenter(Context context, PurchaseView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 校验购买数量
     * @param available_quota 今日可用额度
     * @param available_balance 支持新增额度
     * @param shares 最小数量
     * @param inputScale 输入数量的精度
     * @return 是否校验通过，如果不通过，会回调view.paddingAmountError()
     */
    public boolean validateAmount(String available_quota, String available_balance, String shares,int inputScale) {
        // The input is read from the view at call time rather than passed in.
        String inputAmount = view.getInputAmount();

        // 校验输入数据
        if (productItem == null || TextUtils.isEmpty(inputAmount) || TextUtils.isEmpty(available_quota) || TextUtils.isEmpty(shares) || TextUtils.isEmpty(available_balance)) {
            // Any missing value clears the error text, reports empty content as invalid, and
            // rejects the input.
            view.paddingAmountError("");
            view.amountContentChanged("", false);
            return false;
        }

        // 数据校验通过了
        boolean result = false;
        // real_profits is the per-share divisor: available_balance divided by it, rounded down to
        // inputScale, gives the quantity the balance can add.
        String real_profits = productItem.getReal_profits();
        if (TextUtils.isEmpty(real_profits)) {
            view.paddingAmountError("");
            view.amountContentChanged("", false);
            return false;
        }
        try {
            // today's available quota
            BigDecimal curAvalQuota = DecimalUtils.toBigDecimal(available_quota);
            // now can add quota
            BigDecimal curCanAddQuota = DecimalUtils.toBigDecimal(available_balance);
            // available shares by balance
            BigDecimal curCanAdd = curCanAddQuota.divide(DecimalUtils.toBigDecimal(real_profits), inputScale, RoundingMode.DOWN);
            // input amount
            BigDecimal inputAmountBig = DecimalUtils.toBigDecimal(inputAmount);
            // minimum amount
            BigDecimal minimum = DecimalUtils.toBigDecimal(shares);
            // With no maxQuota computed yet, no error text is shown, but result stays false.
            if(TextUtils.isEmpty(maxQuota)){
                view.paddingAmountError("");
            }else {
                // maximum amount
                BigDecimal maximum = DecimalUtils.toBigDecimal(maxQuota);
                // Example: quota 500, balance 1000, real_profits 3, scale 2 gives canAdd 333.33
                // and max 333.33. An input of 400 exceeds it, and because 500 > 333.33 the balance
                // is the limit, so insufficient balance is shown.
                if (inputAmountBig.compareTo(maximum) > 0) {
                    if (curAvalQuota.compareTo(curCanAdd) > 0) {
                        view.paddingAmountError(Applanga.d(context.getResources(), R.string.insufficient_balance));
                    } else {
                        // Otherwise the daily quota is the limit. For example, with quota 200 and
                        // canAdd 333.33 the max is 200, so 250 triggers the exceed-quota message
                        // with the grouped max.
                        view.paddingAmountError(String.format(Applanga.d(context.getResources(), R.string.exceed_quota_of_shares), AmountFormat.formatFourGrouped(maxQuota)));
                    }
                } else if (inputAmountBig.compareTo(minimum) < 0) {
                    // Below the minimum shares, the message shows the minimum in grouped form
                    // followed by the shares label.
                    view.paddingAmountError(Applanga.d(context.getResources(), R.string.minimum_amount_key) + " " + AmountFormat.formatFourGrouped(shares) + " " + Applanga.d(context.getResources(), R.string.shares));
                } else {
                    // Passes only when minimum <= input <= maximum.
                    result = true;
                    view.paddingAmountError("");
                }
            }
        } catch (Throwable e) {
            // Any throwable from conversion or division clears the error text and leaves result
            // false.
            view.paddingAmountError("");
        }

        return result;
    }

    /**
     * 生成购买申请参数
     */
    public PurchaseRequestBean buildPurchaseRequest(String price, String amount, String couponRecordId,String payType) {
        PurchaseRequestBean purchaseRequestBean = new PurchaseRequestBean();
        purchaseRequestBean.setPid(productItem.getId());
        purchaseRequestBean.setQty(amount);
        if (!TextUtils.isEmpty(couponRecordId)) {
            String[] coupon = {
                    couponRecordId
            };
            purchaseRequestBean.setCoupon_records(coupon);
        }
        return purchaseRequestBean;
    }

    /**
     * 取今日可用额度与按新增额度可购数量中较小者，作为最大数量
     */
    public String calculateMaxQuota(String available_quota, String available_balance,int scale) {
        // Returning early leaves maxQuota as it was from any previous call.
        if (productItem == null || TextUtils.isEmpty(available_quota) || TextUtils.isEmpty(available_balance)) return "";
        String real_profits = productItem.getReal_profits();
        if (TextUtils.isEmpty(real_profits)) return "";
        BigDecimal curAvalQuota = DecimalUtils.toBigDecimal(available_quota);
        BigDecimal curCanAddQuota = DecimalUtils.toBigDecimal(available_balance);
        // Example: balance 1000 / real_profits 3 at scale 2, rounded down, is 333.33; against
        // quota 500 the smaller value, 333.33, is kept. When the two are equal the else branch
        // stores the same value.
        BigDecimal curCanAdd = curCanAddQuota.divide(DecimalUtils.toBigDecimal(real_profits), scale, RoundingMode.DOWN);
        if (curAvalQuota.compareTo(curCanAdd) < 0) {
            maxQuota = curAvalQuota.toPlainString();
        } else {
            maxQuota = curCanAdd.toPlainString();
        }
        // The field keeps the plain string for comparison, while callers get the grouped display
        // form.
        return AmountFormat.formatFourGrouped(maxQuota);
    }

    /**
     * 计算最终价格
     * price * amount，再减去优惠券抵扣额
     */
    public String calculateAmountWithCoupon(String price, String amount, CouponItemBean coupon) {
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(amount)) {
            return "";
        }
        // The product comes from DecimalUtils.multiplyDown. With no coupon it is returned
        // unformatted; with a coupon, the coupon's fill-subs amount is subtracted through
        // subtractNonNegative and the result is formatted with formatEight.
        String val = DecimalUtils.multiplyDown(price, amount);
        if (coupon == null) {
            return val;
        } else {
            return AmountFormat.formatEight(DecimalUtils.subtractNonNegative(val, coupon.getFillSubsAmount()));
        }
    }

    /**
     * 计算利息
     */
    public String calculateProfit(String amount) {
        if (productItem == null || TextUtils.isEmpty(amount)) return "";
        String real_profits = productItem.getReal_profits();
        if (TextUtils.isEmpty(real_profits)) return "";
        // Full-precision BigDecimal product, for example "0.5" × "10" = "5.0", since the result's
        // scale is the sum of the operands' scales.
        return DecimalUtils.toBigDecimal(real_profits).multiply(DecimalUtils.toBigDecimal(amount)).toPlainString();
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) return;
        productItem = (ProductItemBean) bundle.getSerializable("productItemBean");
        // Without a product, categoryNum is not touched.
        if (productItem == null) return;
        String categoryNum = productItem.getCategory_num();
        if (TextUtils.isEmpty(categoryNum)) return;
        this.categoryNum = categoryNum;
    }

    public String getCategoryNum() {
        return categoryNum;
    }

    public ProductItemBean getProductItem() {
        return productItem;
    }
}
