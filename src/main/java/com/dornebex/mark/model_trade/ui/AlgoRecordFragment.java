/*
 * Shows the user's algorithmic swap orders in a paged list that can be narrowed by pay currency,
 * receive currency, order status and date range. The filter values live in this fragment's fields,
 * and each filter change, refresh or load-more sends all of them to OrderRecordPresenter, which
 * answers through the AlgoRecordsListener callbacks such as updateAlgoRecords and
 * updateTerminationStatus. initView must run before initData, because it creates the presenter,
 * the list and the listeners that initData relies on. Order updates posted on the RxEventBus key
 * "algo_termination_event" patch matching rows in place. That subscription is released in
 * onDestroy.
 */
package com.dornebex.mark.model_trade.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.adapter.AlgoExchangeRecordAdapter;
import com.dornebex.mark.model_trade.dialog.AlgoSelectDialog;
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog;
import com.dornebex.mark.model_trade.dialog.DateFilterDialog;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel;
import com.dornebex.mark.widget.IncludeFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.core.RxEventBus;
import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.main.base.trade.algo.AlgoRecordClickAction;
import app.main.base.trade.algo.AlgoRecordTextAction;
import app.currency.ExchangeRecordDbUtil;
import app.currency.TradePairItemDbUtil;
import app.trade.swap.OrderRecordPresenter;
import app.trade.view.AlgoRecordsListener;

import io.reactivex.Observable;

public class AlgoRecordFragment extends BaseFragment implements AlgoRecordsListener {
    public TextView receiveTv;
    public TextView payTv;
    public TextView stateTv;
    public TextView dateTv;
    public ImageView receiveIv;
    public ImageView payIv;
    public ImageView stateIv;
    public ImageView dateIv;
    public AlgoExchangeRecordAdapter adapter;
    public RecyclerView recyclerView;
    public OrderRecordPresenter presenter;

    // 兑出货币
    public String payCurrency = "";
    // 兑入货币
    public String receiveCurrency = "";
    // 兑出是否手动清除
    public boolean payCurrencyCleared = false;
    // 兑入是否手动清除
    public boolean receiveCurrencyCleared = false;

   // labels
    public String payLabel;
    public String receiveLabel;
    public long startTime;
    public long endTime;
    /**
     * Records which currency filter opened the chooser. Any value other than R.id.tv_receive is
     * treated as the pay side by onCurrencySelected and showChooseCurrencyDialog.
     */
    public int selectedTargetId;
    /**
     * Title last picked in the status dialog, used to preselect it when the dialog reopens.
     */
    public String statusText = "";
    /**
     * Status filter sent to the presenter; -1 means all statuses, as returned by getStatusName.
     */
    public int statusCode = -1;

    // maps a status title to its AlgoStatus value, -1 for all statuses
    public final int getStatusName(String title) {
        // The titles are compared as localized strings, so they must match the list built in
        // showStatusDialog. An empty title, the all-status title or any unknown title gives -1.
        if (TextUtils.isEmpty(title) || ResourceUtil.getString(R.string.trade_algo_order_all_status).equals(title)) {
            return -1;
        } else if (ResourceUtil.getString(R.string.trade_algo_order_executing).equals(title)) {
            return AlgoOrderDetailActivity.AlgoStatus.RUNNING.getValue();
        } else if (ResourceUtil.getString(R.string.trade_algo_order_completed).equals(title)) {
            return AlgoOrderDetailActivity.AlgoStatus.COMPLETE.getValue();
        } else if (ResourceUtil.getString(R.string.trade_algo_order_terminated).equals(title)) {
            return AlgoOrderDetailActivity.AlgoStatus.TERMINATED.getValue();
        } else if (ResourceUtil.getString(R.string.trade_algo_order_failed).equals(title)) {
            return AlgoOrderDetailActivity.AlgoStatus.FAIL.getValue();
        }
        return -1;
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row's order id.
        String algoId = ((AlgoOrderModel) adapter.getData().get(position)).getOrder_id();
        AlgoOrderDetailActivity.startActivity(mActivity, algoId, null);
    }

