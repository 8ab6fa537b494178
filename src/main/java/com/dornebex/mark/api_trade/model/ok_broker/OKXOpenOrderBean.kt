/*
 * Holds one order record as a Kotlin data class whose prices, sizes, times and identifiers are all
 * kept as strings, so callers must parse numbers themselves. Equality, hashing, toString and copy
 * are generated over every constructor field, including the mutable ones.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * Only accFillSz and avgPx may be null; every other string must be supplied. accFillSz and isAlgo
 * can be reassigned, and isAlgo starts false unless passed. Changing either alters hashCode, so an
 * instance mutated while held in a hash set or map key will not be found again. attachAlgoOrds
 * holds the list passed in, not a copy, so changes made through either reference are seen by both.
 */
data class OKXOpenOrderBean(
    val activePx: String,
    val actualPx: String,
    val actualSide: String,
    val actualSz: String,//止盈止损成交量
    var accFillSz: String?,//成交数量
    val algoClOrdId: String,
    val algoId: String,
    val avgPx: String?,//平均成交价格
    val cTime: String,
    val callbackRatio: String,
    val callbackSpread: String,
    val category: String,
    val ccy: String,
    val clOrdId: String,
    val closeFraction: String,
    val failCode: String,
    val fee: String,
    val feeCcy: String,
    val fillPx: String,
    val fillSz: String,
    val fillTime: String,
    val instId: String,//合约名称
    val instType: String,//类型
    val last: String,
    val lever: String,//倍数
    val ordId: String,
    val ordType: String,//Order type market：市价单,limit：限价单
    val pnl: String,
    val posSide: String,//持仓类型
    val px: String,//委托价格
    val quickMgnType: String,
    val rebate: String,
    val rebateCcy: String,
    val reduceOnly: String,//是否减仓
    val side: String,
    val slOrdPx: String,//如果止损快照的委托价格为-1，则表示该止损以市价委托
    val slTriggerPx: String,
    val slTriggerPxType: String,
    val source: String,
    val state: String,
    val sz: String,//委托数量
    val tag: String,
    val tdMode: String,
    val tgtCcy: String,
    val tpOrdPx: String,
    val tpTriggerPx: String,
    val tpTriggerPxType: String,
    val tradeId: String,
    val uTime: String,

    //限价委托
    val moveTriggerPx: String,//移动委托的最新价格
    val ordPx: String,//委托价格
    val pxLimit: String,//当前委托价格
    val pxSpread: String,//当前价格与委托价格的价格差异
    val pxVar: String,//当前委托价格与委托价格的价格变化量
    val szLimit: String,//委托数量
    val timeInterval: String,//持续时间

    val triggerPx: String,
    val triggerPxType: String,
    val triggerTime: String,

    var isAlgo: Boolean = false,
    val attachAlgoOrds: MutableList<OKXOpenOrderProfitLossBean>,
)
