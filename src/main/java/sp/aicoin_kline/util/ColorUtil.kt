/*
 * Converts between Android color ints and CSS-style color strings. toIntOrTransparent sends
 * strings starting with "#" to the hex parser and all others to the numeric rgb/rgba parser, and
 * both return transparent for unsupported lengths or number counts. int2RGBA and toRGBA format
 * values back into "rgba(...)" text, and the object holds no state.
 */
package sp.aicoin_kline.util

import android.graphics.Color
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import sp.aicoin_kline.annotation.Api

@Api
object ColorUtil {
    private const val AARRGGBB_SIZE = 9
    private const val RRGGBB_SIZE = 7
    private const val ARGB_SIZE = 4
    private const val RGB_SIZE = 3

    private const val RED = 0
    private const val GREEN = 1
    private const val BLUE = 2
    private const val ALPHA = 3

    private const val TRANSPARENT_STRING = "0"

    /**
     * @param alpha 0f~1f
     * @param baseColor 不包含透明度的颜色，形如0x****** *
     */
    @JvmStatic
    internal fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Alpha is clamped to 0..255 and moved into the top byte, e.g. 0.5f gives 127, which
        // becomes 0x7F000000.
        val a = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        // Addition acts like a bitwise OR here, because rgb has its top byte masked to zero.
        return a + rgb
    }

    @JvmStatic
    internal fun hex2IntOrTransparent(colorString: String): Int {
        if (!colorString.startsWith("#")) {
            return Color.TRANSPARENT
        }
        var targetColor: String = colorString
        when (colorString.length) {
            ARGB_SIZE -> {
                //#RGB补成#RRGGBB
                val sb = StringBuilder()
                sb.append("#")
                for (i in 0..5) {
                    // For i = 0..5, (i + 2) / 2 gives indexes 1,1,2,2,3,3, so "#abc" becomes
                    // "#aabbcc".
                    sb.append(colorString[(i + 2) / 2])
                }
                targetColor = sb.toString()
            }

            RRGGBB_SIZE, AARRGGBB_SIZE -> {
                //do nothing
            }

            else -> {
                return Color.TRANSPARENT
            }
        }

        return Color.parseColor(targetColor)
    }

    @JvmStatic
    private fun rgba2IntOrTransparent(colorString: String): Int {
        val nums = mutableListOf<Double>()
        // Each match is a run of digits with an optional decimal point, so "rgba(255,0,0,0.5)"
        // yields 255, 0, 0 and 0.5.
        val pattern = Pattern.compile("(\\d?)+\\d\\.?(\\d?)+")
        val matcher = pattern.matcher(colorString)
        while (matcher.find()) {
            nums.add(
                if (matcher.group().isNullOrEmpty()) {
                    TRANSPARENT_STRING
                } else {
                    matcher.group()
                }.toDoubleOrNull() ?: 0.0,
            )
        }

        // ARGB_SIZE is reused here as a count of four numbers, and the fourth number is an alpha
        // fraction scaled to 0..255, e.g. 0.5 gives 127.
        return when (nums.size) {
            RGB_SIZE -> Color.argb(255, nums[RED].toInt(), nums[GREEN].toInt(), nums[BLUE].toInt())
            ARGB_SIZE -> {
                Color.argb(
                    (nums[ALPHA] * 255).toInt(),
                    nums[RED].toInt(),
                    nums[GREEN].toInt(),
                    nums[BLUE].toInt(),
                )
            }

            else -> {
                return Color.argb(0, 0, 0, 0)
            }
        }
    }

    /**
     * #RGB or #AARRGGBB or #RRGGBB or rgb or rgba
     */
    @JvmStatic
    fun toIntOrTransparent(colorString: String): Int {
        return if (colorString.startsWith("#")) {
            hex2IntOrTransparent(colorString)
        } else {
            rgba2IntOrTransparent(colorString)
        }
    }

    @JvmStatic
    internal fun toRGBA(r: Int, g: Int, b: Int, a: Float?): String {
        val rgbChars = mutableListOf<Number>(r, g, b).apply {
            // When a is null the result has only three values, e.g. "rgba(1,2,3)".
            if (a != null) {
                add(a)
            }
        }.joinToString(separator = ",")
        return "rgba($rgbChars)"
    }

    fun int2RGBA(colorInt: Int?): String? {
        colorInt ?: return null
        // Masking after the arithmetic shift keeps alpha in 0..255 for negative ints, and 0x80
        // gives 128/255, about 0.502.
        val alpha = (0xff and (colorInt shr 24)).toFloat() / 255
        val r = (0x00ff0000 and colorInt) shr 16
        val g = (0x0000ff00 and colorInt) shr 8
        val b = 0x000000ff and colorInt
        return "rgba($r,$g,$b,$alpha)"
    }
}
