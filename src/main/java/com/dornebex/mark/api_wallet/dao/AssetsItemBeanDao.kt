/*
 * Room DAO for AssetsItemBean that adds to BaseDao a read of every row and a delete that empties
 * the table.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.AssetsItemBean

@Dao
interface AssetsItemBeanDao : BaseDao<AssetsItemBean> {

    @Query("SELECT * FROM AssetsItemBean")
    fun queryBuilder(): List<AssetsItemBean>

    @Query("delete from AssetsItemBean where 1=1")
    fun deleteAll()
}
