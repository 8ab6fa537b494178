/*
 * Room access to the BNLeverageBean table: single inserts, lookups by symbol, a full read and a
 * full clear.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.BNLeverageBean

@Dao
interface BNLeverageBeanDao : BaseDao<BNLeverageBean> {

    /**
     * This uses Room's default conflict strategy, so inserting a row whose primary key already
     * exists throws.
     */
    @Insert
    fun insertLeverageBean(bean: BNLeverageBean)

    @Query("delete from BNLeverageBean where 1=1")
    fun deleteAll()

    @Query("SELECT * FROM BNLeverageBean")
    fun queryBuilder(): List<BNLeverageBean>

    @Query("SELECT * FROM BNLeverageBean WHERE symbol = :symbol")
    fun querySymbol(symbol:String): List<BNLeverageBean>
}
