/*
 * Room DAO for FundFlowItemBean. Its reads all filter by currency and return at most the 20 newest
 * rows by timestamp, and it can clear the table.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.FundFlowItemBean

@Dao
interface FundFlowItemBeanDao : BaseDao<FundFlowItemBean> {

    @Query("SELECT * FROM FundFlowItemBean where currency=:currency order by timestamp desc limit 20")
    fun queryBuilder(currency: String): List<FundFlowItemBean>

    /**
     * status is compared with txType, so only rows of that one type are returned.
     */
    @Query("SELECT * FROM FundFlowItemBean where currency=:currency and txType=:status order by timestamp desc limit 20")
    fun queryBuilder(currency: String, status: String): List<FundFlowItemBean>

    /**
     * Matches rows whose txType equals either value. Passing the same value twice works like the
     * single-type query.
     */
    @Query("SELECT * FROM FundFlowItemBean where currency=:currency and (txType=:type1 or txType=:type2) order by timestamp desc limit 20")
    fun queryBuilderByoptions(currency: String, type1: String, type2: String): List<FundFlowItemBean>

    @Query("delete from FundFlowItemBean where 1=1")
    fun deleteAll()
}
