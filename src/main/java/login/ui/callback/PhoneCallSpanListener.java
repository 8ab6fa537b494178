package login.ui.callback;

import com.dornebex.mark.model_login.ui.RegisterVerifyCodeActivity;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function that passes an Integer result to
 * RegisterVerifyCodeActivity.onDunCheckCallback. A non-Integer argument throws ClassCastException
 * at the cast, and the function returns null.
 */
public final class PhoneCallSpanListener implements Function1 {
    public final RegisterVerifyCodeActivity activity;

    public PhoneCallSpanListener(RegisterVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        activity.onDunCheckCallback((Integer) result);
        return null;
    }
}
