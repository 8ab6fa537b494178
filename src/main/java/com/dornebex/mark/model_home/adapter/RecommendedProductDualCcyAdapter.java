/*
 * Lists recommended dual-currency products as rows with a currency-pair logo, a category name and
 * the maximum annualized yield. During binding, the option currency and dcp_type choose the logo,
 * the yield colour and a category code, and the code is turned into a name through AppRouter's
 * category provider. Taps are filtered for fast repeat clicks and then passed to a
 * DualCcyClickListener. SpaceItemDecoration adds bottom spacing and alternating side spacing
 * between rows.
 */
package com.dornebex.mark.model_home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.model.HomeDualProductDataBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.ViewUtil;

public class RecommendedProductDualCcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<HomeDualProductDataBean.Product> products;
    public DualCcyClickListener clickListener;

    /**
     * The caller's list is kept by reference, not copied; refreshData later clears and refills
     * this same list object, and a null list becomes a new empty one.
     */
    public RecommendedProductDualCcyAdapter(Context context, List<HomeDualProductDataBean.Product> data)  {
        this.context = context;
        this.products = data==null?new ArrayList<>():data;
    }

    /**
     * Returns early when ViewUtil reports a fast repeat click on the row, so one quick double tap
     * is passed on only once.
     */
    private void onItemClick(final DualCcyViewHolder holder,HomeDualProductDataBean.Product product,int position,View v) {
        if (ViewUtil.isViewFastClick(holder.rootLayout)){
            return;
        }
        if (clickListener != null) {
            clickListener.onItemClicked(product,position);
        }
    }

    public void setClickListener(DualCcyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DualCcyViewHolder){
            final DualCcyViewHolder vh = (DualCcyViewHolder) holder;
            final HomeDualProductDataBean.Product product = products.get(position);
            String productCode;
            // The option currency must not be null here, because equals is called on it; "BTC"
            // takes the BTC branch and every other value takes the ETH branch.
            if (product.getOption_currency().equals("BTC")){
                // dcp_type 1 and every other value select different logos, yield colours and
                // category codes: "1" or "3" for BTC, and "7" or "9" otherwise.
                if (product.getDcp_type() == 1){
                    vh.logoImage.setImageResource(R.drawable.ic_usd_btc);
                    vh.yieldText.setTextColor(context.getColor(R.color.textColorBtc));
                    productCode = "1";
                }else {
                    vh.logoImage.setImageResource(R.drawable.ic_btc_usd);
                    vh.yieldText.setTextColor(context.getColor(R.color.textColorBlue));
                    productCode = "3";
                }
            }else {
                if (product.getDcp_type() == 1){
                    vh.logoImage.setImageResource(R.drawable.ic_usd_eth);
                    vh.yieldText.setTextColor(context.getColor(R.color.ethColor));
                    productCode = "7";
                }else {
                    vh.logoImage.setImageResource(R.drawable.ic_eth_usd);
                    vh.yieldText.setTextColor(context.getColor(R.color.textColorBlue));
                    productCode = "9";
                }
            }

            Applanga.r(vh.nameText, AppRouter.getProductCategoryProvider().getCategoryName(productCode));
            // The yield is formatted as a percent string, then spanned so the part before the
            // percent sign uses numSize21 and the rest uses numSize12.
            final String percentText = TextFormat.toPercentString(product.getMax_annualized_yield());
            Applanga.r(vh.yieldText, TextFormat.spanBeforePercent(percentText,context.getResources().getDimensionPixelSize(R.dimen.numSize21),context.getResources().getDimensionPixelSize(R.dimen.numSize12)));

            // The position captured here is the one at bind time and is passed unchanged to the
            // listener.
            vh.rootLayout.setOnClickListener(v->onItemClick(vh,product,position,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_dual_ccy,null);
        // The layout is inflated without a parent, so each row is set explicitly to full width and
        // 80 dp high.
        ViewGroup.MarginLayoutParams mp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UnitUtil.dip2px(context,80));
        view.setLayoutParams(mp);
        return new DualCcyViewHolder(view);
    }

    /**
     * A null list is ignored and the current rows stay on screen, unlike an empty list, which
     * clears them.
     */
    public void refreshData(List<HomeDualProductDataBean.Product> data){
        if (data == null){
            return;
        }
        this.products.clear();
        this.products.addAll(data);

        notifyDataSetChanged();
    }

    public static class DualCcyViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout rootLayout;
        public ImageView logoImage;
        public TextView yieldText;
        public TextView nameText;

        public DualCcyViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout_recommended_dual_ccy);
            logoImage = itemView.findViewById(R.id.iv_recommended_dual_ccy);
            yieldText = itemView.findViewById(R.id.tv_recommended_dual_ccy_yield);
            nameText = itemView.findViewById(R.id.tv_recommended_dual_ccy_name);
        }
    }

    public interface DualCcyClickListener {
        /**
         * Click Item
         */
        void onItemClicked(HomeDualProductDataBean.Product product, int pos);
    }

    /**
     * Adds bottom spacing under every item and 7.5 dp on one side of it, the side depending on
     * whether the position is even or odd.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration{
        public final int horizontalSpacing;
        public final int bottomSpacing;

        public SpaceItemDecoration(Context context){
            this.horizontalSpacing = UnitUtil.dip2px(context,7.5f);
            this.bottomSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int pos = parent.getChildLayoutPosition(view);
            outRect.bottom = bottomSpacing;

            // Even positions get right spacing and odd positions get left spacing, so when an even
            // item sits next to the following odd item, the gap between them totals 15 dp.
            if ((pos % 2)==0){
                outRect.right = horizontalSpacing;
            }else {
                outRect.left = horizontalSpacing;
            }
        }
    }
}
