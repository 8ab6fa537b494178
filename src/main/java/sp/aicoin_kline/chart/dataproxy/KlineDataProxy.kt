/*
 * Routes candle conversion by KlineFlavor; only AVERAGE has a converter, built with the map on
 * first access. convert fills that converter's cache and drops the result, so callers read it back
 * through getCache, and clear resets every converter.
 */
package sp.aicoin_kline.chart.dataproxy

import app.kline.renderer.converter.ResponseFragments
import java.util.LinkedList
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataSeries
import sp.aicoin_kline.core.KlineFlavor

@Hide
class KlineDataProxy {
    private val converters: Map<KlineFlavor, ResponseFragments> by lazy {
        mapOf(KlineFlavor.AVERAGE to AverageKlineDataConverter())
    }
    private val history = LinkedList<DataItem>()

    /**
     * 处理本地有新的数据转换，主要为了设置为当前已经加载的历史状态
     */
    fun convertLast(lastItem: DataItem, closePos: Int, newPrice: Double, flavor: KlineFlavor): Double {
        // Flavors without a converter get newPrice back unchanged.
        converters[flavor]?.also {
            return it.convertLast(lastItem, closePos, newPrice)
        }
        return newPrice
    }


    fun getCache(flavor: KlineFlavor): DataSeries<DataItem> {
        converters[flavor]?.cache()?.also {
            return it
        }
        // Reached for any flavor other than AVERAGE, since no other has a converter.
        throw IllegalStateException("默认k线没有转换cache！")
    }

    fun clear() {
        history.clear()
        converters.forEach { entry ->
            entry.value.clear()
        }
    }

    fun convert(originDatas: DataSeries<DataItem>, flavor: KlineFlavor) {
        converters[flavor]?.also {
            it.convert(originDatas)
        }
    }

}
