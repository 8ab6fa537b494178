/*
 * Changes the fund password. Both passwords go through PwdUtil, the request is signed, and then
 * both fields are AES-encrypted with a key built from that signature. The bean is then posted, and
 * the activity either gets success or is shown the error.
 */
package app.account.security;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.AESUtil;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.mark.model_me.model.ChangeFundPWRequestBean;
import com.dornebex.mark.model_me.ui.ChangeFundPWActivity;

import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.me.MeApi;
import app.util.misc.RequestSigner;

import retrofit2.Response;

public class ChangeFundPasswordPresenter {

    public final ChangeFundPWActivity activity;

    public ChangeFundPasswordPresenter(ChangeFundPWActivity activity) {
        this.activity = activity;
    }

    public void submitPassword(String oldPassword, String newPassword) {
        ChangeFundPWRequestBean bean = new ChangeFundPWRequestBean();
        bean.setCertificate(PwdUtil.getEncryptedPwd(oldPassword));
        bean.setNewPassword(PwdUtil.getEncryptedPwd(newPassword));
        // The signature is computed from the bean as it stands here, still holding the PwdUtil
        // values, and the AES key below depends on it. Moving this after the encryption would
        // change both the signature and the key.
        bean.setSign(RequestSigner.signChangeFundPassword(bean));
        // The AES key and IV are derived from the app secret and the request signature
        String encryptKey = CryptoUtil.get16MD5Str("APP_SECRET_PLACEHOLDER" + bean.getSign());
        bean.setCertificate(AESUtil.encrypt(bean.getCertificate(), encryptKey, encryptKey));
        bean.setNewPassword(AESUtil.encrypt(bean.getNewPassword(), encryptKey, encryptKey));

        activity.showLoading();
        String url = UrlBuilder.buildUrl("/wallet/client/password/set");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postChangeFundPassword(url, bean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        activity.dismissLoading();
                        activity.success();
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.dismissLoading();
                        activity.showError(message);
                    }
                });
    }
}
