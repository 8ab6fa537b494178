/*
 * Binds FinanceItemBean entries into taller home-screen cards showing strike price, finish date
 * and sized yearly-profit text. setItems replaces the adapter's own list and refreshes everything,
 * and onCreateViewHolder builds HomeFinanceItemHolder cards. onBindViewHolder fills them and
 * routes taps on either the whole card or its action text to one registered
 * OnHomeFinanceItemClickListener.
 */
package com.dornebex.mark.finance.adapter;

import app.base.support.util.AppUtils;
import app.lib.common.format.number.AmountFormatter;
import app.lib.common.util.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.finance.model.FinanceItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFinanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Owned by the adapter and refilled by setItems, never replaced, so it is never null.
     */
    public List<FinanceItemBean> items;

    public HomeFinanceAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<FinanceItemBean> items) {
        // Null input keeps the current cards; an empty list clears them, and the full refresh
        // rebinds every position.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeFinanceItemHolder) {
            HomeFinanceItemHolder itemHolder = (HomeFinanceItemHolder) holder;
            FinanceItemBean item = items.get(position);
            itemHolder.priceText.setText(AmountFormatter.formatPrice(item.getStriking_price()));
            // The shown date comes from getFinish_time, which adds an offset to the stored time in
            // FinanceItemBean.
            itemHolder.timeText.setText(DateUtils.formatDate(item.getFinish_time()));
            String profits = AmountFormatter.formatProfit(item.getYear_profits());
            CharSequence desc = AmountFormatter.toSizedText(profits,
                    AppUtils.dp2px(context, 36.0F),
                    AppUtils.dp2px(context, 24.0F));
            itemHolder.profitText.setText(desc);
            // The action text and the card each get their own fast-click check and both call
            // onItemClick with the same bound item; both listeners are reset on each bind so
            // recycled cards report their current item.
            itemHolder.actionText.setOnClickListener(v -> {
                if (DateUtils.isFastClick(itemHolder.actionText)) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            itemHolder.container.setOnClickListener(v ->  {
                if (DateUtils.isFastClick(itemHolder.container)) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so sizes are set here: full width, 160 dp tall and a 10 dp
        // top margin above every card, the first included.
        View view = LayoutInflater.from(context).inflate(R.layout.home_finance_item_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(context, 160.0F));
        params.topMargin = AppUtils.dp2px(context, 10.0F);
        view.setLayoutParams(params);
        HomeFinanceItemHolder holder = new HomeFinanceItemHolder(view);
        return holder;
    }

    public class HomeFinanceItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView priceText;
        public TextView timeText;
        public TextView profitText;
        public TextView actionText;

        public HomeFinanceItemHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.home_container);
            priceText = itemView.findViewById(R.id.price_text);
            timeText = itemView.findViewById(R.id.time_text);
            profitText = itemView.findViewById(R.id.profit_text);
            actionText = itemView.findViewById(R.id.action_text);
        }
    }

    public interface OnHomeFinanceItemClickListener {
        void onItemClick(FinanceItemBean item);
    }

    /**
     * Read at tap time, so it can be set after binding; while null, taps do nothing.
     */
    public OnHomeFinanceItemClickListener listener;
    public void setOnItemClickListener(OnHomeFinanceItemClickListener listener) {
        this.listener = listener;
    }
}
