/*
 * Room DAO for WalletUserInfoBean that adds to BaseDao a read of all stored rows and a delete of
 * every row.
 */
package com.dornebex.mark.api_wallet.dao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean

@Dao
interface WalletUserInfoBeanDao : BaseDao<WalletUserInfoBean> {

    @Query("SELECT * FROM WalletUserInfoBean")
    fun queryBuilder(): List<WalletUserInfoBean>

    @Query("delete from WalletUserInfoBean where 1=1")
    fun deleteAll()
}
