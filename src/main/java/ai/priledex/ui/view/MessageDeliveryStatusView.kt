/*
 * Shows one delivery state for a message (delivered, read, or a sending error with a retry link)
 * inside a FrameLayout. Construction inflates the layout, then colors and labels it from injected
 * providers. After that, setProcessingStatus switches which container is shown and routes retry
 * taps to onRetryClickListener.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.MessageDeliveryStatusBinding
import ai.priledex.obfs.ui.MessageState
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.coil.layoutInflater
import app.coil.setVisibleOrGone
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MessageDeliveryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Resolved lazily through getKoin on first use, which happens during init when applyColors and
     * bindStrings run.
     */
    private val colorsProvider by inject<ColorsProvider>()
    private val stringsProvider by inject<StringsProvider>()

    /**
     * Set by inflateBinding, and every other method reads it, so inflation must come first or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MessageDeliveryStatusBinding

    /**
     * The retry handler reads this at tap time, so replacing it after setProcessingStatus(ERROR)
     * still takes effect.
     */
    var onRetryClickListener: () -> Unit = {}

    /**
     * Order matters because colors and strings are applied to views that only exist after
     * inflation.
     */
    init {
        inflateBinding()
        applyColors()
        bindStrings()
    }

    /**
     * Makes the injected providers come from the Priledex Koin instance instead of the global Koin
     * context.
     */
    override fun getKoin(): Koin = Priledex.koin

    /**
     * Hides all three containers and clears the retry listener first, so a previous state never
     * lingers. For example, ERROR followed by READ leaves only readContainer shown and the
     * try-again text inert.
     */
    fun setProcessingStatus(messageStatusViewType: MessageState) {
        with(binding) {
            deliveredContainer.setVisibleOrGone(false)
            readContainer.setVisibleOrGone(false)
            errorContainer.setVisibleOrGone(false)
            tryAgainTextView.setOnClickListener(null)
        }

        // Any state other than DELIVERED, READ or ERROR leaves every container hidden.
        when (messageStatusViewType) {
            MessageState.DELIVERED -> binding.deliveredContainer.setVisibleOrGone(true)
            MessageState.READ -> binding.readContainer.setVisibleOrGone(true)
            MessageState.ERROR -> {
                binding.errorContainer.setVisibleOrGone(true)
                binding.tryAgainTextView.setOnClickListener { onRetryClickListener() }
            }
            else -> Unit
        }
    }

    fun inflateBinding() {
        binding = MessageDeliveryStatusBinding.inflate(layoutInflater(), this)
    }

    fun applyColors() {
        with(binding) {
            errorIconVectorView.setFillColorType(colorsProvider.getBackgroundColor())
            val errorTextColor = colorsProvider.getTheme().messageStatusSendingErrorColor
            errorMessageTextView.setTextColor(errorTextColor)
            tryAgainTextView.setTextColor(errorTextColor)
            errorUnderline.setBackgroundColor(errorTextColor)

            deliveredIconVectorView.setFillColorType(colorsProvider.getPrimaryColor())
            deliveredTextView.setTextColor(colorsProvider.getPrimaryTextColor())

            readIconVectorView.setFillColorType(colorsProvider.getSurfaceColor())
            readTextView.setTextColor(colorsProvider.getTheme().messageStatusReadColor)
        }
    }

    fun bindStrings() {
        with(binding) {
            deliveredTextView.text = stringsProvider.getMessageStatusDelivered()
            readTextView.text = stringsProvider.getMessageStatusRead()
            errorMessageTextView.text = stringsProvider.getMessageStatusSendingErrorMessage()
            tryAgainTextView.text = stringsProvider.getMessageStatusSendingErrorTryAgain()
        }
    }
}
