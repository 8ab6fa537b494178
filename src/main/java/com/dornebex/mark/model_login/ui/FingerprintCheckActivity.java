/*
 * Locks the screen behind a fingerprint check and, once the system recognizes a finger, logs in
 * through FastLoginPresenter. It then routes by the request code the page was opened with.
 * onResume starts FingerprintManager authentication with the crypto object from CryptoHolder and
 * one shared CancellationSignal. finish and onDestroy cancel that signal so the scan stops with
 * the page. The resumed and unlockSucceeded flags decide whether an authentication error is
 * tracked as a failed unlock. loginSuccess picks, by request code, between posting an event-bus
 * message and opening the main tab, and always closes the page.
 */
package com.dornebex.mark.model_login.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_login.R;

import app.resource.ViewUtil;
import app.core.RxEventBus;
import app.navigation.AppRouter;
import app.account.FastLoginPresenter;
import app.client.feature.login.store.CryptoHolder;
import login.session.UserManager;
import app.login.view.LoginSuccessView;

/**
 * 指纹验证页面
 */
public class FingerprintCheckActivity extends BaseActivity implements LoginSuccessView {
    /**
     * Built in initView with this activity as its view, so loginAnonymously reports back through
     * loginSuccess.
     */
    public FastLoginPresenter loginHelper;
    public TextView errorTip;
    public FingerprintManager fingerprintManager;
    /**
     * Shared by every authenticate call from this page; finish and onDestroy cancel it so the
     * sensor listener does not outlive the activity.
     */
    public CancellationSignal cancellationSignal;
    /**
     * Dismissed and set to null both on a successful match and in finish.
     */
    public CommonDialog fingerprintDialog;

    /**
     * Stays null if its constructor throws in initView; startAuthentication then throws, and its
     * callers catch that.
     */
    public CryptoHolder cryptoHolder;

    /**
     * True only between onResume and onPause; error tracking is skipped while false.
     */
    public boolean resumed;
    /**
     * Set when the user switches to password login, so the error that cancelling the scan may
     * raise is not tracked as a failed unlock.
     */
    public boolean unlockSucceeded;
    /**
     * Read from the "requestCode" extra; it stays 0 without extras, which sends loginSuccess to
     * the main-tab branch.
     */
    public int requestCode = 0;


    // -----------------------------------------------------------------------------------------------------
    // #region 生命周期

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fingerprint_check;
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
    public void initHeader() {
        super.initHeader();


        // Right header action: switch to password login, passing the same request code on.
        this.setRightClickListener(v -> {
            // Ignores the tap when there is no right view or when isFastClick returns true, so a
            // double tap does not open the login page twice.
            if (mTvRight == null || ViewUtil.isFastClick()) return;
            // Set before finish cancels the scan, so the error callback that follows returns
            // early.
            unlockSucceeded = true;
            // 跳转到登录页面
            LoginNewActivity.startActivity(this, requestCode);
            finish();
        });

        // 指纹点击
        findViewById(R.id.fingerpringIV).setOnClickListener(this::onFingerprintIconClick);
    }

    @Override
    public void initView() {
        loginHelper = new FastLoginPresenter(this);
        errorTip = findViewById(R.id.tv_fingerprint_check_error);

        try {
            // A failure here leaves cryptoHolder null; later authentication attempts then throw
            // and are caught by their try blocks.
            cryptoHolder = new CryptoHolder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancellationSignal = new CancellationSignal();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            requestCode = bundle.getInt("requestCode");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Looked up on each resume; a null manager means no fingerprint service, and the page then
        // waits without scanning.
        fingerprintManager = getSystemService(FingerprintManager.class);
        if (fingerprintManager == null) return;
        try {
            // Any exception gets exactly one retry; a second failure is only printed, and the user
            // can still restart the scan by tapping the icon.
            startAuthentication();
        } catch (Exception e) {
            // 重新验证一次
            try {
                startAuthentication();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // Stops a pending scan if finish has not already cancelled it.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Checking isCanceled avoids a second cancel when onDestroy runs after finish.
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
        }
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
            fingerprintDialog = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    /**
     * The empty override swallows Back, so the only ways out are a matched finger or the right
     * header action.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 事件处理

    // 指纹图标点击
    private void onFingerprintIconClick(View v) {
        // Same single-retry pattern as onResume, letting the user restart a scan that stopped.
        try {
            startAuthentication();
        } catch (Exception e) {
            // 再尝试一次
            try {
                startAuthentication();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        this.leftGone();
    }

    public final void startAuthentication() throws Exception {
        // Flags 0 and a null handler keep the framework defaults; any exception thrown here goes
        // to the caller's retry.
        fingerprintManager.authenticate(cryptoHolder.getCryptoObject(), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Errors after the user chose password login, or while the page is not
                        // resumed, are not reported to tracking.
                        if (unlockSucceeded || !resumed) return;
                        GATrackEventUtil
                                .INSTANCE
                                .start()
                                .addParam("unlock_type", "fingerprint")
                                .addParam("is_success", false)
                                .sendEvent("unlock_result");
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        super.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);

                        // The dialog is closed before login starts; the login result arrives later
                        // in loginSuccess.
                        if (fingerprintDialog != null) {
                            fingerprintDialog.dismiss();
                            fingerprintDialog = null;
                        }
                        // 登录
                        loginHelper.loginAnonymously();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // Called for each finger that does not match; the scan keeps listening, so
                        // the tip updates and the user can try again.
                        Applanga.r(errorTip, Applanga.d(getResources(), R.string.fingerprint_not_match));
                        super.onAuthenticationFailed();
                    }
                }, null);
    }

    //恢复app解锁的监听
    public final void postUnlockMessage() {
        // Subscribers on the "messaage" topic receive a pooled Message whose what is
        // RxEventBus.MODE_SIX.
        Message msg = Message.obtain();
        msg.what = RxEventBus.MODE_SIX;
        RxEventBus.getInstance().post("messaage", msg);
    }

    //绑定设备的监听
    public final void postBindMessage() {
        Message msg = Message.obtain();
        // Same topic as postUnlockMessage, but with what set to 9.
        msg.what = 9;
        RxEventBus.getInstance().post("messaage", msg);
    }

    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 登录回调

    @Override
    public void loginSuccess() {

        GATrackEventUtil
                .INSTANCE
                .start()
                .addParam("unlock_type", "fingerprint")
                .addParam("is_success", true)
                .sendEvent("unlock_result");

        ToastUtil.showToast(Applanga.d(getResources(), R.string.fingerprint_match_success));
        // Cleared before the branches, so every path out of this method leaves it false.
        UserManager.getInstance().setNeedAuth(false);
        // Codes 3046 and 3060 post their bus message and close without opening a tab; 1008 and
        // every other code, including the default 0, open main tab 0 and then finish.
        if (requestCode == 3046) {
            postUnlockMessage();
            finish();
            return;
        } else if (requestCode == 3060) {
            //绑定设备
            postBindMessage();
            finish();
            return;
        } else if (requestCode == 1008) {
            AppRouter.openMainTab(0);
        } else {
            AppRouter.openMainTab(0);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK acts: 3046 and 3060 post their messages, and any other code passes
        // RESULT_OK up to this page's caller. A cancelled result leaves the page open.
        if (RESULT_OK == resultCode) {
            if (requestCode == 3046) {
                postUnlockMessage();
            } else if (requestCode == 3060) {
                postBindMessage();
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }
    // endregion
}
