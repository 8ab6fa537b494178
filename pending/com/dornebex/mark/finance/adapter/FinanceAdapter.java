/*
 * Binds a list of FinanceItemBean entries into fixed-height rows showing strike price, finish date
 * and sized yearly-profit text, with a divider under each row except the last. Callers push data
 * through setItems and register an OnFinanceItemClickListener. onBindViewHolder fills
 * FinanceItemHolder rows from the adapter's own list and routes row taps to that listener.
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

public class FinanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Owned by the adapter and refilled by setItems, never replaced, so changes to a caller's list
     * appear only after setItems is called again.
     */
    public List<FinanceItemBean> items;

    public FinanceAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<FinanceItemBean> items) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        // A full refresh rebinds every row, which the last-row divider needs because it depends on
        // the list size.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FinanceItemHolder) {
            FinanceItemHolder itemHolder = (FinanceItemHolder) holder;
            FinanceItemBean item = items.get(position);
            itemHolder.priceText.setText(AmountFormatter.formatPrice(item.getStriking_price()));
            // getFinish_time adds an offset in FinanceItemBean, so the shown date is not the raw
            // stored time.
            itemHolder.timeText.setText(DateUtils.formatDate(item.getFinish_time()));
            String profits = AmountFormatter.formatProfit(item.getYear_profits());
            CharSequence desc = AmountFormatter.toSizedText(profits,
                    AppUtils.dp2px(context, 36.0F),
                    AppUtils.dp2px(context, 24.0F));
            itemHolder.profitText.setText(desc);
            // the last item has no divider below it
            if (position == getItemCount() - 1) {
                itemHolder.divider.setVisibility(View.GONE);
            } else {
                itemHolder.divider.setVisibility(View.VISIBLE);
            }
            // Set again on every bind so a recycled row reports the item it now shows; the
            // listener field is read at tap time, so it can be registered after binding.
            itemHolder.container.setOnClickListener(v -> {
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
        // Inflated without a parent, so the root's XML size is not applied; the next line sets
        // full width and a 110 dp height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.finance_item_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(context, 110.0F)));
        FinanceItemHolder holder = new FinanceItemHolder(view);
        return holder;
    }

    public class FinanceItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView priceText;
        public TextView timeText;
        public TextView profitText;
        public View divider;

        public FinanceItemHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            priceText = itemView.findViewById(R.id.price_text);
            timeText = itemView.findViewById(R.id.time_text);
            profitText = itemView.findViewById(R.id.profit_text);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    public interface OnFinanceItemClickListener {
        void onItemClick(FinanceItemBean item);
    }

    /**
     * Null until setOnItemClickListener is called; until then taps do nothing.
     */
    public OnFinanceItemClickListener listener;

    public void setOnItemClickListener(OnFinanceItemClickListener listener) {
        this.listener = listener;
    }
}
