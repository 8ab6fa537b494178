package login.ui.callback;

import com.dornebex.mark.model_login.ui.ForgetPwdActivity;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin two-argument function that passes a captcha check result, with the account and code
 * captured at construction, to ForgetPwdActivity.onCaptchaCallback. The first argument must be an
 * Integer and the second a String or null, or the casts throw ClassCastException.
 */
public final class ForgetPwdCallback implements Function2 {
    public final ForgetPwdActivity activity;
    public final String account;
    public final String code;

    public ForgetPwdCallback(ForgetPwdActivity activity, String account, String code) {
        this.activity = activity;
        this.account = account;
        this.code = code;
    }

    @Override
    public final Object invoke(Object checkResult, Object fallbackToken) {
        activity.onCaptchaCallback(account, code, (Integer) checkResult, (String) fallbackToken);
        // The function's return value is null.
        return null;
    }
}
