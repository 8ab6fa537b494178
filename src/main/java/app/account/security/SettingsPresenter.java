/*
 * Handles settings actions: clearing cached data, checking for a newer app version, switching off
 * push and logging out, and reloading configuration after a language change. Each network action
 * shows the view's loading state, sends one request through CallbackApiClient and reports back
 * through SettingsView callbacks. registerPushToken and logout are chained: a successful token
 * call goes straight into logout, and logout's callback is what dismisses the loading state. Cache
 * clearing runs on a separate thread and reports its outcome through clearCacheFinish.
 */
package app.account.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebStorage;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_common.model.AppConfigBean;
import com.dornebex.mark.common_base.model.CheckVersionBean;
import com.dornebex.mark.model_me.R;

import java.util.HashMap;
import java.util.Map;

import app.core.AppConfigHelper;
import app.me.MeApi;
import app.me.view.SettingsView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.prefs.MarkDataStore;
import app.resource.UrlBuilder;
import app.util.misc.CacheCleaner;
import com.bumptech.glide.Glide;

import retrofit2.Response;

public class SettingsPresenter {
    public final Context context;
    public final SettingsView view;

    public SettingsPresenter(Context context, SettingsView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Runs on the thread started by clearCacheInBackground, so clearCacheFinish is called from
     * that background thread. Glide requires clearDiskCache to run off the main thread. The three
     * clears run in order, and the first exception skips the rest and reports false.
     */
    private void clearCache() {
        try {
            WebStorage.getInstance().deleteAllData();
            Glide.get(context).clearDiskCache();
            CacheCleaner.clearAppCache(context);
            view.clearCacheFinish(true);
        } catch (Exception e) {
            e.printStackTrace();
            view.clearCacheFinish(false);
        }
    }

    /**
     * Sends the installed versionCode under the key "code". If the response body or its data is
     * null, loading is dismissed and nothing else changes.
     */
    public void checkAppVersion() {
        try {
            view.showLoading();
            // getPackageInfo can throw NameNotFoundException. The outer catch handles that, and
            // any error raised before the call is enqueued, by dismissing loading without a
            // message.
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            Map<String, Object> map = new HashMap<>();
            map.put("code", packageInfo.versionCode);
            CallbackApiClient.getInstance().createService(MeApi.class)
                    .postCheckVersion(UrlBuilder.build("app/v1/anon/version"), map)
                    .enqueue(new BaseCallback<CheckVersionBean>() {
                        @Override
                        public void onSuccess(Response<CheckVersionBean> response) {
                            view.dismissLoading();
                            CheckVersionBean bean = response.body();
                            if (bean != null) {
                                CheckVersionBean.DataBean data = bean.data;
                                if (data != null) {
                                    // Either the update flag or the silent flag counts as a new
                                    // version, and the stored flag, the notice view and the dialog
                                    // all follow it. Otherwise the flag is cleared and the
                                    // up-to-date string is shown through showError.
                                    if (data.isUpdate() || data.isSilent()) {
                                        MarkDataStore.setHasNewVersion(true);
                                        view.updateVersionNoticeView(true);
                                        view.showVersionDialog(bean.data);
                                    } else {
                                        MarkDataStore.setHasNewVersion(false);
                                        view.updateVersionNoticeView(false);
                                        view.showError(Applanga.d(context.getResources(), R.string.latest_version));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed check is treated as no new version, so the stored flag and
                            // notice are cleared as well as the error being shown.
                            MarkDataStore.setHasNewVersion(false);
                            view.updateVersionNoticeView(false);
                            view.dismissLoading();
                            view.showError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            view.dismissLoading();
        }
    }

    /**
     * Loading is shown on the caller's thread. Nothing in this class dismisses it afterwards, so
     * clearCacheFinish is the only signal that the work has ended.
     */
    public void clearCacheInBackground() {
        view.showLoading();
        new Thread(() -> clearCache()).start();
    }

    /**
     * Registers an empty token with device type 0 and the language from LangUtil.getFCMLang.
     * Success leads straight into logout, and loading stays up until logout's callback dismisses
     * it.
     */
    public void registerPushToken() {//关闭消息推送
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("device_type", 0);
        map.put("token", "");
        map.put("lang", LangUtil.getFCMLang());

        CallbackApiClient.getInstance().createService(MeApi.class)
                .postSecurityAction(UrlBuilder.build("/msgr/v1/register-app-token"), map)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        logout();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });

    }

    /**
     * Fetches the app config and saves it when the body carries data. changeLangSuccess is called
     * in all three cases (success with data, success without data, and error), so the language
     * switch goes ahead whatever the outcome.
     */
    public void changeLanguage() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getAppConfig(UrlBuilder.build("app/v1/anon/inland/config"))
                .enqueue(new BaseCallback<BaseModel<AppConfigBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<AppConfigBean>> response) {
                        view.dismissLoading();
                        if (response != null && response.body() != null && response.body().data != null) {
                            AppConfigHelper.saveConfig(response.body().data);
                            view.changeLangSuccess();
                        } else {
                            view.changeLangSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                        view.changeLangSuccess();
                    }
                });
    }

    /**
     * Does not show loading itself and relies on the caller, such as registerPushToken, having
     * done so. Only a successful response reaches logoutSuccess.
     */
    public void logout() {
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postVerify(UrlBuilder.build("wallet/user/logout"))
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.logoutSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }
}
