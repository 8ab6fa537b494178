/*
 * Holds one title per locale, read from JSON keys such as en-US into nullable properties.
 */
package com.dornebex.mark.api_trade.model

import com.google.gson.annotations.SerializedName

data class FundLinksAccountTitleBean(
    @SerializedName("zh-TW")
    val zhTW: String?,
    @SerializedName("en-US")
    val enUS: String?,
    @SerializedName("zh-CN")
    val zhCN: String?
)
