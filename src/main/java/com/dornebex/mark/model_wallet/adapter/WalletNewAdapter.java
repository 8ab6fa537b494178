/*
 * Shows asset rows with a coin amount, a USD value, name, full name and logo, a staking label when
 * the in-order amount is above zero, and a button for moving funds into flexible saving. The
 * button's colours and whether a tap reaches toDeposit both depend on flexSavingCurrencies, which
 * callers set directly, and on the available balance computed at bind time. Every row's swipe
 * listener shares openStates, so opening one row closes each other row that has opened before.
 * Each bind also opens or closes the row from the item's isSideSlip flag.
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
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.core.UserPrefs;
import app.resource.CurrencyUtil;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;

/**
 * Rows are filled only through refreshData, while the public fields flexSavingCurrencies and
 * listener are read at bind or tap time, so changes to them reach a row on its next bind or tap.
 */
public class WalletNewAdapter extends RecyclerSwipeAdapter<WalletNewAdapter.WalletNewViewHolder> {
    public final List<AssetBean> assets;
    public Boolean swipeEnabled = true;
    public final Context context;
    /**
     * Currencies that accept flexible-saving deposits; while null the button colours are not set
     * on bind, and a tap while it is null or empty calls toRefresh instead of depositing.
     */
    public List<String> flexSavingCurrencies;
    public WalletNewActionListener listener;
    public final List<String> exchangeCurrencies;
    

    
    // 使用Map存储滑动项的打开状态
    public Map<SwipeLayout, Boolean> openStates = new ArrayMap<>(10);

    public WalletNewAdapter(Context context) {
        this.context = context;
        this.assets = new ArrayList<>();
        exchangeCurrencies = TradeARouterCommon.INSTANCE.getTradePairDao().getSupportExchangeCurrencyList();
    }


