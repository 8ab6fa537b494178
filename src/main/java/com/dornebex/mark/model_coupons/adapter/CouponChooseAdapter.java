/*
 * Binds the rows of a single-choice coupon picker. Each bind first decides whether the coupon is
 * available. That depends on its status and, when it has conditions, on the balance, the pay
 * currency and the product type. The result then drives the card background, tag colours, expiry
 * colour, the select icon and the condition text. Callers set productType, currency and balance
 * before rows are bound, because isCouponAvailable and the reason text read them. Clicking an
 * available row clears every flag, sets or drops the clicked one, notifies the SelectionListener
 * and rebinds the list, so a click leaves at most that item selected.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.R;

import java.util.List;

import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.coupon.CouponUtils;

/**
 * 'select coupon' list
 */
public class CouponChooseAdapter extends BaseQuickAdapter<CouponItemBean, CouponCommonHolder> {

    /**
     * Used for every colour and localized string lookup while binding.
     */
    public final Context context;
    public final SelectionListener listener;
    /**
     * Pixel sizes are computed once from sp. largeTextSize (30sp) and mediumTextSize (24sp) go to
     * highlightByDelimiter for rate values, and titleTextSize (26sp) is the fixed size for
     * deduction amounts.
     */
    public final int largeTextSize;
    public final int mediumTextSize;
    public final int titleTextSize;
    // balance in the pay currency, used to check coupon thresholds
    public String balance;

    /**
     * Read by isCouponAvailable and the unavailable-reason text, and by updateCurrencyBalance when
     * the product type is "14", so set it before that call.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * productType is dereferenced with no null check in two places: isCouponAvailable for coupons
     * with conditions, and the unavailable branch of convert. It must therefore be set before such
     * rows are bound.
     */
    public String productType;
    public String currency;
    // value text size as inflated from the layout, taken from the first row bound
    private float defaultValueTextSize;

    // The forms the coupon chooser calls: the product, the pay currency, the coupon chosen so far
    // and the balances that the coupons' thresholds are checked against.
    public void setSelectedId(String product) { setProductType(product); }
    public void setCurrencyText(String currency) { setCurrency(currency); }
    public void setSelectedCoupon(CouponItemBean couponItemBean) { selectCoupon(couponItemBean); }
    /**
     * Call this after setSelectedId and setCurrencyText, since updateCurrencyBalance picks the
     * balance from productType and, for type "14", from currency.
     */
    public void setConditionBean(CouponConditionBean conditions) { updateCurrencyBalance(conditions); }

    public void setProductType(String product) {
        this.productType = product;
    }

    /**
     * data may be null. Each row inflates item_coupon_choose into a CouponCommonHolder.
     */
    public CouponChooseAdapter(Context context, @Nullable List<CouponItemBean> data, SelectionListener listener) {
        super(R.layout.item_coupon_choose, data);
        this.context = context;
        this.listener = listener;
        largeTextSize = UnitUtil.sp2px(context, 30);
        mediumTextSize = UnitUtil.sp2px(context, 24);
        titleTextSize = UnitUtil.sp2px(context, 26);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull CouponCommonHolder holder, CouponItemBean item) {
        // Computed once per bind and captured by the click listener below, so a row's clickability
        // reflects its state at the last bind and changes only when the list is rebound.
        boolean available = isCouponAvailable(item);
        // Zero means the size has not been captured yet. The first holder bound has not been
        // resized, so its size is the layout's; later holders may be recycled from a deduction row
        // that used titleTextSize.
        if (defaultValueTextSize == 0) {
            defaultValueTextSize = holder.valueText.getTextSize();
        }
        holder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueTextSize);

        /*根据新人券/VIP券/普通券设置背景*/
        String templateType = item.getTemplate_type();
        // Types "3" and "5" show the book value with a fixed USDC label and the free-trial type
        // text. The newbie text is set for both, but only "3" shows the tag.
        if (templateType.equals("3") || templateType.equals("5")) {
            Applanga.r(holder.fitCurrencyText, "USDC");
            Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
            if (templateType.equals("3")) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }

            Applanga.r(holder.valueText, item.getBook_value());
            Applanga.r(holder.typeText, Applanga.d(context, R.string.free_trial));

            /// card background image style
            if (available) {
                holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);

                TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorNewbie));
                holder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
            } else {
                holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_invalid);

                TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorInvalid));
                holder.tipText.setTextColor(context.getColor(R.color.textColorInvalid));
            }
        } else {
            // bonus days/ price reduction
            // bonus tag
            if (item.isNewbie()) {
                Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
                holder.tipText.setVisibility(View.VISIBLE);
                if (available) {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                    TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorNewbie));
                    holder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                } else {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_invalid);
                    TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorInvalid));
                    holder.tipText.setTextColor(context.getColor(R.color.textColorInvalid));
                }
            } else if (item.isMember()) {
                Applanga.r(holder.tipText, Applanga.d(context, R.string.vip));
                holder.tipText.setVisibility(View.VISIBLE);
                if (available) {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_vip);
                    TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorVIP));
                    holder.tipText.setTextColor(context.getColor(R.color.textColorVIP));
                } else {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_invalid);
                    TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorInvalid));
                    holder.tipText.setTextColor(context.getColor(R.color.textColorInvalid));
                }
            } else {
                // Plain coupons hide the tag, so its colours are left as they were.
                holder.tipText.setVisibility(View.GONE);
                if (available) {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_normal);
                } else {
                    holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_invalid);
                }
            }

            // Only types "0", "2" and "6" set type, value and currency text here. Any other type
            // leaves those views as the holder last showed them.
            if (templateType.equals("0")) { // 加息券
                Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.bonus_yield));
                String year_rate = CouponUtils.formatRate(item.getYear_rate());
                CharSequence showText = TextFormat.highlightByDelimiter(year_rate, largeTextSize, mediumTextSize);
                Applanga.r(holder.valueText, showText);
                Applanga.r(holder.fitCurrencyText, "");
            } else if (templateType.equals("2")) { // 抵扣券
                Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.price_deduct));
                // The deduction amount uses a fixed pixel size; other types start from the
                // layout's size, restored at the top of each bind.
                holder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                Applanga.r(holder.valueText, CouponUtils.formatAmount(item.getFillSubsAmount()));
                Applanga.r(holder.fitCurrencyText, "USDC/USDT");
            } else if (templateType.equals("6")) {
                Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.model_coupon_cut_apy_or_mount));
                CharSequence showText = TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getFillSubsAmount()), largeTextSize, mediumTextSize);
                Applanga.r(holder.valueText, showText);
                Applanga.r(holder.fitCurrencyText, "");
            }
        }
        Applanga.r(holder.nameText, item.getName());

        // A deadline within the next three days shows the remaining time, and any other deadline
        // shows the date. The colour is error or gray for available coupons and the invalid colour
        // otherwise.
        if (isExpiringSoon(item)) {
            Applanga.r(holder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_days), TimeUtils.formatRemainingTime(item.getDeadline())));
            if (available) {
                holder.expireDescText.setTextColor(context.getColor(R.color.textColorError));
            } else {
                holder.expireDescText.setTextColor(context.getColor(R.color.textColorInvalid));
            }
        } else {
            Applanga.r(holder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date), TimeUtils.formatDateFromString(item.getDeadline())));
            if (available) {
                holder.expireDescText.setTextColor(context.getColor(R.color.textColorGray));
            } else {
                holder.expireDescText.setTextColor(context.getColor(R.color.textColorInvalid));
            }
        }

        if (available) {//If it is available, not unavailable

            //Select icon
            if (item.isSelected()) {
                holder.selectedIcon.setImageResource(R.drawable.ic_coupon_selected);
            } else {
                holder.selectedIcon.setImageResource(R.drawable.ic_coupon_unselected);
            }

            // coupon use guidance
            holder.conditionText.setTextColor(context.getColor(R.color.textColorBody));
            // Only available coupons show the tenor condition; unavailable ones show a reason in
            // the same view instead.
            String tenor = item.getExpiry_day();
            if (TextUtils.isEmpty(tenor)) {
                Applanga.r(holder.conditionText, "");
            } else {
                Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_condition_tenor), item.getExpiry_day()));
            }
        } else {
            // Resource id 0 clears the image, so unavailable rows show no select icon.
            holder.selectedIcon.setImageResource(0);
            holder.conditionText.setTextColor(context.getColor(R.color.textColorError));
            // The currency reason is checked first; only when it does not apply is the amount
            // limit or remaining amount shown. Null conditions show no amount reason.
            if (productType.equals("14") && item.getConditions() != null && !item.getConditions().isSupportCurrency(currency)) {
                // Joins the supported currencies with "/", so a list of USDC and USDT gives
                // "USDC/USDT" and an empty list gives an empty string.
                String supporCurrency = "";
                for (String currency : item.getConditions().getSupportCurrencyList()) {
                    if (!TextUtils.isEmpty(supporCurrency)) {
                        supporCurrency = supporCurrency + "/" + currency;
                    } else {
                        supporCurrency = currency;
                    }
                }
                Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_currency_limit_desc), supporCurrency));
            } else if (item.getConditions() != null && item.getConditions().isAmountToLarge()) {
                // Stable-coin products label the maximum with the fixed "USDC/USDT" text, and
                // other products use the pay currency.
                String maxUseAmount = item.getMaxCanUsedAmount(currency, productType);
                if (AppRouter.getProductCategoryProvider().isStableCoinProduct(productType)) {
                    Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_over_max_notice), maxUseAmount + "USDC/USDT"));
                } else {
                    Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_over_max_notice), maxUseAmount + currency));
                }
            } else {
                // Null conditions or an empty left amount clear the text, so an unavailable coupon
                // can show no reason at all.
                String leftAmount = item.getConditions() == null ? null : item.getConditions().getLeftAmount();
                if (TextUtils.isEmpty(leftAmount)) {
                    Applanga.r(holder.conditionText, "");
                } else {
                    if (AppRouter.getProductCategoryProvider().isStableCoinProduct(productType)) {
                        Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_use_left_amount_desc), leftAmount + " USDC/USDT"));
                    } else {
                        Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_use_left_amount_desc), leftAmount + " " + currency));
                    }
                }
            }
        }

        // Monitor the click effect of card view.
        holder.itemLayout.setOnClickListener(v -> {
            if (!available) {
                return;//Unavailable coupons are not allowed to be clicked
            }
            //  Click to select or deselect the entire coupon
            if (item.isSelected()) {
                // clicked selected coupon, click to cancel selected
                clearSelection();
                // clearSelection already dropped this flag, so this line repeats it. For a new
                // choice, clearing first keeps only the clicked item set.
                item.setSelected(false);

            } else {
                // only single selection
                clearSelection();
                item.setSelected(true);
            }
            // Called after the flags change and before the redraw, so getSelectedItem inside the
            // callback already sees the new choice.
            if (listener != null) {
                listener.onSelectionChanged();
            }
            // A full rebind is needed because the previously selected row, wherever it is, must
            // switch back its icon.
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the first selected item in list order, or null when none is selected. selectCoupon
     * does not clear other flags, so if two are set the earlier one wins.
     */
    public CouponItemBean getSelectedItem() {
        for (CouponItemBean item : getData()) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null; // Not found
    }

    /**
     * verify if the coupon available
     *
     * @param item coupon bean
     * @return boolean true-available
     */
    public final boolean isCouponAvailable(CouponItemBean item) {
        // A null item counts as available.
        if (item == null) return true;

        String status = item.getStatus();

        // Statuses "1", "2" and "3" are unavailable whatever the conditions are. Any other status,
        // including an unknown one, goes on to the condition checks.
        switch (status) {
            // Unavailable
            case "1": // 过期
            case "2": // 使用
            case "3":
                return false;
            default:
                CouponConditionBean conditions = item.getConditions();
                // A coupon without conditions is available.
                if (conditions == null) return true;
            // For type "14" the pay currency must also be supported by the coupon. The threshold
            // check always uses balance, which updateCurrencyBalance sets, and the coupon's
            // max_conditions.
            if (productType.equals("14")) {
                return conditions.checkCouponAvailableByPayCurrency(balance, currency, item.getMax_conditions()) && conditions.isSupportCurrency(currency);
            }
            return conditions.checkCouponAvailableByPayCurrency(balance, currency, item.getMax_conditions());
        }
    }

    /**
     * Determine if the coupon is about to expire (within 3 days from now)
     *
     * @param item coupon bean
     * @return boolean true-soon
     */
    public final boolean isExpiringSoon(CouponItemBean item) {
        if (item == null) return false;

        try {
            String deadlineStr = item.getDeadline();
            // The deadline is parsed as epoch milliseconds. A deadline two days ahead gives a diff
            // of 172800000, which is inside the window, while a past deadline gives a negative
            // diff and false. Null or non-numeric text throws NumberFormatException and lands in
            // the catch.
            long deadline = Long.parseLong(deadlineStr);
            long now = System.currentTimeMillis();
            long diff = deadline - now;

            // Determine if the coupon is about to expire by comparing whether it expires within 3 days: 3 * 24 * 60 * 60 * 1000
            return diff <= 259200000L && diff > 0;
        } catch (Exception e) {
            return false; // Default to not expiring soon
        }
    }

    // clear all selected coupon
    public final void clearSelection() {
        // Only the flags change here. The caller must redraw, as the click handler does with
        // notifyDataSetChanged.
        for (CouponItemBean couponItem : getData()) {
            couponItem.setSelected(false);
        }
    }

    public void updateCurrencyBalance(CouponConditionBean conditions) {
        // With null conditions or an empty productType, balance keeps its earlier value.
        if (conditions == null || TextUtils.isEmpty(productType)) return;
        // Type "14" pays in the chosen currency, while other products use their category's
        // currency.
        String finalCurrency = productType.equals("14") ? currency : AppRouter.getProductCategoryProvider().getProductCurrency(productType);

        // For example, type "14" with currency "ETH" picks getEth(). Any currency not listed falls
        // back to getBtc(), the same as "BTC".
        switch (finalCurrency) {
            case "USDC":
                balance = conditions.getUsdc();
                break;
            case "USDT":
                balance = conditions.getUsdt();
                break;
            case "ETH":
                balance = conditions.getEth();
                break;
            case "BCH":
                balance = conditions.getBch();
                break;
            case "SOL":
                balance = conditions.getSol();
                break;
            case "BTC":
                balance = conditions.getBtc();
                break;
            default:
                balance = conditions.getBtc();
                break;
        }
    }

    /**
     * Fired after a click changes the selection and before the list is redrawn.
     */
    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Proactively select a coupon
     */
    public void selectCoupon(CouponItemBean couponItemBean) {
        // Marks the first item with the same record id and stops. It neither clears other flags
        // nor redraws, so call it before binding or notify afterwards. A null argument changes
        // nothing.
        if (couponItemBean == null) return;

        // find  target coupon
        for (CouponItemBean item : getData()) {
            if (item.getRecord_id().equals(couponItemBean.getRecord_id())) {
                item.setSelected(true);
                break;
            }
        }
    }
}
