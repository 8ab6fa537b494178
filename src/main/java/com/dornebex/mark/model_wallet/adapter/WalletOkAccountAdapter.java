/*
 * Binds a list of Detail records to swipeable wallet rows in a RecyclerView, showing each
 * currency's name, full name, logo and amounts, with the amounts masked when UserPrefs.isEyeOpen()
 * is false. refreshData refills the shared details list and triggers a full rebind, and
 * onBindViewHolder reads rows from that list by position. Row taps and transfer-button taps pass a
 * fast-click guard and then go to the optional DetailListener. A swipe listener on each row uses
 * the shared swipeStates map so that opening one row closes any other row that has opened before.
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
import com.dornebex.mark.api_trade.model.ok_broker.Detail;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.UserPrefs;
import app.decimal.AmountFormat;
import app.resource.CurrencyUtil;
import app.resource.ImageLoadUtils;
import app.resource.ViewUtil;

public class WalletOkAccountAdapter extends RecyclerSwipeAdapter<WalletOkAccountAdapter.WalletViewHolder> {

    public final Context context;
    public final List<Detail> details;
    public DetailListener listener;

    /**
     * Maps every SwipeLayout that has opened to whether it is the one open now. Entries are added
     * only in onOpen and no code here removes them, so recycled layouts stay as keys.
     */
    public Map<SwipeLayout, Boolean> swipeStates = new ArrayMap<>(10);
    /**
     * Read on each bind, so a change through setSwipeEnabled reaches only rows bound after it.
     */
    public Boolean swipeEnabled = false;

    public WalletOkAccountAdapter(Context context) {
        this.context = context;
        this.details = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        Detail detail = details.get(position);

        holder.swipeLayout.setSwipeEnabled(swipeEnabled);

        Applanga.q(holder.transferButton, R.string.withdraw);

        String currency = detail.getCcy();
        // When the eye setting is off, both views get fixed asterisks and the real amounts are not
        // read at all.
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(holder.coinAmount, AmountFormat.formatDigits(detail.getEq(), 8, 0));
            Applanga.r(holder.dollarAmount, "$" + AmountFormat.formatDigits(detail.getEqUsd(), 2, 0));
        } else {
            Applanga.r(holder.coinAmount, "****");
            Applanga.r(holder.dollarAmount, "$****");
        }
        Applanga.r(holder.currency, CurrencyUtil.getCurrencyName(currency));

        Applanga.r(holder.currencyFullName, CurrencyUtil.getCurrencyFullName(currency));

        // A non-empty currency loads its logo through ImageLoadUtils, keyed by the currency
        // symbol. A null or empty currency gets the local icon resource that CurrencyUtil returns
        // for that value.
        if (!TextUtils.isEmpty(currency)) {
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currency));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(currency));
        }

        // The lambdas capture this bind's detail, so rebinding a recycled holder replaces them
        // with ones for the new row.
        holder.walletItem.setOnClickListener(v -> onDetailClicked(holder, detail, v));
        holder.transferButton.setOnClickListener(v -> onTransferClicked(holder, detail, v));

        // The listener of the previous bind is removed, so a recycled row keeps only one.
        if (holder.swipeLayout.getTag() instanceof SwipeLayout.SwipeListener) {
            holder.swipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) holder.swipeLayout.getTag());
        }
        SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Only the layout just opened stays open; every other known layout is closed.
                Set<SwipeLayout> keys = swipeStates.keySet();
                // keys is a live view of the map, so the layout put in as true below also shows up
                // in the second loop, where it is skipped.
                for (SwipeLayout swipeLayout : keys) {
                    swipeStates.put(swipeLayout, false);
                }
                swipeStates.put(layout, true);
                // Example: rows A and B are keys and A is open when B opens. Both are first set to
                // false, B is then set to true, and this loop closes only A.
                for (SwipeLayout swipeLayout : keys) {
                    if (!swipeStates.get(swipeLayout)) {
                        swipeLayout.close();
                    }
                }

            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        };
        holder.swipeLayout.addSwipeListener(swipeListener);
        // The next bind of this holder reads the tag to find and remove this listener. Anything
        // else stored in the tag would leave this listener attached.
        holder.swipeLayout.setTag(swipeListener);
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are dropped. They are
        // replaced below with full width and a 70dp height converted to pixels.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UnitUtil.dip2px(context, 70.0F));
        inflate.setLayoutParams(layoutParams);
        return new WalletViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public void setListener(DetailListener listener) {
        this.listener = listener;
    }

    private void onDetailClicked(WalletViewHolder holder, Detail detail, View v) {
        // A rapid repeat tap, as judged by ViewUtil.isViewFastClick on the row view, is ignored.
        // Without a listener, the tap does nothing.
        if (ViewUtil.isViewFastClick(holder.walletItem)) {
            return;
        }

        if (listener != null) {
            listener.toDetail(detail);
        }
    }

    private void onTransferClicked(WalletViewHolder holder, Detail detail, View v) {
        // Same guard as the row tap, but it is checked against the transfer button instead of the
        // row.
        if (ViewUtil.isViewFastClick(holder.transferButton)) {
            return;
        }

        if (listener != null) {
            listener.toTransfer(detail);
        }
    }

    public void setSwipeEnabled(Boolean isEnabled) {
        this.swipeEnabled = isEnabled;
    }

    public void refreshData(List<Detail> list) {
        // A null list is ignored and the current rows stay, while an empty list clears them. Other
        // lists have their elements added to details, so adding to or removing from the caller's
        // list later does not change the rows.
        if (list == null) {
            return;
        }

        details.clear();
        details.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, found once per inflated row so that binding does not search the
     * tree again.
     */
    public static class WalletViewHolder extends RecyclerView.ViewHolder {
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

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_wallet);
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

    /**
     * Set through setListener. toDetail gets row taps and toTransfer gets transfer-button taps,
     * each with the tapped row's Detail.
     */
    public interface DetailListener {

        void toDetail(Detail detail);

        void toTransfer(Detail detail);
    }
}
