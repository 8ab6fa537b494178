/*
 * Room entity holding one trading symbol's exchange rules as a row of bn_exchange_info_symbol; the
 * filters list is stored through the class-level converter, since Room cannot persist the list
 * directly.
 */
package com.dornebex.mark.api_trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * symbolId defaults to 0, which Room treats as unset on insert and replaces with a generated key.
 * Every other field except filters has no default, so callers must supply each one.
 */
@Entity(tableName = "bn_exchange_info_symbol")
@TypeConverters(BNExchangeInfoSymbolFilterConverter::class)
data class BNExchangeInfoSymbol(
    @PrimaryKey(autoGenerate = true)
    var symbolId:Int=0,
    var allowTrailingStop:Boolean,
    var baseAsset:String,
    var baseAssetPrecision:Int,
    var cancelReplaceAllowed:Boolean,
    var defaultSelfTradePreventionMode:String,
    var filters:MutableList<BNExchangeInfoSymbolFilter> = mutableListOf(),
    var icebergAllowed:Boolean,
    var isMarginTradingAllowed:Boolean,
    var isSpotTradingAllowed:Boolean,
    var ocoAllowed:Boolean,
    var quoteAsset:String,
    var quoteAssetPrecision:Int,
    var quoteOrderQtyMarketAllowed:Boolean,
    var quotePrecision:Int,
    var status:String,
    var symbol:String
)
