package lib.app.base.kit.helper

import com.dornebex.mark.common.statistics.GATrackEventUtil

/**
 * Reports the taps on the large-withdrawal review switch.
 */
object StatusClickHelper {
    fun onOpenClicked() {
        GATrackEventUtil.start().sendEvent("large_withdraw_review_open_click")
    }
}
