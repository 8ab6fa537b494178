/*
 * Base class for info windows. The chart fills in its context and data-source name.
 */
package sp.aicoin_kline.chart

import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.chart.data.DataItem

@Api
abstract class InfoWindowAdapter {
    internal var chartContext: ChartContext? = null
    internal var dsName: String? = null

    /**
     * Being internal and abstract, it can only be overridden by subclasses inside this module.
     */
    internal abstract fun onItemSelect(item: DataItem?, selectArea: Int)
}
