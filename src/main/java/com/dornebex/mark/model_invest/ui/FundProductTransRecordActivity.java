/*
 * Lists a fund product's transaction records in a pull-to-refresh RecyclerView with paged loading.
 * The productId and isStable extras go to a FundTransRecordPresenter, whose isStable flag picks
 * one of two adapters. The presenter's results come back through paddingList and cancelSuccess.
 * The first load and refresh call loadRecords(false), and load-more calls loadRecords(true).
 */
package com.dornebex.mark.model_invest.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.FundTransRecordAdapter;
import com.dornebex.mark.model_invest.adapter.FundTransStableRecordAdapter;
import com.dornebex.mark.model_invest.model.FundTransRecordBean;

import java.util.List;

import app.document.ModelInvestRouter;
import app.invest.purchase.FundTransRecordPresenter;
import app.invest.view.FundTransRecordView;
import app.navigation.AppRouter;

public class FundProductTransRecordActivity extends BaseActivity implements FundTransRecordView {
    public static void startActivity(Context context, String id, boolean isStable) {
        Intent intent = new Intent(context, FundProductTransRecordActivity.class);
        intent.putExtra("productId", id);
        intent.putExtra("isStable", isStable);
        context.startActivity(intent);
    }

    public FundTransRecordPresenter presenter;

    public RecyclerView recyclerView;
    public FundTransRecordAdapter transRecordAdapter;
    public FundTransStableRecordAdapter stableRecordAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fund_product_trans_record;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.exchange_record));
        setHeaderBackListener(this::onBackClick);
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView() {
        // The presenter is created here rather than in initData, so the refresh listener and
        // initData both find it in place.
        presenter = new FundTransRecordPresenter(this);

        // refreshLayout is inherited from the base activity; pulling it requests a fresh first
        // page.
        refreshLayout = findViewById(R.id.swipe_fund_product_trans_record);
        refreshLayout.setOnRefreshListener(this::refreshRecords);

        recyclerView = findViewById(R.id.recycler_fund_product_trans_record);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @SuppressLint("InflateParams")
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        presenter.readArguments(bundle);
        // The first page is requested before an adapter exists. paddingList writes into whichever
        // adapter the isStable branch below creates.
        presenter.loadRecords(false);

        // Stable records use their own adapter, where tapping a row requests cancellation of that
        // record.
        if (presenter.isStable()) {
            stableRecordAdapter = new FundTransStableRecordAdapter(context);
            stableRecordAdapter.setListener(this::onRecordClicked);
            stableRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreStableRecords);
            stableRecordAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty, null));
            recyclerView.setAdapter(stableRecordAdapter);
        } else {
            transRecordAdapter = new FundTransRecordAdapter(this);
            // In the regular adapter, tapping a status requests cancellation. Tapping an agreement
            // opens the agreement and risk-agreement PDFs.
            transRecordAdapter.setListener(new FundTransRecordAdapter.RecordActionListener() {
                @Override
                public void onStatusClick(FundTransRecordBean bean) {
                    if (bean == null) {
                        return;
                    }
                    presenter.cancelOrder(bean);
                }

                @Override
                public void onAgreementClick(FundTransRecordBean bean) {
                    String id = bean.getAgreement_id();
                    String id2 = bean.getRisk_agreement_id();

                    // The PDF opens when at least one of the two ids is present.
                    if (TextUtils.isEmpty(id) && TextUtils.isEmpty(id2)) {
                        return;
                    }
                    ModelInvestRouter.getShowPdfProvider().showPdf(getSupportFragmentManager(), id, id2, false, null, "");
                }
            });
            transRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRecords);
            transRecordAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty, null));
            recyclerView.setAdapter(transRecordAdapter);
        }
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public void cancelSuccess() {
        // Shown after a cancellation succeeds. The notice has a title, a body and a got-it button.
        AppRouter.getNoticeDialogProvider().showNoticeDialog(
                this,
                getSupportFragmentManager(),
                6,
                null,
                Applanga.d(this, R.string.redemption_cancelled),
                Applanga.d(this, R.string.redemption_cancelled_content),
                "",
                Applanga.d(this, R.string.got_it));
    }

    /**
     * A load-more page is appended and anything else replaces the list. A page of exactly 20
     * records leaves load-more active, so 20 items call loadMoreComplete. Any other size, for
     * example 7 or 0, calls loadMoreEnd, so no further page is requested.
     */
    @Override
    public void paddingList(List<FundTransRecordBean> list, boolean isLoadMore) {
        if (presenter.isStable()) {
            if (isLoadMore) {
                stableRecordAdapter.addData(list);
            } else {
                stableRecordAdapter.setList(list);
            }
            // 设置加载完成
            if (list.size() == 20) {
                stableRecordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                stableRecordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (isLoadMore) {
                transRecordAdapter.addData(list);
            } else {
                transRecordAdapter.setList(list);
            }
            // 设置加载完成
            if (list.size() == 20) {
                transRecordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                transRecordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void refreshRecords() {
        presenter.loadRecords(false);
    }

    /**
     * Same null check and cancel request as onStatusClick in the regular adapter.
     */
    private void onRecordClicked(FundTransRecordBean bean) {
        if (bean == null) {
            return;
        }
        presenter.cancelOrder(bean);
    }

    /**
     * The stable and regular load-more paths both ask the presenter for the next page.
     */
    private void loadMoreStableRecords() {
        presenter.loadRecords(true);
    }

    private void loadMoreRecords() {
        presenter.loadRecords(true);
    }

    private void onBackClick(View v) {
        finish();
    }
}
