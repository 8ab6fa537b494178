package ai.priledex.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.background.Background

/**
 * Shows one vector icon of the chat (file type, download, delivery state, send) filled with a
 * colour of the chat theme; a gradient fill is shown with its start colour.
 */
class PriledexVectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setVectorDrawableResourceId(drawableResourceId: Int) {
        setImageResource(drawableResourceId)
    }

    fun setFillColorType(fillColorType: Background) {
        val color = when (fillColorType) {
            is Background.Gradient -> fillColorType.startColor
            is Background.Solid -> fillColorType.color
            else -> return
        }
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    enum class ScaleType {
        FIT_CENTER
    }
}
