package app.resource

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * Takes a still frame from a video for a cover image. The frame is read on a worker thread and
 * handed to the callback there (null when the video can't be read), so callers post it to the
 * main thread themselves.
 */
object VideoThumbnails {
    fun loadVideoFrame(url: String, callback: (Bitmap?) -> Unit) {
        Thread {
            val retriever = MediaMetadataRetriever()
            val frame = try {
                retriever.setDataSource(url, HashMap())
                retriever.frameAtTime
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
            callback(frame)
        }.start()
    }
}
