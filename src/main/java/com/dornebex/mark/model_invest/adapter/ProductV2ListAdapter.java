/*
 * Binds DualProductV2 rows into the shared item_product_list layout, with a fixed 80dp row height
 * and no expiry headers. resolveCategoryCode derives a category code from the option currency and
 * DCP type, and that code picks the value colour. Every row shows the annualized yield, and the
 * tenor is computed at bind time as the days from now to the expiry date. Neighbouring expiry
 * dates decide whether a divider is drawn, and taps reach the optional
 * DualProductItemClickListener after a fast-click guard. refreshData replaces the adapter-owned
 * list and rebinds everything.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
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
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.DualProductV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TimeUtils;
import app.resource.ViewUtil;

public class ProductV2ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Owned by the adapter and refilled only through refreshData.
     */
    public List<DualProductV2> items;

    public DualProductItemClickListener itemClickListener;

    public ProductV2ListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItemClickListener(DualProductItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder always returns a ProductV2ListViewHolder, so this cast is reached for
        // every holder this adapter creates.
        if (holder instanceof ProductV2ListViewHolder) {
            ProductV2ListViewHolder productListViewHolder = ((ProductV2ListViewHolder) holder);
            DualProductV2 item = items.get(position);

            // The expiry header is hidden for every row in this adapter.
            productListViewHolder.getExpiryLayout().setVisibility(View.GONE);

            // The linked price is getLink_price with a "$" prefix.
            Applanga.r(productListViewHolder.getLinkedPrice(), "$" + AmountFormat.formatFourGrouped(item.getLink_price()));
            // The derived code is used both for the text colour and for the switch below.
            String category_num = resolveCategoryCode(item.getOption_currency(), item.getDcp_type());

            LangUtil.isBigCNLang();
            productListViewHolder.getFreeTrialIcon().setVisibility(View.GONE);

            // set color
            productListViewHolder.getAnnualizedReturn().setTextColor(CurrencyUtil.getCurrencyColor(context, AppRouter.getProductCategoryProvider().getCurrencyByCategory(category_num)));

            // The label, value and visibilities are set here before the switch. Each switch branch
            // then writes the same fields again from the same annualized yield.
            Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.annualized_yield));
            String annualized_return_str = TextFormat.toPercentString(item.getAnnualized_yield());
            productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
            productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
            productListViewHolder.getBuyText().setVisibility(View.GONE);
            productListViewHolder.getFreeTrialIcon().setVisibility(View.GONE);
            Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(annualized_return_str, ResourceUtil.dp2px(23), ResourceUtil.dp2px(15)));

            // resolveCategoryCode returns one of "1", "3", "7" or "9": "3" and "9" take the first
            // branch, and "1" and "7" take the default.
            switch (category_num) {
                case "9":
                case "3":
                case "20":
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.annualized_yield));
                    String annualized_earnings_str = TextFormat.toPercentString(item.getAnnualized_yield());
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
                    productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                    productListViewHolder.getBuyText().setVisibility(View.GONE);

                    productListViewHolder.getFreeTrialIcon().setVisibility(View.GONE);

                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(annualized_earnings_str, ResourceUtil.dp2px(23), ResourceUtil.dp2px(15)));
                    break;
                case "1":
                default:
                    Applanga.r(productListViewHolder.getAnnualizedKey(), Applanga.d(context.getResources(), R.string.annualized_yield));
                    String year_profits_str = TextFormat.toPercentString(item.getAnnualized_yield());
                    productListViewHolder.getAnnualizedOffIcon().setVisibility(View.GONE);
                    productListViewHolder.getTenorLayout().setVisibility(View.VISIBLE);
                    productListViewHolder.getBuyText().setVisibility(View.GONE);
                    Applanga.r(productListViewHolder.getAnnualizedReturn(), TextFormat.spanBeforePercent(year_profits_str, UnitUtil.dip2px(context, 23), UnitUtil.dip2px(context, 15)));
                    break;
            }

            Applanga.r(productListViewHolder.getTenorKey(), Applanga.d(context.getResources(), R.string.tenor));

            if (LangUtil.isBigCNLang()) {
                productListViewHolder.getTenorText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // Measured against System.currentTimeMillis(), so the same item can show a shorter
            // tenor each time it is rebound.
            String diff_day = TimeUtils.daysBetween2(System.currentTimeMillis(), item.getExpiry_date());
            // A tenor of one day or less uses the singular unit; longer tenors use the plural.
            if (DecimalUtils.compare(diff_day, "1") <= 0) {
                Applanga.r(productListViewHolder.getTenorText(), diff_day + " " + Applanga.d(context.getResources(), R.string.day));
            } else {
                Applanga.r(productListViewHolder.getTenorText(), diff_day + " " + Applanga.d(context.getResources(), R.string.days));
            }

            // The divider is hidden on the last row, or when the next item's expiry date differs.
            // The position test runs first, so items.get(position + 1) is never read past the end.
            if ((position == getItemCount() - 1) || (item.getExpiry_date() != items.get(position + 1).getExpiry_date())) {
                productListViewHolder.getDivider().setVisibility(View.GONE);
            } else {
                productListViewHolder.getDivider().setVisibility(View.VISIBLE);
            }

            // The lambda captures this bind's item and position; a later rebind replaces it.
            productListViewHolder.getItemLayout().setOnClickListener(v -> onItemClicked(productListViewHolder, item, position, v));
        }
    }

    // Maps the option currency and DCP type to a product category code
    public final String resolveCategoryCode(String option_currency, int dcpType) {
        // Objects.equals is null-safe, so a null currency takes the non-ETH branch. ("ETH", 1)
        // gives "7", ("ETH", 2) gives "9", ("BTC", 1) gives "1" and (null, 0) gives "3".
        if (Objects.equals(option_currency, "ETH")) {
            if (dcpType == 1) {
                return "7";
            } else {
                return "9";
            }
        } else {
            if (dcpType == 1) {
                return "1";
            } else {
                return "3";
            }
        }
    }

    private void onItemClicked(ProductV2ListViewHolder holder, DualProductV2 item, int position, View v) {
        // When ViewUtil.isViewFastClick reports true for the item layout, the tap is dropped
        // without reaching the listener.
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
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_product_list, null);
        // Unlike the other list adapter, the row height is always 80dp, whatever viewType is
        // passed.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtil.dp2px(80)));
        return new ProductV2ListViewHolder(rootView);
    }

    /**
     * Resolves all child views once per holder, so each bind works on cached references.
     */
    public static class ProductV2ListViewHolder extends RecyclerView.ViewHolder {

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

        public ProductV2ListViewHolder(@NonNull View itemView) {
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

        public TextView getLinkedPrice() {
            return linkedPrice;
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
     * A null list leaves the current rows in place. Any other list, even an empty one, replaces
     * the contents and rebinds every row.
     */
    public void refreshData(List<DualProductV2> data) {
        if (data == null) {
            return;
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped DualProductV2 and the position recorded at bind time.
     */
    public interface DualProductItemClickListener {
        void onItemClick(DualProductV2 item, int position);
    }

}
