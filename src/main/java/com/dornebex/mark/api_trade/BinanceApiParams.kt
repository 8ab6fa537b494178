/*
 * Describes exchange endpoints, one request descriptor each, and each descriptor pairs an HTTP
 * method with a path. Callers read a property of BinanceApiParams and get back a BinanceAPIBean.
 * Every property is a lazy delegate, so its bean is built on the first read and the same instance
 * is returned afterwards. Kotlin's default lazy mode synchronizes that first build across threads.
 * Some beans are written inline and others come from the private builder functions at the end, but
 * both kinds are stored the same way.
 */
package com.dornebex.mark.api_trade

import com.dornebex.mark.api_trade.model.bn_link.BinanceAPIBean

/**
 * Several properties share a path and differ only in methodType, so the method is what separates,
 * for example, a transfer request from a transfer history lookup.
 */
object BinanceApiParams {
    val createListenKeyApi by lazy {
        BinanceAPIBean(
                methodType = "POST",
                apiPath = "/fapi/v1/listenKey",
                poweredby = ""
        )
    }

    val getUFuturePairApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v1/exchangeInfo",
                poweredby = ""
        )
    }

    // 获取深度数据
    val getDepthApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v1/depth",
                poweredby = ""
        )
    }

    /**
     * getStopApi and get24HTickerApi both use GET on the 24hr ticker path but are separate lazy
     * instances, so editing one path leaves the other unchanged.
     */
    val getStopApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v1/ticker/24hr",
                poweredby = ""
        )
    }

    /**
     * The version segment is part of apiPath itself; this one targets v2 balance, while most
     * futures paths here use v1.
     */
    val getPerpApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v2/balance",
                poweredby = ""
        )
    }

    // 获取合约账户信息
    val getAccountApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v2/account",
                poweredby = ""
        )
    }

    // 现货/合约账户间划转
    val bnTransfer by lazy {
        // bnTransfer, getBNTransferList and spotPrepAssetRecordList all use the same transfer
        // path, and only this one is a POST.
        BinanceAPIBean(
                methodType = "POST",
                apiPath = "/sapi/v1/asset/transfer",
                poweredby = ""
        )
    }

    // 查看资产划转历史列表
    val getBNTransferList by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/sapi/v1/asset/transfer",
                poweredby = ""
        )
    }

    /**
     * Delegates to a private builder after the object, and the lambda runs once, so each builder
     * is called at most once.
     */
    val getKLineApi by lazy {
        buildGetKLineApi()
    }

    val getServiceTime by lazy {
        buildGetServiceTime()
    }

    val getFundingRateApi by lazy {
        buildGetFundingRateApi()
    }

    val getUserRateApi by lazy {
        buildGetUserRateApi()
    }

    // 获取24小时行情
    val get24HTickerApi by lazy {
        BinanceAPIBean(
                methodType = "GET",
                apiPath = "/fapi/v1/ticker/24hr",
                poweredby = ""
        )
    }

    val getMarginAssetMode by lazy {
        buildGetMarginAssetMode()
    }

    /**
     * U本位合约 逐仓全仓 调整
     */
    val setMarginType by lazy {
        buildSetMarginType()
    }

    /**
     * 币安 查询杠杆档位
     */
    val getLeverageLimit by lazy {
        // getLeverageLimit and positionLevel call different builders, but both yield GET
        // leverageBracket, giving two distinct beans with equal fields.
        buildGetLeverageLimit()
    }

    /**
     * U本位合约 调整杠杆 POST
     */
    val adjustLeverage by lazy {
        BinanceAPIBean(
            methodType = "POST",
            apiPath = "/fapi/v1/leverage",
            poweredby = ""
        )
    }

    /**
     * U本位合约 普通下单接口 POST
     */
    val createOrder by lazy {
        // createOrder, cancelOrder and modifyOrder share the order path and are told apart only by
        // POST, DELETE and PUT.
        BinanceAPIBean(
            methodType = "POST",
            apiPath = "/fapi/v1/order",
            poweredby = ""
        )
    }

    /**
     * U本位合约 批量下单 POST
     */
    val createOrderList by lazy {
        // POST on batchOrders, and putOrderList uses PUT on that same path.
        BinanceAPIBean(
            methodType = "POST",
            apiPath = "/fapi/v1/batchOrders",
            poweredby = ""
        )
    }

    /**
     * Built by buildPutOrderList, so its PUT method is set outside the object body.
     */
    val putOrderList by lazy {
        buildPutOrderList()
    }

    /**
     * 币安 查询当前委托
     */
    val openOrder by lazy {
        buildOpenOrder()
    }

    /**
     * U本位合约 普通撤销接口 DELETE
     */
    val cancelOrder by lazy {
        BinanceAPIBean(
            methodType = "DELETE",
            apiPath = "/fapi/v1/order",
            poweredby = ""
        )
    }

    /**
     * 币安合约 普通改单接口
     */
    val modifyOrder by lazy {
        buildModifyOrder()
    }

    /**
     * U本位合约 撤销全部挂单 DELETE
     */
    val cancelAllOrder by lazy {
        // DELETE on allOpenOrders, a different path from the single-order cancel above.
        BinanceAPIBean(
            methodType = "DELETE",
            apiPath = "/fapi/v1/allOpenOrders",
            poweredby = ""
        )
    }

    /**
     * U本位合约 查询所有委托单
     */
    val allOrders by lazy {
        BinanceAPIBean(
            methodType = "GET",
            apiPath = "/fapi/v1/allOrders",
            poweredby = ""
        )
    }

    /**
     * U本位合约 爆仓单历史查询
     */
    val forceOrders by lazy {
        BinanceAPIBean(
            methodType = "GET",
            apiPath = "/fapi/v1/forceOrders",
            poweredby = ""
        )
    }

    /**
     * U本位合约 历史成交记录
     */
    val dealHisoryOrders by lazy {
        BinanceAPIBean(
            methodType = "GET",
            apiPath = "/fapi/v1/userTrades",
            poweredby = ""
        )
    }

    /**
     * U本位合约 收益流水
     */
    val assetRecordList by lazy {
        BinanceAPIBean(
            methodType = "GET",
            apiPath = "/fapi/v1/income",
            poweredby = ""
        )
    }

    /**
     * U本位合约 现货和合约和杠杆之间划转 GET
     */
    val spotPrepAssetRecordList by lazy {
        // Resolves to the same GET transfer path as getBNTransferList, through a separate builder.
        buildSpotPrepAssetRecordList()
    }

    /**
     * 币安获取杠杆仓位信息
     */
    val positionList by lazy {
        // Uses the v2 positionRisk path, sharing the v2 prefix with account and balance.
        buildPositionList()
    }

    /**
     * U本位合约 调整逐仓保证金 POST
     */
    val adjustMargin by lazy {
        BinanceAPIBean(
            methodType = "POST",
            apiPath = "/fapi/v1/positionMargin",
            poweredby = ""
        )
    }

    /**
     * 币安 仓位阶梯档位
     */
    val positionLevel by lazy {
        buildPositionLevel()
    }

}

