/*
 * Keeps a plain list of change listeners that callers add to directly, and calls each listener's
 * onChanged in list order when notified.
 */
package app.kline.chartutil

import app.chart.renderer.ChartManager
import java.util.ArrayList

/**
 * 观察者集合。
 *
 */
class ListenerHub(@JvmField val owner: Any) {
    /** 数据变化监听回调。 */
    fun interface Listener {
        fun onChanged()
    }

    @JvmField
    val listeners = ArrayList<Listener>()

    /** 通知所有监听者数据已更新。 */
    fun notifyListeners(manager: ChartManager, arg: Any) {
        for (listener in listeners) {
            listener.onChanged()
        }
    }

    fun hasListeners(): Boolean {
        return listeners.isNotEmpty()
    }
}
