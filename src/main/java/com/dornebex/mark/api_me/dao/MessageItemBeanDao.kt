/*
 * Room DAO for the MessageItemBean table that adds a full wipe and a full read to BaseDao.
 */
package com.dornebex.mark.api_me.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_me.model.MessageItemBean

@Dao
interface MessageItemBeanDao : BaseDao<MessageItemBean> {
    /**
     * The condition 1=1 matches every row, so this clears all stored messages.
     */
    @Query("DELETE FROM MessageItemBean where 1=1")
    fun deleteAll()


    @Query("SELECT * FROM MessageItemBean")
    fun queryBuilder(): MutableList<MessageItemBean>
}
