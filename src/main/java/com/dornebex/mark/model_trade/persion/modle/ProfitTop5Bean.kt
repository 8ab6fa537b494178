/*
 * Wraps one list of CurPositionItemBean entries; nothing here limits its length.
 */
package com.dornebex.mark.model_trade.persion.modle

data class ProfitTop5Bean(
        val list: List<CurPositionItemBean>
)
