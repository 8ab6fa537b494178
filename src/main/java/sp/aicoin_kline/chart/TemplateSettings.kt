/*
 * Holds chart settings shared across the process in one singleton. Internal callers replace the
 * two indicator-name lists wholesale through the fill methods and read them back through the name
 * properties, next to a time-share flag and a timeline scale.
 */
package sp.aicoin_kline.chart

import sp.aicoin_kline.annotation.Api

@Api
object TemplateSettings {
    private val mainIndicatorList = ArrayList<String>()
    private val indicatorList = ArrayList<String>()

    /** False while the screens show the price as a line (their "line" period) instead of candles. */
    @set:JvmName("timeShareEnabledValue")
    var isTimeShareEnabled: Boolean = true

    fun setTimeShareEnabled(enabled: Boolean) {
        isTimeShareEnabled = enabled
    }

    internal fun fillIndicators(indicators: List<String>) {
        indicatorList.clear()
        indicatorList.addAll(indicators)
    }

    internal fun fillMainIndicators(indicators: List<String>) {
        mainIndicatorList.clear()
        mainIndicatorList.addAll(indicators)
    }

    /**
     * Returns the live backing list, not a copy, so a later fill call changes what earlier readers
     * hold.
     */
    internal val indicatorNames: List<String>
        get() = indicatorList

    internal val mainIndicatorNames: List<String>
        get() = mainIndicatorList

    internal var timelineScale: Float = 1f
}
