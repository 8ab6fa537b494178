/*
 * Backs a change-login-password screen. The constructor reads user info to decide which
 * verification choices (Google Authenticator, email, phone) the activity shows, preselects one,
 * and builds a 60-second countdown for email and another for phone. sendEmailCode and
 * sendPhoneCode build code requests that go through requestVerifyCode; a successful response
 * starts that channel's countdown and bumps its own resend counter. updatePassword posts the old
 * and new passwords with the chosen type and code, while setLoginPassword posts a new password
 * with a third-party token in place of the old one.
 */
package app.account.security;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.ui.ChangeLoginPWActivity;

import java.util.HashMap;
import java.util.Map;

import app.decimal.TextFormat;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.me.MeApi;

import retrofit2.Response;

public class ChangeLoginPasswordPresenter {

    public final ChangeLoginPWActivity activity;
    public CountDownTimer emailTimer;
    public CountDownTimer phoneTimer;
    public boolean emailCodeSending = false;
    public boolean phoneCodeSending = false;
    public String twoFaType;
    /**
     * Kept per channel. Each value is sent with its channel's next code request and is incremented
     * in startCountdown, so it only grows after a successful request.
     */
    public int emailResendCount;
    public int phoneResendCount;

    public ChangeLoginPasswordPresenter(ChangeLoginPWActivity activity) {
        this.activity = activity;
        UserInfoBean userInfo = AppRouter.getUserInfoProvider().getUserInfo();
        // Without user info nothing is hidden or chosen and no timers are built, so startCountdown
        // later starts nothing.
        if (userInfo == null) {
            return;
        }

        // Counts the available verification methods; with only one, the choice is hidden
        int enabledCount = 0;
        // GA is hidden with INVISIBLE here, which keeps its space; the single-method case below
        // switches it to GONE.
        if (!AppRouter.getUserInfoProvider().isGoogleAuthEnabled()) {
            activity.hideGA(View.INVISIBLE);
        } else {
            enabledCount++;
        }

        if (TextUtils.isEmpty(userInfo.getEmail())) {
            activity.hideEmail();
        } else {
            enabledCount++;
            twoFaType = "3";
        }

        if (TextUtils.isEmpty(userInfo.getPhone())) {
            activity.hidePhone();
        } else {
            enabledCount++;
            // Phone is checked after email, so when both are present twoFaType ends as "2" and the
            // phone choice is clicked.
            twoFaType = "2";
        }

        // Example: with only an email on file the count is 1, so all choices are hidden, twoFaType
        // stays "3" and clickEmail runs. With GA alone, twoFaType stays null and nothing is
        // clicked.
        if (enabledCount == 1) {
            activity.hideEmail();
            activity.hidePhone();
            activity.hideGA(View.GONE);
        }

        if ("2".equals(twoFaType)) {
            activity.clickPhone();
        } else if ("3".equals(twoFaType)) {
            activity.clickEmail();
        }

        // Both timers are built once here and never rebuilt, so after cancelTimers startCountdown
        // skips both channels.
        emailTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activity.updateEmailCodeText((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                activity.updateEmailCodeStatus(false);
                emailCodeSending = false;
            }
        };

        phoneTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activity.updatePhoneCodeText((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                activity.updatePhoneCodeStatus(false);
                phoneCodeSending = false;
            }
        };
    }

    public void updatePassword(String oldPassword, String newPassword, String codeType, String code) {
        Map<String, Object> params = new ArrayMap<>(4);
        params.put("oldPwd", PwdUtil.getEncryptedPwd(oldPassword));
        params.put("newPwd", PwdUtil.getEncryptedPwd(newPassword));
        // Integer.valueOf throws NumberFormatException for a null or non-numeric codeType, before
        // the loading indicator appears.
        params.put("twoFaType", Integer.valueOf(codeType));
        params.put("code", code);

        activity.showLoading();
        String url = UrlBuilder.buildUrl("/wallet/user/updatePwd");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postCreateOrder(url, params)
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

    public void sendEmailCode() {
        GetVCodeRequestBean request = new GetVCodeRequestBean();
        request.setAccount(AppRouter.getUserInfoProvider().getEmail());
        // Account type "2" is what startCountdown matches to start the email timer.
        request.setAccountType("2");
        request.setCodeType(7);
        request.setResend(emailResendCount);
        requestVerifyCode(request);
    }

    public void sendPhoneCode() {
        GetVCodeRequestBean request = new GetVCodeRequestBean();
        // The phone number goes through TextFormat.afterDash and the country code is sent in its
        // own field. Account type "1" later selects the phone timer.
        request.setAccount(TextFormat.afterDash(AppRouter.getUserInfoProvider().getPhone()));
        request.setAccountType("1");
        request.setCountryCode(AppRouter.getUserInfoProvider().getCountryCode());
        request.setCodeType(7);
        request.setResend(phoneResendCount);
        requestVerifyCode(request);
    }

    public void requestVerifyCode(GetVCodeRequestBean request) {
        activity.showLoading();
        String url = UrlBuilder.buildUrl("wallet/user/getVerifyCode");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postFeedback(url, request.getParams())
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        activity.dismissLoading();
                        // The account type carried by the request decides which countdown starts.
                        startCountdown(request.getAccountType());
                    }

                    @Override
                    public void onError(int code, String message) {
                        activity.dismissLoading();
                        activity.showError(message);
                    }
                });
    }

    public final void startCountdown(String accountType) {
        // A type other than "1" or "2", or a null timer, starts nothing and leaves both counters
        // unchanged.
        if ("2".equals(accountType) && emailTimer != null) {
            emailResendCount++;
            activity.updateEmailCodeStatus(true);
            emailCodeSending = true;
            emailTimer.start();
        } else if ("1".equals(accountType) && phoneTimer != null) {
            phoneResendCount++;
            activity.updatePhoneCodeStatus(true);
            phoneCodeSending = true;
            phoneTimer.start();
        }
    }

    public void setLoginPassword(String password, String token, String captcha, String codeType) {
        // Returns silently, with no loading shown, if the password, token or type is empty. The
        // captcha is not checked and goes into the map as given.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(token) || TextUtils.isEmpty(codeType)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("new_password", PwdUtil.getEncryptedPwd(password));
        params.put("third_party_verification", token);
        params.put("twofa_captcha", captcha);
        params.put("twofa_type", codeType);

        activity.showLoading();
        String url = UrlBuilder.buildUrl("wallet/user/thirdUser/v1/setLoginPwd");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postUserUpdate(url, params)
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

    public void cancelTimers() {
        if (emailTimer != null) {
            // After this, startCountdown finds null timers and starts neither countdown.
            emailTimer.cancel();
            emailTimer = null;
        }
        if (phoneTimer != null) {
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }
}
