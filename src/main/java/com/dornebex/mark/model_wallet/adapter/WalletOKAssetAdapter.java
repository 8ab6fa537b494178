/*
 * Lists account balance items in swipeable 70dp rows, each showing the currency name, full name
 * and logo, the balance and a USDT-based value prefixed with "$". Both numbers become "****" when
 * the eye preference is off. refreshData replaces the whole list, and onBindViewHolder reads it by
 * position and resets labels, text and click handlers on each bind. Row taps go to toDetail and
 * transfer-button taps to toTransfer, each behind a fast-click guard and only when a listener is
 * set. All rows share openStates, so opening one row closes the others that have opened before.
 */
package com.dornebex.mark.model_wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.decimal.AmountFormat;
import app.resource.CurrencyUtil;
import app.resource.ImageLoadUtils;
import app.resource.ViewUtil;
import app.core.UserPrefs;

/**
 * Unlike WalletNewAdapter, binding here neither sets the swipe show mode nor opens or closes the
 * row from the data.
 */
public class WalletOKAssetAdapter extends RecyclerSwipeAdapter<WalletOKAssetAdapter.OkAssetViewHolder> {
    public final List<OKAssetBalanceItemBean> assets;
    public Boolean swipeEnabled = true;
    public final Context context;
    public OkAssetActionListener listener;
    
    /**
     * Keys are added only in onOpen and never removed, so the map holds each layout that has ever
     * opened; 10 is only the starting capacity.
     */
    public Map<SwipeLayout, Boolean> openStates = new ArrayMap<>(10);

    /**
     * The list starts empty, so no rows show until refreshData is called.
     */
    public WalletOKAssetAdapter(Context context) {
        this.context = context;
        this.assets = new ArrayList<>();
    }

    @NonNull
    @Override
    public OkAssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 70.0F)));
        return new OkAssetViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OkAssetViewHolder holder, int position) {
        OKAssetBalanceItemBean item = assets.get(position);
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);
        // The button label is set from the transfer string resource through Applanga.q on every
        // bind.
        Applanga.q(holder.transferButton,R.string.transfer);

        String currencyName = item.getCcy();
        if (UserPrefs.isEyeOpen()) {
            // The balance goes through AmountFormat.formatDigits with 8 as the digit count and the
            // USDT value with 2; both calls pass the same third argument, 0.
            Applanga.r(holder.coinAmount,AmountFormat.formatDigits(item.getBal(), 8, 0));
            Applanga.r(holder.dollarAmount,"$" + AmountFormat.formatDigits(item.getBalanceUSDT(), 2, 0));
        } else {
            Applanga.r(holder.coinAmount,"****");
            Applanga.r(holder.dollarAmount,"$****");
        }
        Applanga.r(holder.currencyName,CurrencyUtil.getCurrencyName(currencyName));
        Applanga.r(holder.fullName,CurrencyUtil.getCurrencyFullName(currencyName));
        if (!TextUtils.isEmpty(currencyName)) {
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currencyName));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(currencyName));
        }
        // Handlers are set again on each bind so the lambdas capture the item now at this
        // position.
        holder.itemLayout.setOnClickListener(view -> this.onDetailClick(holder, item, view));
        holder.transferButton.setOnClickListener(view -> this.onTransferClick(holder, item, view));

        // The listener of the previous bind is removed, so a recycled row keeps only one.
        if (holder.swipeLayout.getTag() instanceof SwipeLayout.SwipeListener) {
            holder.swipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) holder.swipeLayout.getTag());
        }
        SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {

            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // All tracked layouts are marked false, then this one true; the live keySet view
                // lets the second loop see this layout even on its first open, and it skips only
                // that one. Example: with A open, opening B marks A false and B true, so only A is
                // closed.
                Set<SwipeLayout> swipeLayouts = openStates.keySet();
                for (SwipeLayout layout : swipeLayouts) {
                    openStates.put(layout, false);
                }
                openStates.put(swipeLayout, true);
                for (SwipeLayout layout : swipeLayouts) {
                    if (!openStates.get(layout)) {
                        layout.close();
                    }

                }
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {

            }
        };
        holder.swipeLayout.addSwipeListener(swipeListener);
        // The tag keeps the new listener so the removal above can find it on the next bind of this
        // holder.
        holder.swipeLayout.setTag(swipeListener);
    }

    private void onDetailClick(OkAssetViewHolder holder, OKAssetBalanceItemBean item, View view) {
        if (ViewUtil.isViewFastClick(holder.itemLayout)) return;
        if (listener != null) {
            listener.toDetail(item);
        }
    }

    /**
     * Same guard order as onDetailClick: a fast repeat tap or a null listener ends the call
     * without effect.
     */
    private void onTransferClick(OkAssetViewHolder holder, OKAssetBalanceItemBean item, View view) {
        if (ViewUtil.isViewFastClick(holder.transferButton)) return;
        if (listener != null) {
            listener.toTransfer(item);
        }
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public void setListener(OkAssetActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag; rows pick it up when they are next bound.
     */
    public void setSwipeable(Boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void refreshData(List<OKAssetBalanceItemBean> assets) {
        // A null list is ignored and the old rows stay; an empty list removes every row, and any
        // other list is copied in and fully redrawn.
        if (assets == null) return;

        this.assets.clear();

        this.assets.addAll(assets);

        notifyDataSetChanged();
    }

    public static class OkAssetViewHolder extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        public LinearLayout optionButtons;
        public RelativeLayout itemLayout;
        public ImageView logo;
        public TextView currencyName;
        public TextView stakingLabel;
        public TextView fullName;
        public TextView coinAmount;
        public TextView dollarAmount;
        public TextView transferButton;
        public View divider;

        /**
         * Views are looked up once per holder from the same asset row layout that WalletNewAdapter
         * inflates.
         */
        public OkAssetViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_wallet);
            optionButtons = itemView.findViewById(R.id.ll_wallet_option_buttons);
            itemLayout = itemView.findViewById(R.id.rl_wallet_item);
            logo = itemView.findViewById(R.id.iv_assets_item_logo);
            currencyName = itemView.findViewById(R.id.iv_assets_item_currency);
            stakingLabel = itemView.findViewById(R.id.iv_assets_item_staking_label);
            fullName = itemView.findViewById(R.id.iv_assets_item_currency_full_name);
            coinAmount = itemView.findViewById(R.id.tv_assets_item_coin_amount);
            dollarAmount = itemView.findViewById(R.id.tv_assets_item_dollar_amount);
            transferButton = itemView.findViewById(R.id.tv_wallet_item_transfer);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Both callbacks receive the item bound to the tapped row.
     */
    public interface OkAssetActionListener {
        void toDetail(OKAssetBalanceItemBean item);

        void toTransfer(OKAssetBalanceItemBean item);
    }
}
