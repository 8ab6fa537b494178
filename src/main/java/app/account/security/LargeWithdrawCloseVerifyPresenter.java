/*
 * Sends e-mail or phone verification codes for a dialog and runs a one-minute resend countdown for
 * each channel. The constructor snapshots whether phone and e-mail are bound and whether GA is
 * enabled, then builds both timers. requestEmailCode and requestPhoneCode fill a
 * GetVCodeRequestBean that sendVerifyCode posts. On success, the bean's account type selects which
 * counter grows and which timer starts in startCountdown.
 */
package app.account.security;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.ui.LargeWithdrawCloseVerifyDialog;

import app.navigation.AppRouter;
import app.me.MeApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.decimal.TextFormat;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class LargeWithdrawCloseVerifyPresenter {

    public final LargeWithdrawCloseVerifyDialog view;

    public CountDownTimer emailTimer;
    /**
     * Sent as the resend count of the next e-mail request. It grows only after a successful send,
     * so a failed request resends the same value.
     */
    public int emailResend;
    public boolean emailCodeSending = false;

    public CountDownTimer phoneTimer;
    public int phoneResend;
    public boolean phoneCodeSending = false;

    /**
     * These three flags are read once in the constructor and never refreshed, so later binding
     * changes are not seen by this presenter.
     */
    public final boolean phoneBound;
    public final boolean emailBound;
    public final boolean gaEnabled;

    public LargeWithdrawCloseVerifyPresenter(LargeWithdrawCloseVerifyDialog view) {
        this.view = view;
        phoneBound = AppRouter.getUserInfoProvider().isPhoneBound();
        emailBound = AppRouter.getUserInfoProvider().isEmailBound();
        gaEnabled = AppRouter.getUserInfoProvider().isGaEnabled();

        emailTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks come once a second over one minute, and the view gets whole seconds left,
                // so 30999 ms shows 30.
                view.updateEmailCodeText((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updateEmailCodeStatus(false);
                // The flag is cleared only here. Cancelling a CountDownTimer does not call
                // onFinish, so after cancelTimers the flag keeps its last value.
                emailCodeSending = false;
            }
        };

        phoneTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updatePhoneCodeText((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updatePhoneCodeStatus(false);
                phoneCodeSending = false;
            }
        };
    }


    public void requestEmailCode() {
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        body.setAccount(AppRouter.getUserInfoProvider().getUserEmail());
        body.setAccountType("2");
        body.setCodeType(7);
        body.setResend(emailResend);
        sendVerifyCode(body);
    }

    /**
     * voice is passed through to the request, and voice and text sends share one resend count.
     */
    public void requestPhoneCode(boolean voice) {
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        // Only the part after the dash of the stored phone is the account; the country code goes
        // in its own field.
        body.setAccount(TextFormat.afterDash(AppRouter.getUserInfoProvider().getUserPhone()));
        body.setAccountType("1");
        body.setCountryCode(AppRouter.getUserInfoProvider().getCountryCode());
        body.setCodeType(7);
        body.setVoice(voice);
        body.setResend(phoneResend);
        sendVerifyCode(body);
    }

    public void sendVerifyCode(GetVCodeRequestBean body) {
        view.showLoading();
        // The code request goes through MeApi.postFeedback with the getVerifyCode URL and the
        // bean's params.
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
                // The bean's own account type picks the countdown. requestEmailCode ('2') and
                // requestPhoneCode ('1') therefore each start only their own timer.
                startCountdown(body.getAccountType());
            }
        });
    }

    // account type "2" is e-mail, "1" is phone
    public final void startCountdown(String type) {
        if ("2".equals(type) && emailTimer != null) {
            emailResend++;
            view.updateEmailCodeStatus(true);
            emailCodeSending = true;
            emailTimer.start();
        } else if ("1".equals(type) && phoneTimer != null) {
            phoneResend++;
            view.updatePhoneCodeStatus(true);
            phoneCodeSending = true;
            phoneTimer.start();
        }

    }

    /**
     * Timers are nulled after cancelling, so this must run only when the dialog is finished. A
     * later successful send then skips the missing timer.
     */
    public void cancelTimers() {
        if (null != emailTimer) {
            emailTimer.cancel();
            emailTimer = null;
        }
        if (null != phoneTimer) {
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }
}
