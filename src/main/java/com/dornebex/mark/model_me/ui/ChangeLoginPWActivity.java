/*
 * Lets a user change the login password, or set one for the first time, after confirming identity
 * with a one-time code from the phone, email or GA channel. initView connects the tabs, the code
 * fields and the confirm button to the handlers here, then creates ChangeLoginPasswordPresenter.
 * The presenter calls back into the public methods to select or hide tabs, show countdowns, report
 * errors and finish. Whether a login password already exists, read from LoginRouter, decides both
 * the layout in initData and which presenter call confirm makes. Without a password, a privateKey
 * returned from ConnectWalletCheckActivity takes the place of the current password.
 */
package com.dornebex.mark.model_me.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CheckUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;

import app.account.security.ChangeLoginPasswordPresenter;
import app.util.misc.ClipboardReader;
import app.decimal.TextFormat;
import app.login.route.LoginRouter;
import app.navigation.AppRouter;
import app.resource.ViewUtil;

public class ChangeLoginPWActivity extends BaseActivity {

    public MarkEditText etCurrentPwd;
    public MarkEditText etNewPwd;
    public TextView phoneTab;
    public TextView emailTab;
    public TextView gaTab;
    public TextView verifyHintTv;
    public MarkEditText etPhoneVerifyCode;
    public MarkEditText etGaVerifyCode;
    public MarkEditText etEmailVerifyCode;
    public LinearLayout layoutTips;
    public ConstraintLayout layoutConnectWalletCheckWay;

    /**
     * Created at the end of initView, so the click handlers and onDestroy rely on initView having
     * run first.
     */
    public ChangeLoginPasswordPresenter presenter;
    public LinearLayout layoutToSign;
    public LinearLayout layoutSigned;

