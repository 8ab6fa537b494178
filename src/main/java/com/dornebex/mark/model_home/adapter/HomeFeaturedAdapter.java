/*
 * Shows a horizontal list of featured product cards followed by one extra "view more" card, and
 * reports taps on either kind to a single FeaturedItemListener. onCreateViewHolder and
 * onBindViewHolder pick the card kind from getItemViewType, and product binding fills text,
 * currency colours, an optional tag label and a banner image. The banner height is shared adapter
 * state: it starts at zero, is worked out from the first bitmap Glide delivers, and then every
 * card is rebound so all banners use that one height. refreshData replaces the whole list and
 * redraws.
 */
package com.dornebex.mark.model_home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_home.model.FeaturedModuleItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_home.R;

import java.util.ArrayList;
import java.util.List;

import app.resource.CurrencyUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HomeFeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType; product rows are 0 and the trailing card is 1.
     */
    public static int TYPE_PRODUCT = 0;
    public static int TYPE_MORE = 1;

    public final Context context;
    public List<FeaturedModuleItemBean> items;
    public FeaturedItemListener itemClickListener;
    public final int itemMarginEnd;
    public final int cardWidth;
    public final int imageHeight;
    /**
     * Zero means no bitmap has been measured yet; after the first image loads it holds the banner
     * height in pixels that every card then uses.
     */
    public int bannerHeight;

    public HomeFeaturedAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        itemMarginEnd = UnitUtil.dip2px(context,15);
        cardWidth = UnitUtil.dip2px(context,180);
        // Default banner height before any image is measured, at 35% of the card width; for
        // example, if 180 dp converts to 360 px, this gives 126 px.
        imageHeight = (int) (cardWidth*0.35);
    }

    /**
     * Does nothing when no listener is set; the position passed on is the adapter position
     * captured when the card was bound.
     */
    private void onProductClick(FeaturedModuleItemBean item, int position, View v) {
        if (itemClickListener == null){
            return;
        }
        itemClickListener.onProductClicked(item,position);
    }

    private void onMoreClick(View v) {
        if (itemClickListener == null){
            return;
        }
        itemClickListener.onMoreClicked();
    }

    @Override
    public int getItemCount() {
        // the last item is the "view more" card
        return items.size()+1;
    }

    /**
     * The index one past the last product is the extra card; with 3 products the count is 4 and
     * position 3 is TYPE_MORE, and with no products the extra card is the only row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()){
            return TYPE_MORE;
        }
        return TYPE_PRODUCT;
    }

    /**
     * Loads the item's image into the card's banner, or hides the banner when the item has no
     * image URL.
     */
    public final void bindImage(ProductViewHolder holder,FeaturedModuleItemBean item){
        String img = item.getImg_url();
        // A recycled holder may still have a request running for its previous item, so that
        // request is cleared before a new one starts; otherwise a late bitmap could land on the
        // wrong card.
        Glide.with(ApplicationUtils.getApp()).clear(holder.imageTarget);
        holder.imageTarget = null;
        if (!TextUtils.isEmpty(img)){
            holder.descImage.setVisibility(View.VISIBLE);
            // Uses the 35% default until a real bitmap has fixed bannerHeight.
            if (bannerHeight==0){
                holder.descImage.getLayoutParams().height = imageHeight;
            }else {
                holder.descImage.getLayoutParams().height = bannerHeight;
            }
            // The Glide chain is not explained here. The result is delivered to the callback
            // below, and the apply step runs on the UI thread only when the context is a
            // BaseActivity.
            holder.imageTarget = Glide.with(ApplicationUtils.getApp()).asBitmap().load(img)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                if (context instanceof BaseActivity)
                                    ((BaseActivity)context).runOnUiThread(() -> {
                                        applyBitmap(bmp,holder);
                                    });
                            }catch (Exception ignored){
                            }
                        }

                        // On the first bitmap the banner height is scaled from the image's aspect
                        // ratio and the bitmap is not shown yet; for example, a 600x300 image
                        // gives a factor of 0.5, and with a 360 px card width bannerHeight becomes
                        // 180.
                        private void applyBitmap(Bitmap bmp,@NonNull final ProductViewHolder holder){
                            if (bannerHeight==0){
                                int width = bmp.getWidth();
                                int h = bmp.getHeight();
                                float factor = (float) h /width;
                                setBannerHeight((int)(getCardWidth()*factor));
                                // Rebinds every card so each one runs bindImage again with the new
                                // height; that second load reaches the else branch, which sizes
                                // the banner and sets the bitmap.
                                notifyDataSetChanged();
                            }else {
                                holder.descImage.getLayoutParams().height = getBannerHeight();
                                holder.descImage.setImageBitmap(bmp);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Shows the bundled default banner when the image cannot be loaded.
                            holder.descImage.setImageResource(R.drawable.ic_banner_default);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the request is cleared, for example by the
                            // clear call at the top of bindImage, so the old bitmap is dropped
                            // from the view.
                            holder.descImage.setImageDrawable(placeholder);
                        }
                    });
        }else {
            // GONE rather than INVISIBLE, so a card without an image takes up no banner space.
            holder.descImage.setVisibility(View.GONE);
        }
    }

    public void setItemClickListener(FeaturedItemListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder){
            // Guards the index one past the end, which belongs to the "view more" card, so
            // items.get never goes out of range.
            if (position>=items.size()){
                return;
            }
            ProductViewHolder pvh = (ProductViewHolder) holder;
            FeaturedModuleItemBean item = this.items.get(position);
            String ccy = item.getCurrency();
            // The text colour, label background and logo all follow the item's currency code.
            final int color = CurrencyUtil.getCurrencyColor(context,ccy);
            final int labelColor = CurrencyUtil.getCurrencyTipBgColor(context, ccy);
            CurrencyUtil.loadCurrencyIcon(context,ccy, pvh.getLogoImage());

            Applanga.r(pvh.getNameText(),item.getTitle());
            Applanga.r(pvh.getYieldText(),item.getProfit());
            Applanga.r(pvh.getYieldKeyText(),item.getProfit_desc());
            Applanga.r(pvh.getTenorText(),item.getProduct_period());
            Applanga.r(pvh.getTenorKeyText(),item.getDays_desc());

            pvh.setLabelColor(labelColor);
            pvh.getLabelText().setTextColor(color);

            String label = item.getTag();
            // INVISIBLE keeps the label's space, so cards with and without a tag stay aligned.
            if (TextUtils.isEmpty(label)){
                pvh.getLabelText().setVisibility(View.INVISIBLE);
            }else {
                pvh.getLabelText().setVisibility(View.VISIBLE);
                Applanga.r(pvh.getLabelText(), label);
            }

            bindImage(pvh,item);
            pvh.getRootLayout().setOnClickListener(v -> onProductClick(item,position,v));

        }else if (holder instanceof MoreViewHolder){
            MoreViewHolder mvh = (MoreViewHolder) holder;
            // The "view more" card carries no data; its only job is to fire onMoreClicked.
            mvh.getContainer().setOnClickListener(this::onMoreClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE){
            // The layout is inflated with no parent, so it gets no layout params from XML and they
            // are set here explicitly.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_featured_more,null);
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            return new MoreViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_featured_product,null);
        // Product cards have a fixed width of 210 dp, fill the row height and add the 15 dp end
        // margin as the gap to the next card.
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(UnitUtil.dip2px(context,210), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMarginEnd(itemMarginEnd);
        view.setLayoutParams(lp);
        return new ProductViewHolder(view);
    }

    /**
     * A null list is treated as empty, which leaves only the "view more" card on screen.
     */
    public void refreshData(List<FeaturedModuleItemBean> items){
        if (items == null){
            items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Holds one product card's views; imageTarget keeps the Glide target of the card's current
     * banner request, so bindImage can cancel it on rebind.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout rootLayout;
        public ImageView logoImage;
        public TextView nameText;
        public TextView yieldText,yieldKeyText;
        public TextView tenorText,tenorKeyText;
        public TextView labelText;
        public ImageView descImage;
        public GradientDrawable labelBackground;
        public CustomTarget<Bitmap> imageTarget;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.ll_home_featured_product);

            logoImage = itemView.findViewById(R.id.iv_home_featured_logo);
            nameText = itemView.findViewById(R.id.tv_home_featured_name);
            yieldText = itemView.findViewById(R.id.tv_home_featured_yield);
            yieldKeyText = itemView.findViewById(R.id.tv_home_featured_yield_key);
            tenorText = itemView.findViewById(R.id.tv_home_featured_tenor);
            tenorKeyText = itemView.findViewById(R.id.tv_home_featured_tenor_key);
            labelText = itemView.findViewById(R.id.tv_home_featured_label);
            descImage = itemView.findViewById(R.id.iv_home_featured_desc);

            // Assumes the label background is a GradientDrawable; if the label has no background
            // this is null and setLabelColor does nothing.
            labelBackground = (GradientDrawable) labelText.getBackground();
        }

        public void setLabelColor(int color){
            if (labelBackground == null){
                return;
            }
            // Mutated first, so the colour stays on this card's label and not on every label that
            // shares the drawable's state.
            ((GradientDrawable) this.labelBackground.mutate()).setColor(color);
        }

        public ImageView getLogoImage(){
            return logoImage;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getYieldText() {
            return yieldText;
        }

        public TextView getYieldKeyText() {
            return yieldKeyText;
        }

        public TextView getTenorText() {
            return tenorText;
        }

        public TextView getTenorKeyText() {
            return tenorKeyText;
        }

        public TextView getLabelText() {
            return labelText;
        }

        public LinearLayout getRootLayout() {
            return rootLayout;
        }

        public ImageView getDescImage() {
            return descImage;
        }
    }


    public static class MoreViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout container;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_home_featured_view_more);
        }

        public LinearLayout getContainer() {
            return container;
        }
    }

    public interface FeaturedItemListener{
        void onMoreClicked();
        void onProductClicked(FeaturedModuleItemBean item,int position);
    }

    /**
     * These package-level accessors read and write adapter state from inside the Glide target
     * created in bindImage.
     */
    int getBannerHeight(){
        return bannerHeight;
    }

    int setBannerHeight(int height){
        bannerHeight = height;
        return bannerHeight;
    }

    int getCardWidth(){
        return cardWidth;
    }
}
