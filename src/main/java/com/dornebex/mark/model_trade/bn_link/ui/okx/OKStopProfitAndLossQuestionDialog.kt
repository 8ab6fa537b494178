/*
 * Shows a centered informational dialog, 295 dp wide on a transparent window, that its single
 * button dismisses; no data is loaded.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.view.Gravity

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogOkStopProfitAndLossQuestionBinding

import app.resource.ResourceUtil

import unnamed.click

class OKStopProfitAndLossQuestionDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * The delegate builds the binding for this fragment, and provideViewBinding returns it to the
     * base class.
     */
    private val binding: DialogOkStopProfitAndLossQuestionBinding by FragmentViewBindingDelegate(DialogOkStopProfitAndLossQuestionBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun isOutCancel(): Boolean {
        return true
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun initDialog() {
        dialog?.window?.run {
            // Clearing the decor padding keeps the window from insetting the 295 dp content.
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = ResourceUtil.dp(295F)
            setGravity(Gravity.CENTER)
            // A transparent window background lets only the layout's own background show.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {
    }

    override fun setListener() {
        // Dismisses without returning any result.
        binding.tvButton.click {
            dismiss()
        }
    }

    override fun initData() {
    }

}
