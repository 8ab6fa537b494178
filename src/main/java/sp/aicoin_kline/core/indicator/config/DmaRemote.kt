package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class DmaRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("sc")
        val sc: Int? = null,
        @SerializedName("lc")
        val lc: Int? = null,
        @SerializedName("mac")
        val mac: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("dma_disabled")
        val dmaDisabled: Boolean? = null,
        @SerializedName("ama_disabled")
        val amaDisabled: Boolean? = null,
    )
}
