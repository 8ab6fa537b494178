/*
 * Shows an image with a loading indicator and delegates the actual loading to an ImageDisplay
 * injected from the SDK's Koin instance. On creation it tints the indicator with the SDK's
 * secondary grey and scales with FIT_CENTER. The public setters can change both later.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.Priledex
import ai.priledex.binding.ImageWithLoadingBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.content.ContextCompat.getColor
import app.coil.layoutInflater
import chat.images.ImageDisplay
import app.chat.model.ContentUri

/**
 * Custom view used to show image with loading animation during this process.
 */
class ImageWithLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val priledexSdkImageLoader: ImageDisplay by inject()

    private lateinit var binding: ImageWithLoadingBinding

    init {
        // Read from resources before inflation, since it needs only the context.
        val loadingViewTint = getColor(context, R.color.priledex_grey_secondary)
        inflateBinding()
        setLoadingViewColorTint(loadingViewTint)
        setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    override fun getKoin() = Priledex.koin

    fun clearImage() {
        // Replaces the current image with a transparent color resource rather than null.
        binding.imageView.setImageResource(android.R.color.transparent)
    }

    fun loadImage(imageUrl: String) {
        // Passes the loading indicator along with the image view. loadImageFromUri passes only the
        // image view.
        priledexSdkImageLoader.displayImage(imageUrl, binding.imageView, binding.imageLoadingView)
    }

    fun loadImageFromUri(contentUri: ContentUri) {
        priledexSdkImageLoader.loadContentUri(contentUri, binding.imageView)
    }

    private fun inflateBinding() {
        binding = ImageWithLoadingBinding.inflate(layoutInflater(), this)
    }

    fun setLoadingViewColorTint(tintColor: Int) {
        // Wraps one color in a ColorStateList, so the indicator uses it in every state.
        binding.imageLoadingView.indeterminateTintList = ColorStateList.valueOf(tintColor)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        binding.imageView.scaleType = scaleType
    }
}
