package app.chart.renderer

import android.content.Context
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Chart
import sp.aicoin_kline.chart.ChartSeries

@Hide
class ChartContext {
    val context: Context
    val dataManager: ChartManager = ChartManager()
    var chart: Chart? = null

    constructor(context: Context) {
        this.context = context
    }

    /**
     * The main series is always registered under the name "ds0".
     */
    fun getMainDataSet(): ChartSeries? {
        return dataManager.findDataSet("ds0")
    }

    /**
     * Throws if no chart has been set yet.
     */
    fun requireChart(): Chart {
        return chart!!
    }
}
