/*
 * Runs the account security screen. It shows the status of phone, email, Google authenticator,
 * fund password and login password, a three-bar security level, and the gesture and fingerprint
 * lock switches; LPOA accounts have most of these rows hidden. initData builds a
 * UserSessionPresenter from the passed or stored user info, and onResume asks it to refresh. The
 * AccountView overrides (paddingUserInfo, paddingWalletUserInfo, updateFingerprint, unBindSuccess)
 * then apply results to the views. Turning either lock off runs a two-factor check under request
 * code 1019, and onActivityResult passes its result to presenter.unbindDevice. lastToggledGesture
 * records which switch started that check, and the two locks can never be on together.
 */
package com.dornebex.mark.model_me.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.mark.api_kyc.KycAppRouterCommon;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.common_base.dialog.CommonVDialog;
import com.dornebex.mark.common_base.dialog.DepositSafeDialog;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.dialog.BindMailDialog;
import com.dornebex.mark.model_me.lpoa.ui.LPOAChooseMainActivity;
import com.dornebex.mark.model_me.lpoa.ui.LPOAManageActivity;

import kotlin.Unit;

import app.decimal.TextFormat;
import app.core.AppConfigHelper;
import app.core.UserPrefs;
import app.login.route.LoginRouter;
import app.navigation.AppRouter;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import app.security.fingerprint.FingerprintUtil;
import app.me.view.AccountView;
import app.account.security.UserSessionPresenter;
import app.settings.callbacks.AccountSecurityResetAction;
import app.ui.message.WalletRouter;

/**
 * Reachable by this route path and by the static startActivity helpers; either way initData needs
 * an extras bundle, or the screen closes at once.
 */
@Route(path = "/model_me/accountSecurity")
public class AccountSecurityActivity extends BaseActivity implements AccountView {

