/*
 * Lets the user change the fund password through three inputs: current, new and confirmation. The
 * confirm button is enabled only while all three hold text, and a click validates them before
 * calling ChangeFundPasswordPresenter.submitPassword. Callers start it for result 1002. success
 * shows a toast, returns RESULT_OK and closes, and an OK result from any screen it launches also
 * closes it.
 */
package com.dornebex.mark.model_me.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;

import app.resource.ViewUtil;
import app.account.security.ChangeFundPasswordPresenter;

public class ChangeFundPWActivity extends BaseActivity {

    public MarkEditText currentPwdInput;
    public MarkEditText newPwdInput;
    public MarkEditText confirmPwdInput;
    public TextView confirmTv;
    public ChangeFundPasswordPresenter presenter;

    /**
     * Always starts for result 1002, so context must be an Activity or the cast throws.
     */
    public static void startActivity(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, ChangeFundPWActivity.class), 1002);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_change_fundpw;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(getResources(), R.string.modify_fund_pw));
        setRightColor(R.color.textColorLBDark);
    }

    @Override
    public void initView() {
        currentPwdInput = findViewById(R.id.et_cur_pwd);
        newPwdInput = findViewById(R.id.et_new_pwd);
        confirmPwdInput = findViewById(R.id.et_two_pwd);
        currentPwdInput.setOnContentChangeListener(this::onCurrentPwdChanged);
        newPwdInput.setOnContentChangeListener(this::onNewPwdChanged);
        confirmPwdInput.setOnContentChangeListener(this::onConfirmPwdChanged);
        confirmTv = findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(this::onClick);
        // The presenter is created last, after every input and the button are bound.
        presenter = new ChangeFundPasswordPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a screen launched here closes this one, whatever the request code.
        if (resultCode == RESULT_OK)
            finish();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Per-view fast-click guard, so a double tap can't submit twice.
        if (ViewUtil.isViewFastClick(v)) {
            return;
        }
        if (v.getId() == R.id.confirm_tv) {
            // Checks run in order and stop at the first failure: empty current, then new or
            // confirm under 6 characters (the first three share one message), then a mismatch. For
            // example, "abc123" and "abc124" pass the length checks and fail with the not-same
            // message.
            String currentPwd = currentPwdInput.getContent();
            if (TextUtils.isEmpty(currentPwd)) {
                showError(Applanga.d(this, R.string.please_input_fund_password));
                return;
            }
            String newPwd = newPwdInput.getContent();
            if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
                showError(Applanga.d(this, R.string.please_input_fund_password));
                return;
            }
            String confirmPwd = confirmPwdInput.getContent();
            if (TextUtils.isEmpty(confirmPwd) || confirmPwd.length() < 6) {
                showError(Applanga.d(this, R.string.please_input_fund_password));
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                showError(Applanga.d(this, R.string.twice_pwd_not_same_notice));
                return;
            }
            presenter.submitPassword(currentPwd, newPwd);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(context, msg);
    }

    /**
     * RESULT_OK lets the caller's onActivityResult for 1002 react before this screen closes.
     */
    public void success() {
        ToastUtil.showToast(context, Applanga.d(this, R.string.success));
        setResult(RESULT_OK);
        finish();
    }

    private void onCurrentPwdChanged(String content) {
        updateConfirmButtonState();
    }

    private void onNewPwdChanged(String content) {
        updateConfirmButtonState();
    }

    private void onConfirmPwdChanged(String content) {
        updateConfirmButtonState();
    }

    /**
     * Only emptiness is checked, so a 5-character new password enables the button and is then
     * rejected in onClick.
     */
    public final void updateConfirmButtonState() {
        if (currentPwdInput.isEmpty()) {
            confirmTv.setEnabled(false);
            return;
        }
        if (newPwdInput.isEmpty()) {
            confirmTv.setEnabled(false);
            return;
        }
        if (confirmPwdInput.isEmpty()) {
            confirmTv.setEnabled(false);
            return;
        }
        confirmTv.setEnabled(true);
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
        super.attachBaseContext(Applanga.u(newBase));
    }
}
