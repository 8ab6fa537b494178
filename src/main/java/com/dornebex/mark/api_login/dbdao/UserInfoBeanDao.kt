/*
 * Room DAO for the UserInfoBean table that adds wiping, reading and deleting rows by user_id to
 * BaseDao.
 */
package com.dornebex.mark.api_login.dbdao

import androidx.room.Dao
import androidx.room.Query
import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_login.model.UserInfoBean

@Dao
interface UserInfoBeanDao : BaseDao<UserInfoBean> {
    @Query("DELETE FROM UserInfoBean where 1=1")
    fun deleteAll()

    /**
     * Removes only the rows whose user_id equals the argument, and a value with no match deletes
     * nothing.
     */
    @Query("DELETE FROM UserInfoBean where user_id=:useId")
    fun deleteByKey(useId: String)

    @Query("SELECT * FROM UserInfoBean")
    fun queryBuilder(): MutableList<UserInfoBean>

    /**
     * Returns an empty list when no row has that user_id, and returns every match if there are
     * several.
     */
    @Query("SELECT * FROM UserInfoBean where user_id=:id")
    fun queryBuilderByUserId(id: String): MutableList<UserInfoBean>
}
