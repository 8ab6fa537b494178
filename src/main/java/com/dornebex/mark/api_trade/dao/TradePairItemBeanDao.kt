/*
 * Reads all TradePairItemBean rows or clears the table; other writes are inherited from BaseDao.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.TradePairItemBean

@Dao
interface TradePairItemBeanDao : BaseDao<TradePairItemBean> {

    @Query("SELECT * FROM TradePairItemBean")
    fun queryBuilder(): List<TradePairItemBean>

    /**
     * The where 1=1 condition is always true, so every row is removed.
     */
    @Query("delete from TradePairItemBean where 1=1")
    fun deleteAll()
}
