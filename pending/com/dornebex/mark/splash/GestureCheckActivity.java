/*
 * Checks a drawn unlock pattern as the view half of a presenter pair. GesturePresenter receives
 * the intent extras and each completed pattern, and it answers through the GestureCheckView
 * methods to show messages, enable the pattern or navigate. The presenter's isLoggedIn flag
 * decides each exit. A logged-in user goes to the main screen after verification and to login
 * after forgetting the pattern or running out of attempts. Any other user is asked for the login
 * password and then sent to gesture setup. initViews must run before initData, because initViews
 * creates the presenter that initData reads.
 */
package com.dornebex.mark.splash;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import app.mark.core.gesture.view.GestureCheckView;
import app.mark.core.gesture.presenter.GesturePresenter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.login.ui.LoginActivity;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.me.ui.GestureSettingActivity;
import com.dornebex.mark.me.ui.dialog.CheckLoginPwdDialog;

import java.util.List;

public class GestureCheckActivity extends BaseActivity implements GestureCheckView {

    public TextView statusText;
    public PatternLockerView patternLocker;
    public GesturePresenter gesturePresenter;

    public static void startWithLoginFlag(Context context, boolean isLogin) {
        Intent intent = new Intent(context, GestureCheckActivity.class);
        // Stored under the "isLogin" key. initData passes all extras, this one included, to the
        // presenter.
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131558449;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(2131099683);
    }

    @Override
    public void initData() {
        // The presenter reads the extras and sets its attempt counter. A count of zero or less
        // skips the pattern and goes straight to navigateToLogin.
        gesturePresenter.initWithExtras(getIntent().getExtras());
        if (gesturePresenter.remainCount <= 0) navigateToLogin();
    }

    @Override
    public void initViews() {
        // Created here so it exists before initData reads it and before any listener below fires.
        gesturePresenter = new GesturePresenter(context, this);
        statusText = findViewById(2131362489);
        patternLocker = findViewById(2131362202);
        patternLocker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> list) {
                // Only a completed pattern is checked; clear and change events do nothing.
                gesturePresenter.checkPattern(list);
            }

            @Override
            public void onClear(PatternLockerView patternLockerView) {}

            @Override
            public void onStart(PatternLockerView patternLockerView) {
                // Clears any earlier message as soon as a new pattern is started.
                showMessage("");
            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> list) {}
        });
        // For a logged-in user, this click goes to login. For anyone else, it opens the password
        // dialog as another way to verify.
        findViewById(2131362490).setOnClickListener(view -> {
            if (gesturePresenter.isLoggedIn) {
                // Passes empty strings and 0, while navigateToLogin passes three resource strings.
                LoginActivity.start(context, "", "", 0);
                GestureCheckActivity.this.finish();
            } else {
                showCheckPasswordDialog();
            }
        });
    }

    /**
     * Cancelling the dialog closes this screen. A correct password is handled the same as a
     * matched pattern.
     */
    public void showCheckPasswordDialog() {
        CheckLoginPwdDialog dialog = new CheckLoginPwdDialog();
        dialog.setListener(new CheckLoginPwdDialog.CheckLoginListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSuccess() {
                handleVerified();
            }
        });
        dialog.showCheckLogin(getSupportFragmentManager());
    }

    @Override
    public void showMessage(String message) {
        statusText.setText(message);
    }

    @Override
    public void setPatternEnabled(boolean enabled) {
        patternLocker.updateStatus(enabled);
    }

    @Override
    public void navigateToLogin() {
        if (gesturePresenter.isLoggedIn) {
            LoginActivity.start(
                    context,
                    getResources().getString(2131755260),
                    getResources().getString(2131755437),
                    getResources().getString(2131755347)
            );
            finish();
        } else {
            showCheckPasswordDialog();
        }
    }

    @Override
    public void handleVerified() {
        // A logged-in user goes on to the main screen, and anyone else to gesture setup. In both
        // cases this screen then closes.
        if (gesturePresenter.isLoggedIn) {
            MainActivity.start(context, 0);
        } else {
            GestureSettingActivity.start(context);
        }
        finish();
    }
}
