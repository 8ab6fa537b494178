/*
 * Shows a filterable, paged list of swap exchange records. On start a logged-out user is sent to
 * login; otherwise the presenter is asked for the first page while records cached in the local
 * database are shown at once. The pay currency, receive currency and date range are kept in fields
 * and passed on every request. Each filter change and each pull-to-refresh reloads page one with
 * isLoadMore false, and reaching the list end asks for the next page with true. The presenter
 * answers through updateRecords, which replaces or appends rows and decides whether loading more
 * stays open.
 */
package com.dornebex.mark.model_trade.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.adapter.SwapExchangeRecordAdapter;
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog;
import com.dornebex.mark.model_trade.dialog.DateFilterDialog;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel;
import com.dornebex.mark.widget.IncludeFooterItemDecoration;

import app.resource.LoginUtil;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.currency.ExchangeRecordDbUtil;
import app.currency.TradePairItemDbUtil;
import app.trade.swap.OrderRecordPresenter;
import app.trade.view.AlgoRecordsListener;

import java.util.ArrayList;
import java.util.List;

public class SwapRecordFragment extends BaseFragment implements AlgoRecordsListener {

    public TextView outTv;
    public TextView inTv;
    public TextView dateTv;
    public ImageView outIv;
    public ImageView inIv;
    public ImageView dateIv;

    /**
     * An empty string means no filter on that side. Starting empty makes the first load
     * unfiltered, and picking the selected code again resets it to empty.
     */
    public String payCurrency = "";
    public String receiveCurrency = "";
    public String payLabel;
    public String receiveLabel;
    /**
     * Holds R.id.out_tv or R.id.in_tv. It is set before the currency dialog opens, and read both
     * to build the choices and when the pick comes back, so the callback knows which side to
     * update.
     */
    public int pickerTarget;
    /**
     * Both stay 0 until the date dialog reports a range, and they are passed unchanged on every
     * load.
     */
    public long startTime;
    public long endTime;

