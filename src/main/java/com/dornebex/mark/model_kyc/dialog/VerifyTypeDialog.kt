/*
 * Shows a dialog describing up to two investor verification types, with a title bar, a close
 * control and a button, both of which only dismiss. setData must be called before the views are
 * filled, since initData reads mData once: the first entry fills the type1 block, the second fills
 * the type2 block, and entries past the second are not shown.
 */
package com.dornebex.mark.model_kyc.dialog

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.DialogVerifyTypeBinding
import com.dornebex.mark.model_kyc.model.InvestorVerifyTypeBean
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 *   投资者认证类型
 *
 */

class VerifyTypeDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * setData should run before the dialog is shown; until then mData is empty and no type block
     * is shown.
     */
    private var mData: ArrayList<InvestorVerifyTypeBean> = ArrayList()
    private var confirmListener: ((String) -> Unit)? = null
    private val binding by FragmentViewBindingDelegate(DialogVerifyTypeBinding::class.java, this)

    /**
     * Keeps the caller's list by reference, so any changes made to it before initData runs are
     * what gets displayed.
     */
    fun setData(verifyTypeData: ArrayList<InvestorVerifyTypeBean>): VerifyTypeDialog {
        this.mData = verifyTypeData
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.includeTitle.tvBottomDialogTitle, Applanga.d(this, R.string.verify_type))
    }

    override fun initData() {
        // Each block is made visible only when its entry exists; with one entry only type1CL is
        // shown.
        if (mData.size > 0) {
            val verify1Bean = mData[0]
            binding.type1CL.visible()
            Applanga.r(binding.type1TitleTV, verify1Bean.name)
            Applanga.r(binding.type1AmoutTV, verify1Bean.asset)
            Applanga.r(binding.assetsSubTV, verify1Bean.desc)
            // TextUtils.isEmpty treats null and "" alike, so a missing desc2 hides the second
            // description line instead of showing it blank.
            if (TextUtils.isEmpty(verify1Bean.desc2)) {
                binding.assetsSub2TV.gone()
            } else {
                Applanga.r(binding.assetsSub2TV, verify1Bean.desc2)
            }
        }
        if (mData.size > 1) {
            val verify2Bean = mData[1]
            binding.type2CL.visible()
            Applanga.r(binding.type2TitleTV, verify2Bean.name)
            Applanga.r(binding.type2AmountTV, verify2Bean.asset)
            Applanga.r(binding.type2needTV, verify2Bean.desc)
            // The same rule applies to the second entry's desc2 and type2need2TV.
            if (TextUtils.isEmpty(verify2Bean.desc2)) {
                binding.type2need2TV.gone()
            } else {
                Applanga.r(binding.type2need2TV, verify2Bean.desc2)
            }
        }
    }

    fun setListener(listener: ((String) -> Unit)): VerifyTypeDialog {
        this.confirmListener = listener
        return this
    }

    override fun setListener() {
        binding.includeTitle.llBottomDialogClose.click {
            dismiss()
        }
        binding.tvButton.click {
            dismiss()
        }
    }


}
