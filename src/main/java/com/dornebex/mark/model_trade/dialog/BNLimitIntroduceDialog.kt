/*
 * Shows a three-page introduction dialog driven by one button: each tap advances the step counter
 * and swaps the visible panel, and a tap on the last page dismisses the dialog and invokes
 * dismissListener. The step field is shared by the click handler and showStepView.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogBnLimitIntroduceBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNLimitIntroduceDialog: BaseVmDialog<BaseViewModel>() {

    private val binding: DialogBnLimitIntroduceBinding by FragmentViewBindingDelegate(DialogBnLimitIntroduceBinding::class.java, this)

    /**
     * Current page, kept between 1 and 3.
     */
    private var step = 1

    private fun showStepView() {
        // Step 1 has no branch, so no view is changed for it.
        when(step) {
            2 -> {
                binding.llStep1.gone()
                binding.llStep2.visible()
            }
            3 -> {
                // On the final page the button label is replaced with the got_it text.
                Applanga.r(binding.tvNext, ResourceUtil.getString(R.string.got_it))
                binding.llStep1.gone()
                binding.llStep2.gone()
                binding.llStep3.visible()
            }
        }
    }

    override fun initView() {
        step = 1
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.tvNext.click {
            // Closing here instead of incrementing keeps step from passing 3.
            if(step == 3) {
                dismiss()
                dismissListener?.invoke()
                return@click
            }
            step++
            showStepView()
        }
    }

}
