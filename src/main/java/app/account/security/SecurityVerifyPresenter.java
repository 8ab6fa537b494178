/*
 * Reports which recovery channels the signed-in user has and sends verification codes to them. The
 * constructor loads the user by the stored id, derives hasPhone, hasEmail and hasBindAddress, and
 * pushes them to the view once. requestCode builds a code-type-7 request for phone (SMS, voice or
 * WhatsApp) or for e-mail, attaching validateToken. On success, startCountdown lazily creates and
 * starts the matching one-minute timer. Each channel keeps its own resend counter.
 */
package app.account.security;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.R;

import app.login.route.LoginRouter;
import app.me.MeApi;
import app.me.view.SecurityStatusView;
import app.core.UserPrefs;
import app.decimal.TextFormat;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class SecurityVerifyPresenter {

    public final SecurityStatusView view;

    public boolean mailCodeSending;
    public CountDownTimer mailTimer;
    public boolean phoneCodeSending;
    public CountDownTimer phoneTimer;

    public final UserInfoBean userInfo;
    public boolean hasPhone;
    public boolean hasEmail;
    public boolean hasBindAddress;
    public int smsResendCount = 0;
    public int voiceResendCount = 0;
    public int whatsappResendCount = 0;
    public int emailResendCount = 0;
    /**
     * Passed unchanged as validate with every code request. It stays null until something outside
     * this presenter assigns it.
     */
    public String validateToken;

    public SecurityVerifyPresenter(SecurityStatusView view) {
        this.view = view;
        userInfo = LoginRouter.getUserInfoDaoProvider().getUserInfoBean(UserPrefs.getUserId());
        // Without a stored user, all three flags stay false, the view gets no status update, and
        // requestCode returns at once.
        if (null == userInfo) {
            return;
        }
        hasPhone = !(TextUtils.isEmpty(userInfo.getPhone()));
        hasEmail = !(TextUtils.isEmpty(userInfo.getEmail()));
        // The bound address comes from the wallet user store, not from the user bean.
        hasBindAddress = !(TextUtils.isEmpty(LoginRouter.getWalletUserDaoProvider().getBindAddress()));
        view.updateSecurityStatus(hasPhone, hasEmail, hasBindAddress);
    }

    // type "2" requests a phone code, anything else an e-mail code;
    // channel 1 is a voice call, 2 is WhatsApp, anything else SMS
    public void requestCode(String type, final int channel) {
        // Returns before showing loading, so nothing changes on screen.
        if (userInfo == null) {
            return;
        }
        view.showLoading();
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        if (type.equals("2")) {
            body.setAccount(TextFormat.afterDash(userInfo.getPhone()));
            body.setAccountType("1");
            body.setCountryCode(userInfo.getCountry_code());
            // Each counter is read and then incremented before the request is sent, so failed
            // sends count too. The first SMS request sends 0 and the next sends 1, whatever the
            // first result was.
            if (channel == 1) {
                body.setVoice(true);
                body.setResend(voiceResendCount);
                voiceResendCount += 1;
            } else if (channel == 2) {
                body.setWhatsapp(true);
                body.setResend(whatsappResendCount);
                whatsappResendCount += 1;
            } else {
                body.setResend(smsResendCount);
                smsResendCount += 1;
            }
        } else {
            // The e-mail branch ignores channel and uses its own counter.
            body.setAccount(userInfo.getEmail());
            body.setAccountType("2");
            body.setResend(emailResendCount);
            emailResendCount += 1;
        }
        body.setCodeType(7);
        body.setValidate(validateToken);

        CallbackApiClient.getInstance().createService(MeApi.class).postFeedback(
                UrlBuilder.buildUrl("wallet/user/getVerifyCode"), body.getParams()).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String message) {
                view.dismissLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                // The countdown starts before any message. Voice and WhatsApp successes show their
                // text through view.showError, while an SMS or e-mail success shows no text.
                startCountdown(type);
                if (channel == 1) {
                    view.showError(ResourceUtil.getString(R.string.voice_verification_success_toast));
                } else if (channel == 2) {
                    view.showError(ResourceUtil.getString(R.string.login_verify_whatsapp_success_toast));
                }
            }
        });
    }

    public final void startCountdown(String type) {
        if ("2".equals(type)) {
            view.updatePhoneStatus(true);
            // Timers are made on first use and kept afterwards, so a later call restarts the same
            // instance.
            if (phoneTimer == null) {
                createPhoneTimer();
            }
            phoneCodeSending = true;
            phoneTimer.start();
        } else {
            view.updateMailStatus(true);
            if (mailTimer == null) {
                createMailTimer();
            }
            mailCodeSending = true;
            mailTimer.start();
        }
    }

    public final void createMailTimer() {
        // Ticks come every 100 ms, but the view gets whole seconds, so 59950 ms and 59050 ms both
        // show 59. The mail countdown is delivered through view.updateGAStatus.
        mailTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updateGAStatus((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updateMailStatus(false);
                mailCodeSending = false;
            }
        };
    }

    public final void createPhoneTimer() {
        phoneTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The phone countdown's seconds are delivered through view.updateCountryCode.
                view.updateCountryCode((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updatePhoneStatus(false);
                phoneCodeSending = false;
            }
        };
    }

    /**
     * True only when the user has neither e-mail nor phone but does have a bound address. With no
     * stored user it is false.
     */
    public boolean isBindAddressOnly() {
        return !hasEmail && !hasPhone && hasBindAddress;
    }

    public boolean isMailCodeSending() {
        return mailCodeSending;
    }

    public boolean isPhoneCodeSending() {
        return phoneCodeSending;
    }
}
