/*
 * Shows a support screen whose rows, wired in initView, open help, chat, the dialer, or one of
 * several contact dialogs. Each ContactUsDialog receives a copy callback and an action callback.
 * Copy callbacks put a fixed link or the mailbox string on the clipboard through CopyUtil, along
 * with a copied notice string. Action callbacks go through openUrl, which tries an app-scheme URI
 * and falls back to a web URI when that launch throws, or through openMailApp for email. The
 * WeChat row is revealed by initData only for language code 1 with a configured URL, and it needs
 * wechatLayout, which initView assigns.
 */
package com.dornebex.mark.model_me.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.dialog.ContactUsDialog;

import kotlin.Unit;

import app.navigation.AppRouter;
import app.resource.SupportHelper;
import app.core.AppConfigHelper;
import check.ParamChecks;

/**
 * Registered with ARouter under this path so other modules can open the screen without a class
 * reference.
 */
@Route(path = "/model_me/helpCenter")
public class HelpCenterActivity extends BaseActivity {

    /**
     * Found in initView, and made visible and clickable only by initData when the language and
     * config conditions hold.
     */
    public LinearLayout wechatLayout;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    /**
     * Opens the configured official-account URL captured in initData through the app's web page
     * route.
     */
    private void onWechatClick(String url, View view) {
        AppRouter.openWebForResult(this, url, "", false, false, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFaqClick(View view) {
        SupportHelper.openHelpCenter(context);
    }

    /**
     * Only the SupportHelper chat call here leads anywhere; the following check is given an empty
     * string.
     */
    private void onOnlineServiceClick(View view) {
        SupportHelper.openChat(context);
        ParamChecks.checkNotEmpty("");
    }

    /**
     * Any failure to build the URI or to start the dialer is swallowed, so on a device without a
     * dialer the tap simply does nothing.
     */
    private void onPhoneClick(View view) {
        try {
            String num = LangUtil.isChinaSimCard(context) ? "" : "";
            Uri uri = Uri.parse(num);
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
        } catch (Throwable e) {
        }
    }

    /**
     * The dialog's copy button puts the mailbox string on the clipboard, and its action button
     * opens an email chooser through sendEmail.
     */
    private void onEmailClick(View view) {
        new ContactUsDialog()
                .setOnCopyClickListener(this::copyMailbox)
                .setOnActionClickListener(this::sendEmail)
                .showDialog(getSupportFragmentManager(),
                        Applanga.d(this, R.string.email_support),
                        Applanga.d(this, R.string.contact_us_mailbox),
                        Applanga.d(this, R.string.copy_email_address),
                        Applanga.d(this, R.string.send_email_now));
    }

    /**
     * The Telegram link depends on whether LangUtil.getLang() returns 1, the same language code
     * that controls the WeChat row.
     */
    private void onTelegramClick(View view) {
        String link = "https://t.me/exampleapp";
        if (LangUtil.getLang() == 1) {
            link = "https://t.me/exampleappcn";
        }
        // The lambdas below can capture only an effectively final local, and link is reassigned
        // above, so it is copied into finalLink.
        String finalLink = link;
        new ContactUsDialog()
                .setOnCopyClickListener(()->copyString(finalLink))
                .setOnActionClickListener(()->openTelegram(finalLink))
                .showDialog(getSupportFragmentManager(),
                        Applanga.d(this, R.string.telegram),
                        Applanga.d(this, R.string.telegram_name),
                        Applanga.d(this, R.string.copy),
                        Applanga.d(this, R.string.open_in_telegram));
    }

    private void onTwitterClick(View view) {
        new ContactUsDialog()
                .setOnCopyClickListener(this::copyTwitterLink)
                .setOnActionClickListener(this::openTwitter)
                .showDialog(getSupportFragmentManager(),
                        Applanga.d(this, R.string.twitter),
                        Applanga.d(this, R.string.twitter_name),
                        Applanga.d(this, R.string.copy),
                        Applanga.d(this, R.string.open_in_twitter));
    }

    private void onFacebookClick(View view) {
        new ContactUsDialog()
                .setOnCopyClickListener(this::copyFacebookLink)
                .setOnActionClickListener(this::openFacebook)
                .showDialog(getSupportFragmentManager(),
                        Applanga.d(this, R.string.facebook),
                        Applanga.d(this, R.string.facebook_name),
                        Applanga.d(this, R.string.copy),
                        Applanga.d(this, R.string.open_in_facebook));

    }

    private void onLinkedinClick(View view) {
        new ContactUsDialog()
                .setOnCopyClickListener(this::copyLinkedinLink)
                .setOnActionClickListener(this::openLinkedin)
                .showDialog(getSupportFragmentManager(),
                        Applanga.d(this, R.string.linkedin),
                        Applanga.d(this, R.string.linkedin_name),
                        Applanga.d(this, R.string.copy),
                        Applanga.d(this, R.string.open_in_linkedin));
    }

    /**
     * Each callback returns kotlin.Unit so it fits ContactUsDialog's listener setters as a method
     * reference. The returned value is null rather than Unit.INSTANCE.
     */
    public Unit copyTwitterLink(){
        CopyUtil.copyString(context, "https://twitter.com/exampleapp", Applanga.d(getResources(), R.string.copied));
        return null;
    }

    /**
     * Tries the Twitter app's user URI first; if no app takes it, openUrl opens the web profile
     * instead.
     */
    public Unit openTwitter(){
        openUrl("twitter://user?screen_name=exampleapp",
                "https://twitter.com/exampleapp");
        return null;
    }

    public Unit copyFacebookLink(){
        CopyUtil.copyString(context, "https://www.facebook.com/exampleapp", Applanga.d(getResources(), R.string.copied));
        return null;
    }

    /**
     * The app URI wraps the web page address as its href parameter, and the plain web address is
     * the fallback.
     */
    public Unit openFacebook(){
        openUrl("fb://facewebmodal/f?href=https://www.facebook.com/exampleapp",
                "https://www.facebook.com/exampleapp");
        return null;
    }

    public Unit copyLinkedinLink(){
        CopyUtil.copyString(context, "https://www.linkedin.com/company/exampleapp/", Applanga.d(getResources(), R.string.copied));
        return null;
    }

    /**
     * Both arguments are the same web URL, so the fallback retries that exact link.
     */
    public Unit openLinkedin(){
        openUrl("https://www.linkedin.com/company/exampleapp/",
                "https://www.linkedin.com/company/exampleapp/");
        return null;
    }

    public Unit copyMailbox(){
        CopyUtil.copyString(context, Applanga.d(this, R.string.contact_us_mailbox),
                Applanga.d(this, R.string.register_email_address_copied));
        return null;
    }

    public Unit sendEmail(){
        openMailApp();
        return null;
    }

    /**
     * Shared by the Telegram dialog, whose link varies with language, unlike the copy methods
     * above, which each hold a fixed link.
     */
    public Unit copyString(String link){
        CopyUtil.copyString(context, link, Applanga.d(getResources(), R.string.copied));
        return null;
    }

    /**
     * The app-scheme URI is the same for every language; only the web fallback uses the shareLink
     * chosen in onTelegramClick.
     */
    public Unit openTelegram(String shareLink){
        openUrl("tg://resolve?domain=exampleappcn",
                shareLink);
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(com.dornebex.mark.model_me.R.color.bgLight);
    }

    // Opens the app link, falling back to the web link when no app handles it
    public final void openUrl(String url, String shareUrl) {
        try {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse(shareUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps, and any failure is
     * swallowed so the dialog simply closes with nothing opened.
     */
    public final void openMailApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + Applanga.d(getResources(), R.string.contact_us_mailbox)));
            startActivity(Intent.createChooser(intent, ""));
        } catch (Throwable e) {
        }
    }

    @Override
    public void initData() {
        // With language 1 and a non-empty configured URL, the row becomes visible; otherwise it is
        // left as the layout defines it.
        if (LangUtil.getLang() == 1) {
            String url = AppConfigHelper.wechatOffUrl();
            if (!TextUtils.isEmpty(url)) {
                wechatLayout.setVisibility(View.VISIBLE);
                wechatLayout.setOnClickListener(view -> onWechatClick(url, view));
            }
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(view -> onBackClick(view));
        setPageTitle(Applanga.d(getResources(), R.string.support_and_community));
    }

    @Override
    public void initView() {
        // Each row delegates to a private handler through a lambda, and the WeChat row is only
        // looked up here because initData decides whether it gets a listener.
        findViewById(R.id.ll_help_center_faq).setOnClickListener(view -> onFaqClick(view));
        findViewById(R.id.ll_help_center_online_service).setOnClickListener(view -> onOnlineServiceClick(view));
        findViewById(R.id.ll_help_center_phone_service).setOnClickListener(view -> onPhoneClick(view));
        findViewById(R.id.ll_help_center_email_support).setOnClickListener(view -> onEmailClick(view));
        findViewById(R.id.ll_join_group_telegram).setOnClickListener(view -> onTelegramClick(view));
        findViewById(R.id.ll_join_group_twitter).setOnClickListener(view -> onTwitterClick(view));
        findViewById(R.id.ll_join_group_facebook).setOnClickListener(view -> onFacebookClick(view));
        findViewById(R.id.ll_join_group_linkedin).setOnClickListener(view -> onLinkedinClick(view));
        wechatLayout = findViewById(R.id.ll_join_group_wechat_official_account);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Passes the base context through Applanga, the same localization wrapping the other
        // screens use.
        super.attachBaseContext(Applanga.u(context));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
