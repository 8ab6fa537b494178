/*
 * A colour is either one solid colour int or a gradient from a start colour to an end colour.
 */
package ai.priledex

import androidx.annotation.ColorInt

sealed class PriledexColor {

    data class Solid(
        @ColorInt val color: Int,
    ) : PriledexColor()

    data class Gradient(
        @ColorInt val startColor: Int,
        @ColorInt val endColor: Int,
    ) : PriledexColor()
}
