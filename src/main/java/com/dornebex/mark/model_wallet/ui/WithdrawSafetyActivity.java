/*
 * Shows which withdrawal security factors (Google authenticator, phone and email) are already
 * bound, and lets the user open a binding dialog for any that are not. initData creates a
 * UserStatusPresenter with this activity as its SecurityStatusListener. Each onResume asks the
 * presenter to fetch the status, and the presenter answers through the update callbacks, which
 * redraw each row. Tapping a row's set text opens the matching dialog through DialogManager. After
 * an email is verified, the status is fetched again so the mail row refreshes without leaving the
 * screen.
 */
package com.dornebex.mark.model_wallet.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.api_me.arouter.BindMailIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_wallet.R;

import app.wallet.listener.SecurityStatusListener;
import app.wallet.withdraw.UserStatusPresenter;
import app.route.me.DialogManager;

/**
 * The ARouter path lets other modules open this screen by its route string, while startActivity
 * below opens it directly with an explicit intent.
 */
@Route(path = "/model_wallet/WithdrawSafetyActivity")
public class WithdrawSafetyActivity extends BaseActivity implements SecurityStatusListener {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawSafetyActivity.class));
    }

    public LinearLayout gaLayout;
    public ImageView gaSetIcon;
    public TextView gaSetText;

    public LinearLayout phoneLayout;
    public ImageView phoneSetIcon;
    public TextView phoneSetText;

    public LinearLayout mailLayout;
    public ImageView mailSetIcon;
    public TextView mailSetText;
    public  View tipView;

    private void onBackClicked(View v) {
        finish();
    }

    public UserStatusPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_safety;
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
    public void initData() {
        presenter = new UserStatusPresenter(this);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClicked);
        setPageTitle(Applanga.d(getResources(), R.string.withdraw_safety));
    }

    @Override
    public void initView() {
        gaLayout = findViewById(R.id.ll_withdraw_safety_ga);
        gaSetIcon = findViewById(R.id.iv_withdraw_safety_ga_had_set);
        gaSetText = findViewById(R.id.tv_withdraw_safety_ga_set);

        phoneLayout = findViewById(R.id.ll_withdraw_safety_phone);
        phoneSetIcon = findViewById(R.id.iv_withdraw_safety_phone_had_set);
        phoneSetText = findViewById(R.id.tv_withdraw_safety_phone_set);

        mailLayout = findViewById(R.id.ll_withdraw_safety_email);
        mailSetIcon = findViewById(R.id.iv_withdraw_safety_email_had_set);
        mailSetText = findViewById(R.id.tv_withdraw_safety_email_set);
        tipView = findViewById(R.id.tipRT);

        gaSetText.setOnClickListener(this::onGaClicked);
        phoneSetText.setOnClickListener(this::onPhoneClicked);
        mailSetText.setOnClickListener(this::onMailClicked);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard skips the fetch when initData has not created the presenter yet. Fetching on
        // every resume keeps the rows in line with bindings made while this screen was in the
        // background.
        if (presenter != null) {
            presenter.fetchUserStatus();
        }
    }

    // 点击
    private void onGaClicked(View v) {
        showBindGA();
    }

    private void onPhoneClicked(View v) {
        showBindPhone();
    }

    private void onMailClicked(View v) {
        showBindMail();
    }

    /**
     * 展示GA设置弹窗
     */
    public void showBindGA() {
        DialogManager.openBindGa();
    }

    /**
     * 展示phone设置弹窗
     */
    public void showBindPhone() {
        DialogManager.openBindPhone();
    }

    /**
     * 展示提现密码设置弹窗
     */
    public void showSetFundPwd() {
    }

    /**
     * 展示邮箱设置弹窗
     */
    public void showBindMail() {
        // onMailVerified is registered before the dialog is shown so that a verified email leads
        // to a status refresh, and the dialog is hosted by this activity's fragment manager.
        BindMailIprovider mailProvider = DialogManager.getBindMailProvider();
        mailProvider.setBindMailCallback(this::onMailVerified);
        mailProvider.showBindMailDialog(this.getSupportFragmentManager());

    }

    /**
     * The email string is ignored, and the refreshed status from the presenter decides how the
     * mail row is drawn.
     */
    private void onMailVerified(String email) {
        presenter.fetchUserStatus();
    }

    /**
     * 谷歌认证状态更新
     */
    @Override
    public void updateGAStatus(boolean isOpen) {
        // A bound factor selects the row and swaps the set link for the done icon; for example,
        // isOpen false keeps the link visible and clickable and hides the icon. The phone and mail
        // rows follow the same pattern.
        gaLayout.setSelected(isOpen);
        gaSetText.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        gaSetIcon.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * 手机绑定状态更新
     */
    @Override
    public void updatePhoneStatus(boolean isHadSet) {
        phoneLayout.setSelected(isHadSet);
        phoneSetText.setVisibility(isHadSet ? View.GONE : View.VISIBLE);
        phoneSetIcon.setVisibility(isHadSet ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定邮箱状态更新
     */
    @Override
    public void updateMailStatus(boolean isHadSet) {
        mailLayout.setSelected(isHadSet);
        mailSetText.setVisibility(isHadSet ? View.GONE : View.VISIBLE);
        mailSetIcon.setVisibility(isHadSet ? View.VISIBLE : View.GONE);
    }

    /**
     * 提现密码绑定状态更新
     */
    @Override
    public void updateFundPwdStatus(boolean isHadSet) {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Applanga before the activity attaches, so later resource
        // lookups such as the title from Applanga.d go through it.
        super.attachBaseContext(Applanga.u(newBase));
    }
}
