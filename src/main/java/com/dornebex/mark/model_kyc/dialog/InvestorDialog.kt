/*
 * Shows a centered dialog with a review failure reason, or an empty-state block when no reason is
 * given; its button runs an optional callback and then dismisses. setContent must be called before
 * the view is built, since initView reads mContent once.
 */
package com.dornebex.mark.model_kyc.dialog

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.databinding.DialogInvestorBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 *  审核失败弹窗
 *
 */

class InvestorDialog : BaseVmDialog<BaseViewModel>() {
    private var mContent: String? = ""
    private var confirmListener: (() -> Unit)? = null
    private val binding by FragmentViewBindingDelegate(DialogInvestorBinding::class.java, this)

    fun setContent(content: String?): InvestorDialog {
        this.mContent = content
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // Both null and "" count as no reason, so llEmpty is shown and the reason text is hidden.
        if (mContent.isNullOrEmpty()) {
            binding.llEmpty.visible()
            binding.tvFailReason.gone()
        } else {
            binding.llEmpty.gone()
            binding.tvFailReason.visible()
            Applanga.r(binding.tvFailReason, mContent)
        }
    }

    override fun initData() {}

    override fun setListener() {
        binding.tvButton.click {
            // The callback, if set, runs before dismiss is called.
            confirmListener?.invoke()
            dismiss()
        }
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = this?.attributes
            // Fixes the width at 295 dp converted to pixels; the transparent window background
            // leaves only the layout's own drawing visible.
            lp?.width = UnitUtil.dip2px(this?.context, 295f) //设置宽度
            this.setGravity(Gravity.CENTER)
            this.setBackgroundDrawableResource(android.R.color.transparent) //去背景
        }
    }


}
