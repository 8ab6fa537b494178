/*
 * Room access to GridPairBean rows: a full read, a read filtered by symbol and a full clear.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.GridPairBean

@Dao
interface GridPairBeanDao : BaseDao<GridPairBean> {

    /**
     * Returns an empty list when no row has that symbol.
     */
    @Query("SELECT * FROM GridPairBean where symbol=:symbol")
    fun queryBuilderBySymbol(symbol: String): List<GridPairBean>

    @Query("SELECT * FROM GridPairBean")
    fun queryBuilder(): List<GridPairBean>

    @Query("delete from GridPairBean where 1=1")
    fun deleteAll()
}