    @NonNull
    @Override
    public WalletNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_asset, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 70.0F)));
        return new WalletNewViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WalletNewViewHolder holder, int position) {
        AssetBean item = assets.get(position);
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        
        // 安全移除旧的监听器
        if (holder.swipeLayout.getTag() instanceof SwipeLayout.SwipeListener) {
            // The listener from the holder's previous bind is removed before the open or close
            // below, so it does not react to that change and is not left attached.
            holder.swipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) holder.swipeLayout.getTag());
        }
        
        // isSideSlip sets the swipe position on every bind, so a recycled holder does not keep the
        // position of the item it showed before.
        if (item.isSideSlip()){
            holder.swipeLayout.open();
        } else {
            holder.swipeLayout.close();
        }
        
        // 创建新的滑动监听器
        SwipeLayout.SwipeListener listener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // 使用Map存储状态
                Set<SwipeLayout> swipeLayouts = openStates.keySet();
                // Every tracked layout is marked closed, then this one is marked open, which also
                // adds it on its first open; keys are never removed. keySet is a live view, so the
                // second loop sees a newly added layout too. Example: with A and B tracked and A
                // open, opening C leaves A and B false and C true, so A and B are closed.
                for (SwipeLayout mSwipeLayout : swipeLayouts) {
                    openStates.put(mSwipeLayout, false);
                }
                openStates.put(swipeLayout, true);
                
                // 关闭其他打开的项
                for (SwipeLayout mSwipeLayout : swipeLayouts) {
                    // Each key received a value in the steps above, so this unboxing never meets
                    // null.
                    if (!openStates.get(mSwipeLayout)) {
                        mSwipeLayout.close();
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
        holder.swipeLayout.addSwipeListener(listener);
        holder.swipeLayout.setTag(listener);

        String currencyName = item.getCurrency();
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(holder.coinAmount,AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(item.getSumBalance())));
            String dollar = DecimalUtils.formatPercentValue(item.getSumBalanceUsdValue());
            // An empty formatted USD value shows "--" with no dollar sign; any other value is
            // prefixed with "$".
            if (TextUtils.isEmpty(dollar)) {
                Applanga.r(holder.dollarAmount,"--");
            } else {
                Applanga.r(holder.dollarAmount,"$" + dollar);
            }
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
        // The available balance is reduced by scaleDownEight once per bind and kept as a string;
        // the button colours below and the deposit tap both use this same value, so a tap acts on
        // the balance from the last bind.
        String available = DecimalUtils.scaleDownEight(item.getAvbBalance()).toPlainString();
        if (flexSavingCurrencies != null) {
            // bgKycDocumentP with white text is used only when the currency is in the list and the
            // available balance does not compare equal to "0". When the list is null neither
            // branch runs, and a recycled row keeps the colours its previous bind set.
            if (flexSavingCurrencies.contains(currencyName) && DecimalUtils.compare(available, "0") != 0) {
                holder.transferButton.setBackgroundColor(ResourceUtil.getColor(R.color.bgKycDocumentP));
                holder.transferButton.setTextColor(ResourceUtil.getColor(R.color.white));
            } else {
                holder.transferButton.setBackgroundColor(ResourceUtil.getColor(R.color.bgKycDocument));
                holder.transferButton.setTextColor(ResourceUtil.getColor(R.color.textColorDesc));
            }
        }
        holder.itemLayout.setOnClickListener(view -> this.onDetailClick(holder, item, view));
        holder.transferButton.setOnClickListener(view -> this.onDepositClick(holder, currencyName, available, item, view));
        // The label shows only when the in-order amount compares greater than "0".
        if (DecimalUtils.compare(item.getInOder(),"0") > 0){
            holder.stakingLabel.setVisibility(View.VISIBLE);
        }else{
            holder.stakingLabel.setVisibility(View.GONE);
        }
    }

    private void onDetailClick(WalletNewViewHolder holder, AssetBean item, View view) {
        if (ViewUtil.isViewFastClick(holder.itemLayout)) return;
        if (listener != null) {
            listener.toDetail(item);
        }
    }


    /**
     * Checks run in a fixed order and the first failing one ends the tap: support list present,
     * currency supported, available balance not zero; only then does toDeposit run.
     */
    private void onDepositClick(WalletNewViewHolder holder, String currency, String available, AssetBean item, View view) {
        if (ViewUtil.isViewFastClick(holder.transferButton)) return;

        if (flexSavingCurrencies == null || flexSavingCurrencies.isEmpty()) {
            // A missing or empty support list is treated as not yet loaded: the listener is asked
            // to refresh and no toast is shown.
            listener.toRefresh();
            return;
        }

        // An empty currency gets the same message as an unsupported one.
        if (TextUtils.isEmpty(currency) || !flexSavingCurrencies.contains(currency)) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.currency_no_support_flex_saving));
            return;
        }

        if (DecimalUtils.compare(available, "0") == 0) {
            // Example: available "0" with 5 in order shows the settling-and-freeze message, while
            // available "0" with nothing in order or settling shows the insufficient-balance
            // message.
            if (DecimalUtils.compare(item.getInOder(), "0") > 0 || DecimalUtils.compare(item.getSettling(), "0") > 0){
                ToastUtil.showToast(ResourceUtil.getString(R.string.setting_and_freeze_can_not_saving));
                return;
            }
            ToastUtil.showToast(ResourceUtil.getString(R.string.balance_no_enough_to_flex_saving));
            return;
        }

        if (listener != null) {
            listener.toDeposit(item);
        }
    }


    @Override
    public int getItemCount() {
        return assets.size();
    }

    public void setListener(WalletNewActionListener listener) {
        this.listener = listener;
    }

    public void setSwipeable(Boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * A null list is ignored; otherwise the rows are replaced with a copy of the given entries and
     * all of them are redrawn.
     */
    public void refreshData(List<AssetBean> assets) {
        if (assets == null) return;
        this.assets.clear();
        this.assets.addAll(assets);
        notifyDataSetChanged();
    }

    public static class WalletNewViewHolder extends RecyclerView.ViewHolder {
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

        public WalletNewViewHolder(@NonNull View itemView) {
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
     * toRefresh is called when a deposit tap finds flexSavingCurrencies null or empty.
     */
    public interface WalletNewActionListener {
        void toDetail(AssetBean item);

        void toDeposit(AssetBean item);

        void toRefresh();

    }


}
