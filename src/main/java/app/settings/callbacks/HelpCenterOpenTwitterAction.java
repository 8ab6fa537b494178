/*
 * Wraps a HelpCenterActivity as a no-argument Kotlin callback, so that each invoke calls
 * openTwitter on it and returns null to the caller.
 */
package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.HelpCenterActivity;

import kotlin.jvm.functions.Function0;

public final class HelpCenterOpenTwitterAction implements Function0 {
    public final HelpCenterActivity activity;

    public HelpCenterOpenTwitterAction(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.openTwitter();
        return null;
    }
}
