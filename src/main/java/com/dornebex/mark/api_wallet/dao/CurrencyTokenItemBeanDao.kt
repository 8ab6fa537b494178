/*
 * Room DAO for CurrencyTokenItemBean that adds to BaseDao an unfiltered read of all rows and a
 * delete of every row.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean

@Dao
interface CurrencyTokenItemBeanDao : BaseDao<CurrencyTokenItemBean> {
    @Query("SELECT * FROM CurrencyTokenItemBean")
    fun queryBuilder(): List<CurrencyTokenItemBean>

    @Query("delete from CurrencyTokenItemBean where 1=1")
    fun deleteAll()
}
