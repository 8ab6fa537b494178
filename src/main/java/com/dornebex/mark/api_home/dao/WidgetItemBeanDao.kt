/*
 * Room DAO for WidgetItemBean rows, read all at once or by position, and cleared as a whole.
 */
package com.dornebex.mark.api_home.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_home.model.WidgetItemBean

@Dao
interface WidgetItemBeanDao : BaseDao<WidgetItemBean> {
    @Query("SELECT * FROM WidgetItemBean")
    fun queryBuilder(): MutableList<WidgetItemBean>

    /**
     * Returns every row whose position equals the argument, or an empty list when none does.
     */
    @Query("SELECT * FROM WidgetItemBean where position=:position")
    fun queryBuilderByPosition(position: Int): MutableList<WidgetItemBean>

    @Query("delete from WidgetItemBean where 1=1")
    fun deleteAll()

}
