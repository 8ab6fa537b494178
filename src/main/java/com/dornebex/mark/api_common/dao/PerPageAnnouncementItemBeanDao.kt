/*
 * Room DAO that selects announcement items by their position string or clears the whole table;
 * writes come from BaseDao.
 */
package com.dornebex.mark.api_common.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean

@Dao
interface PerPageAnnouncementItemBeanDao :BaseDao<PerPageAnnouncementItemBean>{
    /**
     * Position is matched exactly, and an unmatched value yields an empty list.
     */
    @Query("SELECT * FROM PerPageAnnouncementItemBean where position=:position")
    fun queryBuilderByPosition(position:String): MutableList<PerPageAnnouncementItemBean>

    @Query("delete from PerPageAnnouncementItemBean where 1=1")
    fun deleteAll()
}
