/*
 * Shows a sortable, paged list of investment orders in a swipe-to-refresh RecyclerView, for the
 * order status and product type passed in the arguments. initView creates the presenter and views.
 * initData depends on them: it gives the arguments to the presenter, builds the adapter, and
 * requests the first page and the trigger-order count. The presenter answers through refreshList
 * and setTabPosition. Refresh, load-more and sort changes all go back through the presenter.
 * Messages on the "dualccy_order_list_0" event-bus channel reload the count until onDestroy
 * unregisters.
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.FinanceRecordAdapter;
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderListActivity;

import java.util.List;

import app.core.RxEventBus;
import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.invest.view.InvestOrderListView;
import app.invest.purchase.DualCcyOrderListPresenter;

import io.reactivex.Observable;

public class FinanceRecordFragment extends BaseFragment implements InvestOrderListView {


    public DualCcyOrderListPresenter presenter;
    public FinanceRecordAdapter adapter;
    public RecyclerView recyclerView;
    public TextView orderTypeText;

    public String productType;

    public Observable<Message> messageSubscription;



    /**
     * The key strings must match what initView reads ("productType") and what the presenter reads
     * from the same Bundle in initData.
     */
    public static FinanceRecordFragment newInstance(String investOrderStatus, String productType) {

        Bundle args = new Bundle();
        args.putString("investOrderStatus", investOrderStatus);
        args.putString("productType", productType);
        FinanceRecordFragment fragment = new FinanceRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows with no item or an empty order id are ignored, so the detail screen is never opened
     * without an id.
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderItemBean item = (OrderItemBean) adapter.getItem(position);
        if (null == item || TextUtils.isEmpty(item.getOrder_id())) {
            return;
        }
        AppRouter.getProductCategoryProvider().openOrderDetail(mActivity, item.getOrder_id(), presenter.getProductType());
    }

    /**
     * Passing true asks for the next page, which refreshList later appends instead of replacing
     * the list.
     */
    private void onLoadMore() {
        if (null != presenter) {
            presenter.loadOrders(true);
        }
    }

    /**
     * Besides reloading the first page and the count, a refresh asks the host to refetch the index
     * price if the host is an InvestmentRecordActivity; the price comes back through
     * updateIndexPrice.
     */
    private void onRefresh() {
        if (null != presenter) {
            presenter.loadOrders(false);
            presenter.loadTriggerOrderCount();

            if (null != getActivity() && (getActivity() instanceof InvestmentRecordActivity)) {
                ((InvestmentRecordActivity)getActivity()).getIndexPrice();
            }
        }
    }

    private void onOrderTypeClick(View view) {
        showChangeOrderTypeDialog();
    }

    /**
     * The message content is unused; any message only refreshes the trigger-order count.
     */
    private void onDualCcyMessage(Message message) throws Exception {
        presenter.loadTriggerOrderCount();
    }

    private void onDualCcyItemClick(View view) {
        DualCcyTriggerOrderListActivity.startActivity(mActivity, productType);
    }

    /**
     * Reloading with false restarts paging from the first page, so rows sorted the old way are
     * never mixed with new ones.
     */
    private void onOrderTypeChanged(int type, String typeName) {
        presenter.setSortType(type);

        presenter.loadOrders(false);

        setOrderTypeText(typeName);
    }

    /**
     * 显示切换排序的dialog
     */
    public void showChangeOrderTypeDialog() {
        ChangeOrderTypeDialog dialog = new ChangeOrderTypeDialog();
        dialog.setOrderTypeListener((type, typeName)-> onOrderTypeChanged(type, typeName));
        // The dialog opens with the presenter's current sort type preselected.
        dialog.showWithType(getChildFragmentManager(), presenter.getSortType());
    }

    @Override
    public void setTabPosition(int num) {
        // A positive count adds a clickable header that opens the trigger-order list; 1 uses the
        // singular label, and 3 gives "3 " plus the plural label.
        if(num > 0) {
            View dualHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.item_dualccy_order_list, null);
            TextView textView = dualHeaderView.findViewById(R.id.tv_orders);
            RelativeLayout headItem = dualHeaderView.findViewById(R.id.rl_item);
            headItem.setOnClickListener((item) -> onDualCcyItemClick(item));
            if(num > 1) {
                Applanga.r(textView, num +" "+ ResourceUtil.getString(R.string.model_invest_dualccy_orders));
            } else {
                Applanga.r(textView, num +" "+ ResourceUtil.getString(R.string.model_invest_dualccy_order));
            }
            // Without this the header would be hidden whenever the empty view shows.
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setHeaderView(dualHeaderView);
            // Scrolls back to the header so the newly added row is visible.
            recyclerView.scrollToPosition(adapter.getHeaderViewPosition());
        } else {
            // A count of zero or less removes the header.
            adapter.removeAllHeaderView();
        }
    }

    @Override
    public void setOrderTypeText(String orderType) {
        Applanga.r(orderTypeText, orderType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance_record;
    }

    @SuppressLint("InflateParams")
    public final void initAdapter() {
        // Needs presenter and recyclerView from initView, and the product type that initFromBundle
        // sets.
        adapter = new FinanceRecordAdapter(mActivity,
                    R.layout.item_product_purchase, presenter.getProductType());
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener((ad, itemView, position) -> onOrderItemClick(ad, itemView, position));

        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Must run before initAdapter, because the adapter takes presenter.getProductType() when
        // it is built.
        presenter.initFromBundle(bundle);

        initAdapter();

        presenter.loadOrders(false);

        presenter.loadTriggerOrderCount();

    }


    @SuppressLint("InflateParams")
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if(getArguments() != null){
            productType = getArguments().getString("productType");
        }

        presenter = new DualCcyOrderListPresenter(mActivity, this);

        refreshLayout = rootView.findViewById(R.id.swipe_finance_record);
        refreshLayout.setOnRefreshListener(() -> onRefresh());

        recyclerView = rootView.findViewById(R.id.recycler_finance_record);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);

        orderTypeText = rootView.findViewById(R.id.tv_investment_record_order_type);
        orderTypeText.setOnClickListener(view -> onOrderTypeClick(view));

        // The Observable is kept so onDestroy can unregister this same subscription from the
        // channel.
        messageSubscription = RxEventBus.getInstance().register("dualccy_order_list_0");
        messageSubscription.subscribe(message -> onDualCcyMessage(message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the field after unregistering keeps a second onDestroy from unregistering
        // again.
        if (null != messageSubscription) {
            RxEventBus.getInstance().unregister("dualccy_order_list_0", messageSubscription);
            messageSubscription = null;
        }
    }

    @Override
    public void refreshList(List<OrderItemBean> list, boolean isLoadmore) {
        if(isLoadmore) {
            adapter.addData(list);
        } else {
            //刷新
            if(list.size() == 0 && presenter.getStatus().equals("2")){
                //滑动到全部tab
                if(null != getActivity() && (getActivity() instanceof InvestmentRecordActivity)) {
                    ((InvestmentRecordActivity)getActivity()).switchToAllTab();
                }
            }

            // The list is replaced even when it is empty, so the empty view appears.
            adapter.setList(list);
        }

        // Exactly 20 items counts as a full page and keeps load-more active; any other size, such
        // as 7, ends loading.
        if(list.size() == 20){
            adapter.getLoadMoreModule().loadMoreComplete();
        }else{
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void updateIndexPrice(String indexPrice) {
        // The price may arrive before initAdapter has created the adapter, so it is dropped until
        // then.
        if (adapter != null) {
            adapter.setLinkedPrice(indexPrice);
        }
    }
}
