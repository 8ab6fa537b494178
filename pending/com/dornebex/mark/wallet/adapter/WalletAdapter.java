/*
 * Renders each wallet asset as a fixed-height card in a RecyclerView. setAssets copies the
 * caller's list into the adapter's own list and asks for a full rebind. onCreateViewHolder
 * inflates a card and sets its size and margins. onBindViewHolder writes the balance text (masked
 * when KycLevelStore says balances are hidden), applies currency-specific styling and attaches
 * three click handlers. Each handler passes the bound AssetsItemBean to the one ItemClickListener,
 * which is read at tap time, so setItemClickListener works before or after binding.
 */
package com.dornebex.mark.wallet.adapter;

import a.b.a.o.AppUtils;
import a.h.b.a.KycLevelStore;
import a.h.b.b.c.AmountFormatter;
import a.h.b.i.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.wallet.model.AssetsItemBean;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled by setAssets;
     * getItemCount and onBindViewHolder both read it, so positions refer to the latest copy.
     */
    public List<AssetsItemBean> assets;
    /**
     * Computed once in the constructor from 20dp and reused for every card built in
     * onCreateViewHolder.
     */
    public int margin;
    /**
     * Null until setItemClickListener is called; each click handler checks it before forwarding,
     * so taps with no listener do nothing.
     */
    public ItemClickListener listener;

    public WalletAdapter(Context context) {
        this.context = context;
        assets = new ArrayList();
        margin = AppUtils.dp2px(context, 20.0F);
    }

    public void setAssets(List<AssetsItemBean> originalAssets) {
        // A null argument is ignored, so the cards already shown stay as they are rather than
        // being cleared.
        if (originalAssets == null) return;
        this.assets.clear();
        // Entries are copied into the adapter's own list, so later changes to the caller's list
        // show only after another setAssets call.
        this.assets.addAll(originalAssets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            AssetsItemBean bean = assets.get(position);

            // Worked out once per bind and captured by the send-button code below, which uses it
            // both to pick the send style and to ignore send taps.
            boolean isBalanceEmpty = AmountFormatter.isZero(AmountFormatter.parse(bean.getBalance()));

            if(KycLevelStore.isBalanceVisible()) {
                itemHolder.balanceText.setText(AmountFormatter.formatAmount(bean.getBalance()) + " " + bean.getCurrency());
                itemHolder.fiatText.setText("≈" + AmountFormatter.formatUsd(bean.getToUsd()));
            } else {
                // Hidden mode keeps the currency code visible and replaces only the numbers with
                // asterisks.
                itemHolder.balanceText.setText("**** " + bean.getCurrency());
                itemHolder.fiatText.setText("**** USD");
            }

            // Card backgrounds, text colors and icon per currency
            switch (bean.getCurrency()) {
                case "BTC":
                    itemHolder.rootLayout.setBackground(context.getResources().getDrawable(2131230826));
                    itemHolder.fiatText.setTextColor(context.getResources().getColor(2131099843));
                    itemHolder.detailButton.setBackground(context.getResources().getDrawable(2131230832));
                    itemHolder.detailButton.setTextColor(context.getResources().getColor(2131099832));

                    itemHolder.iconView.setImageResource(2131623952);
                    // Within a currency, an empty balance picks a different send-button background
                    // and text color than a non-zero one, matching the tap being ignored.
                    if (isBalanceEmpty) {
                        itemHolder.sendButton.setBackground(context.getResources().getDrawable(2131230860));
                        itemHolder.sendButton.setTextColor(context.getResources().getColor(2131099832));
                    } else {
                        itemHolder.sendButton.setBackground(context.getResources().getDrawable(2131230862));
                        itemHolder.sendButton.setTextColor(context.getResources().getColor(2131099846));
                    }
                    break;
                case "USDC":
                    itemHolder.rootLayout.setBackground(context.getResources().getDrawable(2131230829));
                    itemHolder.fiatText.setTextColor(context.getResources().getColor(2131099844));
                    itemHolder.detailButton.setBackground(context.getResources().getDrawable(2131230832));
                    itemHolder.detailButton.setTextColor(context.getResources().getColor(2131099845));

                    itemHolder.iconView.setImageResource(2131623953);
                    if (isBalanceEmpty) {
                        itemHolder.sendButton.setBackground(context.getResources().getDrawable(2131230863));
                        itemHolder.sendButton.setTextColor(context.getResources().getColor(2131099845));
                    } else {
                        itemHolder.sendButton.setBackground(context.getResources().getDrawable(2131230865));
                        itemHolder.sendButton.setTextColor(context.getResources().getColor(2131099846));
                    }
                    break;

            }

            //点击事件
            itemHolder.rootLayout.setOnClickListener((v) -> {
                // Handlers are replaced on every bind, so a recycled card always reports the bean
                // bound last; this check and the listener check run at tap time, not bind time.
                if (DateUtils.isFastClick(itemHolder.rootLayout)) return;
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            });

            itemHolder.sendButton.setOnClickListener((v) -> {
                // The empty-balance check runs first, so isFastClick is never consulted for a card
                // whose send is blocked.
                if (isBalanceEmpty) return;
                if (DateUtils.isFastClick(itemHolder.sendButton)) return;
                if (listener != null) {
                    listener.onSendClick(bean);
                }
            });

            itemHolder.detailButton.setOnClickListener((v) -> {
                if (DateUtils.isFastClick(itemHolder.detailButton)) return;
                if (listener != null) {
                    listener.onDetailClick(bean);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the inflated view gets no layout params from its XML root, so they are
        // built by hand on the next lines.
        View itemView = LayoutInflater.from(context).inflate(2131558511, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(context, 170.0F));
        // Top and bottom get half the side margin by integer division: a margin of 41px gives 20px
        // above and below, so stacked cards sit about one full margin apart.
        params.setMargins(margin, margin / 2, margin, margin / 2);
        itemView.setLayoutParams(params);
        return new ItemViewHolder(itemView);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the six card views once per holder, so binding only sets their content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView iconView;
        public TextView balanceText;
        public TextView fiatText;
        public TextView sendButton;
        public TextView detailButton;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            balanceText = itemView.findViewById(R.id.tv_balance);
            fiatText = itemView.findViewById(R.id.tv_fiat);
            sendButton = itemView.findViewById(R.id.btn_transfer);
            detailButton = itemView.findViewById(R.id.btn_detail);
        }
    }

    public interface ItemClickListener {
        void onItemClick(AssetsItemBean item);

        void onSendClick(AssetsItemBean item);

        void onDetailClick(AssetsItemBean item);
    }

}
