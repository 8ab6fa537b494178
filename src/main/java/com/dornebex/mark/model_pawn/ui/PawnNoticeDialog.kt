/*
 * Shows a non-cancelable notice dialog configured through chained setters before it is displayed.
 * Each setter stores a value and returns the dialog, so calls can be chained. initData and
 * initView then copy the title, content, button text and close-icon visibility into the binding,
 * and setListener wires the close icon and confirm button. Title, content and the confirm listener
 * are lateinit, so they must be set before the views are initialised or confirm is tapped;
 * otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_pawn.ui

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogPawnEndSubscriptionBinding
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class PawnNoticeDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(
        DialogPawnEndSubscriptionBinding::class.java,
        this
    )
    private lateinit var mTitle: String
    private lateinit var mContent: String
    private lateinit var mConfirmListener: (() -> Unit)
    /**
     * The default label is resolved when the dialog object is created, and setBtnText replaces it.
     */
    private var mBtnText: String = ResourceUtil.getString(R.string.confirm)
    private var mVisible: Boolean = true

    fun setTitle(title: String): PawnNoticeDialog {
        mTitle = title
        return this
    }

    fun setCloseVisible(visible: Boolean): PawnNoticeDialog {
        mVisible = visible
        return this
    }


    fun setContent(content: String): PawnNoticeDialog {
        mContent = content
        return this
    }
    fun setBtnText(text: String): PawnNoticeDialog {
        mBtnText = text
        return this
    }


    fun setConfirmClick(listener: () -> Unit): PawnNoticeDialog {
        this.mConfirmListener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent
        binding.tvConfirm.text = mBtnText
    }

    override fun initView() {
        // Back presses and outside taps cannot dismiss it, so only the close icon or the confirm
        // callback can close it.
        isCancelable = false
        if (mVisible) binding.ivClose.visible()
        else binding.ivClose.inVisible()
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // Confirm does not dismiss the dialog by itself; the supplied callback has to do it if
        // needed.
        binding.tvConfirm.click {
            mConfirmListener.invoke()
        }
    }
}
