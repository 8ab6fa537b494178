/*
 * Inflates its layout, paints the root with the header color from ColorsProvider, then wires the
 * logo button so that a tap invokes the current onPriledexLogoButtonClick callback. Inflation must
 * come first because the other two init steps read binding.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.PriledexLogoBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
/**
 * Header logo strip whose logo-button tap is reported through onPriledexLogoButtonClick.
 */
class PriledexLogoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

  private lateinit var binding: PriledexLogoBinding
  private val colorsProvider by inject<ColorsProvider>()

  //region CONSTRUCTOR
  init {
    inflateBinding()
    applyBackgroundColor()
    bindClickListeners()
  }

  override fun getKoin(): Koin {
    return Priledex.koin
  }
  //endregion

  //region ACTION VARIABLES
  var onPriledexLogoButtonClick: () -> Unit = {}
  //endregion

  //region ACTION METHODS

  private fun onLogoButtonClick(view: View) {
    onPriledexLogoButtonClick()
  }

  //endregion

  //region UI BINDING
  internal fun applyBackgroundColor() {
    // Read once at construction; a later change to the header color is not applied unless this is
    // called again.
    val headerColor = colorsProvider.getHeaderColor()
    binding.root.setBackgroundColor(headerColor)
  }

  internal fun inflateBinding() {
    binding = PriledexLogoBinding.inflate(layoutInflater(), this)
  }

  internal fun bindClickListeners() {
    binding.priledexLogoButtonView.setOnClickListener { onLogoButtonClick(it) }
  }

  //endregion
}
