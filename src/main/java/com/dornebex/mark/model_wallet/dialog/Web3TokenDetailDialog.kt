/*
 * Shows a Web3 token's name and id in a dialog without bottom placement or animation that closes
 * on an outside tap, with a copy action for the id. setData must be called before initData, which
 * reads the lateinit mModel.
 */
package com.dornebex.mark.model_wallet.dialog

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWeb3WalletTokenDetailBinding
import com.dornebex.mark.model_wallet.model.Web3TokenBean

import app.resource.ResourceUtil

import unnamed.click

class Web3TokenDetailDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogWeb3WalletTokenDetailBinding::class.java, this)
    private lateinit var mModel: Web3TokenBean

    /**
     * Returning false turns off the base dialog's bottom placement for this dialog.
     */
    override fun isShowBottom(): Boolean {
        return false
    }

    /**
     * Returning true lets a tap outside the dialog close it.
     */
    override fun isOutCancel(): Boolean {
        return true
    }

    override fun setAnim(): Int {
        return R.style.DialogNoAnim
    }

    fun setData(bean: Web3TokenBean): Web3TokenDetailDialog {
        mModel = bean
        return this
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        Applanga.r(binding.tvCurrencyName, mModel.name)
        Applanga.r(binding.tvAddress, mModel.id)

        // Copies the token id through CopyUtil with a success message, then closes the dialog, so
        // each copy needs the dialog reopened.
        binding.tvCopy.click {
            CopyUtil.copyString(
                activity,
                mModel.id,
                ResourceUtil.getString(R.string.copy_success)
            )
            dismiss()
        }
    }

    override fun initView() {
    }

    override fun setListener() {
    }
}
