/*
 * Shows the user's exchange records in a list with pull-to-refresh and paged load-more, both
 * driven by ExchangeRecordPresenter. On opening it asks the presenter for the first page and
 * meanwhile shows records stored in the local greenDAO database. The presenter hands each page
 * back through showRecords, which replaces the list for a refresh and appends for load-more, and a
 * full page of 20 records keeps load-more active.
 */
package com.dornebex.mark.wallet.ui;

import app.base.ui.utils.AppUtils;
import app.core.common.wallet.contract.ExchangeRecordView;
import app.core.common.wallet.presenter.ExchangeRecordPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.wallet.adapter.ExchangeRecordAdapter;
import com.dornebex.mark.wallet.model.ExchangeRecordItemBean;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity implements ExchangeRecordView {

    public ExchangeRecordPresenter presenter;
    public ExchangeRecordAdapter recordAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public int getStatusColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> finish());
        setHeaderTitle(getResources().getString(R.string.exchange_record));
    }

    @SuppressLint("InflateParams")
    @Override
    public void initViews() {
        // The presenter is created in initViews, before the refresh and load-more listeners are
        // attached.
        presenter = new ExchangeRecordPresenter(this);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh asks for records with loadMore set to false, so showRecords replaces the
        // list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.loadRecords(false);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.record_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new ExchangeRecordAdapter(context, R.layout.item_exchange_record, new ArrayList<>());
        // The empty view is inflated with no parent, which is why the InflateParams lint warning
        // is suppressed.
        recordAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.item_empty_exchange_record, null));
        // Scrolling to the end asks for records with loadMore set to true, so the next page is
        // appended.
        recordAdapter.setOnLoadMoreListener(() -> {
            if (presenter != null) {
                presenter.loadRecords(true);
            }
        }, recyclerView);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void loadData() {
        presenter.loadRecords(false);
        // show the locally stored records until the request returns
        List<ExchangeRecordItemBean> data = null;
        if (MarkApplication.daoSession != null) {
            AbstractDao recordDao = MarkApplication.daoSession.getExchangeRecordItemBeanDao();
            if (recordDao != null) {
                data = recordDao.queryBuilder().a();
            }
        }
        showRecords(data, false);
    }

    @Override
    public void showRecords(List<ExchangeRecordItemBean> data, boolean loadMore) {
        // Load-more pages are appended; every other result replaces the whole list, including the
        // local records shown first.
        if (loadMore) {
            recordAdapter.addData(data);
        } else {
            recordAdapter.setNewData(data);
        }
        // Exactly 20 records counts as a full page, so more may follow; for example 20 keeps
        // load-more on, while 7 or null ends it.
        if (data != null && data.size() == 20) {
            recordAdapter.loadMoreComplete();
        } else {
            recordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void showToast(String toast) {
        AppUtils.showToast(context, toast);
    }
}
