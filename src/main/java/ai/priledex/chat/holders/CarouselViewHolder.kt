/*
 * Renders a carousel chat item as a horizontally scrolling row of message bubble cards, one card
 * per element. The factory inflates the layout and wires in the click callback. bind rebuilds the
 * row from scratch, measures every card at a fixed width, gives all cards the tallest measured
 * height, then scrolls back to the start.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemCarouselBinding
import ai.priledex.obfs.chat.MessageBubbleView
import ai.priledex.obfs.layout.ChatLayoutHelper
import app.chat.model.ButtonAction
import app.chat.item.ChatItem.Content
import app.chat.item.ChatItem.Content.CarouselTemplate
import app.coil.dpToPx
import app.coil.layoutInflater
import android.content.Context
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CarouselViewHolder(
    private val context: Context,
    private val itemBinding: ChatItemCarouselBinding,
    private val onActionButtonClick: (Content, ButtonAction) -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root), KoinComponent {
    private val margin = 8.dpToPx()

    private val renderer: ChatLayoutHelper by inject()

    fun bind(viewWidth: Int, item: CarouselTemplate) {
        renderer.applyVerticalPadding(rootView = itemBinding.rootLayout)
        // Holders are recycled, so cards from the previously bound item are dropped before the new
        // ones are added.
        itemBinding.horizontalScrollViewContent.removeAllViews()

        item.elements.forEachIndexed { index, carouselElementContent ->
            val isLastItem = index == item.elements.lastIndex
            val bubbleView = MessageBubbleView(context = context).apply {
                bind(
                    author = item.author,
                    element = carouselElementContent,
                )
                // Forwards the whole carousel item, not the single element, together with the
                // tapped action.
                onActionButtonClick = {
                    this@CarouselViewHolder.onActionButtonClick(item, it)
                }
            }
            // The view is added before its layout params are read, because a freshly created view
            // gets its params from the parent during addView. The cast assumes the container hands
            // out margin-capable params.
            itemBinding.horizontalScrollViewContent.addView(bubbleView)
            (bubbleView.layoutParams as MarginLayoutParams).apply {
                // Gaps go between cards only: with three elements, the first two get an 8dp end
                // margin and the last gets none.
                marginEnd = if (isLastItem) {
                    0
                } else {
                    margin
                }
            }.also {
                bubbleView.layoutParams = it
            }
        }

        // Every card takes 78% of the row width and the height of the tallest card.
        val itemWidth = (viewWidth * 0.78).toInt()
        // Measuring with an exact width and an unspecified height yields each card's natural
        // height at that width. For a 1000px row, every card is measured at 780px wide.
        val widthSpec = MeasureSpec.makeMeasureSpec(
            itemWidth,
            MeasureSpec.EXACTLY
        )
        val heightSpec = MeasureSpec.makeMeasureSpec(
            0,
            MeasureSpec.UNSPECIFIED
        )
        val maxHeight = itemBinding.horizontalScrollViewContent.children.map {
            it.measure(widthSpec, heightSpec)
            it.measuredHeight
        }.maxOrNull()
        // This is null only when there are no elements, in which case no sizing is applied.
        maxHeight?.let {
            for (view in itemBinding.horizontalScrollViewContent.children) {
                view.layoutParams = view.layoutParams.apply {
                    height = it
                    width = itemWidth
                }
            }
        }
        itemBinding.horizontalScrollView.apply {
            // A recycled holder would otherwise keep the scroll offset of the previous carousel.
            scrollTo(0, 0)
        }
    }

    override fun getKoin(): Koin = Priledex.koin

    companion object {
        const val viewType = 0
    }

    object MediaCarouselFactory {
        fun create(
            parent: ViewGroup,
            onActionButtonClick: (Content, ButtonAction) -> Unit,
        ): CarouselViewHolder {
            val binding = ChatItemCarouselBinding.inflate(
                parent.layoutInflater(),
                parent
            )

            return CarouselViewHolder(
                context = parent.context,
                itemBinding = binding,
                onActionButtonClick = onActionButtonClick
            )
        }
    }
}
