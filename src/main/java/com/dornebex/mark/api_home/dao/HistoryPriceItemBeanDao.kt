/*
 * Room DAO for HistoryPriceItemBean rows: reads the newest row, reads all rows, or clears the
 * table.
 */
package com.dornebex.mark.api_home.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_home.model.HistoryPriceItemBean

@Dao
interface HistoryPriceItemBeanDao : BaseDao<HistoryPriceItemBean> {
    /**
     * Though typed as a list, limit 1 gives at most one row, the one with the largest time, and an
     * empty list when the table is empty.
     */
    @Query("SELECT * FROM HistoryPriceItemBean order by time desc limit 1")
    fun queryBuilderByTime(): MutableList<HistoryPriceItemBean>

    @Query("SELECT * FROM HistoryPriceItemBean")
    fun queryBuilder(): MutableList<HistoryPriceItemBean>

    @Query("delete from HistoryPriceItemBean where 1=1")
    fun deleteAll()

}
