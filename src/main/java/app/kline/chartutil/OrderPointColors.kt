/*
 * Picks theme colors for order-point circles. When the reverse-color flag is set, the two methods
 * swap the red and green keys together.
 */
package app.kline.chartutil

import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

/**
 * 订单/交易点颜色获取工具，根据主题和反色设置选择红/绿色。
 *
 */
object OrderPointColors {
    @JvmStatic
    fun getOrderPointRed(theme: Theme): Int {
        return theme.getColor(
            if (KLineManager.getInstance().isReverseColor) ".order_point.circle.green" else ".order_point.circle.red"
        )
    }

    @JvmStatic
    fun getOrderPointGreen(theme: Theme): Int {
        return theme.getColor(
            if (KLineManager.getInstance().isReverseColor) ".order_point.circle.red" else ".order_point.circle.green"
        )
    }
}
