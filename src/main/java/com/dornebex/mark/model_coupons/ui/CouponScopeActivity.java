/*
 * Screen that shows where one coupon can be used. startActivity puts the coupon into the intent as
 * a serializable extra, and initData reads it back under the same key. It then builds a
 * CouponScopeAdapter from that single coupon and attaches it to the list set up in initView.
 * Nothing is loaded over the network here; everything shown comes from the passed coupon.
 */
package com.dornebex.mark.model_coupons.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_coupons.R;
import com.dornebex.mark.model_coupons.adapter.CouponScopeAdapter;

public class CouponScopeActivity extends BaseActivity {

    public RecyclerView recyclerView;

    /**
     * The key "couponBean" must match the one read in initData, or the screen finds no coupon and
     * closes.
     */
    public static void startActivity(Context context, CouponItemBean couponBean) {
        Intent intent = new Intent(context, CouponScopeActivity.class);
        intent.putExtra("couponBean", couponBean);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLightGray);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon_scope;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the screen stays open with an empty list rather than finishing.
        if (extras == null) return;
        CouponItemBean bean = (CouponItemBean) extras.getSerializable("couponBean");
        // Extras are present but the coupon is missing, so the screen closes at once.
        if (bean == null) {
            finish();
            return;
        }
        // The adapter gets the whole coupon and builds its rows from that single bean.
        CouponScopeAdapter adapter = new CouponScopeAdapter(context, bean);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        mIvBack.setImageResource(R.drawable.ic_arrow_left_black);
        mTvTitle.setTextColor(getColor(R.color.textColorLBDark));
        setPageTitle(Applanga.d(this,R.string.coupon_scope));
        // Back simply finishes the screen; there is nothing to save or return.
        setHeaderBackListener(v -> finish());
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_coupon_scope);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
