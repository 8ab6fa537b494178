/*
 * Shows at most five expiring coupons in a RecyclerView. getItemCount caps the list through
 * getVisibleCount, and getItemViewType gives position 4 a separate "more" card held by MoreHolder.
 * Every other position gets a coupon card in CouponCommonHolder. onBindViewHolder fills only the
 * coupon cards: it styles each one by template type and by the newbie or member flag, and shows
 * expiry as remaining time in the error color. The action button stays hidden.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.R;

import java.util.List;

import app.decimal.TextFormat;
import app.resource.TimeUtils;
import app.resource.TagColorUtils;
import app.coupon.CouponUtils;

public class CouponExpiringPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept as passed, not copied, so changes to it appear only after the usual
     * RecyclerView notify calls.
     */
    public final Context context;
    public final List<CouponItemBean> coupons;
    /**
     * These are pixel sizes converted from the sp values 30, 24 and 26. They go to
     * highlightByDelimiter and to setTextSize with COMPLEX_UNIT_PX, so they must stay in pixels.
     */
    public final int bigTextSize, midTextSize, smallTextSize;

    public CouponExpiringPagerAdapter(Context context, List<CouponItemBean> items) {
        this.context = context;
        this.coupons = items;
        bigTextSize = UnitUtil.sp2px(context, 30);
        midTextSize = UnitUtil.sp2px(context, 24);
        smallTextSize = UnitUtil.sp2px(context, 26);
    }

    /**
     * A null list counts as empty. For example, 8 coupons give 5 items and 3 coupons give 3; with
     * 3, no position reaches 4, so the more card never appears.
     */
    public final int getVisibleCount() {
        if (null == coupons) return 0;
        return Math.min(coupons.size(), 5); //  只显示前5个
    }

    @Override
    public int getItemCount() {
        return getVisibleCount();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The card at position 4 is a MoreHolder, so this check skips it. Nothing is bound to it
        // and its coupon is not shown.
        if (holder instanceof CouponCommonHolder) {
            CouponCommonHolder couponHolder = (CouponCommonHolder) holder;
            CouponItemBean item = coupons.get(position);
            // The template type picks the style branch below. A null value throws
            // NullPointerException at the first equals call.
            String templateType = item.getTemplate_type();

            // 单独设置体验金样式
            if (templateType.equals("3") || templateType.equals("5")) {
                couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                Applanga.r(couponHolder.fitCurrencyText, "USDC");
                TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorNewbie));
                couponHolder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
                // Type 3 shows the newbie tag and type 5 hides it, although the tag text is still
                // set above. Both types keep the newbie background and the USDC currency text.
                if (templateType.equals("3")) {
                    couponHolder.tipText.setVisibility(View.VISIBLE);
                } else
                    couponHolder.tipText.setVisibility(View.GONE);
                TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btNewbieColor));
                Applanga.r(couponHolder.valueText, item.getBook_value());
                Applanga.r(couponHolder.typeText, Applanga.d(context, R.string.free_trial));
            } else {
                // For the other types, the flags are checked in order: newbie wins over member.
                // With neither flag, the tag is hidden and the card gets the normal background and
                // the blue action color.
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
                // Type 0 shows year_rate as a rate. Type 2 shows fillSubsAmount as an amount with
                // USDC/USDT. Type 6 passes fillSubsAmount through formatRate. Any other type
                // leaves the type, value and currency views unchanged.
                if (templateType.equals("0")) {
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.bonus_yield));
                    Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getYear_rate()), bigTextSize, midTextSize));
                    Applanga.r(couponHolder.fitCurrencyText, "");
                } else if (templateType.equals("2")) {
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.price_deduct));
                    // The unit is COMPLEX_UNIT_PX because smallTextSize was already converted to
                    // pixels in the constructor.
                    couponHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
                    Applanga.r(couponHolder.valueText, CouponUtils.formatAmount(item.getFillSubsAmount()));
                    Applanga.r(couponHolder.fitCurrencyText, "USDC/USDT");
                } else if (templateType.equals("6")) {
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.model_coupon_cut_apy_or_mount));
                    Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getFillSubsAmount()), bigTextSize, midTextSize));
                    Applanga.r(couponHolder.fitCurrencyText, "");
                }
            }
            Applanga.r(couponHolder.nameText, item.getName());
            // The color and text are set on every bind, so a recycled card always shows the
            // remaining-time line in the error color.
            couponHolder.expireDescText.setTextColor(context.getColor(R.color.textColorError));
            Applanga.r(couponHolder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_days),
                    TimeUtils.formatRemainingTime(item.getDeadline())));

            // TextUtils.isEmpty is true for both null and "", so either case clears the condition
            // line instead of formatting the tenor string.
            if (TextUtils.isEmpty(item.getExpiry_day()))
                Applanga.r(couponHolder.conditionText, "");
            else
                Applanga.r(couponHolder.conditionText, String.format(Applanga.d(context, R.string.coupon_condition_tenor), item.getExpiry_day()));

            // The pager hides the action button on every card, after its background color has been
            // set above.
            couponHolder.actionText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // Inflating with a null parent drops the root's XML layout params. That is why the
            // MATCH_PARENT size and the 15dp side margins are set in code, here and in the other
            // branch.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupon_expiring_more_pager, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(UnitUtil.dip2px(context, 15), 0, UnitUtil.dip2px(context, 15), 0);
            itemView.setLayoutParams(layoutParams);
            return new MoreHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_common_coupon, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(UnitUtil.dip2px(context, 15), 0, UnitUtil.dip2px(context, 15), 0);
            itemView.setLayoutParams(layoutParams);
            return new CouponCommonHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 is the last slot that getVisibleCount allows. So with five or more coupons,
        // the fifth slot shows the more card instead of a coupon.
        if (position == 4)
            return 2;
        else return 1;
    }

    /**
     * Only the more text view is looked up; this adapter sets no text or listener on it.
     */
    public static class MoreHolder extends RecyclerView.ViewHolder {
        public TextView moreText;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_receive_more);
        }
    }
}
