/*
 * Collects a new password, its confirmation and an optional invitation code, checks them as the
 * user types, and passes the password and code to a PasswordPresenter built from the launching
 * intent's extras. The two static launchers put either a register token or a request bean into
 * those extras, each with a verify code type. The RegisterView callbacks decide where to go next:
 * a reset returns to login, and a registration with a live session runs fingerprint or gesture
 * lock setup. onActivityResult chains those lock screens through request codes 3019 and 3020 and
 * ends on the first main tab.
 */
package com.dornebex.mark.model_login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.applanga.android.Applanga;
import com.dornebex.frame.BaseRequestBean;
import com.dornebex.frame.util.CheckUtil;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MarkEditText;

import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.ViewTextUtil;
import app.login.data.LoginProviderHelper;
import login.session.UserManager;
import app.account.PasswordPresenter;
import app.login.view.RegisterView;
import app.security.fingerprint.FingerprintUtil;

/**
 * 设置密码
 */
public class SetPwdActivity extends BaseActivity implements RegisterView {
    /**
     * Created only in initData, and only when the intent carries extras.
     */
    public PasswordPresenter presenter;

    public MarkEditText passwordInput;
    public TextView noticeText;

    public MarkEditText confirmPasswordInput;
    public TextView confirmErrorText;

    public MarkEditText invitationInput;

    /**
     * Launch variant that carries a register token instead of a request bean.
     */
    public static void startActivity(Context context, String registerToken, int verifyCodeType) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("registerToken", registerToken);
        intent.putExtra("verifyCodeType", verifyCodeType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, BaseRequestBean requestBean, int verifyCodeType) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("requestBean", requestBean);
        intent.putExtra("verifyCodeType", verifyCodeType);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing for the presenter to restore, so the screen closes
        // before any presenter exists.
        if (bundle == null) {
            finish();
            return;
        }

