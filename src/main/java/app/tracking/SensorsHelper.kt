package app.tracking

import com.dornebex.frame.util.LogUtils

/**
 * The app's tracking hooks, with the events its screens report. The analytics service itself is
 * not part of this build, so an event is only written to the log.
 */
object SensorsHelper {

    fun clickLineEarnButtonResult(result: String) {
        LogUtils.d("SensorsHelper", "clickLineEarnButtonResult: $result")
    }
}