    private void onOrderItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the terminate button opens the confirmation dialog; its confirm action is handed
        // this fragment, the adapter and the row position.
        if (view.getId() == R.id.tv_terminate) {
            new CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.trade_algo_order_terminate_title))
                .setContent(ResourceUtil.getString(R.string.trade_algo_order_terminate_desc))
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setRightListener(new AlgoRecordClickAction(this, adapter, position))
                .show(getParentFragmentManager());
        }
    }

    private Unit terminateOrder(BaseQuickAdapter adapter, int position) {
        // Without a presenter the tap does nothing; the list is refreshed later from
        // updateTerminationStatus.
        if (presenter != null) {
            String algoId = ((AlgoOrderModel) adapter.getData().get(position)).getOrder_id();
            presenter.cancelAlgoOrder(algoId);
        }
        return null;
    }

    /**
     * Registered in setListener and unregistered in onDestroy under the same bus key.
     */
    public Observable<Message> terminationSubscription;

    private void onFilterViewClick(View v) {
        if (ViewUtil.isFastClick()) {
            // too frequent need return
            return;
        }
        // The text and the arrow icon of each filter lead to the same action, so both ids are
        // checked.
        if (v.getId() == R.id.tv_receive || v.getId() == R.id.iv_receive) {
            selectedTargetId = R.id.tv_receive;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.tv_pay || v.getId() == R.id.iv_pay) {
            selectedTargetId = R.id.tv_pay;
            showChooseCurrencyDialog();
        } else if (v.getId() == R.id.state_tv || v.getId() == R.id.state_iv) {
            showStatusDialog();
        } else if (v.getId() == R.id.date_tv || v.getId() == R.id.date_iv) {
            showDateFilterDialog();
        }
    }
    
    private void onTerminationEvent(Message message) throws Exception {
        // Events without a payload are ignored, and so are payloads that are not AlgoOrderModel.
        if (message == null || message.obj == null) {
            return;
        }
        if (adapter != null && adapter.getData() != null && recyclerView != null) {
            if (message.obj instanceof AlgoOrderModel) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Rows are matched by order id; every matching row is replaced with the
                    // event's model and redrawn on its own, without reloading the list.
                    if (adapter.getData().get(i).getOrder_id().equals(((AlgoOrderModel) message.obj).getOrder_id())) {
                        adapter.getData().set(i, (AlgoOrderModel)message.obj);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Delegates to terminateOrder and returns null in place of a Unit value.
     */
    public Unit onTerminateCallback(BaseQuickAdapter adapter, int position) {
        terminateOrder(adapter, position);
        return null;
    }

    /**
     * Delegates to onStatusSelected and returns null in place of a Unit value.
     */
    public Unit onStatusSelectedCallback(String title) {
        onStatusSelected(title);
        return null; 
    }
    
    private void onCurrencySelected(boolean isSelect, String currency) {
        // A rapid repeat selection is dropped before any filter state changes.
        if (ViewUtil.isFastClick()) {
            return;
        }
        if (selectedTargetId == R.id.tv_receive) {
            receiveCurrencyCleared = false;
            // Choosing the currency that is already selected clears it. For example, with
            // receiveCurrency "A", picking "A" gives "" and restores the grey label, while picking
            // "B" sets "B" and shows it in the dark colour.
            if (currency.equals(receiveCurrency)) {
                receiveCurrency = "";
            } else {
                receiveCurrency = currency;
            }
            if (TextUtils.isEmpty(receiveCurrency)) {
                Applanga.r(receiveTv, receiveLabel);
                receiveTv.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(receiveTv, currency);
                receiveTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
            }
        } else {
            payCurrencyCleared = false;
            if (currency.equals(payCurrency)) {
                payCurrency = "";
            } else {
                payCurrency = currency;
            }
            if (TextUtils.isEmpty(payCurrency)) {
                Applanga.r(payTv, payLabel);
                payTv.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8));
            } else {
                Applanga.r(payTv, currency);
                payTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
            }
        }
        // Reloads the first page with both currencies, so the other side's filter still applies.
        presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, false);
    }

    private Unit onStatusSelected(String title) {
        // The code and the title are kept together: statusCode filters the query and statusText
        // preselects the dialog.
        statusCode = getStatusName(title);
        statusText = title;
        Applanga.r(stateTv, title);
        stateTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
        presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, false);
        return null;
    }
    
    private void refreshRecords() {
        if (presenter != null) {
            presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, false);
        }
    }

    private void loadMoreRecords() {
        if (presenter != null) {
            // Same query as a refresh, but the true flag asks for the next page, which
            // updateAlgoRecords appends.
            presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, true);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (terminationSubscription != null) {
            RxEventBus.getInstance().unregister("algo_termination_event", terminationSubscription);
            terminationSubscription = null;
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_algo_record;
    }

    @Override
    public void initData() {
        if (AppRouter.getUserInfoProvider().needLogin()) {
            // A user who must log in is sent to login with request code 3049 instead of loading
            // records.
            toLoginResult(3049);
        } else {
            presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, false);
            // Locally stored exchange records are read and passed to updateRecords.
            List<ExchangeRecordItemBean> cacheList = ExchangeRecordDbUtil.queryExchangeRecords();
            updateRecords(cacheList, false);
        }
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        receiveTv = rootView.findViewById(R.id.tv_receive);
        payTv = rootView.findViewById(R.id.tv_pay);
        stateTv = rootView.findViewById(R.id.state_tv);
        dateTv = rootView.findViewById(R.id.date_tv);
        receiveIv = rootView.findViewById(R.id.iv_receive);
        payIv = rootView.findViewById(R.id.iv_pay);
        stateIv = rootView.findViewById(R.id.state_iv);
        dateIv = rootView.findViewById(R.id.date_iv);
        // The localized labels are kept so onCurrencySelected can restore them when a currency is
        // cleared.
        this.payLabel = Applanga.d(this, R.string.trade_algo_swap_pay);
        this.receiveLabel = Applanga.d(this, R.string.trade_algo_swap_receive);
        Applanga.r(receiveTv, receiveLabel);
        Applanga.r(payTv, payLabel);
        // The presenter reports back through this fragment's AlgoRecordsListener methods.
        presenter = new OrderRecordPresenter(this);
        initRecyclerView(rootView);
        setListener();
    }
    
    public final void setListener() {
        // filter
        View.OnClickListener onClick = this::onFilterViewClick;
        receiveTv.setOnClickListener(onClick);
        payTv.setOnClickListener(onClick);
        dateTv.setOnClickListener(onClick);
        receiveIv.setOnClickListener(onClick);
        payIv.setOnClickListener(onClick);
        dateIv.setOnClickListener(onClick);
        stateTv.setOnClickListener(onClick);
        stateIv.setOnClickListener(onClick);


        // listen for algo order termination events
        terminationSubscription = RxEventBus.getInstance().register("algo_termination_event");
        // The returned stream is kept in a field so onDestroy can unregister it.
        terminationSubscription.subscribe(this::onTerminationEvent);
    }
    
    public final void showChooseCurrencyDialog() {
        ChooseCurrencyDialog currencyDialog = new ChooseCurrencyDialog();
        currencyDialog.showRightIcon = true;
        currencyDialog.setOnCurrencySelectListener(this::onCurrencySelected);
        
        String selectCurrency;
        boolean isReverse;
        ArrayList<CurrencyChooseBean> list;
        // The choices offered for one side are looked up by the currency chosen on the other side;
        // isReverse is false for the receive side and true for the pay side.
        if (selectedTargetId == R.id.tv_receive) {
            selectCurrency = receiveCurrency;
            isReverse = false;
            list = TradePairItemDbUtil.queryCurrencyChoicesBy(payCurrency);
            // A side marked as cleared opens the dialog with nothing preselected.
            if (receiveCurrencyCleared) {
                selectCurrency = "";
            }
        } else {
            selectCurrency = payCurrency;
            isReverse = true;
            list = TradePairItemDbUtil.queryCurrencyChoicesBy(receiveCurrency);
            if (payCurrencyCleared) {
                selectCurrency = "";
            }
        }
        currencyDialog.show(getParentFragmentManager(), null, list, selectCurrency, isReverse, true, "");
    }
    
    public final void showStatusDialog() {
        // This order and these strings set what getStatusName can map; a title added here needs a
        // matching branch there.
        List<String> mList = new ArrayList<>();
        mList.add(ResourceUtil.getString(R.string.trade_algo_order_all_status));
        mList.add(ResourceUtil.getString(R.string.trade_algo_order_executing));
        mList.add(ResourceUtil.getString(R.string.trade_algo_order_completed));
        mList.add(ResourceUtil.getString(R.string.trade_algo_order_terminated));
        mList.add(ResourceUtil.getString(R.string.trade_algo_order_failed));
        new AlgoSelectDialog()
            .setTitle(ResourceUtil.getString(R.string.status))
            .setData(mList)
            .setSelect(statusText)
            .setOnSelect(new AlgoRecordTextAction(this))
            .show(getParentFragmentManager());
    }
    
    public final void showDateFilterDialog() {
        DateFilterDialog dateFilterDialog = new DateFilterDialog();
        dateFilterDialog.setListener(new DateFilterDialog.OnDateFilterListener() {
            @Override
            public void onDateSelected(long startTimeMillis, long endTimeMillis, String displayText) {
                startTime = startTimeMillis;
                endTime = endTimeMillis;
                // An empty display text means no date range: the label goes back to the all-date
                // text at 14sp. A chosen range is shown at 10sp.
                if (TextUtils.isEmpty(displayText)) {
                    Applanga.q(dateTv, R.string.all_date);
                    dateTv.setTextSize(14);
                } else {
                    Applanga.r(dateTv, displayText);
                    dateTv.setTextSize(10);
                }
                dateIv.setImageResource(R.drawable.arrow_down_gray);
                dateTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark));
                // The new millis are passed directly; they match the startTime and endTime fields
                // just set.
                presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTimeMillis, endTimeMillis, statusCode, false);
            }

            @Override
            public void onCancel() {
                dateIv.setImageResource(R.drawable.arrow_down_gray);
            }
        });
        dateFilterDialog.show(getParentFragmentManager(), "");
        // The arrow points up while the dialog is open, and it is turned back down when a date is
        // picked or the dialog is cancelled.
        dateIv.setImageResource(R.drawable.arrow_up_gray);
    }

    @Override
    public void updateAlgoRecords(List<AlgoOrderModel> algoOrderModels, boolean isLoadMore) { 
        // A load-more result is appended; any other result replaces the whole list.
        if (isLoadMore) {
            adapter.addData(algoOrderModels);
        } else {
            adapter.setNewInstance(algoOrderModels);
        }
        // A full page of 20 means more may exist. For example, 20 items keep load-more enabled,
        // while 7 items end it.
        if (algoOrderModels.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void updateAlgoDetail(AlgoOrderModel algoOrderModel) {
    }

    @Override
    public void updateAlgoSubOrderList(AlgoSubOrderModel orderModel, boolean isLoadMore) {
    }

    @Override
    public void updateTerminationStatus(boolean isSuccess) {
        // After a successful termination the current filtered first page is reloaded to show the
        // new state.
        if (isSuccess) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_order_terminate_success));
            presenter.loadAlgoRecords(payCurrency, receiveCurrency, startTime, endTime, statusCode, false);
        } else {
            ToastUtil.showToast(ResourceUtil.getString(R.string.trade_algo_order_terminate_fail));
        }
    }

    @Override
    public void updateRecords(List<ExchangeRecordItemBean> datas, boolean isLoadMore) {
    }
    
    public final void initRecyclerView(View view) {
        refreshLayout = view.findViewById(R.id.swipe_exchange_record);
        // Pull-to-refresh reloads the first page with the current filters.
        refreshLayout.setOnRefreshListener(this::refreshRecords);
        recyclerView = view.findViewById(R.id.recycler_exchange_record);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        
        adapter = new AlgoExchangeRecordAdapter(mActivity, R.layout.item_algo_exchange_record);
        // empty view
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        // load more
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRecords);
        // item click
        adapter.setOnItemClickListener(this::onOrderItemClick);
        // terminate
        adapter.addChildClickViewIds(R.id.tv_terminate);
        adapter.setOnItemChildClickListener(this::onOrderItemChildClick);
        
        recyclerView.setAdapter(adapter);
        // A 15dp item decoration is added to the list.
        IncludeFooterItemDecoration decoration = new IncludeFooterItemDecoration(ResourceUtil.getDimen(R.dimen.dp_15));
        recyclerView.addItemDecoration(decoration);
    }
}
