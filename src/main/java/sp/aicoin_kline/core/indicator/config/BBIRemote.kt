package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote form of one indicator's settings: input holds its parameters, output the disabled flag
 * of each line.
 */
@Keep
data class BBIRemote(
    val input: Input? = null,
    val output: Output? = null,
) {
    @Keep
    data class Input(
        @SerializedName("n1")
        val n1: Int? = null,
        @SerializedName("n2")
        val n2: Int? = null,
        @SerializedName("n3")
        val n3: Int? = null,
        @SerializedName("n4")
        val n4: Int? = null,
    )

    @Keep
    data class Output(
        @SerializedName("bbi_disabled")
        val bbiDisabled: Boolean? = null,
    )
}
