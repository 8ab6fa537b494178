/*
 * Shows a message text view inside a rounded frame and exposes its text and text color as
 * properties, plus a setter for the link color.
 */
package ai.priledex.ui.view

import ai.priledex.binding.TextMessageBubbleBinding
import android.content.Context
import android.util.AttributeSet
import app.coil.layoutInflater

internal class TextRoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedFrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private lateinit var binding: TextMessageBubbleBinding

    init {

        // Inflates with this view as parent, so the bubble layout becomes this frame's child and
        // the binding is ready before any property is used.
        inflateBinding()
    }

    private fun inflateBinding() {
        binding =
            TextMessageBubbleBinding.inflate(layoutInflater(), this)
    }

    var message: String
        get() = binding.messageTextView.text.toString()
        set(value) {
            binding.messageTextView.apply {
                setText(value)
                // New text can change the measured size, so a layout pass is requested to resize
                // the bubble.
                requestLayout()
            }
        }

    var messageTextColor: Int
        get() = binding.messageTextView.currentTextColor
        set(value) {
            binding.messageTextView.setTextColor(value)
        }

    fun setLinksTextColor(color: Int) {
        binding.messageTextView.setLinkTextColor(color)
        invalidate()
    }

}
