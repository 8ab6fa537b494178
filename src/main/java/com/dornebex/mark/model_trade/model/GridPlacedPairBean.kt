/*
 * Joins the buy and sell orders of one grid index, either of which may be absent.
 */
package com.dornebex.mark.model_trade.model

class GridPlacedPairBean {
    var index: Int = 0// 网格编号
    var isOpen: Boolean = false
    var buy: GridPlacedBean? = null//买入的网格
    var sell: GridPlacedBean? = null//卖出的网格

    //买入是否有成交
    val isHasBuy: Boolean
        get() = buy != null

    //卖出是否有成交
    val isHasSell: Boolean
        get() = sell != null


    /**
     * Returns the later update_time of the two orders; a missing order counts as 0, so with
     * neither order the result is 0.
     */
    fun getFinalUpdateTime(): Long {
        val buyTime = buy?.update_time ?: 0L
        val sellTime = sell?.update_time ?: 0L
        return Math.max(buyTime, sellTime)
    }

}
