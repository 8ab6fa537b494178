/*
 * Shows a selectable list of currencies, each row with an icon, names, balance, a favourite star
 * and a marker for unsupported currencies. updateData fills the shared list and refreshes
 * everything, and onBindViewHolder wires each row's clicks back into the adapter. A row tap marks
 * that row as the only selected one and reports it to the listener. A star tap asks the listener
 * to add or remove the favourite. The listener itself decides what to change and must push new
 * lists through updateData.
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

import app.resource.ViewUtil;
import app.resource.CurrencyUtil;

/**
 * Swap Choose Currency Adapter
 */
public class SwapChooseCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Backing rows, owned by the adapter: updateData replaces its contents, and selectCurrency
     * changes each element's selected flag in place.
     */
    public final ArrayList<CurrencyChooseBean> currencies;
    public OnCurrencyChooseListener listener;

    /**
     * Callbacks from row clicks: onCurrencySelect gets the symbol and support flag, and collect or
     * noCollect get the whole bean whose favourite state should change.
     */
    public interface OnCurrencyChooseListener {
        void onCurrencySelect(String currencySymbol, boolean isSupport);

        void collect(CurrencyChooseBean bean);

        void noCollect(CurrencyChooseBean bean);
    }

    public SwapChooseCurrencyAdapter(Context context) {
        this.context = context;
        this.currencies = new ArrayList<>();
    }

    /**
     * Skips taps that ViewUtil treats as too fast. Otherwise it makes this bean the single
     * selected item and redraws all rows. Tapping a row that is already selected skips the redraw
     * but still notifies the listener.
     */
    private void selectCurrency(CurrencyChooseBean bean, View v) {
        if (ViewUtil.isFastClick())
            return;
        if (!bean.isSelected()) {
            for (CurrencyChooseBean item : currencies) {
                item.setSelected(false);
            }
            bean.setSelected(true);
            notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onCurrencySelect(bean.getCurrency(), bean.isSupport());
        }
    }

    /**
     * Takes the bean from the tag set in onBindViewHolder, so it acts on the row's current data
     * even after recycling. It calls noCollect for a favourite and collect otherwise, so a
     * listener must be set before any star is clicked.
     */
    private void onCollectClick(View v) {
        if (ViewUtil.isFastClick())
            return;
        CurrencyChooseBean data = (CurrencyChooseBean) v.getTag();
        if (data.getIsCollect()) {
            listener.noCollect(data);
        } else {
            listener.collect(data);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void updateData(List<CurrencyChooseBean> search, List<CurrencyChooseBean> collect) {
        // A null collect list leaves the current rows unchanged. Otherwise search rows come first
        // and collect rows follow, replacing the old contents.
        if (collect == null)
            return;
        currencies.clear();
        currencies.addAll(search);
        currencies.addAll(collect);
        notifyDataSetChanged();
    }

    public void setListener(OnCurrencyChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CurrencyHolder) {
            CurrencyHolder currencyHolder = (CurrencyHolder) holder;
            CurrencyChooseBean data = currencies.get(position);
            String currency = data.getCurrency();
            CurrencyUtil.loadCurrencyIcon(context, currency, currencyHolder.currencyIcon);
            Applanga.r(currencyHolder.currencyName, data.getShowName());
            Applanga.r(currencyHolder.currencyFullName, data.getfullName());
            Applanga.r(currencyHolder.currencyBalance, data.getBalance());
            currencyHolder.clickView.setSelected(data.isSelected());
            // Reset first because holders are reused; the divider is shown only on the first
            // non-favourite row that directly follows a favourite. For example, in favourites at
            // 0–1 and a plain row at 2, only row 2 gets it.
            currencyHolder.topView.setVisibility(View.GONE);
            if (position > 0 && !data.getIsCollect() && currencies.get(position - 1).getIsCollect()) {
                currencyHolder.topView.setVisibility(View.VISIBLE);
            }
            if (data.getIsCollect()) {
                currencyHolder.collectIcon.setImageResource(R.drawable.btn_favourite_yellow);
            } else {
                currencyHolder.collectIcon.setImageResource(R.drawable.btn_favourite_grey);
            }
            currencyHolder.unsupportView.setVisibility(data.isSupport() ? View.GONE : View.VISIBLE);
            // The lambda captures this row's bean, so a click selects the bean bound here rather
            // than reading the position at click time.
            currencyHolder.clickView.setOnClickListener(v -> selectCurrency(data, v));
            currencyHolder.collectIcon.setTag(data);
            currencyHolder.collectIcon.setOnClickListener(v -> onCollectClick(v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating without a parent drops the layout's root params, so width MATCH_PARENT and
        // height WRAP_CONTENT are set explicitly below.
        final View view = inflater.inflate(R.layout.item_choose_currency_swap_aigo, null);
        view.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
        return new CurrencyHolder(view);
    }

    public static class CurrencyHolder extends RecyclerView.ViewHolder {
        public final View clickView;
        public final ImageView currencyIcon;
        public final TextView currencyName;
        public final TextView currencyFullName;
        public final TextView currencyBalance;
        public final View topView;
        public final ImageView collectIcon;
        public final View unsupportView;

        public CurrencyHolder(@NonNull View itemView) {
            super(itemView);
            clickView = itemView.findViewById(R.id.clickV);
            currencyIcon = itemView.findViewById(R.id.ivCurrency);
            currencyName = itemView.findViewById(R.id.tvCurrencyName);
            currencyFullName = itemView.findViewById(R.id.tvCurrencyFullName);
            currencyBalance = itemView.findViewById(R.id.tvCurrencyBalance);
            topView = itemView.findViewById(R.id.topV);
            collectIcon = itemView.findViewById(R.id.collectIV);
            unsupportView = itemView.findViewById(R.id.vUnSupport);
        }
    }
}
