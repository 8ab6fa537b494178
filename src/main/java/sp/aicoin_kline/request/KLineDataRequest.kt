/*
 * Groups the K-line data types; the nested response holds the returned DataItem bars and prints
 * them as the list's text.
 */
package sp.aicoin_kline.request

import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.chart.data.DataItem

/**
 * 请求K线数据
 */
@Api
class KLineDataRequest {

    @Api
    class KLineDataResponse {
        val items: ArrayList<DataItem> = arrayListOf()
        override fun toString(): String {
            return items.toString()
        }
    }
}
