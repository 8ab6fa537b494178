/*
 * Holds one open order's fields in a data class, with prices and quantities kept as String values
 * and time and updateTime as Long.
 */
package com.dornebex.mark.model_trade.model

/**
 * executedQty is the only var, so it alone can be reassigned after construction.
 */
data class BNOpenOrderBean(
    val avgPrice: String,
    val clientOrderId: String,
    val cumQuote: String,
    var executedQty: String,
    val orderId: String,
    val origQty: String,
    val origType: String,
    val price: String,
    val reduceOnly: Boolean,
    val side: String,
    val status: String,
    val positionSide: String,
    val stopPrice: String,
    val closePosition: Boolean, //如果为true, 则会平掉当前所有头寸
    val symbol: String,
    val time: Long,
    val timeInForce: String,
    val type: String,
    val activatePrice : String,//追踪止损激活价格
    val priceRate : String,//追踪止损回调比例
    val updateTime : Long,
    val workingType : String,
    val priceProtect : Boolean,



)
