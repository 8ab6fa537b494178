/*
 * Backs the login module's app-level hooks under the ARouter path /app/AppIprovider. On login it
 * starts push setup through JPushManager, and each of the other three hooks opens a configured web
 * page in WebActivity on top of ActivityCollector.mCurActivity. The two agreement hooks take their
 * titles from string resources via Applanga.d, and init does nothing.
 */
package app.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.R;
import com.dornebex.mark.api_login.iprovider.LoginAppIprovider;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.push.JPushManager;

import app.core.AppConfigHelper;
import app.resource.ResourceUtil;

@Route(path = "/app/AppIprovider")
public class AppProvider implements LoginAppIprovider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onLoginSuccess() {
        JPushManager.initJPush();
    }

    @Override
    public void openSecondAgreement() {
        String url = AppConfigHelper.privacyUrl();
        // TextUtils.isEmpty is true for null and for "", so nothing opens when the config gives no
        // address.
        if (!TextUtils.isEmpty(url)) {
            WebActivity.startActivity(ActivityCollector.mCurActivity, url, Applanga.d(ResourceUtil.getAppContext(), R.string.privacy_policy), 0);
        }
    }

    @Override
    public void logoutUser() {
        // Despite the method name, this opens the registered-questionnaire page with an empty
        // title, and only when that URL is set.
        String url = AppConfigHelper.registeredQuestionnaireUrl();
        if (!TextUtils.isEmpty(url)) {
            WebActivity.startActivity(ActivityCollector.mCurActivity, url, "", false, false, 0);
        }
    }

    @Override
    public void openFirstAgreement() {
        String url = AppConfigHelper.serviceUrl();
        if (!TextUtils.isEmpty(url)) {
            WebActivity.startActivity(ActivityCollector.mCurActivity, url, Applanga.d(ResourceUtil.getAppContext(), R.string.user_agreement), 0);
        }
    }
}
