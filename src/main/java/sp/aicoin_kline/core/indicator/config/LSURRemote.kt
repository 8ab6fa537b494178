package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class LSURRemote(
    val output: Output? = null,
) {

    @Keep
    data class Output(
        @SerializedName("lsur_disabled")
        val lsurDisabled: Boolean? = null,
    )
}
