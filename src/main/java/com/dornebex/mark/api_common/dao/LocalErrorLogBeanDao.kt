/*
 * Room DAO returning at most the 200 error log rows with the latest occurTime, newest first;
 * writes come from BaseDao.
 */
package com.dornebex.mark.api_common.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.model.LocalErrorLogBean

@Dao
interface LocalErrorLogBeanDao :BaseDao<LocalErrorLogBean>{
    @Query("SELECT * FROM LocalErrorLogBean  order by occurTime desc limit 200")
    fun queryBuilder(): MutableList<LocalErrorLogBean>
}
