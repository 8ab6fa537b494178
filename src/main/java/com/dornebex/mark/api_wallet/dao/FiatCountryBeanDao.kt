/*
 * Room DAO for FiatCountryBean that adds to BaseDao reading the whole table and clearing it with
 * one delete.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.FiatCountryBean

@Dao
interface FiatCountryBeanDao : BaseDao<FiatCountryBean> {
    @Query("SELECT * FROM FiatCountryBean")
    fun queryBuilder(): List<FiatCountryBean>

    @Query("delete from FiatCountryBean where 1=1")
    fun deleteAll()
}
