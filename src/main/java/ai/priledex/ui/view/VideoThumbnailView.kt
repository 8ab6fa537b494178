/*
 * Video thumbnail that inflates its layout, fills its own background with the theme's placeholder
 * color, and routes taps on either the image view or the play button to the single
 * onPlayVideoAction callback. Inflation must precede bindClickListeners, which reads binding.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.VideoThumbnailBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
class VideoThumbnailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

  private lateinit var binding: VideoThumbnailBinding
  private val colorsProvider by inject<ColorsProvider>()

  //region ACTIONS
  var onPlayVideoAction: () -> Unit = {}
  //endregion

  //region INITIALIZATION
  init {
    inflateBinding()
    applyBackgroundColor()
    bindClickListeners()
  }

  internal fun applyBackgroundColor() {
    // Set on this view rather than on an inflated child, so the placeholder color shows wherever
    // the children do not paint over it.
    setBackgroundColor(colorsProvider.getTheme().videoThumbnailPlaceholderColor)
  }

  override fun getKoin(): Koin {
    return Priledex.koin
  }
  //endregion

  //region ACTION METHODS
  private fun onPlayButtonClick(view: View) {
    onPlayVideoAction()
  }

  private fun onThumbnailClick(view: View) {
    onPlayVideoAction()
  }
  //endregion

  //region UI BINDING
  internal fun inflateBinding() {
    binding = VideoThumbnailBinding.inflate(layoutInflater(), this)
  }

  internal fun bindClickListeners() {
    binding.imageWithLoadingView.setOnClickListener { onPlayButtonClick(view = it) }
    binding.playButton.setOnClickListener { onThumbnailClick(view = it) }
  }
  //endregion
}
