/*
 * Kotlin no-argument callback that holds a HelpCenterActivity and one link string fixed at
 * construction; each invoke passes that string to copyString and returns null.
 */
package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.HelpCenterActivity;

import kotlin.jvm.functions.Function0;

public final class HelpCenterCopyLinkAction implements Function0 {
    public final HelpCenterActivity activity;
    public final String link;

    public HelpCenterCopyLinkAction(HelpCenterActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        activity.copyString(link);
        return null;
    }
}