// The endpoint descriptors that BinanceApiParams builds outside its body.
private fun buildGetKLineApi() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/klines", poweredby = "")

/**
 * File-private builders like this one can be called only from within this file, and the object is
 * their only caller shown.
 */
private fun buildGetServiceTime() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/time", poweredby = "")

private fun buildGetFundingRateApi() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/premiumIndex", poweredby = "")

private fun buildGetUserRateApi() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/commissionRate", poweredby = "")

private fun buildGetMarginAssetMode() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/multiAssetsMargin", poweredby = "")

private fun buildSetMarginType() = BinanceAPIBean(methodType = "POST", apiPath = "/fapi/v1/marginType", poweredby = "")

private fun buildGetLeverageLimit() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/leverageBracket", poweredby = "")

/**
 * PUT is the only field separating this bean from createOrderList's POST on batchOrders.
 */
private fun buildPutOrderList() = BinanceAPIBean(methodType = "PUT", apiPath = "/fapi/v1/batchOrders", poweredby = "")

private fun buildOpenOrder() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/openOrders", poweredby = "")

/**
 * PUT on the single-order path, alongside the POST and DELETE beans defined inline above.
 */
private fun buildModifyOrder() = BinanceAPIBean(methodType = "PUT", apiPath = "/fapi/v1/order", poweredby = "")

/**
 * Same method and path as getBNTransferList, so both history properties hit one endpoint.
 */
private fun buildSpotPrepAssetRecordList() = BinanceAPIBean(methodType = "GET", apiPath = "/sapi/v1/asset/transfer", poweredby = "")

private fun buildPositionList() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v2/positionRisk", poweredby = "")

/**
 * Has the same fields as buildGetLeverageLimit, and with two builders either property's path can
 * be changed without touching the other.
 */
private fun buildPositionLevel() = BinanceAPIBean(methodType = "GET", apiPath = "/fapi/v1/leverageBracket", poweredby = "")
