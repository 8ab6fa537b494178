/*
 * Turns on fingerprint unlock by first matching a finger and then binding this device through
 * DeviceBindPresenter. The presenter answers through the DeviceBindView callbacks. Confirm starts
 * authentication with CryptoHolder(true) and a CancellationSignal. A match resets bindFlag to true
 * and calls fetchDeviceList. The callbacks toUnBind, toGeTwoFaCode, bindSuccess, unBindSuccess and
 * tokenFail carry the flow on. bindFlag and pendingCode hold the user's choice until
 * onActivityResult, which sends the two-factor result to bindDevice or to unbindDevice. When
 * opened from launch, the back, close and no-bind exits set result code 0 before finishing.
 */
package com.dornebex.mark.model_login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.model_login.R;

import app.resource.ViewUtil;
import app.client.feature.indicator.IndicatorConfigHelper;
import app.account.DeviceBindPresenter;
import login.session.AccountConfig;
import app.client.feature.login.store.CryptoHolder;
import login.session.UserManager;
import app.login.view.DeviceBindView;
import app.login.route.LoginRouter;

/**
 * ARouter path under which this page can be opened by name.
 */
@Route(path = "/model_login/fingerprint")
public class FingerprintSettingActivity extends BaseActivity implements DeviceBindView {

    /**
     * Created only in initData when the intent has extras.
     */
    public DeviceBindPresenter bindHelper;
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    public CryptoHolder cryptoHolder;

    public CommonDialog dialog;

    /**
     * Code passed to startUnbindWithCode; kept until the two-factor result returns to
     * onActivityResult.
     */
    public String pendingCode;
    /**
     * True means the next OK result binds this device; false means it unbinds pendingCode.
     */
    public boolean bindFlag = true;
    /**
     * From the "isFromLaunch" extra; decides whether exits set result 0 and whether a stored bind
     * token may skip two-factor.
     */
    public boolean fromLaunch;


    // -----------------------------------------------------------------------------------------------------
    // #region 生命周期

    public static void startActivity(Context context, boolean fromLaunch, int requestCode) {
        Intent intent = new Intent(context, FingerprintSettingActivity.class);
        intent.putExtra("isFromLaunch", fromLaunch);
        // Code 0 starts the page without a result; any other code requires context to be an
        // Activity for the cast.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fingerprint_setting;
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
        mIvBack.setImageResource(R.drawable.ic_dialog_close);
        this.setHeaderBackListener(this::onHeaderBackClick);
    }

    @Override
    public void initView() {
        ImageView ivBack = findViewById(R.id.iv_common_header_back);
        ivBack.setImageResource(R.drawable.btn40_close);
        ivBack.setPadding(0, 0, 0, 0);

        try {
            // If construction throws, cryptoHolder stays null and authentication attempts fail
            // inside their try blocks.
            cryptoHolder = new CryptoHolder(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancellationSignal = new CancellationSignal();

        findViewById(R.id.noBindTV).setOnClickListener(this::onNoBindClick);
        findViewById(R.id.tv_fingerprint_setting_confirm).setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        // getBoolean returns false when the key is absent.
        fromLaunch = extras.getBoolean("isFromLaunch");
        bindHelper = new DeviceBindPresenter(this);
    }


    @Override
    public void finish() {
        super.finish();
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void onBackPressed() {
        // From launch, Back reports result 0 to the caller; otherwise the default back handling
        // runs.
        if (fromLaunch) {
            setResult(0);
            finish();
        } else {
            super.onBackPressed();
        }
    }
    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 事件绑定

    private void onHeaderBackClick(View v) {
        if (fromLaunch)
            setResult(0);
        finish();
    }

    private void onNoBindClick(View v) {
        if (fromLaunch)
            setResult(0);
        finish();
    }

    private void onConfirmClick(View v) {
        if (ViewUtil.isFastClick()) return;
        // On API level 28 or lower, the confirm and no-bind controls give way to the fingerprint
        // tip before scanning; INVISIBLE keeps the no-bind view's space in the layout.
        if (Build.VERSION.SDK_INT <= 28) {
            findViewById(R.id.tv_fingerprint_setting_confirm).setVisibility(View.GONE);
            findViewById(R.id.noBindTV).setVisibility(View.INVISIBLE);
            findViewById(R.id.fingerprintTip).setVisibility(View.VISIBLE);
        }

        fingerprintManager = getSystemService(FingerprintManager.class);

        // Without a fingerprint service the tap does nothing more.
        if (fingerprintManager == null) return;
        // Any exception gets exactly one retry; a second failure is only printed.
        try {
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

    public final void startAuthentication() throws Exception {
        fingerprintManager.authenticate(cryptoHolder.getCryptoObject(), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        super.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // Reset to bind mode before the device list is fetched, since an earlier
                        // unbind choice may have left it false.
                        bindFlag = true;
                        bindHelper.fetchDeviceList();

                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                    }
                }, null);
    }
    // endregion


    // -----------------------------------------------------------------------------------------------------
    // #region 解绑指纹

    private void startUnbindWithCode(String code) {
        // Marks the coming two-factor result as an unbind of this code.
        bindFlag = false;
        pendingCode = code;
        this.toGeTwoFaCode();
    }

    // endregion

    // -----------------------------------------------------------------------------------------------------
    // #region 回调接口

    @Override
    public void toUnBind() {
        // The dialog gets the presenter's deviceList, with startUnbindWithCode as the callback
        // that receives a code.
        UnbindDeviceDialog dialog = new UnbindDeviceDialog();
        dialog.setData(bindHelper.deviceList, this::startUnbindWithCode)
                .show(getSupportFragmentManager());
    }

    @Override
    public void toGeTwoFaCode() {
        // Only in bind mode, opened from launch, and with a non-empty stored token does binding
        // use that token with empty phone, email and ga. Every other case, including every unbind,
        // opens the two-factor check with request code 1019.
        if (bindFlag && fromLaunch && !TextUtils.isEmpty(AccountConfig.getBindDeviceToken())) {
            bindHelper.bindDevice("", "", "", AccountConfig.getBindDeviceToken());
        } else {
            LoginRouter.openTwoFACheckAll(1019);
        }
    }


    @Override
    public void bindSuccess() {
        // Fingerprint is marked on in both UserManager and IndicatorConfigHelper before RESULT_OK
        // is reported.
        UserManager.getInstance().setFingerprintOpen(true);
        IndicatorConfigHelper.getInstance().setFingerprintEnabled(context, true);
        setResult(RESULT_OK);
        finish();
        ToastUtil.showToast(Applanga.d(getResources(), R.string.fingerprint_match_success));
    }

    @Override
    public void unBindSuccess() {
        // After an unbind, switches back to bind mode and fetches the list again so binding can
        // continue.
        bindFlag = true;
        bindHelper.fetchDeviceList();
    }

    @Override
    public void tokenFail() {
        // A token failure also reports RESULT_OK and closes the page.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as two-factor output whatever its requestCode. The phone, email
        // and ga extras go to bindDevice, or to unbindDevice with pendingCode when bindFlag is
        // false.
        if (RESULT_OK == resultCode) {
            String phone = data.getStringExtra("phone");
            String email = data.getStringExtra("email");
            String ga = data.getStringExtra("ga");
            if (bindFlag) {
                bindHelper.bindDevice(phone, email, ga, "");
            } else {
                bindHelper.unbindDevice(pendingCode, phone, email, ga);
            }
        }
    }
    // endregion
}
