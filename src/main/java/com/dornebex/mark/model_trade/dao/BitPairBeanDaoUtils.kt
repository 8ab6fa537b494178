/*
 * Reads and updates stored pair groups through a DAO taken from AppDatabase.DB when the object
 * initializes, so the database must be ready first.
 */
package com.dornebex.mark.model_trade.dao

import com.dornebex.mark.api_trade.dao.BitPairBeanDao
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.model_db.AppDatabase

object BitPairBeanDaoUtils {
    private val dao: BitPairBeanDao = AppDatabase.DB.getBitPairBeanDao()

    fun getBitAllPair(): List<PairGroupBean> {
        return dao.queryAll()
    }

    fun updateBitPairList(itemBeans: List<PairGroupBean>?) {
        dao.updateData(itemBeans)
    }
}
