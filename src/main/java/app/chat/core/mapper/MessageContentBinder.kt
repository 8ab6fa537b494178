/*
 * Sets the aspect ratio of a media frame inside its parent ConstraintLayout, chosen from a
 * MediaRatio.
 */
package app.chat.core.mapper

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.item.MediaRatio
object MessageContentBinder {
    fun FrameLayout.applyMediaRatio(mediaRatio: MediaRatio, containerConstraintLayout: ConstraintLayout) {
        // Custom with width 4 and height 3 gives "4:3"; Auto gets 1.91:1, and any other kind gets
        // a square 1:1.
        val ratio = when (mediaRatio) {
            is MediaRatio.Custom -> "${mediaRatio.width}:${mediaRatio.height}"
            is MediaRatio.Auto -> "1.91:1"
            else -> "1:1"
        }
        // Cloning first keeps the parent's other constraints, so applyTo changes only the ratio
        // keyed by this view's id.
        with(ConstraintSet()) {
            clone(containerConstraintLayout)
            setDimensionRatio(this@applyMediaRatio.id, ratio)
            applyTo(containerConstraintLayout)
        }
    }
}
