package app.chart.renderer

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager

/** Digits after the point that the chart shows prices with. */
@Hide
object PricePrecision {
    @JvmStatic
    fun of(chartContext: ChartContext): Int = KLineManager.getInstance().decimal
}
