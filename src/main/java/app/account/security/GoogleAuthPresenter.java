/*
 * Binds an authenticator app. generateSecret fetches a secret and a QR payload from the server and
 * keeps them for the getters, and bindGoogleAuth submits the user's bind request. If restoreState
 * has set isReset from the saved Bundle, bindGoogleAuth instead routes to changeGoogleAuth, which
 * adds the saved token and posts to the change endpoint. Both bind paths end in view.bindSuccess
 * or view.showError.
 */
package app.account.security;

import android.os.Bundle;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_me.model.GABindRequestBean;
import com.dornebex.mark.api_me.model.GASecretKeyBean;

import app.me.MeApi;
import app.me.view.BindSuccessView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class GoogleAuthPresenter {

    public final BindSuccessView view;

    public String secret;
    public String qrCode;
    /**
     * Chooses between a first binding and a reset. Only restoreState sets it, so restoreState must
     * run before bindGoogleAuth for the reset path to be taken.
     */
    public boolean isReset = false;
    public String tokenName = "";

    public GoogleAuthPresenter(BindSuccessView view) {
        this.view = view;
    }

    public void bindGoogleAuth(GABindRequestBean bean) {
        // A null bean returns before any loading indicator is shown.
        if (null == bean) {
            return;
        }
        // Loading is shown here for both paths. changeGoogleAuth dismisses it in its callbacks but
        // never shows it itself, so it relies on this call.
        view.showLoading();
        if (isReset) {
            changeGoogleAuth(bean);
            return;
        }

        CallbackApiClient.getInstance().createService(MeApi.class)
                .postGABind(UrlBuilder.buildUrl("wallet/user/v3/googleAuthBind"), bean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.bindSuccess();
                    }
                });
    }

    public void generateSecret() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postGASecretKey(UrlBuilder.buildUrl("wallet/user/googleAuthGenerate"))
                .enqueue(new BaseCallback<GASecretKeyBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);

                    }

                    @Override
                    public void onSuccess(Response<GASecretKeyBean> response) {
                        view.dismissLoading();
                        GASecretKeyBean gaSecretKeyBean = response.body();
                        if (null != gaSecretKeyBean && null != gaSecretKeyBean.data) {
                            secret = gaSecretKeyBean.data.getSecret();
                            qrCode = gaSecretKeyBean.data.getGa_generate();
                        }
                    }
                });
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSecret() {
        return secret;
    }

    //Reset google authentication
    public void changeGoogleAuth(GABindRequestBean bean) {
        // The bean is changed in place, so the caller's bean now carries tokenName.
        bean.setToken(tokenName);
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postGABind(UrlBuilder.buildUrl("wallet/user/v4/ga-change"), bean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.bindSuccess();
                    }
                });
    }

    public void restoreState(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // Missing keys fall back to a normal bind with an empty token.
        isReset = bundle.getBoolean("isReset", false);
        tokenName = bundle.getString("tokenName", "");
    }

}
