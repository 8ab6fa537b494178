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
import app.chat.item.Message2

/**
 * Maps each Message2 kind to a view type and a holder; the order in getItemViewType must match the
 * branch order in onCreateViewHolder.
 */
internal class MessageListAdapter2(
    private val recyclerViewRef: WeakReference<RecyclerView>,
    private val onRetryButtonClick: (Message2.Content) -> Unit,
    private val onQuickButtonClick: (Message2.Content, ChatItemQuickButton) -> Unit,
    private val onPlayVideoButtonClick: (Message2.Content, String) -> Unit,
    private val onImageClick: (Message2.Content, String) -> Unit,
    private val onActionButtonClick: (Message2.Content, ButtonAction) -> Unit,
    private val onOpenOrDownloadGenericFileButtonClick: (Message2.Content.GenericFile) -> Unit,
    private val messageBubbleClicked: (Message2.Content) -> Unit
) : ListAdapter<Message2, RecyclerView.ViewHolder>(MessageItemDiffCallback) {

    // Each message kind gets its own number, which is resolved into the view type.
    override fun getItemViewType(position: Int): Int = -1 + (
        when(getItem(position)) {
            is Message2.Loading -> 1
            is Message2.Content.ActionButtonsTemplate -> 2
            is Message2.Content.Announcement -> 3
            is Message2.Content.Button -> 4
            is Message2.Content.CarouselTemplate -> 5
            is Message2.Content.GenericFile -> 6
            is Message2.Content.ImageFile -> 7
            is Message2.Content.MediaTemplate -> 8
            is Message2.Content.QuickButtonsTemplate-> 9
            is Message2.Content.Text -> 10
            is Message2.Content.TypingOn -> 11
            is Message2.Content.VideoFile -> 12
            is Message2.SectionHeader -> 13
        }
    )

    /**
     * Each cast assumes the holder was created for this item's view type; a mismatch between the
     * two mappings throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when covers every Message2 kind, so a new kind fails to compile until it gets a
        // branch.
        when(val item = getItem(position)) {
            is Message2.Loading -> {
                // no-op
            }
            is Message2.Content.ActionButtonsTemplate -> (holder as ActionMessageViewHolder).bind(item)
            is Message2.Content.Announcement -> (holder as AnnouncementViewHolder).bind(item)
            is Message2.Content.Button -> (holder as ButtonMessageViewHolder).bind(item)
            is Message2.Content.CarouselTemplate -> (holder as CarouselViewHolder).bind(recyclerViewRef.get()?.measuredWidth ?: 0, item)
            is Message2.Content.GenericFile -> (holder as GenericFileItemViewHolder).bind(item)
            is Message2.Content.ImageFile -> (holder as ImageFileItemViewHolder).bind(item)
            is Message2.Content.MediaTemplate -> (holder as MediaItemViewHolder).bind(item)
            is Message2.Content.QuickButtonsTemplate-> (holder as QuickButtonsViewHolder).bind(item)
            is Message2.Content.Text -> (holder as TextMessageViewHolder).bind(item)
            is Message2.Content.TypingOn -> (holder as AnimatedBubbleViewHolder).bind(item)
            is Message2.Content.VideoFile -> (holder as VideoFileItemViewHolder).bind(item)
            is Message2.SectionHeader -> (holder as AuthorHeaderViewHolder).bind(item)
        }
    }
    /**
     * Any resolved value outside 0 to 12 throws rather than returning a blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // Resolved view types count from 0 in the same order as in getItemViewType.
         return when(viewType){
            // Loading holders are never bound, so only their creation matters.
            0 -> LoadingViewHolder.Factory.create(parent)
            1 -> ActionMessageViewHolder.ActionMessageViewHolderFactory.create(parent, onActionButtonClick, messageBubbleClicked)
            2 -> AnnouncementViewHolder.AnnouncementViewHolderFactory.create(parent)
            3 -> ButtonMessageViewHolder.ButtonMessageViewHolderFactory.create(parent, onRetryButtonClick, messageBubbleClicked)
            4 -> CarouselViewHolder.MediaCarouselFactory.create(parent, onActionButtonClick)
            5 -> GenericFileItemViewHolder.GenericFileFactory.create(parent, onOpenOrDownloadGenericFileButtonClick, onRetryButtonClick)
            6 -> ImageFileItemViewHolder.Factory.create(parent, onImageClick, onRetryButtonClick)
            7 -> MediaItemViewHolder.Factory.create(parent, onPlayVideoButtonClick, onImageClick, onActionButtonClick)
            8 -> QuickButtonsViewHolder.Factory.create(parent, onQuickButtonClick, messageBubbleClicked)
            9 -> TextMessageViewHolder.create(parent, onRetryButtonClick, messageBubbleClicked)
            10 -> AnimatedBubbleViewHolder.create(parent)
            11 -> VideoFileItemViewHolder.Factory.create(parent, onPlayVideoButtonClick, onRetryButtonClick)
            12 -> AuthorHeaderViewHolder.create(parent)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
