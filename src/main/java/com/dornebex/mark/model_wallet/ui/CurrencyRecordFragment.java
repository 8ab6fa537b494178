/*
 * Lists the fund-flow records for one currency and one tab in a paged RecyclerView. initView
 * creates the FundFlowPresenter and the adapter. initData restores the presenter from the fragment
 * arguments, starts a fresh load, and shows records cached for the same type and currency. Results
 * and later pages arrive through showFundFlowList, which also decides whether more pages may be
 * requested. reloadRecords and updateData restart loading from scratch.
 */
package com.dornebex.mark.model_wallet.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordAdapter;

import java.util.List;

import app.wallet.listener.FundFlowListener;
import app.wallet.cache.FundFlowCache;
import app.wallet.withdraw.FundFlowPresenter;
import app.resource.TimeUtils;

/**
 * Class Description 币种详情资金流水列表页面
 */
public class CurrencyRecordFragment extends BaseFragment implements FundFlowListener {

    public FundFlowPresenter presenter;
    public CurrencyRecordAdapter recordAdapter;

    /**
     * The arguments carry the currency and tab title that initData hands to
     * presenter.restoreState.
     */
    public static CurrencyRecordFragment newInstance(String currency, String title) {
        CurrencyRecordFragment fragment = new CurrencyRecordFragment();
        Bundle args = new Bundle();
        args.putString("currency", currency);
        args.putString("currencyRecordTabName", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_currency_record;
    }

    @Override
    public void initData() {
        // initView must run first, because it creates the presenter.
        presenter.restoreState(getArguments());
        presenter.loadRecords(false);
        List<FundFlowItemBean> cacheFundFlows = FundFlowCache.queryFundFlows(presenter.getTxType(), presenter.getCurrency());
        showFundFlowList(cacheFundFlows, false);
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        presenter = new FundFlowPresenter(mActivity, this);
        RecyclerView recycler = rootView.findViewById(R.id.recycler_currency);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new CurrencyRecordAdapter(mActivity, R.layout.item_currency_record );
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreRecords());

        // 设置空布局
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null);
        recordAdapter.setEmptyView(emptyView);

        recordAdapter.setOnItemClickListener((adapter, view, position) -> onRecordItemClick(adapter, view, position));
        recycler.setAdapter(recordAdapter);
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        FundFlowItemBean item = (FundFlowItemBean) adapter.getItem(position);
        if (item == null)
            return;
        // Types 2046, 2047 and 2048 open the finance screen with a formatted time and serial
        // number; every other type opens the general detail screen with the whole item.
        boolean isFinance = item.getTxType().equals("2046") ||
                item.getTxType().equals("2047")
                || item.getTxType().equals("2048");
        if (isFinance) {
            FundFlowFinanceActivity.startActivity(mActivity,
                    item.getTxType(), item.getTxTypeName(), TimeUtils.formatDateTime(item.getTimestamp()), item.getBizSerialNumber(),
                    presenter.getCurrency());
        } else {
            FundFlowDetailActivity.startActivity(mActivity, item, item.getTxTypeName(), presenter.getCurrency(), false);
        }
    }


    private void loadMoreRecords() {
        presenter.loadRecords(true);
    }

    @Override
    public void showFundFlowList(List<FundFlowItemBean> lstFundFlowItemBean, boolean isLoadMore) {
        // Load-more results are appended only when non-empty, while a fresh load replaces the list
        // with whatever was passed.
        if (isLoadMore) {
            if (lstFundFlowItemBean != null && lstFundFlowItemBean.size() > 0) {
                recordAdapter.addData(lstFundFlowItemBean);
            }
        }else{
            recordAdapter.setList(lstFundFlowItemBean);
        }
        // Exactly 20 items keeps load-more open; any other count, or null, ends it. For example, a
        // page of 13 records stops further loading.
        if (lstFundFlowItemBean != null && lstFundFlowItemBean.size() == 20) {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    // 完全重新加载
    public void reloadRecords(String currency) {
        presenter.setCurrency(currency);
        presenter.loadRecords(false);
    }

    /**
     * Creates the presenter if initView has not run yet, then starts a fresh load.
     */
    public void updateData() {
        if (presenter == null) {
            presenter = new FundFlowPresenter(mActivity, this);
        }
        presenter.loadRecords(false);
    }
}
