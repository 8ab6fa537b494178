/*
 * Performs anonymous one-tap login with the device key stored by device binding, then loads the
 * user's status before telling the view that login succeeded. loginAnonymously signs the device id
 * plus a timestamp with that key. On success it marks the user logged in, saves the user id and
 * wallet info, notifies the login provider and chains into fetchUserStatus, which ends the loading
 * and calls loginSuccess. Two key-related error codes wipe the stored key and binding flags, so
 * the device counts as unbound afterwards.
 */
package app.account;

import android.util.ArrayMap;

import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.model_login.R;

import java.util.Map;

import app.login.data.LoginApi;
import app.core.UserPrefs;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.login.data.LoginProviderHelper;
import app.login.data.WalletInfoStore;
import login.session.UserManager;
import app.login.view.LoginSuccessView;

import retrofit2.Response;

public class FastLoginPresenter {

    public LoginSuccessView view;

    /**
     * Holds the private key read from UserPrefs once at construction; a key saved after that is
     * not seen by this instance.
     */
    public String publicKey;

    public FastLoginPresenter(LoginSuccessView view) {
        this.view = view;
        this.publicKey = UserPrefs.getPrivateKey();
    }

    /**
     * 匿名一键登录
     */
    public void loginAnonymously() {

        view.showLoading();
        Map<String, Object> params = new ArrayMap<>(5);
        params.put("device_id", DeviceIdUtil.getDeviceId());
        long timestamp = System.currentTimeMillis();
        // The timestamp is both sent and appended to the device id before signing, the same scheme
        // bindDevice uses.
        params.put("timestamp", timestamp);

        String signature = CryptoUtil.getDeviceSignature(DeviceIdUtil.getDeviceId() + timestamp, publicKey);
        params.put("signature", signature);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .fetchWalletUserInfo(UrlBuilder.getUrl("wallet/user/fast-login/anon/login"), params)
                .enqueue(new BaseCallback<BaseModel<WalletUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<WalletUserInfoBean>> response) {

                        // Loading is dismissed here only on the empty-body path; on success it
                        // stays shown until fetchUserStatus completes.
                        if (response == null || response.body() == null || response.body().getData() == null) {
                            view.dismissLoading();
                        } else {
                            UserPrefs.setLogin(true);
                            // 用于当前请求的 userId
                            UserPrefs.saveUserId(response.body().getData().getUserNo());
                            WalletInfoStore.saveWalletInfo(response.body().getData());
                            LoginProviderHelper.getLoginProvider().onLoginSuccess();
                            fetchUserStatus();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        // Codes -200071 and -200072 show the login_again string and clear the
                        // stored key, the bound flag and the bound user id.
                        if (code == -200071 || code == -200072) {
                            message = ResourceUtil.getString(R.string.login_again);
                            // 清除缓存密钥
                            UserPrefs.setPrivateKey("");
                            UserPrefs.setBindDevice(false);
                            UserPrefs.setBindedDeviceUserId("");
                        }
                        view.showError(message);
                    }

                });
    }

    /**
     * Runs after a successful anonymous login; loginSuccess fires only when the status body has
     * data, otherwise loading ends with no view callback.
     */
    public void fetchUserStatus() {

        CallbackApiClient.getInstance()
                .createService(LoginApi.class)
                .getUserStatus(UrlBuilder.getUrl("app/v1/user/status"))
                .enqueue(new BaseCallback<UserStatusResponseBean>() {
                    @Override
                    public void onSuccess(Response<UserStatusResponseBean> response) {
                        view.dismissLoading();
                        UserStatusResponseBean responseBean = response.body();
                        if (responseBean != null && responseBean.data != null) {
                            UserManager.getInstance().saveUserInfo(responseBean.data);
                            view.loginSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }
}
