/*
 * Bottom sheet that pages through expiring coupons. showNotice stores the list and records the
 * show time in MarkDataStore before showing. initData fills a ViewPager2 with
 * CouponExpiringPagerAdapter, binds the dots indicator and writes a title with the coupon count.
 * The use button opens CouponListActivity and dismisses.
 */
package com.dornebex.mark.model_coupons.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponExpiringPagerAdapter;
import com.dornebex.mark.model_coupons.ui.CouponListActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

import app.prefs.MarkDataStore;

public class CouponExpiringNoticeDialog extends BaseBottomDialog {
    public TextView titleText;
    public ViewPager2 viewPager;
    public DotsIndicator dotsIndicator;
    public List<CouponItemBean> coupons;

    private void onCloseClick(View v){
        dismiss();
    }

    private void onUseClick(View v){
        CouponListActivity.startActivity(context);
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // A null or empty list closes the sheet at once.
        if (coupons == null || coupons.size() == 0){
            dismiss();
            return;
        }
        CouponExpiringPagerAdapter pagerAdapter = new CouponExpiringPagerAdapter(context,coupons);
        viewPager.setAdapter(pagerAdapter);
        dotsIndicator.setViewPager2(viewPager);
        // One coupon means one page, so the dots are hidden.
        if (coupons.size() == 1){
            dotsIndicator.setVisibility(View.GONE);
        }else {
            dotsIndicator.setVisibility(View.VISIBLE);
        }

        if (titleText != null) {
            int couponNum = coupons.size();
            // One coupon uses the singular string; three, for example, use the plural one with 3.
            if(couponNum == 1) {
                Applanga.r(titleText,String.format(Applanga.d(context,R.string.coupon_expiring_num_notice),couponNum));
            } else {
                Applanga.r(titleText,String.format(Applanga.d(context,R.string.coupons_expiring_num_notice),couponNum));
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_coupon_expiring_notice;
    }

    @Override
    public void initView(View view) {
        titleText = view.findViewById(R.id.tv_bottom_dialog_title);
        View closeButton = view.findViewById(R.id.iv_bottom_dialog_close);
        closeButton.setOnClickListener(this::onCloseClick);
        viewPager = view.findViewById(R.id.viewpager_expiring_coupon);
        dotsIndicator = view.findViewById(R.id.indicator_expiring_coupon);
        View useButton = view.findViewById(R.id.tv_expiring_coupon_use);
        useButton.setOnClickListener(this::onUseClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.BOTTOM,-1,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    public void showNotice(FragmentManager manager,List<CouponItemBean> coupons){
        this.coupons = coupons;
        // The time is recorded on every call, even when an empty list makes initData dismiss at
        // once.
        MarkDataStore.setLastShowCouponExpiringTime();
        super.showDialog(manager,null,"CouponExpiringNoticeDialog");
    }
}
