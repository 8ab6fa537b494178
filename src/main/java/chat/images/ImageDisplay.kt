package chat.images

import android.widget.ImageView
import android.widget.ProgressBar
import app.chat.model.ContentUri

/**
 * Loads the chat's pictures into image views, from a url (with a loading view) or from a local
 * content uri; ImageViewLoader does it with coil.
 */
interface ImageDisplay {
    fun displayImage(imageUrl: String, imageView: ImageView, loadingView: ProgressBar)

    fun loadContentUri(contentUri: ContentUri, imageView: ImageView)
}
