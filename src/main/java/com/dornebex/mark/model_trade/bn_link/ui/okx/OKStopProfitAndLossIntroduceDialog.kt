/*
 * Centered dialog built on BaseVmDialog's hooks. It provides its view binding, attaches
 * IntroduceConfirmClickListener to the confirm button, and sizes the window; a tap outside cancels
 * it.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogOkStopProfitAndLossIntroduceBinding
import unnamed.click

class OKStopProfitAndLossIntroduceDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * The owner is this dialog, and the same binding is handed to the confirm listener.
     */
    private val binding by FragmentViewBindingDelegate(
        DialogOkStopProfitAndLossIntroduceBinding::class.java, this
    )

    override fun initData() {

    }

    override fun initView() {

    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun isOutCancel(): Boolean = true

    override fun setListener() {
        binding.tvButton.click(IntroduceConfirmClickListener(binding, this))
    }

    override fun isShowBottom(): Boolean = false


    /**
     * Clears the decor padding, fixes the width at 295 dp converted to pixels, centers the window
     * and makes its background transparent. Nothing is done when dialog or window is null.
     */
    override fun initDialog() {
        dialog?.apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = ResourceUtil.dp2px(295.0F)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

}
