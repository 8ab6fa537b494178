/*
 * Lists asset entries in swipeable rows, showing margin balance and its USD value, or a mask when
 * balances are hidden. refreshData replaces the backing list, each bind reads its item from it,
 * and row taps and transfer taps reach an OnAssetActionListener after a fast-click check. The
 * nested holder caches the views of the shared item_wallet_asset layout.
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
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;

import app.core.UserPrefs;
import app.decimal.AmountFormat;
import app.resource.ImageLoadUtils;
import app.resource.CurrencyUtil;
import app.resource.ViewUtil;

public class WalletBinancePerpAdapter extends RecyclerSwipeAdapter<WalletBinancePerpAdapter.WalletPerpHolder> {

    public final Context context;
    public OnAssetActionListener listener;
    /**
     * Owned by the adapter and changed only in place by refreshData, so it is never replaced.
     */
    public final List<BNContractAssetBean> assets;
    /**
     * Boxed flag applied to every row on bind; false by default, so rows do not swipe until it is
     * set and the rows are rebound.
     */
    public Boolean swipeEnabled = false;

    public WalletBinancePerpAdapter(Context context) {
        this.context = context;
        this.assets = new ArrayList<>();
    }

    public void setListener(OnAssetActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WalletPerpHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        // Inflating without a parent drops the size set on the layout root in XML, so full width
        // and a 70dp height are set here.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UnitUtil.dip2px(context, 70.0f)));
        return new WalletPerpHolder(view);
    }

    /**
     * Resets swipe state, texts, logo and both click listeners on each bind, because holders are
     * recycled across positions.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WalletPerpHolder holder, int position) {

        final BNContractAssetBean item = assets.get(position);
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);
        Applanga.q(holder.transferButton,R.string.transfer);
        String currency = item.getAsset();
        // With the eye closed both figures are masked; open, the coin figure uses formatDigits
        // with 8 and the dollar figure with 2 and a "$" prefix.
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(holder.coinAmount,AmountFormat.formatDigits(item.getMarginBalance(), 8, 0));
            Applanga.r(holder.dollarAmount,"$" + AmountFormat.formatDigits(item.getWalletBalanceUsdt(), 2, 0));
        } else {
            Applanga.r(holder.coinAmount,"****");
            Applanga.r(holder.dollarAmount,"$****");
        }

        Applanga.r(holder.currency,CurrencyUtil.getCurrencyName(currency));
        Applanga.r(holder.currencyFullName,CurrencyUtil.getCurrencyFullName(currency));
        // A non-empty code loads the symbol image; an empty or null one falls back to a resource
        // icon looked up with that same value.
        if (!TextUtils.isEmpty(currency)) {
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currency));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(  currency));
        }

        // The lambdas capture this bind's item, so a recycled holder reports the asset it now
        // shows, not the one shown before.
        holder.walletItem.setOnClickListener(v -> handleDetailClick(holder, item, v));
        holder.transferButton.setOnClickListener(v -> handleTransferClick(holder, item, v));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * Drops rapid repeat taps on the row via ViewUtil; with no listener set the tap is ignored.
     */
    private void handleDetailClick(final WalletPerpHolder holder,
                                   final BNContractAssetBean item,
                                   final View v) {
        if (ViewUtil.isViewFastClick(holder.walletItem)) {
            return;
        }

        if (listener != null) {
            listener.toDetail(item);
        }
    }

    /**
     * The same guard, keyed on the transfer button, so it works apart from the row's guard.
     */
    private void handleTransferClick(final WalletPerpHolder holder,
                                     final BNContractAssetBean item,
                                     final View v) {

        if (ViewUtil.isViewFastClick(holder.transferButton)) {
            return;
        }

        if (listener != null) {
            listener.toTransfer(item);
        }
    }

    /**
     * Only rows bound afterwards see the change, since nothing is notified here; the value must
     * not be null, as bind unboxes it for SwipeLayout.
     */
    public void setSwipeEnabled(Boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Row taps call toDetail and transfer taps call toTransfer, each with the asset bound to that
     * row.
     */
    public interface OnAssetActionListener {
        void toDetail(BNContractAssetBean item);
        void toTransfer(BNContractAssetBean item);
    }

    /**
     * A null list is ignored and the old rows stay; an empty list clears them. The list is
     * refilled in place and every row rebound.
     */
    public void refreshData(List<BNContractAssetBean> data) {
        if (data == null) {
            return;
        }

        assets.clear();
        assets.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks up each view once per created row; the ids belong to item_wallet_asset, the layout all
     * three wallet adapters inflate.
     */
    public static class WalletPerpHolder extends RecyclerView.ViewHolder {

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

        public WalletPerpHolder(@NonNull View itemView) {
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
