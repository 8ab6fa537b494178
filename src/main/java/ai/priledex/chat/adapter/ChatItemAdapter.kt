/*
 * Turns a list of ChatItem values into RecyclerView rows. ListAdapter diffs each submitted list
 * with MessageItemDiffCallback, and getItemViewType gives each item kind a number.
 * onCreateViewHolder builds the matching holder through that holder's factory, and
 * onBindViewHolder casts the holder back and binds the item. The callbacks passed in are used only
 * by the factories, so every holder of one kind gets the same click handlers. The RecyclerView is
 * held weakly and is read only when a carousel is bound, to get its measured width.
 */
package ai.priledex.chat.adapter

import ai.priledex.obfs.textmessage.QuickButtonsViewHolder
import ai.priledex.chat.holders.ActionMessageViewHolder
import ai.priledex.chat.holders.AnimatedBubbleViewHolder
import ai.priledex.chat.holders.AuthorHeaderViewHolder
import ai.priledex.chat.holders.GenericFileItemViewHolder
import ai.priledex.chat.holders.AnnouncementViewHolder
import ai.priledex.chat.holders.ButtonMessageViewHolder
import ai.priledex.chat.holders.CarouselViewHolder
import ai.priledex.chat.holders.ImageFileItemViewHolder
import ai.priledex.chat.holders.LoadingViewHolder
import ai.priledex.chat.holders.MediaItemViewHolder
import ai.priledex.chat.holders.TextMessageViewHolder
import ai.priledex.obfs.videomessage.VideoFileItemViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import app.chat.model.ButtonAction
import app.chat.item.ChatItemQuickButton
import app.chat.item.ChatItem

/**
 * Maps each ChatItem kind to a view type and a holder; the order in getItemViewType must match the
 * branch order in onCreateViewHolder.
 */
internal class ChatItemAdapter(
    private val recyclerViewRef: WeakReference<RecyclerView>,
    private val onRetryButtonClick: (ChatItem.Content) -> Unit,
    private val onQuickButtonClick: (ChatItem.Content, ChatItemQuickButton) -> Unit,
    private val onPlayVideoButtonClick: (ChatItem.Content, String) -> Unit,
    private val onImageClick: (ChatItem.Content, String) -> Unit,
    private val onActionButtonClick: (ChatItem.Content, ButtonAction) -> Unit,
    private val onOpenOrDownloadGenericFileButtonClick: (ChatItem.Content.GenericFile) -> Unit,
    private val messageBubbleClicked: (ChatItem.Content) -> Unit
) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(MessageItemDiffCallback) {

    // Each message kind gets its own number, which is resolved into the view type.
    override fun getItemViewType(position: Int): Int = -1 + (
        when(getItem(position)) {
            is ChatItem.Loading -> 1
            is ChatItem.Content.ActionButtonsTemplate -> 2
            is ChatItem.Content.Announcement -> 3
            is ChatItem.Content.Button -> 4
            is ChatItem.Content.CarouselTemplate -> 5
            is ChatItem.Content.GenericFile -> 6
            is ChatItem.Content.ImageFile -> 7
            is ChatItem.Content.MediaTemplate -> 8
            is ChatItem.Content.QuickButtonsTemplate-> 9
            is ChatItem.Content.Text -> 10
            is ChatItem.Content.TypingOn -> 11
            is ChatItem.Content.VideoFile -> 12
            is ChatItem.SectionHeader -> 13
        }
    )

    /**
     * Each cast relies on the holder having been made by onCreateViewHolder for this item's view
     * type, so a mismatch between the two orders throws ClassCastException here. A carousel gets
     * the RecyclerView's measured width, or 0 if the RecyclerView has been collected or not yet
     * measured. Loading items bind nothing, so their holder shows only what its factory built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when covers every ChatItem kind, so a new kind fails to compile until it gets a
        // branch.
        when(val item = getItem(position)) {
            is ChatItem.Loading -> {
                // no-op
            }
            is ChatItem.Content.ActionButtonsTemplate -> (holder as ActionMessageViewHolder).bind(item)
            is ChatItem.Content.Announcement -> (holder as AnnouncementViewHolder).bind(item)
            is ChatItem.Content.Button -> (holder as ButtonMessageViewHolder).bind(item)
            is ChatItem.Content.CarouselTemplate -> (holder as CarouselViewHolder).bind(recyclerViewRef.get()?.measuredWidth ?: 0, item)
            is ChatItem.Content.GenericFile -> (holder as GenericFileItemViewHolder).bind(item)
            is ChatItem.Content.ImageFile -> (holder as ImageFileItemViewHolder).bind(item)
            is ChatItem.Content.MediaTemplate -> (holder as MediaItemViewHolder).bind(item)
            is ChatItem.Content.QuickButtonsTemplate-> (holder as QuickButtonsViewHolder).bind(item)
            is ChatItem.Content.Text -> (holder as TextMessageViewHolder).bind(item)
            is ChatItem.Content.TypingOn -> (holder as AnimatedBubbleViewHolder).bind(item)
            is ChatItem.Content.VideoFile -> (holder as VideoFileItemViewHolder).bind(item)
            is ChatItem.SectionHeader -> (holder as AuthorHeaderViewHolder).bind(item)
        }
    }
    /**
     * Example: a Text item maps to 10 in getItemViewType, minus 1 gives view type 9, which builds
     * a TextMessageViewHolder with the retry and bubble callbacks. A holder is created only when
     * RecyclerView has no recycled holder of that type, so its callbacks are fixed per holder, not
     * per item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // Resolved view types count from 0 in the same order as in getItemViewType.
         return when(viewType){
            // The loading, announcement, typing and header holders receive no callbacks from this
            // adapter.
            0 -> LoadingViewHolder.Factory.create(parent)
            1 -> ActionMessageViewHolder.ActionMessageViewHolderFactory.create(parent, onActionButtonClick, messageBubbleClicked)
            2 -> AnnouncementViewHolder.AnnouncementViewHolderFactory.create(parent)
            3 -> ButtonMessageViewHolder.ButtonMessageViewHolderFactory.create(parent, onRetryButtonClick, messageBubbleClicked)
            // The carousel holder receives only the action callback, so carousel taps do not reach
            // messageBubbleClicked.
            4 -> CarouselViewHolder.MediaCarouselFactory.create(parent, onActionButtonClick)
            5 -> GenericFileItemViewHolder.GenericFileFactory.create(parent, onOpenOrDownloadGenericFileButtonClick, onRetryButtonClick)
            6 -> ImageFileItemViewHolder.Factory.create(parent, onImageClick, onRetryButtonClick)
            // The media holder is the only one given three callbacks: video play, image tap and
            // action button.
            7 -> MediaItemViewHolder.Factory.create(parent, onPlayVideoButtonClick, onImageClick, onActionButtonClick)
            8 -> QuickButtonsViewHolder.Factory.create(parent, onQuickButtonClick, messageBubbleClicked)
            9 -> TextMessageViewHolder.create(parent, onRetryButtonClick, messageBubbleClicked)
            10 -> AnimatedBubbleViewHolder.create(parent)
            11 -> VideoFileItemViewHolder.Factory.create(parent, onPlayVideoButtonClick, onRetryButtonClick)
            // Any view type outside 0 to 12 falls to the throwing branch after this one, which can
            // happen only if getItemViewType's numbering changes without a matching branch here.
            12 -> AuthorHeaderViewHolder.create(parent)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
