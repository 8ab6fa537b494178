/*
 * Binds a list of ProductItemBean rows into the item_product_list layout, picking the label, value
 * format and visible widgets from each item's category code. refreshData replaces the
 * adapter-owned list and triggers a full rebind. onBindViewHolder reads neighbouring items so that
 * rows with equal finish times form a group, with an expiry header above the group's first row and
 * dividers only between rows inside it. fixedHeight, set at construction, gives 80dp rows without
 * headers, and supportExp gates the free-trial icon. Taps pass a fast-click guard before reaching
 * the optional ProductItemClickListener.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.model_invest.R;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;
import app.resource.ViewUtil;
import wallet.cache.CouponUtils;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Owned by the adapter: refreshData clears and refills it, so a caller's later changes to its
     * own list are not seen until the next refreshData.
     */
    public List<ProductItemBean> items;

    /**
     * When true, rows are created 80dp tall, expiry headers are never shown, and category "2"
     * shows the tenor instead of the buy text.
     */
    public boolean fixedHeight;
    /**
     * Seeded once from CouponUtils.hasActiveCoupon() in the constructor and combined with each
     * item's own flag to decide the free-trial icon.
     */
    public boolean supportExp;

    public ProductItemClickListener itemClickListener;

    public ProductListAdapter(Context context, boolean fixedHeight) {
        this.context = context;
        this.fixedHeight = fixedHeight;
        items = new ArrayList<>();
        supportExp = CouponUtils.hasActiveCoupon();
    }

    public void setItemClickListener(ProductItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the flag; rows already on screen keep their old icon until they are bound again,
     * so a notify call must follow for an immediate effect.
     */
    public void setSupportExp(boolean supportExp) {
        this.supportExp = supportExp;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a ProductListViewHolder, so this check passes for
        // every holder this adapter creates.
        if (holder instanceof ProductListViewHolder) {
            ProductListViewHolder productListViewHolder = ((ProductListViewHolder) holder);
            ProductItemBean item = items.get(position);

            if (this.fixedHeight) {
                productListViewHolder.getExpiryLayout().setVisibility(View.GONE);
            } else {
                // Shows a date header when the row starts a new finish-time group: with finish
                // times A, A, B, rows 0 and 2 get headers and row 1 does not. The list must
                // already be ordered by finish time, or the same date gets several headers.
                if (position == 0 || item.getRealFinishTime() != items.get(position - 1).getRealFinishTime()) {
                    productListViewHolder.getExpiryLayout().setVisibility(View.VISIBLE);
                    TagColorUtils.setBackgroundFillColor(productListViewHolder.getExpiryLayout(), context.getColor(R.color.bgGrayF2));
                    Applanga.r(productListViewHolder.getExpiryDate(), TimeUtils.formatDate(item.getRealFinishTime()));
                } else {
                    productListViewHolder.getExpiryLayout().setVisibility(View.GONE);
                }
            }

            // The linked price is the striking price with a "$" prefix.
            Applanga.r(productListViewHolder.getLinkedPrice(), "$" + AmountFormat.formatFourGrouped(item.getStriking_price()));
            String category_num = item.getCategory_num();

            LangUtil.isBigCNLang();
            String featuredTag = item.getTag();
            // Views are recycled, so the icon is reset on every bind; only the "3"/"9"/"20" branch
            // below can turn it back on.
            productListViewHolder.getFreeTrialIcon().setVisibility(View.GONE);
            // A null or empty tag hides the tag view, so a recycled row cannot keep an old tag.
            if (TextUtils.isEmpty(featuredTag)) {
                productListViewHolder.getFeaturedTag().setVisibility(View.GONE);
            } else {
                productListViewHolder.getFeaturedTag().setVisibility(View.VISIBLE);
                Applanga.r(productListViewHolder.getFeaturedTag(), featuredTag);
            }

            // set color
            productListViewHolder.getAnnualizedReturn().setTextColor(CurrencyUtil.getCurrencyColor(context, AppRouter.getProductCategoryProvider().getCurrencyByCategory(category_num)));
            // Label and value layout depend on the product category
            switch (category_num) {
                // Categories "3", "9" and "20" show the annualized yield from getYear_profits as a
                // percentage.
                case "3":
                case "9":
                case "20":
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.annualized_yield));
                    String annualized_earnings_str = TextFormat.toPercentString(item.getYear_profits());
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
                    productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                    productListViewHolder.getBuyText().setVisibility(View.GONE);
                    // The icon needs both the item flag and the adapter flag. When it shows, it
                    // also hides the featured tag made visible above, so this step must run after
                    // the tag handling.
                    if (item.isSupport_exp() && supportExp) {
                        productListViewHolder.getFreeTrialIcon().setVisibility(View.VISIBLE);
                        productListViewHolder.getFeaturedTag().setVisibility(View.GONE);
                    } else {
                        productListViewHolder.getFreeTrialIcon().setVisibility(View.GONE);
                    }
                    // spanBeforePercent receives the 23dp and 15dp pixel sizes for the two parts
                    // of the percentage text.
                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(annualized_earnings_str, UnitUtil.dip2px(context, 23), UnitUtil.dip2px(context, 15)));
                    break;
                // This branch hides the off icon and buy text and shows the tenor layout. It also
                // fixes the text size at 23dp, which stays on the view for later binds.
                case "4":
                case "5":
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.fees_per_share));
                    // The value is the real profits with a " BTC" suffix; highlightClickable then
                    // styles the "BTC" part in textColorBtc at 16dp.
                    String share_fee_str = AmountFormat.formatFourGrouped(item.getReal_profits()) + " BTC";
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
                    productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                    productListViewHolder.getBuyText().setVisibility(View.GONE);

                    productListViewHolder.getAnnualizedReturn().setTextSize(TypedValue.COMPLEX_UNIT_PX, UnitUtil.dip2px(context, 23));
                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.highlightClickable(share_fee_str, "BTC", context.getColor(R.color.textColorBtc), UnitUtil.dip2px(context, 16.0F), true, null));
                    break;
                // Category "2" shows a discount computed from getReal_profits, together with the
                // off icon. fixedHeight decides whether the tenor or the buy text takes the space.
                case "2":
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.discount));
                    String real_profits_str = TextFormat.toPercentString(item.getReal_profits());
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.VISIBLE);
                    if (this.fixedHeight) {
                        productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                        productListViewHolder.getBuyText().setVisibility(View.GONE);
                    } else {
                        productListViewHolder.getTenorLayout().setVisibility(View.GONE);
                        productListViewHolder.getBuyText().setVisibility(View.VISIBLE);
                    }
                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(real_profits_str, UnitUtil.dip2px(context, 23), UnitUtil.dip2px(context, 15)));
                    break;
                // Category "1" and any code not listed above, such as "7", fall through to the
                // plain annualized-yield layout.
                case "1":
                default:
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.annualized_yield));
                    String year_profits_str = TextFormat.toPercentString(item.getYear_profits());
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
                    productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                    productListViewHolder.getBuyText().setVisibility(View.GONE);
                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(year_profits_str, UnitUtil.dip2px(context, 23), UnitUtil.dip2px(context, 15)));
                    break;
            }

            Applanga.r(productListViewHolder.getTenorKey(), Applanga.d(context.getResources(), R.string.tenor));
            String diff_day = item.getDiff_day();
            // The normal typeface is forced only when LangUtil.isBigCNLang() is true. Otherwise
            // the tenor text keeps the typeface set by the layout or an earlier bind.
            if (LangUtil.isBigCNLang()) {
                productListViewHolder.getTenorText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // diff_day must be non-null, since equals is called on it. Only the exact string "1"
            // gets the singular unit: "1" becomes "1 day" and "30" becomes "30 days".
            if (diff_day.equals("1")) {
                Applanga.r(productListViewHolder.getTenorText(), item.getDiff_day() + " " + Applanga.d(context.getResources(), R.string.day));
            } else {
                Applanga.r(productListViewHolder.getTenorText(), item.getDiff_day() + " " + Applanga.d(context.getResources(), R.string.days));
            }

            // The divider is hidden on the last row or when the next row's finish time differs, so
            // it only separates rows inside one group. The position check runs first, so
            // items.get(position + 1) is never reached on the last row.
            if ((position == getItemCount() - 1) || (item.getRealFinishTime() != items.get(position + 1).getRealFinishTime())) {
                productListViewHolder.getDivider().setVisibility(View.GONE);
            } else {
                productListViewHolder.getDivider().setVisibility(View.VISIBLE);
            }

            // The "hot" marker follows isIs_popular on every bind, so recycled rows never keep a
            // stale marker.
            if (item.isIs_popular()) {
                productListViewHolder.getDualCcyHot().setVisibility(View.VISIBLE);
            } else {
                productListViewHolder.getDualCcyHot().setVisibility(View.GONE);
            }

            // The lambda captures the item and position from this bind. After refreshData the
            // notifyDataSetChanged rebind installs fresh ones.
            productListViewHolder.getItemLayout().setOnClickListener(v -> onItemClicked(productListViewHolder, item, position, v));
        }
    }

    private void onItemClicked(ProductListViewHolder holder, ProductItemBean item, int position, View v) {
        // Returns before calling the listener when ViewUtil.isViewFastClick reports true for the
        // item layout.
        if (ViewUtil.isViewFastClick(holder.getItemLayout())) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; its height comes from fixedHeight as either 80dp or
        // wrap-content.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_product_list, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.fixedHeight ? UnitUtil.dip2px(context, 80.0F) : LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ProductListViewHolder(rootView);
    }

    /**
     * Looks up every child view once when the holder is created, so binds reuse the references
     * instead of calling findViewById again.
     */
    public static class ProductListViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;

        public LinearLayout expiryLayout;
        public TextView expiryDate;

        public TextView linkedPrice;
        public TextView dualCcyHot;
        public TextView annualizedReturn;
        public ImageView annualizedOffIcon;
        public ImageView freeTrialIcon;
        public TextView featuredTag;

        public TextView annualizedKey;
        public TextView buyText;

        public LinearLayout tenorLayout;
        public TextView tenorText;
        public TextView tenorKey;

        public View divider;

        public ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_product_item);
            expiryLayout = itemView.findViewById(R.id.ll_product_item_expiry_date);
            expiryDate = itemView.findViewById(R.id.tv_product_item_expiry_date);
            linkedPrice = itemView.findViewById(R.id.tv_product_item_linked_price);
            dualCcyHot = itemView.findViewById(R.id.tvDualCcyHot);
            annualizedReturn = itemView.findViewById(R.id.tv_product_item_annualized_return);
            annualizedOffIcon = itemView.findViewById(R.id.iv_product_item_annualized_return_off);
            freeTrialIcon = itemView.findViewById(R.id.iv_product_item_free_trial);
            featuredTag = itemView.findViewById(R.id.tv_product_item_featured);
            annualizedKey = itemView.findViewById(R.id.tv_product_item_annualized_return_key);
            buyText = itemView.findViewById(R.id.tv_product_item_buy);
            tenorLayout = itemView.findViewById(R.id.ll_product_item_tenor);
            tenorText = itemView.findViewById(R.id.tv_product_item_tenor);
            tenorKey = itemView.findViewById(R.id.tv_product_item_tenor_key);
            divider = itemView.findViewById(R.id.view_product_item_divide);
        }

        public LinearLayout getItemLayout() {
            return itemLayout;
        }

        public LinearLayout getExpiryLayout() {
            return expiryLayout;
        }

        public TextView getExpiryDate() {
            return expiryDate;
        }

        public TextView getLinkedPrice() {
            return linkedPrice;
        }

        public TextView getDualCcyHot() {
            return dualCcyHot;
        }

        public TextView getAnnualizedReturn() {
            return annualizedReturn;
        }

        public ImageView getAnnualizedOffIcon() {
            return annualizedOffIcon;
        }

        public ImageView getFreeTrialIcon() {
            return freeTrialIcon;
        }

        public TextView getFeaturedTag() {
            return featuredTag;
        }

        public TextView getAnnualizedKey() {
            return annualizedKey;
        }

        public TextView getBuyText() {
            return buyText;
        }

        public LinearLayout getTenorLayout() {
            return tenorLayout;
        }

        public TextView getTenorText() {
            return tenorText;
        }

        public TextView getTenorKey() {
            return tenorKey;
        }

        public View getDivider() {
            return divider;
        }
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears the adapter. Every
     * row is rebound either way.
     */
    public void refreshData(List<ProductItemBean> data) {
        if (data == null) {
            return;
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped item and the position captured when the row was last bound.
     */
    public interface ProductItemClickListener {
        void onItemClick(ProductItemBean item, int position);
    }

}
