/*
 * Room access to DcaPairBean rows. isSupportDCA checks in memory whether a currency appears as a
 * quote currency of any stored pair, and updateData replaces the whole table.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.DcaPairBean

@Dao
interface DcaPairBeanDao : BaseDao<DcaPairBean> {

    @Query("SELECT * FROM DcaPairBean")
    fun queryBuilder(): List<DcaPairBean>

    /**
     * Filters on the base_currency column, while isSupportDCA matches quote currencies.
     */
    @Query("SELECT * FROM DcaPairBean WHERE base_currency= :currency")
    fun queryBuilderByCurrency(currency: String): List<DcaPairBean>

    /**
     * Null or empty input returns false before any query runs. Otherwise every row is loaded and
     * each quote_currency entry is checked. The first entry whose currency equals the input
     * returns true, even when that row's base currency differs.
     */
    fun isSupportDCA(currency: String?): Boolean {
        if (currency.isNullOrEmpty()) return false
        val list = queryBuilder()
        for (item in list) {
            item.quote_currency.forEach {
                if (it.currency == currency) {
                    return true
                }
            }
        }
        return false
    }

    @Query("DELETE FROM DcaPairBean where 1=1")
    fun deleteAll()

    fun updateData(pairBeans: List<DcaPairBean>?) {
        if (pairBeans != null) {
            deleteAll()
            insert(pairBeans)
        }
    }
}
