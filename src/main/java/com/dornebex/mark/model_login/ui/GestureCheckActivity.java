/*
 * Shows a pattern-lock screen that checks a drawn gesture, then either returns to the caller or
 * signs the device in. initView builds both presenters and hands each finished pattern to
 * GestureLockPresenter, which answers through the GestureLockView callbacks here. initData reads
 * that presenter, so it relies on initView having run first. If no attempts remain, the user is
 * sent to password login. The header's right action offers a password dialog or the password login
 * instead. Results from those paths and from login are routed by request code into an event-bus
 * message, a result for the caller, or the first main tab.
 */
package com.dornebex.mark.model_login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.mark.api_login.listener.CheckLoginPwdDialogListener;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_login.CheckLoginPwdDialog;
import com.dornebex.mark.model_login.R;

import java.util.List;

import app.core.RxEventBus;
import app.navigation.AppRouter;
import app.resource.ViewUtil;
import login.session.UserManager;
import app.account.FastLoginPresenter;
import app.account.GestureLockPresenter;
import app.login.view.GestureLockView;
import app.login.view.LoginSuccessView;

@Route(path = "/model_login/GestureCheckActivity")
public class GestureCheckActivity extends BaseActivity implements GestureLockView, LoginSuccessView {
    public PatternLockerView patternLockerView;
    /**
     * Created in initView and restored from the intent extras in initData. It supplies the
     * attempts left, the request code and the bottom-alert flag that the rest of the screen
     * branches on.
     */
    public GestureLockPresenter gesturePresenter;
    /**
     * Used only after a successful check that should sign in; its success arrives in loginSuccess.
     */
    public FastLoginPresenter checkPresenter ;
    public TextView errorView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_gesture_check;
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
        gesturePresenter.restoreState(getIntent().getExtras());
        // Zero or fewer attempts sends the user to password login and finishes this screen. There
        // is no return, so the header text below is still set.
        if (gesturePresenter.getRemainingAttempts() <= 0) {
            toLogin();
        }
        // The text matches what the header click does in initHeader: the password dialog for a
        // bottom-alert check, otherwise the account password login.
        if (gesturePresenter.isBottomAlertCheck()) {
            setRightText(Applanga.d(this, R.string.verify_password));
        } else {
            setRightText(Applanga.d(this, R.string.account_pwd_login));
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        leftGone();
        setRightClickListener(v -> {
            // Repeated taps inside the fast-click window are dropped, so the dialog or login
            // screen is not opened twice.
            if (ViewUtil.isFastClick()) {
                return;
            }

            if (gesturePresenter.isBottomAlertCheck()) {
                showCheckLoginPwdDialog();
            } else {
                LoginNewActivity.startActivity(this, gesturePresenter.getRequestCode());
            }
        });
    }

    @Override
    public void initView() {
        gesturePresenter = new GestureLockPresenter(context, this);
        checkPresenter = new FastLoginPresenter(this);
        errorView = findViewById(R.id.tv_gesture_check_error);
        patternLockerView = findViewById(R.id.plv_gesture_check);
        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> sequence) {

            }

            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> sequence) {
                // A finished pattern goes to the presenter, which reports through paddingError,
                // updateLockView and gestureCheckSuccess.
                gesturePresenter.verifyGesture(sequence);
            }

            @Override
            public void onClear(PatternLockerView patternLockerView) {
                // Clearing the drawn pattern also clears the error text.
                paddingError("");
            }
        });
    }

    @Override
    public void paddingError(String error) {
        Applanga.r(errorView, error);
    }

    @Override
    public void updateLockView(boolean status) {
        patternLockerView.updateStatus(status);
    }

    @Override
    public void logout() {
        // Posts MODE_FIVE on the "messaage" channel, then opens main tab 0.
        Message message = Message.obtain();
        message.what = RxEventBus.MODE_FIVE;
        RxEventBus.getInstance().post("messaage", message);
        AppRouter.openMainTab(0);
    }

    @Override
    public void onBackPressed() {
        // 不允许后退操作
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled login leaves this screen open for another try.
        if (resultCode == Activity.RESULT_OK) {
            // The first test uses the returned requestCode, the second uses the presenter's
            // request code. For example, a return with 3046 posts MODE_SIX; another code while the
            // presenter holds 3060 posts message 9; anything else passes RESULT_OK up. All three
            // paths then finish.
            if (requestCode == 3046) {
                notifyGestureSuccess();
            } else if(gesturePresenter.getRequestCode() == 3060){
                notifyGestureOther();
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void loginSuccess() {
        // Clears the need-auth flag, then routes by the presenter's request code: 3046 posts
        // MODE_SIX, 3060 posts message 9, and every other code, 1008 included, opens main tab 0.
        UserManager.getInstance().setNeedAuth(false);
        if (gesturePresenter.getRequestCode() == 3046) {
            notifyGestureSuccess();
        } else if (gesturePresenter.getRequestCode() == 3060) {
            notifyGestureOther();
        } else if (gesturePresenter.getRequestCode() == 1008) {
            AppRouter.openMainTab(0);
        } else {
            AppRouter.openMainTab(0);
        }
        finish();
    }

    @Override
    public void gestureCheckSuccess() {
        // Opened to check the signed-in user (account security's change of gesture, toFastLogin
        // false), the success goes back to the caller; opened for a sign-in, it signs the device in.
        if (!getIntent().getBooleanExtra("toFastLogin", true)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // A sign-in check continues with an anonymous login, whose success lands in loginSuccess.
        checkPresenter.loginAnonymously();
    }

    /**
     * A correct password is handled exactly like a correct gesture; a failed check leaves the
     * screen unchanged.
     */
    public void showCheckLoginPwdDialog() {
        CheckLoginPwdDialog checkLoginPwdDialog = new CheckLoginPwdDialog();
        checkLoginPwdDialog.setListener(new CheckLoginPwdDialogListener() {
            @Override
            public void checkSuccess() {
                gestureCheckSuccess();
            }

            @Override
            public void checkFailed() {

            }
        });
        checkLoginPwdDialog.showDialog(getSupportFragmentManager());
    }

    /** 手势多次失败后，重新登录 **/
    public void toLogin() {
        // Opens password login with the failure and retry texts, then finishes so this screen is
        // not left behind it.
        LoginNewActivity.startActivity(this,
                Applanga.d(getResources(), R.string.gesture_verify_failed),
                Applanga.d(getResources(), R.string.please_login_with_pwd),
                Applanga.d(getResources(), R.string.login_by_password));
        finish();
    }

    /**
     * Called for request code 3046 by both onActivityResult and loginSuccess.
     */
    public final void notifyGestureSuccess() {
        Message message = Message.obtain();
        message.what = RxEventBus.MODE_SIX;
        RxEventBus.getInstance().post("messaage", message);
    }

    /**
     * Same channel as notifyGestureSuccess, but with the literal what value 9, used for request
     * code 3060.
     */
    public final void notifyGestureOther() {
        Message message = Message.obtain();
        message.what = 9;
        RxEventBus.getInstance().post("messaage", message);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

}
