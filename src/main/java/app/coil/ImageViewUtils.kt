/*
 * Loads an image from a URL into an ImageView through a Coil ImageLoader, passing one
 * ProgressVisibilityAction built from the loading bar as all four listener arguments.
 */
package app.coil

import ai.priledex.obfs.scroll.ProgressVisibilityAction
import android.widget.ImageView
import android.widget.ProgressBar
import coil.ImageLoader
import coil.request.ImageRequest

object ImageViewUtils {

internal fun loadImage(
    view: ImageView,
    url: String?,
    loadingView: ProgressBar,
    imageLoader: ImageLoader
) {

    val action = ProgressVisibilityAction(loadingView)
    val request = ImageRequest.Builder(view.context)
        .data(url)
        .target(view)
        .listener(ImageRequestListener(action, action, action, action))
        .build()

    imageLoader.enqueue(request)

}
}
