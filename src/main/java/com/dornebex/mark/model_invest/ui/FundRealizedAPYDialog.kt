/*
 * Shows a dialog whose only interaction is the got-it button that dismisses it. It loads no data,
 * uses the no-animation style, can be cancelled by touching outside and is not shown at the
 * bottom.
 */
package com.dornebex.mark.model_invest.ui

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogFundRealizedApyBinding
import unnamed.click

class FundRealizedAPYDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(
        DialogFundRealizedApyBinding::class.java,
        this
    )

    override fun initView() {}

    override fun initData() {}
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.tvGotIt.click {
            dismiss()
        }
    }

    override fun setAnim(): Int {
        return R.style.DialogNoAnim
    }

    /**
     * Returning true lets a touch outside the dialog close it, as well as the button.
     */
    override fun isOutCancel(): Boolean {
        return true
    }

    override fun isShowBottom(): Boolean {
        return false
    }

}
