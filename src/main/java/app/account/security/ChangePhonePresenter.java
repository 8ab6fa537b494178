/*
 * Drives the change-phone screen. The constructor fills the view from the cached user info and
 * builds three 60-second resend countdowns: one for the new-phone code, one for the e-mail code
 * and one for the current-phone code. Each request method fills a GetVCodeRequestBean and hands it
 * to sendVerifyCode with a key string. After a successful send, that key goes to startCountdown,
 * which bumps the matching resend counter, sets its waiting flag and starts its timer. changePhone
 * posts the new number with the collected codes and, on success, notifies the view and broadcasts
 * the new phone on the event bus.
 */
package app.account.security;

import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.TwoFaData;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.common_base.twofa.GetVCodeRequestBean;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.ui.ChangePhoneActivity;

import java.util.ArrayList;
import java.util.List;

import app.login.data.LoginApi;
import app.me.MeApi;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.core.RxEventBus;
import app.decimal.TextFormat;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class ChangePhonePresenter {

    public final ChangePhoneActivity view;

    /**
     * Each group of three fields (timer, resend count, waiting flag) tracks one code channel. The
     * count is sent with the next request and grows only after a send succeeds, so the first
     * request sends 0. The flag is true from that success until the timer's onFinish.
     */
    public CountDownTimer newCodeTimer;
    public int newPhoneResend;
    public boolean newCodeWaiting = false;

    public CountDownTimer emailCodeTimer;
    public int emailResend;
    public boolean emailCodeWaiting = false;

    public CountDownTimer phoneCodeTimer;
    public int phoneResend;
    public boolean phoneCodeWaiting = false;

    public ChangePhonePresenter(ChangePhoneActivity view) {
        this.view = view;
        UserInfoBean userInfoBean = AppRouter.getUserInfoProvider().getUserInfo();
        // With no cached user the constructor stops here. The three timers then stay null, so
        // startCountdown never starts a countdown for this presenter.
        if (userInfoBean == null) {
            return;
        }
        view.setVerifEmail(Applanga.d(view, R.string.verify_by_email) + " " + TextFormat.maskEmail(userInfoBean.getEmail()));
        // The stored phone is split on '-', and num[0] is the text before the first dash, so
        // '44-7000' yields the country '+44'. With no dash the whole number becomes the country
        // text.
        String[] num = userInfoBean.getPhone().split("-");
        view.setCountry("+" + num[0]);
        view.setVerifGa(Applanga.d(view, R.string.verify_by_phone) + " " + TextFormat.maskBankCard(userInfoBean.getPhone()));
        if (TextUtils.isEmpty(userInfoBean.getEmail())) {
            view.hideEmail();
        }
        if (!AppRouter.getUserInfoProvider().isGaEnabled()) {
            view.hideGA();
        }

        // Each timer runs one minute with one-second ticks. onTick passes the whole seconds left,
        // truncated, so 59600 ms shows 59. onFinish resets the view status to false and clears the
        // waiting flag.
        newCodeTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updateNewCodeText((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updateNewCodeStatus(false);
                newCodeWaiting = false;
            }
        };

        emailCodeTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updateEmailCodeText((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updateEmailCodeStatus(false);
                emailCodeWaiting = false;
            }
        };

        phoneCodeTimer = new CountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updatePhoneCodeText((int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
            }

            @Override
            public void onFinish() {
                view.updatePhoneCodeStatus(false);
                phoneCodeWaiting = false;
            }
        };
    }

    /**
     * countryCode must be non-empty, since substring(1) throws on an empty string. twoFaData gets
     * a type '3' entry only when emailCode is non-empty, then always one entry carrying
     * phoneExtra. That entry is typed '2' when twoStep is '2' and '1' otherwise, null included.
     * For example, emailCode '111' with twoStep '2' gives [{3,'111'},{2,phoneExtra}].
     */
    public void changePhone(String phone, String countryCode, String newCode, String emailCode, String twoStep, String phoneExtra) {
        ArrayMap<String, Object> params = new ArrayMap<>(10);
        // drop the leading "+" of the country code
        String offCode = countryCode.substring(1);
        params.put("countryCode", offCode);
        params.put("phone", phone);
        params.put("newCode", newCode);
        List<TwoFaData> param = new ArrayList<>();
        if (!TextUtils.isEmpty(emailCode)) {
            TwoFaData emailData = new TwoFaData();
            emailData.setTwoFaType("3");
            emailData.setCode(emailCode);
            param.add(emailData);
        }
        TwoFaData twoFaData = new TwoFaData();
        if ("2".equals(twoStep)) {
            twoFaData.setTwoFaType("2");
        } else {
            twoFaData.setTwoFaType("1");
        }
        twoFaData.setCode(phoneExtra);
        param.add(twoFaData);
        params.put("twoFaData", param);
        view.showLoading();
        // Loading is dismissed on both outcomes. Only success calls postUserInfoUpdate, with the
        // number as entered and without its country code.
        CallbackApiClient.getInstance().createService(MeApi.class)
                .postCreateOrder(UrlBuilder.buildUrl("/wallet/user/changePhone"), params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        postUserInfoUpdate(phone);
                    }
                });
    }

    /**
     * Codes for the current e-mail and phone both use code type 7, while the new number uses 5.
     * Each request passes its own resend count.
     */
    public void requestEmailCode() {
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        body.setAccount(AppRouter.getUserInfoProvider().getUserEmail());
        body.setAccountType("2");
        body.setCodeType(7);
        body.setResend(emailResend);
        // The key string must match a branch in startCountdown exactly; otherwise a successful
        // send starts no countdown.
        sendVerifyCode(body, "emailCode");
    }

    public void requestPhoneCode() {
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        // Only the part after the dash of the stored phone is sent; the country code travels in
        // its own field.
        body.setAccount(TextFormat.afterDash(AppRouter.getUserInfoProvider().getUserPhone()));
        body.setAccountType("1");
        body.setCountryCode(AppRouter.getUserInfoProvider().getCountryCode());
        body.setCodeType(7);
        body.setResend(phoneResend);
        sendVerifyCode(body, "phoeCode");
    }

    public void requestNewPhoneCode(String country, String phone) {
        GetVCodeRequestBean body = new GetVCodeRequestBean();
        body.setAccount(phone);
        body.setAccountType("1");
        // The first character of country, expected to be '+', is dropped here as in changePhone.
        body.setCountryCode(country.substring(1));
        body.setCodeType(5);
        body.setResend(newPhoneResend);
        sendVerifyCode(body, "newPhone");
    }

    public void sendVerifyCode(GetVCodeRequestBean body, String type) {
        view.showLoading();
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .sendVerification(UrlBuilder.buildUrl("wallet/user/getVerifyCode"), body.getParams())
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        startCountdown(type);
                    }
                });
    }

    /**
     * Each call bumps the matching resend counter, even when that timer is already counting.
     */
    public final void startCountdown(String type) {
        if ("newPhone".equals(type) && newCodeTimer != null) {
            newPhoneResend++;
            view.updateNewCodeStatus(true);
            newCodeWaiting = true;
            newCodeTimer.start();
        } else if ("emailCode".equals(type) && emailCodeTimer != null) {
            emailResend++;
            view.updateEmailCodeStatus(true);
            emailCodeWaiting = true;
            emailCodeTimer.start();
        } else if ("phoeCode".equals(type) && phoneCodeTimer != null) {
            phoneResend++;
            view.updatePhoneCodeStatus(true);
            phoneCodeWaiting = true;
            phoneCodeTimer.start();
        }

    }

    /**
     * Nulls each timer after cancelling it. Any later startCountdown call then skips the missing
     * timer, so this belongs at teardown only.
     */
    public void cancelTimers() {
        if (null != newCodeTimer) {
            newCodeTimer.cancel();
            newCodeTimer = null;
        }
        if (null != emailCodeTimer) {
            emailCodeTimer.cancel();
            emailCodeTimer = null;
        }
        if (null != phoneCodeTimer) {
            phoneCodeTimer.cancel();
            phoneCodeTimer = null;
        }
    }

    /**
     * view.success() runs before the broadcast. The 'USERINFO' message carries what=0 and the new
     * phone as obj for event-bus subscribers.
     */
    public final void postUserInfoUpdate(String phone) {
        view.success();
        Message message = Message.obtain();
        message.what = 0;
        message.obj = phone;
        RxEventBus.getInstance().post("USERINFO", message);
    }
}
