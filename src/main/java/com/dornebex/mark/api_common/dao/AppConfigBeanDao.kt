/*
 * Room queries that read every stored AppConfigBean row or clear the table, while inserts and
 * updates come from BaseDao.
 */
package com.dornebex.mark.api_common.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.model.AppConfigBean

@Dao
interface AppConfigBeanDao :BaseDao<AppConfigBean>{
    @Query("SELECT * FROM AppConfigBean")
    fun queryBuilder(): MutableList<AppConfigBean>

    @Query("DELETE FROM AppConfigBean")
    fun deleteAll()
}
