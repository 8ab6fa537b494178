package app.dorbebex.widget;

import kotlin.jvm.functions.Function0;

/**
 * Animation end callback that schedules the long auto-hide of the robot banner
 * via {@link DorbeBexWidget#triggerLongHide()}.
 */
public final class RobotHideLongAction implements Function0 {
    public final DorbeBexWidget widget;
    public RobotHideLongAction(DorbeBexWidget widget) { this.widget = widget; }
    @Override
    public final Object invoke() {
        // Returns whatever triggerLongHide returns, which is always null, so the Kotlin caller
        // receives no Unit value.
        return widget.triggerLongHide();
    }
}
