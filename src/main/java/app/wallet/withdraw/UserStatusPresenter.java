/*
 * Shows the user's security settings on a SecurityStatusListener, using values held by the user
 * info provider from AppRouter. The constructor pushes the cached values at once. fetchUserStatus
 * requests fresh status from the server, stores it in the provider and pushes it again through
 * applyUserStatus. The GA flag comes from isRegistered, the phone flag from a non-empty phone, the
 * mail flag from a non-empty avatar URL and the fund-password flag from isLoggedIn.
 */
package app.wallet.withdraw;

import android.text.TextUtils;

import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.common.arouter.iprovider.UserInfoIprovider;

import app.navigation.AppRouter;
import app.resource.UrlBuilder;

import app.login.data.LoginApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.wallet.listener.SecurityStatusListener;

import retrofit2.Response;

public class UserStatusPresenter {

    public SecurityStatusListener view;

    public UserStatusPresenter(SecurityStatusListener view) {
        this.view = view;
        // The view is assigned first, so the cached status reaches it before any network call is
        // made.
        applyUserStatus();
    }

    public void fetchUserStatus() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(LoginApi.class).getUserStatus(UrlBuilder.buildUrl("app/v1/user/status"))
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
                        // An empty body or data only hides the loading state: the provider keeps
                        // its old values and the view is not refreshed.
                        if (body == null || body.data == null) {
                            return;
                        }
                        AppRouter.getUserInfoProvider().updateUserInfo(body.data);
                        applyUserStatus();

                    }
                });

    }

    public final void applyUserStatus() {
        if (view == null) {
            return;
        }
        UserInfoIprovider provider = AppRouter.getUserInfoProvider();
        view.updateGAStatus(provider.isRegistered());
        view.updatePhoneStatus(!TextUtils.isEmpty(provider.getPhone()));
        view.updateMailStatus(!TextUtils.isEmpty(provider.getAvatarUrl()));
        view.updateFundPwdStatus(provider.isLoggedIn());
    }

}
