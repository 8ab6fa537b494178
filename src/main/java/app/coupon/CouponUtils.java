/*
 * Static helpers for showing coupons. Amount and rate formatting return an empty string for blank
 * input. Two sorts reorder the caller's list in place by threshold amount or by rate, with a
 * deadline tie-break. A router sends a coupon either to its scope screen or to a single product
 * category. Both sorts treat a pair as equal when parsing throws, and the last two methods only
 * forward to formatRate and sortByAmount.
 */
package app.coupon;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.ui.CouponScopeActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;

public class CouponUtils {
    /**
     * Null or empty input gives an empty string; anything else is passed to
     * AmountFormat.formatRange with the arguments 8 and 2.
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        return AmountFormat.formatRange(amount, 8, 2);
    }

    /**
     * A value that already holds a percent sign is returned unchanged, so calling this twice adds
     * no second sign; otherwise the value goes through formatExactDigits with 2 and gets a percent
     * sign appended.
     */
    public static String formatRate(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return "";
        }
        if (rate.contains("%")) {
            return rate;
        }
        return AmountFormat.formatExactDigits(rate, 2) + "%";
    }

    public static void sortByAmount(List<CouponItemBean> list) {
        Collections.sort(list, new Comparator<CouponItemBean>() {
            @Override
            public int compare(CouponItemBean o1, CouponItemBean o2) {
                return 0;
            }
        });

        // Orders the list by fill-subs amount, highest first, because Integer.compare(0, compare)
        // flips the natural order: for amounts 100 and 50, compare is 1 and the result is -1, so
        // 100 comes first.
        Collections.sort(list, (o1, o2) -> {
            try {
                String fillSubsAmount1 = o1.getFillSubsAmount();
                String fillSubsAmount2 = o2.getFillSubsAmount();

                int compare = DecimalUtils.toBigDecimal(fillSubsAmount1).compareTo(DecimalUtils.toBigDecimal(fillSubsAmount2));
                // On equal amounts the deadlines are compared in reverse and then flipped again,
                // so the earlier deadline sorts first. Any exception while parsing makes the pair
                // compare as equal.
                if (compare == 0) {
                    BigDecimal deadline = DecimalUtils.toBigDecimal(o1.getDeadline());
                    compare = DecimalUtils.toBigDecimal(o2.getDeadline()).compareTo(deadline);
                }
                return Integer.compare(0, compare);
            } catch (Exception e) {
                return 0;
            }
        });
    }


    public static void sortByRate(List<CouponItemBean> list) {

        // Uses the same ordering as sortByAmount but keys on year_rate, falling back to
        // discount_rate when year_rate is empty. The highest rate comes first, and on a tie the
        // earlier deadline comes first.
        Collections.sort(list, (o1, o2) -> {
            try {
                String year_rate = o1.getYear_rate();
                String rate1 = TextUtils.isEmpty(year_rate) ? o1.getDiscount_rate() : year_rate;
                String rate2 = o2.getYear_rate();
                rate2 = TextUtils.isEmpty(rate2) ? o2.getDiscount_rate() : rate2;

                int compare = DecimalUtils.toBigDecimal(rate1).compareTo(DecimalUtils.toBigDecimal(rate2));
                if (compare == 0) {
                    BigDecimal deadline = DecimalUtils.toBigDecimal(o1.getDeadline());
                    compare = DecimalUtils.toBigDecimal(o2.getDeadline()).compareTo(deadline);
                }
                return Integer.compare(0, compare);
            } catch (Exception e) {
                return 0;
            }
        });
    }


    /**
     * Does nothing for a null coupon, a null or empty category list, or a single empty category.
     * More than one category opens the scope screen, as does the single category "14" when the
     * coupon's extra is non-empty. Any other single category is opened through the product
     * category provider.
     */
    public static void openCouponScope(Context context, CouponItemBean bean) {
        if (bean == null) {
            return;
        }
        List<String> categorys = bean.getCategory_num_list();

        if (categorys == null || categorys.size() == 0) {
            return;
        }

        if (categorys.size() == 1) {
            String category = categorys.get(0);
            if (TextUtils.isEmpty(category)) {
                return;
            }
            if (category.equals("14") && !TextUtils.isEmpty(bean.getExtra())) {
                CouponScopeActivity.startActivity(context, bean);
            } else {
                AppRouter.getProductCategoryProvider().openCategory(context, categorys.get(0));
            }
        } else {
            CouponScopeActivity.startActivity(context, bean);
        }

    }

    // The forms the coupon provider calls.
    public static String getShowYearRate(String rate) { return formatRate(rate); }
    public static void sortByFillSubs(List<CouponItemBean> list) { sortByAmount(list); }
}
