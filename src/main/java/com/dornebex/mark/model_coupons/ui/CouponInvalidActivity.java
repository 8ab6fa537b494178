/*
 * Screen listing coupons that can no longer be used, with pull-to-refresh and paging. initView
 * wires the refresh layout and the list, and initData creates the presenter, asks for the first
 * page and attaches the adapter. Refresh, load-more and the first load all go through
 * CouponPresenter.loadCoupons, which reports back through refreshList. refreshList replaces or
 * appends the rows depending on isLoading. A page of exactly 20 keeps load-more open, and anything
 * shorter ends it.
 */
package com.dornebex.mark.model_coupons.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponInvalidAdapter;

import java.util.List;

import app.coupon.presenter.CouponPresenter;
import app.coupon.view.CouponListView;

public class CouponInvalidActivity extends BaseActivity implements CouponListView {

    public CouponInvalidAdapter adapter;
    public RecyclerView recyclerView;

    public CouponPresenter presenter;

    /**
     * Starts the screen with no extras; nothing is passed in, and everything is loaded by the
     * presenter.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponInvalidActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLightGray);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon_common_list;
    }

    @Override
    public void initData() {
        // The presenter is created before the first request, and the refresh and load-more
        // handlers check it for null until then.
        presenter = new CouponPresenter(context, this);
        // The first load is requested before the adapter exists. refreshList drops any list that
        // arrives while adapter is still null.
        presenter.loadCoupons(false, false);
        adapter = new CouponInvalidAdapter(context);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmptyDesc);
        Applanga.r(textView, Applanga.d(this, R.string.no_coupons_expired));
        adapter.setEmptyView(emptyView);
        // Scrolling near the end calls loadMoreCoupons, the only path that passes true as the
        // second argument.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreCoupons());
        // recyclerView is assigned in initView, so that must already have run; otherwise this
        // throws on a null reference.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        mIvBack.setImageResource(R.drawable.ic_arrow_left_black);
        setHeaderBackListener(this::onBackClicked);
        mTvTitle.setTextColor(getColor(R.color.textColorLBDark));
        setPageTitle(Applanga.d(getResources(),R.string.invalid_coupons));
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_coupon_list);
        // Pull-to-refresh reuses the same arguments as the first load in initData.
        refreshLayout.setOnRefreshListener(this::refreshCoupons);
        recyclerView = findViewById(R.id.recycler_coupon_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void refreshCoupons() {
        if (presenter == null) {
            return;
        }
        presenter.loadCoupons(false, false);
    }

    private void loadMoreCoupons() {
        if (presenter == null) {
            return;
        }
        // The second argument is true only here, marking the request as a next page.
        presenter.loadCoupons(false, true);
    }

    @Override
    public void receiveSuccess() {

    }

    @Override
    public void refreshAchievedCoupons(List<CouponItemBean> list) {

    }

    @Override
    public void refreshList(List<CouponItemBean> list, boolean isLoading) {
        // A null list is ignored and leaves the current rows and the load-more state unchanged.
        if (adapter == null || list == null) {
            return;
        }
        // true appends the page to the rows already shown; false replaces them, as for the first
        // load or a refresh.
        if (isLoading) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
        }
        if (list.size() == 20) {
            // a full page of 20 means more may follow
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // Fewer than 20 items, including an empty page, ends load-more so the listener stops
            // firing. For example, 13 items marks the end. A last page of exactly 20 needs one
            // more request, which returns empty and then ends.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is passed through Applanga before the framework attaches it, matching
        // the Applanga.d and Applanga.r lookups used for the title and the empty text.
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
