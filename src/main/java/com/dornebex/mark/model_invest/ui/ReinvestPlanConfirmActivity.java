package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import android.webkit.WebView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.model.ReinvestLevelBean;

/**
 * Confirms the chosen reinvest plan (the plan choice opens it for result):
 * the plan's type and its risk; once the user agrees, the plan goes back as "reinvestPlanBean".
 */
public class ReinvestPlanConfirmActivity extends BaseActivity {
    public ReinvestLevelBean level;

    public static void startActivity(Context context, String productType, ReinvestLevelBean level, boolean isSteady, int requestCode) {
        Intent intent = new Intent(context, ReinvestPlanConfirmActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("reinvestPlanBean", level);
        intent.putExtra("isSteady", isSteady);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reinvest_plan_confirm;
    }

    @Override
    public void initView() {
        setPageTitle(Applanga.d(this, R.string.select_reinvest_plan));
        CheckBox agree = findViewById(R.id.cb_reinvest_confirm_enable);
        TextView confirm = findViewById(R.id.tv_reinvest_confirm_enable);
        confirm.setEnabled(false);
        agree.setOnCheckedChangeListener((button, checked) -> confirm.setEnabled(checked));
        confirm.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("reinvestPlanBean", level);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    @Override
    public void initData() {
        level = (ReinvestLevelBean) getIntent().getSerializableExtra("reinvestPlanBean");
        boolean steady = getIntent().getBooleanExtra("isSteady", true);
        Applanga.r((TextView) findViewById(R.id.tv_reinvest_confirm_type), Applanga.d(this, steady ? R.string.reinvest_steady_type : R.string.reinvest_positive_type));
        Applanga.r((TextView) findViewById(R.id.tv_reinvest_confirm_risk_desc), Applanga.d(this, R.string.risk_reminder));
        ((WebView) findViewById(R.id.web_reinvest_plan_confirm_agreement)).loadDataWithBaseURL(null, Applanga.d(this, R.string.reinvest), "text/html", "utf-8", null);
    }
}
