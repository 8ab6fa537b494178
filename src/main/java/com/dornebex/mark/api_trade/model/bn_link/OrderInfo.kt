package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field from a short JSON key, and these keys are case-sensitive, so pairs such as
 * "s"/"S", "x"/"X", "n"/"N", "t"/"T" and "ap"/"AP" are different fields. Prices, quantities and
 * amounts stay as String so decimal text keeps its exact digits, and callers must parse it, for
 * example with BigDecimal. Gson can build this class without running the Kotlin constructor, so a
 * missing key can leave null in a non-null String, and 0 or false in a Long or Boolean.
 */
data class OrderInfo(
    @SerializedName("s")
    val symbol: String, // 交易對
    @SerializedName("c")
    val clientOrderId: String, // 客戶端訂單 ID
    @SerializedName("S")
    val side: String, // 買賣方向：BUY / SELL
    @SerializedName("o")
    val orderType: String, // 訂單類型：LIMIT / MARKET / ...
    @SerializedName("f")
    val timeInForce: String, // 訂單持續時間：GTC / IOC / FOK / ...
    @SerializedName("q")
    val originalQuantity: String, // 原始訂單數量
    @SerializedName("p")
    val originalPrice: String, // 原始訂單價格
    @SerializedName("ap")
    val averagePrice: String, // 平均價格
    @SerializedName("sp")
    val stopPrice: String, // 觸發價格（僅適用於止損單等訂單類型）
    @SerializedName("x")
    val executionType: String, // 訂單執行類型：NEW / TRADE / CANCEL / ...
    @SerializedName("X")
    val status: String, // 訂單狀態：NEW / PARTIALLY_FILLED / FILLED / CANCELED / ...
    @SerializedName("i")
    val orderId: Long, // 訂單 ID
    @SerializedName("l")
    val lastTradeQuantity: String, // 這次交易的數量
    @SerializedName("z")
    val accumulatedQuantity: String, // 訂單累計成交數量
    @SerializedName("L")
    val lastTradePrice: String, // 這次交易的價格
    @SerializedName("N")
    val commissionAsset: String, // 交易手續費幣種
    @SerializedName("n")
    val commissionAmount: String, // 交易產生的手續費
    @SerializedName("T")
    val tradeTime: Long, // 交易的時間戳記
    @SerializedName("t")
    val tradeId: Long, // 成交 ID
    @SerializedName("b")
    val buyerOrderNetValue: String, // Buyer 的訂單淨值
    @SerializedName("a")
    val sellerOrderNetValue: String, // Seller 的訂單淨值
    @SerializedName("m")
    val isMaker: Boolean, // 是否為創造流動性的交易方
    @SerializedName("R")
    val isReduceOnly: Boolean, // 該訂單是否只能減少倉位 (true / false)
    @SerializedName("wt")
    val triggerPriceType: String, // 觸發價格類型：MARK_PRICE (標記價格) / CONTRACT_PRICE (合約價格)
    @SerializedName("ot")
    val originalOrderType: String, // 原始訂單類型
    @SerializedName("ps")
    val positionSide: String, // 倉位方向：LONG / SHORT
    @SerializedName("cp")
    val isClosePosition: Boolean, // 該訂單是否平倉所有倉位 (true / false)
    @SerializedName("AP")
    val activatePrice: String, // 追蹤止損單的啟動價格
    @SerializedName("cr")
    val callbackRate: String, // 追蹤止損單的回調比例
    @SerializedName("rp")
    val realizedPnl: String // 已實現損益
)
