/*
 * Shows up to five cells of coupons to collect; once the list has five or more coupons, position 4
 * is a "more" cell that opens the coupon center. refreshData replaces the list, and
 * getItemViewType sends position 4 to MoreHolder and every other position to a common coupon row.
 * Each coupon row is styled by its template type and its newbie or member flag, and its receive
 * button passes that coupon to the listener. The value text size is saved from an inflated row and
 * restored on each bind, because the amount type enlarges it and holders are reused.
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
import com.dornebex.mark.model_coupons.ui.GetCouponCenterActivity;

import java.util.ArrayList;
import java.util.List;

import app.coupon.CouponUtils;
import app.decimal.TextFormat;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

/**
 * <p>代金券适配器
 */
public class CouponAchievePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows, resolving colours and strings, and starting the coupon center.
     */
    public final Context context;
    public final List<CouponItemBean> items;
    /**
     * Text sizes in pixels, computed once from sp: titleSize and subtitleSize go to
     * highlightByDelimiter for rates, and amountSize goes to deduction amounts.
     */
    public final int titleSize;
    public final int subtitleSize;
    public final int amountSize;
    /**
     * The layout's own value text size, read from a freshly inflated row; every bind resets to it
     * before the type "2" branch may enlarge the text.
     */
    private float valueTextSize;
    public OnCouponReceiveListener listener;

    public CouponAchievePagerAdapter(Context context, OnCouponReceiveListener listener) {
        this.context = context;
        items = new ArrayList<>();
        this.listener = listener;
        titleSize = UnitUtil.sp2px(context, 28.0F);
        subtitleSize = UnitUtil.sp2px(context, 20.0F);
        amountSize = UnitUtil.sp2px(context, 26.0F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view;
        if (viewType == 2) {
            // Inflated with no parent, so layout params are built by hand: full width and height
            // with 15 dp side margins, the same for both cell types.
            view = LayoutInflater.from(context).inflate(R.layout.item_coupon_achieve_more_pager, null);
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(UnitUtil.dip2px(context, 15.0F), 0, UnitUtil.dip2px(context, 15.0F), 0);
            view.setLayoutParams(params);
            return new MoreHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.item_common_coupon, null);
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(UnitUtil.dip2px(context, 15.0F), 0, UnitUtil.dip2px(context, 15.0F), 0);
        view.setLayoutParams(params);
        CouponCommonHolder commonHolder = new CouponCommonHolder(view);
        // Every common row uses the same layout, so each new holder writes the same size here.
        valueTextSize = commonHolder.valueText.getTextSize();
        return commonHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponCommonHolder) {
            CouponCommonHolder couponHolder = (CouponCommonHolder) holder;
            // Resets a size that a reused holder may still carry from a type "2" coupon.
            couponHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            CouponItemBean data = items.get(position);
            String templateType = data.getTemplate_type();
            // Types "3" and "5" share the newbie styling, a USDC label and the book value; only
            // "3" shows the newbie tip. A null template type would throw here.
            if (templateType.equals("3") || templateType.equals("5")) {
                couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                Applanga.r(couponHolder.fitCurrencyText, "USDC");
                TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorNewbie));
                couponHolder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
                if (templateType.equals("3")) {
                    couponHolder.tipText.setVisibility(View.VISIBLE);
                } else {
                    couponHolder.tipText.setVisibility(View.GONE);
                }
                TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btNewbieColor));
                Applanga.r(couponHolder.valueText, data.getBook_value());
                Applanga.r(couponHolder.typeText, Applanga.d(context, R.string.free_trial));
            } else {
                // The newbie flag is checked first, so a coupon that is both newbie and member
                // gets the newbie look.
                if (data.isNewbie()) {
                    couponHolder.aheadLayout.setBackgroundResource(R.drawable.ic_coupon_ahead_newbie);
                    TagColorUtils.setBackgroundFillColor(couponHolder.tipText, context.getColor(R.color.tipColorNewbie));
                    couponHolder.tipText.setTextColor(context.getColor(R.color.textColorNewbie));
                    Applanga.r(couponHolder.tipText, Applanga.d(context, R.string.newbie));
                    couponHolder.tipText.setVisibility(View.VISIBLE);
                    TagColorUtils.setBackgroundFillColor(couponHolder.actionText, context.getColor(R.color.btNewbieColor));
                } else if (data.isMember()) {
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

                // Only types 0, 2 and 6 set the value text here. Any other type keeps the previous
                // row's text.
                if (templateType.equals("0")) {
                    // Type "0" shows year_rate and type "6" shows cut_apy_rate, both formatted by
                    // CouponUtils.formatRate and sized with titleSize and subtitleSize; neither
                    // shows a currency.
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.bonus_yield));
                    Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(data.getYear_rate()), titleSize, subtitleSize));
                    Applanga.r(couponHolder.fitCurrencyText, "");
                } else if (templateType.equals("2")) {
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.price_deduct));
                    // Only this branch changes the value size; the reset at the top of the next
                    // bind undoes it.
                    couponHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountSize);
                    Applanga.r(couponHolder.valueText, CouponUtils.formatAmount(data.getFillSubsAmount()));
                    Applanga.r(couponHolder.fitCurrencyText, "USDC/USDT");
                } else if (templateType.equals("6")) {
                    Applanga.r(couponHolder.typeText, Applanga.d(context.getResources(), R.string.model_coupon_cut_apy_or_mount));
                    Applanga.r(couponHolder.valueText, TextFormat.highlightByDelimiter(CouponUtils.formatRate(data.getCut_apy_rate()),
                            titleSize, subtitleSize));
                    Applanga.r(couponHolder.fitCurrencyText, "");
                }
            }
            Applanga.r(couponHolder.nameText, data.getName());
            // The colour and condition text are set on every bind so a reused holder does not show
            // the previous coupon's state.
            couponHolder.expireDescText.setTextColor(context.getColor(R.color.textColorGray));
            Applanga.r(couponHolder.expireDescText, String.format(Applanga.d(context, R.string.coupon_expire_date), TimeUtils.formatDateFromString(data.getDeadline())));
            // An empty expiry_day clears the condition line; otherwise the line is filled from the
            // tenor format.
            if (TextUtils.isEmpty(data.getExpiry_day())) {
                Applanga.r(couponHolder.conditionText, "");
            } else {
                Applanga.r(couponHolder.conditionText, String.format(Applanga.d(context,
                        R.string.coupon_condition_tenor), data.getExpiry_day()));
            }
            Applanga.r(couponHolder.actionText, Applanga.d(context, R.string.coupon_receive));
            // The lambda captures the bean bound to this row, so the listener gets the coupon the
            // row shows.
            couponHolder.actionText.setOnClickListener(v -> onReceiveClick(data, v));
        } else if (holder instanceof MoreHolder) {
            MoreHolder couponHolder = (MoreHolder) holder;
            TagColorUtils.setBackgroundFillColor(couponHolder.receiveMoreText, context.getColor(R.color.white));
            // The more cell carries no data; its button opens the coupon center.
            couponHolder.receiveMoreText.setOnClickListener(this::onMoreClick);
        }
    }

    /**
     * 点击事件
     *
     * @param v View
     */
    private void onReceiveClick(CouponItemBean data, View v) {
        if (listener != null) {
            listener.onCouponReceive(data);
        }
    }

    /**
     * 查看更多事件
     *
     * @param v View
     */
    private void onMoreClick(View v) {
        GetCouponCenterActivity.startActivity(context);
    }

    public final int getDisplayCount() {
        if (items == null) return 0;
        // Caps the count at five. Example: seven coupons give five cells, with positions 0 to 3 as
        // coupons and position 4 as the more cell; exactly five coupons also end in the more cell,
        // so the fifth coupon is not shown; three coupons give three coupon rows and no more cell.
        return Math.min(items.size(), 5);
    }

    @Override
    public int getItemCount() {
        return getDisplayCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 4) {
            return 2;
        }
        return 1;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<CouponItemBean> list) {
        // A null list clears the adapter; items are copied into the adapter's own final list, so
        // later changes to the passed list need another refreshData.
        list = list == null ? new ArrayList<>() : list;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnCouponReceiveListener {
        void onCouponReceive(CouponItemBean item);
    }

    public static class MoreHolder extends RecyclerView.ViewHolder {
        public TextView receiveMoreText;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            receiveMoreText = itemView.findViewById(R.id.tv_receive_more);
        }
    }
}
