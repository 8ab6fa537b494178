package app.settings.callbacks;

import com.dornebex.mark.model_me.ui.HelpCenterActivity;

import kotlin.jvm.functions.Function0;

public final class HelpCenterOpenTopic implements Function0 {
    public final HelpCenterActivity activity;
    public final String topic;

    public HelpCenterOpenTopic(HelpCenterActivity activity, String topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public final Object invoke() {
        activity.copyString(topic);
        return null;
    }
}
