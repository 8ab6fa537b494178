package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class KCRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc")
        val cc: Int? = null,
        @SerializedName("factor")
        val factor: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("upper_disabled")
        val upperDisabled: Boolean? = null,
        @SerializedName("mid_disabled")
        val midDisabled: Boolean? = null,
        @SerializedName("lower_disabled")
        val lowerDisabled: Boolean? = null,
    )
}
