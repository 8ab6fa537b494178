/*
 * Keeps the account screen in step with the server. It checks whether this device is still
 * registered for fast login, syncs wallet user info, fetches the user status, and unbinds a device
 * using two-factor codes. Results are stored through the router providers or UserPrefs and then
 * pushed to AccountView. The verified, locked and userInfo fields are plain state that callers
 * change through setters. fetchUserStatus uses firstStatusCheck so that its first successful
 * response only updates stored info, while later responses also refresh the view.
 */
package app.account.security;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.mark.api_login.model.DeviceListBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_me.model.GABindRequestBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.UserPrefs;
import app.login.data.LoginApi;
import app.login.route.LoginRouter;
import app.me.view.AccountView;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class UserSessionPresenter {
    public final AccountView view;
    public boolean verified;// 提交认证状态
    public boolean locked;// 当前账户禁用状态
    public UserInfoBean userInfo;// 当前账户
    /**
     * True until the first status response with data arrives. It is never set back, so only that
     * first response skips paddingUserInfo.
     */
    public boolean firstStatusCheck = true;

    public UserSessionPresenter(AccountView view) {
        this.view = view;
    }

    /**
     * Looks for the local device ID in the server's fast-login device list. A null response, body,
     * data or device list ends the call without touching the view, and errors are ignored.
     */
    public void checkDeviceBound() {
        CallbackApiClient.getInstance().createService(LoginApi.class).getDeviceList(UrlBuilder.build("/wallet/user/fast-login/get-device-list"))
                .enqueue(new BaseCallback<DeviceListBean>() {
                    @Override
                    public void onSuccess(Response<DeviceListBean> response) {
                        if (response == null || response.body() == null || response.body().getData() == null) return;
                        java.util.List<DeviceListBean.Bean> deviceList = response.body().getData().getDevices();
                        if (deviceList == null) return;
                        String deviceId = DeviceIdUtil.getDeviceId();
                        boolean bound = false;
                        for (int i = 0; i < deviceList.size(); i++) {
                            // The local ID is the receiver of equals, so a null device_id in the
                            // list simply fails to match.
                            if (deviceId.equals(deviceList.get(i).getDevice_id())) {
                                bound = true;
                                break;
                            }
                        }
                        //设备未绑定的情况
                        if (!bound) {
                            UserPrefs.setPrivateKey("");
                            AppRouter.getUserInfoProvider().setFastLoginEnabled(false);
                            AppRouter.getUserInfoProvider().setBindedDeviceUserId("");
                        }
                        view.updateFingerprint();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public void syncUserInfo() {
        // Skips the request when no user is logged in. On success the data is written to the
        // wallet user store before the view receives it. A missing body or data, and any error,
        // are ignored.
        if (!UserPrefs.isLogin()) return;
        CallbackApiClient.getInstance().createService(LoginApi.class).getUserInfo(UrlBuilder.build("wallet/user/synUserInfo"))
                .enqueue(new BaseCallback<BaseModel<WalletUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<WalletUserInfoBean>> response) {
                        if (response == null || response.body() == null || response.body().data == null) return;
                        LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(response.body().data);
                        view.paddingWalletUserInfo(response.body().data);

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public boolean getVerified() {
        return this.verified;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setUserInfo(UserInfoBean userInfoBean) {
        this.userInfo = userInfoBean;
    }

    public void fetchUserStatus() {
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .getUserStatus(UrlBuilder.build("app/v1/user/status"))
                .enqueue(new BaseCallback<UserStatusResponseBean>() {
                    @Override
                    public void onSuccess(Response<UserStatusResponseBean> response) {
                        final UserStatusResponseBean bean = response.body();
                        if (bean != null && bean.data != null) {
                            AppRouter.getUserInfoProvider().updateUserInfo(bean.data);
                            // Only the first successful call returns here. For calls one and two,
                            // both update the provider, but only call two reaches paddingUserInfo.
                            if (firstStatusCheck) {
                                firstStatusCheck = false;
                                return;
                            }
                            view.paddingUserInfo(bean.data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.showError(msg);
                    }

                    // Runs the base kick-out handling first, then sends the view back to the login
                    // screen.
                    @Override
                    public void onKickedOut(String reason) {
                        super.onKickedOut(reason);
                        view.logoutToLogin();
                    }
                });
    }


    public void unbindDevice(String device_id, String twofa_code1, String twofa_code2, String twofa_code3) {
        view.showLoading();
        Map<String, Object> postMap = new ArrayMap<>(5);
        postMap.put("device_id", device_id);
        // Each non-empty code becomes a TwoFaData with a fixed type: code1 gets 2, code2 gets 3
        // and code3 gets 1. For example, code1 "111111" and code3 "333333" give [(111111, 2),
        // (333333, 1)]. Null or empty codes are skipped, so the list can be empty.
        List<GABindRequestBean.TwoFaData> twofa = new ArrayList<>(3);
        if (!TextUtils.isEmpty(twofa_code1))
            twofa.add(new GABindRequestBean.TwoFaData(twofa_code1, Integer.parseInt("2")));
        if (!TextUtils.isEmpty(twofa_code2))
            twofa.add(new GABindRequestBean.TwoFaData(twofa_code2, Integer.parseInt("3")));
        if (!TextUtils.isEmpty(twofa_code3))
            twofa.add(new GABindRequestBean.TwoFaData(twofa_code3, Integer.parseInt("1")));
        postMap.put("twofa", twofa);
        // The outcome reaches unBindSuccess either way, and on error the message is also shown.
        CallbackApiClient.getInstance().createService(LoginApi.class).postOperation(UrlBuilder.build("/wallet/user/fast-login/unbind-device"), postMap)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.unBindSuccess(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.unBindSuccess(false);
                        view.showError(msg);
                    }
                });
    }
}
