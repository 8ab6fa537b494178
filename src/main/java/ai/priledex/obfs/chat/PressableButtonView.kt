/*
 * Builds a quick button whose rounded GradientDrawable background switches stroke and fill between
 * the theme's normal and pressed colors. Koin lookups go through Priledex.koin. The constructor
 * inflates the layout, installs the background and press listener, and then applies the text
 * color. ViewTouchUtils reports press changes to changeColorsOnPressedStateChanged, which reads
 * the theme again on each change.
 */
package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.binding.QuickButtonBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.ui.state.ColorsProvider
import app.coil.DimensionUtils
import app.coil.ViewTouchUtils
import app.coil.layoutInflater
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PressableButtonView : FrameLayout, KoinComponent {

    private lateinit var binding: QuickButtonBinding
    /**
     * Resolved lazily from the container returned by getKoin.
     */
    private val colorsProvider: ColorsProvider by inject()

    /**
     * Button text.
     */
    var buttonText: String
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

    /**
     * Overriding getKoin makes inject() use this container instead of the global Koin context.
     */
    override fun getKoin(): Koin = Priledex.koin

    constructor(context: Context) : this(context, null)

    /**
     * The order matters: applyTextColor reads binding.textView, and
     * changeColorsOnPressedStateChanged needs the GradientDrawable set by initBackground.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        inflateBinding()
        initBackground()
        applyTextColor()
    }

    /**
     * The safe cast below means that if background is replaced with another drawable type, no
     * colors are applied but invalidate still runs. The stroke is always 1dp wide; only its color
     * changes.
     */
    private fun changeColorsOnPressedStateChanged(isPressed: Boolean) {
        val strokeColor =
            if (isPressed) colorsProvider.getTheme().quickButtonPressedStrokeColor else colorsProvider.getTheme().quickButtonStrokeColor

        val fillColor =
            if (isPressed) colorsProvider.getTheme().quickButtonBackgroundPressedColor else colorsProvider.getTheme().quickButtonBackgroundColor

        (background as? GradientDrawable)?.apply {
            setStroke(
                DimensionUtils.dpToPx(1), strokeColor
            )
            color = ColorStateList.valueOf(fillColor)
        }
        invalidate()
    }

    private fun initBackground() {
        val backgroundDrawable = GradientDrawable()
        // The 12dp radius is converted to pixels so the corner looks the same at every screen
        // density.
        backgroundDrawable.cornerRadius = DimensionUtils.dpToPx(12).toFloat()
        background = backgroundDrawable

        // Deriving the outline from the background makes shadows and clipping follow the rounded
        // corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // A new GradientDrawable has no stroke or fill, so the unpressed colors are applied before
        // the first draw.
        changeColorsOnPressedStateChanged(false)

        ViewTouchUtils.setOnPressedStateChangeListener(
            this, ::changeColorsOnPressedStateChanged
        )
    }

    /**
     * Inflates view binding.
     */
    fun inflateBinding() {
        binding = QuickButtonBinding.inflate(layoutInflater(), this)
    }

    private fun applyTextColor() {
        binding.textView.setTextColor(
            colorsProvider.getTheme().quickButtonTextColor
        )
    }
}
