package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class MtmRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc")
        val cc: Int? = null,
        @SerializedName("mac")
        val mac: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("mtm_disabled")
        val mtmDisabled: Boolean? = null,
        @SerializedName("ma_mtm_disabled")
        val maMtmDisabled: Boolean? = null,
    )
}
