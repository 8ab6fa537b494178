/*
 * Drives the fund-password reset screen: it requests verification codes by e-mail or phone, runs a
 * 60-second countdown per channel, and submits the new password with two-factor data. Each code
 * request goes through requestVerifyCode. Only a successful response reaches startCountdown, which
 * raises that channel's send count and starts its timer. That count is sent as the resend value on
 * the next request. The bound-channel flags are read once, at construction, from the user info
 * provider. After cancelTimers has dropped both timers, startCountdown still counts sends but no
 * longer starts a countdown or changes the view's code status.
 */
package app.account.security;

import android.os.CountDownTimer;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.AESUtil;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.PwdUtil;
import com.dornebex.mark.api_common.model.TwoFaDataInt;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.model.SetFundPwdRequestBean;
import com.dornebex.mark.model_me.ui.ResetFundPWActivity;

import java.util.List;

import app.decimal.TextFormat;
import app.me.MeApi;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.util.misc.RequestSigner;

import retrofit2.Response;

public class FundPwdResetPresenter {
    public final ResetFundPWActivity view;
    /**
     * Both timers are created in the constructor and set to null by cancelTimers, which is why
     * startCountdown checks for null before starting one.
     */
    public CountDownTimer emailTimer, phoneTimer;
    /**
     * Number of successful code requests per channel, starting at 0 and sent as the resend value.
     * The first request sends 0, and the request after one success sends 1.
     */
    public int emailSendCount, phoneSendCount;
    /**
     * Set true when a countdown starts and false in onFinish. CountDownTimer.cancel does not run
     * onFinish, so a flag that is true when cancelTimers runs stays true.
     */
    public boolean emailCountingDown = false, phoneCountingDown = false;
    /**
     * Captured once here, so later binding changes are not seen by this presenter.
     */
    public final boolean phoneBound, emailBound, gaBound;

    public FundPwdResetPresenter(ResetFundPWActivity view) {
        this.view = view;
        phoneBound = AppRouter.getUserInfoProvider().isPhoneBound();
        emailBound = AppRouter.getUserInfoProvider().isEmailBound();
        gaBound = AppRouter.getUserInfoProvider().isGoogleBound();

        // 60 seconds in total with a tick every second; each tick hands the view the remaining
        // whole seconds.
        emailTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction, so 59,980 ms left becomes 59.
                final int second = (int) (l / 1000);
                view.updateEmailCodeText(second);
            }

            @Override
            public void onFinish() {
                // Tells the view the e-mail countdown has ended and clears its flag; the phone
                // timer below does the same for its channel.
                view.updateEmailCodeStatus(false);
                emailCountingDown = false;
            }
        };
        phoneTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                final int second = (int) (l / 1000);
                view.updatePhoneCodeText(second);
            }

            @Override
            public void onFinish() {
                view.updatePhoneCodeStatus(false);
                phoneCountingDown = false;
            }
        };
    }

    public void sendEmailCode() {
        GetVCodeRequestBean bean = new GetVCodeRequestBean();
        // The account comes from markUsedShare, and accountType "2" makes a successful request
        // start the e-mail timer. Code type 7 is shared with the phone request.
        bean.setAccount(AppRouter.getUserInfoProvider().markUsedShare());
        bean.setAccountType("2");
        bean.setCodeType(7);
        bean.setResend(emailSendCount);
        requestVerifyCode(bean);
    }

    public void sendPhoneCode(boolean voice) {
        GetVCodeRequestBean bean = new GetVCodeRequestBean();
        // The stored phone number passes through TextFormat.afterDash and the country code goes in
        // its own field. The voice argument is copied straight into the request.
        bean.setAccount(TextFormat.afterDash(AppRouter.getUserInfoProvider().getPhoneNumber()));
        bean.setAccountType("1");
        bean.setCountryCode(AppRouter.getUserInfoProvider().getCountryCode());
        bean.setCodeType(7);
        bean.setVoice(voice);
        bean.setResend(phoneSendCount);
        requestVerifyCode(bean);
    }

    /**
     * Shows loading until the call ends. On success the countdown is chosen by the bean's own
     * account type, so one callback serves both channels. On error no send is counted and no timer
     * starts.
     */
    public void requestVerifyCode(final GetVCodeRequestBean bean) {
        view.showLoading();
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postFeedback(UrlBuilder.build("wallet/user/getVerifyCode"), bean.getParams())
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        startCountdown(bean.getAccountType());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    // account type "2" is the e-mail channel, "1" the phone channel
    public final void startCountdown(String accountType) {
        if ("2".equals(accountType)) {
            emailSendCount++;
            // The send count is raised before this check, so requests made after cancelTimers
            // still increase it.
            if (emailTimer == null) return;
            view.updateEmailCodeStatus(true);
            emailCountingDown = true;
            emailTimer.start();
        } else if ("1".equals(accountType)) {
            phoneSendCount++;
            if (phoneTimer == null) return;
            view.updatePhoneCodeStatus(true);
            phoneCountingDown = true;
            phoneTimer.start();
        }
    }

    /**
     * Steps run in a fixed order. The password is first passed through PwdUtil.getEncryptedPwd.
     * The sign is then computed over the request holding that value. Only after that is the field
     * replaced by its AES form, so the sign covers the pre-AES value.
     */
    public void setFundPassword(String password, List<TwoFaDataInt> twoFaDataList) {
        SetFundPwdRequestBean setFundPwdRequestBean = new SetFundPwdRequestBean();
        setFundPwdRequestBean.setNewPassword(PwdUtil.getEncryptedPwd(password));
        String sign = RequestSigner.signSetFundPassword(setFundPwdRequestBean);
        setFundPwdRequestBean.setSign(sign);
        // AES key and IV are derived from the request sign
        String AesPWD = CryptoUtil.get16MD5Str("APP_SECRET_PLACEHOLDER" + setFundPwdRequestBean.getSign());
        setFundPwdRequestBean.setNewPassword(AESUtil.encrypt(setFundPwdRequestBean.getNewPassword(), AesPWD, AesPWD));
        setFundPwdRequestBean.setTwoFaData(twoFaDataList);
        view.showLoading();

        CallbackApiClient.getInstance().createService(MeApi.class)
                .postSetFundPassword(UrlBuilder.build("wallet/client/v2/pay-pwd/set"), setFundPwdRequestBean)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        view.success();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }

    /**
     * Both timers become null, so later startCountdown calls skip starting them and this presenter
     * cannot run a countdown again.
     */
    public void cancelTimers() {
        if (emailTimer != null) {
            emailTimer.cancel();
            emailTimer = null;
        }
        if (phoneTimer != null) {
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }
}
