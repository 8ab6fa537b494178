/*
 * Room DAO that reads every cached CurrIndexBean row in no set order and clears the table; writes
 * come from BaseDao.
 */
package com.dornebex.mark.api_home.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_home.model.CurrIndexBean

@Dao
interface CurrIndexBeanDao : BaseDao<CurrIndexBean> {
    @Query("SELECT * FROM CurrIndexBean")
    fun queryBuilder(): MutableList<CurrIndexBean>

    @Query("delete from CurrIndexBean where 1=1")
    fun deleteAll()

}
