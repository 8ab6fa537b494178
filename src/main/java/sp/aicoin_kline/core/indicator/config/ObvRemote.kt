package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class ObvRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("mac")
        val mac: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("obv_disabled")
        val obvDisabled: Boolean? = null,
        @SerializedName("ma_obv_disabled")
        val maObvDisabled: Boolean? = null,
    )
}
