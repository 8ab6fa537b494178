/*
 * Shows recommended term products as cards with yield, tenor, currency icon and type tag, and
 * sends a tapped card's item to one listener. context and items are public fields with no
 * constructor or setter here, so both must be assigned before the adapter is attached, since
 * getItemCount and binding dereference them. The first card gets a different background and no
 * divider.
 */
package com.dornebex.mark.model_calbetia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.TDProductType;
import com.dornebex.mark.model_calbetia.model.TDProductItemBean;

import java.util.List;

import app.decimal.TextFormat;
import app.fixedorder.util.DecimalFormatUtil;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import com.bumptech.glide.Glide;

public class TDProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<TDProductItemBean> items;

    public OnProductClickListener listener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout parameters are set right after: full width,
        // height wrapping the content.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recommended_td_product, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ProductViewHolder) {
            ProductViewHolder holder = (ProductViewHolder) viewHolder;
            TDProductItemBean itemBean = items.get(position);
            //Yields 久期收益 格式 xx.xx %
            String rate = DecimalFormatUtil.formatRatePercent(itemBean.getRor(), 2);
            // The ror value is formatted as a percentage with two decimals, then spanBeforePercent
            // receives two pixel sizes, converted from 28 dp and 20 dp, for the spans it builds.
            Applanga.r(holder.yieldsView, TextFormat.spanBeforePercent(rate, UnitUtil.dip2px(context, 28f), UnitUtil.dip2px(context, 20f)));
            //Days
            String tenor = itemBean.getTenor();
            // Exactly "1" selects the singular unit; any other string, such as "30" or "1.0", gets
            // the plural. The tenor must not be null, since equals is called on it.
            if (tenor.equals("1")) {
                Applanga.r(holder.tenorUnitView, Applanga.d(context.getResources(), R.string.day));
            } else {
                Applanga.r(holder.tenorUnitView, Applanga.d(context.getResources(), R.string.days));
            }
            Applanga.r(holder.tenorView, tenor);
            //Currency Icon 币种图标
            String currency = itemBean.getInvest_currency();
            // The symbol string is what Glide loads as the image source; when the currency is null
            // or empty the icon is cleared with Resources.ID_NULL instead of starting a load.
            String imageName = CurrencyUtil.getCurrencySymbol(currency);
            if (TextUtils.isEmpty(currency)) {
                holder.currencyIcon.setImageResource(Resources.ID_NULL);
            } else {
                // Loads through the application context, so the request follows the application's
                // lifecycle rather than this screen's; error(0) gives a failed load no fallback
                // image.
                Glide.with(ApplicationUtils.getApp()).load(imageName).error(0).into(holder.currencyIcon);
            }
            //类型
            if (itemBean.getType().equals(TDProductType.CURRENT)) { //随存随取
                // Type "4" (CURRENT) gets the redeemable label and tag colors looked up for the
                // fixed key "USDC"; every other type, including "1" and "3", takes the
                // term-investment branch. getType must not be null.
                Applanga.r(holder.typeView, Applanga.d(context.getResources(), R.string.redeemable));
                int textColor = CurrencyUtil.getCurrencyColor(context, "USDC");
                int bgColor = CurrencyUtil.getCurrencyTipBgColor(context, "USDC");
                holder.yieldsView.setTextColor(context.getColor(R.color.textColorLBDark));
                holder.typeView.setTextColor(textColor);
                TagColorUtils.setBackgroundFillColor(holder.typeView, bgColor);
            } else { //定存
                Applanga.r(holder.typeView, Applanga.d(context.getResources(), R.string.term_investment));
                // Yield color is the same in both branches; only the type tag's text and colors
                // differ.
                holder.yieldsView.setTextColor(context.getColor(R.color.textColorLBDark));
                holder.typeView.setTextColor(context.getColor(R.color.textColorBody));
                TagColorUtils.setBackgroundFillColor(holder.typeView, context.getColor(R.color.bgGrayF2));
            }
            //边框
            if (position == 0) {
                // Position 0 drops the divider and takes bg_lb_circle_label; every later card
                // shows the divider with bg_rb_circle_label. Both branches set both views, so
                // holders recycled between position 0 and other positions stay consistent.
                holder.dividerView.setVisibility(View.GONE);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_lb_circle_label));
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rb_circle_label));
            }
            //点击
            holder.container.setOnClickListener(v -> dispatchClick(itemBean, v));
        }
    }

    /**
     * The view argument is unused; taps before a listener is assigned do nothing.
     */
    private void dispatchClick(TDProductItemBean itemBean, View v) {
        if (this.listener != null) {
            this.listener.onProductClick(itemBean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnProductClickListener {
        void onProductClick(TDProductItemBean itemBean);
    }


    /**
     * Caches the card's views once per holder for binding.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView yieldsView;
        public ImageView currencyIcon;
        public TextView tenorView;
        public TextView tenorUnitView;
        public TextView typeView;
        public View dividerView;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_td_product_item);
            yieldsView = itemView.findViewById(R.id.tv_td_product_item_yields);
            currencyIcon = itemView.findViewById(R.id.iv_td_product_item_currency);
            tenorView = itemView.findViewById(R.id.tv_td_product_item_tenor);
            tenorUnitView = itemView.findViewById(R.id.tv_td_product_item_tenor_unit);
            typeView = itemView.findViewById(R.id.tv_td_product_item_type);
            dividerView = itemView.findViewById(R.id.view_td_product_item_divide);
        }
    }

}
