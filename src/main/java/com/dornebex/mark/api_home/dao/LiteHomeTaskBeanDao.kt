/*
 * Room DAO that reads every LiteHomeTaskBean row and deletes them all.
 */
package com.dornebex.mark.api_home.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_home.model.LiteHomeTaskBean

@Dao
interface LiteHomeTaskBeanDao : BaseDao<LiteHomeTaskBean> {
    /**
     * SQLite table names ignore case, so this lowercase name is the same table.
     */
    @Query("SELECT * FROM litehometaskbean")
    fun queryBuilder(): MutableList<LiteHomeTaskBean>

    @Query("delete from LiteHomeTaskBean where 1=1")
    fun deleteAll()

}
