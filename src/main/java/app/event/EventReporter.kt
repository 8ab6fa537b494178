package app.event

import com.dornebex.frame.util.LogUtils

/**
 * Reports a named app event. The analytics service is not part of this build, so the event is
 * only written to the log.
 */
object EventReporter {

    fun report(event: String) {
        LogUtils.d("EventReporter", "report: $event")
    }
}
