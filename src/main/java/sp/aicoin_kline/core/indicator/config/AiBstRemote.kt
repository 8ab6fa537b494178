/*
 * Remote config read through Gson: an optional output section holds color strings plus disabled
 * and fill flags for a positive and a negative side.
 */
package sp.aicoin_kline.core.indicator.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiBstRemote(
    val output: Output? = null
) {
    /**
     * SerializedName maps snake_case JSON keys onto these properties, and a missing key leaves
     * null.
     */
    @Keep
    data class Output(
        @SerializedName("neg_color")
        val negColor: String? = null,
        @SerializedName("neg_disabled")
        val negDisabled: Boolean? = null,
        @SerializedName("neg_fill")
        val negFill: Boolean? = null,
        @SerializedName("pos_color")
        val posColor: String? = null,
        @SerializedName("pos_disabled")
        val posDisabled: Boolean? = null,
        @SerializedName("pos_fill")
        val posFill: Boolean? = null
    ) {
        /**
         * Prints every field in data-class style, showing null for unset values.
         */
        override fun toString(): String {
            return StringBuilder("Output(")
                    .append("negColor=").append(negColor)
                    .append(", negDisabled=").append(negDisabled)
                    .append(", negFill=").append(negFill)
                    .append(", posColor=").append(posColor)
                    .append(", posDisabled=").append(posDisabled)
                    .append(", posFill=").append(posFill)
                    .append(')')
                    .toString()
        }
    }

    /**
     * Nests Output's own text, or null when output is absent.
     */
    override fun toString(): String {
        return StringBuilder("AiBstRemote(")
            .append("output=").append(output)
            .append(')')
            .toString()
    }
}
