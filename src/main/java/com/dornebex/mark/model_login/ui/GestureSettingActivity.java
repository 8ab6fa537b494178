/*
 * Lets the user draw a new unlock pattern and ties it to binding this device. Drawn patterns go to
 * PatternLockPresenter, which drives the notice, error and lock-view updates. When toGeTwoFaCode
 * is reached, the screen either binds with the stored bind-device token or opens a two-factor
 * check. That check's tokens come back in onActivityResult. DeviceBindPresenter then binds or
 * unbinds and refetches the device list each time. needBindFirst, verifyToken and boundToken carry
 * state across these asynchronous steps. bindSuccess stores boundToken as the gesture password,
 * returns RESULT_OK and finishes.
 */
package com.dornebex.mark.model_login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_login.R;

import java.util.List;

import login.session.AccountConfig;
import login.session.UserManager;
import app.resource.ViewUtil;
import app.account.DeviceBindPresenter;
import app.account.PatternLockPresenter;
import app.login.view.DeviceBindView;
import app.login.view.PatternLockView;
import app.login.route.LoginRouter;

@Route(path = "/model_login/gesturesetting")
public class GestureSettingActivity extends BaseActivity implements ActionMode.Callback, PatternLockView ,DeviceBindView{
    public PatternLockerView patternLockerView;
    public TextView noticeView;
    public TextView errorView;
    public PatternLockPresenter settingPresenter;

    /**
     * True means the next two-factor result binds this device. onUnbindVerified sets it false so
     * the next result unbinds; unBindSuccess and onConfirmClick set it back to true.
     */
    public boolean needBindFirst = true;  //是否需要先绑定设备
    public String verifyToken; // 解绑设备验证token
    /**
     * Filled by setSuccess before the device list is refetched, and written as the gesture
     * password by bindSuccess.
     */
    public String boundToken;  // 绑定设备后设置手势密码使用
    public DeviceBindPresenter bindPresenter;

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * Returning false refuses the action mode started on the locker view in initView, so no
     * contextual menu appears over the pattern.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_gesture_setting;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initData() {
        settingPresenter.restoreState(getIntent().getExtras());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
    }

    @Override
    public void initView() {
        settingPresenter = new PatternLockPresenter(context, this);
        bindPresenter = new DeviceBindPresenter(this);
        noticeView = findViewById(R.id.tv_gesture_setting_notice);
        errorView = findViewById(R.id.tv_gesture_setting_error);
        patternLockerView = findViewById(R.id.plv_gesture_setting);
        patternLockerView.startActionMode(this);
        ImageView ivHeaderBack = findViewById(R.id.iv_common_header_back);
        // The header back icon becomes a close icon with no padding; its click still goes to
        // onBackClick.
        ivHeaderBack.setImageResource(R.drawable.btn40_close);
        ivHeaderBack.setPadding(0, 0, 0, 0);
        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> sequence) {

            }

            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> sequence) {
                // The presenter decides whether this pattern is a first draw or a confirmation,
                // and reports through updateNotice, updateError and updateLockView.
                settingPresenter.onPatternDrawn(sequence);
            }

            @Override
            public void onClear(PatternLockerView patternLockerView) {
                updateError("");
            }
        });
        // The no-bind link ends the screen the same way as back and the close icon.
        findViewById(R.id.noBindTV).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_fingerprint_setting_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void updateError(String error) {
        Applanga.r(errorView, error);
    }

    @Override
    public void updateLockView(List<Integer> sequence, boolean status) {
        patternLockerView.updateStatus(status);
    }

    @Override
    public void updateNotice(String notice) {
        Applanga.r(noticeView, notice);
    }

    @Override
    public void toGeTwoFaCode() {
        // The stored token is used directly only when all three hold: bind mode, opened from
        // launch, and a non-empty token. Every other case, unbinding included, opens the
        // two-factor check with request code 1019.
        if (needBindFirst && settingPresenter.isFromLaunch() && !TextUtils.isEmpty(AccountConfig.getBindDeviceToken())) {
            // Passes empty phone, email and GA tokens plus the stored token. This is the reverse
            // of the bind call in onActivityResult, which passes the three tokens and an empty
            // fourth.
            bindPresenter.bindDevice("", "", "", AccountConfig.getBindDeviceToken());
        } else {
            LoginRouter.openTwoFACheckAll(1019);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK is read as a two-factor result; an extra that is absent gives null.
            String phoneToken = data.getStringExtra("phone");
            String emailToken = data.getStringExtra("email");
            String gaToken = data.getStringExtra("ga");
            if(needBindFirst){
                //绑定时不用传token
                bindPresenter.bindDevice(phoneToken,emailToken,gaToken,"");
            }else{
                //解绑时需要传verifyToken(记录前一步设备验证结果)，和新增的token
                bindPresenter.unbindDevice(verifyToken,phoneToken,emailToken,gaToken);
            }
        }

    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // After an error the confirm button is shown, so the user can retry through
        // onConfirmClick.
        findViewById(R.id.tv_fingerprint_setting_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSuccess(String token) {
        boundToken = token;
        bindPresenter.fetchDeviceList();
    }

    @Override
    public void tokenFail() {
        // A token failure closes the screen with RESULT_OK, the same result a successful bind
        // gives.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void unBindSuccess() {
        // After an unbind the screen returns to bind mode before refetching the list.
        needBindFirst = true;
        bindPresenter.fetchDeviceList();
    }

    @Override
    public void bindSuccess() {
        UserManager.getInstance().setGesturePwd(boundToken);
        ToastUtil.showToast(Applanga.d(getResources(), R.string.set_gesture_success));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void toUnBind() {
        // The dialog gets the presenter's current device list and calls onUnbindVerified with its
        // verify token.
        new UnbindDeviceDialog().setData(bindPresenter.deviceList, this::onUnbindVerified).show(getSupportFragmentManager());
    }

    /**
     * requestCode 0 starts without a result; any other value needs an Activity context because of
     * the cast.
     */
    public static void startActivity(Context context, boolean isFromLaunch, int requestCode) {
        Intent intent = new Intent(context, GestureSettingActivity.class);
        intent.putExtra("isFromLaunch", isFromLaunch);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public void clearView(){
        // Resets the notice, the error and the drawn pattern.
        Applanga.r(noticeView, Applanga.d(getResources(), R.string.drawing_unlock_pattern));
        updateError("");
        patternLockerView.clearHitState();
    }

    @Override
    public void onBackPressed() {
        // Only a launch-time setup sets RESULT_CANCELED here; onBackClick and onCloseClick repeat
        // this logic.
        if (settingPresenter.isFromLaunch()) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void onBackClick(View view) {
        if (settingPresenter.isFromLaunch()) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void onCloseClick(View view) {
        if (settingPresenter.isFromLaunch()) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void onConfirmClick(View view) {
        // Taps inside the fast-click window are ignored, so the list is not fetched twice.
        if(ViewUtil.isFastClick()){
            return;
        }

        // Resets to bind mode before refetching, so state from an earlier unbind attempt does not
        // carry over.
        needBindFirst = true;
        bindPresenter.fetchDeviceList();
    }

    /** 解绑验证回调 */
    private void onUnbindVerified(String verifyToken) {
        // Switches to unbind mode and keeps the token for unbindDevice in onActivityResult. With
        // needBindFirst false, toGeTwoFaCode always opens the two-factor check.
        needBindFirst = false;
        this.verifyToken = verifyToken;
        toGeTwoFaCode();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

}
