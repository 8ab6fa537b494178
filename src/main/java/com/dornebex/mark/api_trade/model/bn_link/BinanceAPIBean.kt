package com.dornebex.mark.api_trade.model.bn_link

/**
 * Describes one API call; payload defaults to empty and stays mutable so it can be set later.
 */
data class BinanceAPIBean(
    val method:String,
    val path: String,
    var payload: String = "" ) {
    /** The form BinanceApiParams builds its calls in; poweredby is always empty there. */
    constructor(methodType: String, apiPath: String, poweredby: CharSequence) : this(methodType, apiPath)
}
