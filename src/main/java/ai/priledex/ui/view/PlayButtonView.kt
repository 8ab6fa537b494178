/*
 * Builds a round play button: a ConstraintLayout with a themed background drawable, an inflated
 * icon child and a fixed elevation. The init block fixes the order. First the background drawable
 * is loaded, then the layout is inflated so the binding exists, then elevation, background tint
 * and icon fill are applied. A pressed-state listener then switches the background tint between
 * the theme's pressed and normal play-button colors.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.Priledex
import ai.priledex.binding.PlayButtonBinding
import app.coil.ColorUtils
import app.coil.layoutInflater
import app.coil.setOnPressedStateChangeListener
import app.coil.dpToPxFloat
import app.ui.state.ColorsProvider
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), KoinComponent {

    /**
     * Injected lazily from the container that getKoin returns, so the first color lookup goes
     * through Priledex.koin.
     */
    private val colorsProvider: ColorsProvider by inject()

    /**
     * Eight dp converted to pixels once, when the view is constructed.
     */
    private val buttonElevation: Float = 8.dpToPxFloat()
    private val backgroundDrawable: Drawable

    private lateinit var binding: PlayButtonBinding

    init {
        backgroundDrawable =
            ColorUtils.getDrawable(context, R.drawable.priledex_play_button_background)
        // Must run before applyFillColorType, which reads the lateinit binding and would throw if
        // it were not yet set.
        inflateBinding()
        this.applyElevation()
        this.setUp()
        this.applyFillColorType()
    }

    override fun getKoin(): Koin = Priledex.koin

    private fun setUp() {
        background = backgroundDrawable
        // Applies the unpressed tint now so the button is tinted before any press event arrives.
        changePressedStateColors(isPressed = false)
        setOnPressedStateChangeListener(::changePressedStateColors)
    }

    private fun changePressedStateColors(isPressed: Boolean) {
        // ColorStateList.valueOf yields one color for every state, so the tint is swapped by hand
        // on each press change rather than by state.
        backgroundTintList = ColorStateList.valueOf(
            if (isPressed) {
                colorsProvider.getTheme().playVideoButtonBackgroundPressedColor
            } else {
                colorsProvider.getTheme().playVideoButtonBackgroundColor
            }
        )
    }

    private fun inflateBinding() {
        binding = PlayButtonBinding.inflate(layoutInflater(), this)
    }

    private fun applyElevation() {
        elevation = buttonElevation
    }

    private fun applyFillColorType() {
        binding.playIconVectorView.setFillColorType(colorsProvider.getSecondaryTextColor())
    }

}
