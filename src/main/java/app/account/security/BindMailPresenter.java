/*
 * Drives a mail-binding dialog. The constructor reads the current user's info once to pick a
 * default two-factor type and set the binding flags. bindEmail posts the new address.
 * requestVerifyCode asks the server for a code and, on success, starts a 60-second countdown for
 * the email or phone channel. The presenter shares the resend counter, the two timers and their
 * sending flags across calls, and each timer clears its flag when it finishes. cancelTimers stops
 * both timers and drops them.
 */
package app.account.security;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.dialog.BindMailDialog;

import java.util.Map;

import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.me.MeApi;

import retrofit2.Response;

public class BindMailPresenter {

    public final BindMailDialog view;
    public boolean googleAuthEnabled;
    public boolean phoneBound;
    public CountDownTimer emailTimer;
    public CountDownTimer phoneTimer;
    public boolean emailCodeSending = false;
    public boolean phoneCodeSending = false;
    /**
     * Sent as the resend value of every code request and incremented only after a successful one,
     * so the first request sends 0 and the second sends 1. Both channels share this one counter.
     */
    public int resendCount = 0;
    public String twoFaType;
    /**
     * bothUnbound is set when neither Google Authenticator nor a phone is present. needsBinding is
     * set only when exactly one is: with GA on and no phone, needsBinding is true and twoFaType is
     * "1". Both stay false if user info was missing.
     */
    public boolean bothUnbound;
    public boolean needsBinding;

    public BindMailPresenter(BindMailDialog view) {
        this.view = view;
        UserInfoBean userInfo = AppRouter.getUserInfoProvider().getUserInfo();
        // With no user info the flags stay false and twoFaType stays null, which getTwoFaType
        // reports as an empty string.
        if (userInfo == null) {
            return;
        }
        googleAuthEnabled = userInfo.isGoogle_auth();
        phoneBound = !TextUtils.isEmpty(userInfo.getPhone());

        // Prefer phone verification, then Google Authenticator, else type "5"
        if (phoneBound) {
            twoFaType = "2";
        } else if (googleAuthEnabled) {
            twoFaType = "1";
        } else {
            twoFaType = "5";
        }
        if (!googleAuthEnabled && !phoneBound) {
            bothUnbound = true;
        } else {
            needsBinding = !googleAuthEnabled || !phoneBound;
        }
    }

    public boolean isGoogleAuthEnabled() {
        return googleAuthEnabled;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    public boolean isEmailCodeSending() {
        return emailCodeSending;
    }

    public boolean isNeedsBinding() {
        return needsBinding;
    }

    public boolean isPhoneCodeSending() {
        return phoneCodeSending;
    }

    public void bindEmail(Map<String, Object> params, final String newEmail) {
        // A null or empty address returns before any loading indicator or request.
        if (TextUtils.isEmpty(newEmail)) {
            return;
        }
        view.showLoading();
        String url = UrlBuilder.buildUrl("wallet/user/bindEmail");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postUserAction(url, params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // The bound-email flag is stored before the view is told, so code run from
                        // onEmailBound already sees it set.
                        UserPrefs.markBindEmail();
                        view.onEmailBound(newEmail);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    public void setTwoFaType(String type) {
        twoFaType = type;
        // Stores the type and has the view redraw for it, together with the needsBinding value
        // computed in the constructor.
        view.updateViewByTwoFAType(needsBinding, type);
    }

    public String getTwoFaType() {
        return TextUtils.isEmpty(twoFaType) ? "" : twoFaType;
    }

    public void requestVerifyCode(GetVCodeRequestBean request, final boolean isPhone) {
        view.showLoading();
        request.setResend(resendCount);
        String url = UrlBuilder.buildUrl("wallet/user/getVerifyCode");
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postFeedback(url, request.getParams())
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        resendCount++;
                        view.dismissLoading();
                        // Only a successful request starts a countdown; an error just dismisses
                        // loading and shows the message.
                        startTimer(isPhone);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * Timers are created on first use and reused after that. The view switches to its sending
     * state before the timer starts, and the matching sending flag stays true until that timer's
     * onFinish clears it.
     */
    public final void startTimer(boolean isPhone) {
        if (isPhone) {
            view.updateSmsSendState(true);
            if (phoneTimer == null) {
                createPhoneTimer();
            }
            phoneCodeSending = true;
            phoneTimer.start();
        } else {
            view.updateVCodeViewStatus(true);
            if (emailTimer == null) {
                createEmailTimer();
            }
            emailCodeSending = true;
            emailTimer.start();
        }
    }

    public final void createEmailTimer() {
        emailTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating division shows whole seconds left, so 59,400 ms remaining shows 59.
                view.updateGetVCodeView((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                view.updateVCodeViewStatus(false);
                emailCodeSending = false;
            }
        };
    }

    public final void createPhoneTimer() {
        phoneTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Phone ticks reach the view only while the selected type is "2", but onFinish
                // clears phoneCodeSending whatever the type.
                if (twoFaType.equals("2")) {
                    view.showSmsCountdown((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (twoFaType.equals("2")) {
                    view.updateSmsSendState(false);
                }
                phoneCodeSending = false;
            }
        };
    }

    public void cancelTimers() {
        if (emailTimer != null) {
            // Nulling the fields makes the next startTimer build fresh timers.
            emailTimer.cancel();
            emailTimer = null;
        }
        if (phoneTimer != null) {
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }
}