    /**
     * Set only in onActivityResult after a successful wallet check and null until then; confirm
     * refuses to set a first password while it is empty.
     */
    public String privateKey;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ChangeLoginPWActivity.class));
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
    public int getContentLayoutId() {
        return R.layout.activity_change_loginpw;
    }

    @Override
    public void initData() {
        // With a password already set, the edit layout stays as it is. Otherwise the tips and
        // current-password field are hidden and the wallet check block is shown, because the set
        // path uses the wallet result instead of an old password.
        if (LoginRouter.getWalletUserDaoProvider().isSetLoginPwd()){
            setPageTitle(Applanga.d(getResources(), R.string.modify_login_pw));
        }else{
            layoutTips.setVisibility(View.GONE);
            etCurrentPwd.setVisibility(View.GONE);
            layoutConnectWalletCheckWay.setVisibility(View.VISIBLE);
            setPageTitle(Applanga.d(getResources(), R.string.set_login_password));
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // initData sets the title again and switches it to the set-password text when no login
        // password exists.
        setPageTitle(Applanga.d(getResources(), R.string.modify_login_pw));
    }

    @Override
    public void initView() {
        layoutTips = findViewById(R.id.layoutTips);
        etCurrentPwd = findViewById(R.id.et_cur_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        phoneTab = findViewById(R.id.tv_phone);
        phoneTab.setOnClickListener(this::onClick);
        emailTab = findViewById(R.id.tv_email);
        emailTab.setOnClickListener(this::onClick);
        gaTab = findViewById(R.id.tv_ga);
        gaTab.setOnClickListener(this::onClick);
        etPhoneVerifyCode = findViewById(R.id.et_phone_verify_code);
        etGaVerifyCode = findViewById(R.id.et_ga_verify_code);
        etEmailVerifyCode = findViewById(R.id.et_email_verify_code);
        verifyHintTv = findViewById(R.id.verify_ga_tv);
        // Each code field's right-side action differs: email and phone request a code, while the
        // GA field pastes from the clipboard.
        etEmailVerifyCode.setRightClickListener(this::onEmailCodeClick);
        etPhoneVerifyCode.setRightClickListener(this::onPhoneCodeClick);
        etGaVerifyCode.setRightClickListener(this::showGaGuide);
        layoutConnectWalletCheckWay = findViewById(R.id.layoutConnectWalletCheckWay);
        layoutToSign = findViewById(R.id.layoutToSign);
        layoutToSign.setOnClickListener(this::startWalletCheck);
        layoutSigned = findViewById(R.id.layoutSigned);

        findViewById(R.id.confirm_tv).setOnClickListener(this::onClick);
        presenter = new ChangeLoginPasswordPresenter(this);
    }

    private void onEmailCodeClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        // Skips the request while the presenter's emailCodeSending flag is true, so repeated taps
        // do not send a second code.
        if (!presenter.emailCodeSending) {
            presenter.sendEmailCode();
        }
    }

    private void onPhoneCodeClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        if (!presenter.phoneCodeSending) {
            presenter.sendPhoneCode();
        }
    }

    /**
     * Fills the GA code field with whatever text ClipboardReader returns from the clipboard.
     */
    private void showGaGuide(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        String content = ClipboardReader.readClipboardText(this);
        etGaVerifyCode.setContent(content);
    }

    private void startWalletCheck(View view){
        Intent intent = new Intent(context, ConnectWalletCheckActivity.class);
        // Request code 3053 must match the check in onActivityResult, which is the only place
        // privateKey is assigned.
        startActivityForResult(intent, 3053);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled check, or a result with no data, leaves privateKey and the to-sign and
        // signed views unchanged.
        if (requestCode == 3053 && resultCode == RESULT_OK){
            if (data!=null) {
                privateKey = data.getStringExtra("privateKey");

                // Swaps the prompt for the signed state, so the user can see the wallet check has
                // been done.
                layoutToSign.setVisibility(View.GONE);
                layoutSigned.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onClick(View view) {
        if (ViewUtil.isViewFastClick(view)) {
            return;
        }
        // Each tab branch selects exactly one of the three tabs and shows only that tab's code
        // field; confirm later reads the selection to choose the code and its type.
        if (view.getId() == R.id.tv_phone) {
            phoneTab.setSelected(true);
            gaTab.setSelected(false);
            emailTab.setSelected(false);
            etPhoneVerifyCode.setVisibility(View.VISIBLE);
            etGaVerifyCode.setVisibility(View.GONE);
            etEmailVerifyCode.setVisibility(View.GONE);
            // The hint joins the phone label and the stored phone number, masked by
            // TextFormat.maskBankCard, with a space between them.
            Applanga.r(verifyHintTv, Applanga.d(this, R.string.verify_by_phone) + " " + TextFormat.maskBankCard(AppRouter.getUserInfoProvider().getPhoneNumber()));
        } else if (view.getId() == R.id.tv_email) {
            phoneTab.setSelected(false);
            gaTab.setSelected(false);
            emailTab.setSelected(true);
            etPhoneVerifyCode.setVisibility(View.GONE);
            etEmailVerifyCode.setVisibility(View.VISIBLE);
            etGaVerifyCode.setVisibility(View.GONE);
            Applanga.r(verifyHintTv, Applanga.d(this, R.string.verify_by_email) + " " + TextFormat.maskEmail(AppRouter.getUserInfoProvider().getEmail()));
        } else if (view.getId() == R.id.tv_ga) {
            phoneTab.setSelected(false);
            gaTab.setSelected(true);
            emailTab.setSelected(false);
            etPhoneVerifyCode.setVisibility(View.GONE);
            etEmailVerifyCode.setVisibility(View.GONE);
            etGaVerifyCode.setVisibility(View.VISIBLE);
            Applanga.r(verifyHintTv, Applanga.d(this, R.string.verify_by_ga));
        } else if(view.getId() == R.id.confirm_tv) {
            // Read again on every confirm tap, so the branch matches the stored state at that
            // moment and not the state when the page opened.
            boolean isSetPass = LoginRouter.getWalletUserDaoProvider().isSetLoginPwd();

            String curPwd = "";
            if (isSetPass) {
                curPwd = etCurrentPwd.getContent();
                if (TextUtils.isEmpty(curPwd)) {
                    showError(Applanga.d(this, R.string.please_input_password));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(privateKey)) {
                    showError(Applanga.d(getResources(), R.string.conenct_wallet_check_first));
                    return;
                }
            }

            String newPwd = etNewPwd.getContent();
            // Checks run in a fixed order: current password or wallet result, then the new
            // password rule, then the selected channel's code. The first failure shows a toast and
            // stops.
            if (!CheckUtil.isPasswordValid(newPwd)) {
                showError(Applanga.d(this, R.string.password_require));
                return;
            }
            String verifyCode;
            String verifyType;
            // Type codes sent to the presenter are "2" for phone and "3" for email. Any other
            // state, including no tab selected, falls through to the GA field with "1".
            if (phoneTab.isSelected()) {
                verifyCode = etPhoneVerifyCode.getContent();
                if (TextUtils.isEmpty(verifyCode)) {
                    showError(Applanga.d(this, R.string.please_input_phone));
                    return;
                }
                verifyType = "2";
            } else if (emailTab.isSelected()) {
                verifyCode = etEmailVerifyCode.getContent();
                if (TextUtils.isEmpty(verifyCode)) {
                    showError(Applanga.d(this, R.string.please_input_email_code));
                    return;
                }
                verifyType = "3";
            } else {
                verifyCode = etGaVerifyCode.getContent();
                if (TextUtils.isEmpty(verifyCode)) {
                    showError(Applanga.d(this, R.string.please_input_ga_code));
                    return;
                }
                verifyType = "1";
            }
            // The argument order differs between the two calls: updatePassword takes the type
            // before the code, while setLoginPassword takes the code before the type.
            if (isSetPass) {
                presenter.updatePassword(curPwd, newPwd, verifyType, verifyCode);
            }else{
                presenter.setLoginPassword(newPwd, privateKey, verifyCode, verifyType);
            }
        }
    }

    /**
     * Presenter hooks that select a tab from code; performClick goes through onClick, including
     * its fast-click guard.
     */
    public void clickPhone() {
        phoneTab.performClick();
    }

    public void clickEmail() {
        emailTab.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's countdown timers so they stop calling the update methods once
        // the activity is destroyed.
        presenter.cancelTimers();
    }

    @Override
    public void showError(String err) {
        ToastUtil.showToast(context, err);
    }

    public void success() {
        ToastUtil.showToast(context, Applanga.d(this, R.string.success));
        finish();
    }

    public void hidePhone() {
        phoneTab.setVisibility(View.GONE);
    }

    public void hideEmail() {
        emailTab.setVisibility(View.GONE);
    }

    /**
     * Unlike hidePhone and hideEmail, the caller passes the visibility value, so this can also
     * show the GA tab again.
     */
    public void hideGA(int visibility) {
        gaTab.setVisibility(visibility);
    }

    /**
     * Only the finished state is handled here, when the button changes to the resend text.
     * updatePhoneCodeText writes each countdown tick; for example, 45 becomes "45s".
     */
    public void updatePhoneCodeStatus(boolean sending) {
        if (!sending) {
            etPhoneVerifyCode.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    public void updatePhoneCodeText(int timeSec) {
        etPhoneVerifyCode.setRightText(timeSec + "s");
    }

    public void updateEmailCodeStatus(boolean sending) {
        if (!sending) {
            etEmailVerifyCode.setRightText(Applanga.d(context.getResources(), R.string.resend));
        }
    }

    public void updateEmailCodeText(int timeSec) {
        etEmailVerifyCode.setRightText(timeSec + "s");
    }

    /**
     * for applanga
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
