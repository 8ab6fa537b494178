/*
 * Lists asset entries in swipeable rows, where the coin figure combines the free and locked
 * balances and the dollar figure shows the USD balance, or both are masked when balances are
 * hidden. refreshData swaps the contents of the backing list; binds read from it and send row or
 * transfer taps to an OnAssetActionListener after a fast-click check. The nested holder caches the
 * item_wallet_asset views.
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
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;

import app.core.UserPrefs;
import app.decimal.DecimalUtils;
import app.decimal.AmountFormat;
import app.resource.ImageLoadUtils;
import app.resource.CurrencyUtil;
import app.resource.ViewUtil;

public class WalletBinanceSpotAdapter extends RecyclerSwipeAdapter<WalletBinanceSpotAdapter.WalletSpotHolder> {

    public final Context context;
    public OnAssetActionListener listener;
    /**
     * Created once and refilled in place by refreshData, so the adapter always reads the same list
     * object.
     */
    public final List<BNSpotAssetBean> assets;
    /**
     * Boxed swipe flag, false by default; it reaches a row only when that row is next bound.
     */
    public Boolean swipeEnabled = false;

    public WalletBinanceSpotAdapter(Context context) {
        this.context = context;
        this.assets = new ArrayList<>();
    }

    public void setListener(OnAssetActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WalletSpotHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // With a null parent the root's XML layout size is ignored, so width is forced to match
        // the parent and height to 70dp.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UnitUtil.dip2px(context, 70.0f)));
        return new WalletSpotHolder(view);
    }

    /**
     * Every bind rewrites swipe state, texts, logo and listeners, since a recycled holder still
     * carries the previous position's values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WalletSpotHolder holder, int position) {

        final BNSpotAssetBean item = assets.get(position);
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);
        Applanga.q(holder.transferButton,R.string.transfer);

        String currency = item.getAsset();
        // The coin figure is DecimalUtils.add of free and locked, formatted with 8 in
        // formatDigits; the USD figure uses 2 and gets a "$". A closed eye shows fixed masks
        // instead.
        if (UserPrefs.isEyeOpen()) {
            String amount = DecimalUtils.add(item.getFree(), item.getLocked());
            Applanga.r(holder.coinAmount,AmountFormat.formatDigits(amount, 8, 0));
            Applanga.r(holder.dollarAmount,"$" + AmountFormat.formatDigits(item.getWalletBalanceUsdt(), 2, 0));
        } else {
            Applanga.r(holder.coinAmount,"****");
            Applanga.r(holder.dollarAmount,"$****");
        }

        Applanga.r(holder.currency,CurrencyUtil.getCurrencyName(currency));
        Applanga.r(holder.currencyFullName,CurrencyUtil.getCurrencyFullName(currency));
        // Only a non-empty currency code loads an image by symbol; empty or null falls back to a
        // local icon looked up with the same value.
        if (!TextUtils.isEmpty(currency)) {
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currency));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(  currency));
        }

        // New listeners are set per bind so each captures the current item rather than one from an
        // earlier bind.
        holder.walletItem.setOnClickListener(v -> handleDetailClick(holder, item, v));
        holder.transferButton.setOnClickListener(v -> handleTransferClick(holder, item, v));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * ViewUtil's fast-click check on the row view swallows quick repeat taps; a missing listener
     * makes the tap a no-op.
     */
    private void handleDetailClick(final WalletSpotHolder holder,
                                   final BNSpotAssetBean item,
                                   final View v) {
        if (ViewUtil.isViewFastClick(holder.walletItem)) {
            return;
        }

        if (listener != null) {
            listener.toDetail(item);
        }
    }

    /**
     * Uses the transfer button as its own fast-click key, independent of the row's.
     */
    private void handleTransferClick(final WalletSpotHolder holder,
                                     final BNSpotAssetBean item,
                                     final View v) {
        if (ViewUtil.isViewFastClick(holder.transferButton)) {
            return;
        }

        if (listener != null) {
            listener.toTransfer(item);
        }
    }

    /**
     * Nothing is redrawn here; the new value applies on the next bind and must be non-null there,
     * because it is unboxed for SwipeLayout.
     */
    public void setSwipeEnabled(Boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * toDetail receives row taps and toTransfer receives transfer taps, each with that row's
     * asset.
     */
    public interface OnAssetActionListener {
        void toDetail(BNSpotAssetBean item);
        void toTransfer(BNSpotAssetBean item);
    }

    /**
     * Null input leaves the rows as they are; any list, even empty, replaces the contents and
     * redraws every row.
     */
    public void refreshData(List<BNSpotAssetBean> data) {
        if (data == null) {
            return;
        }

        assets.clear();
        assets.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Fetches the row's views once at creation so binds only set values on them.
     */
    public static class WalletSpotHolder extends RecyclerView.ViewHolder {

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

        public WalletSpotHolder(@NonNull View itemView) {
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
