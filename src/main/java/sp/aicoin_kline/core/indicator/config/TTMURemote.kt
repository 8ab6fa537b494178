package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class TTMURemote(
    val output: Output? = null,
) {

    @Keep
    data class Output(
        @SerializedName("long_disabled")
        val longDisabled: Boolean? = null,
        @SerializedName("short_disabled")
        val shortDisabled: Boolean? = null,
    )
}
