/*
 * Binds one quick button: sets its caption, routes clicks to the callback with the bound item, and
 * spaces buttons with an end margin except after the last one.
 */
package ai.priledex.ui.quickbutton

import ai.priledex.obfs.chat.PressableButtonView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatItemQuickButton
import app.coil.DimensionUtils

class QuickButtonViewHolder(
    itemView: PressableButtonView,
    private val onQuickButtonClick: (ChatItemQuickButton) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Converted from 8 dp once per holder rather than on every bind.
     */
    private val endMargin: Int = DimensionUtils.dpToPx(8)

    fun bind(isLast: Boolean, item: ChatItemQuickButton) {
        (itemView as PressableButtonView).apply {
            buttonText = item.caption
            // Replaced on each bind so a recycled view reports its current item, not an earlier
            // one.
            setOnClickListener {
                onQuickButtonClick(item)
            }
            val marginEnd = if (isLast) {
                0
            } else {
                endMargin
            }
            // Fresh params each bind stop a recycled view keeping a stale margin from its previous
            // position.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.marginEnd = marginEnd
            }
        }
    }
}
