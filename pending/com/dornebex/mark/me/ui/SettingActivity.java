/*
 * Settings screen for language, theme, version, mail, host and notice actions, most of them opened
 * as dialogs. initData creates the SettingPresenter and fills the version name and language label.
 * The presenter answers through SettingView: showVersion opens the update dialog, and onLogout
 * clears the account and restarts at the landing page. The header back button and the back key
 * share one rule. If the theme mode differs from initialMode, MainActivity is started with 3;
 * otherwise the screen just closes.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;
import shared.text.style.helper.LocalizedText;
import shared.mark.app.api.LocaleHelper;
import shared.mark.app.common.helper.AmountFormatter;
import shared.mark.app.me.view.SettingView;
import shared.mark.app.me.presenter.SettingPresenter;
import shared.mark.app.me.listener.NoticeActionListener;
import shared.mark.app.util.AccountManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.model.CheckVersionBean;
import com.dornebex.mark.me.ui.dialog.ChangeHostDialog;
import com.dornebex.mark.me.ui.dialog.ChangeLangDialog;
import com.dornebex.mark.splash.LandingPageActivity;
import com.dornebex.mark.widget.dialog.NoticeDialog;
import com.dornebex.mark.widget.dialog.VersionDialog;

public class SettingActivity extends BaseActivity implements SettingView {

    // 打开页面时的主题模式，返回时若已改变则重载 MainActivity
    public int initialMode = AppUtils.themeMode();

    public ChangeLangDialog langDialog;
    public TextView themeLabel;
    public TextView languageText;
    public TextView aboutLabel;
    public TextView emailText;
    public TextView helpLabel;
    public TextView versionText;
    public TextView shareLabel;
    public TextView noticeLabel;

    public VersionDialog versionDialog;
    public ChangeHostDialog hostDialog;

    public SettingPresenter presenter;

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, SettingActivity.class);
        // A request code of 0 means no result is wanted. Any other value needs context to be an
        // Activity, since it is cast for startActivityForResult.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initData() {
        presenter = new SettingPresenter(context, this);

        Context appContext = MarkApplication.appContext;
        PackageManager packageManager = appContext.getPackageManager();
        String versionName;
        try {
            // Flag 0 asks for no extra package details, because only versionName is used. If the
            // lookup fails, the label is given null, which a TextView shows as empty text.
            versionName = packageManager.getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }
        versionText.setText(versionName);
        // versionText and languageText are assigned in initViews, so this needs initViews to have
        // run before initData.
        languageText.setText(AmountFormatter.currentLanguageName(context));

        LinearLayout versionLayout = findViewById(R.id.lay_version);
        // A tap checks for updates, and any result arrives through showVersion.
        versionLayout.setOnClickListener(v -> {
            presenter = new SettingPresenter(context, this);
            presenter.checkUpdate();
        });
        versionLayout.setOnLongClickListener(v -> {
            Intent intent = new Intent(context, EggActivity.class);
            // SINGLE_TOP reuses an EggActivity already on top instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // Returning true consumes the long press so it is not also handled as a normal click.
            return true;
        });
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> {
            boolean themeChanged = initialMode != AppUtils.themeMode();
            if (themeChanged) {
                // This branch starts MainActivity with 3, as the back key does, and does not
                // finish this screen.
                MainActivity.start(context, 3);
            } else {
                finish();
            }
        });
        setHeaderTitle(getResources().getString(R.string.setting));
    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_lang).setOnClickListener(v -> {
            langDialog = new ChangeLangDialog(context);
            // After a language change, context is replaced by one with the new locale and each
            // label is reloaded from it. Resources looked up through the old context would still
            // give the old language.
            langDialog.setListener(() -> {
                languageText.setText(AmountFormatter.currentLanguageName(context));
                context = LocaleHelper.updateLocale(context, AmountFormatter.currentLanguageCode());
                LocalizedText.setText(context, R.string.theme_change, themeLabel);
                LocalizedText.setText(context, R.string.about, aboutLabel);
                LocalizedText.setText(context, R.string.help, helpLabel);
                LocalizedText.setText(context, R.string.send_info, shareLabel);
                LocalizedText.setText(context, R.string.new_notice, noticeLabel);
                setHeaderTitle(context.getResources().getString(R.string.setting));
            });
            langDialog.showChangeLang(getSupportFragmentManager(), true);
        });

        themeLabel = findViewById(R.id.tv_change_theme);
        languageText = findViewById(R.id.tv_language);

        aboutLabel = findViewById(R.id.tv_about);

        emailText = findViewById(R.id.tv_email);
        emailText.setOnClickListener(v -> {
            // The address is read from the label's shown text at tap time, trimmed, and passed to
            // openLink with the mail-client tip text.
            String email = emailText.getText().toString().trim();
            AppUtils.openLink(context, email, getResources().getString(R.string.tip_open_mail_client));
        });

        helpLabel = findViewById(R.id.tv_help);

        versionText = findViewById(R.id.tv_version);
        shareLabel = findViewById(R.id.tv_send_info);
        noticeLabel = findViewById(R.id.tv_news);

        findViewById(R.id.layout_chain).setOnClickListener(v -> {
            // The host dialog is created once and reused on later taps, while the language dialog
            // is built anew on each tap.
            if (hostDialog == null) {
                hostDialog = new ChangeHostDialog();
            }
            hostDialog.showChangeHost(getSupportFragmentManager());
        });
        noticeLabel.setOnClickListener(v -> {
            // A new notice dialog is built on every tap, with its own NoticeActionListener holding
            // this activity and that dialog.
            NoticeDialog dialog = new NoticeDialog(1);
            dialog.setListener(new NoticeActionListener(SettingActivity.this, dialog));
            dialog.show(getSupportFragmentManager(),
                    context.getResources().getString(R.string.text_notice),
                    "",
                    context.getResources().getString(R.string.text_cancel),
                    context.getResources().getString(R.string.new_notice));
        });
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showError(String errorMessage) {
        AppUtils.showToast(context, errorMessage);
    }

    @Override
    public void onBackPressed() {
        boolean themeChanged = initialMode != AppUtils.themeMode();
        if (themeChanged) {
            MainActivity.start(context, 3);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLogout() {
        AccountManager.getInstance().logout(context);

        Intent intent = new Intent(this, LandingPageActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the back key cannot
        // return to settings after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showVersion(CheckVersionBean.DataBean data) {
        if (versionDialog == null) {
            // Built once and reused, so later update checks show new data in the same dialog.
            versionDialog = new VersionDialog(this);
        }
        versionDialog.showVersionDialog(getSupportFragmentManager(), data);
    }
}
