/*
 * Room access to TradePairBean rows: read all, read by pair value, or delete all.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.TradePairBean

@Dao
interface TradePairBeanDao : BaseDao<TradePairBean> {
    @Query("delete from TradePairBean where 1=1")
    fun deleteAll()

    @Query("SELECT * FROM TradePairBean")
    fun queryBuilder(): List<TradePairBean>

    /**
     * An unmatched pair gives an empty list rather than null.
     */
    @Query("SELECT * FROM TradePairBean WHERE pair = :pair")
    fun queryPair(pair: String): List<TradePairBean>
}
