package sp.aicoin_kline.core.indicator.config

/**
 * Settings of one indicator: its type and name, the parameters it is computed with and the lines
 * it draws, and their exchange with the remote settings. Parameters and lines are created once.
 */
abstract class IndicatorConfig {
    abstract fun getType(): Int

    abstract fun getName(): String

    abstract fun isMain(): Boolean

    abstract fun onCreateParams(): Array<IndicatorParameter>

    abstract fun onCreateVisibleElements(): Array<VisibleElement>

    abstract fun applyRemoteConfig(indicConf: ChartIndicatorSetting)

    abstract fun exportRemoteConfig(): ChartIndicatorSetting?

    /**
     * How many leading parameters pair with the line of the same index (see MatchedElementConfig).
     */
    open val matchCount: Int
        get() = 0

    open fun match(): Boolean = false

    @get:JvmName("indicatorParamArray")
    val indicatorParams: Array<IndicatorParameter> by lazy { onCreateParams() }

    @get:JvmName("visibleItemArray")
    val visibleItems: Array<VisibleElement> by lazy { onCreateVisibleElements() }

    fun getIndicatorParams(): Array<IndicatorParameter> = indicatorParams

    fun getVisibleItems(): Array<VisibleElement> = visibleItems
}
