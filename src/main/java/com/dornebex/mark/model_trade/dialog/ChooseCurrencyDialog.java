/*
 * Bottom-sheet picker for one currency, with search and an optional header row above the list.
 * show filters the given list, stores it and the current selection, and copies it into filtered.
 * initView sets up the list, adapter, header, search and keyboard handling. initData marks the
 * selected item, scrolls to it, passes filtered to the adapter and sets the title. Each search
 * edit rebuilds filtered through filterCurrency. A tap on a currency or on the header goes to its
 * listener, which also closes the dialog.
 */
package com.dornebex.mark.model_trade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.adapter.ChooseCurrencyAdapter;
import com.dornebex.mark.widget.MarkEditText;

import java.util.ArrayList;
import java.util.List;

import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.ui.callback.CurrencySelectListener;

public class ChooseCurrencyDialog extends BaseBottomDialog {
    public CurrencySelectListener currencySelectListener;
    public OnHeaderClickListener headerClickListener;
    public TextView titleView;
    public MarkEditText searchEdit;
    public RecyclerView currencyList;
    public List<CurrencyChooseBean> currencies;
    public List<AssetBean> assets;
    /**
     * Always the same list instance passed to the adapter; show and filterCurrency clear and
     * refill it rather than replacing it.
     */
    public final List<CurrencyChooseBean> filtered = new ArrayList<>();
    public ChooseCurrencyAdapter adapter;
    public boolean isPay;
    public String selectedCurrency;
    public String title;
    public boolean showHeader;
    public String headerText;
    /**
     * Flipped on every header tap; starts false, so the header first shows without its check icon.
     */
    public boolean headerSelected = false;
    public boolean showRightIcon;
    public boolean hideSearch;
    public boolean hideUnsupported;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_choose_currency;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        // adapter is created in initView, so the list is set up only once the view exists; before
        // that this block is skipped.
        if (adapter != null) {
            int selectPosition = 0;
            if (filtered != null) {
                for (int i = 0, size = filtered.size(); i < size; i++) {
                    CurrencyChooseBean item = filtered.get(i);
                    // An item matches the selection by its code or by a non-empty show name. If
                    // several match, all are marked selected and the last one sets the position.
                    if (item.getCurrency().equals(selectedCurrency) || (!TextUtils.isEmpty(item.getShowName()) && item.getShowName().equals(selectedCurrency))) {
                        item.setSelected(true);
                        // The header takes adapter position 0, so the item at index 2 in filtered
                        // sits at position 3 when showHeader is true.
                        selectPosition = showHeader ? i + 1 : i;
                    } else {
                        item.setSelected(false);
                    }
                }
            }
            // Targets the row above the selection: position 5 scrolls to 4. Position 0 and the
            // no-match case both scroll to 0, which keeps the index from going to -1.
            if (selectPosition == 0) {
                currencyList.scrollToPosition(0);
            } else {
                currencyList.scrollToPosition(selectPosition - 1);
            }
            adapter.setData(filtered, assets);
        }
        // A caller-supplied title wins; otherwise isPay picks between the pay and receive texts.
        if (TextUtils.isEmpty(title)) {
            if (isPay) {
                Applanga.r(titleView, Applanga.d(getResources(), R.string.pay));
            } else {
                Applanga.r(titleView, Applanga.d(getResources(), R.string.receive));
            }
        } else {
            Applanga.r(titleView, title);
        }
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView(View rootView) {
        titleView = rootView.findViewById(R.id.tv_bottom_dialog_title);
        searchEdit = rootView.findViewById(R.id.edittext);
        rootView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        currencyList = rootView.findViewById(R.id.recycler_choose_currency);
        currencyList.setHasFixedSize(true);
        currencyList.setLayoutManager(new LinearLayoutManager(context));
        // Any change in scroll state, including the start of a drag, clears the search focus and
        // hides the soft keyboard.
        currencyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                searchEdit.clearFocus();
                InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
        });
        adapter = new ChooseCurrencyAdapter(context);
        // Read once when the view is built, so showRightIcon must be set before the dialog is
        // shown.
        adapter.allowReselect = showRightIcon;
        adapter.setSelectListener(this::onCurrencySelected);
        currencyList.setAdapter(adapter);

        // showHeader is read only here and in filterCurrency, so it has to be set before the view
        // is created for the header to appear initially.
        if (showHeader) {
            addHeader(currencyList);
        }

        // Each edit to the search text runs filterCurrency with the new text.
        searchEdit.setOnContentChangeListener(this::filterCurrency);
        if (hideSearch) {
            View searchView = rootView.findViewById(R.id.searchLL);
            searchView.setVisibility(View.GONE);
        }

        // With 0 to 2 currencies the list gets a fixed height of three 48 dp rows plus 30 dp,
        // which is 174 dp converted to pixels. With 3 or more it keeps its height from the layout.
        if(currencies != null && currencies.size() < 3)
            currencyList.getLayoutParams().height = ResourceUtil.dpToPx(48*3)+ResourceUtil.dpToPx(30);
    }

    /**
     * Inflated without attaching, so the adapter alone places the header; the row's selected state
     * and check icon both follow headerSelected, and a tap toggles it.
     */
    public final void addHeader(RecyclerView recyclerView) {
        View header =
                LayoutInflater.from(context).inflate(R.layout.header_all_choose_currency, recyclerView, false);
        View rootView = header.findViewById(R.id.ll_currency_item);
        rootView.setSelected(headerSelected);
        TextView headerTitle = header.findViewById(R.id.tv_currency_item_name);
        ImageView selectIcon = header.findViewById(R.id.iv_currency_select);
        Applanga.r(headerTitle, headerText);
        selectIcon.setVisibility(headerSelected ? View.VISIBLE : View.GONE);
        adapter.addHeader(header);
        rootView.setOnClickListener(this::onHeaderClicked);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The header is removed first and added back only for an empty query, so it never shows above
     * search results. Selection flags aren't recomputed here; items keep those set in initData.
     */
    public final void filterCurrency(String query) {
        filtered.clear();
        adapter.removeHeader();
        if (TextUtils.isEmpty(query)) {
            filtered.addAll(currencies);
            if (showHeader) {
                addHeader(currencyList);
            }
        } else {
            // The query is uppercased, but codes are compared as stored while show names are
            // uppercased. So "bt" becomes "BT" and matches the code BTC, but would not match a
            // lowercase code.
            String key = query.toUpperCase();
            for (CurrencyChooseBean bean : currencies) {
                boolean match = bean.getCurrency().contains(key);
                if (!match && !TextUtils.isEmpty(bean.getShowName())) {
                    match = bean.getShowName().toUpperCase().contains(key);
                }
                if (match) {
                    filtered.add(bean);
                }
            }
        }
        // The same filtered list is handed over again, along with the assets from show.
        adapter.setData(filtered, assets);
    }

    /**
     * With no listener the tap is ignored and the dialog stays open.
     */
    private void onCurrencySelected(String currency) {
        if (currencySelectListener != null) {
            currencySelectListener.onCurrencySelect(isPay, currency);
            dismiss();
        }
    }

    private void onHeaderClicked(View view) {
        // The toggle happens even without a listener; the dialog is dismissed only when a listener
        // exists.
        headerSelected = !headerSelected;
        if (headerClickListener != null) {
            headerClickListener.onHeaderClick(headerSelected);
            dismiss();
        }
    }

    public ChooseCurrencyDialog setOnCurrencySelectListener(CurrencySelectListener listener) {
        this.currencySelectListener = listener;
        return this;
    }

    /**
     * Returns this so it can be chained before show; it has effect only if called before the view
     * is built.
     */
    public ChooseCurrencyDialog withHideSearch() {
        hideSearch = true;
        return this;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.headerClickListener = listener;
    }

    /**
     * A null list leaves currencies empty. When hideUnsupported is true, entries for which
     * CurrencyUtil.isFtxBtcPair returns true are dropped. filtered is refilled from the result so
     * initData starts from the full list, and all state is stored before showDialog.
     */
    public void show(FragmentManager fragmentManager, List<AssetBean> assets, List<CurrencyChooseBean> list, String selectedCurrency, boolean isPay, boolean hideUnsupported, String title) {
        this.assets = assets;
        List<CurrencyChooseBean> installChooseBeanList = new ArrayList<>();
        if (list != null) {
            for (CurrencyChooseBean currency : list) {
                if (hideUnsupported && CurrencyUtil.isFtxBtcPair(currency.getCurrency())) {
                    continue;
                }
                installChooseBeanList.add(currency);
            }
        }
        this.currencies = installChooseBeanList;
        filtered.clear();
        filtered.addAll(currencies);
        this.selectedCurrency = selectedCurrency;
        this.isPay = isPay;
        this.hideUnsupported = hideUnsupported;
        this.title = title;
        super.showDialog(fragmentManager, null, "ChooseCurrencyDialog");
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(boolean selected);
    }
}
