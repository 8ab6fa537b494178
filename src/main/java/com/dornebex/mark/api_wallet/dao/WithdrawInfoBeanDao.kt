/*
 * Room DAO for WithdrawInfoBean that reads rows for one currency or for all currencies, and can
 * empty the table.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean

@Dao
interface WithdrawInfoBeanDao : BaseDao<WithdrawInfoBean> {
    /**
     * Filters by exact currency match. An unknown currency gives an empty list.
     */
    @Query("SELECT * FROM WithdrawInfoBean where currency=:currency")
    fun queryBuilder(currency: String): List<WithdrawInfoBean>

    @Query("SELECT * FROM WithdrawInfoBean")
    fun queryBuilder(): List<WithdrawInfoBean>

    @Query("delete from WithdrawInfoBean where 1=1")
    fun deleteAll()
}
