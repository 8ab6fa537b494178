package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class BRARRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc")
        val cc: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("br_disabled")
        val brDisabled: Boolean? = null,
        @SerializedName("ar_disabled")
        val arDisabled: Boolean? = null,
    )
}
