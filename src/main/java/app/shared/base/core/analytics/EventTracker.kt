package app.shared.base.core.analytics

import com.dornebex.mark.common.statistics.GATrackEventUtil

/**
 * The lite home's event calls, handed on to the app's analytics (GATrackEventUtil).
 */
object EventTracker {
    fun onEvent(eventName: String) {
        GATrackEventUtil.start().sendEvent(eventName)
    }

    fun onEventWithParam(eventName: String, key: String, value: String?) {
        GATrackEventUtil.start().addParam(key, value).sendEvent(eventName)
    }
}
