/*
 * Shows a list of coupons the user can claim, with pull-to-refresh and a claim action on each row,
 * and acts as the view that AchievedCouponPresenter reports back to. initView binds the swipe
 * layout and the RecyclerView, and initData then creates the presenter, starts the first load and
 * attaches the adapter, so initView has to have run before initData. The presenter delivers rows
 * through paddingList. A successful claim comes back through receiveSuccess, which reloads the
 * whole list.
 */
package com.dornebex.mark.model_coupons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponGetCenterAdapter;

import java.util.List;

import app.coupon.presenter.AchievedCouponPresenter;
import app.coupon.view.CouponPaddingView;

public class GetCouponCenterActivity extends BaseActivity implements CouponPaddingView {

    public RecyclerView recyclerView;
    public CouponGetCenterAdapter adapter;
    public AchievedCouponPresenter presenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GetCouponCenterActivity.class));
    }

    @SuppressLint("InflateParams")
    @Override
    public void initData() {
        presenter = new AchievedCouponPresenter(this);
        // The load starts before the adapter exists, so a result delivered before the adapter is
        // created is skipped by the null check in paddingList.
        presenter.loadAchievedCoupons();

        adapter = new CouponGetCenterAdapter(context, this::receiveCoupon);
        // Paging is off; every load hands the full list to setList, which replaces the rows.
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        // Inflated without a parent, so the root layout params from the XML are not applied; the
        // adapter shows this view when the list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.coupon_get_center));
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon_common_list;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_coupon_list);
        // Pull-to-refresh reloads the full list through the same presenter call as the first load.
        refreshLayout.setOnRefreshListener(this::refreshCoupons);

        recyclerView = findViewById(R.id.recycler_coupon_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void refreshCoupons() {
        presenter.loadAchievedCoupons();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void receiveCoupon(CouponItemBean bean) {
        presenter.drawCoupon(bean);
    }

    @Override
    public void paddingList(List<CouponItemBean> list) {
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    @Override
    public void receiveSuccess() {
        // Shows the success text through the base class's message display, then reloads the list.
        showError(Applanga.d(this,R.string.coupon_receive_success));
        presenter.loadAchievedCoupons();
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Applanga so that string lookups in this screen go through
        // its localization.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
