/*
 * Caches the views of one coupon card so the adapters in this package can fill them on each bind
 * without looking them up again. The constructor resolves every field by id from the inflated item
 * view. The adapters then write text, colors, icons and visibility straight into these public
 * fields.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.model_coupons.R;

public class CouponCommonHolder extends BaseViewHolder {
    public LinearLayout aheadLayout;
    public TextView valueText;
    public TextView fitCurrencyText;
    public TextView typeText;
    public TextView nameText;
    public TextView conditionText;
    public TextView tipText;
    public TextView actionText;
    public TextView expireDescText;
    public ConstraintLayout itemLayout;
    public ImageView statusIcon;
    public ImageView tipsIcon;
    public ImageView selectedIcon;

    /**
     * Each lookup runs once per holder. findViewById returns null for an id the inflated layout
     * lacks, so any layout used with this holder must contain every id its adapter writes to.
     */
    public CouponCommonHolder(View view) {
        super(view);
        itemLayout = view.findViewById(R.id.layout_coupon_item);
        aheadLayout = view.findViewById(R.id.layout_coupon_ahead);
        valueText = view.findViewById(R.id.tv_coupon_item_value);
        fitCurrencyText = view.findViewById(R.id.tv_coupon_item_fit_currency);
        typeText = view.findViewById(R.id.tv_coupon_item_type);
        nameText = view.findViewById(R.id.tv_coupon_item_name);
        tipsIcon = view.findViewById(R.id.iv_tips);
        expireDescText = view.findViewById(R.id.tv_coupon_item_expire_desc);
        conditionText = view.findViewById(R.id.tv_coupon_item_condition);
        actionText = view.findViewById(R.id.tv_coupon_item_action);
        tipText = view.findViewById(R.id.tv_coupon_item_tip);
        statusIcon = view.findViewById(R.id.iv_coupon_item_status);
        selectedIcon = view.findViewById(R.id.iv_coupon_item_selected);
    }
}
