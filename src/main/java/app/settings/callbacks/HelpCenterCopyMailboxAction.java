/*
 * Wraps a HelpCenterActivity as a no-argument Kotlin callback, so that each invoke calls
 * copyMailbox on it and returns null to the caller.
 */
package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.HelpCenterActivity;

import kotlin.jvm.functions.Function0;

public final class HelpCenterCopyMailboxAction implements Function0 {
    public final HelpCenterActivity activity;

    public HelpCenterCopyMailboxAction(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.copyMailbox();
        return null;
    }
}
