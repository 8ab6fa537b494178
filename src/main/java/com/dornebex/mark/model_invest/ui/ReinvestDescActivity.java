package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;

import app.resource.TimeUtils;

/**
 * What auto-reinvest does for a dual-currency order (the purchase screens, a record's detail and
 * the reinvest record detail open it for result 2006): when the order
 * settles and when it reinvests; "select plan" goes on to the plan choice, whose chosen plan
 * ("reinvestPlanBean") is handed back to the caller.
 */
public class ReinvestDescActivity extends BaseActivity {
    public String productType;

    public static void startActivity(Context context, String productType, long finishTime, long reinvestTime, int requestCode) {
        Intent intent = new Intent(context, ReinvestDescActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("finishTime", finishTime);
        intent.putExtra("reinvestTime", reinvestTime);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reinvest_desc;
    }

    @Override
    public void initView() {
        setPageTitle(Applanga.d(this, R.string.reinvest));
        findViewById(R.id.tv_reinvest_desc_select_plan).setOnClickListener(v ->
                SelectReinvestPlanActivity.startActivity(this, productType, "", 2006));
    }

    @Override
    public void initData() {
        productType = getIntent().getStringExtra("productType");
        long finishTime = getIntent().getLongExtra("finishTime", 0);
        long reinvestTime = getIntent().getLongExtra("reinvestTime", 0);
        Applanga.r((TextView) findViewById(R.id.tv_reinvest_desc_expire_choice), String.format(Applanga.d(this, R.string.purchase_reinvest_auto_reinvest_desc), TimeUtils.formatDateMinute(finishTime)));
        Applanga.r((TextView) findViewById(R.id.tv_reinvest_desc_reinvest_time), TimeUtils.formatDateMinute(reinvestTime));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2006 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
