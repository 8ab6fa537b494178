package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * AI净量指标远程配置
 * 
 */
@Keep
data class AiNetVolRemote(
    val output: Output? = null
) {

    /**
     * 输出配置
     */
    @Keep
    data class Output(
        @SerializedName("vol_disabled")
        val volDisabled: Boolean?,

        @SerializedName("vol_lineColor")
        val volLineColor: String? = null,

        @SerializedName("vol_lineWidth")
        val volLineWidth: Int? = null
    )
}
