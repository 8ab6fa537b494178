/*
 * Runs the final password step of two flows, registration and password reset, and picks between
 * them by verifyCodeType. restoreArguments must run before submitPassword, because it loads the
 * register token (type 1) or the serialized reset request (type 4) that those paths need.
 * Registration posts the encrypted password with the token. On success it stores login state,
 * tokens and a timestamp, then chains into checkUserStatus, which fetches the user profile before
 * the view is told registration succeeded. Reset writes the encrypted new password into the
 * restored request and reports its account to the view, and every request brackets the view's
 * loading indicator.
 */
package app.account;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.common.utils.PriledexUtil;
import com.dornebex.mark.model_login.model.ResetPwdRequestBean;

import java.util.HashMap;
import java.util.Map;

import app.cache.AccountCache;
import app.core.UserPrefs;
import login.session.AccountConfig;
import login.session.UserManager;
import app.login.data.LoginApi;
import app.login.view.RegisterView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.prefs.MarkDataStore;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class PasswordPresenter {

    public RegisterView view;
    public String registerToken;
    public int verifyCodeType;//验证码的用处：取回密码还是注册
    /**
     * Set only when verifyCodeType is 4; for any other type it stays null and resetPassword
     * returns at once.
     */
    public ResetPwdRequestBean requestBean;

    public PasswordPresenter(RegisterView view) {
        this.view = view;
    }

    /**
     * Any type other than 1 or 4, including the default 0 when restoreArguments never ran, makes
     * this a no-op with no feedback to the view.
     */
    public void submitPassword(String pwd, String confirmPwd) {
        if (verifyCodeType == 1) {
            registerWithPassword(pwd, registerToken);
        } else if (verifyCodeType == 4) {
            resetPassword(pwd);
        }
    }

    /**
     * Reached from registration's success path, which leaves loading showing, so the showLoading
     * here overlaps it until this callback dismisses it.
     */
    public void checkUserStatus() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .getUserStatus(UrlBuilder.buildUrl("app/v1/user/status"))
                .enqueue(new BaseCallback<UserStatusResponseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<UserStatusResponseBean> response) {
                        view.dismissLoading();
                        UserStatusResponseBean body = response.body();
                        // A missing body or data dismisses loading and returns without
                        // registerSuccess or showError, so the view stays on the password screen
                        // silently.
                        if (body == null || body.data == null) {
                            return;
                        }
                        String account = body.data.getPhone();
                        if (TextUtils.isEmpty(account)) {
                            account = body.data.getEmail();
                        }
                        if (!TextUtils.isEmpty(account)) {
                            MarkDataStore.setLastLoginPhone(account);
                        }
                        UserManager.getInstance().setUserInfo(body.data);
                        AccountCache.setAccount("");
                        view.registerSuccess();
                    }
                });
    }

    /**
     * Without a restored request, for example when the type was not 4, this returns before loading
     * is shown.
     */
    public void resetPassword(String pwd) {
        if (requestBean == null)
            return;
        view.showLoading();
        // The encrypted password is written into the shared requestBean itself, so a second submit
        // overwrites the first value.
        requestBean.setNewPwd(PwdUtil.getEncryptedPwd(pwd));
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .resetPassword(UrlBuilder.buildUrl("/wallet/user/anon/v4/reset-pwd"), requestBean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // The account comes from the same bean restored from the bundle, not from
                        // the server response.
                        view.resetSuccess(requestBean.getAccount());
                    }
                });
    }

    public void restoreArguments(Bundle bundle) {
        // Bundle.getInt yields 0 for a missing key, which matches neither branch and leaves both
        // token and request unset.
        verifyCodeType = bundle.getInt("verifyCodeType");
        if (verifyCodeType == 1) {
            registerToken = bundle.getString("registerToken");
        } else if (verifyCodeType == 4) {
            requestBean = (ResetPwdRequestBean) bundle.getSerializable("requestBean");
        }
    }

    public final void registerWithPassword(String pwd, String registerToken) {
        // A null or empty token returns silently, with no loading or error shown.
        if (TextUtils.isEmpty(registerToken)) {
            return;
        }
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("", PwdUtil.getEncryptedPwd(pwd));
        params.put("register_token", registerToken);
        params.put("shouldLogin", true);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .queryWalletUserInfo(UrlBuilder.buildUrl("wallet/user/anon/matrix/register"), params)
                .enqueue(new BaseCallback<BaseModel<WalletUserInfoBean>>() {

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    // Of all logic errors, only code 13031069 gets UI feedback; others only
                    // dismiss loading.
                    @Override
                    public void onLogicError(Response<BaseModel<WalletUserInfoBean>> response) {
                        view.dismissLoading();
                        BaseModel body = response.body();
                        if (body == null) {
                            return;
                        }
                        if (body.code == 13031069) {
                            view.showNotInWhitelistDialog();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<WalletUserInfoBean>> response) {
                        // Loading is dismissed here only on the empty-body exit; otherwise
                        // checkUserStatus's callback dismisses it.
                        BaseModel body = response.body();
                        if (body == null || body.data == null) {
                            view.dismissLoading();
                            return;
                        }
                        WalletUserInfoBean walletUserInfoBean = (WalletUserInfoBean) body.data;
                        if (!TextUtils.isEmpty(walletUserInfoBean.getUserNo())
                                && !walletUserInfoBean.getUserNo().equals(AppRouter.getUserInfoProvider().getUserId())) {
                            //登录的不是匿名用户，清除匿名用户
                            PriledexUtil.INSTANCE.clearAnonymousSession();
                        }
                        // These writes all finish before checkUserStatus, so the status request
                        // goes out after the login flag, user cache and auto token are stored.
                        UserPrefs.setLogin(true);
                        UserPrefs.resetCookieTime();
                        AccountConfig.addUserCache(walletUserInfoBean.getUserNo());
                        AccountConfig.updateAutoToken(walletUserInfoBean.getUserNo(),
                                ((WalletUserInfoBean) body.data).getBind_device_token());
                        // Stored as epoch milliseconds.
                        MarkDataStore.setLongValue("login_success_time",
                                System.currentTimeMillis());
                        // The token is saved from this response before checkUserStatus issues its
                        // request.
                        UserManager.saveJwtToken(response);
                        checkUserStatus();
                    }
                });
    }
}
