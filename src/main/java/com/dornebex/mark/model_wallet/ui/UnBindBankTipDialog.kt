/*
 * Shows a non-cancelable confirmation before unbinding a bank account, with the account's number
 * and a caller-supplied callback on confirm. Callers chain setData and setConfirmListener before
 * showing it, because both backing fields are lateinit and reading either one unset throws.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_wallet.model.WireAccountListBean.AccountBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogUnbindBankTipBinding
import app.resource.ResourceUtil
import unnamed.click

class UnBindBankTipDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogUnbindBankTipBinding::class.java, this)

    private lateinit var mListener: () -> Unit
    private lateinit var accountBean: AccountBean

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Account type 2 shows the IBAN; every other type shows the plain account number.
        val accountNumber = if (accountBean.account_type == 2){
            accountBean.iban
        }else{
            accountBean.account_number
        }
        Applanga.r(binding.tvAccount, ResourceUtil.getString(R.string.bank_account_number) + accountNumber)
    }

    override fun setAnim(): Int {
        return R.style.DialogNoAnim
    }

    override fun initView() {
        // Blocks back-press and outside-tap dismissal, so only the two buttons close the dialog.
        isCancelable = false
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setData(accountBean: AccountBean): UnBindBankTipDialog {
        this.accountBean = accountBean
        return this
    }

    override fun setListener() {
        binding.tvCancel.click {
            dismiss()
        }
        binding.tvConfirm.click {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            mListener.invoke()
            dismiss()
        }
    }

    fun setConfirmListener(listener: () -> Unit): UnBindBankTipDialog {
        mListener = listener
        return this
    }
}
