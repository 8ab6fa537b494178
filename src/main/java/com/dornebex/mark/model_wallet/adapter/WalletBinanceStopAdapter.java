/*
 * Lists asset entries in rows that swipe by default, showing each balance and its USD value, or a
 * mask when balances are hidden. refreshData fills the backing list, each bind reads its item from
 * it, and row and transfer taps go to an OnAssetActionListener after a fast-click check. Unlike
 * the other two wallet adapters, binds here leave the transfer button's text as the layout sets
 * it. The nested holder caches the item_wallet_asset views.
 */
package com.dornebex.mark.model_wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;

import app.core.UserPrefs;
import app.decimal.AmountFormat;
import app.resource.ImageLoadUtils;
import app.resource.CurrencyUtil;
import app.resource.ViewUtil;

public class WalletBinanceStopAdapter extends RecyclerSwipeAdapter<WalletBinanceStopAdapter.WalletStopHolder> {

    public final Context context;
    public OnAssetActionListener listener;
    /**
     * Filled in place by refreshData; the final field keeps the adapter on one list object.
     */
    public final List<BNPerpAssetItemBean> assets;
    /**
     * True by default here, so rows can swipe without a call to setSwipeEnabled.
     */
    public Boolean swipeEnabled = true;

    public WalletBinanceStopAdapter(Context context) {
        this.context = context;
        this.assets = new ArrayList<>();
    }

    public void setListener(OnAssetActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WalletStopHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // A null parent makes the inflater ignore the root's XML size, so the row gets full width
        // and a fixed 70dp height here.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UnitUtil.dip2px(context, 70.0f)));
        return new WalletStopHolder(view);
    }

    /**
     * Each bind resets swipe, texts, logo and click listeners, because recycled holders keep
     * values from their previous position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WalletStopHolder holder, int position) {

        final BNPerpAssetItemBean item = assets.get(position);
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);
        String currency = item.getAsset();
        // The coin figure is getBalance formatted with 8 in formatDigits and the USD figure is
        // getBalanceUSDT with 2; a closed eye shows fixed masks.
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(holder.coinAmount,AmountFormat.formatDigits(item.getBalance(), 8, 0));
            // When the eye is open the dollar amount has "$" in front, like the masked text.
            Applanga.r(holder.dollarAmount,"$" + AmountFormat.formatDigits(item.getBalanceUSDT(), 2, 0));
        } else {
            Applanga.r(holder.coinAmount,"****");
            Applanga.r(holder.dollarAmount,"$****");
        }


        Applanga.r(holder.currency,CurrencyUtil.getCurrencyName(currency));
        Applanga.r(holder.currencyFullName,CurrencyUtil.getCurrencyFullName(currency));
        // A non-empty code loads the image by symbol; empty or null falls back to a resource icon
        // found with that same value.
        if (!TextUtils.isEmpty(currency)) {
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currency));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(  currency));
        }

        // Listeners are replaced on every bind so each tap reports the item bound last, not a
        // stale one from a recycled row.
        holder.walletItem.setOnClickListener(v -> handleDetailClick(holder, item, v));
        holder.transferButton.setOnClickListener(v -> handleTransferClick(holder, item, v));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * Quick repeat taps on the row are dropped by ViewUtil's check; with no listener set nothing
     * happens.
     */
    private void handleDetailClick(final WalletStopHolder holder,
                                   final BNPerpAssetItemBean item,
                                   final View v) {
        if (ViewUtil.isViewFastClick(holder.walletItem)) {
            return;
        }

        if (listener != null) {
            listener.toDetail(item);
        }
    }

    /**
     * Keyed on the transfer button, so its fast-click window is separate from the row's.
     */
    private void handleTransferClick(final WalletStopHolder holder,
                                     final BNPerpAssetItemBean item,
                                     final View v) {
        if (ViewUtil.isViewFastClick(holder.transferButton)) {
            return;
        }

        if (listener != null) {
            listener.toTransfer(item);
        }
    }

    /**
     * Applies from the next bind onward, as no redraw is triggered; null must not be passed, since
     * bind unboxes it.
     */
    public void setSwipeEnabled(Boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * toDetail gets row taps and toTransfer gets transfer taps, each with the row's bound asset.
     */
    public interface OnAssetActionListener {
        void toDetail(BNPerpAssetItemBean item);
        void toTransfer(BNPerpAssetItemBean item);
    }

    /**
     * Null is ignored so the current rows stay; otherwise the contents are replaced, an empty list
     * clearing them, and all rows redraw.
     */
    public void refreshData(List<BNPerpAssetItemBean> data) {
        if (data == null) {
            return;
        }

        assets.clear();
        assets.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Resolves the shared layout's views once per row so binds need no further lookups.
     */
    public static class WalletStopHolder extends RecyclerView.ViewHolder {

        public SwipeLayout swipeLayout;
        public LinearLayout optionButtons;
        public RelativeLayout walletItem;
        public ImageView logo;
        public TextView currency;
        public TextView stakingLabel;
        public TextView currencyFullName;
        public TextView coinAmount;
        public TextView dollarAmount;
        public TextView transferButton;
        public View divider;

        public WalletStopHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout  = itemView.findViewById(R.id.swipe_wallet);
            optionButtons = itemView.findViewById(R.id.ll_wallet_option_buttons);
            walletItem = itemView.findViewById(R.id.rl_wallet_item);
            logo = itemView.findViewById(R.id.iv_assets_item_logo);
            currency = itemView.findViewById(R.id.iv_assets_item_currency);
            stakingLabel = itemView.findViewById(R.id.iv_assets_item_staking_label);
            currencyFullName = itemView.findViewById(R.id.iv_assets_item_currency_full_name);
            coinAmount = itemView.findViewById(R.id.tv_assets_item_coin_amount);
            dollarAmount = itemView.findViewById(R.id.tv_assets_item_dollar_amount);
            transferButton = itemView.findViewById(R.id.tv_wallet_item_transfer);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
