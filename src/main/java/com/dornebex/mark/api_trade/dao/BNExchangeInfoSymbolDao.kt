/*
 * Room access to the bn_exchange_info_symbol table: lookups by symbol, base asset or quote asset,
 * a fixed filter for rows that can be traded, and updateData, which replaces the whole table with
 * a new list.
 */
package com.dornebex.mark.api_trade.dao

import androidx.room.Dao
import androidx.room.Query

import com.dornebex.mark.api_common.dao.BaseDao
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol

@Dao
interface BNExchangeInfoSymbolDao : BaseDao<BNExchangeInfoSymbol> {

    @Query("SELECT * FROM bn_exchange_info_symbol")
    fun queryAll(): List<BNExchangeInfoSymbol>

    @Query("DELETE FROM bn_exchange_info_symbol")
    fun deleteAll()

    /**
     * Room returns an empty list when no row matches the symbol.
     */
    @Query("SELECT * FROM bn_exchange_info_symbol WHERE symbol = :symbol")
    fun queryBySymbol(symbol: String): List<BNExchangeInfoSymbol>

    @Query("SELECT * FROM bn_exchange_info_symbol WHERE quoteAsset = :quoteAsset")
    fun queryByQuoteAsset(quoteAsset: String): List<BNExchangeInfoSymbol>

    /**
     * This overload has the same name as the one-argument query but ignores symbol. It keeps only
     * rows whose quoteAsset is one of the five listed values and whose status is TRADING.
     */
    @Query("SELECT * FROM bn_exchange_info_symbol WHERE ((quoteAsset = 'USDT' OR quoteAsset = 'BTC' OR quoteAsset = 'ETH' OR quoteAsset = 'FDUSD' OR quoteAsset = 'TUSD') AND status = 'TRADING')")
    fun queryBySymbol(): List<BNExchangeInfoSymbol>

    @Query("SELECT * FROM bn_exchange_info_symbol WHERE baseAsset = :baseAsset")
    fun queryByBaseAsset(baseAsset: String): List<BNExchangeInfoSymbol>

    /**
     * A null list leaves the table alone, and an empty list clears it. Rows are deleted before the
     * insert so old entries do not stay beside the new ones.
     */
    fun updateData(pairBeans: List<BNExchangeInfoSymbol>?) {
        if (pairBeans != null) {
            deleteAll()
            insert(pairBeans)
        }
    }
}
