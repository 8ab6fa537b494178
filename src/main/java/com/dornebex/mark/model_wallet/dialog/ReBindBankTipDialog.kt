/*
 * Shows a dialog that tells the user a bound bank account has a problem, using the account's
 * failed_msg, and lets them either unbind or rebind it. Callers must chain setData,
 * setUnbindListener and setRebindListener before the dialog runs initData and setListener, because
 * reading an unset lateinit field throws. Cancel runs the unbind callback and confirm runs the
 * rebind callback, and each then dismisses the dialog.
 */
package com.dornebex.mark.model_wallet.dialog

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogRebindBankTipBinding
import unnamed.click

class ReBindBankTipDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * Set only through setData, which must be called before the dialog is shown.
     */
    private lateinit var accountBean: WireAccountListBean.AccountBean


    private lateinit var unbindListener: () -> Unit
    private lateinit var rebindListener: () -> Unit

    private val binding by FragmentViewBindingDelegate(DialogRebindBankTipBinding::class.java, this)
    override fun initView() {
        // Back press and outside taps do not close the dialog, so the user must press one of the
        // two buttons.
        isCancelable = false;
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // The bank_rebind_tip string is a format pattern, and failed_msg fills its placeholder.
        Applanga.r(
            binding.tvContent,
            java.lang.String.format(
                ResourceUtil.getString(R.string.bank_rebind_tip),
                accountBean.failed_msg
            )
        )
        // Type 2 accounts are identified by IBAN instead of the account number
        var account_number = when {
            accountBean.account_type == 2 -> accountBean.iban
            else -> accountBean.account_number
        }
        // The label and the number are joined directly, and no separator is added here.
        Applanga.r(
            binding.tvAccount,
            ResourceUtil.getString(R.string.bank_account_number) + account_number
        )
    }


    override fun setListener() {
        binding.tvCancel.click {
            // The callback runs before dismiss, so it still has the dialog's state around it.
            unbindListener()
            dismiss()
        }

        binding.tvConfirm.click {
            rebindListener()
            dismiss()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun isShowBottom() = false
    /**
     * Each setter returns this, so calls can be chained in a single expression.
     */
    fun setData(accountBean: WireAccountListBean.AccountBean): ReBindBankTipDialog {
        this.accountBean = accountBean
        return this;
    }

    fun setUnbindListener(listener: () -> Unit): ReBindBankTipDialog {
        unbindListener = listener
        return this;
    }

    fun setRebindListener(listener: () -> Unit): ReBindBankTipDialog {
        rebindListener = listener
        return this;
    }

}
