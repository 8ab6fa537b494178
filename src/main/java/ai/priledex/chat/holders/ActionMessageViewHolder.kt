/*
 * Binds a chat message that holds optional text plus a set of action buttons into a RecyclerView
 * row. The factory inflates the row binding against the parent and passes in two callbacks: one
 * for a tap on an action button and one for a tap on the bubble. bind then applies padding, wires
 * the bubble click, places the date/time, colours the text and bubble by author, and either fills
 * or clears the button container. The colour provider and layout helper are injected lazily from
 * the container returned by getKoin, so they are resolved on the first bind.
 */
package ai.priledex.chat.holders

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemActionButtonsBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import app.chat.model.ButtonAction
import app.chat.item.ChatItem
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ActionMessageViewHolder(
   private val binding: ChatItemActionButtonsBinding,
   private val onActionButtonClick: (ChatItem.Content, ButtonAction) -> Unit,
   private val messageBubbleClicked: (ChatItem.Content) -> Unit,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

   /**
    * Holders are recycled, so each call sets every view state again, hiding or clearing what the
    * previous item left behind.
    */
   fun bind(item: ChatItem.Content.ActionButtonsTemplate) {
      bubbleLayoutHelper.applyVerticalPadding(binding.rootLayout)
      bindBubbleClick(item)
      bubbleLayoutHelper.bindDateTime(
         author = item.author,
         timestampMillis = item.timestampMillis,
         rootConstraintLayout = binding.rootLayout,
         dateTimeView = binding.dateTimeTextView,
         visible = item.showDetails,
      )

      val primaryTextColor = colorProvider.getAuthorSecondaryColor(item.author)
      val textLinksColor = colorProvider.getAuthorAccentColor(item.author)

      binding.messageTextView.apply {
         // A blank message such as "   " counts as empty, so the text view is set to gone and
         // takes no space, though its text is still assigned.
         val messageNotBlank = item.message.isNotBlank()
         setVisibleOrGone(messageNotBlank)
         text = item.message
         setTextColor(primaryTextColor)
         setLinkTextColor(textLinksColor)
      }

      bubbleLayoutHelper.applyGroupCornerRadii(binding.messageBubble, item.author, item.groupPosition)

      val authorColorType = colorProvider.getAuthorGradient(item.author)

      binding.messageBubble.setBackgroundColorType(authorColorType)
      // An empty button list hides the container and resets it, so buttons from an item bound
      // earlier do not show up on this one.
      val actionButtonsNotEmpty = item.buttons.isNotEmpty()
      binding.actionButtonsContainer.setVisibleOrGone(actionButtonsNotEmpty)
      if (actionButtonsNotEmpty) {
         binding.actionButtonsContainer.setActionButtons(item.buttons, false)
         // The click lambda is replaced on every bind so that it captures the item being shown now
         // rather than an older one.
         binding.actionButtonsContainer.onActionButtonClick = { action -> onActionButtonClick.invoke(item, action) }
      } else {
         binding.actionButtonsContainer.resetButtons()
      }
   }

   /**
    * Points every inject() in this holder at Priledex.koin instead of the global Koin context.
    */
   override fun getKoin(): Koin = Priledex.koin

   private val colorProvider: ColorsProvider by inject()
   private val bubbleLayoutHelper: ChatLayoutHelper by inject()

   private fun bindBubbleClick(item: ChatItem.Content.ActionButtonsTemplate) {
      // The listener is set again on each bind, so a tap reports the current item.
      binding.messageBubble.setOnClickListener { messageBubbleClicked.invoke(item) }
   }

   internal object ActionMessageViewHolderFactory {
      fun create(
         parent: ViewGroup,
         onActionButtonClick: (ChatItem.Content, ButtonAction) -> Unit,
         messageBubbleClicked: (ChatItem.Content) -> Unit,
      ): ActionMessageViewHolder = ActionMessageViewHolder(
         binding = ChatItemActionButtonsBinding.inflate(
            parent.layoutInflater(),
            parent
         ),
         onActionButtonClick = onActionButtonClick,
         messageBubbleClicked = messageBubbleClicked
      )
   }

   companion object {
      const val NO_VALUE = 0
   }
}