    public ImageView level1Iv;
    public ImageView level2Iv;
    public ImageView level3Iv;
    public TextView levelTv;
    public TextView mobileTv;
    public TextView mobileBindTv;
    public TextView mailTv;
    public TextView mailBindTv;
    public TextView gaBindTv;
    public TextView financePwdTv;
    public TextView loginPwdTv;
    public LinearLayout fingerprintLayout;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public SwitchMaterial fingerprintSwitch;
    public LinearLayout gestureLayout;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public SwitchMaterial gestureSwitch;
    /**
     * True when the gesture switch started the latest 1019 two-factor check, false when the
     * fingerprint switch did. Both switches share that request code, so unBindSuccess and
     * onActivityResult read this flag to know which switch and presenter flag to update.
     */
    public boolean lastToggledGesture;
    public LinearLayout changeGestureLayout;
    public LinearLayout deviceManageLayout;
    public LinearLayout lpoaLayout;
    public TextView lpoaKeyTv;
    public TextView lpoaMainAccountTv;
    /**
     * Set only in initData when user info is found, so it stays null if the screen finishes early;
     * onResume and updateFingerprint check for that.
     */
    public UserSessionPresenter presenter;
    public TextView largeWithdrawTv;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {
        // An activity started without extras closes here before any view is filled.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            UserInfoBean userInfoBean;
            // An explicit userInfoBean extra wins over the provider's stored user info.
            if (bundle.containsKey("userInfoBean")) {
                userInfoBean = (UserInfoBean) bundle.getSerializable("userInfoBean");
            } else {
                userInfoBean = AppRouter.getUserInfoProvider().getUserInfo();
            }
            if (userInfoBean == null) {
                // finish() doesn't leave the method, so the LPOA and bindPhone steps below still
                // run for this closing screen.
                finish();
            } else {
                presenter = new UserSessionPresenter(this);
                presenter.setUserInfo(userInfoBean);
                // Fills the rows straight from the bean, before the refresh that onResume
                // requests.
                paddingUserInfo(userInfoBean);
            }
            // Shows the LPOA row for LPOA accounts or when the wallet user has LPOA enabled.
            // lpoaLayout and mobileBindTv are assigned in initView, so this relies on initView
            // having run first.
            if (AppRouter.getUserInfoProvider().isLpoaAccount() || LoginRouter.getWalletUserDaoProvider().isEnableLPOA()) {
                lpoaLayout.setVisibility(View.VISIBLE);
            }
            // A type of "bindPhone" jumps straight into the bind-phone flow by clicking the bind
            // button, which runs onBindPhoneClick.
            if ("bindPhone".equals(bundle.getString("type", ""))) {
                mobileBindTv.performClick();
            }
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header back arrow simply closes this screen through onBackClick.
        setHeaderBackListener(AccountSecurityActivity.this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.account_security));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // The UID label and the copy button both use the provider's user id, not the bean passed
        // in extras.
        Applanga.r((TextView) findViewById(R.id.tvUid), "UID:" + AppRouter.getUserInfoProvider().getUserId());
        findViewById(R.id.copyIV).setOnClickListener(this::onCopyUidClick);
        level1Iv = findViewById(R.id.level1IV);
        level2Iv = findViewById(R.id.level2IV);
        level3Iv = findViewById(R.id.level3IV);
        levelTv = findViewById(R.id.levelTV);
        deviceManageLayout = findViewById(R.id.llDeviceManage);
        LinearLayout phoneLayout = findViewById(R.id.layoutPhone);
        mobileTv = findViewById(R.id.tv_account_security_mobile);
        mobileTv.setOnClickListener(this::onMobileClick);
        LinearLayout emailLayout = findViewById(R.id.layoutEmail);
        mobileBindTv = findViewById(R.id.tv_account_security_mobile_bind);
        mobileBindTv.setOnClickListener(this::onBindPhoneClick);
        mailTv = findViewById(R.id.tv_account_security_mail);
        mailBindTv = findViewById(R.id.tv_account_security_mail_bind);
        mailBindTv.setOnClickListener(this::onBindMailClick);
        LinearLayout connectWalletLayout = findViewById(R.id.layoutConnectWallet);
        findViewById(R.id.ivConnectWalletDesc).setOnClickListener(this::onConnectWalletDescClick);
        findViewById(R.id.ivGADesc).setOnClickListener(this::onGaDescClick);
        findViewById(R.id.ivFundDesc).setOnClickListener(this::onFundDescClick);
        connectWalletLayout.setOnClickListener(this::onWeb3WalletClick);
        LinearLayout gaLayout = findViewById(R.id.layoutGA);
        gaBindTv = findViewById(R.id.tv_account_security_ga_bind);
        gaBindTv.setOnClickListener(this::onGaBindClick);
        LinearLayout fundPwdLayout = findViewById(R.id.layoutFundPwd);
        financePwdTv = findViewById(R.id.tv_account_security_finance_password);
        financePwdTv.setOnClickListener(this::onFinancePwdClick);
        LinearLayout loginPwdLayout = findViewById(R.id.layoutLoginPwd);
        loginPwdTv = findViewById(R.id.tv_login_password);
        loginPwdTv.setOnClickListener(this::onLoginPwdClick);
        fingerprintLayout = findViewById(R.id.ll_account_security_fingerprint);
        gestureLayout = findViewById(R.id.ll_account_security_gesture);
        fingerprintSwitch = findViewById(R.id.switch_fingerprint);
        gestureSwitch = findViewById(R.id.switch_gesture);
        changeGestureLayout = findViewById(R.id.ll_account_security_change_gesture);
        gestureSwitch.setOnCheckedChangeListener(this::onGestureSwitchChanged);
        fingerprintSwitch.setOnCheckedChangeListener(this::onFingerprintSwitchChanged);
        deviceManageLayout.setOnClickListener(this::onDeviceManageClick);
        // Changing the gesture first opens a gesture check with request 1007; only an OK result
        // then opens gesture setup in onActivityResult.
        changeGestureLayout.setOnClickListener(v -> LoginRouter.openGestureCheck(false, true, 1007));
        LinearLayout addressLayout = findViewById(R.id.ll_account_security_address_book);
        addressLayout.setOnClickListener(this::onAddressBookClick);
        lpoaLayout = findViewById(R.id.ll_account_security_LPOA);
        lpoaKeyTv = findViewById(R.id.tvLPOAKey);
        LinearLayout lpoaMainAccountLayout = findViewById(R.id.layoutLPOAMainAccount);
        lpoaMainAccountTv = findViewById(R.id.tvLPOAMainAccount);
        ImageView lpoaArrowIv = findViewById(R.id.ivArrowLPOA);
        // Account cancellation opens the configured delete-account URL in the app's web view with
        // an empty title.
        findViewById(R.id.layoutAccountCancellation).setOnClickListener(view ->
                AppRouter.openWeb(AppConfigHelper.accountDelUrl(), "", false, false));
        largeWithdrawTv = findViewById(R.id.tvLargeWithdrawStatus);
        findViewById(R.id.rlLargeWithdraw).setOnClickListener(this::onLargeWithdrawClick);

