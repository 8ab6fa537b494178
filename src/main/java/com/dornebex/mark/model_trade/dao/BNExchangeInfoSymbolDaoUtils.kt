/*
 * Forwards exchange-info symbol queries and bulk updates to the BNExchangeInfoSymbolDao from
 * AppDatabase.DB. Beyond forwarding, it only adds single-result selection for a symbol lookup.
 */
package com.dornebex.mark.model_trade.dao

import com.dornebex.mark.api_trade.dao.BNExchangeInfoSymbolDao
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.model_db.AppDatabase

object BNExchangeInfoSymbolDaoUtils {
    /**
     * Resolved on first use, so AppDatabase.DB is not touched until one of these methods runs.
     */
    private val dao: BNExchangeInfoSymbolDao by lazy { AppDatabase.DB.getBNExchangeInfoSymbolDao() }
    fun getBNExchangeInfo(): List<BNExchangeInfoSymbol> {
        return dao.queryAll()
    }

    fun getBNExchangeInfoByBaseAsset(baseAsset: String): List<BNExchangeInfoSymbol> {
        return dao.queryByBaseAsset(baseAsset)
    }

    /**
     * Returns the first row when the DAO yields several for the symbol, and null when it yields
     * none.
     */
    fun getBNExchangeInfoBySymbol(symbol: String): BNExchangeInfoSymbol? {
        return dao.queryBySymbol(symbol).firstOrNull()
    }

    fun getBNExchangeInfoByQuoteAsset(quoteAsset: String): List<BNExchangeInfoSymbol> {
        return dao.queryByQuoteAsset(quoteAsset)
    }

    fun getBNExchangeInfoByQuote(list: String): List<BNExchangeInfoSymbol> {
        return dao.queryAll()
    }

    fun updateBNExchangeInfoSymbols(itemBeans: List<BNExchangeInfoSymbol>?) {
        dao.updateData(itemBeans)
    }

    fun queryBySymbol(): List<BNExchangeInfoSymbol> {
        return dao.queryBySymbol()
    }
}
