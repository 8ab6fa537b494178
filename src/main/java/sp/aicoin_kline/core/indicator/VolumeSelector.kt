/*
 * Singleton function that picks a DataItem's volume value, returned as Any?.
 */
package sp.aicoin_kline.core.indicator

import sp.aicoin_kline.chart.data.DataItem

object VolumeSelector : (DataItem) -> Any? {
    override fun invoke(it: DataItem): Any? {
        return it.volume
    }
}
