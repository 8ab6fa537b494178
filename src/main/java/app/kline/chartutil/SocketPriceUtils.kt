/*
 * Applies the live socket price to chart values, but only while KLineManager's template is
 * "default" and the socket price is not negative. Otherwise it falls back to the given default or
 * the unchanged item.
 */
package app.kline.chartutil

import kotlin.math.max
import kotlin.math.min

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager

/**
 * Socket 实时价格集中处理工具。
 *
 */
@Hide
object SocketPriceUtils {

    /**
     * 返回“净化”后的实时 socket 价格：
     * - 仅默认模板下才会使用 socket 实时价
     * - socket 价格为负时返回兜底值 [def]
     */
    @JvmStatic
    fun socketPriceOr(def: Double): Double {
        val mgr = KLineManager.getInstance()
        val tpl = mgr.template
        val sp = mgr.socketPrice
        // A price of 0 counts as usable; for example, with template "default", sp -1 and def 50,
        // the result is 50.
        return if ("default" == tpl && !(sp < 0)) sp else def
    }

    /** 返回倒计时文案。 */
    @JvmStatic
    fun endCountDownText(): String {
        val mgr = KLineManager.getInstance()
        return mgr.endCountDownText
    }

    /**
     * 在默认模板下，用实时 socket 价更新当前 K 线的 high/low/close，并返回副本。
     */
    fun applySocketPrice(dataItem: DataItem): DataItem {
        val mgr = KLineManager.getInstance()
        val tpl = mgr.template
        val sp = mgr.socketPrice
        if ("default" == tpl && !(sp < 0)) {
            // With high 100, low 90 and sp 105, the returned item has high 105, low 90 and close
            // 105. The new values are set on replaceItem, never on dataItem.
            val replaceItem = DataItem(dataItem)
            replaceItem.high = max(sp, dataItem.high)
            replaceItem.low = min(sp, dataItem.low)
            replaceItem.close = sp
            return replaceItem
        }
        return dataItem
    }
}
