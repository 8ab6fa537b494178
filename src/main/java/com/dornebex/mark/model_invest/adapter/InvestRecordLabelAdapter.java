/*
 * Renders one row per InvestStatisticsBean with a category name and icon from the product category
 * provider reached through AppRouter, an amount whose unit depends on the category number, and an
 * active-holding count. Tapping a row reports its category number to an optional
 * LabelClickListener. refreshData replaces the contents of the adapter's own final list and
 * redraws all rows.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.model_invest.R;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;

public class InvestRecordLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Final and owned by the adapter; refreshData clears and refills this same list.
     */
    public final List<InvestStatisticsBean> statistics;
    public LabelClickListener listener;

    public InvestRecordLabelAdapter(Context context) {
        this.context = context;
        this.statistics = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // onCreateViewHolder always returns a LabelHolder, so this check holds for every row.
        if (viewHolder instanceof LabelHolder) {
            LabelHolder holder = (LabelHolder) viewHolder;
            InvestStatisticsBean statistic = statistics.get(position);
            // Must not be null, because it drives a String switch and equals calls below.
            String cat_num = statistic.getCategory_num();

            // The provider resolves the display name from the category number, with "" passed as
            // its last argument.
            Applanga.r(holder.nameText, AppRouter.getProductCategoryProvider().getCategoryName(context, cat_num, ""));

            String money = "";
            // The category picks the unit: a fixed coin label, a share label, or a USD value with
            // two digits. For example, category "7" with amount "0.5" gives the formatEight result
            // joined with "ETH". Unlisted categories leave the amount empty.
            switch (cat_num) {
                case "1":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), "BTC");
                    break;
                case "2":
                case "3":
                case "9":
                case "20":
                case "36":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), "USD\u24C8");
                    break;
                case "4":
                case "5":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), Applanga.d(context.getResources(), R.string.shares));
                    break;
                case "6":
                case "12":
                case "13":
                case "14":
                case "15":
                case "16":
                case "17":
                case "23":
                case "24":
                case "25":
                case "42":
                case "43":
                case "48":
                case "49":
                    // These categories show the USD value, not the amount, and show nothing at all
                    // when that value is zero.
                    if (DecimalUtils.isZero(statistic.getUsd())) {
                        money = "";
                    }else {
                        money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(statistic.getUsd(), 2), "USD");
                    }
                    break;
                case "7":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), "ETH");
                    break;
                case "18":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), "BCH");
                    break;
                case "35":
                    money = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(statistic.getAmount()), "SOL");
                    break;
            }  
            AppRouter.getProductCategoryProvider().loadCategoryIcon(context, cat_num, holder.icon);

            Applanga.r(holder.amountText, money);
            String holding = statistic.getHolding_qty();
            // The count is shown only when non-empty and non-zero. For example, "3" gives "3 "
            // followed by the count_active string, while "0" or "" clears the text.
            if (!TextUtils.isEmpty(holding) && !DecimalUtils.isZero(holding)) {
                Applanga.r(holder.activeText, holding + " " + Applanga.d(context.getResources(), R.string.count_active));
            } else {
                Applanga.r(holder.activeText, "");
            }
            // 12 和 13 不显示持仓数
            if (cat_num.equals("12") || cat_num.equals("13")) {
                // Overrides the holding text written just above, so it must stay after that step.
                Applanga.r(holder.activeText, "");
            }

            // 点击事件
            holder.container.setOnClickListener(view -> notifyLabelClick(cat_num, view));

            // Both branches apply the fontSize13 dimension in pixels, so every bind resets the
            // size whatever the text length or language.
            if (holder.amountText.getText().toString().trim().length() > 16 && LangUtil.getLang() != 2){
                holder.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.fontSize13)) ;
            }else {
                holder.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.fontSize13)) ;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated with a null parent, so the next line gives each row full width and a fixed 40dp
        // height, converted to pixels by UnitUtil.dip2px.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invest_record_statistics, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 40.0F)));
        return new LabelHolder(view);
    }

    @Override
    public int getItemCount() {
        return statistics.size();
    }

    public interface LabelClickListener {
        void onLabelClick(String cat_num);
    }

    public void setListener(LabelClickListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the tap when no listener has been set.
     */
    private void notifyLabelClick(String cat_num, View view) {
        if (listener != null) {
            listener.onLabelClick(cat_num);
        }
    }

    /**
     * Null clears all rows. Otherwise the beans are copied in, so later changes to the caller's
     * list are not shown until the next refresh.
     */
    public void refreshData(List<InvestStatisticsBean> bean) {
        if (bean == null) {
            statistics.clear();
            notifyDataSetChanged();
        } else {
            statistics.clear();
            statistics.addAll(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Row views looked up once by id in the statistics item layout.
     */
    public static class LabelHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView icon;
        public TextView nameText;
        public TextView amountText;
        public TextView activeText;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_invest_record_statistics);
            icon = itemView.findViewById(R.id.iv_invest_record_statistics);
            nameText = itemView.findViewById(R.id.tv_invest_record_name);
            amountText = itemView.findViewById(R.id.tv_invest_record_amount);
            activeText = itemView.findViewById(R.id.tv_invest_record_active);
        }
    }

}
