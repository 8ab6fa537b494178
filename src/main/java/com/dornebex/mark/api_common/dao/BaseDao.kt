/*
 * Generic Room insert and update methods shared by entity DAOs.
 */
package com.dornebex.mark.api_common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: T)

    /**
     * No conflict strategy is set here, so Room's default abort applies on duplicate keys, unlike
     * the single insert, which replaces.
     */
    @Insert
    fun insert(users: List<T>)

    @Update
    fun update(vararg item: T)
}
