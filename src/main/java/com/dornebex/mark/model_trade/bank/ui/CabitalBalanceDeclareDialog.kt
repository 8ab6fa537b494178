/*
 * Shows a notice dialog with nothing to set up; its one button and taps outside both just close
 * it, and isShowBottom returns false.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogCabitalBalanceDeclareBinding
import unnamed.click

class CabitalBalanceDeclareDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogCabitalBalanceDeclareBinding::class.java, this)

    override fun initView() {

    }

    override fun initData() {

    }

    override fun setListener() {
        // The only action is dismissal; no result or callback goes back to the caller.
        binding.tvGotIt.click { dismiss() }
    }

    override fun isShowBottom() = false

    override fun isOutCancel() = true

    override fun provideViewBinding(): ViewBinding = binding

}
