/*
 * Reports the outcome of an STBT swap submission. The caller sets a status and message with
 * updateStatus before showing the dialog. A status of -1 switches the layout to a failure icon, a
 * failure title and the given message. On confirm, a status of 1 also opens the STBT record
 * screen.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogStbtSubmitResultBinding
import com.dornebex.mark.model_trade.ui.ExchangeSTBTRecordActivity
import unnamed.click

class STBTSubmitResultDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogStbtSubmitResultBinding by FragmentViewBindingDelegate(DialogStbtSubmitResultBinding::class.java, this)
    /**
     * The default of 0 keeps the layout's own content, and confirm then only dismisses. The code
     * branches only on 1 and -1.
     */
    private var status = 0 // -1: failed
    private var msg = ""

    override fun initView() {
        if (status == -1) {
            binding.statusIV.setImageResource(R.drawable.ic_status_failed)
            Applanga.r(binding.statusTV, Applanga.d(this, R.string.trade_swap_fail))
            Applanga.r(binding.subStatusTV, msg)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.btnConfirm.click {
            dismiss()
            if (status == 1) {
                ExchangeSTBTRecordActivity.startActivity(context)
            }
        }
    }

    fun updateStatus(status:Int, msg:String) {
        this.status = status
        this.msg = msg
    }


}
