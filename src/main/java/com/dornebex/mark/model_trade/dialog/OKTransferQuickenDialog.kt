package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkTransferQuickenBinding
import unnamed.click

/**
 * Tells what the quickened transfer is while it is being tested; the button closes it.
 */
class OKTransferQuickenDialog : BaseVMDialogOld() {

    val viewBinding: DialogOkTransferQuickenBinding by FragmentViewBindingDelegate(DialogOkTransferQuickenBinding::class.java, this)

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initView(view: View?) {
        Applanga.r(viewBinding.tvStatus, Applanga.d(this, R.string.ok_transfer_quicken_testing))
        Applanga.r(viewBinding.tvDesc, Applanga.d(this, R.string.ok_transfer_quicken_ing_desc))
        viewBinding.tvCheckStatus.click { dismiss() }
    }

    override fun initData() {
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, null, "OKTransferQuickenDialog")
    }
}
