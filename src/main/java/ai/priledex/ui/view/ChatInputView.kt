/*
 * Builds a chat input bar with a text field, a send button and an attachment button, styled from
 * providers injected through the SDK's own Koin instance. The init block inflates the binding
 * first because every later step reads it. Typing swaps the buttons. Blank text shows the
 * attachment button and other text shows send. Results reach the host only through the four
 * callback properties, which default to no-ops.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.binding.ViewChatInputBinding
import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.coil.layoutInflater
import app.coil.setOnDoneAction
import app.coil.setOnTouchEventActionUpInsideViewListener
import app.coil.setVisibleOrGone
import app.ui.state.ColorsProvider
import app.ui.state.StringsProvider

/**
 * Custom view responsible for creating the UI in which
 * user can type and send text messages.
 *
 * It also gives user possibility to send image.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which is the setupBackground call during init.
     */
    private val colorsProvider: ColorsProvider by inject()

    private val stringsProvider: StringsProvider by inject()

    private lateinit var binding: ViewChatInputBinding
    /**
     * Gets the raw, untrimmed text, and only when it is not blank. The field is cleared right
     * after.
     */
    var onSendTextButtonClick: (String) -> Unit = { }
    var onPickAttachmentButtonClick: () -> Unit = { }
    var afterTextChanged: (text: String) -> Unit = { }
    var onTextInputTouchActionUpInside: () -> Unit = { }

    init {
        inflateBinding()
        setupLayoutTransition()
        setupBackground()
        applyButtonColors()
        setupInput()
        applyDividerColor()
        setupSendButton()
        setupAttachmentButton()
        // Empty text starts the view with the attachment button shown and the send button hidden.
        updateButtonVisibility("")
    }

    /**
     * Points injection at the SDK's Koin instance instead of the global one, so both providers
     * come from it.
     */
    override fun getKoin() = Priledex.koin

    private fun sendText() {
        val text = binding.textInputEditText.text.toString()
        // Whitespace-only input is ignored and stays in the field.
        if (text.isNotBlank()) {
            onSendTextButtonClick(text)
            // Clearing fires the text watcher with "", which swaps back to the attachment button
            // and reports "" to the host.
            binding.textInputEditText.setText("")
        }
    }

    private fun updateButtonVisibility(text: String) {
        // Exactly one button is visible at a time. For example, "hi" shows send and "  " shows
        // attachment.
        val isTextAvailable = text.isNotBlank()
        binding.sendTextButton.setVisibleOrGone(isTextAvailable)
        binding.pickAttachmentButton.setVisibleOrGone(!isTextAvailable)
    }

    private fun setupLayoutTransition() {
        // Animates the button swap whenever child visibility changes.
        layoutTransition = LayoutTransition()
    }

    private fun setupBackground() {
        binding.root.setBackgroundColor(colorsProvider.getHeaderColor())
    }

    private fun inflateBinding() {
        binding = ViewChatInputBinding.inflate(layoutInflater(), this)
    }

    private fun applyButtonColors() {
        binding.sendTextButton.setFillColorType(colorsProvider.getToolbarBackground())
        binding.pickAttachmentButton.setFillColorType(colorsProvider.getErrorColor())
    }

    private fun setupInput() {
        binding.textInputEditText.apply {
            hint = stringsProvider.getNewMessageHint()
            setHintTextColor(colorsProvider.getFooterColor())
            setTextColor(colorsProvider.getInputTextColor())
            // Reuses sendText, so the done action keeps the same blank check and clearing as the
            // send button.
            setOnDoneAction { sendText() }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    // Runs before the host callback, so the callback sees the buttons already
                    // swapped.
                    updateButtonVisibility(text)
                    afterTextChanged(text)
                }
            })

            setOnTouchEventActionUpInsideViewListener {
                this@ChatInputView.onTextInputTouchActionUpInside()
            }
        }
    }

    private fun setupAttachmentButton() {
        binding.pickAttachmentButton.setOnClickListener { onPickAttachmentButtonClick() }
        binding.pickAttachmentButton.setFillColorType(colorsProvider.getErrorColor())
    }

    private fun setupSendButton() {
        binding.sendTextButton.setOnClickListener { sendText() }
    }

    private fun applyDividerColor() {
        binding.topDivider.setBackgroundColor(colorsProvider.getScrollButtonColor())
    }
}
