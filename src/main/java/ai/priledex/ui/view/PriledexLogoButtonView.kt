/*
 * Pill-shaped logo button that inflates its layout, gives the inner button layout a fresh
 * GradientDrawable, and recolors that drawable from the theme whenever the pressed state changes.
 * The drawable's corner radius follows the view height on every resize. The two inner vector views
 * get the highlight and accent fill colors once, at construction. The init calls must run in their
 * given order, since each later step reads the binding or the drawable set up by an earlier one.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.PriledexLogoButtonBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.state.ColorsProvider
import app.coil.dpToPx
import app.coil.layoutInflater
import app.coil.setOnPressedStateChangeListener
class PriledexLogoButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), KoinComponent {

  private lateinit var binding: PriledexLogoButtonBinding
  private val colorsProvider by inject<ColorsProvider>()

  /**
   * The cast holds only after setupBackground has installed a GradientDrawable; reading this
   * earlier, or after the background is replaced with another drawable type, throws.
   */
  private val buttonBackground: GradientDrawable
    get() = (binding.buttonLayout.background as GradientDrawable)

  //region CONSTRUCTOR
  init {
    inflateBinding()
    setupBackground()
    observePressedState()
    applyFillColors()
  }

  override fun getKoin(): Koin {
    return Priledex.koin
  }
  //endregion

  internal fun changeButtonBackgroundPressedState(isPressed: Boolean) {
    // mutate() keeps the stroke and color changes on this drawable's own state rather than on
    // state it might share with other drawables.
    buttonBackground.mutate()

    if (isPressed) {
      buttonBackground.setStroke(1.dpToPx(), colorsProvider.getTheme().priledexLogoButtonPressedStrokeColor)
    } else {
      buttonBackground.setStroke(0, null)
    }

    buttonBackground.setColor(
      ColorStateList.valueOf(
        if (isPressed) {
          colorsProvider.getTheme().priledexLogoButtonBackgroundPressedColor
        } else {
          colorsProvider.getTheme().priledexLogoButtonBackgroundColor
        }
      )
    )
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    buttonBackground.mutate()
    // Half the height rounds both ends into a pill; for example, a 48 px tall view gets a 24 px
    // radius.
    buttonBackground.cornerRadius = h / 2f
    invalidate()
  }

  internal fun inflateBinding() {
    binding = PriledexLogoButtonBinding.inflate(layoutInflater(), this)
  }

  internal fun setupBackground() {
    binding.buttonLayout.apply {
      background = GradientDrawable()
      // The outline follows the background drawable, so shadow and clipping take its rounded
      // shape.
      outlineProvider = ViewOutlineProvider.BACKGROUND
    }
    changeButtonBackgroundPressedState(false)
  }

  internal fun observePressedState() {
    setOnPressedStateChangeListener(::changeButtonBackgroundPressedState)
  }

  internal fun applyFillColors() {
    binding.priledexVectorView.apply {
      setFillColorType(colorsProvider.getHighlightColor())
    }

    binding.weRunOnView.apply {
      setFillColorType(colorsProvider.getAccentColor())
    }
  }
}
