/*
 * Dialog that shows the wire deposit fee text and a rate image, with a single button that
 * dismisses it. Callers chain setCount before show, because initView formats mCount into the fee
 * string when the view is created. Without that call the text shows "0".
 */
package com.dornebex.mark.model_wallet.ui

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWireDepositRateBinding
import app.core.AppConfigHelper
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.click

class WireDepositRateDialog : BaseVmDialog<BaseViewModel>() {
    private var mCount: String = "0"
    private val binding by FragmentViewBindingDelegate(DialogWireDepositRateBinding::class.java, this)

    override fun initData() {
    }

    override fun initView() {
        Applanga.r(
            binding.tvDesc,
            String.format(
                ResourceUtil.getString(R.string.wire_deposit_fee_desc),
                mCount
            )
        )

        val rateImgUrl = AppConfigHelper.circleRechargeRateImgUrl()
        ImageLoadUtils.loadBitmapScaledToWidth(
            binding.ivContent,
            rateImgUrl,
            ResourceUtil.screenWidth() - ResourceUtil.dpToPx(110)
        )
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun setCount(count: String): WireDepositRateDialog {
        this.mCount = count
        return this
    }

    override fun setListener() {
        binding.tvGotIt.click { dismiss() }
    }
}