        // LPOA accounts lose the phone, email, wallet, authenticator, password, address book,
        // device and lock rows, and see their main account instead. UID, account cancellation and
        // large withdraw stay visible. The LPOA row click differs: the main-account chooser here,
        // the manage screen otherwise.
        if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
            phoneLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            connectWalletLayout.setVisibility(View.GONE);
            gaLayout.setVisibility(View.GONE);
            fundPwdLayout.setVisibility(View.GONE);
            loginPwdLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            lpoaArrowIv.setVisibility(View.GONE);
            lpoaMainAccountLayout.setVisibility(View.VISIBLE);
            deviceManageLayout.setVisibility(View.GONE);
            changeGestureLayout.setVisibility(View.GONE);
            gestureLayout.setVisibility(View.GONE);
            fingerprintLayout.setVisibility(View.GONE);
            Applanga.r(lpoaKeyTv, Applanga.d(this, R.string.lpoa));
            lpoaLayout.setOnClickListener(this::onLpoaClick);
        } else {
            lpoaMainAccountLayout.setVisibility(View.GONE);
            lpoaLayout.setOnClickListener(this::onLpoaManageClick);
        }
    }



    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    /**
     * Skips the level bars for LPOA accounts but always sets the authenticator label from the
     * provider. When called from paddingUserInfo, this overrides the value just taken from the
     * bean.
     */
    public void updateSettingView() {
        boolean isGA = AppRouter.getUserInfoProvider().isGoogleAuthBound();
        if (!AppRouter.getUserInfoProvider().isLpoaAccount()) {
            boolean hasPhone = !TextUtils.isEmpty(AppRouter.getUserInfoProvider().getLoginAccount());
            boolean hasFinancePwd = AppRouter.getUserInfoProvider().hasFundPassword();
            // The level counts three factors: a non-empty login account, a fund password and a
            // bound authenticator. 0 or 1 gives L and 2 gives M, both in red with grey bars; 3
            // gives H in blue. For example, login account plus fund password without an
            // authenticator counts 2, so M.
            int count = 0;
            if (hasPhone)
                count++;
            if (hasFinancePwd)
                count++;
            if (isGA)
                count++;
            // Every branch sets images on all three bars, so a lower level replaces any drawable
            // left from a higher one.
            if (count < 2) {
                level1Iv.setImageResource(R.drawable.bg_solid_f4_2);
                level2Iv.setImageResource(R.drawable.bg_solid_f4_2);
                level3Iv.setImageResource(R.drawable.bg_solid_f4_2);
                Applanga.r(levelTv, "L");
                levelTv.setTextColor(getColor(R.color.textColorRed));
            } else if (count < 3) {
                level1Iv.setImageResource(R.drawable.bg_solid_f4_2);
                level2Iv.setImageResource(R.drawable.bg_solid_f4_2);
                level3Iv.setImageResource(R.drawable.bg_solid_f4_2);
                Applanga.r(levelTv, "M");
                levelTv.setTextColor(getColor(R.color.textColorRed));
            } else {
                level1Iv.setImageResource(R.drawable.bg_solid_blue_2);
                level2Iv.setImageResource(R.drawable.bg_solid_blue_2);
                level3Iv.setImageResource(R.drawable.bg_solid_blue_2);
                Applanga.r(levelTv, "H");
                levelTv.setTextColor(getColor(R.color.textColorBlue));
            }
        }
        updateGA(isGA);
    }

    @Override
    public void unBindSuccess(boolean isGestureUnBind) {
        // After a confirmed unbind, the device private key and bind flag are cleared whichever
        // lock it was; then only the lock named by lastToggledGesture is turned off.
        if (isGestureUnBind) {
            UserPrefs.setPrivateKey("");
            UserPrefs.setBindDevice(false);
            if (lastToggledGesture) {
                // The presenter flag is cleared before setChecked because setChecked fires
                // onGestureSwitchChanged; that handler then sees getLocked false and starts no
                // second two-factor check. The fingerprint branch orders its steps the same way.
                presenter.setLocked(false);
                gestureSwitch.setChecked(false);
                AppRouter.getUserInfoProvider().setGesturePassword("");
                updateSettingView();
            } else {
                presenter.setVerified(false);
                fingerprintSwitch.setChecked(false);
                AppRouter.getUserInfoProvider().setFingerprintEnabled(false);
            }
        } else {
            if (lastToggledGesture)
                gestureSwitch.setChecked(presenter.getLocked());
            else
                fingerprintSwitch.setChecked(presenter.getVerified());
        }
    }

    private void onMobileClick(View v) {
        if (ViewUtil.isFastClick())
            return;
        // The fast-click guard stops a double tap from opening the change-phone screen twice.
        ChangePhoneActivity.startActivity(this);
    }

    private void onCopyUidClick(View v) {
        CopyUtil.copyString(this, AppRouter.getUserInfoProvider().getUserId(),
                Applanga.d(getResources(), R.string.address_had_copied));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of the two-factor check started by switching a lock off. The phone, email
                // and authenticator codes it returns are passed, with this device's id, to
                // presenter.unbindDevice. A null data returns without unbinding.
                case 1019:
                    if (data == null)
                        return;
                    String mPhone = data.getStringExtra("phone");
                    String mEmail = data.getStringExtra("email");
                    String mGA = data.getStringExtra("ga");
                    presenter.unbindDevice(DeviceIdUtil.getDeviceId(), mPhone, mEmail, mGA);
                    break;
                case 1007:
                    // Reached only after the gesture check started from the change-gesture row
                    // succeeds.
                    AppRouter.openGestureSetting(this);
                    break;
                case 1009:
                    // Reloads the phone row from the provider when request 1009 returns OK.
                    String phoneNum = AppRouter.getUserInfoProvider().getPhoneNumber();
                    updateMobile(phoneNum);
                    break;
            }
        } else {
            // A cancelled two-factor check puts the switch that started it back to its presenter
            // state, undoing the user's toggle.
            if (requestCode == 1019) {
                if (lastToggledGesture)
                    gestureSwitch.setChecked(presenter.getLocked());
                else
                    fingerprintSwitch.setChecked(presenter.getVerified());
            }
        }
    }

    private void onLpoaClick(View v) {
        LPOAChooseMainActivity.startActivity(this, 0);
    }

    private void onBindPhoneClick(View v) {
        toBindPhone();
    }

    private void onLpoaManageClick(View v) {
        LPOAManageActivity.startActivity(context);
    }

    private void onBindMailClick(View v) {
        showBindMailDialog();
    }

    private void onConnectWalletDescClick(View v) {
        new CommonDialog().setTitle(Applanga.d(this, R.string.connect_wallet)).setContent(Applanga.d(this, R.string.connect_wallet_desc)).setButtonContent(Applanga.d(this, R.string.got_it)).show(getSupportFragmentManager());
    }

    private void onGaDescClick(View v) {
        new CommonDialog().setTitle(Applanga.d(this, R.string.google_auth)).setContent(Applanga.d(this, R.string.google_auth_tip)).setButtonContent(Applanga.d(this, R.string.got_it)).show(getSupportFragmentManager());
    }

    private void onFundDescClick(View v) {
        new CommonDialog().setTitle(Applanga.d(this, R.string.fund_password)).setContent(Applanga.d(this, R.string.fund_pw_tip)).setButtonContent(Applanga.d(this, R.string.got_it)).show(getSupportFragmentManager());
    }

    private void onWeb3WalletClick(View v) {
        Intent intent = new Intent(this, Web3WalletManageActivity.class);
        startActivity(intent);
    }


    public static void startActivity(Context context) {
        // Defaults to the stored user info and a plain start with no result expected.
        AccountSecurityActivity.startActivity(context, AppRouter.getUserInfoProvider().getUserInfo(), 0);
    }

    public static void startActivity(Context context, UserInfoBean userInfoBean, int requestCode) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        // A requestCode of 0 starts normally; any other value starts for result, which needs
        // context to be an Activity or the cast throws.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context through Applanga so that strings read from this activity's
        // resources use its localized text.
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public void updateFingerprint() {
        // Lock switches are offered only when the user has a fund password, a security setting or
        // a bound authenticator; otherwise the device, change-gesture, gesture and fingerprint
        // rows are hidden.
        if (AppRouter.getUserInfoProvider().hasFundPassword() || AppRouter.getUserInfoProvider().hasSecuritySetting() || AppRouter.getUserInfoProvider().isGoogleAuthBound()) {
            boolean isGesture = AppRouter.getUserInfoProvider().isGestureEnabled();
            boolean isFingerprint = AppRouter.getUserInfoProvider().isFingerprintEnabled();
            boolean isReady = FingerprintUtil.isFingerprintLoginReady(context);
            if (presenter != null) {
                // Presenter flags are set before the switches so that the listeners fired by
                // setChecked see matching state and don't launch setup or a two-factor check.
                presenter.setLocked(isGesture);
                presenter.setVerified(isReady && isFingerprint);
            }
            gestureSwitch.setChecked(isGesture);
            // Fingerprint shows on only when the device is ready and the setting is enabled.
            // Enabled but not ready shows off, and for non-LPOA users the row is hidden.
            fingerprintSwitch.setChecked(isReady && isFingerprint);
            if (!AppRouter.getUserInfoProvider().isLpoaAccount())
                fingerprintLayout.setVisibility(isReady ? View.VISIBLE : View.GONE);
        } else {
            deviceManageLayout.setVisibility(View.GONE);
            changeGestureLayout.setVisibility(View.GONE);
            gestureLayout.setVisibility(View.GONE);
            fingerprintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes are skipped when initData left no presenter, but updateFingerprint runs on
        // every resume, so the switches follow changes made in the gesture or fingerprint screens.
        if (presenter != null) {
            presenter.fetchUserStatus();
            presenter.syncUserInfo();
            if (AppRouter.getUserInfoProvider().isLpoaAccount())
                Applanga.r(lpoaMainAccountTv, AppRouter.getUserInfoProvider().getLoginAccount());
            presenter.checkDeviceBound();
        }
        updateFingerprint();
    }

    public void updateGA(boolean isBind) {
        // A bound authenticator offers reset in the light color; an unbound one offers set.
        if (isBind) {
            Applanga.r(gaBindTv, Applanga.d(this, R.string.reset));
            gaBindTv.setTextColor(getColor(R.color.textColorLBLight));
        } else {
            Applanga.r(gaBindTv, Applanga.d(this, R.string.set));
        }
    }

    public void updateLoginPwd(boolean isSet) {
        if (isSet) {
            loginPwdTv.setTextColor(getColor(R.color.textColorLBLight));
            Applanga.r(loginPwdTv, Applanga.d(getResources(), R.string.modify));
        } else {
            loginPwdTv.setTextColor(getColor(R.color.text_color_blue_selector));
            Applanga.r(loginPwdTv, Applanga.d(getResources(), R.string.set));
        }
    }

    public void updateMail(String mail) {
        // An empty or null address shows the bind button; otherwise the bind button hides and the
        // masked address appears.
        if (TextUtils.isEmpty(mail)) {
            mailBindTv.setVisibility(View.VISIBLE);
        } else {
            mailBindTv.setVisibility(View.GONE);
            mailTv.setVisibility(View.VISIBLE);
            Applanga.r(mailTv, TextFormat.maskEmail(mail));
        }
    }

    public void updateMobile(String phoneNum) {
        // Same pattern as updateMail; a non-empty number is masked with TextFormat.maskBankCard.
        if (TextUtils.isEmpty(phoneNum)) {
            mobileBindTv.setVisibility(View.VISIBLE);
        } else {
            mobileBindTv.setVisibility(View.GONE);
            mobileTv.setVisibility(View.VISIBLE);
            Applanga.r(mobileTv, TextFormat.maskBankCard(phoneNum));
        }
    }

    @Override
    public void paddingUserInfo(UserInfoBean userInfoBean) {
        // Loading is dismissed before the null check, so a spinner started by onMailBindSuccess
        // ends even when no bean arrives.
        dismissLoading();
        if (userInfoBean == null) {
            return;
        }
        updateMobile(userInfoBean.getPhone());
        updateMail(userInfoBean.getEmail());
        boolean googleAuth = userInfoBean.isGoogle_auth();
        updateGA(googleAuth);
        updateSettingView();
    }

    @Override
    public void paddingWalletUserInfo(WalletUserInfoBean walletUserInfoBean) {
        dismissLoading();
        if (walletUserInfoBean == null) {
            return;
        }
        // Login password state comes from the wallet user DAO, not the bean. The bean decides only
        // the large withdraw text: closed when its disable flag is true, open otherwise.
        boolean isSetLoginPW = LoginRouter.getWalletUserDaoProvider().isSetLoginPwd();
        updateLoginPwd(isSetLoginPW);

        String value;
        if (walletUserInfoBean.isDisable_large_withdraw_audit())
            value = ResourceUtil.getString(R.string.large_withdraw_had_closed);
        else
            value = ResourceUtil.getString(R.string.large_withdraw_had_open);
        Applanga.r(largeWithdrawTv, value);
    }

    private void onDeviceManageClick(View v) {
        DeviceManageActivity.startActivity(this);
    }

    private void onLargeWithdrawClick(View v) {
        LargeWithdrawReviewActivity.Companion.startActivity(this);
    }

    private void onAddressBookClick(View v) {
        // The KYC guide comes first; verified LPOA accounts get an explanation dialog instead of
        // the address book.
        if (AppRouter.getUserInfoProvider().needKycVerify()) {
            KycAppRouterCommon.INSTANCE.getImpl().showKycGuide();
        } else {
            if (AppRouter.getUserInfoProvider().isLpoaAccount()) {
                CommonDialog dialog = new CommonDialog();
                dialog.setTitle(Applanga.d(this, R.string.security_settings));
                dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa));
                dialog.setButtonContent(Applanga.d(this, R.string.got_it));
                dialog.show(getSupportFragmentManager());
            } else {
                WalletRouter.openAddressBook("", 0);
            }

        }
    }

    public void toBindPhone() {
        BindPhoneActivity.startActivity(this);
    }

    @Override
    public void logoutToLogin() {
        // Opens the login screen before closing this one, so the user isn't left on a security
        // screen after logout.
        LoginRouter.openLogin("", 0);
        finish();
    }

    private void onGaBindClick(View v) {
        // When an authenticator is bound, the reset dialog's top button runs
        // AccountSecurityResetAction with this activity; unbound users go straight to binding.
        if (AppRouter.getUserInfoProvider().isGoogleAuthBound()) {
            new CommonVDialog().setTitle(Applanga.d(this, R.string.reset_google_authentication)).setContent(Applanga.d(this, R.string.reset_google_authentication_notice)).setTopText(Applanga.d(this, R.string.reset)).setTopBtListener(new AccountSecurityResetAction(this)).setBottomText(Applanga.d(this, R.string.cancel)).show(getSupportFragmentManager());
        } else {
            GABindActivity.startActivity(context);
        }
    }

    /**
     * Opens ResetGACheckOldActivity and returns null as its Unit value.
     */
    private Unit openResetGaCheck() {
        ResetGACheckOldActivity.startActivity(context);
        return null;
    }

    /**
     * Public entry that opens the old-authenticator check through openResetGaCheck.
     */
    public Unit resetGoogleAuth() {
        openResetGaCheck();
        return null;
    }


    private void onFinancePwdClick(View v) {
        showSetFinancePwdDialog();
    }

    public void showSetFinancePwdDialog() {
        // Ignores double taps, and does nothing while no stored user info exists.
        if (ViewUtil.isFastClick())
            return;
        if (AppRouter.getUserInfoProvider().getUserInfo() == null)
            return;
        FinancePWManagectivity.startActivity(this);
    }

    private void onGestureSwitchChanged(CompoundButton button, boolean isChecked) {
        // Turning gesture on while fingerprint is on is refused, and the revert's own callback
        // does nothing because the lock is unset. Turning on an unset lock opens gesture setup.
        // Turning off a set lock requires the 1019 two-factor check, which is what actually
        // removes it.
        if (isChecked) {
            if (fingerprintSwitch.isChecked()) {
                showError(Applanga.d(AccountSecurityActivity.this.getResources(), R.string.fingerprint_gesture_only_one));
                gestureSwitch.setChecked(false);
            } else {
                if (!presenter.getLocked()) {
                    AppRouter.openGestureSetting(AccountSecurityActivity.this);
                }
            }
        } else {
            if (presenter.getLocked()) {
                lastToggledGesture = true;
                LoginRouter.openTwoFACheckAll(1019);
            }
        }
    }

    private void onFingerprintSwitchChanged(CompoundButton button, boolean isChecked) {
        // Mirrors the gesture handler. Turning on is refused while gesture is on, and an
        // unverified fingerprint opens fingerprint setup. Turning off a verified one records
        // lastToggledGesture as false and starts the 1019 check.
        if (isChecked) {
            if (gestureSwitch.isChecked()) {
                showError(Applanga.d(AccountSecurityActivity.this.getResources(), R.string.fingerprint_gesture_only_one));
                fingerprintSwitch.setChecked(false);
            } else {
                if (!presenter.getVerified()) {
                    LoginRouter.openFingerprint(false, 0);
                }
            }
        } else {
            if (presenter.getVerified()) {
                lastToggledGesture = false;
                LoginRouter.openTwoFACheckAll(1019);
            }
        }
    }

    private void onLoginPwdClick(View v) {
        // Changing the login password needs a fund password or a security setting; without either,
        // DepositSafeDialog is shown instead.
        if (AppRouter.getUserInfoProvider().hasFundPassword() || AppRouter.getUserInfoProvider().hasSecuritySetting()) {
            ChangeLoginPWActivity.startActivity(this);
        } else {
            DepositSafeDialog depositSafeDialog = new DepositSafeDialog();
            depositSafeDialog.showDialog(getSupportFragmentManager(), true);
        }
    }

    public void showBindMailDialog() {
        if (ViewUtil.isFastClick())
            return;
        // The dialog's success callback is onMailBindSuccess, which updates the row and refetches.
        BindMailDialog dialog = new BindMailDialog();
        dialog.setResultCallback(this::onMailBindSuccess);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Shows the new address at once, then refetches; paddingUserInfo or paddingWalletUserInfo
     * dismiss the loading shown here when they run.
     */
    public final void onMailBindSuccess(String mail) {
        showLoading();
        updateMail(mail);
        presenter.fetchUserStatus();
        presenter.syncUserInfo();
    }
}
