/*
 * Main coupon screen. It shows a swipeable strip of coupons that can be drawn, a redeem-code
 * field, and the list of the user's coupons. initView builds the strip and the list, and initData
 * creates the presenter and the list adapter. The data itself is loaded in onResume and on
 * pull-to-refresh, each of which asks the presenter for both the strip and the list. The presenter
 * answers through refreshAchievedCoupons and refreshList. Drawing a coupon or redeeming a code
 * goes through the presenter, and receiveSuccess reloads both parts. The header's right text opens
 * the invalid-coupon screen.
 */
package com.dornebex.mark.model_coupons.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponAchievePagerAdapter;
import com.dornebex.mark.model_coupons.adapter.CouponCommonAdapter;
import com.dornebex.mark.widget.MarkEditText;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

import app.coupon.presenter.CouponPresenter;
import app.coupon.view.CouponListView;

/**
 * Registered under this route path so other modules can open the screen by path as well as through
 * startActivity.
 */
@Route(path = "/model_coupons/CouponListActivity")
public class CouponListActivity extends BaseActivity implements CouponListView {

    public LinearLayout achieveLayout;
    public ViewPager2 achieveViewPager;
    public MarkEditText redeemCodeEdit;

    public CouponCommonAdapter adapter;
    public RecyclerView recyclerView;

    public CouponAchievePagerAdapter achieveAdapter;

    public CouponPresenter presenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLightGray);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initData() {
        presenter = new CouponPresenter(context, this);
        adapter = new CouponCommonAdapter(context, true);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmptyDesc);
        Applanga.r(textView, Applanga.d(this, R.string.no_coupons_available));
        adapter.setEmptyView(emptyView);
        // The listener does nothing, because refreshList always ends load-more and the whole list
        // arrives in one response.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        mIvBack.setImageResource(R.drawable.ic_arrow_left_black);
        setHeaderBackListener(this::onBackClicked);
        mTvTitle.setTextColor(getColor(R.color.textColorLBDark));
        setPageTitle(Applanga.d(this, R.string.coupons));
        // The right header text and its click handler are set only when the base header provides
        // that view.
        if (mTvRight != null) {
            mTvRight.setTextColor(getColor(R.color.textColorLBDark));
            setRight(Applanga.d(this,R.string.coupon_history));
            setRightClickListener(this::openCouponHistory);
        }
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.swipe_coupon_list);
        refreshLayout.setOnRefreshListener(this::refreshCoupons);
        achieveLayout = findViewById(R.id.layout_coupon_achieve);
        achieveViewPager = findViewById(R.id.viewpager_coupon_achieve);
        // Tapping a coupon in the strip hands it to selectCoupon, which asks the presenter to draw
        // it.
        achieveAdapter = new CouponAchievePagerAdapter(context, this::selectCoupon);
        achieveViewPager.setAdapter(achieveAdapter);

        redeemCodeEdit = findViewById(R.id.met_coupon_redeem_code);
        findViewById(R.id.tv_coupon_redeem).setOnClickListener(this::redeemCoupon);

        recyclerView = findViewById(R.id.recycler_coupon_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created in initData. If it is still null, no request is sent.
        if (presenter == null) {
            return;
        }
        // Both parts reload on every resume, so returning from the history screen or from another
        // app shows current data. The first load also comes from here, not from initData.
        presenter.loadAchievedCoupons();
        presenter.loadCoupons(true, false);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openCouponHistory(View view) {
        CouponInvalidActivity.startActivity(this);
    }

    private void refreshCoupons() {
        if (presenter == null) {
            return;
        }
        presenter.loadAchievedCoupons();
        presenter.loadCoupons(true, false);
    }

    private void selectCoupon(CouponItemBean couponBean) {
        presenter.drawCoupon(couponBean);
    }

    private void redeemCoupon(View view) {
        // An empty code sends no request and shows no message; getContent is read again for the
        // actual call.
        if (TextUtils.isEmpty(redeemCodeEdit.getContent())) {
            return;
        }
        presenter.redeemCoupon(redeemCodeEdit.getContent());
    }

    @Override
    public void receiveSuccess() {
        // 领取优惠券成功
        presenter.loadAchievedCoupons();
        // Same pair of reloads as onResume and pull-to-refresh, so the strip and the list both
        // reflect the coupon just drawn or redeemed.
        presenter.loadCoupons(true, false);
    }

    @Override
    public void refreshAchievedCoupons(List<CouponItemBean> list) {
        if (achieveAdapter == null) {
            return;
        }
        // With no coupons to draw, the whole strip section is hidden instead of showing an empty
        // pager.
        if (list == null || list.size() == 0) {
            achieveLayout.setVisibility(View.GONE);
            return;
        }
        achieveLayout.setVisibility(View.VISIBLE);
        achieveAdapter.refreshData(list);
        // Index 1 of achieveLayout is where an earlier refresh put the dots indicator. It is
        // removed first so that repeated refreshes never stack indicators. For example, 3 coupons
        // add the dots, and a later refresh with 1 coupon removes them and returns.
        if (achieveLayout.getChildCount() > 1) {
            achieveLayout.removeViewAt(1);
        }
        if (list.size() == 1) {
            return;
        }
        // 超过1张指示点
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_pager_indicator, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, UnitUtil.dip2px(context, 4.0F));
        params.setMargins(0, UnitUtil.dip2px(context, 8.0F), 0, 0);
        view.setLayoutParams(params);
        DotsIndicator indicator = view.findViewById(R.id.indicator_common);
        // The indicator follows achieveViewPager, so its dot count and position track the pager's
        // pages.
        indicator.setViewPager2(achieveViewPager);
        // Inserted at index 1, right after the pager, which is the slot the removal above expects.
        achieveLayout.addView(view, 1);
    }

    @Override
    public void refreshList(List<CouponItemBean> list, boolean isLoading) {
        if (adapter == null || list == null) {
            return;
        }
        // The list is always replaced whatever isLoading says, and load-more is closed at once
        // because this screen does not page.
        adapter.setList(list);
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Passed through Applanga like the other coupon screens, so its Applanga.d title and texts
        // resolve through that library.
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
