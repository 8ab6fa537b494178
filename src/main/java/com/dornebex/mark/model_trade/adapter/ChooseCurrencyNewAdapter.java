/*
 * Shows a single-choice list of currency rows, each with an icon, display name, full name and
 * balance. The adapter owns the list, and refreshData replaces its contents in place.
 * onBindViewHolder paints each row from its bean. A tap goes through onItemClick, which moves the
 * selected flag to the tapped bean, redraws the list and reports the currency code and its support
 * flag to the listener. Selection is stored on the bean objects themselves, so the objects passed
 * to refreshData are the ones whose flags change.
 */
package com.dornebex.mark.model_trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.model_trade.R;

import java.util.ArrayList;
import java.util.List;

import app.resource.CurrencyUtil;

public class ChooseCurrencyNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled only through refreshData; the reference is final, so external holders of this list
     * see every refresh.
     */
    public final List<CurrencyChooseBean> items;

    /**
     * May stay null; taps then still move the selection but nothing is reported.
     */
    public CurrencySelectListener listener;

    public final Context context;

    public ChooseCurrencyNewAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public interface CurrencySelectListener {
        void onCurrencySelect(String currency, boolean isSupport);
    }

    public void setOperationListener(CurrencySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CurrencyViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof CurrencyViewHolder) {
            CurrencyViewHolder currencyHolder = (CurrencyViewHolder) holder;
            CurrencyChooseBean itemData = items.get(position);

            String currencySymbol = itemData.getCurrency();

            // Load currency icon
            CurrencyUtil.loadCurrencyIcon(context, currencySymbol, currencyHolder.icon);

            // Set currency display information
            Applanga.r(currencyHolder.name, itemData.getShowName());
            Applanga.r(currencyHolder.fullName, itemData.getfullName());
            Applanga.r(currencyHolder.balance, itemData.getBalance());
            // Drives the container's selected drawable state, so a state-based background can
            // highlight the chosen row.
            currencyHolder.container.setSelected(itemData.isSelected());

            // The icon is shown for currencies whose isSupport() is false and hidden when it is
            // true; both cases are set so a recycled row never keeps the old state.
            currencyHolder.selectIcon.setVisibility(
                    itemData.isSupport() ? View.GONE : View.VISIBLE
            );

            // The lambda captures this row's bean, and each rebind replaces the listener, so a tap
            // always reaches the data currently shown.
            currencyHolder.container.setOnClickListener(view ->
                    onItemClick(itemData, view)
            );
        }
    }

    /**
     * Tapping an unselected row clears every flag, sets this one and redraws. Tapping the already
     * selected row skips the redraw but still notifies the listener, so repeat taps are reported.
     */
    private void onItemClick(CurrencyChooseBean data, View view) {
        if (!data.isSelected()) {
            for (CurrencyChooseBean itemData : items) {
                itemData.setSelected(false);
            }
            data.setSelected(true);
            // A full refresh is used because the position of the previously selected row is not
            // tracked.
            notifyDataSetChanged();
        }

        if (listener != null) {
            listener.onCurrencySelect(data.getCurrency(), data.isSupport());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from XML are dropped; the
        // params below restore full width and wrapped height.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_currency_swap, null);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        return new CurrencyViewHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void refreshData(List<CurrencyChooseBean> newItems) {
        if (newItems == null) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public static class CurrencyViewHolder extends RecyclerView.ViewHolder {

        public final View container;

        public final ImageView icon;

        public final TextView name;

        public final TextView fullName;

        public final TextView balance;

        public final TextView balanceUsd;

        public final View selectIcon;

        public CurrencyViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_currency_item);
            icon = itemView.findViewById(R.id.iv_currency_item);
            name = itemView.findViewById(R.id.tv_currency_item_name);
            fullName = itemView.findViewById(R.id.tv_currency_item_fullName);
            balance = itemView.findViewById(R.id.tv_currency_item_balance);
            balanceUsd = itemView.findViewById(R.id.tv_currency_item_balanceUsd);
            selectIcon = itemView.findViewById(R.id.iv_currency_select);
        }
    }
}
