/*
 * Binds a paged list of expired or used coupons into the invalid-coupon layout, with a load-more
 * module. convert fills the same text fields as the other adapters, but every badge shares one
 * invalid tip color, and no card background or button color is changed. After that, the status
 * code chooses a stamp image, with the image depending on the app language.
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
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.R;

import app.decimal.TextFormat;
import app.resource.TimeUtils;
import app.resource.TagColorUtils;
import app.coupon.CouponUtils;

public class CouponInvalidAdapter extends BaseQuickAdapter<CouponItemBean, CouponCommonHolder> implements LoadMoreModule {
    public final Context context;
    public final int bigTextSize, midTextSize, smallTextSize;
    /**
     * Read once in the constructor and applied to every badge, whatever its text.
     */
    public final int invalidColor;

    public CouponInvalidAdapter(Context context) {
        // The library inflates this layout for each row and wraps it in a CouponCommonHolder, so
        // the layout must contain the ids this method writes to.
        super(R.layout.item_invalid_coupon);
        this.context = context;
        bigTextSize = UnitUtil.sp2px(context, 30);
        midTextSize = UnitUtil.sp2px(context, 24);
        smallTextSize = UnitUtil.sp2px(context, 26);
        invalidColor = context.getColor(R.color.tipColorInvalid);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull CouponCommonHolder couponHolder, CouponItemBean item) {
        String templateType = item.getTemplate_type();
        // Set before the branches, so the newbie, member and trial tags all share the invalid
        // color.
        TagColorUtils.setBackgroundFillColor(couponHolder.tipText, invalidColor);
        if (templateType.equals("3") || templateType.equals("5")) {
            Applanga.r(couponHolder.fitCurrencyText, "USDC");
            Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
            // Type 3 shows the newbie tag and type 5 hides it.
            if (templateType.equals("3")) {
                couponHolder.tipText.setVisibility(View.VISIBLE);
            } else
                couponHolder.tipText.setVisibility(View.GONE);
            Applanga.r(couponHolder.valueText, item.getBook_value());
            Applanga.r(couponHolder.typeText, Applanga.d(context, R.string.free_trial));
        } else {
            // The newbie flag is checked before member; with neither flag, the tag is hidden.
            if (item.isNewbie()) {
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
                couponHolder.tipText.setVisibility(View.VISIBLE);
            } else if (item.isMember()) {
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.vip));
                couponHolder.tipText.setVisibility(View.VISIBLE);
            } else
                couponHolder.tipText.setVisibility(View.GONE);
            // Type 0 formats year_rate, type 2 formats fillSubsAmount as an amount, and type 6
            // passes fillSubsAmount through formatRate. Any other type leaves those views
            // unchanged.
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
                Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(item.getFillSubsAmount()), bigTextSize, midTextSize));
                Applanga.r(couponHolder.fitCurrencyText, "");
            }
        }

        Applanga.r(couponHolder.nameText, item.getName());
        // Expiry shows as a formatted date; its text color is left as the layout sets it.
        Applanga.r(couponHolder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date),
                TimeUtils.formatDateFromString(item.getDeadline())));

        if (TextUtils.isEmpty(item.getExpiry_day()))
            Applanga.r(couponHolder.conditionText, "");
        else
            Applanga.r(couponHolder.conditionText, String.format(Applanga.d(context, R.string.coupon_condition_tenor), item.getExpiry_day()));

        // A null status throws NullPointerException at the equals call below.
        String couponStatus = item.getStatus();
        // The expired stamp has no Russian branch, so language 2 gets the English expired stamp
        // here.
        if (couponStatus.equals("1")) { // 已过期
            couponHolder.statusIcon.setVisibility(View.VISIBLE);
            if (LangUtil.getLang() == 1) // 简中
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_cn);
            else if (LangUtil.getLang() == 5)
                // 繁中
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_cn_tw);
            else {
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_expired_en);
            }
        } else if (couponStatus.equals("3") || couponStatus.equals("2")) { // 已使用
            couponHolder.statusIcon.setVisibility(View.VISIBLE);
            if (LangUtil.getLang() == 1) // 简中
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_cn);
            else if (LangUtil.getLang() == 5)
                // 繁中
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_cn_tw);
            else if (LangUtil.getLang() == 2)
                // 俄语
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_ru);
            else {
                couponHolder.statusIcon.setImageResource(R.drawable.ic_coupon_stamp_used_en);
            }
        } else
            couponHolder.statusIcon.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call wraps the given adapter in a new BaseLoadMoreModule for paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
