/*
 * Binds a chat message shown as a captioned button bubble, with a date/time line, a delivery
 * status view and a retry callback. bind runs in order: padding, date/time, bubble click, delivery
 * status, corner radii by group position and author background, and last the caption and text
 * colours through bindButtonWithText. All colours depend on the item's author and come from a
 * provider that is injected lazily through Priledex.koin.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemButtonBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import app.chat.item.ChatItem
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ButtonMessageViewHolder(
   private val binding: ChatItemButtonBinding,
   private val onRetryButtonClick: (ChatItem.Content) -> Unit,
   private val messageBubbleClicked: (ChatItem.Content) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

   fun bind(item: ChatItem.Content.Button) {
      bubbleLayoutHelper.applyVerticalPadding(binding.rootLayout)
      bubbleLayoutHelper.bindDateTime(
         author = item.author,
         timestampMillis = item.timestampMillis,
         rootConstraintLayout = binding.rootLayout,
         dateTimeView = binding.dateTimeTextView,
         visible = item.showDetails,
      )
      bindBubbleClick(item)
      // The ChatLayoutHelper type is called here directly rather than the injected instance. It
      // receives the item and the retry callback so that the status view can report which message
      // to retry.
      ChatLayoutHelper.bindDeliveryStatus(
         item = item,
         processingStatus = item.messageStatus,
         messageDeliveryStatusView = binding.deliveryStatusView,
         onRetryButtonClick = onRetryButtonClick,
      )

      bubbleLayoutHelper.applyGroupCornerRadii(binding.messageBubble, item.author, item.groupPosition)
      val authorColorType = colorProvider.getAuthorGradient(item.author)

      binding.messageBubble.setBackgroundColorType(authorColorType)

      bindButtonWithText(item)
   }

   /**
    * The caption goes onto the bubble view itself through its message property, with the text and
    * link colours taken from the author.
    */
   private fun bindButtonWithText(item: ChatItem.Content.Button) {
      val primaryTextColor = colorProvider.getAuthorSecondaryColor(item.author)
      val textLinksColor = colorProvider.getAuthorAccentColor(item.author)
      val bubbleColor = colorProvider.getAuthorGradient(item.author)

      with(binding.messageBubble) {
         messageTextColor = primaryTextColor
         setBackgroundColorType(bubbleColor)
         message = item.caption
         setLinksTextColor(textLinksColor)
      }
   }

   override fun getKoin(): Koin = Priledex.koin

   private val colorProvider: ColorsProvider by inject()
   private val bubbleLayoutHelper: ChatLayoutHelper by inject()

   private fun bindBubbleClick(item: ChatItem.Content.Button) {
      // The listener is replaced on each bind, so a recycled holder reports the item it currently
      // shows.
      binding.messageBubble.setOnClickListener { messageBubbleClicked.invoke(item) }
   }

   internal object ButtonMessageViewHolderFactory {
      fun create(
         parent: ViewGroup,
         onRetryButtonClick: (ChatItem.Content) -> Unit,
         messageBubbleClicked: (ChatItem.Content) -> Unit,
      ): ButtonMessageViewHolder = ButtonMessageViewHolder(
         binding = ChatItemButtonBinding.inflate(
            parent.layoutInflater(),
            parent
         ),
         onRetryButtonClick = onRetryButtonClick,
         messageBubbleClicked = messageBubbleClicked
      )
   }

   companion object {
      const val NO_VALUE = 0
   }
}
