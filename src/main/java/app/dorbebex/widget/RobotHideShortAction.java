package app.dorbebex.widget;

import kotlin.jvm.functions.Function0;

/**
 * Animation end callback that schedules the short auto-hide of the robot banner
 * via {@link DorbeBexWidget#triggerShortHide()}.
 */
public final class RobotHideShortAction implements Function0 {
    public final DorbeBexWidget widget;
    public RobotHideShortAction(DorbeBexWidget widget) { this.widget = widget; }
    @Override
    public final Object invoke() {
        // Returns whatever triggerShortHide returns, which is always null, so the Kotlin caller
        // receives no Unit value.
        return widget.triggerShortHide();
    }
}
