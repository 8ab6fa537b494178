/*
 * Settings screen for language, version check, cache clearing, host switching, network test,
 * rating, error log and sign-out. Taps are routed to a SettingsPresenter, which reports back
 * through the SettingsView methods implemented here, such as changeLangSuccess, logoutSuccess and
 * clearCacheFinish. A language change recreates the activity. initialLang, together with an
 * "initial_lang" intent extra that survives recreation, lets both back paths tell whether to
 * reopen the main tab instead of just closing. Every call to finish also posts a "changeLanguage"
 * event on RxEventBus.
 */
package com.dornebex.mark.model_me.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.AppConfig;
import com.dornebex.frame.MarkContextWrapper;
import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.VersionUtil;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.common.statistics.GATrackEventUtil;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.dialog.ChangeHostDialog;
import com.dornebex.mark.model_me.dialog.ChangeLangDialog;
import com.dornebex.mark.model_me.dialog.RateUsDialog;
import com.dornebex.mark.model_me.dialog.VersionDialog;

import kotlin.Unit;

import app.core.AppConfigHelper;
import app.core.RxEventBus;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.resource.SupportHelper;
import app.prefs.MarkDataStore;
import app.login.route.LoginRouter;
import app.settings.callbacks.SettingsRunAction;
import app.account.security.SettingsPresenter;
import app.util.misc.AppUpdateDownloader;
import app.me.view.SettingsView;

@Route(path = "/model_me/setting")
public class SettingActivity extends BaseActivity implements SettingsView {

