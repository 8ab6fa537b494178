/*
 * Base Retrofit callback that turns each HTTP outcome into one of the subclass hooks: onSuccess,
 * onLogicError followed by onError, or the sign-out flow. Replies with status 200 are judged by
 * the code field of BaseBean or BaseModel bodies; code 0 saves the session cookie first, while
 * 13010004, or a 401 error body with code 14000001, starts sign-out. Sign-out reports an analytics
 * event at most once per ten seconds, marks the user logged out, and then either logs out fully or
 * reports 401, depending on the path and the stored kicked-out time. Transport failures always
 * reach onError with code 0.
 */
package app.network3;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.AppConfig;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_common.model.LocalErrorLogBean;
import com.dornebex.mark.api_im.arouter.ImArouterCommon;
import com.dornebex.mark.common.statistics.GATrackEventUtil;

import java.io.FileNotFoundException;
import java.net.SocketTimeoutException;

import app.core.RxEventBus;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.prefs.MarkDataStore;
import app.resource.UrlBuilder;
import app.resource.ViewTextUtil;
import login.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

    //是否是登录接口
    public static boolean isLogin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The base URL and query string are removed first so only the bare path is compared; e.g.
        // base + wallet/user/anon/v2/login-twofa?lang=en reduces to the login-twofa path and
        // returns true.
        url = url.replace(UrlBuilder.getBaseUrl(), "");
        if (url.contains("?")) {
            url = url.split("[?]")[0];
        }
        switch (url) {
            case "wallet/user/anon/v2/login-twofa":
                return true;
            default:
                return false;
        }
    }

    /**
     * Paths whose successful replies store the token at once; the result is the second argument of
     * UserPrefs.saveCookieFromResponse. Same stripping of base URL and query as isLogin.
     */
    public static boolean isUpdateTokenImmediately(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.replace(UrlBuilder.getBaseUrl(), "");
        if (url.contains("?")) {
            url = url.split("[?]")[0];
        }
        switch (url) {
            case "wallet/user/lpoa/anon/lpoa-login":
            case "wallet/user/fast-login/anon/login":
            case "wallet/user/anon/v2/login-twofa":
            case "wallet/user/lpoa/lpoa-change-owner":
            case "wallet/user/anon/v1/metamask/login":
            case "wallet/user/anon/register":
                return true;
            default:
                return false;
        }
    }

    /**
     * Sign-out path shared by both expired-session codes; onKickedOut always runs first with the
     * server message, and every branch except the timed-out tracked path then ends in onError(401,
     * "").
     */
    private void toReLogin(Call<T> call, String message, String httpCode, String code) {
        onKickedOut(message);
        if (call == null) {
            onError(401, "");
            return;
        }
        String url = call.request().url().toString();
        //调试模式下记录reLogin的url
        if (AppConfig.isDebug) {
            // In debug builds a LocalErrorLogBean with the url, time and both codes is posted on
            // RxEventBus under the messaage key with MODE_FOUR.
            Message msg = Message.obtain();
            msg.what = RxEventBus.MODE_FOUR;
            LocalErrorLogBean bean = new LocalErrorLogBean(url, System.currentTimeMillis(), httpCode, code);
            msg.obj = bean;
            RxEventBus.getInstance().post("messaage", msg);
        }
        if (TextUtils.isEmpty(url)) {
            onError(401, "");
            return;
        }
        // The session is marked as needing sign-in before the path check.
        AppRouter.getUserInfoProvider().setLoggedIn(false);
        if (ViewTextUtil.isTrackedPath(url)) {
            // If the stored kicked-out time allows it, the IM session is logged out and the user
            // change is announced with no onError; otherwise only onError(401) fires. The time is
            // restamped in both cases.
            if (MarkDataStore.isKickedOutTimeout()) {
                ImArouterCommon.INSTANCE.getImProvider().logout();
                AppRouter.getUserInfoProvider().notifyUserChanged(ActivityCollector.mCurActivity, 0);
            } else {
                onError(401, "");
            }
            MarkDataStore.setKickedOutTime();
        } else {
            onError(401, "");
        }
    }


    //埋点：记录退出登录的情况，10秒内只上报一次
    private void trackLogout(String url, int errorCode){
        // Example: last report at 100000 ms and now 105000 ms gives 5000 < 10000, so nothing is
        // sent; the stored time moves only when an event is actually sent.
        long lastTime =  MarkDataStore.getLongValue("trackLogoutTime" ,0L);
        long nowTime =  System.currentTimeMillis();
        if(nowTime - lastTime < 10000L){
            return;
        }
        // jwt_token reports only whether a cookie is present, never its value.
        GATrackEventUtil.INSTANCE.start()
                .addParam("platform", "Android")
                .addParam("uid", AppRouter.getUserInfoProvider().getUserId())
                .addParam("jwt_token", !TextUtils.isEmpty(UserPrefs.getCookie()))
                .addParam("device_id", DeviceIdUtil.getDeviceId())
                .addParam("reason", errorCode)
                .addParam("error_msg", "NULL")
                .addParam("is_set_gesture", UserManager.getInstance().isGestureEnabled())
                .addParam("is_set_biometrics", AppRouter.getUserInfoProvider().isBiometricEnabled())
                .addParam("api_URL", url)
                .addParam("last_login_time", MarkDataStore.getLongValue("login_success_time", 0L))
                .sendEvent("app_logout");
        MarkDataStore.setLongValue("trackLogoutTime" ,nowTime);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if(AppConfig.isDebug) {
            t.getMessage();
        }
        // Only the message differs between these branches; a timeout gets text in the current
        // language (codes 1, 2 and 5 have their own text, every other code gets English).
        if (t instanceof SocketTimeoutException) {
            //超时等待网络
            String msg = "Network is busy";
            int lang = LangUtil.getLang();
            if (lang == 1) {
                msg = "网络不给力";
            } else if (lang == 2) {
                msg = "Сеть занята";
            } else if (lang == 5) {
                msg = "網絡不給力";
            }
            onError(0, msg);
        } else if (t instanceof FileNotFoundException) {
            onError(0, "File Not Found");
        } else {
            onError(0, "");
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only a raw status of exactly 200 counts here; any other status, other 2xx codes
        // included, falls to the later branches.
        if (response.raw().code() == 200) {
            //请求正常
            String url = call.request().url().toString();
            // For wrapped bodies, code 0 stores the cookie before onSuccess runs; 13010004 starts
            // sign-out; any other code calls onLogicError and then onError unless ViewTextUtil
            // marks the code ignorable.
            if (response.body() instanceof BaseBean) {
                BaseBean baseBean = (BaseBean) response.body();
                if (baseBean.code == 0) {
                    UserPrefs.saveCookieFromResponse(response, isUpdateTokenImmediately(url));
                    onSuccess(response);
                } else if (baseBean.code == 13010004) {
                    trackLogout(url, baseBean.code);
                    toReLogin(call, baseBean.message, "200", "" + baseBean.code);
                } else {
                    onLogicError(response);
                    if (!ViewTextUtil.isIgnorableErrorCode(baseBean.code)) {
                        // message is preferred; msg is the fallback when message is empty.
                        if(TextUtils.isEmpty(baseBean.message)) {
                            onError(baseBean.code, baseBean.msg);
                        }else{
                            onError(baseBean.code, baseBean.message);
                        }
                    }

                }
            } else if (response.body() instanceof BaseModel) {
                BaseModel baseModel = (BaseModel) response.body();
                if (baseModel.code == 0) {
                    UserPrefs.saveCookieFromResponse(response, isUpdateTokenImmediately(call.request().url().toString()));
                    onSuccess(response);
                } else if (baseModel.code == 13010004) {
                    trackLogout(url, baseModel.code);
                    toReLogin(call, baseModel.message, "200", "" + baseModel.code);
                } else {
                    onLogicError(response);
                    if (!ViewTextUtil.isIgnorableErrorCode(baseModel.code)) {
                        if(TextUtils.isEmpty(baseModel.message)) {
                            onError(baseModel.code, baseModel.msg);
                        }else{
                            onError(baseModel.code, baseModel.message);
                        }
                    }
                }
            } else {
                // A body of any other type counts as success and the cookie is not touched.
                onSuccess(response);
            }
        } else if (response.raw().code() == 401) {
            //token过期
            if (response.errorBody() == null) {
                return;
            }
            try {
                String errorStr = response.errorBody().string();
                //解析错误数据
                JsonParser parser = new JsonParser();
                // A body that is not valid JSON, or not a JSON object, throws here and lands in
                // the catch below.
                JsonObject error = parser.parse(errorStr).getAsJsonObject();
                if (error == null) {
                    onError(0, "Request failed.");
                    return;
                }
                if (error.has("code")) {
                    int code = error.get("code").getAsInt();
                    String msg = "";
                    if (error.has("msg")) {
                        msg = error.get("msg").getAsString();
                    }
                    // A missing or empty msg falls back to a localized session-expired text, with
                    // the same language codes as onFailure.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "Token expired, Please login again.";
                        int lang = LangUtil.getLang();
                        if (lang == 1) {
                            msg = "会话已过期，请重新登录";
                        } else if (lang == 2) {
                            msg = "Токен истек, пожалуйста, войдите снова.";
                        }else if (lang == 5) {
                            msg = "會話已過期，請重新登錄";
                        }
                    }
                    // Only 14000001 starts sign-out; any other code in a 401 body is reported as a
                    // plain failure with code 0.
                    if (code == 14000001) {
                        trackLogout(call.request().url().toString(), code);
                        toReLogin(call, msg, "401", "" + code);
                    } else {
                        onError(0, "Request failed.");
                    }
                } else {
                    onError(0, "Request failed.");
                }
            } catch (Exception e) {
                // Debug builds get a readable message; release builds get an empty one.
                if (AppConfig.isDebug) {
                    e.printStackTrace();
                    onError(0, "Request failed.");
                } else {
                    e.printStackTrace();
                    onError(0, "");
                }

            }
        } else if (response.body() instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) response.body();
            baseBean.httpCode = response.raw().code();
            //请求异常
            onLogicError(response);
            if (!ViewTextUtil.isIgnorableErrorCode(baseBean.code)) {
                if(TextUtils.isEmpty(baseBean.message)) {
                    onError(baseBean.code, baseBean.msg);
                }else{
                    onError(baseBean.code, baseBean.message);
                }
            }
        } else if (response.body() instanceof BaseModel) {
            BaseModel baseModel = (BaseModel) response.body();
            baseModel.httpCode = response.raw().code();
            onLogicError(response);
            if (!ViewTextUtil.isIgnorableErrorCode(baseModel.code)) {
                if(TextUtils.isEmpty(baseModel.message)) {
                    onError(baseModel.code, baseModel.msg);
                }else {
                    onError(baseModel.code, baseModel.message);
                }
            }
        } else {
            if (AppConfig.isDebug) {
                onError(0, "Request failed.");
            } else {
                onError(0, "");
            }
        }

    }

    /**
     * Called for code 0 wrapped replies and for any other 200 body.
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * Hook run just before onError for wrapped replies with a non-zero code; by default it does
     * nothing.
     */
    public void onLogicError(Response<T> response) {
    }

    public abstract void onError(int code, String errorMsg);

    /**
     * Hook run at the start of every sign-out with the server message; by default it does nothing.
     */
    public void onKickedOut(String message){
    }

}
