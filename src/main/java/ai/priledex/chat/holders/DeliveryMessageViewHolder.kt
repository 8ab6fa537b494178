package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemButtonBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import app.chat.item.Message2 as Message
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Binds a button message with a caption, showing its delivery status and a retry action that
 * reports the item.
 */
internal class DeliveryMessageViewHolder(
   private val binding: ChatItemButtonBinding,
   private val onRetryButtonClick: (Message.Content) -> Unit,
   private val messageBubbleClicked: (Message.Content) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

   fun bind(item: Message.Content.Button) {
      bubbleLayoutHelper.applyVerticalPadding(binding.root)
      bubbleLayoutHelper.bindDateTime(
         author = item.author,
         timestampMillis = item.timestampMillis,
         containerLayout = binding.root,
         dateTimeTextView = binding.dateTimeTextView,
         showDetails = item.showDetails,
      )
      bindBubbleClick(item)
      // Delivery status comes from item.messageStatus; a retry tap passes this item to
      // onRetryButtonClick.
      bubbleLayoutHelper.bindDeliveryStatus(
         item = item,
         messageStatus = item.messageStatus,
         deliveryStatusView = binding.messageDeliveryStatusView,
         onRetryButtonClick = onRetryButtonClick,
      )

      // Corner radii depend on the author and the message's place in its group, so adjacent
      // messages from one author can read as one block.
      bubbleLayoutHelper.applyGroupCornerRadii(binding.textMessageBubbleView, item.author, item.groupPosition)
      val authorColorType = colorProvider.getAuthorGradient(item.author)

      binding.textMessageBubbleView.setBackgroundColorType(authorColorType)

      // Runs after the bubble background is set and sets the same author gradient again together
      // with the text colours.
      bindButtonWithText(item)
   }

   private fun bindButtonWithText(item: Message.Content.Button) {
      val primaryTextColor = colorProvider.getAuthorSecondaryColor(item.author)
      val textLinksColor = colorProvider.getAuthorAccentColor(item.author)
      val bubbleColor = colorProvider.getAuthorGradient(item.author)

      with(binding.textMessageBubbleView) {
         setMessageTextColor(primaryTextColor)
         setBackgroundColorType(bubbleColor)
         setMessage(item.caption)
         setLinksTextColor(textLinksColor)
      }
   }

   override fun getKoin(): Koin = Priledex.getKoin()

   private val colorProvider: ColorsProvider by inject()
   private val bubbleLayoutHelper: ChatLayoutHelper by inject()

   /**
    * Set on every bind so a tap on a recycled holder reports the current item.
    */
   private fun bindBubbleClick(item: Message.Content.Button) {
      binding.textMessageBubbleView.setOnClickListener { messageBubbleClicked.invoke(item) }
   }

   /**
    * Inflates the item layout against parent so its layout params apply without attaching it;
    * RecyclerView attaches the view itself.
    */
   internal object DeliveryMessageViewHolderFactory {
      fun create(
         parent: ViewGroup,
         onRetryButtonClick: (Message.Content) -> Unit,
         messageBubbleClicked: (Message.Content) -> Unit,
      ): DeliveryMessageViewHolder = DeliveryMessageViewHolder(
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
