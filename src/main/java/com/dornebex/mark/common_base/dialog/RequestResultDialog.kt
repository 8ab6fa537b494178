/*
 * A one-button result dialog with an icon, a status text and a button text, configured through
 * chained setters before it is shown. initView applies only text that is not empty and an icon
 * that is not null, so anything left unset keeps the layout's default. The back key and outside
 * taps cannot close it. Confirm runs the listener and then dismisses, while the close icon
 * dismisses without calling the listener.
 */
package com.dornebex.mark.common_base.dialog

import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.DialogRequestResultBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click

class RequestResultDialog constructor() : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogRequestResultBinding by FragmentViewBindingDelegate(DialogRequestResultBinding::class.java, this)
    /**
     * An empty string means leave the layout text as it is.
     */
    private var mResultText: String = ""
    private var mResultIcon: Drawable? = null
    private var mButtonText: String = ""
    private var mListener: (() -> Unit)? = null

    /**
     * The default applies only when the setter is called with no argument. setResultText() shows
     * the notice string, while never calling it keeps "" and the layout text.
     */
    fun setResultText(resultText: String = ResourceUtil.getString(R.string.notice)): RequestResultDialog {
        this.mResultText = resultText
        return this
    }

    fun setResultIcon(resultIcon: Drawable = ResourceUtil.getDrawable(R.drawable.ic_status_success)): RequestResultDialog {
        this.mResultIcon = resultIcon
        return this
    }

    fun setButtonText(buttonText: String = ResourceUtil.getString(R.string.confirm)): RequestResultDialog {
        this.mButtonText = buttonText
        return this
    }

    fun setConfirmListener(listener: () -> Unit): RequestResultDialog {
        this.mListener = listener
        return this
    }

    override fun initData() {

    }

    override fun initView() {
        // Set here so that back presses and outside taps are ignored; ivClose and tvConfirm remain
        // the only ways out.
        isCancelable = false
        if (mResultText.isNotEmpty()) {
            Applanga.r(binding.tvStatus, mResultText)
        }
        mResultIcon?.run {
            binding.ivResult.setImageDrawable(this)
        }
        if (mButtonText.isNotEmpty()){
            Applanga.r(binding.tvConfirm, mButtonText)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // Closing through the icon skips mListener.
        binding.ivClose.click { dismiss() }
        binding.tvConfirm.click {
            mListener?.invoke()
            dismiss()
        }
    }
}
