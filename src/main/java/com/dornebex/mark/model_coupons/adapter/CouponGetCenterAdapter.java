/*
 * Binds a paged list of claimable coupons, using BaseQuickAdapter with CouponCommonHolder and a
 * load-more module. convert styles each card much like the expiring pager: the trial types 3 and 5
 * first, then a newbie, member or normal badge, then the value by template type. It differs in
 * that type 6 reads cut_apy_rate and expiry is shown as a gray date. The action button shows the
 * receive label and passes the bound item to OnCouponClickListener.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.R;

import app.decimal.TextFormat;
import app.resource.TimeUtils;
import app.resource.TagColorUtils;
import app.coupon.CouponUtils;

public class CouponGetCenterAdapter extends BaseQuickAdapter<CouponItemBean, CouponCommonHolder> implements LoadMoreModule {
    public final Context context;
    public final int bigTextSize, midTextSize, smallTextSize;
    /**
     * May be null; onItemClick drops the click in that case.
     */
    public final OnCouponClickListener listener;

    public CouponGetCenterAdapter(Context context, OnCouponClickListener listener) {
        // The library inflates this layout for each row and wraps it in a CouponCommonHolder.
        super(R.layout.item_common_coupon);
        this.context = context;
        this.listener = listener;
        bigTextSize = UnitUtil.sp2px(context, 30);
        midTextSize = UnitUtil.sp2px(context, 24);
        smallTextSize = UnitUtil.sp2px(context, 26);
    }

    /**
     * Forwards the bound coupon to the listener; the view argument is not used.
     */
    private void onItemClick(CouponItemBean bean, View view) {
        if (null != listener)
            listener.onCouponClick(bean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull CouponCommonHolder couponHolder, CouponItemBean item) {
        String templateType = item.getTemplate_type();
        // The label is set on every bind before the style branches, which only change the button's
        // fill color.
        Applanga.r(couponHolder.actionText, Applanga.d(context, R.string.coupon_receive));

        // 单独设置体验金样式
        if (templateType.equals("3") || templateType.equals("5")) {
            couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
            Applanga.r(couponHolder.fitCurrencyText, "USDC");
            TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorNewbie));
            couponHolder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
            Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
            // Type 3 shows the newbie tag and type 5 hides it, though both set the tag text and
            // the newbie background.
            if (templateType.equals("3")) {
                couponHolder.tipText.setVisibility(View.VISIBLE);
            } else
                couponHolder.tipText.setVisibility(View.GONE);
            TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btNewbieColor));
            Applanga.r(couponHolder.valueText, item.getBook_value());
            Applanga.r(couponHolder.typeText, Applanga.d(context, R.string.free_trial));
        } else {
            // The newbie flag is checked before member. A card with neither flag hides the tag and
            // uses the normal background with the blue button.
            if (item.isNewbie()) {
                couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorNewbie));
                couponHolder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
                couponHolder.tipText.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btNewbieColor));
            } else if (item.isMember()) {
                couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_vip);
                TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorVIP));
                couponHolder.tipText.setTextColor(context.getColor(R.color.textColorVIP));
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.vip));
                couponHolder.tipText.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btVIPColor));
            } else {
                couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_normal);
                couponHolder.tipText.setVisibility(View.GONE);
                TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btBlue));
            }
            // Type 0 reads year_rate, type 2 reads fillSubsAmount as an amount, and type 6 reads
            // cut_apy_rate. Any other type leaves the type, value and currency views unchanged.
            if (templateType.equals("0")) {
                Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.bonus_yield));
                Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getYear_rate()), bigTextSize, midTextSize));
                Applanga.r(couponHolder.fitCurrencyText, "");
            } else if (templateType.equals("2")) {
                Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.price_deduct));
                couponHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
                Applanga.r(couponHolder.valueText, CouponUtils.formatAmount(item.getFillSubsAmount()));
                Applanga.r(couponHolder.fitCurrencyText, "USDC/USDT");
            } else if (templateType.equals("6")) {
                Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.model_coupon_cut_apy_or_mount));
                Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getCut_apy_rate()), bigTextSize, midTextSize));
                Applanga.r(couponHolder.fitCurrencyText, "");
            }
        }

        Applanga.r(couponHolder.nameText, item.getName());
        couponHolder.expireDescText.setTextColor(context.getColor(R.color.textColorGray));
        // Expiry shows as a date formatted from the deadline, in gray, rather than as the
        // remaining time the expiring pager shows.
        Applanga.r(couponHolder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date),
                TimeUtils.formatDateFromString(item.getDeadline())));

        // Both null and "" clear the condition line.
        if (TextUtils.isEmpty(item.getExpiry_day()))
            Applanga.r(couponHolder.conditionText, "");
        else
            Applanga.r(couponHolder.conditionText, String.format(Applanga.d(context, R.string.coupon_condition_tenor), item.getExpiry_day()));
        // A new listener is set on each bind, so a recycled button always reports the coupon it
        // currently shows.
        couponHolder.actionText.setOnClickListener(v -> onItemClick(item, v));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call wraps the given adapter in a new BaseLoadMoreModule, which the library uses
        // for paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    // 券点击事件回调
    public interface OnCouponClickListener {
        /**
         * Receives the coupon whose action button was tapped.
         */
        void onCouponClick(CouponItemBean bean);
    }
}
