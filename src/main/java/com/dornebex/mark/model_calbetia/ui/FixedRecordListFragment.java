/*
 * One page of the time-deposit order list, filtered by an order status passed in through
 * newInstance. initView creates the OrderListPresenter with this fragment as its OrderListView and
 * sets up pull-to-refresh, the adapter and paging. initData then restores the status from the
 * arguments and loads the first page, so initView must run first. refreshList either replaces or
 * appends rows and decides whether more pages may exist. Row actions open order details, toggle
 * auto-renewal after a verification step, or show an auto-renewal explanation dialog.
 */
package com.dornebex.mark.model_calbetia.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.adapter.FixedRecordListAdapter;
import com.dornebex.mark.model_calbetia.model.FixedOrderItemBean;

import java.util.List;

import app.calbetia.view.OrderListView;
import app.calbetia.presenter.OrderListPresenter;
import app.navigation.AppRouter;
import app.invest.nav.callback.VerifyListener;

public class FixedRecordListFragment extends BaseFragment implements OrderListView {

    public OrderListPresenter presenter;
    public FixedRecordListAdapter adapter;

    public static FixedRecordListFragment newInstance(String orderStatus) {
        FixedRecordListFragment fragment = new FixedRecordListFragment();
        Bundle args = new Bundle();
        // The status is kept in the fragment arguments, which Android restores on re-creation, and
        // the presenter reads it back in initData.
        args.putString("investOrderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_td_record_list;
    }

    @Override
    public void initData() {
        // Restoring the arguments first gives loadOrders its status filter; the presenter itself
        // was created in initView.
        presenter.restoreState(getArguments());
        presenter.loadOrders(false);
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        presenter = new OrderListPresenter(this);

        // refreshLayout is an inherited field, and a swipe reloads from the first page.
        refreshLayout = view.findViewById(R.id.swipe_td_record_list);
        refreshLayout.setOnRefreshListener(this::refreshFromStart);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_td_record_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new FixedRecordListAdapter(mActivity);
        // The adapter shows this view when the list has no rows.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));

        adapter.setListener(new FixedRecordListAdapter.FixedOrderActionListener() {
            @Override
            public void onItemClick(FixedOrderItemBean order) {
                // Taps are ignored on rows that are null or flagged as not openable.
                if (order == null || !order.isCanToDetail()) {
                    return;
                }
                // Free-trial orders open a different detail screen from regular orders.
                if (order.isFreeTrial) {
                    FixedFreeOrderActivity.startActivity(mActivity, order.getId());
                } else {
                    CalbeTiaRecordDetailActivity.startActivity(mActivity, order.getId(), false);
                }
            }

            @Override
            public void onAutoRenewClick(FixedOrderItemBean order) {
                // Auto-renewal changes pass verification first, and the loading overlay covers the
                // time from onPrepare until onFailed or onPass.
                AppRouter.getProductCategoryProvider().requestVerify(mActivity, "6", getChildFragmentManager(), new VerifyListener() {
                    @Override
                    public void onPrepare() {
                        showFullScreenLoading();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        dismissFullScreenLoading();
                    }

                    @Override
                    public void onPass() {
                        dismissFullScreenLoading();
                        // The direction of the toggle comes from the row's state at click time:
                        // orders that renew get disabled, and the others get enabled.
                        if (order.isAutoRenew()) {
                            presenter.disableAutoRenew(order.getId());
                        } else {
                            presenter.enableAutoRenew(order.getId());
                        }
                    }
                }, true);
            }

            @Override
            public void onRenewDescClick(FixedOrderItemBean order) {
                // Shows an explanation only; no order state is changed.
                AppRouter.getNoticeDialogProvider().showNoticeDialog(mActivity, getChildFragmentManager(), 6, null,
                        Applanga.d(getResources(), R.string.automatic_renewal),
                        Applanga.d(getResources(), R.string.automatic_renewal_desc), "",
                        Applanga.d(getResources(), R.string.got_it)
                );
            }
        });
        // Pagination
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void manageRenewalStatusSuccess() {
        // After a renewal change, the list reloads from the first page so the rows show the new
        // state.
        presenter.loadOrders(false);
    }

    @Override
    public void refreshList(List<FixedOrderItemBean> records, boolean isLoadMore) {
        // A load-more result is appended; any other result replaces the list.
        if (isLoadMore) {
            adapter.addData(records);
        } else {
            // If the "Active" tab has no records on refresh, switch to the "All" tab
            if (records.size() == 0
                    && presenter.getOrderStatus().equals("1")
                    && getActivity() != null
                    && getActivity() instanceof FixedRecordListActivity) {
                ((FixedRecordListActivity) getActivity()).switchToAllTab();
            }
            // Rows are still set after the tab switch, so the Active page shows its empty view.
            adapter.setList(records);
        }
        // A full page is taken to be 20 rows. For example, 20 rows gives loadMoreComplete and
        // paging stays on, while 7 or 0 rows gives loadMoreEnd. A final page of exactly 20
        // therefore leads to one more request.
        if (records.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Public reload from the first page; it does nothing until initView has created the presenter.
     */
    public void refreshData() {
        if (presenter != null) {
            presenter.loadOrders(false);
        }
    }

    private void refreshFromStart() {
        presenter.loadOrders(false);
    }

    private void loadNextPage() {
        if (presenter != null) {
            // Passing true asks the presenter for the following page rather than restarting from
            // the first.
            presenter.loadOrders(true);
        }
    }
}
