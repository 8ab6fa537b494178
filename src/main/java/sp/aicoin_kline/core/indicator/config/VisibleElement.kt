package sp.aicoin_kline.core.indicator.config

/**
 * One drawn line of an indicator and whether it is shown.
 */
class VisibleElement @JvmOverloads constructor(
    val name: String,
    @get:JvmName("visibleValue")
    var visible: Boolean = true,
) {
    fun getVisible(): Boolean = visible
}
