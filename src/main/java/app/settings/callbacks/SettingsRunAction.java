/*
 * Wraps the settings screen as a Kotlin no-argument callback; invoking it runs onLogoutConfirmed
 * on that activity and returns null.
 */
package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.SettingActivity;

import kotlin.jvm.functions.Function0;

public final class SettingsRunAction implements Function0 {
    public final SettingActivity activity;

    public SettingsRunAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onLogoutConfirmed();
        return null;
    }
}
