package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class ENERemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc1")
        val cc1: Int? = null,
        @SerializedName("cc2")
        val cc2: Int? = null,
        @SerializedName("cc3")
        val cc3: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("mid_disabled")
        val midDisabled: Boolean? = null,
        @SerializedName("upper_disabled")
        val upperDisabled: Boolean? = null,
        @SerializedName("lower_disabled")
        val lowerDisabled: Boolean? = null,
    )
}
