package com.dornebex.mark.model_trade.bank.ui

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogBankBitginStepBinding
import unnamed.click

class BitginStepDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogBankBitginStepBinding::class.java, this)
    /**
     * Set through setConfirmClickListener before the dialog is shown; a dialog recreated without it
     * closes.
     */
    private lateinit var mListener: () -> Unit

    override fun initView() {

    }

    override fun initData() {
        // Recreated by the system, the dialog has lost its listener, so it closes.
        if (!::mListener.isInitialized) return dismiss()
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        // The listener runs before dismissal, so it still sees the dialog attached.
        binding.tvGotIt.click {
            mListener()
            dismiss()
        }
    }

    override fun isOutCancel() = true

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Returns this so it can be chained right after construction.
     */
    fun setConfirmClickListener(listener: () -> Unit): BitginStepDialog {
        mListener = listener
        return this
    }
}