    public OrderRecordPresenter presenter;
    public SwapExchangeRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_swap_record;
    }

    @Override
    public void initData() {
        // Returns before touching the presenter, so no request is made without a login.
        boolean logout = LoginUtil.isNotLoggedIn();
        if (logout) {
            toLoginResult(3049);
            return;
        }
        // The presenter field is created in initView, and this call needs it.
        presenter.loadRfqRecords(payCurrency,receiveCurrency,startTime, endTime, false);
        // Cached rows go into the list right away with isLoadMore false. A later first-page answer
        // through updateRecords replaces them with setList.
        List<ExchangeRecordItemBean> list = ExchangeRecordDbUtil.queryExchangeRecords();
        updateRecords(list, false);
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public void initView(View view, Bundle savedInstanceState) {
        outTv = view.findViewById(R.id.out_tv);
        inTv = view.findViewById(R.id.in_tv);
        dateTv = view.findViewById(R.id.date_tv);
        outIv = view.findViewById(R.id.out_iv);
        inIv = view.findViewById(R.id.in_iv);
        dateIv = view.findViewById(R.id.date_iv);

        payLabel = Applanga.d(this, R.string.trade_algo_swap_pay);
        receiveLabel = Applanga.d(this, R.string.trade_algo_swap_receive);
        Applanga.r(outTv, payLabel);
        Applanga.r(inTv, receiveLabel);

        presenter = new OrderRecordPresenter(this);
        refreshLayout = view.findViewById(R.id.swipe_exchange_record);
        // Pull-to-refresh reloads page one with all current filters kept.
        refreshLayout.setOnRefreshListener(() -> reloadRecords());

        RecyclerView recyclerView = view.findViewById(R.id.recycler_exchange_record);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SwapExchangeRecordAdapter(mActivity, R.layout.item_exchange_record);
        // Inflated with no parent because the adapter attaches the view itself when the list is
        // empty.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        // Reaching the end requests with isLoadMore true, so updateRecords appends instead of
        // replacing.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRecords);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new IncludeFooterItemDecoration(ResourceUtil.getDimen(R.dimen.dp_15)));
        setListener();
    }

    private void reloadRecords() {
        if (presenter != null) {
            presenter.loadRfqRecords(payCurrency, receiveCurrency, startTime, endTime, false);
        }
    }

    private void loadMoreRecords() {
        if (presenter != null) {
            presenter.loadRfqRecords(payCurrency, receiveCurrency, startTime, endTime,true);
        }
    }

    public final void setListener() {
        // One listener serves all six views, so the label and arrow of each filter open the same
        // dialog.
        View.OnClickListener click = v -> onFilterClick(v);
        outTv.setOnClickListener(click);
        inTv.setOnClickListener(click);
        dateTv.setOnClickListener(click);
        outIv.setOnClickListener(click);
        inIv.setOnClickListener(click);
        dateIv.setOnClickListener(click);
    }

    private void onFilterClick(View v) {
        // Rapid repeated taps are dropped so only one dialog opens.
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.out_tv || v.getId() == R.id.out_iv) {
            // Both pay views store out_tv, so later code compares against this one id only;
            // anything else counts as the receive side.
            pickerTarget = R.id.out_tv;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.in_tv || v.getId() == R.id.in_iv) {
            pickerTarget = R.id.in_tv;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.date_tv || v.getId() == R.id.date_iv) {
            showDateFilterDialog();
        }
    }

    public final void showChooseCurrencyDialog() {
        ChooseCurrencyDialog dialog = new ChooseCurrencyDialog();
        dialog.showRightIcon = true;
        dialog.setOnCurrencySelectListener(this::onCurrencySelected);
        ArrayList<CurrencyChooseBean> filterList;
        String selected;
        boolean isPay;
        // The choices for one side exclude the currency picked on the other side
        if (pickerTarget == R.id.out_tv) {
            selected = payCurrency;
            isPay = true;
            // Example: with receiveCurrency "USDT", the pay list is queried by "USDT" so that code
            // is not offered again on the pay side.
            filterList = TradePairItemDbUtil.queryCurrencyChoicesBy(receiveCurrency);
        } else {
            selected = receiveCurrency;
            isPay = false;
            filterList = TradePairItemDbUtil.queryCurrencyChoicesBy(payCurrency);
        }
        dialog.show(getParentFragmentManager(), null, filterList, selected, isPay, true,"");
    }

    /**
     * Works as a toggle. With payCurrency "BTC", picking BTC clears it to "", restores the grey
     * pay label and reloads. Picking "ETH" instead shows ETH in the dark colour and reloads with
     * it.
     */
    private void onCurrencySelected(boolean isPay, String code) {
        if (pickerTarget == R.id.out_tv) {
            if (code.equals(payCurrency)) {
                payCurrency = "";
            } else {
                payCurrency = code;
            }
            if (TextUtils.isEmpty(payCurrency)) {
                Applanga.r(outTv, payLabel);
                outTv.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(outTv, code);
                outTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
            }
        } else {
            if (code.equals(receiveCurrency)) {
                receiveCurrency = "";
            } else {
                receiveCurrency = code;
            }
            if (TextUtils.isEmpty(receiveCurrency)) {
                Applanga.r(inTv, receiveLabel);
                inTv.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(inTv, code);
                inTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
            }
        }
        presenter.loadRfqRecords(payCurrency, receiveCurrency,startTime, endTime, false);
    }

    public final void showDateFilterDialog() {
        DateFilterDialog dialog = new DateFilterDialog()
                .setListener(new DateFilterDialog.OnDateFilterListener() {
                    @Override
                    public void onDateSelected(long start, long end, String label) {
                        // The chosen range is stored first, so the reload below already uses it.
                        startTime = start;
                        endTime = end;
                        // An empty label means no range, and the all-dates text returns at size
                        // 14. Otherwise the supplied label is shown at size 10.
                        if (TextUtils.isEmpty(label)) {
                            Applanga.q(dateTv, R.string.all_date);
                            dateTv.setTextSize(14);
                        } else {
                            Applanga.r(dateTv, label);
                            dateTv.setTextSize(10);
                        }
                        // The arrow points up while the dialog is open (set after show) and goes
                        // back down on either select or cancel.
                        dateIv.setImageResource(R.drawable.arrow_down_gray);
                        dateTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
                        presenter.loadRfqRecords(payCurrency, receiveCurrency, startTime, endTime, false);
                    }

                    @Override
                    public void onCancel() {
                        dateIv.setImageResource(R.drawable.arrow_down_gray);
                    }
                });
        dialog.show(getParentFragmentManager(), "");
        dateIv.setImageResource(R.drawable.arrow_up_gray);
    }

    /**
     * The listener interface needs these empty methods. On this screen only updateRecords does
     * work.
     */
    @Override
    public void updateAlgoDetail(AlgoOrderModel algoOrderModel) {

    }

    @Override
    public void updateAlgoSubOrderList(AlgoSubOrderModel model,boolean isLoadMore) {

    }

    @Override
    public void updateTerminationStatus(boolean success) {

    }

    @Override
    public void updateRecords(List<ExchangeRecordItemBean> list, boolean isLoadMore) {
        // Example: a first load of 20 rows replaces the list and keeps load-more armed. A later
        // page of 7 rows, or of 0, is appended and then loadMoreEnd stops further requests.
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
        }
        // A full page of 20 means more records may follow
        if (list.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void updateAlgoRecords(List<AlgoOrderModel> list,boolean isLoadMore) {

    }
}
