/*
 * Builds one list row for each scope string of a coupon. The constructor reads the coupon's split
 * category list, its supported currencies and a formatted expiry line once, and onBindViewHolder
 * reuses them for every row. A scope with a hyphen is split into a category part and a featured
 * part. Category "14" rows get a fixed icon and name per featured id plus an optional
 * currency-limit line, while other rows get their icon and name from the product category
 * provider. Item view types equal positions, so onCreateViewHolder can give the first and last
 * rows wider outer margins.
 */
package com.dornebex.mark.model_coupons.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_coupons.R;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AppRouter;
import app.resource.ResourceUtil;

public class CouponScopeAdapter extends RecyclerView.Adapter<CouponScopeAdapter.ScopeHolder> {

    public final Context context;
    public final String expiryText;
    /**
     * Never null once the constructor finishes, because getItemCount and onBindViewHolder read it
     * without a check.
     */
    public List<String> categories;
    /**
     * Stays null when the coupon has no conditions, so the bind code checks it before use.
     */
    public List<String> supportCurrencies;

    public CouponScopeAdapter(Context context, CouponItemBean coupon){
        this.context = context;
        categories = coupon.getCategoryFeaturedSplitList();
        CouponConditionBean condition = coupon.getConditions();
        if (condition != null){
            supportCurrencies = condition.getSupportCurrencyList();
        }
        // A null list becomes empty, so getItemCount returns 0 instead of throwing.
        if (categories == null){
            categories = new ArrayList<>();
        }
        // A null or empty expiry day gives an empty condition line; otherwise the day fills the
        // tenor format string.
        if (TextUtils.isEmpty(coupon.getExpiry_day())){
            expiryText = "";
        }else {
            expiryText = String.format(Applanga.d(context, R.string.coupon_condition_tenor),coupon.getExpiry_day());
        }
    }

    /**
     * Receives only the featured part of the scope, not the category part.
     */
    private void onScopeClick(String id,View view){
        AppRouter.getProductCategoryProvider().openFeaturedScope(context,id);
    }
    /**
     * Receives the whole scope string, as passed from the non-featured branch.
     */
    private void onCategoryClick(String categoryId,View view){
        AppRouter.getProductCategoryProvider().openCategoryScope(context,categoryId);
    }
    @Override
    public void onBindViewHolder(@NonNull ScopeHolder holder, int position) {
        String id = categories.get(position);
        // Both parts start empty, so a scope without a hyphen never matches "14" and takes the
        // provider branch.
        String categoryId = "";
        String featuredId = "";
        // featured products come as "<categoryId>-<featuredId>"
        if (id.contains("-")){
            // For "14-3" this gives categoryId "14" and featuredId "3"; any parts after the second
            // are ignored.
            String[] ids = id.split("-");
            categoryId = ids[0];
            featuredId = ids[1];
        }
        // Hidden by default; only the featured branch can show it again.
        holder.supportCurrencyText.setVisibility(View.GONE);
        if (categoryId.equals("14")){
            switch (featuredId){
                case "1":
                    holder.icon.setImageResource(R.drawable.ic_featured_no_touch);
                    Applanga.r(holder.nameText,Applanga.d(context,R.string.featured_no_touch_name));
                    Applanga.r(holder.conditionText,expiryText);
                    break;
                case "2":
                    holder.icon.setImageResource(R.drawable.ic_featured_shark_fin);
                    Applanga.r(holder.nameText,Applanga.d(context,R.string.featured_shark_fin_name));
                    Applanga.r(holder.conditionText,expiryText);
                    break;
                case "3":
                    holder.icon.setImageResource(R.drawable.ic_featured_range_accrual);
                    Applanga.r(holder.nameText,Applanga.d(context,R.string.featured_range_accrual_name));
                    Applanga.r(holder.conditionText,expiryText);
                    break;
                case "4":
                    holder.icon.setImageResource(R.drawable.ic_featured_snowball);
                    Applanga.r(holder.nameText,Applanga.d(context,R.string.featured_snowball_name));
                    Applanga.r(holder.conditionText,Applanga.d(context,R.string.featured_snowball_coupon_notice_content));
                    break;
                // Unknown featured ids get a fallback icon and the expiry line, but nameText is
                // not set.
                default:
                    holder.icon.setImageResource(R.drawable.ic_default_currency);
                    Applanga.r(holder.conditionText,expiryText);
                    break;
            }
            // The currency limit is shown only for up to three currencies. For example,
            // ["BTC","ETH","USDT"] joins to "BTC/ETH/USDT", while null, an empty list or a longer
            // list leaves the line hidden.
            if (supportCurrencies != null && !supportCurrencies.isEmpty() && supportCurrencies.size() <= 3){
                holder.supportCurrencyText.setVisibility(View.VISIBLE);
                String currency = "";
                // Joins step by step: after "BTC", the item "ETH" becomes "BTC/ETH", which is
                // carried on as the prefix.
                for (String item : supportCurrencies){
                    if (!TextUtils.isEmpty(currency)){
                        item = currency + "/" + item;
                    }
                    currency = item;
                }
                Applanga.r(holder.supportCurrencyText,String.format(Applanga.d(context,R.string.coupon_currency_limit_desc),currency));
            }
            // featuredId is reassigned above, so the lambda needs an effectively final copy.
            String finalFeaturedId = featuredId;
            holder.useButton.setOnClickListener(view -> onScopeClick(finalFeaturedId,view));
        }else {
            // Non-featured rows pass the whole scope string as the id for both icon and name.
            AppRouter.getProductCategoryProvider().loadCategoryIcon(context,id,holder.icon);
            Applanga.r(holder.nameText,AppRouter.getProductCategoryProvider().getCategoryName(id));

            holder.useButton.setOnClickListener(view -> onCategoryClick(id,view));
            Applanga.r(holder.conditionText,expiryText);
        }


    }

    @NonNull
    @Override
    public ScopeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row takes the layout params built below.
        View root = LayoutInflater.from(context).inflate(R.layout.item_coupon_scope,null);
        // the view type is the item position, used to size the first and last margins
        boolean isFirst = viewType == 0;
        // With three items, viewType 2 is the end and gets a 15dp bottom margin instead of 0; a
        // single item is both first and end.
        boolean isEnd = viewType == getItemCount() - 1;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ResourceUtil.dp(15),isFirst ? ResourceUtil.dp(15) : ResourceUtil.dp(10),ResourceUtil.dp(15),isEnd ? ResourceUtil.dp(15) : 0);
        root.setLayoutParams(layoutParams);
        return new ScopeHolder(root);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Each position gets its own view type, so a holder is only rebound to its own position and
     * its margins stay right.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds the row's views once, when the holder is created.
     */
    public static class ScopeHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView nameText;
        public TextView conditionText;
        public TextView supportCurrencyText;
        public TextView useButton;
        public ScopeHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_scope_category);
            nameText = itemView.findViewById(R.id.tv_scope_category_name);
            conditionText = itemView.findViewById(R.id.tv_scope_condition);
            supportCurrencyText = itemView.findViewById(R.id.tv_scope_support_currency);
            useButton = itemView.findViewById(R.id.tv_scope_use);
        }
    }
}
