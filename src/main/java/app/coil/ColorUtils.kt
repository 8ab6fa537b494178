package app.coil

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Reads colours and drawables from the chat's resources.
 */
object ColorUtils {
    fun resolve(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getDrawable(context: Context, drawableRes: Int): Drawable = ContextCompat.getDrawable(context, drawableRes)!!
}
