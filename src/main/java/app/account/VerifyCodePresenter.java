/*
 * Handles the verification-code step of registration or password reset. It requests a code for a
 * register token, runs a 60-second resend countdown, verifies what the user typed and builds a
 * reset request from the result. restoreArguments fills the shared fields from a Bundle and
 * derives accountType from whether a country code was passed, so it should run before the other
 * methods. A successful requestCode starts the countdown, and a successful verifyCode stores the
 * code that buildResetPwdRequest later places in the two-factor data. Server codes -10113 and
 * -10114 send the view to an extra check, whose result comes back through setValidate.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_common.model.TwoFaData;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.model_login.model.ResetPwdRequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.login.data.LoginApi;
import app.login.view.VCodeView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class VerifyCodePresenter {
    public Context context;
    public VCodeView view;
    public String registerToken;
    public String verifyCode;
    public String countryCode;
    public String countryIsoCode;
    public String username;//要注册的账户
    public String invitationCode;//邀请码
    public String validate;
    /**
     * Incremented on each successful code request, just before the countdown starts.
     */
    public int resendCount = 0;
    public String accountType = "2";//默认是手机，2表示phone，3表示email
    public CountDownTimer countdownTimer;
    /**
     * Tracked apart from the timer because CountDownTimer exposes no running state; onTick drops
     * ticks while this is false.
     */
    public boolean counting;
    public int verifyCodeType;

    public VerifyCodePresenter(Context context, VCodeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * validate is reset before the call, so a later requestCode sends no earlier check result
     * unless setValidate stores a new one.
     */
    public void verifyCode(final String code) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        validate = "";
        params.put("register_token", registerToken);
        params.put("code", code);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .submitForm(UrlBuilder.buildUrl("wallet/user/anon/matrix/verify-register-code"), params)
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.clearVCode();
                        view.showError(msg);
                    }

                    @Override
                    public void onLogicError(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean body = response.body();
                        if (body == null)
                            return;
                        // 13031058 shows the localized error notice and clears the input, while
                        // -10113 or -10114 hand the typed code to the extra check so it can be
                        // resubmitted. Any other code only dismisses loading.
                        if (body.code == 13031058) {
                            String errorNotice = Applanga.d(context.getResources(), R.string.verify_code_error_notice);
                            view.paddingError(errorNotice);
                            view.clearVCode();
                        } else if (body.code == -10113
                                || body.code == -10114) {
                            view.showCheckNeteaseDunCheck(code);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // Stored only after the server accepts it, so buildResetPwdRequest always
                        // carries the last accepted code.
                        verifyCode = code;
                        view.checkVCodeSuccess(verifyCodeType);
                    }
                });
    }

    /**
     * A null or empty code never reaches the server.
     */
    public void verifyCodeIfPresent(String code) {
        if (TextUtils.isEmpty(code))
            return;
        verifyCode(code);
    }

    public String getRegisterToken() {
        return registerToken;
    }

    // codeKind: 1 requests a voice code, 2 a WhatsApp code
    public void requestCode(int codeKind) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "p_register");
        params.put("register_token", registerToken);
        params.put("resend", 0);
        params.put("source", "dornebex");
        params.put("validate", validate);
        // Any codeKind other than 1 or 2, such as 0, sends both flags as false.
        params.put("voice", codeKind == 1);
        params.put("whatsapp", codeKind == 2);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .bindDevice(UrlBuilder.buildUrl("wallet/user/anon/matrix/get-register-code"), params)
                .enqueue(new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onLogicError(Response<BaseBean> response) {
                        view.dismissLoading();
                        BaseBean body = response.body();
                        if (body == null)
                            return;
                        if (body.code == -10113
                                || body.code == -10114) {
                            view.showNeteaseDunCheck();
                        }

                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        resendCount++;
                        view.dismissLoading();
                        startCountdown();
                    }
                });
    }

    /**
     * The phone type "2" becomes request account type "1" with two-factor type "2" and the country
     * code. Any other value, such as email "3", becomes account type "2" with two-factor type "3"
     * and no country code. The code is the stored verifyCode, so it is null unless verification
     * succeeded.
     */
    public ResetPwdRequestBean buildResetPwdRequest() {
        ResetPwdRequestBean resetPwdRequestBean = new ResetPwdRequestBean();
        resetPwdRequestBean.setAccount(username);
        TwoFaData twoFaData = new TwoFaData();
        if (accountType.equals("2")) {
            resetPwdRequestBean.setCountryCode(countryCode);
            resetPwdRequestBean.setAccountType("1");
            twoFaData.setTwoFaType("2");
        } else {
            resetPwdRequestBean.setAccountType("2");
            twoFaData.setTwoFaType("3");
        }
        twoFaData.setCode(verifyCode);
        List<TwoFaData> dataList = new ArrayList<>();
        dataList.add(twoFaData);
        resetPwdRequestBean.setTwoFaData(dataList);
        return resetPwdRequestBean;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The timer is built once and then reused; start() restarts it from the full 60 seconds each
     * time.
     */
    public final void startCountdown() {
        view.updateVCodeViewStatus(true);
        if (countdownTimer == null) {
            createCountdownTimer();
        }
        counting = true;
        countdownTimer.start();
    }

    public final void createCountdownTimer() {
        // 60000 ms total with 1000 ms ticks, and integer division gives whole seconds, so 59500 ms
        // left shows as 59.
        countdownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!counting) return;
                view.updateGetVCodeView((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Clearing counting here makes isCountingDown false once the full minute has run.
                counting = false;
                view.updateVCodeViewStatus(false);
            }
        };
    }

    public boolean isCountingDown() {
        return counting;
    }

    /**
     * A null bundle leaves every field at its default, including accountType "2", and skips
     * updateNotice.
     */
    public void restoreArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        registerToken = bundle.getString("registerToken");
        countryCode = bundle.getString("countryCode");
        countryIsoCode = bundle.getString("countryISOCode");
        username = bundle.getString("username");
        verifyCodeType = bundle.getInt("verifyCodeType");
        validate = bundle.getString("validate");
        invitationCode = bundle.getString("invitationCode");

        // The presence of a country code alone picks the type: a null or empty code means email
        // ("3"), anything else means phone ("2").
        if (TextUtils.isEmpty(countryCode)) {
            accountType = "3";
        } else {
            accountType = "2";
        }
        view.updateNotice(accountType);
    }


    /**
     * Empty input is ignored, so the earlier validate value is kept.
     */
    public void setValidate(String validate) {
        if (TextUtils.isEmpty(validate))
            return;
        this.validate = validate;
    }

    /**
     * Sends no request; it only restarts the countdown.
     */
    public void resendCode() {
        startCountdown();
    }

    /**
     * Before any timer exists this does nothing; counting is cleared before cancel so a pending
     * tick is ignored.
     */
    public void cancelCountdown() {
        if (countdownTimer == null)
            return;
        counting = false;
        countdownTimer.cancel();
    }
}
