/*
 * Shows a non-cancelable DCA stop result dialog whose done and close buttons both dismiss it and
 * run the listener given to setDoneClickListener. The done button runs the listener before
 * dismissing, while the close button dismisses first.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogDcaStopSuccessBinding
import unnamed.click

class DcaStopResultDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogDcaStopSuccessBinding by FragmentViewBindingDelegate(DialogDcaStopSuccessBinding::class.java, this)
    /**
     * Must be set through setDoneClickListener before either button is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var doneListener: () -> Unit
    override fun initView() {
        isCancelable = false
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun initData() {
    }

    fun setDoneClickListener(listener: () -> Unit): DcaStopResultDialog {
        doneListener = listener
        return this
    }

    override fun setListener() {
        binding.btnDone.click {
            doneListener.invoke()
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
            doneListener.invoke()
        }
    }
}
