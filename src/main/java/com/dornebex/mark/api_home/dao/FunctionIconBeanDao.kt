/*
 * Room DAO for FunctionIconBean rows, read by location.
 */
package com.dornebex.mark.api_home.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_home.model.FunctionIconBean

@Dao
interface FunctionIconBeanDao : BaseDao<FunctionIconBean> {
    /**
     * Returns only icons whose location equals the argument, ascending by position; an unmatched
     * location yields an empty list.
     */
    @Query("SELECT * FROM FunctionIconBean where location=:location order by position asc")
    fun queryBuilder(location: Int): MutableList<FunctionIconBean>

    @Query("delete from FunctionIconBean where 1=1")
    fun deleteAll()

}
