package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of the TD sequence settings.
 */
@Keep
data class TDRemote(
    val output: Output? = null,
) {
    @Keep
    data class Output(
        @SerializedName("td_hide")
        val tdHide: Boolean? = null,
    )
}
