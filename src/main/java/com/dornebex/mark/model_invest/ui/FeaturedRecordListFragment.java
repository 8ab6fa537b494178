/*
 * Shows one page of the record list: a pull-to-refresh RecyclerView of orders for the status
 * filter passed to newInstance. FeaturedOrderListPresenter reads that filter from the arguments
 * and loads pages. It loads the first page on start and on refresh and the next page on load-more,
 * handing each page to refreshList. Tapping a row opens FeaturedRecordDetailActivity with that
 * row's bean.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.FeaturedRecordAdapter;
import com.dornebex.mark.model_invest.model.FeaturedOrderItemBean;

import java.util.List;

import app.invest.purchase.FeaturedOrderListPresenter;
import app.invest.view.FeaturedOrderListView;

public class FeaturedRecordListFragment extends BaseFragment implements FeaturedOrderListView {

    public FeaturedOrderListPresenter presenter;
    public FeaturedRecordAdapter adapter;

    public RecyclerView recyclerView;

    public static FeaturedRecordListFragment newInstance(String status) {
        FeaturedRecordListFragment fragment = new FeaturedRecordListFragment();
        Bundle args = new Bundle();
        // The presenter's readArguments takes the filter from this key; an empty string means all
        // statuses.
        args.putString("investOrderStatus", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_featured_record_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter is created here, before initData reads the arguments into it, so initView
        // has to run first.
        presenter = new FeaturedOrderListPresenter(this);

        refreshLayout = view.findViewById(R.id.swipe_featured_record);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        recyclerView = view.findViewById(R.id.recycler_featured_record);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void initData() {
        Bundle argument = getArguments();
        presenter.readArguments(argument);

        // The adapter must exist before the first load, because refreshList writes into it.
        initAdapter();
        presenter.loadOrders(false);
    }

    @SuppressLint("InflateParams")
    public final void initAdapter() {
        adapter = new FeaturedRecordAdapter(mActivity, R.layout.item_featured_record);
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FeaturedOrderItemBean info = (FeaturedOrderItemBean) adapter.getItem(position);
        if (info == null) return;
        // Rows without an order id are not opened. The empty id argument means only the bean
        // reaches the detail screen.
        if (info.getOrder_id() == null || TextUtils.isEmpty(info.getOrder_id())) return;

        FeaturedRecordDetailActivity.startActivity(mActivity, info, "");
    }

    private void onLoadMore() {
        if (presenter != null) presenter.loadOrders(true);
    }

    private void onRefresh() {
        if (presenter != null) presenter.loadOrders(false);
    }

    @Override
    public void refreshList(List<FeaturedOrderItemBean> list, boolean isLoadMore) {

        // Load-more appends to the rows already shown, while a first page or a refresh replaces
        // them.
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            // An empty first page under the active filter sends the host activity to the all tab.
            // The empty list is still set, so this page shows its empty view.
            if (list.size() == 0) {
                if (presenter.isActiveStatus()) {
                    if (getActivity() != null) {
                        if (getActivity() instanceof FeaturedRecordListActivity) {
                            FeaturedRecordListActivity activity = (FeaturedRecordListActivity) getActivity();
                            activity.switchToAllTab();
                        }
                    }
                }
            }
            adapter.setList(list);
        }

        // A full page of 20 means more records may follow
        if (list.size() == 20) {
            // Exactly 20 rows re-arms load-more. Any other size, an empty page included, marks the
            // end, so further scrolling sends no request. If the last page holds exactly 20, one
            // more request comes back short and then ends paging.
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
