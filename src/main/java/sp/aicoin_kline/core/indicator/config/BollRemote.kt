/*
 * Holds a remote indicator configuration parsed with Gson: two string input parameters and output
 * colours with disabled flags, all nullable so missing JSON keys stay null.
 */
package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BollRemote(
    val input: Input?,
    val output: Output?,
) {

    @Keep
    data class Input(
        val cc: String?,
        val sd: String?,
    )

    /**
     * SerializedName maps JSON keys such as background_color onto these properties.
     */
    @Keep
    data class Output(
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("background_disabled")
        val backgroundDisabled: Boolean? = null,
        @SerializedName("boll_lineColor")
        val bollLineColor: String? = null,
        @SerializedName("boll_disabled")
        val bollDisabled: Boolean? = null,
        @SerializedName("ub_lineColor")
        val ubLineColor: String? = null,
        @SerializedName("ub_disabled")
        val ubDisabled: Boolean? = null,
        @SerializedName("lb_lineColor")
        val lbLineColor: String? = null,
        @SerializedName("lb_disabled")
        val lbDisabled: Boolean? = null,
    )
}
