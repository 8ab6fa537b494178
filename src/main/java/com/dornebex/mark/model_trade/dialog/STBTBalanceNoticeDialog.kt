/*
 * Shows a fixed localized balance notice whose close and confirm buttons both simply dismiss it.
 * showDialog records the given currency and then shows the dialog.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogStbtBalanceNoticeBinding
import unnamed.click

class STBTBalanceNoticeDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogStbtBalanceNoticeBinding::class.java, this)
    private var currency = ""

    override fun provideViewBinding(): ViewBinding {
        return  binding
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.btnConfirm.click{
            dismiss()
        }

    }

    override fun initView() {
        // The notice text comes from a string resource through Applanga, each time the views are
        // built.
        Applanga.r(binding.content, Applanga.d(this,R.string.baleance_notice))


    }

    override fun initData() {

    }

    fun showDialog(manager: FragmentManager,currency:String){
        this.currency = currency

        // tag is the fragment's own tag, which is null until it has been added, so the dialog is
        // shown with whatever tag it already carries.
        show(manager, tag)
    }
}
