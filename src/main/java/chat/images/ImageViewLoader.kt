/*
 * Shows images in Android views through one shared Coil ImageLoader. URL loads go through a helper
 * that is also handed a progress bar, while content URIs are sent as a plain request aimed at the
 * view.
 */
package chat.images

import android.widget.ImageView
import android.widget.ProgressBar
import app.chat.model.ContentUri
import app.coil.ImageViewUtils
import coil.ImageLoader
import coil.request.ImageRequest

class ImageViewLoader(@JvmField val imageLoader: ImageLoader) : ImageDisplay {
    override fun displayImage(imageUrl: String, imageView: ImageView, loadingView: ProgressBar) {
        ImageViewUtils.loadImage(imageView, imageUrl, loadingView, imageLoader)
    }
    override fun loadContentUri(contentUri: ContentUri, imageView: ImageView) {
        val stringValue = contentUri.stringValue
        val request = ImageRequest.Builder(imageView.context)
            .data(stringValue)
            .target(imageView)
            .build()
        // Enqueueing returns at once and Coil sets the result on the view later; this path has no
        // loading indicator.
        imageLoader.enqueue(request)
    }
}
