/*
 * Bottom-sheet list of trading pairs that reports the one the user taps. Callers assign pairs,
 * selectedPair and listener directly before the dialog is shown. initView creates the adapter, and
 * initData then marks the item whose pair equals selectedPair and hands the list to the adapter. A
 * tap goes to the listener, which also dismisses the dialog.
 */
package com.dornebex.mark.model_trade.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_trade.model.TradePairBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.adapter.ChoosePairAdapter;

import java.util.List;

public class ChoosePairDialog extends BaseBottomDialog {
    /**
     * Must be non-null by the time initData runs, since it is iterated without a check.
     */
    public List<TradePairBean> pairs;
    public ChoosePairDialog.OnPairSelectListener listener;
    public String selectedPair;
    public ChoosePairAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_pairs;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        for (TradePairBean pair : pairs) {
            // An exact equals on each item's pair value; a null selectedPair leaves every item
            // unselected. Flags are reset on every call, so only matching items stay selected.
            pair.setSelected(pair.getPair().equals(selectedPair));
        }
        // Relies on initView having already created the adapter.
        adapter.refreshData(pairs);
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView(View rootView) {
        Applanga.q(rootView.findViewById(R.id.tv_bottom_dialog_title), R.string.pairs);
        rootView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        RecyclerView currencyList = rootView.findViewById(R.id.recycler_choose_currency);
        currencyList.setHasFixedSize(true);
        currencyList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChoosePairAdapter(context);
        adapter.setSelectListener(this::onPairSelected);
        currencyList.setAdapter(adapter);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no listener the tap is ignored and the dialog stays open.
     */
    private void onPairSelected(String pair) {
        if (listener != null) {
            listener.onPairSelected(pair);
            dismiss();
        }
    }

    public interface OnPairSelectListener {
        void onPairSelected(String pair);
    }
}
