/*
 * Shows a chat message that carries quick-reply buttons as a RecyclerView row: a text bubble with
 * a horizontal list of buttons under it. The constructor sets up the nested button list once. Each
 * bind call then sets the padding and timestamp, colors the bubble for its author, fills or hides
 * the buttons, resets their scroll and shapes the bubble's corners by its group position. The
 * colors and layout helper come from the Koin container returned by Priledex.koin, which must be
 * ready before the first bind. Factory inflates the row and passes along the two click callbacks.
 */
package ai.priledex.obfs.textmessage

import ai.priledex.Priledex
import ai.priledex.binding.ChatItemQuickButtonsBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import ai.priledex.ui.quickbutton.QuickButtonAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.item.ChatItemQuickButton
import app.chat.item.ChatItem
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class QuickButtonsViewHolder(
    private val binding: ChatItemQuickButtonsBinding,
    private val onQuickButtonClick: (ChatItem.Content, ChatItemQuickButton) -> Unit,
    private val messageBubbleClicked: (ChatItem.Content) -> Unit
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Both helpers are resolved lazily through getKoin, on their first use inside bind.
     */
    private val settings: ColorsProvider by inject()
    private val renderer: ChatLayoutHelper by inject()

    companion object {
        // Used as both the adapter position and the pixel offset, so the reset puts the first
        // button flush at the start.
        private const val DEFAULT_INDEX = 0
    }

    init {
        val recyclerView = binding.recyclerView

        // The adapter and layout manager are created once per holder and reused across binds. bind
        // casts them back with safe casts, so swapping in another type here would silently skip
        // every button update.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = QuickButtonAdapter()
    }

    /**
     * Makes inject() resolve against Priledex.koin rather than Koin's default global context.
     */
    override fun getKoin(): Koin = Priledex.koin

    fun bind(message: ChatItem.Content.QuickButtonsTemplate) {
        renderer.applyVerticalPadding(binding.rootLayout)
        renderer.bindDateTime(
            author = message.author,
            dateTimeView = binding.dateTimeTextView,
            timestampMillis = message.timestampMillis,
            rootConstraintLayout = binding.rootLayout,
            visible = message.showDetails
        )
        bindClickListener(message)
        val authorTextColor = settings.getAuthorSecondaryColor(message.author)
        val authorLinkTextColor = settings.getAuthorAccentColor(message.author)
        binding.textMessageBubbleView.also {
            it.messageTextColor = authorTextColor
            it.message = message.message
            it.setLinksTextColor(authorLinkTextColor)
        }

        val quickButtonsAdapter = binding.recyclerView.adapter as? QuickButtonAdapter
        val quickButtonsLayoutManager =
            binding.recyclerView.layoutManager as? LinearLayoutManager
        // When buttons are hidden, the adapter keeps its old items and click lambda, and only the
        // list's visibility changes.
        if (message.showQuickButtons) {

            quickButtonsAdapter?.setItems(message.buttons)
            // The lambda is replaced on every bind, so a click on a recycled holder reports the
            // message bound now rather than an earlier one.
            quickButtonsAdapter?.onQuickButtonClick = {
                onQuickButtonClick.invoke(message, it)
            }
            binding.recyclerView.setVisibleOrGone(true)
        } else {
            binding.recyclerView.setVisibleOrGone(false)
        }

        // Resets the quick buttons list to its start for the newly bound message.
        quickButtonsLayoutManager?.scrollToPositionWithOffset(DEFAULT_INDEX, DEFAULT_INDEX)

        renderer.applyGroupCornerRadii(
            binding.textMessageBubbleView,
            message.author,
            message.groupPosition
        )
        binding.textMessageBubbleView.setBackgroundColorType(
            settings.getAuthorGradient(message.author))

    }

    private fun bindClickListener(message: ChatItem.Content.QuickButtonsTemplate) {
        // Setting a new listener replaces the one from an earlier bind, so the bubble always
        // forwards the current message.
        binding.textMessageBubbleView.setOnClickListener {
            messageBubbleClicked.invoke(message)
        }
    }

    object Factory {
        fun create(
            parent: ViewGroup,
            onQuickButtonClick: (ChatItem.Content, ChatItemQuickButton) -> Unit,
            messageBubbleClicked: (ChatItem.Content) -> Unit
        ): QuickButtonsViewHolder {
            val binding = ChatItemQuickButtonsBinding.inflate(
                parent.layoutInflater(),
                parent
            )
            return QuickButtonsViewHolder(binding, onQuickButtonClick, messageBubbleClicked)
        }
    }

}
