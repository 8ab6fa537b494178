package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class MFIRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("cc")
        val cc: Int? = null,
        @SerializedName("upper_band")
        val upperBand: Int? = null,
        @SerializedName("lower_band")
        val lowerBand: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("mfi_disabled")
        val mfiDisabled: Boolean? = null,
    )
}
