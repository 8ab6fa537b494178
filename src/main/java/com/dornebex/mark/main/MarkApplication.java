/*
 * Sets up process-wide services when the app starts. attachBaseContext first wraps the base
 * context in the saved language. onCreate then stores the application context in a static field,
 * and initializes the router, tracking, a keystore key, the database, the user manager, the API
 * client, localization and the IM client, in that order. getContext exposes the stored context to
 * code outside any Activity.
 */
package com.dornebex.mark.main;

import android.annotation.SuppressLint;
import android.content.Context;

import com.applanga.android.ApplangaApplication;
import com.dornebex.frame.MarkContextWrapper;
import com.dornebex.frame.util.KeyStoreUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.common_base.ApiClient;
import com.dornebex.mark.common_base.AppLangaUtil;
import com.dornebex.mark.model_db.AppDatabase;
import com.dornebex.mark.model_im.ImManager;
import com.dornebex.mark.model_trade.util.AiCoinManager;
import com.dornebex.mark.push.JPushExtraBean;

import io.rong.imlib.RongIMClient;

import com.alibaba.android.arouter.launcher.ARouter;
import login.session.UserManager;
import app.prefs.MarkDataStore;
import app.resource.SupportHelper;
import startup.tracking.AppTracker;

@SuppressLint("StaticFieldLeak")
public class MarkApplication extends ApplangaApplication {
    /**
     * Null until onCreate runs; anything that calls getContext earlier gets null.
     */
    public static Context appContext;//全局上下文
    public static JPushExtraBean pushExtraBean;

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context here applies the stored language before any resources are
        // loaded for the application.
        super.attachBaseContext(MarkContextWrapper.getLangContext(base, LangUtil.getCurrLang(base)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ARouter.init(this);
        AppTracker.getInstance().getClient().attach(this);

        // Generates the keystore key under the alias "mark1_sp" early in startup, before the other
        // services are initialized.
        KeyStoreUtil.get().generateKey(appContext, "mark1_sp");
        AppDatabase.getDB();

        UserManager.getInstance();

        // The push grant flag is reset to false on every process start.
        MarkDataStore.setGrantPush(false);
        SupportHelper.initZendesk();
        ApiClient.getInstance().init();

        AppLangaUtil.INSTANCE.setLang();
        PriledexUtil.INSTANCE.initPriledex();

        AiCoinManager.INSTANCE.initialize(appContext);

        //融云log回调
        RongIMClient.setRCLogInfoListener(new RongIMClient.RCLogInfoListener() {
            @Override
            public void onRCLogInfoOccurred(String message) {
                LogUtils.e("TAGmain", message);
            }
        });

        ImManager.INSTANCE.initialize(this);
    }

    public static Context getContext() {
        return appContext;
    }
}
