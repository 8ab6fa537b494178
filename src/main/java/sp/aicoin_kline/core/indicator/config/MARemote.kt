package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of the MA settings: one period and one disabled flag per line, by position.
 */
@Keep
data class MARemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        val ma: List<Int>? = null,
    )

    @Keep
    data class Output(
        val ma: List<Ma>? = null,
    ) {
        @Keep
        data class Ma(
            @SerializedName("ma_disabled")
            val maDisabled: Boolean? = null,
        )
    }
}
