package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Api

/**
 * The data of one indicator that is not computed from the entries (fund flow, funding rate ...):
 * the column names, e.g. ["time", "value"], and the rows as text, one row per time.
 */
@Api
class IndicatorDataItem(
    val mapping: List<String>?,
    val list: List<List<String>>?,
)
