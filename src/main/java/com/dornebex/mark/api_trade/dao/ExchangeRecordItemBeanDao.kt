/*
 * Reads every ExchangeRecordItemBean row or deletes them all; other writes come from BaseDao.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean

@Dao
interface ExchangeRecordItemBeanDao : BaseDao<ExchangeRecordItemBean> {

    @Query("SELECT * FROM ExchangeRecordItemBean")
    fun queryBuilder(): List<ExchangeRecordItemBean>

    /**
     * The where 1=1 clause matches every row, so the whole table is emptied.
     */
    @Query("delete from ExchangeRecordItemBean where 1=1")
    fun deleteAll()
}
