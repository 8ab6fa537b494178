/*
 * Finance home tab: shows two product lists, the user's BTC hold summary and the latest BTC price,
 * and adapts a header to the scroll position. refresh asks FinancePresenter for the product list,
 * hold info and latest price. The presenter answers through the FinanceView methods, and
 * showHoldData and updateHoldView read the hold data stored on the presenter. The scroll listener
 * records in expanded whether the expanded price layout is showing, and showLatestPrice reads it
 * to decide which price layout to reveal. Tapping any product in either list opens
 * FinanceDetailActivity.
 */
package com.dornebex.mark.finance.ui;

import core.app.mark.api.KycLevelStore;
import core.app.mark.finance.contract.FinanceView;
import core.app.mark.finance.format.AmountFormatter;
import core.app.mark.finance.presenter.FinancePresenter;
import core.app.mark.util.DateUtils;
import core.support.common.tools.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.finance.adapter.FinanceAdapter;
import com.dornebex.mark.finance.model.FinanceHoldBean;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.home.model.HistoryPriceItemBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FinanceFragment extends BaseFragment implements FinanceView,
        FinanceAdapter.OnFinanceItemClickListener {

    public TextView priceTextTop,timeTextTop,priceTextBottom,timeTextBottom;

    public LinearLayout priceLayoutCollapsed,priceLayoutExpanded;
    public LinearLayout recordEntry,idleLayout;

    public NestedScrollView scrollView;
    public LinearLayout collapsedHeader;
    /**
     * Only the scroll listener sets this. It is true once the page is scrolled at least 216dp.
     */
    public boolean expanded;

    public LinearLayout holdLayout;
    public RecyclerView holdRecycler,idleRecycler;
    public FinanceAdapter holdAdapter, idleAdapter;


    public TextView nextTimeLabel,nextTimeValue,btcAmountText;
    public LinearLayout nextTimeLayout;
    public TextView noRecordLayout;
    public ImageView refreshIcon;

    public FinancePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        scrollView = contentView.findViewById(R.id.scrollView);
        collapsedHeader = contentView.findViewById(R.id.collapsed_header);
        // The bands follow the vertical offset i1. Under 60dp the collapsed header fades in as
        // offset / 44dp, so 22dp gives alpha 0.5. From 60dp up to 216dp the header is fully
        // opaque. From 216dp on, the expanded price layout is shown as well.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, i, i1, i2, i3) -> {
                    int position = i1;
                    int position50 = AppUtils.dp2px(context, 60.0F);
                    int overlayHeight = AppUtils.dp2px(context, 44.0F);
                    int position216 = AppUtils.dp2px(context, 216.0F);
                    if (position < position50) {
                        collapsedHeader.setVisibility(View.VISIBLE);
                        collapsedHeader.setAlpha((float) position / (float) overlayHeight);
                        priceLayoutExpanded.setVisibility(View.GONE);
                        expanded = false;
                    } else if (position < position216){
                        collapsedHeader.setAlpha(1.0F);
                        priceLayoutExpanded.setVisibility(View.GONE);
                        collapsedHeader.setVisibility(View.VISIBLE);
                        expanded = false;
                    } else {
                        collapsedHeader.setAlpha(1.0F);
                        priceLayoutExpanded.setVisibility(View.VISIBLE);
                        collapsedHeader.setVisibility(View.VISIBLE);
                        expanded = true;
                    }
                });
        recordEntry = contentView.findViewById(R.id.record_layout);
        recordEntry.setOnClickListener(v -> FinanceRecordActivity.start(context));

        nextTimeLabel = contentView.findViewById(R.id.nextTimeDesText);
        nextTimeValue = contentView.findViewById(R.id.nextTimeText);
        priceLayoutCollapsed = contentView.findViewById(R.id.price_layout_collapsed);
        priceLayoutExpanded = contentView.findViewById(R.id.price_layout_expand);
        timeTextTop = contentView.findViewById(R.id.timeTextTop);
        priceTextTop = contentView.findViewById(R.id.priceTextTop);
        timeTextBottom = contentView.findViewById(R.id.timeTextBottom);
        priceTextBottom = contentView.findViewById(R.id.priceTextBottom);
        btcAmountText = contentView.findViewById(R.id.btcText);
        nextTimeLayout = contentView.findViewById(R.id.nextTimeLayout);
        noRecordLayout = contentView.findViewById(R.id.norecordLayout);
        refreshIcon = contentView.findViewById(R.id.refresh_icon);
        // Sets the icon to the stored visibility state before any tap.
        DateUtils.updateAmountIcon(refreshIcon);
        // Flips the shared amount-visibility flag, then redraws the icon and the BTC amount, which
        // is masked or shown according to the new flag.
        refreshIcon.setOnClickListener(v -> {
            KycLevelStore.toggleAmountVisible();
            DateUtils.updateAmountIcon(refreshIcon);
            updateHoldView();
        });

        holdLayout = contentView.findViewById(R.id.layout_hold);
        idleLayout = contentView.findViewById(R.id.layout_idle);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        // Pull-to-refresh reloads only the product list, not the hold info or the price.
        refreshLayout.setOnRefreshListener(() -> presenter.fetchFinanceList(true));

        holdRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerview_hold);
        holdRecycler.setHasFixedSize(true);
        holdRecycler.setLayoutManager(new LinearLayoutManager(context));
        holdAdapter = new FinanceAdapter(context);
        holdAdapter.setOnItemClickListener(this);
        holdRecycler.setAdapter(holdAdapter);

        idleRecycler = (RecyclerView) contentView.findViewById(R.id.recyclerview_idle);
        idleRecycler.setHasFixedSize(true);
        idleRecycler.setLayoutManager(new LinearLayoutManager(context));
        idleAdapter = new FinanceAdapter(context);
        idleAdapter.setOnItemClickListener(this);
        idleRecycler.setAdapter(idleAdapter);
    }

    @Override
    public void onItemClick(FinanceItemBean data) {
        FinanceDetailActivity.start(context, data,0);
    }

    /**
     * Creates the presenter on first use, then requests the list, hold info and latest price. The
     * flag is passed only to the first two requests.
     */
    public final void refresh(boolean refresh) {
        if (presenter == null) {
            presenter = new FinancePresenter(this);
        }
        presenter.fetchFinanceList(refresh);
        presenter.fetchHoldInfo(refresh);
        presenter.fetchLatestPrice();
    }

    @Override
    public void onRefreshStart() {
        refresh(true);
    }

    @Override
    public void onRefreshEnd() {
        // Re-syncs the icon with the stored visibility flag before reloading.
        DateUtils.updateAmountIcon(refreshIcon);
        refresh(false);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(context, message);
    }

    @Override
    public void showHoldData(FinanceHoldBean.DataBean data) {
        // A null result is ignored. Otherwise the view is redrawn from presenter.holdData, not
        // from this argument.
        if (data == null) {
            return;
        }
        updateHoldView();
    }

    /**
     * Hidden amounts show as "****" plus the BTC unit. The time row prefers a positive expected
     * next time, then a positive real finish time of the last record; otherwise the no-record text
     * shows. The isAdded checks avoid calling getResources on a detached fragment, which throws
     * IllegalStateException.
     */
    public void updateHoldView(){

        FinanceHoldBean.DataBean data = presenter.holdData;

        if (data == null) {
            return;
        }
        String btcAmount = data.getBTC();

        if (KycLevelStore.isAmountVisible()) {
            btcAmountText.setText(AmountFormatter.appendUnit(AmountFormatter.formatAmount(btcAmount), "BTC"));
        }else {
            btcAmountText.setText(AmountFormatter.appendUnit("****", "BTC"));
        }

        if (data.getNext_time() > 0) {
            if (isAdded()) {
                nextTimeLayout.setVisibility(View.VISIBLE);
                noRecordLayout.setVisibility(View.GONE);
                nextTimeLabel.setText(getResources().getString(R.string.expect_next_time));
                nextTimeValue.setText(DateUtils.formatDateTime(data.getNext_time()));
            }
        } else if (data.getLast() != null){
            if (isAdded()) {
                if (data.getLast().getRealFinishTime() > 0) {
                    nextTimeLayout.setVisibility(View.VISIBLE);
                    noRecordLayout.setVisibility(View.GONE);
                    nextTimeLabel.setText(getResources().getString(R.string.last_execution_time));
                    nextTimeValue.setText(DateUtils.formatDateTime(data.getLast().getRealFinishTime()));
                } else {
                    nextTimeLayout.setVisibility(View.GONE);
                    noRecordLayout.setVisibility(View.VISIBLE);
                }
            }
        }else {
            nextTimeLayout.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHoldList(List<FinanceItemBean> data) {
        // An empty list hides its whole section. The list must not be null, since size() is called
        // on it.
        if (data.size() == 0) {
            holdLayout.setVisibility(View.GONE);
        } else {
            holdLayout.setVisibility(View.VISIBLE);
        }
        holdAdapter.setItems(data);

        // The arrival of either list ends the loading state.
        onListsUpdated();
    }

    @Override
    public void showIdleList(List<FinanceItemBean> data) {
        if (data.size() == 0) {
            idleLayout.setVisibility(View.GONE);
        } else {
            idleLayout.setVisibility(View.VISIBLE);
        }
        idleAdapter.setItems(data);

        onListsUpdated();
    }

    @Override
    public void onListsUpdated() {
        hideLoading();
    }

    @Override
    public void showLatestPrice(HistoryPriceItemBean data) {
        // Returns early once detached, because getResources is needed below.
        if (!isAdded()) {
            return;
        }
        if (data == null) {
            priceLayoutCollapsed.setVisibility(View.GONE);
            priceLayoutExpanded.setVisibility(View.GONE);
        }else {
            // Only the layout that matches the current scroll band is revealed. Both layouts get
            // the same text, so the scroll listener can swap either one in.
            if (expanded) {
                priceLayoutExpanded.setVisibility(View.VISIBLE);

            }else {
                priceLayoutCollapsed.setVisibility(View.VISIBLE);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getTime());
            // The time is formatted as hours:minutes in the device's default time zone, so a
            // timestamp at 14:05 local time becomes "14:05" inside the time_arround string.
            String timeText = String.format(getResources().getString(R.string.time_arround), new SimpleDateFormat("HH:mm").format(calendar.getTime()));
            String priceText = getResources().getString(R.string.text_btc_current_price) + (AmountFormatter.formatPrice(Float.toString(data.getPrice())));
            timeTextTop.setText(timeText);
            priceTextTop.setText(priceText);
            timeTextBottom.setText(timeText);
            priceTextBottom.setText(priceText);
        }

    }

    @Override
    public void onDataReady() {
        showLoading();
    }

}
