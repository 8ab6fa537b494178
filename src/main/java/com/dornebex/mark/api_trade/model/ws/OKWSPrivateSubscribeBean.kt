package com.dornebex.mark.api_trade.model.ws

import com.google.gson.JsonObject

/**
 * Args are free-form JsonObjects, so each entry may carry whatever keys its channel requires.
 */
data class OKWSPrivateSubscribeBean (
    /**
     * String	是	操作
     */
    val op: String,

    /**
     * Array	是	请求参数
     */
    val args: List<JsonObject>
)