        presenter = new PasswordPresenter(this);
        presenter.restoreArguments(bundle);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void initView() {
        passwordInput = findViewById(R.id.et_set_pwd);
        confirmPasswordInput = findViewById(R.id.et_set_confirm_pwd);
        noticeText = findViewById(R.id.tv_set_pwd_notice);
        confirmErrorText = findViewById(R.id.tv_set_pwd_confirm_error);

        invitationInput = findViewById(R.id.et_invitation);

        // The password field drives the notice line, and the confirm field drives the error line
        // under it.
        passwordInput.setOnClearListener(this::onPasswordCleared);
        passwordInput.setOnContentChangeListener(this::onPasswordChanged);
        passwordInput.setOnEditorActionListener(this::onPasswordEditorAction);

        confirmPasswordInput.setOnClearListener(this::clearError);
        confirmPasswordInput.setOnContentChangeListener(this::onConfirmChanged);
        confirmPasswordInput.setOnEditorActionListener(this::onConfirmEditorAction);

        findViewById(R.id.tv_set_pwd_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPasswordCleared() {
        paddingNotice("");
    }

    /**
     * An empty field clears all feedback. A valid password rechecks the confirm field only when
     * that field already has text, so an untouched confirm field never shows a mismatch.
     */
    private void onPasswordChanged(String content) {
        if (TextUtils.isEmpty(content)) {
            passwordInput.updateErrorStatus(false);
            paddingNotice("");
            return;
        }
        if (CheckUtil.isPasswordValid(content)) {
            passwordInput.updateErrorStatus(false);
            paddingNotice("");
            String confirmPwd = confirmPasswordInput.getContent();
            if (!TextUtils.isEmpty(confirmPwd)) {
                if (confirmPwd.equals(content)) {
                    paddingError("");
                } else {
                    paddingError(Applanga.d(getResources(), R.string.twice_pwd_not_same_notice));
                }
            }
        } else {
            passwordInput.updateErrorStatus(true);
            paddingNotice(Applanga.d(getResources(), R.string.password_require));
        }
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the Next action, so an invalid password keeps focus here. A
        // valid one lets the default handling move focus on.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return !checkPassword();
        }
        return false;
    }

    /**
     * Runs on every edit, so an empty confirm field against a typed password shows the mismatch
     * message at once.
     */
    private void onConfirmChanged(String content) {
        String pwd = passwordInput.getContent();
        if (pwd.equals(content)) {
            paddingError("");
        } else {
            paddingError(Applanga.d(getResources(), R.string.twice_pwd_not_same_notice));
        }
    }

    private void clearError() {
        paddingError("");
    }

    private boolean onConfirmEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits. The action is consumed only when validation fails, which keeps the
        // keyboard open for a correction.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return submitPassword();
        }
        return false;
    }

    private void onConfirmClick(View v) {
        submitPassword();
    }

    //校验失败时返回 true，提交后返回 false
    public final boolean submitPassword() {
        // Checks run in order: password rules, then an empty confirm, then a mismatch. For
        // example, a valid password with a blank confirm shows the input-required error and
        // returns true.
        if (!checkPassword()) {
            return true;
        }
        String pwd = passwordInput.getContent();
        String confirmPwd = confirmPasswordInput.getContent();
        if (TextUtils.isEmpty(confirmPwd)) {
            paddingError(Applanga.d(getResources(), R.string.input_required_notice));
        } else if (!pwd.equals(confirmPwd)) {
            paddingError(Applanga.d(getResources(), R.string.twice_pwd_not_same_notice));
        } else {
            presenter.submitPassword(pwd, invitationInput.getContent());
            return false;
        }
        return true;
    }

    /**
     * Only ever sets the notice on failure and never clears it. Clearing happens in
     * onPasswordChanged.
     */
    public final boolean checkPassword() {
        String pwd = passwordInput.getContent();
        if (!CheckUtil.isPasswordValid(pwd)) {
            paddingNotice(Applanga.d(getResources(), R.string.password_require));
            return false;
        }
        return true;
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
    public void onResume() {
        super.onResume();
        // Focus goes back to the first field each time the screen resumes.
        passwordInput.requestToFocus();
    }

    @Override
    public void resetSuccess(String registerToken) {
        // Hands the fresh token to the login screen and closes this one.
        LoginNewActivity.startActivity(this, registerToken, false, 0);
        finish();
    }

    @Override
    public void registerSuccess() {
        // A session counts as live only when logged in with a non-empty cookie. This screen stays
        // open so that onActivityResult receives the lock-setup result.
        if (UserPrefs.isLogin() && !UserPrefs.getCookie().isEmpty()) {
            UserManager.getInstance().setNeedAuth(false);
            LoginProviderHelper.getLoginProvider().onLoginSuccess();
            if (FingerprintUtil.isFingerprintLoginReady(context)) {
                FingerprintSettingActivity.startActivity(this, true, 3019);
            } else {
                GestureSettingActivity.startActivity(this, true, 3020);
            }
        } else {
            LoginNewActivity.startActivity(this, 0);
            finish();
        }
    }

    /**
     * An empty message clears the text and also the confirm field's error outline.
     */
    public void paddingError(String error) {
        ViewTextUtil.setTextOrPlaceholder(confirmErrorText, error);
        confirmPasswordInput.updateErrorStatus(!TextUtils.isEmpty(error));
    }

    public void paddingNotice(String notice) {
        ViewTextUtil.setTextOrPlaceholder(noticeText, notice);
    }

    /**
     * The invitation field becomes visible once a code is supplied and filled in.
     */
    public void setInvitationCode(String invitationCode) {
        invitationInput.setContent(invitationCode);
        invitationInput.setVisibility(View.VISIBLE);
    }

    //3019 指纹锁设置，3020 手势锁设置
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // OK from either lock screen finishes login. Cancelling fingerprint falls back to gesture
        // setup, while cancelling gesture finishes login as if it succeeded. Other result codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3019 || requestCode == 3020) {
                resetSecurityLock();
                resetLoginState();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 3019) {
                GestureSettingActivity.startActivity(context, true, 3020);
            } else if (requestCode == 3020) {
                resetSecurityLock();
                resetLoginState();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void resetSecurityLock() {
        AppRouter.openMainTab(0);
    }

    public final void resetLoginState() {
        LoginProviderHelper.getLoginProvider().onLoginSuccess();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void showNotInWhitelistDialog() {
        // Resolves the notice dialog through the router path and shows it at most once.
        NoticeDialogIprovider iNotice = (NoticeDialogIprovider) ARouter.getInstance().build("/app/NoticeDialog").navigation();
        iNotice.showNoticeOnce(context, getSupportFragmentManager(), true);
    }
}
