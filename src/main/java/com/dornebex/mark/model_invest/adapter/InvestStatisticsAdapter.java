/*
 * Binds a list of investment statistics beans to RecyclerView rows, each showing a category name,
 * an icon, a formatted holding amount, an "active" tag and a settlement line. onBindViewHolder
 * switches on the bean's category number string to choose the field to format (amount, usd or
 * share), the currency that drives the colours, and whether the settlement line appears.
 * bindSettlement and bindCurrencyStyle do the shared text and colour work. refreshData replaces
 * the backing list and redraws every row, and row taps pass the category number to the registered
 * listener.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_invest.model.InvestStatisticsBean;
import com.dornebex.mark.model_invest.R;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

public class InvestStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Owned by the adapter and never reassigned; refreshData clears and refills it, so later
     * changes to the caller's list object do not reach the adapter.
     */
    public final List<InvestStatisticsBean> items;
    /**
     * May be null, in which case row taps do nothing.
     */
    public OnItemClickListener2 listener;


    public InvestStatisticsAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Forwards only the category number, and only when a listener has been set.
     */
    private void onItemClicked(String cn, View view) {
        if (listener != null) {
            listener.onItemClick(cn);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Chooses the settlement text by priority: a positive next time wins, then a positive last
     * settle time, then the default text. An empty default falls back to the localized
     * no_active_investments string. Times are used only when the bean is purchased. For example, a
     * purchased bean with next time 0 and last settle time above 0 shows the last_settlement
     * label, a space and the formatted date. This method always makes holdingDesc visible, so
     * callers that want the line hidden must not call it.
     */
    public final void bindSettlement(StatisticsViewHolder viewHolder, InvestStatisticsBean bean, String defaultNoActiveInvestText) {
        String last_settle_time = defaultNoActiveInvestText;
        if (TextUtils.isEmpty(last_settle_time)) {
            last_settle_time = Applanga.d(context.getResources(), R.string.no_active_investments);
        }
        if (bean.isPurchased()) {
            if (bean.getNextTime() > 0) {
                // The positivity check reads the numeric getNextTime, but the shown date is
                // formatted from the getNext_time string.
                String next_time = Applanga.d(context.getResources(), R.string.next_settlement) + " " + TimeUtils.formatDateFromString(bean.getNext_time());
                last_settle_time = next_time;
            } else if (bean.getLastSettleTime() > 0) {
                String lastSettleTimeWithLabel = Applanga.d(context.getResources(), R.string.last_settlement) + " " + TimeUtils.formatDate(bean.getLastSettleTime());
                last_settle_time = lastSettleTimeWithLabel;
            }
        }
        Applanga.r(viewHolder.holdingDesc, last_settle_time);
        viewHolder.holdingDesc.setVisibility(View.VISIBLE);
    }


    /**
     * 设置币种样式
     */
    public final void bindCurrencyStyle(StatisticsViewHolder viewHolder, String currency) {
        // An empty currency or "USDT" is mapped to "USDC" before the colour lookups, so case "6"
        // below, which passes "USDT", gets the USDC colours.
        String finalCurrency = (TextUtils.isEmpty(currency) || currency.equals("USDT")) ? "USDC" : currency;
        int color = CurrencyUtil.getCurrencyColor(context, finalCurrency);
        int colorTip = CurrencyUtil.getCurrencyTipBgColor(context, finalCurrency);
        viewHolder.amount.setTextColor(color);
        viewHolder.actives.setTextColor(color);
        // The tag uses the tip background colour, while amount and tag text share the main
        // currency colour.
        TagColorUtils.setBackgroundFillColor(viewHolder.actives, colorTip);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding when the position is outside the current list.
        if (items.size() <= position) {
            return;
        }
        // onCreateViewHolder only creates StatisticsViewHolder, so this check passes for every row
        // it makes.
        if (holder instanceof StatisticsViewHolder) {
            final StatisticsViewHolder viewHolder = ((StatisticsViewHolder) holder);
            final InvestStatisticsBean bean = items.get(position);
            final String cn = bean.getCategory_num();

            Applanga.r(viewHolder.name, AppRouter.getProductCategoryProvider().getCategoryName(cn));

            String holdingQty = bean.getHolding_qty();
            String text = "";
            // Rows are recycled, so both views are reset here from holding_qty on each bind. A
            // null, empty or zero quantity hides them. The cases below may override this per
            // category.
            if (TextUtils.isEmpty(holdingQty) || DecimalUtils.isZero(holdingQty)) {
                viewHolder.actives.setVisibility(View.GONE);
                viewHolder.amount.setVisibility(View.GONE);
            } else {
                viewHolder.actives.setVisibility(View.VISIBLE);
                viewHolder.amount.setVisibility(View.VISIBLE);
            }
            Applanga.r(viewHolder.actives, Applanga.d(context.getResources(), R.string.active));
            // Switching on a String throws NullPointerException if cn is null, so beans must carry
            // a category number. Every branch must leave holdingDesc either hidden or set by
            // bindSettlement, because a recycled row keeps its previous state otherwise.
            switch (cn) {
                // The amount is never shown for this category. The settlement line is shown only
                // when at least one of the two times is non-zero, because bindSettlement would
                // otherwise force it visible.
                case "34": {
                    text = "";
                    bindCurrencyStyle(viewHolder, "USDC");
                    viewHolder.amount.setVisibility(View.GONE);
                    if (bean.getNextTime() == 0 && bean.getLastSettleTime() == 0) {
                        viewHolder.holdingDesc.setVisibility(View.GONE);
                    } else {
                        bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    }
                    break;
                }
                case "1": {
                    // formatEight formats the raw amount for crypto-denominated categories, then
                    // the currency label is appended.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getAmount()), "BTC");
                    bindCurrencyStyle(viewHolder, "BTC");
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    break;
                }
                case "3":
                case "9":
                case "20":
                case "2": {
                    // These four categories share one label and the USDC colouring; the amount
                    // comes from getAmount, not getUsd.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getAmount()), "USD\u24E2");
                    bindCurrencyStyle(viewHolder, "USDC");
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    break;
                }
                case "16":
                case "23": {
                    // A zero usd value hides the amount and the tag and shows the
                    // no_holding_position text. A non-zero value shows the amount and hides the
                    // settlement line, leaving the tag as the holding_qty check set it.
                    if (DecimalUtils.isZero(bean.getUsd())) {
                        viewHolder.amount.setVisibility(View.GONE);
                        viewHolder.actives.setVisibility(View.GONE);
                        bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_holding_position));
                    } else {
                        text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatTwoFixed(bean.getUsd()), "USD");
                        viewHolder.amount.setVisibility(View.VISIBLE);
                        viewHolder.holdingDesc.setVisibility(View.GONE);
                    }
                    bindCurrencyStyle(viewHolder, "USDC");

                    break;
                }
                case "14": {
                    text = "";
                    bindCurrencyStyle(viewHolder, "USDC");
                    // The text stays empty and the amount is hidden when usd is zero. Otherwise
                    // usd is formatted to two decimals, for example "12.5" becomes a two-decimal
                    // figure with the USD label.
                    if (DecimalUtils.isZero(bean.getUsd())) {
                        viewHolder.amount.setVisibility(View.GONE);
                    } else {
                        text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatTwoFixed(bean.getUsd()), "USD");
                    }
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    break;
                }
                case "12":
                case "13": {
                    // The text is built before the zero check and is still assigned at the end,
                    // but the amount view is hidden in the zero branch.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatTwoFixed(bean.getUsd()), "USD");
                    bindCurrencyStyle(viewHolder, "USDC");
                    if (DecimalUtils.isZero(bean.getUsd())) {
                        viewHolder.amount.setVisibility(View.GONE);
                        viewHolder.actives.setVisibility(View.GONE);
                        bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_holding_position));
                    } else {
                        viewHolder.amount.setVisibility(View.VISIBLE);
                        viewHolder.actives.setVisibility(View.VISIBLE);
                        // With a non-zero holding, the settlement line shows only if at least one
                        // time is non-zero. Its fallback text is no_holding_position rather than
                        // no_active_investments.
                        if (bean.getNextTime() == 0 && bean.getLastSettleTime() == 0) {
                            viewHolder.holdingDesc.setVisibility(View.GONE);
                        } else {
                            bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_holding_position));

                        }
                    }
                    break;
                }
                case "6": {
                    text = "";
                    // bindCurrencyStyle turns "USDT" into "USDC", so this colours the row the same
                    // as passing "USDC".
                    bindCurrencyStyle(viewHolder, "USDT");
                    if (DecimalUtils.isZero(bean.getUsd())) {
                        viewHolder.amount.setVisibility(View.GONE);
                    } else {
                        text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatTwoFixed(bean.getUsd()), "USD");
                    }
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    break;
                }
                case "18": {
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getAmount()), "BCH");
                    bindCurrencyStyle(viewHolder, "BCH");
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));

                    break;
                }
                case "35": {
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getAmount()), "SOL");
                    bindCurrencyStyle(viewHolder, "SOL");
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));

                    break;
                }
                case "7": {
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getAmount()), "ETH");
                    bindCurrencyStyle(viewHolder, "ETH");
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    break;
                }
                case "5":
                case "21":
                case "4":
                case "22": {
                    // Holdings here are counted in shares. The label is the localized shares
                    // string, and the colour currency comes from the category provider.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getShare()), Applanga.d(context.getResources(), R.string.shares));
                    bindCurrencyStyle(viewHolder, AppRouter.getProductCategoryProvider().getCategoryCurrency(cn));
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));

                    break;
                }
                case "10":
                case "11":
                case "40":
                case "41": {
                    // This has the same share-based binding as the group above, applied to a
                    // second set of category numbers.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(bean.getShare()), Applanga.d(context.getResources(), R.string.shares));
                    bindCurrencyStyle(viewHolder, AppRouter.getProductCategoryProvider().getCategoryCurrency(cn));
                    bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));

                    break;
                }
                default:
                    // Unlisted categories follow the same usd-based rules as "12"/"13", but use
                    // no_active_investments as the fallback text.
                    text = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatTwoFixed(bean.getUsd()), "USD");
                    bindCurrencyStyle(viewHolder, "USDC");
                    if (DecimalUtils.isZero(bean.getUsd())) {
                        viewHolder.amount.setVisibility(View.GONE);
                        viewHolder.actives.setVisibility(View.GONE);
                        bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                    } else {
                        viewHolder.amount.setVisibility(View.VISIBLE);
                        viewHolder.actives.setVisibility(View.VISIBLE);
                        if (bean.getNextTime() == 0 && bean.getLastSettleTime() == 0) {
                            viewHolder.holdingDesc.setVisibility(View.GONE);
                        } else {
                            bindSettlement(viewHolder, bean, Applanga.d(context, R.string.no_active_investments));
                        }
                    }
                    break;

            }
            // Runs after the switch, so every case writes the amount text, even when the view is
            // hidden or the text is empty.
            Applanga.r(viewHolder.amount, text);
            AppRouter.getProductCategoryProvider().loadCategoryIcon(context, cn, viewHolder.logo);
            // A new listener replaces the old one on each bind, so a recycled row reports the
            // category it currently shows.
            viewHolder.layout.setOnClickListener(v -> onItemClicked(cn, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so its root layout params are dropped; the next
        // line restores full width and wrap-content height.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_invest_statistics, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new StatisticsViewHolder(itemView);
    }

    /**
     * A null list clears all rows. Either way the whole dataset is redrawn.
     */
    public void refreshData(List<InvestStatisticsBean> list) {
        if (list == null) {
            items.clear();
            notifyDataSetChanged();
        } else {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's views once per inflated item, so binds reuse the cached references.
     */
    public static class StatisticsViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView logo;
        public TextView name, amount;
        public TextView actives;
        public TextView holdingDesc;

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_invest_statistics);
            logo = itemView.findViewById(R.id.iv_invest_statistics_logo);
            name = itemView.findViewById(R.id.tv_invest_statistics_name);
            actives = itemView.findViewById(R.id.tv_invest_statistics_actives);
            amount = itemView.findViewById(R.id.tv_invest_statistics_amount);
            holdingDesc = itemView.findViewById(R.id.tv_invest_statistics_holding_desc);

        }
    }

    public interface OnItemClickListener2 {
        /**
         * Receives the tapped row's category number string as taken from the bean.
         */
        void onItemClick(String categoryNum);
    }
}
