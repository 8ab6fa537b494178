/*
 * Holds shared layout rules for chat rows, with fixed dp sizes converted to pixels once. It places
 * a child of a row's ConstraintLayout at the start or end side according to the author, and picks
 * 12 dp or 4 dp for each bubble or carousel corner from its position in a group. It also builds
 * loading overlays. The companion functions use no colors or sizes from an instance, so they can
 * be called without a helper: they build spinners, show or hide a delivery status and fill a
 * container with one view.
 */
package ai.priledex.obfs.layout

import ai.priledex.R
import ai.priledex.obfs.chat.MessageBubbleView
import ai.priledex.obfs.ui.GroupPosition
import ai.priledex.obfs.ui.ImageLayout
import ai.priledex.obfs.ui.MessageState
import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.RoundedFrameLayout
import ai.priledex.ui.view.RoundedFrameLayout.CornerRadiiPx
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.item.ChatItem
import app.chat.item.User
import app.ui.state.ColorsProvider
import app.coil.ColorUtils
import app.coil.DimensionUtils
import app.coil.setVisibleOrGone
import app.defaults.DateFormatter

internal class ChatLayoutHelper(
    val colorsProvider: ColorsProvider
) {

    /**
     * The side margin is the gap kept between an aligned child and the parent edge. The two radii
     * are the round corner and the tight corner that both corner methods choose between.
     */
    private val sideMargin = DimensionUtils.dpToPx(20)
    private val cornerRadius = DimensionUtils.dpToPx(12)
    private val smallCornerRadius = DimensionUtils.dpToPx(4)
    private val verticalPadding = DimensionUtils.dpToPx(2)

    fun getSideMargin(): Int = sideMargin

    /**
     * The returned layout has no layout params of its own, so the parent it is added to decides
     * its size. The spinner sits centered inside it.
     */
    fun createImageLoadingOverlay(context: Context): FrameLayout {
        val layout = FrameLayout(context).apply {
            setBackgroundColor(ColorUtils.getColor(context, R.color.priledex_image_upload_loading_overlay))
        }
        val loadingSpinner = createLoadingSpinner(context, colorsProvider.getOverlayColor())
        layout.addView(loadingSpinner)

        // The cast holds because addView without parameters gives the child FrameLayout's default
        // params, which are FrameLayout.LayoutParams. Assigning them back applies the new gravity
        // and sizes.
        val layoutParams = loadingSpinner.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        loadingSpinner.layoutParams = layoutParams

        return layout
    }

    /**
     * Aligns the date to the author's side first, then colors, formats and shows or hides it. GONE
     * rather than INVISIBLE means a hidden date takes no space.
     */
    fun bindDateTime(
        author: User,
        timestampMillis: Long,
        rootConstraintLayout: ConstraintLayout,
        dateTimeView: AppCompatTextView,
        visible: Boolean
    ) {
        alignToAuthor(author, rootConstraintLayout, dateTimeView)
        dateTimeView.setTextColor(colorsProvider.getDateTextColor())
        dateTimeView.text = DateFormatter.formatTimestamp(timestampMillis)
        dateTimeView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Works on a copy of the root's constraints so the other children keep theirs. Both horizontal
     * sides are cleared first because a recycled row may still hold the opposite side's
     * constraint, and a child constrained on both sides would sit between them. An UnknownUser is
     * pinned to the parent's end and every other author to its start, each with sideMargin.
     */
    fun alignToAuthor(
        author: User,
        rootConstraintLayout: ConstraintLayout,
        rootConstraintLayoutChild: View
    ) {
        val carouselRoot = rootConstraintLayoutChild.id

        val set = ConstraintSet()
        set.clone(rootConstraintLayout)
        set.clear(carouselRoot, ConstraintSet.START)
        set.clear(carouselRoot, ConstraintSet.END)
        if (author is User.UnknownUser) {
            set.connect(carouselRoot, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, sideMargin)
        } else {
            set.connect(
                carouselRoot,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                sideMargin
            )
        }
        // applyTo replaces the root's constraints with the edited copy.
        set.applyTo(rootConstraintLayout)
    }

    /**
     * Chooses a radius for each corner of a carousel element from its ImageLayout. The when has no
     * else, so a new ImageLayout value will not compile until it gets a radii branch. Example:
     * HORIZONTAL_FIRST_VERTICAL_FIRST rounds only the top-left corner by 12 dp and keeps the other
     * three at 4 dp.
     */
    fun applyCarouselCornerRadii(
        elementView: MessageBubbleView,
        carouselElementGroupPosition: ImageLayout
    ) {
        val radiiToApply: CornerRadiiPx = when (carouselElementGroupPosition) {
            ImageLayout.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST -> CornerRadiiPx(
                topLeft = cornerRadius,
                topRight = smallCornerRadius,
                bottomLeft = smallCornerRadius,
                bottomRight = cornerRadius
            )
            ImageLayout.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE -> CornerRadiiPx(
                topLeft = cornerRadius,
                topRight = cornerRadius,
                bottomLeft = cornerRadius,
                bottomRight = cornerRadius
            )
            ImageLayout.HORIZONTAL_FIRST_VERTICAL_FIRST -> CornerRadiiPx(
                topLeft = cornerRadius,
                topRight = smallCornerRadius,
                bottomLeft = smallCornerRadius,
                bottomRight = smallCornerRadius
            )
            ImageLayout.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE -> CornerRadiiPx(
                topLeft = cornerRadius,
                topRight = cornerRadius,
                bottomLeft = cornerRadius,
                bottomRight = smallCornerRadius
            )
            ImageLayout.HORIZONTAL_MIDDLE_VERTICAL_FIRST -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = smallCornerRadius,
                bottomLeft = smallCornerRadius,
                bottomRight = smallCornerRadius
            )
            ImageLayout.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = cornerRadius,
                bottomLeft = cornerRadius,
                bottomRight = smallCornerRadius
            )
            ImageLayout.HORIZONTAL_LAST_VERTICAL_FIRST -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = smallCornerRadius,
                bottomLeft = smallCornerRadius,
                bottomRight = cornerRadius
            )
            ImageLayout.HORIZONTAL_LAST_VERTICAL_ONLY_ONE -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = cornerRadius,
                bottomLeft = cornerRadius,
                bottomRight = cornerRadius
            )
            // MIDDLE and LAST repeat the radii of HORIZONTAL_MIDDLE_VERTICAL_FIRST and
            // HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE.
            ImageLayout.MIDDLE -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = smallCornerRadius,
                bottomLeft = smallCornerRadius,
                bottomRight = smallCornerRadius
            )
            ImageLayout.LAST -> CornerRadiiPx(
                topLeft = smallCornerRadius,
                topRight = cornerRadius,
                bottomLeft = cornerRadius,
                bottomRight = smallCornerRadius
            )
        }
        elementView.setCornerRadiiPx(radiiToApply)
    }

    /**
     * An UnknownUser bubble keeps its tight corners among top-right and bottom-left, and any other
     * author's among top-left and bottom-right. ONLY_ONE rounds all four corners either way.
     * Example: a MIDDLE bubble from another author gets 4 dp at top-left and bottom-right and 12
     * dp at the other two.
     */
    fun applyGroupCornerRadii(
        roundedFrameLayout: RoundedFrameLayout,
        author: User,
        groupPosition: GroupPosition
    ) {
        val radii = if (author == User.UnknownUser) {
            when (groupPosition) {
                GroupPosition.ONLY_ONE -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = cornerRadius
                )
                GroupPosition.FIRST -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = smallCornerRadius,
                    bottomRight = cornerRadius
                )
                GroupPosition.MIDDLE -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = smallCornerRadius,
                    bottomLeft = smallCornerRadius,
                    bottomRight = cornerRadius
                )
                GroupPosition.LAST -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = smallCornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = cornerRadius
                )
            }
        } else {
            when (groupPosition) {
                GroupPosition.ONLY_ONE -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = cornerRadius
                )
                GroupPosition.FIRST -> CornerRadiiPx(
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = smallCornerRadius
                )
                GroupPosition.MIDDLE -> CornerRadiiPx(
                    topLeft = smallCornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = smallCornerRadius
                )
                GroupPosition.LAST -> CornerRadiiPx(
                    topLeft = smallCornerRadius,
                    topRight = cornerRadius,
                    bottomLeft = cornerRadius,
                    bottomRight = cornerRadius
                )
            }
        }

        roundedFrameLayout.setCornerRadiiPx(radii)
    }

    /**
     * Sets 2 dp at top and bottom and zero at left and right, replacing any horizontal padding the
     * view had.
     */
    fun applyVerticalPadding(rootView: ViewGroup) {
        rootView.setPadding(0, verticalPadding, 0, verticalPadding)
    }

    companion object {
        /**
         * Indeterminate, so it animates without progress values, and the single-color tint list
         * applies in every view state.
         */
        fun createLoadingSpinner(context: Context, color: Int): ProgressBar {
            return ProgressBar(context).apply {
                isIndeterminate = true
                indeterminateTintList = ColorStateList.valueOf(color)
            }
        }

        fun bindDeliveryStatus(
            item: ChatItem.Content,
            processingStatus: MessageState?,
            messageDeliveryStatusView: MessageDeliveryStatusView,
            onRetryButtonClick: (ChatItem.Content) -> Unit,
        ) {
            // The second to fourth states show the status view; the first state or no state hides it.
            if (processingStatus != null && processingStatus.ordinal in 1..3) {
                messageDeliveryStatusView.setVisibleOrGone(true)
                messageDeliveryStatusView.setProcessingStatus(processingStatus)
                // The listener captures this item, so a retry reports the item bound now rather
                // than one from before recycling.
                messageDeliveryStatusView.onRetryClickListener = { onRetryButtonClick(item) }
            } else if (processingStatus == null || processingStatus.ordinal == 0) {
                messageDeliveryStatusView.setVisibleOrGone(false)
                // Replacing the listener drops the reference to an earlier item.
                messageDeliveryStatusView.onRetryClickListener = { }
            }
        }

        /**
         * The container ends with this view as its only child, stretched to fill it. addView
         * throws if the view already has another parent. Assigning the params after adding
         * requests a new layout.
         */
        fun wrapViewInContainer(view: View, container: FrameLayout) {
            container.removeAllViews()
            container.addView(view)

            val viewLayoutParams = view.layoutParams
            viewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = viewLayoutParams
        }
    }
}
