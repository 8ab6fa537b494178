/*
 * Lists finance order records in a RecyclerView with pull-to-refresh and paged load-more. Both go
 * to the presenter's loadOrders, with false for a first page and true for a following page.
 * initView creates the presenter and the adapter over presenter.orderItemBeans, so it must run
 * before initData. initData parses the fragment arguments, starts loadOrders(false), then at once
 * fills the list from the local greenDAO store, built from status when one is set. showOrders, the
 * view callback, replaces or appends rows and treats a batch of exactly 20 as a sign that more may
 * follow.
 */
package com.dornebex.mark.finance.ui;

import app.core.module.finance.view.FinanceRecordView;
import app.core.module.finance.presenter.FinanceRecordPresenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.dao.DaoSession;
import com.dornebex.mark.dao.OrderItemBeanDao;
import com.dornebex.mark.finance.adapter.FinanceRecordAdapter;
import com.dornebex.mark.finance.model.request.OrderItemBean;
import com.dornebex.mark.main.MarkApplication;

import app.base.common.util.AppUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class FinanceRecordFragment extends BaseFragment implements FinanceRecordView {

    /**
     * Set in initView; initData uses it without a null check.
     */
    public FinanceRecordPresenter presenter;

    // region View

    public FinanceRecordAdapter adapter;

    // endregion


    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance_record;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        presenter = new FinanceRecordPresenter(this);

        refreshLayout = rootView.findViewById(R.id.swipe_layout);
        // Pull-to-refresh asks for the first page again.
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadOrders(false);
            }
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is built over the presenter's list, which is created empty here if the
        // presenter left it null.
        if (presenter.orderItemBeans == null) {
            presenter.orderItemBeans = new ArrayList<>();
        }
        adapter = new FinanceRecordAdapter(context, R.layout.item_finance_record, presenter.orderItemBeans);
        // Shown while the adapter has no rows; inflated without a parent.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view, null));
        // Tapping a row opens the detail screen with that row's bean, using the orderBean
        // overload.
        adapter.setOnItemClickListener((adapter, view, pos) ->
                FinanceRecordDetailActivity.start(context, (OrderItemBean) adapter.getItem(pos)));
        // Reaching the end of the list requests the next page; the listener is bound to this
        // RecyclerView.
        adapter.setOnLoadMoreListener(() -> {
            if (presenter != null) {
                presenter.loadOrders(true);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Arguments may be null; parseArguments receives them as they are and sets the
        // presenter.status that is read below.
        Bundle bundle = getArguments();
        presenter.parseArguments(bundle);
        List<OrderItemBean> orderItemBeans = null;
        // The remote load starts before the local query, whose result is shown right away.
        presenter.loadOrders(false);

        String status = presenter.status;

        // 新建查询
        DaoSession daoSession = MarkApplication.daoSession;
        // With no DAO session or no order DAO, an empty list is shown.
        if (daoSession == null) {
            orderItemBeans = new ArrayList<>();
        } else {
            AbstractDao abstractDao = daoSession.getOrderItemBeanDao();
            if (abstractDao == null) {
                orderItemBeans = new ArrayList<>();
            } else if (TextUtils.isEmpty(status)) {
                QueryBuilder queryBuilder = abstractDao.queryBuilder();
                queryBuilder.a(new Property[]{OrderItemBeanDao.Properties.Create_time});
                queryBuilder.a(20);
                orderItemBeans = queryBuilder.a();
            } else {
                QueryBuilder queryBuilder = abstractDao.queryBuilder();
                WhereCondition condition = OrderItemBeanDao.Properties.Status.a(status);
                queryBuilder.a.a(condition, new WhereCondition[0]);
                queryBuilder.a(20);
                orderItemBeans = queryBuilder.a();
            }
        }

        // Passing false replaces whatever the adapter held.
        showOrders(orderItemBeans, false);
    }

    @Override
    public void showOrders(List<OrderItemBean> orderItemBeans, boolean isAdd) {
        // isAdd appends a page; otherwise the list is replaced. orderItemBeans must be non-null,
        // because its size is read below.
        if (isAdd) {
            adapter.addData(orderItemBeans);
        } else {
            adapter.setNewData(orderItemBeans);
        }
        // A full batch of 20 keeps load-more enabled; a batch of 7 ends it, as would 0 or any
        // other count that is not 20.
        if (orderItemBeans.size() == 20) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(context, msg);
    }
}
