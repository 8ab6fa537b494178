/*
 * A Room DAO for OrderItemBean that adds a full delete and two reads capped by size to BaseDao's
 * writes.
 */
package com.dornebex.mark.api_invest.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_invest.model.OrderItemBean

@Dao
interface OrderItemBeanDao : BaseDao<OrderItemBean> {

    @Query("delete from OrderItemBean where 1=1")
    fun deleteAll()

    /**
     * The returned rows have no set order; size defaults to 20.
     */
    @Query("SELECT * FROM OrderItemBean where status=:status limit :size")
    fun queryBuilderByStatus(status: String, size: Int = 20): List<OrderItemBean>

    /**
     * Newest create_time first, so size 5 gives the five latest rows.
     */
    @Query("SELECT * FROM OrderItemBean order by create_time desc limit :size")
    fun queryBuilderByTime(size: Int = 20): List<OrderItemBean>


}
