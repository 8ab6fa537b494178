/*
 * Splits placed orders into buy and sell lists, sorts each side by price in opposite directions,
 * and pairs them by position into rows. The shorter side leaves its slot empty in the extra rows,
 * and the per-side counts are recorded as a side effect.
 */
package com.dornebex.mark.model_trade.model

import app.decimal.DecimalUtils
import kotlin.math.max

data class GridDetailHoldBean(
    val summary: GridSummaryBean?,
    val content: List<GridPlacedBean>?
) {
    /**
     * Set only by getPlacedPairList, so both stay 0 until it runs, and a null content leaves them
     * unchanged.
     */
    private var buyOrderNum = 0
    private var sellOrderNum = 0

    fun getPlacedPairList(): List<GridPlacedPairBean> {
        val placedBuyList: MutableList<GridPlacedBean> = mutableListOf()
        val placedSellList: MutableList<GridPlacedBean> = mutableListOf()

        if (content == null) return emptyList()

        for (item in content) {
            if (item.isBuyOrder()) {
                placedBuyList.add(item)
            } else {
                placedSellList.add(item)
            }
        }
        //对订单按照价格排序
        placedBuyList.sortWith(Comparator { o1, o2 ->
            return@Comparator DecimalUtils.compare(o2.price, o1.price)
        })
        // Arguments are swapped relative to the buy comparator, so sells sort in the opposite
        // direction to buys.
        placedSellList.sortWith(Comparator { o1, o2 ->
            return@Comparator DecimalUtils.compare(o1.price, o2.price)
        })

        buyOrderNum = placedBuyList.size
        sellOrderNum = placedSellList.size
        val maxOrderSize = max(buyOrderNum, sellOrderNum)

        val placedList: MutableList<GridPlacedPairBean> = mutableListOf()
        // Example: 3 buys and 1 sell give 3 rows, and rows 1 and 2 keep sell unset.
        for (i in 0 until maxOrderSize) {
            val bean = GridPlacedPairBean()
            bean.index = i
            if (placedBuyList.size > i) {
                bean.buy = placedBuyList[i]
            }
            if (placedSellList.size > i) {
                bean.sell = placedSellList[i]
            }
            placedList.add(bean)
        }
        return placedList
    }

}
