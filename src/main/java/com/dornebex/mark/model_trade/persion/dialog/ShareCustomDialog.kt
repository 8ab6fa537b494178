/*
 * Lets the user toggle nickname and PnL display, packing both choices into one bit mask that is
 * passed to the listener. The initial mask sets the checkboxes, and each checkbox change rebuilds
 * the mask from both boxes and reports it at once. Confirm only dismisses the dialog.
 */
package com.dornebex.mark.model_trade.persion.dialog

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogShareCustomBinding

import unnamed.click

class ShareCustomDialog(
    val custom: Int,
    val uId: String,
    val listener: (custom: Int) -> Unit
) :
    BaseVmDialog<BaseViewModel>() {
    private val binding: DialogShareCustomBinding by FragmentViewBindingDelegate(DialogShareCustomBinding::class.java, this)


    override fun initData() {

    }

    override fun setListener() {
        // bit 0x01: show nickname, bit 0x10: show PnL
        binding.nameCheckbox.isChecked = custom and 1 == 1
        binding.pnlCheckbox.isChecked = custom and 0x10 == 0x10

        // The checkbox states are set before these listeners attach, so the initial values do not
        // invoke the listener.
        binding.nameCheckbox.setOnCheckedChangeListener { _, _ ->
            toListener()
        }
        binding.pnlCheckbox.setOnCheckedChangeListener { _, _ ->
            toListener()
        }


        binding.tvConfirm.click {
            dismiss()
        }


    }

    fun toListener() {
        // With both boxes checked the mask is 0x11 (17), with only PnL it is 0x10, and with
        // neither it is 0.
        var tag = 0x00
        if (binding.nameCheckbox.isChecked) {
            tag += 1
        }
        if (binding.pnlCheckbox.isChecked) {
            tag += 0x10
        }
        listener.invoke(tag)

    }

    override fun initView() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
