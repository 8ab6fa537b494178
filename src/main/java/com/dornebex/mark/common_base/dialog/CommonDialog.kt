/*
 * A centered, fixed-width dialog that shows an optional title, text or link text, an optional
 * checkbox, and either a cancel/confirm pair or a single button, with an optional second button.
 * The chained setters only store values and callbacks in fields. initView reads those fields once,
 * hiding every part whose text is still empty. setListener wires each button to its stored
 * callback and dismisses the dialog, so setters only take effect if called before initView runs.
 */
package com.dornebex.mark.common_base.dialog

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.DialogCommonBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class CommonDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogCommonBinding by FragmentViewBindingDelegate(
        DialogCommonBinding::class.java,
        this
    )

    /**
     * An empty string means "not set": initView hides the view or keeps the layout's own text.
     */
    private var mTitle = ""
    private var mContent = ""
    private var mCheckContent = ""
    private var mLeftText = ""
    private var mRightText = ""
    private var mCheckboxVisible = false
    private var outsideDismiss = true
    private var mButtonText = ""
    private var mSecondButtonText = ""
    /**
     * Zero means no resource was given, and initView then leaves the layout's background or text
     * color in place.
     */
    private var mButtonBG = 0
    private var mButtonColor = 0

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null
    private var secondListener: (() -> Unit)? = null
    private var withCheckConfirmListener: ((Boolean) -> Unit)? = null
    /**
     * Used only when mContent is empty, so plain text takes priority over spanned text.
     */
    private var spanContent: SpannableString? = null

    override fun initDialog() {
        dialog?.window?.run {
            val params = attributes
            // Padding is cleared so the 295dp width set below is the content width, with no inset
            // from the window decor.
            decorView.setPadding(0, 0, 0, 0)
            params.width = ResourceUtil.dp(295f)
            setGravity(Gravity.CENTER)
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(outsideDismiss)
        if (mTitle.isNotEmpty()) {
            Applanga.r(binding.tvTitle, mTitle)
        } else {
            binding.tvTitle.gone()
        }

        // If both setContent and setSpanContent were called, the plain string is shown and the
        // link handling below is never set.
        if (mContent.isNotEmpty()) {
            Applanga.r(binding.tvDesc, mContent)
        } else if (spanContent?.isNotEmpty() == true) {
            Applanga.r(binding.tvDesc, spanContent)
            // Without this movement method, clickable spans in the text do not respond to taps.
            binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvDesc.gone()
        }

        // The checkbox text is set here even while the checkbox is hidden; visibility is decided
        // only by mCheckboxVisible.
        if (mCheckContent.isNotEmpty()) {
            Applanga.r(binding.checkbox, mCheckContent)
        }

        if (mCheckboxVisible) {
            binding.checkbox.visible()
        } else {
            binding.checkbox.gone()
        }

        if (mLeftText.isNotEmpty()) {
            Applanga.r(binding.tvCancel, mLeftText)
        }

        if (mRightText.isNotEmpty()) {
            Applanga.r(binding.tvConfirm, mRightText)
        }

        // A non-empty button text switches to single-button mode, hiding the cancel/confirm row
        // and showing tvButton instead.
        if (mButtonText.isNotEmpty()) {
            binding.llButton.gone()
            binding.tvButton.visible()
            Applanga.r(binding.tvButton, mButtonText)
            if (mButtonBG != 0) binding.tvButton.setBackgroundResource(mButtonBG)
            if (mButtonColor != 0) binding.tvButton.setTextColor(ResourceUtil.getColor(mButtonColor))
        }

        if (mSecondButtonText.isNotEmpty()) {
            binding.tvSecondButton.visible()
            Applanga.r(binding.tvSecondButton, mSecondButtonText)
        }
    }

    override fun setListener() {
        binding.tvCancel.click {
            if (cancelListener != null) {
                cancelListener?.invoke()
            }
            dismiss()
        }

        // Here the dialog is dismissed before the callbacks run, while tvButton runs them first
        // and then dismisses.
        binding.tvConfirm.click {
            dismiss()
            if (confirmListener != null) {
                confirmListener?.invoke()
            }
            // Receives the checkbox state read at click time, after the confirmListener call.
            withCheckConfirmListener?.invoke(binding.checkbox.isChecked)
        }

        binding.tvButton.click {
            if (confirmListener != null) {
                confirmListener?.invoke()
            }
            withCheckConfirmListener?.invoke(binding.checkbox.isChecked)
            dismiss()
        }

        binding.tvSecondButton.click {
            if (secondListener != null) {
                secondListener?.invoke()
            }
            dismiss()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    // The chaining form of setDismissListener, which keeps the CommonDialog type.
    fun setDismissListener_2(listener: () -> Unit): CommonDialog = apply { dismissListener = listener }

    fun setOutsideDismiss(dismiss: Boolean = true): CommonDialog {
        outsideDismiss = dismiss
        return this
    }

    /**
     * The default is looked up from resources each time the method is called with no argument;
     * passing "" hides the title.
     */
    fun setTitle(title: String = ResourceUtil.getString(R.string.notice)): CommonDialog {
        mTitle = title
        return this
    }

    fun setContent(content: String = ResourceUtil.getString(R.string.notice)): CommonDialog {
        mContent = content
        return this
    }

    fun setSpanContent(content: SpannableString): CommonDialog {
        spanContent = content
        return this
    }

    /**
     * The empty default keeps whatever checkbox text the layout already has.
     */
    fun setCheckBoxContent(content: String = ""): CommonDialog {
        mCheckContent = content
        return this
    }

    fun setLeftText(left: String = ResourceUtil.getString(R.string.cancel)): CommonDialog {
        mLeftText = left
        return this
    }

    fun setRightText(right: String = ResourceUtil.getString(R.string.confirm)): CommonDialog {
        mRightText = right
        return this
    }

    fun setCheckBoxVisible(isVisible: Boolean = false): CommonDialog {
        mCheckboxVisible = isVisible
        return this
    }

    /**
     * Calling this even with its default argument turns on single-button mode in initView.
     */
    fun setButtonContent(text: String = ResourceUtil.getString(R.string.got_it)): CommonDialog {
        mButtonText = text
        return this
    }

    fun setSecondButtonContent(text: String = ResourceUtil.getString(R.string.more)): CommonDialog {
        mSecondButtonText = text
        return this
    }

    /**
     * Takes a drawable resource id; passing 0 keeps the layout's background.
     */
    fun setButtonBackground(resId: Int): CommonDialog {
        mButtonBG = resId
        return this
    }

    /**
     * Takes a color resource id, which initView resolves through ResourceUtil.getColor.
     */
    fun setButtonColor(resId: Int): CommonDialog {
        mButtonColor = resId
        return this
    }

    fun setLeftListener(listener: () -> Unit): CommonDialog {
        cancelListener = listener
        return this
    }

    /**
     * This callback runs for both tvConfirm and the single tvButton.
     */
    fun setRightListener(listener: () -> Unit): CommonDialog {
        confirmListener = listener
        return this
    }

    fun setSecondListener(listener: () -> Unit): CommonDialog {
        secondListener = listener
        return this
    }

    /**
     * Runs on the same clicks as the right listener and receives whether the checkbox was checked.
     */
    fun setWithCheckConfirmListener(listener: (Boolean) -> Unit): CommonDialog {
        withCheckConfirmListener = listener
        return this
    }

}
