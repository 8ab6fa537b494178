/*
 * Reads, clears and fully replaces the BNPariGroupBean table.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.BNPariGroupBean

@Dao
interface BNLimitPairBeanDao : BaseDao<BNPariGroupBean> {
    @Query("SELECT * FROM BNPariGroupBean")
    fun queryAll(): List<BNPariGroupBean>

    @Query("delete from BNPariGroupBean where 1=1")
    fun deleteAll()

    /**
     * Null input changes nothing. Any non-null list, even an empty one, first deletes every row
     * and then inserts the given rows.
     */
    fun updateData(pairBeans: List<BNPariGroupBean>?) {
        if(pairBeans !=null){
            deleteAll()
            insert(pairBeans)
        }
    }
}
