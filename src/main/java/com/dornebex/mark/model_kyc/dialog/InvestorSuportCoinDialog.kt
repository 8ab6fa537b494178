/*
 * Shows a centered dialog listing supported crypto assets in a RecyclerView through
 * SupportedCoinAdapter. show stores the list, which may be null, before calling the
 * FragmentManager show overload with the tag "supporttToken", and initData reads it later. The
 * title comes from the verify_supported_tokens string, and the only button dismisses the dialog.
 */
package com.dornebex.mark.model_kyc.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.SupportedCoinAdapter
import com.dornebex.mark.model_kyc.databinding.DialogSupportCoinBinding
import com.dornebex.mark.model_kyc.model.InvestorRuleBean
import unnamed.click

/**
 *   支持 的token
 *
 */

class InvestorSuportCoinDialog : BaseVmDialog<BaseViewModel>() {
    private var confirmListener: ((String) -> Unit)? = null
    /**
     * Set only through show; it stays null if the dialog is shown another way.
     */
    private var data: ArrayList<InvestorRuleBean.RuleForm.CryptoAsset>? = null
    private val binding by FragmentViewBindingDelegate(DialogSupportCoinBinding::class.java, this)

    fun setListener(listener: ((String) -> Unit)): InvestorSuportCoinDialog {
        this.confirmListener = listener
        return this
    }

    fun show(
        data: ArrayList<InvestorRuleBean.RuleForm.CryptoAsset>?,
        manager: FragmentManager
    ) {
        this.data = data
        show(manager, "supporttToken")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.titleTV, Applanga.d(this, R.string.verify_supported_tokens))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        // With a null or empty list no adapter is attached, so the list area stays blank while the
        // title and button still show.
        if (data.isNullOrEmpty()) {
            return
        }
        binding.recyclerView.adapter = SupportedCoinAdapter(data!!)
    }

    override fun setListener() {
        binding.tvButton.click {
            dismiss()
        }
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = this?.attributes
            // Width is 295 dp converted to pixels, the window is centered, and its background is
            // made transparent so only the layout draws.
            lp?.width = UnitUtil.dip2px(this?.context, 295f) //设置宽度
            this.setGravity(Gravity.CENTER)
            this.setBackgroundDrawableResource(android.R.color.transparent) //去背景
        }
    }


}
