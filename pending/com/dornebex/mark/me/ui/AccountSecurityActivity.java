/*
 * Shows the user's phone, email and fund-password status, and lets the user turn gesture or
 * fingerprint unlock on and off. The screen needs a UserInfoBean extra: initData copies it into a
 * SecurityState, and the switch listeners compare each change against the flags held there. Any
 * switch change first goes through a login-password dialog. On success the app either opens a
 * setup screen or clears the stored setting; on cancel the switch goes back to the stored flag.
 * refreshSecurityState re-reads the stored flags on every resume, so choices made in setup screens
 * show up when the user comes back.
 */
package com.dornebex.mark.me.ui;

import lib.support.common.util.AppUtils;
import lib.app.main.common.utils.AmountFormatter;
import lib.app.main.me.view.SecurityView;
import lib.app.main.me.presenter.SecurityState;
import lib.app.main.account.AccountManager;
import lib.app.main.account.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.me.model.UserInfoBean;
import com.dornebex.mark.me.ui.dialog.BindMailDialog;
import com.dornebex.mark.me.ui.dialog.CheckLoginPwdDialog;
import com.dornebex.mark.me.ui.dialog.SetFundPwdDialog;
import com.dornebex.mark.splash.GestureCheckActivity;

public class AccountSecurityActivity extends BaseActivity implements SecurityView {

    public TextView phoneValue;
    public TextView phoneAddText;
    public TextView emailValue;
    public TextView emailAddText;
    public TextView fundPwdStatus;
    public LinearLayout fingerprintRow;
    public Switch fingerprintSwitch;
    public Switch gestureSwitch;
    public LinearLayout gestureRow;

    public SecurityState securityState;

    /**
     * Uses the user info held by AccountManager and request code 0, so this entry point never
     * waits for a result.
     */
    public static void start(Context context) {
        UserInfoBean userInfo = AccountManager.getInstance().getUserInfo();
        startWithUser(context, userInfo, 0);
    }

    /**
     * A request code of 0 means a plain startActivity. Any other value casts context to Activity,
     * so callers that pass a nonzero code must pass an Activity.
     */
    public static void startWithUser(Context context, UserInfoBean bean, int requestCode) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        // Stored as a serializable extra under "userInfoBean", the key that initData reads back.
        intent.putExtra("userInfoBean", bean);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558428;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(2131099695);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras or no bean the screen closes instead of showing empty rows, and
        // securityState is left null.
        if (extras == null) {
            finish();
            return;
        }

        UserInfoBean userInfoBean = (UserInfoBean) extras.getSerializable("userInfoBean");
        if (userInfoBean == null) {
            finish();
            return;
        }

