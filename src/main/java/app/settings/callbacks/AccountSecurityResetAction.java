/*
 * Wraps the account security screen as a Kotlin no-argument callback; invoking it calls
 * resetGoogleAuth on the held activity and returns null.
 */
package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.AccountSecurityActivity;

import kotlin.jvm.functions.Function0;

public final class AccountSecurityResetAction implements Function0 {
    public final AccountSecurityActivity activity;

    public AccountSecurityResetAction(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.resetGoogleAuth();
        return null;
    }
}