    public TextView languageText;
    public TextView versionCodeText;
    public View newVersionDot;
    public VersionDialog versionDialog;
    public LinearLayout networkTestLayout;
    public ChangeHostDialog changeHostDialog;
    public SettingsPresenter settingPresenter;
    /**
     * Captures the language when the activity is created; back navigation compares against it, or
     * against the one kept in the intent across a recreate, to decide whether the main tab must be
     * reopened.
     */
    public final int initialLang = LangUtil.getLang();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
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
    public void initHeader() {
        super.initHeader();
        // The header back arrow applies the same language check as the system back key in
        // onBackPressed.
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.setting));
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_setting_language).setOnClickListener(this::onLanguageClick);
        languageText = findViewById(R.id.tv_setting_selected_language);
        versionCodeText = findViewById(R.id.tv_setting_version_code);
        newVersionDot = findViewById(R.id.view_setting_new_version);
        findViewById(R.id.ll_setting_version_code).setOnClickListener(this::onVersionClick);
        networkTestLayout = findViewById(R.id.ll_setting_network_test);
        // The network test row shows only when the configured check value is non-empty; a tap
        // opens that same value in a web page.
        if (!TextUtils.isEmpty(AppConfigHelper.networkCheck())) {
            networkTestLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout changeHostLayout = findViewById(R.id.ll_setting_change_host);
        // Host switching and the error log are shown only in debug builds; their listeners are set
        // in every build, but hidden rows can't be tapped.
        if (AppConfig.isDebug) {
            changeHostLayout.setVisibility(View.VISIBLE);
        }
        changeHostLayout.setOnClickListener(this::onChangeHostClick);
        findViewById(R.id.ll_setting_network_test).setOnClickListener(this::onNetworkTestClick);
        findViewById(R.id.ll_setting_clear_cache).setOnClickListener(this::onClearCacheClick);
        // The rate-us row is shown, and gets its listener, only in Google Play builds.
        if (AppConfig.isGooglePlay) {
            LinearLayout rateLayout = findViewById(R.id.ll_setting_rate_us);
            rateLayout.setVisibility(View.VISIBLE);
            rateLayout.setOnClickListener(this::onRateUsClick);
        }
        LinearLayout errLayout = findViewById(R.id.ll_setting_error_log);
        if (AppConfig.isDebug) {
            errLayout.setVisibility(View.VISIBLE);
        }
        errLayout.setOnClickListener(this::onErrorLogClick);
        // When logout is disabled for the user, the sign-out entry is hidden, though its listener
        // is still set.
        if( AppRouter.getUserInfoProvider().isLogoutDisabled()){
            findViewById(R.id.tv_account_security_sign_out).setVisibility(View.GONE);
        }
        findViewById(R.id.tv_account_security_sign_out).setOnClickListener(this::onSignOutClick);

    }

    @Override
    public void initData() {
        settingPresenter = new SettingsPresenter(context, this);
        // The new-version dot starts from the stored flag.
        updateVersionNoticeView(MarkDataStore.isHasNewVersion());
        Applanga.r(versionCodeText,getPackageVersion());
        Applanga.r(languageText,getLangName(context));
    }

    @Override
    public void onBackPressed() {
        // After a language change, back opens main tab 4 instead of returning to the previous
        // screen, which was built under the old language.
        if (isLangChanged()) {
            AppRouter.openMainTab(4);
        } else {
            super.onBackPressed();
        }
    }

    private void onBackClick(View view) {
        if (isLangChanged()) {
            AppRouter.openMainTab(4);
        } else {
            finish();
        }
    }

    private void onLanguageClick(View view) {
        onLanguageDialogOpen();
    }

    private void onVersionClick(View view) {
        // Each tap replaces the presenter from initData with a fresh one before running the
        // version check.
        settingPresenter = new SettingsPresenter(context, this);
        settingPresenter.checkAppVersion();
    }

    private void onChangeHostClick(View view) {
        showChangeHostDialog();
    }

    private void onNetworkTestClick(View view) {
        AppRouter.openWeb(
                AppConfigHelper.networkCheck(),
                Applanga.d(context.getResources(), R.string.network_test),
                true,
                true);
    }

    private void onClearCacheClick(View view) {
        // The outcome arrives through clearCacheFinish.
        settingPresenter.clearCacheInBackground();
    }

    private void onRateUsClick(View view) {
        RateUsDialog dialog = new RateUsDialog();
        // Both choices dismiss the dialog first; suggestions opens the chat screen with an empty
        // argument, and Google Play opens the store page.
        dialog.setListener(new RateUsDialog.RateUsListener() {
            @Override
            public void onSuggestionsClick() {
                dialog.dismiss();
                PriledexUtil.INSTANCE.toChatActivity("");
            }

            @Override
            public void onGooglePlayClick() {
                dialog.dismiss();
                AppUpdateDownloader.openMarketPage(SettingActivity.this.context);
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    private void onErrorLogClick(View view) {
        ErrorLogActivity.startActivity(context);
    }

    // 退出登录前上报埋点
    private Unit logoutWithTracking() {
        // The tracking event is sent before logout so it still includes the user id of the
        // current session; the token itself is not sent, only whether there is one.
        GATrackEventUtil.INSTANCE.start().addParam("platform", "Android")
                .addParam("uid", AppRouter.getUserInfoProvider().getUserId())
                .addParam("jwt_token", !TextUtils.isEmpty(UserPrefs.getCookie()))
                .addParam("device_id", DeviceIdUtil.getDeviceId())
                .addParam("reason", "logout").addParam("error_msg", "NULL")
                .addParam("is_set_gesture", AppRouter.getUserInfoProvider().isGestureSet())
                .addParam("is_set_biometrics", AppRouter.getUserInfoProvider().isBiometricsSet())
                .addParam("api_URL", "NULL")
                .addParam("last_login_time", MarkDataStore.getLongValue("login_success_time", 0L))
                .sendEvent("app_logout");
        // The logout time is stored after the event is sent and before the presenter logs out.
        // last_login_time above falls back to 0 when no login time was stored.
        MarkDataStore.setLongValue("trackLogoutTime", System.currentTimeMillis());
        settingPresenter.logout();
        return null;
    }

    private void onSignOutClick(View view) {
        // Logout only happens through the dialog's right button, which is handled by a
        // SettingsRunAction holding this activity.
        new CommonDialog().setTitle(Applanga.d(this,R.string.sure_to_logout))
                .setLeftText(Applanga.d(this,R.string.cancel))
                .setRightText(Applanga.d(this,R.string.sign_out))
                .setRightListener(new SettingsRunAction(this))
                .show(getSupportFragmentManager());
    }

    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, SettingActivity.class);
        // A request code of 0 means a plain start with no result; any other code needs an Activity
        // context, or the cast throws ClassCastException.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    private void onLanguageSelected() {
        settingPresenter.changeLanguage();
    }

    @Override
    public void changeLangSuccess() {
        Applanga.r(languageText,getLangName(context));
        // The activity's context field is rewrapped for the new language before the activity is
        // recreated.
        this.context = MarkContextWrapper.wrap(context, LangUtil.getCurrLang());
        SupportHelper.setHelpCenterLocale();
        // Only the first change stores the extra, because after recreate the initialLang field
        // holds the new language. Example: start in English (0) and switch to Russian (2); the
        // extra becomes 0, and isLangChanged compares 0 with 2 and returns true. Switch back to
        // English, and the extra stays 0, so back behaves normally.
        if (!getIntent().hasExtra("initial_lang")) {
            getIntent().putExtra("initial_lang", initialLang);
        }
        recreate();
    }

    @Override
    public void logoutSuccess() {

        // The MODE_FIVE message is posted before clear() so that current subscribers still receive
        // it; after that, the IM session logs out and the login screen opens.
        Message message = Message.obtain();
        message.what = RxEventBus.MODE_FIVE;
        RxEventBus.getInstance().post("messaage", message);
        RxEventBus.getInstance().clear();

        ImArouterCommon.INSTANCE.getImProvider().logout();

        LoginRouter.openLoginWithError("", true);
    }

    @Override
    public void clearCacheFinish(boolean isSuccess) {
        // runOnUiThread lets the result be reported from any thread while the dismissal and the
        // message run on the main thread.
        runOnUiThread(() -> onClearCacheFinished(isSuccess));
    }

    private void onClearCacheFinished(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // Only success shows a message; on failure, the loading state is simply dismissed.
            showError(Applanga.d(context.getResources(), R.string.clear_cache_finish));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after every finish, whether or not the language changed.
        RxEventBus.getInstance().post("changeLanguage", Message.obtain());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }

    public final void showChangeHostDialog() {
        // The dialog is created once and reused for later taps; versionDialog in showVersionDialog
        // follows the same pattern.
        if (changeHostDialog == null) {
            changeHostDialog = new ChangeHostDialog();
        }
        changeHostDialog.showDialog(getSupportFragmentManager());
    }

    public final void onLanguageDialogOpen() {
        ChangeLangDialog langDialog = new ChangeLangDialog();
        langDialog.setLangListener(this::onLanguageSelected);
        langDialog.showDialog(getSupportFragmentManager(), true);
    }

    public final String getLangName(Context context) {
        // Maps the current language code to its display-name string; any code not listed, for
        // example 3, falls back to English like 0.
        switch (LangUtil.getLang()) {
            case 5:
                return Applanga.d(context.getResources(), R.string.traditional_chinese);
            case 1:
                return Applanga.d(context.getResources(), R.string.simplified_chinese);
            case 0:
                return Applanga.d(context.getResources(), R.string.english);
            case 2:
                return Applanga.d(context.getResources(), R.string.russian);
            case 7:
                return Applanga.d(context.getResources(), R.string.indonesian);
            default:
                return Applanga.d(context.getResources(), R.string.english);
        }
    }

    @Override
    public void showVersionDialog(CheckVersionBean.DataBean versionInfo) {
        if (versionDialog == null) {
            versionDialog = new VersionDialog();
        }
        versionDialog.showVersionDialog(this, getSupportFragmentManager(), versionInfo);
    }

    @Override
    public void updateVersionNoticeView(boolean showDot) {
        if (showDot) {
            newVersionDot.setVisibility(View.VISIBLE);
        } else {
            newVersionDot.setVisibility(View.GONE);
        }
    }

    @SuppressLint("DefaultLocale")
    public final String getPackageVersion() {
        // The app's version name, shown as the version text.
        return VersionUtil.getVersionName();
    }

    public final boolean isLangChanged() {
        // Without the extra, the activity has not been recreated for a language change, so the
        // comparison uses initialLang itself.
        return getIntent().getIntExtra("initial_lang", initialLang) != LangUtil.getLang();
    }

    /**
     * Runs logoutWithTracking, which sends the logout event before the presenter logs out; the
     * Unit return type lets it be used where a Kotlin Unit-returning function is expected.
     */
    public Unit onLogoutConfirmed() {
        logoutWithTracking();
        return null;
    }

}
