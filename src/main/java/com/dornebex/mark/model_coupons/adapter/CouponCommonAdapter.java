/*
 * Binds coupon cards in a paged coupon list that supports load-more. Each bind chooses a look from
 * the coupon status. Statuses "0" and "4" (an empty status counts as "4") use bindActiveStyle, and
 * "1", "2" and "3" use bindInvalidStyle with a stamp picked by the app language. Both style
 * methods set the card background, tag and expiry line, and hand the value of template types "0",
 * "2" and "6" to bindAmountByType. canUse, fixed at construction, decides whether an active status
 * "0" coupon shows a Use button or a received stamp. The Use button leads to a purchase screen, a
 * web page or the coupon's scope, while status "4" offers a receive button.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_calbetia.arouter.CalbeTiaRouterCommon;
import com.dornebex.mark.common_base.dialog.BottomCommonDialog;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;

import app.decimal.TextFormat;
import app.core.AppConfigHelper;
import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.coupon.CouponUtils;

@SuppressLint("SetTextI18n")
public class CouponCommonAdapter extends BaseQuickAdapter<CouponItemBean, CouponCommonHolder> implements LoadMoreModule {

    public final Context context;
    /**
     * Pixel sizes computed once from sp: 28sp and 20sp for the two parts of rate values and for
     * free-trial amounts, and 26sp for deduction amounts.
     */
    public final int amountTextSize;
    public final int smallTextSize;
    public final int deductTextSize;

    /**
     * Rows inflate item_common_coupon. canUse cannot change after construction.
     */
    public CouponCommonAdapter(Context context, boolean canUse) {
        super(R.layout.item_common_coupon);
        this.context = context;
        this.canUse = canUse;
        amountTextSize = UnitUtil.sp2px(context, 28);
        smallTextSize = UnitUtil.sp2px(context, 20);
        deductTextSize = UnitUtil.sp2px(context, 26);
    }

    /**
     * When true, status "0" coupons get a Use button. When false, they get a received stamp and
     * the button is hidden.
     */
    public final boolean canUse; // can be used

    @Override
    public void convert(@NonNull CouponCommonHolder holder, CouponItemBean item) {
        String templateType = item.getTemplate_type();
        String couponStatus = item.getStatus();

        // clear currency text
        Applanga.r(holder.fitCurrencyText, "");

        // An empty or null status is treated as "4", the receivable state. A non-empty status
        // outside "0" to "4" matches no case, so its style, button and stamp stay as the holder
        // last had them.
        if (TextUtils.isEmpty(couponStatus)) {
            couponStatus = "4";
        }
        // Status processing
        switch (couponStatus) {
            case "0":// normal coupon
                bindActiveStyle(holder, item);
                holder.actionText.setVisibility(View.VISIBLE);
                if (canUse) {
                    holder.statusIcon.setVisibility(View.GONE);
                    Applanga.r(holder.actionText, Applanga.d(context, R.string.use));
                    // The listener is set on every bind and captures this row's item, so a
                    // recycled holder never acts on the previous coupon.
                    holder.actionText.setOnClickListener(v -> onUseClick(templateType, item, v));
                } else {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.actionText.setVisibility(View.GONE);

                    // Language values 1 and 5 pick the two cn images, and any other value gets the
                    // en image.
                    if (LangUtil.getLang() == 1) {
                        holder.statusIcon.setImageResource(R.drawable.ic_coupon_received_cn);
                    } else if (LangUtil.getLang() == 5) {
                        holder.statusIcon.setImageResource(R.drawable.ic_coupon_received_cn_tw);
                    } else {
                        holder.statusIcon.setImageResource(R.drawable.ic_coupon_received_en);
                    }
                }
                break;
            // Statuses "2" and "3" share the used stamp, which is the only stamp with an ru
            // variant, for language value 2.
            case "2":// already been used
            case "3":
                bindInvalidStyle(holder, item);
                holder.actionText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                if (LangUtil.getLang() == 1) {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_cn);
                } else if (LangUtil.getLang() == 2) {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_ru);
                } else if (LangUtil.getLang() == 5) {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_cn_tw);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_en);
                }
                break;

            case "1":// expired coupon
                bindInvalidStyle(holder, item);
                holder.actionText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);

                if (LangUtil.getLang() == 1) {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_cn);
                } else if (LangUtil.getLang() == 5) {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_cn_tw);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_en);
                }
                break;


            case "4":// can be received
                bindActiveStyle(holder, item);

                holder.actionText.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                Applanga.r(holder.actionText, Applanga.d(context, R.string.coupon_to_receive));
                // Ignores which coupon was tapped and simply opens the coupon list screen.
                holder.actionText.setOnClickListener(v -> onReceiveClick(v));
                break;
        }

        Applanga.r(holder.nameText, item.getName());

        // The tenor line is shown for every status, after the style methods have set its colour.
        String tenor = item.getExpiry_day();
        if (TextUtils.isEmpty(tenor)) {
            Applanga.r(holder.conditionText, "");
        } else {
            Applanga.r(holder.conditionText, String.format(Applanga.d(context, R.string.coupon_condition_tenor), item.getExpiry_day()));
        }

        // The tips icon appears only when raiseDay is non-empty, and tapping it opens the
        // raise-yield explanation dialog.
        String raiseDay = item.getRaiseDay();
        if (TextUtils.isEmpty(raiseDay)) {
            holder.tipsIcon.setVisibility(View.GONE);
        } else {
            holder.tipsIcon.setVisibility(View.VISIBLE);
            holder.tipsIcon.setOnClickListener(v -> showRaiseYieldDialog(v));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more helper that LoadMoreModule asks for, bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Determine coupons about to expire (within 3 days from now)
     *
     * @param item coupon bean
     * @return boolean true-soon
     */
    public final boolean isExpiringSoon(CouponItemBean item) {
        if (item == null) return false;

        try {
            String deadlineStr = item.getDeadline();
            // The deadline is parsed as epoch milliseconds. A deadline four days ahead gives a
            // diff of 345600000, which is above 259200000, so the result is false. Null or
            // non-numeric text throws and the result is false.
            long deadline = Long.parseLong(deadlineStr);
            long now = System.currentTimeMillis();
            long diff = deadline - now;

            // compare if the coupon expired within 3 days： 3 * 24 * 60 * 60 * 1000
            return diff <= 259200000L && diff > 0;
        } catch (Exception e) {
            return false; // Default to not expiring soon
        }
    }

    /**
     * Sets type, value and currency text for template types "0", "2" and "6", and sets nothing for
     * other types. Only type "2" changes the value text size here.
     */
    public final void bindAmountByType(@NonNull CouponCommonHolder holder, CouponItemBean item, String templateType) {
        if (templateType.equals("0")) { // 加息券
            Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.bonus_yield));
            String year_rate = CouponUtils.formatRate(item.getYear_rate());
            CharSequence showText = TextFormat.highlightByDelimiter(year_rate, amountTextSize, smallTextSize);
            Applanga.r(holder.valueText, showText);
            Applanga.r(holder.fitCurrencyText, "");

        } else if (templateType.equals("2")) { // 抵扣券
            Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.price_deduct));
            holder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, deductTextSize);
            Applanga.r(holder.valueText, CouponUtils.formatAmount(item.getFillSubsAmount()));
            Applanga.r(holder.fitCurrencyText, "USDC/USDT");
        } else if (templateType.equals("6")) {
            Applanga.r(holder.typeText, Applanga.d(context.getResources(), R.string.model_coupon_cut_apy_or_mount));
            // Type "6" formats the fill amount as a rate with the same two sizes as type "0".
            CharSequence showText = TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getFillSubsAmount()), amountTextSize, smallTextSize);
            Applanga.r(holder.valueText, showText);
            Applanga.r(holder.fitCurrencyText, "");
        }
    }

    public final void bindActiveStyle(@NonNull CouponCommonHolder holder, CouponItemBean item) {
        // Active look: body and dark text colours, tag and button fill by coupon kind, then the
        // expiry line.
        String templateType = item.getTemplate_type();
        holder.conditionText.setTextColor(context.getColor(R.color.textColorBody));
        holder.nameText.setTextColor(context.getColor(R.color.textColorLBDark));

        // Types "3" and "5" set their own value, size and free-trial text and skip
        // bindAmountByType. Only "3" shows the newbie tag.
        if (templateType.equals("3") || templateType.equals("5")) {
            holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
            Applanga.r(holder.fitCurrencyText, "USDC");
            TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorNewbie));
            holder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
            Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
            if (templateType.equals("3")) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }
            TagColorUtils.setBackgroundFillColor(holder.actionText, context.getColor(R.color.btNewbieColor));

            Applanga.r(holder.valueText, item.getBook_value());
            holder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize);
            Applanga.r(holder.typeText, Applanga.d(context, R.string.free_trial));
        } else {
            // bonus tag
            if (item.isNewbie()) {
                holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorNewbie));
                holder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
                holder.tipText.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(holder.actionText, context.getColor(R.color.btNewbieColor));

            } else if (item.isMember()) {
                holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_vip);
                TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorVIP));
                holder.tipText.setTextColor(context.getColor(R.color.textColorVIP));
                Applanga.r(holder.tipText, Applanga.d(context, R.string.vip));
                holder.tipText.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(holder.actionText, context.getColor(R.color.btVIPColor));
            } else {
                // Plain coupons hide the tag and use the blue button fill.
                holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_normal);
                holder.tipText.setVisibility(View.GONE);
                TagColorUtils.setBackgroundFillColor(holder.actionText, context.getColor(R.color.btBlue));
            }

            bindAmountByType(holder, item, templateType);
        }

        // A deadline within the next three days shows the remaining time in the error colour, and
        // otherwise the date in gray.
        if (isExpiringSoon(item)) {
            holder.expireDescText.setTextColor(context.getColor(R.color.textColorError));
            Applanga.r(holder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_days), TimeUtils.formatRemainingTime(item.getDeadline())));
        } else {
            holder.expireDescText.setTextColor(context.getColor(R.color.textColorGray));
            Applanga.r(holder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date), TimeUtils.formatDateFromString(item.getDeadline())));
        }
    }

    public final void bindInvalidStyle(@NonNull CouponCommonHolder holder, CouponItemBean item) {
        // Greys the card, tag and texts. The action button's fill is left alone because both
        // callers hide that button.
        holder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_invalid);
        TagColorUtils.setBackgroundFillColor(holder.tipText, context.getColor(R.color.tipColorInvalid));
        holder.tipText.setTextColor(context.getColor(R.color.textColorInvalid));

        holder.conditionText.setTextColor(context.getColor(R.color.textColorInvalid));
        holder.nameText.setTextColor(context.getColor(R.color.textColorInvalid));
        holder.expireDescText.setTextColor(context.getColor(R.color.textColorInvalid));

        String templateType = item.getTemplate_type();
        // Uses the same free-trial and tag choices as bindActiveStyle, but without per-kind
        // colours or button fill.
        if (templateType.equals("3") || templateType.equals("5")) {
            Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
            if (templateType.equals("3")) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }

            Applanga.r(holder.fitCurrencyText, "USDC");
            Applanga.r(holder.valueText, item.getBook_value());
            Applanga.r(holder.typeText, Applanga.d(context, R.string.free_trial));
        } else {
            // bonus tag
            if (item.isNewbie()) {
                Applanga.r(holder.tipText, Applanga.d(context, R.string.newbie));
                holder.tipText.setVisibility(View.VISIBLE);
            } else if (item.isMember()) {
                Applanga.r(holder.tipText, Applanga.d(context, R.string.vip));
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }
            bindAmountByType(holder, item, templateType);
        }
        // Set after the branches, so an invalid coupon always shows its deadline as a date, never
        // the remaining time.
        Applanga.r(holder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date), TimeUtils.formatDateFromString(item.getDeadline())));
    }

    //Click on the coupon.
    private void onUseClick(String templateType, CouponItemBean item, View view) {
        // Types "3" and "5" open either the fixed-term purchase screen or a web page; every other
        // type opens the coupon's scope through CouponUtils.
        if (templateType.equals("3") || templateType.equals("5")) {
            if (item.isFixedFreeTrial()) {
                CalbeTiaRouterCommon.INSTANCE.toFixedPurchaseActivity(true);
            } else {
                String url = AppConfigHelper.experienceDescUrl();
                // For example, template id T1, type "3" and record id R9 append
                // "?template=T1&type=3&couponId=R9" to experienceDescUrl.
                url += ("?template=" + item.getCoupon_tem_id() + "&type=" + templateType + "&couponId=" + item.getRecord_id());
                AppRouter.openWeb(url, "", false, false);
            }
        } else {
            CouponUtils.openCouponScope(context, item);
        }
    }

    //Click on the receiving button.
    private void onReceiveClick(View view) {
        // Started from the adapter's context.
        CouponListActivity.startActivity(context);
    }


    private void showRaiseYieldDialog(View v) {
        // Casts context to AppCompatActivity to reach its fragment manager, so the adapter must be
        // built with such an activity for this click to work.
        new BottomCommonDialog().showDialog(((AppCompatActivity) context).getSupportFragmentManager(), ResourceUtil.getString(R.string.model_coupon_raise_yield_title), ResourceUtil.getString(R.string.model_coupon_raise_yield_desc), ResourceUtil.getString(R.string.got_it), null);
    }

}
