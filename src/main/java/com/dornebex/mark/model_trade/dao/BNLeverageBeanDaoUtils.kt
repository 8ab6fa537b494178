/*
 * Stores leverage records and checks whether one exists for a symbol, fetching the DAO from
 * AppDatabase.DB on every call.
 */
package com.dornebex.mark.model_trade.dao

import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.model_db.AppDatabase

object BNLeverageBeanDaoUtils {

    fun insertLeverageSymbol(itemBeans: BNLeverageBean) {
        AppDatabase.DB.getBNLeverageBeanDao().insertLeverageBean(itemBeans)
    }

    fun getLeverageSymbol(symbol: String): Boolean {
        val byId = AppDatabase.DB.getBNLeverageBeanDao().querySymbol(symbol)
        // A null result and an empty result both give false, and any non-empty result gives true.
        return !(byId == null || byId.isEmpty())
    }
}