        securityState = new SecurityState();
        securityState.userInfo = userInfoBean;
        // applyUserInfo writes into the views, so it depends on initViews having bound them first.
        applyUserInfo(userInfoBean);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(2131755055));
    }

    @Override
    public void initViews() {
        phoneValue = findViewById(R.id.tv_value_phone);
        phoneAddText = findViewById(R.id.tv_add_phone);
        phoneAddText.setOnClickListener(v -> {
        });

        emailValue = findViewById(R.id.tv_value_email);
        emailAddText = findViewById(R.id.tv_add_email);
        emailAddText.setOnClickListener(v -> showBindMailDialog());

        fundPwdStatus = findViewById(R.id.tv_fund_password_status);
        fundPwdStatus.setOnClickListener(v -> showSetFundPwdDialog());

        fingerprintRow = findViewById(R.id.ll_fingerprint_row);
        fingerprintSwitch = findViewById(R.id.switch_fingerprint);
        gestureSwitch = findViewById(R.id.switch_gesture);
        gestureRow = findViewById(R.id.ll_gesture_row);

        // Turning the switch on is refused while fingerprint is on, and otherwise asks for the
        // password only if no gesture is stored yet. Turning it off asks only when a gesture is
        // stored, so setChecked calls that already match securityState open no dialog.
        gestureSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (fingerprintSwitch.isChecked()) {
                    showMessage(getResources().getString(2131755232));
                    gestureSwitch.setChecked(false);
                    return;
                }
                // The switch stays checked while the dialog and setup screen run. The onResume
                // refresh later sets it to whatever was actually stored.
                if (!securityState.gestureSet) {
                    showCheckLoginPwdDialog(false, true);
                }
            } else if (securityState.gestureSet) {
                showCheckLoginPwdDialog(false, false);
            }
        });

        fingerprintSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (gestureSwitch.isChecked()) {
                    showMessage(getResources().getString(2131755232));
                    fingerprintSwitch.setChecked(false);
                    return;
                }
                if (!securityState.fingerprintSet) {
                    showCheckLoginPwdDialog(true, true);
                }
            } else if (securityState.fingerprintSet) {
                showCheckLoginPwdDialog(true, false);
            }
        });

        // Opens the gesture check screen with the login flag false. refreshSecurityState shows
        // this row only while a gesture is stored.
        gestureRow.setOnClickListener(v -> GestureCheckActivity.startWithLoginFlag(AccountSecurityActivity.this.context, false));
    }

    /**
     * A null bean is ignored and the views keep their current content.
     */
    public void applyUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        updatePhoneText(userInfoBean.getPhone());
        updateEmailText(userInfoBean.getEmail());
        updatePayPasswordStatus(userInfoBean.isSet_pay_password());
        refreshSecurityState();
    }

    /**
     * An empty or null phone only reveals the add link. A present phone hides the link and shows
     * the number after AmountFormatter.formatPhone.
     */
    public void updatePhoneText(String phone) {
        if (TextUtils.isEmpty(phone)) {
            phoneAddText.setVisibility(View.VISIBLE);
            return;
        }
        phoneAddText.setVisibility(View.GONE);
        phoneValue.setVisibility(View.VISIBLE);
        phoneValue.setText(AmountFormatter.formatPhone(phone));
    }

    public void updateEmailText(String email) {
        if (TextUtils.isEmpty(email)) {
            emailAddText.setVisibility(View.VISIBLE);
            return;
        }
        emailAddText.setVisibility(View.GONE);
        emailValue.setVisibility(View.VISIBLE);
        emailValue.setText(AmountFormatter.formatEmail(email));
    }

    /**
     * Picks one of two status strings and does nothing else.
     */
    public void updatePayPasswordStatus(boolean isSet) {
        if (isSet) {
            fundPwdStatus.setText(getResources().getString(2131755460));
        } else {
            fundPwdStatus.setText(getResources().getString(2131755274));
        }
    }

    /**
     * Fingerprint counts as on only when the device supports it and the stored flag is set. For
     * example, stored true on an unsupported device gives an unchecked switch and a hidden row.
     */
    public void refreshSecurityState() {
        boolean gestureSet = DateUtils.isGestureSet();
        boolean fingerprintEnabled = DateUtils.isFingerprintEnabled();
        boolean supported = AmountFormatter.isFingerprintSupported(context);

        // The flags are written before the switches are set, so the listeners fired by setChecked
        // see matching values and open no password dialog.
        if (securityState != null) {
            securityState.gestureSet = gestureSet;
            securityState.fingerprintSet = supported && fingerprintEnabled;
        }

        gestureSwitch.setChecked(gestureSet);
        fingerprintSwitch.setChecked(supported && fingerprintEnabled);
        gestureRow.setVisibility(gestureSet ? View.VISIBLE : View.GONE);
        fingerprintRow.setVisibility(supported ? View.VISIBLE : View.GONE);
    }

    public void showBindMailDialog() {
        BindMailDialog dialog = new BindMailDialog();
        // The dialog hands back the new email, which goes through the same display path as the
        // loaded one.
        dialog.setCallback(this::updateEmailText);
        dialog.showBindMail(AccountSecurityActivity.this.getSupportFragmentManager(), securityState.userInfo);
    }

    public void showSetFundPwdDialog() {
        SetFundPwdDialog dialog = new SetFundPwdDialog();
        // Marks the password as set directly, without reloading the user info.
        dialog.setListener(() -> updatePayPasswordStatus(true));
        dialog.showSetFundPwd(AccountSecurityActivity.this.getSupportFragmentManager(), securityState.userInfo);
    }

    /**
     * isFingerprint picks which setting is affected, and enable picks between opening its setup
     * screen and clearing it.
     */
    public void showCheckLoginPwdDialog(final boolean isFingerprint, final boolean enable) {
        final CheckLoginPwdDialog dialog = new CheckLoginPwdDialog();
        dialog.setListener(new CheckLoginPwdDialog.CheckLoginListener() {
            @Override
            public void onSuccess() {
                if (enable) {
                    if (isFingerprint) {
                        // Nothing is stored here. The switch and flags change only when onResume
                        // re-reads the saved settings after the setup screen.
                        FingerprintSettingActivity.start(AccountSecurityActivity.this.context, false);
                    } else {
                        GestureSettingActivity.start(AccountSecurityActivity.this.context);
                    }
                } else if (isFingerprint) {
                    securityState.fingerprintSet = false;
                    fingerprintSwitch.setChecked(false);
                    // Clears fingerprint by storing false under "isSetFingerprint" in the
                    // "mark_user_data" preferences.
                    AppUtils.putPreference(MarkApplication.context, "mark_user_data", "isSetFingerprint", false);
                } else {
                    securityState.gestureSet = false;
                    gestureSwitch.setChecked(false);
                    // Overwrites the stored "gesture" value with an empty string. The refresh then
                    // re-reads it and hides the gesture row.
                    AmountFormatter.putString("mark_user_data", "gesture", "");
                    refreshSecurityState();
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                if (isFingerprint) {
                    // Puts the switch back to the stored flag. The listener fired by this call
                    // sees a match and does nothing.
                    fingerprintSwitch.setChecked(securityState.fingerprintSet);
                } else {
                    gestureSwitch.setChecked(securityState.gestureSet);
                }
            }
        });
        dialog.showCheckLogin(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, picking up changes made in the gesture or
        // fingerprint setup screens.
        refreshSecurityState();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(context, message);
    }
}
