package com.dornebex.mark.model_me.dialog

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.databinding.DialogFeedbackGoodResultBinding
import unnamed.click

/**
 * Thanks shown after a feedback is submitted; the close icon and the ok button only dismiss it,
 * and the feedback dialogs close themselves through setDismissListener.
 */
class FeedBackSuccessDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogFeedbackGoodResultBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        binding.tvOk.click { dismiss() }
    }
}
