/*
 * Binds a plain text chat message. Padding, the date-time row, alignment and bubble corners come
 * from the injected layout helper. The bubble then gets the author's gradient, text colour and
 * link colour. The factory supplies two callbacks at creation, and the holder keeps them for its
 * whole lifetime: bubble taps go to messageBubbleClicked, and the delivery-status view receives
 * onRetryButtonClick. Colours and shape are keyed on item.author, so a holder rebound to another
 * author's message is fully restyled.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemTextBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import android.view.ViewGroup
import app.chat.item.ChatItem
import app.coil.layoutInflater
import app.ui.state.ColorsProvider
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class TextMessageViewHolder(
    private val binding: ChatItemTextBinding,
    private val onRetryButtonClick: (ChatItem.Content) -> Unit,
    private val messageBubbleClicked: (ChatItem.Content) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private val theme: ColorsProvider by inject()
    private val helper: ChatLayoutHelper by inject()

    fun bind(item: ChatItem.Content.Text) = with(binding) {
        helper.applyVerticalPadding(rootLayout)
        helper.bindDateTime(item.author, item.timestampMillis, rootLayout, dateTimeTextView, item.showDetails)
        bindClickListener(item)
        helper.applyGroupCornerRadii(textMessageBubbleView, item.author, item.groupPosition)

        val colorType = theme.getAuthorGradient(item.author)
        textMessageBubbleView.setBackgroundColorType(colorType)

        val textColor = theme.getAuthorSecondaryColor(item.author)
        val linkColor = theme.getAuthorAccentColor(item.author)

        with(textMessageBubbleView) {
            messageTextColor = textColor
            message = item.text
            setLinksTextColor(linkColor)
        }

        // bindDeliveryStatus is called on the ChatLayoutHelper type rather than through the
        // injected helper. It receives the item's status together with the retry callback.
        ChatLayoutHelper.bindDeliveryStatus(item, item.messageStatus, messageDeliveryStatusView, onRetryButtonClick)
    }

    private fun bindClickListener(item: ChatItem.Content.Text) {
        helper.alignToAuthor(item.author, binding.rootLayout, binding.textMessageBubbleView)
        // The listener captures this item and replaces any earlier listener, so a tap always
        // reports the most recently bound message.
        binding.textMessageBubbleView.setOnClickListener { messageBubbleClicked(item) }
    }

    override fun getKoin(): Koin = Priledex.koin

    companion object Factory {

        const val viewType = 0

        fun create(
            parent: ViewGroup,
            onRetryButtonClick: (ChatItem.Content) -> Unit,
            messageBubbleClicked: (ChatItem.Content) -> Unit,
        ): TextMessageViewHolder {
            val binding = ChatItemTextBinding
                .inflate(parent.layoutInflater(), parent)

            return TextMessageViewHolder(binding, onRetryButtonClick, messageBubbleClicked)
        }
    }
}
