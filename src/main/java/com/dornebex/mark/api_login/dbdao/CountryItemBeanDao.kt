/*
 * Room DAO for the CountryItemBean table that adds a full wipe and a full read to BaseDao.
 */
package com.dornebex.mark.api_login.dbdao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_login.model.CountryItemBean

@Dao
interface CountryItemBeanDao : BaseDao<CountryItemBean> {
    /**
     * The condition 1=1 matches every row, so this empties the table.
     */
    @Query("DELETE FROM CountryItemBean where 1=1")
    fun deleteAll()


    /**
     * Returns every row in no guaranteed order.
     */
    @Query("SELECT * FROM CountryItemBean")
    fun queryBuilder(): MutableList<CountryItemBean>
}
