/*
 * Shows a result message dialog that picks the larger-amount text when `isLarge` is true, and
 * closes from either the close icon or the done button.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogCabitalResultBinding
import unnamed.click

/**
 * `isLarge` is nullable and defaults to false. Null and false both select the regular text,
 * because only `isLarge == true` selects the larger-amount string.
 */
class CabitalResultDialog(private val isLarge: Boolean? =false): BaseVmDialog<BaseViewModel>() {
    private val binding: DialogCabitalResultBinding by FragmentViewBindingDelegate(DialogCabitalResultBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.tvContent, if (isLarge==true) ResourceUtil.getString(R.string.cabital_result_content_larger_amount) else ResourceUtil.getString(R.string.cabital_result_content))
    }

    override fun setListener() {
        // The close icon and the done button both just dismiss the dialog; neither passes anything
        // back to the caller.
        binding.ivClose.click {
            dismiss()
        }
        binding.btnDone.click {
            dismiss()
        }
    }

    override fun initData() {
    }

}
