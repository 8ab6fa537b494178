package app.chat.item

/**
 * What a media template shows: an image or a video, both by url.
 */
sealed class Media {
    data class ImageMedia(val url: String) : Media()

    data class VideoMedia(val url: String) : Media()
}
