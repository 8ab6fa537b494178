/*
 * A static message dialog with no state and no setup; both the header close control and the got-it
 * button just dismiss it.
 */
package com.dornebex.mark.model_trade.persion.dialog

import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogPersonFollowSuccessBinding
import unnamed.click

internal class PersonFollowSuccessDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogPersonFollowSuccessBinding by FragmentViewBindingDelegate(
        DialogPersonFollowSuccessBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {

    }

    /**
     * Nothing is reported back to the caller, so the showing code cannot tell which of the two
     * controls closed the dialog.
     */
    override fun setListener() {
        binding.header.llBottomDialogClose.click {
            dismiss()
        }
        binding.tvGotIt.click {
            dismiss()
        }

    }

}
