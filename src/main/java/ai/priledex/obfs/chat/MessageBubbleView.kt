/*
 * Renders one carousel element inside a rounded frame layout, with per-author colors taken from an
 * injected ColorsProvider. The constructor inflates the binding, so bind can be called right after
 * construction. Each bind call sets every part again: corner radii, background gradient, the
 * optional image, the title, the optional subtitle and the action buttons. When the element lacks
 * an image, subtitle or buttons, false is passed to setVisibleOrGone for that part, so a reused
 * view does not keep content from a previous element. Button clicks are forwarded to the public
 * onActionButtonClick handler.
 */
package ai.priledex.obfs.chat

import app.chat.core.mapper.MessageContentBinder.applyMediaRatio
import ai.priledex.binding.CarouselElementBinding
import ai.priledex.obfs.layout.ChatLayoutHelper
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.chat.model.ButtonAction
import app.chat.item.ChatItemCarouselTemplateElement
import app.chat.item.User
import app.chat.core.mapper.MessageContentBinder
import app.ui.state.ColorsProvider
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import org.koin.core.component.inject

internal class MessageBubbleView : RoundedFrameLayout {

    /**
     * Assigned only in inflateBinding; because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: CarouselElementBinding

    /**
     * Resolved lazily through Koin on first use, so the first bind triggers the lookup.
     */
    private val chatItemViewUtils: ChatLayoutHelper by inject()
    private val colorsProvider: ColorsProvider by inject()

    /**
     * Click handler for action buttons.
     */
    var onActionButtonClick: (ButtonAction) -> Unit = {}

    constructor(context: Context) : this(context, null)

    /**
     * Both constructors end here, with defStyleAttr defaulting to 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating during construction guarantees binding exists before any bind call.
        inflateBinding()
    }

    /**
     * The radii depend on where the element sits in its carousel group, so they are applied again
     * on every bind.
     */
    private fun setupRadii(element: ChatItemCarouselTemplateElement) {
        chatItemViewUtils.applyCarouselCornerRadii(
            this, element.carouselElementGroupPosition
        )
    }

    /**
     * Bind content - assigns data to views.
     */
    fun bind(author: User, element: ChatItemCarouselTemplateElement) {
        setupRadii(element = element)
        setupBackgroundType(author)

        // The null test on imageUrl controls both the visibility below and whether a load starts.
        val hasImage = element.imageUrl != null
        val imageView = binding.imageView
        imageView.setVisibleOrGone(hasImage)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The loading tint and the background fill are chosen from the bind author, so they show
        // while the image is still loading.
        imageView.setLoadingViewColorTint(colorsProvider.getAuthorHighlightColor(author))
        imageView.setBackgroundColor(colorsProvider.getAuthorLinkColor(author))

        imageView.applyMediaRatio(
            element.mediaRatio,
            binding.bubbleContentLayout
        )

        // A null URL starts no load; the image view is only hidden by the earlier visibility call.
        element.imageUrl?.let {
            imageView.loadImage(it)
        }

        setupTitle(element)

        setupSubTitle(element)

        setupActionButtons(element)
    }

    /**
     * Inflates view binding.
     */
    fun inflateBinding() {
        binding = CarouselElementBinding.inflate(layoutInflater(), this)
    }

    private fun setupActionButtons(element: ChatItemCarouselTemplateElement) {
        val hasActionButtons = element.buttons.isNotEmpty()
        binding.actionButtonsContainer.apply {
            setVisibleOrGone(hasActionButtons)

            if (hasActionButtons) {
                setActionButtons(element.buttons, true)
                // The inner handler is replaced on each bind with a lambda that reads the outer
                // onActionButtonClick at click time, so a handler assigned after bind still
                // receives the clicks.
                onActionButtonClick = {
                    this@MessageBubbleView.onActionButtonClick(it)
                }
            } else {
                // The buttons are cleared as well as hidden, so a recycled view cannot later show
                // buttons from an earlier element.
                resetButtons()
            }
        }
    }

    private fun setupBackgroundType(author: User) {
        setBackgroundColorType(colorsProvider.getAuthorGradient(author))
    }

    private fun setupSubTitle(element: ChatItemCarouselTemplateElement) {
        val hasSubTitle = element.subtitle != null
        binding.subtitleView.setVisibleOrGone(hasSubTitle)

        // The subtitle color is set only when there is text, because a missing subtitle stays
        // hidden.
        element.subtitle?.let { text ->
            val textColor = colorsProvider.getStrokeColor()
            binding.subtitleView.text = text
            binding.subtitleView.setTextColor(textColor)
        }
    }

    private fun setupTitle(element: ChatItemCarouselTemplateElement) {
        // The color comes from element.author, not from the author passed to bind.
        val textColor = colorsProvider.getAuthorSecondaryColor(element.author)
        binding.titleView.apply {
            text = element.title
            setTextColor(textColor)
        }
    }
}
