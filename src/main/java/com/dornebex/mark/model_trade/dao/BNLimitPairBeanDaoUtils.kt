/*
 * Reads and replaces the stored limit pair groups. The DAO is fetched once, when the object first
 * initializes, so AppDatabase.DB must be usable by then.
 */
package com.dornebex.mark.model_trade.dao

import com.dornebex.mark.api_trade.dao.BNLimitPairBeanDao
import com.dornebex.mark.api_trade.model.BNPariGroupBean
import com.dornebex.mark.model_db.AppDatabase

object BNLimitPairBeanDaoUtils {
    private val dao: BNLimitPairBeanDao = AppDatabase.DB.getBNLimitPairBeanDao()

    fun getBNLimitAllPair(): List<BNPariGroupBean> {
        return dao.queryAll()
    }

    fun updateBNLimitPairList(itemBeans: List<BNPariGroupBean>?) {
        dao.updateData(itemBeans)
    }
}
