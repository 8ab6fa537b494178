package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of the WR settings: one period and one disabled flag per line, by position.
 */
@Keep
data class WRRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        val wr: List<Int>? = null,
    )

    @Keep
    data class Output(
        val wr: List<Wr>? = null,
    ) {
        @Keep
        data class Wr(
            @SerializedName("wr_disabled")
            val wrDisabled: Boolean? = null,
        )
    }
}
