package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/**
 * A signal mark on the entry of its time: its price, its type ("buy", "sell", "diff"), the label
 * drawn on it ("B", "S", "T") and the texts and count the screens pass along.
 */
@Api
data class IndicSignalGraphData(
    val time: Long?,
    val price: Double,
    val type: String,
    val title: String,
    val label: String,
    val content: String,
    val key: String,
    val color: String,
    val textColor: String,
    val count: Int,
    val extra: String,
)
