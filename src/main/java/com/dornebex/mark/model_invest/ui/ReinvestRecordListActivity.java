/*
 * Lists reinvest records for one product category in pages and offers to exit all of them at once.
 * The presenter is created in initData from the intent extras, fetches pages, and reports back
 * through updateRecordList and updateCloseAllView. The first page and the open status are
 * requested on each onResume and on swipe refresh, and later pages come through the adapter's
 * load-more hook. Tapping a row opens ReinvestRecordDetailActivity for that record. The header's
 * right action appears only when updateCloseAllView reports that an open reinvest exists, and it
 * confirms before calling the presenter's close.
 */
package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.ReinvestRecordAdapter;
import com.dornebex.mark.model_invest.model.ReinvestRecordItemBean;

import java.util.List;

import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.invest.purchase.ReinvestRecordListPresenter;
import app.invest.view.ReinvestRecordView;

public class ReinvestRecordListActivity extends BaseActivity implements ReinvestRecordView {
    public RecyclerView recyclerView;

    public ReinvestRecordAdapter adapter;

    public ReinvestRecordListPresenter presenter;

    /**
     * requestCode 0 starts the screen plainly; any other value needs context to be an Activity for
     * startActivityForResult.
     */
    public static void startActivity(Context context, String productType, int requestCode) {
        Intent intent = new Intent(context, ReinvestRecordListActivity.class);
        intent.putExtra("productType", productType);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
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
    public int getContentLayoutId() {
        return R.layout.activity_reinvest_record_list;
    }

    @Override
    public void initData() {
        presenter = new ReinvestRecordListPresenter(this);
        presenter.restoreState(getIntent().getExtras());

        // initAdapter sets the adapter on recyclerView, so initView must already have bound
        // recyclerView or this call throws NullPointerException.
        initAdapter();

        // When LangUtil.getLang() returns 2 the title stays blank. Otherwise the title pattern is
        // filled from the category number: 3 gives BTC-U, 9 gives ETH-U, and any other value uses
        // the provider's category name. getCategoryNum must not return null here, because equals
        // is called on it.
        if (LangUtil.getLang() == 2) {
            setPageTitle("");
        } else {
            String category = presenter.getCategoryNum();
            if (category.equals("3")) {
                setPageTitle(String.format(Applanga.d(this, R.string.dual_ccy_reinvest_record_title), "BTC-U"));
            } else if (category.equals("9")) {
                setPageTitle(String.format(Applanga.d(this, R.string.dual_ccy_reinvest_record_title), "ETH-U"));
            } else {
                setPageTitle(String.format(Applanga.d(this, R.string.dual_ccy_reinvest_record_title),
                        AppRouter.getProductCategoryProvider().getCategoryName(presenter.getCategoryNum())));
            }
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setRightClickListener(this::onRightClick);
    }

    @Override
    public void initView() {
        // refreshLayout is inherited, and a pull to refresh runs refreshRecords.
        refreshLayout = findViewById(R.id.swipe_reinvest_record);
        refreshLayout.setOnRefreshListener(this::refreshRecords);
        recyclerView = findViewById(R.id.recycler_reinvest_record);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onResume() {
        // Returning here, for example from a record's detail screen, reloads the first page and
        // the open status; nothing is requested while no presenter exists.
        super.onResume();
        if (presenter != null) {
            presenter.loadRecords(false);
            presenter.loadExistOpenStatus();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View view) {
        showExitConfirmDialog();
    }

    private void refreshRecords() {
        if (presenter != null) {
            presenter.loadExistOpenStatus();
            presenter.loadRecords(false);
        }
    }

    /**
     * Called by the adapter's load-more module; passing true makes updateRecordList append the
     * page instead of replacing the list.
     */
    private void onLoadMore() {
        if (presenter != null) {
            presenter.loadRecords(true);
        }
    }

    public void showExitConfirmDialog() {
        NoticeDialogIprovider noticeDialogProvider = AppRouter.getNoticeDialogProvider();
        noticeDialogProvider.showNotice(this,
                getSupportFragmentManager(),
                1,
                new BackgroundClickListener() {
                    @Override
                    public void onWithBgClick() {
                        noticeDialogProvider.dismiss();
                    }

                    @Override
                    public void onNoBgBtClick() {
                        // closeReinvest() takes no argument here, unlike the true or false flag
                        // the detail screen passes for one record.
                        presenter.closeReinvest();
                        noticeDialogProvider.dismiss();
                    }
                },
                Applanga.d(this, R.string.reinvest_exit_all),
                Applanga.d(this, R.string.reinvest_exit_all_notice),
                Applanga.d(this, R.string.reinvest_confirm_exit),
                Applanga.d(this, R.string.wait_a_sec));
    }

    public final void initAdapter() {
        adapter = new ReinvestRecordAdapter(context, R.layout.item_reinvest_record);
        // Inflated with no parent; the adapter shows it while the list has no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from presenter.getRecords() by row position, so that list must stay
        // in step with the adapter's rows.
        ReinvestRecordItemBean bean = presenter.getRecords().get(position);
        if (bean == null) {
            return;
        }
        // The category number is passed as the detail screen's product type, with request code 0,
        // so no result comes back.
        ReinvestRecordDetailActivity.startActivity(context, presenter.getCategoryNum(), bean.getId(), 0);
    }

    @Override
    public void updateRecordList(List<ReinvestRecordItemBean> list, boolean loadMore) {
        // Example: a first page of 20 replaces the list and keeps load-more armed, and a next page
        // of 7 is appended and loadMoreEnd stops further loads. If the last page has exactly 20
        // rows, one more request is made, and its shorter result ends loading.
        if (loadMore) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
        }
        // a full page of 20 means more records may follow
        if (list.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void updateCloseAllView(boolean exist) {
        // mTvRight is the inherited header view; when it is null the update is skipped.
        if (mTvRight == null) {
            return;
        }
        if (exist) {
            setRight(Applanga.d(this, R.string.reinvest_exit_all));
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
