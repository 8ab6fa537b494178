/*
 * Reads, clears and fully replaces the PairGroupBean table, like the other pair-group DAOs.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.PairGroupBean

@Dao
interface BitPairBeanDao : BaseDao<PairGroupBean> {
    @Query("SELECT * FROM PairGroupBean")
    fun queryAll(): List<PairGroupBean>

    @Query("delete from PairGroupBean where 1=1")
    fun deleteAll()

    /**
     * Skipped on null. Otherwise deleteAll runs before insert, so the table ends up holding the
     * given list.
     */
    fun updateData(pairBeans: List<PairGroupBean>?) {
        if(pairBeans !=null){
            deleteAll()
            insert(pairBeans)
        }
    }
}
