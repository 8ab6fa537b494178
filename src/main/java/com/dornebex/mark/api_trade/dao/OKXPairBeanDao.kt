/*
 * Room access to OKXContractPairBean rows, with a lookup by symbol and updateData, which empties
 * the table and inserts the given list.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

@Dao
interface OKXPairBeanDao : BaseDao<OKXContractPairBean> {
    @Query("SELECT * FROM OKXContractPairBean")
    fun queryAll(): List<OKXContractPairBean>

    @Query("delete from OKXContractPairBean where 1=1")
    fun deleteAll()

    /**
     * Null input is ignored. An empty list leaves the table empty, because deleteAll runs before
     * insert.
     */
    fun updateData(pairBeans: List<OKXContractPairBean>?) {
        if (pairBeans != null) {
            deleteAll()
            insert(pairBeans)
        }
    }

    @Query("SELECT * FROM OKXContractPairBean WHERE symbol = :symbol")
    fun queryBySymbol(symbol: String): List<OKXContractPairBean>
}
