/*
 * Only chg_24hr and scp_px are var, so only they can change after construction.
 */
package com.dornebex.mark.model_home.model

data class HotTradeBean(
    val base: String,
    var chg_24hr: String? = null,
    val quoted: String,
    var scp_px: String? = null,
    val symbol: String,
    val time2: String? = null,
    val type: String = ""
)
