/*
 * Shows a reinvestment plan's related orders as a vertical timeline of fixed-height rows.
 * refreshData copies a new list into the adapter's own list and redraws everything. Binding hides
 * the connector above the first row and below the last, then sets the date and product name. A tap
 * on a row's info area passes that order's id to the listener installed with
 * setOrderClickListener.
 */
package com.dornebex.mark.model_invest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ReinvestRecordDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.resource.TimeUtils;

public class ReinvestRelatedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Owned by the adapter. Its contents are replaced only through refreshData.
     */
    public List<ReinvestRecordDetailBean.RelatedOrderBean> relatedOrders;
    public OnOrderClickListener orderClickListener;

    public ReinvestRelatedOrderAdapter(Context context) {
        this.context = context;
        this.relatedOrders = new ArrayList<>();
    }

    /**
     * A tap is ignored while no listener is set; otherwise only the order id is passed on.
     */
    private void onOrderClicked(ReinvestRecordDetailBean.RelatedOrderBean bean, View v) {
        if (orderClickListener != null) {
            orderClickListener.onOrderClick(bean.getOrder_id());
        }
    }

    public void setOrderClickListener(OnOrderClickListener listener) {
        this.orderClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return relatedOrders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RelatedOrderHolder) {
            RelatedOrderHolder relatedOrderHolder = (RelatedOrderHolder) holder;
            ReinvestRecordDetailBean.RelatedOrderBean relatedOrderBean = relatedOrders.get(position);

            // The connector images join neighbouring rows. With three orders, row 0 hides its
            // upper line, row 2 hides its lower line, and row 1 shows both. A single order hides
            // both, because it is both first and last.
            if (position == 0) {
                relatedOrderHolder.aboveImage.setVisibility(View.INVISIBLE);
            } else {
                relatedOrderHolder.aboveImage.setVisibility(View.VISIBLE);
            }
            if (position == relatedOrders.size() - 1) {
                relatedOrderHolder.belowImage.setVisibility(View.INVISIBLE);
            } else {
                relatedOrderHolder.belowImage.setVisibility(View.VISIBLE);
            }

            Applanga.r(relatedOrderHolder.timeText, TimeUtils.formatDate(relatedOrderBean.getCreate_time()));
            Applanga.r(relatedOrderHolder.nameText, relatedOrderBean.getProduct_name());

            // The click handler is reset on every bind so that a recycled holder captures the
            // order it currently shows.
            relatedOrderHolder.infoLayout.setOnClickListener(v -> onOrderClicked(relatedOrderBean, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the XML root's layout params are not applied. The
        // code therefore sets full width and a 50dp height, converted to pixels, by hand.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_reinvest_related_order, null);
        convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UnitUtil.dip2px(context, 50.0F)));
        return new RelatedOrderHolder(convertView);
    }

    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them. The
     * entries are copied, so later changes to the caller's list do not reach the adapter.
     */
    public void refreshData(List<ReinvestRecordDetailBean.RelatedOrderBean> relatedOrders) {
        if (relatedOrders == null) {
            return;
        }

        this.relatedOrders.clear();
        this.relatedOrders.addAll(relatedOrders);

        notifyDataSetChanged();
    }

    public static class RelatedOrderHolder extends RecyclerView.ViewHolder {
        public ImageView aboveImage;
        public ImageView belowImage;

        public LinearLayout infoLayout;
        public TextView timeText;
        public TextView nameText;

        public RelatedOrderHolder(@NonNull View itemView) {
            super(itemView);

            aboveImage = itemView.findViewById(R.id.iv_related_order_above);
            belowImage = itemView.findViewById(R.id.iv_related_order_below);

            infoLayout = itemView.findViewById(R.id.ll_related_order_info);
            timeText = itemView.findViewById(R.id.tv_related_order_time);
            nameText = itemView.findViewById(R.id.tv_related_order_name);
        }
    }

    /**
     * Receives only the order id of the tapped row.
     */
    public interface OnOrderClickListener {
        void onOrderClick(String orderId);
    }
}
