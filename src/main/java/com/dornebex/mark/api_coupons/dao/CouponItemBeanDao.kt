/*
 * Room DAO for cached CouponItemBean rows, adding read-all and delete queries to the inherited
 * BaseDao operations.
 */
package com.dornebex.mark.api_coupons.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_coupons.model.CouponItemBean

@Dao
interface CouponItemBeanDao : BaseDao<CouponItemBean> {
    @Query("SELECT * FROM CouponItemBean")
    fun queryBuilder(): MutableList<CouponItemBean>

    /**
     * where 1=1 matches every row, so the table is emptied.
     */
    @Query("delete from CouponItemBean where 1=1")
    fun deleteAll()

    /**
     * An id with no matching record_id deletes nothing.
     */
    @Query("delete from CouponItemBean where record_id = :id")
    fun deleteById(id: String)

}
