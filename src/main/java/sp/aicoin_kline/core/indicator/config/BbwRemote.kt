package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class BbwRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc")
        val cc: Int? = null,
        @SerializedName("sd")
        val sd: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("bbw_disabled")
        val bbwDisabled: Boolean? = null,
    )
}
