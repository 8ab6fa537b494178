package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class DmiRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("mac1")
        val mac1: Int? = null,
        @SerializedName("mac2")
        val mac2: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("pdi_disabled")
        val pdiDisabled: Boolean? = null,
        @SerializedName("mdi_disabled")
        val mdiDisabled: Boolean? = null,
        @SerializedName("adx_disabled")
        val adxDisabled: Boolean? = null,
        @SerializedName("adxr_disabled")
        val adxrDisabled: Boolean? = null,
    )
}
