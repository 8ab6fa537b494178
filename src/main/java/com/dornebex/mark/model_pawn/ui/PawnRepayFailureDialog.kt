/*
 * Shows a non-cancelable dialog reporting a repayment that could not go through, with the user's
 * balance in the loan currency and a way to recharge. Callers must call setData before initData
 * runs, because initData reads both lateinit fields and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_pawn.ui

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogPawnRepayFailureBinding
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean

import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.ui.message.WalletRouter

import unnamed.click

class PawnRepayFailureDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogPawnRepayFailureBinding::class.java, this)
    private lateinit var mOrderBean:PawnShopLoanOrderBean
    private lateinit var mBalance:String
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {

        // Back presses and outside taps do not close the dialog, so ivClose is the only way to
        // dismiss it.
        setCancelable(false)
    }

    override fun initData() {
        val currencyName = CurrencyUtil.getCurrencyName(mOrderBean.lend_currency)
        // The localized template is filled with the balance first and the currency name second.
        Applanga.r(binding.tvBalance,String.format(ResourceUtil.getString(R.string.balance_value_currency),mBalance,currencyName))
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvRecharge.click {
            // Opens the deposit dialog as a child of this one, preset to the order's lending
            // currency, and leaves this dialog open.
            WalletRouter.getDepositDialog().showDepositDialog(childFragmentManager, mOrderBean.lend_currency)
        }
    }
    fun setData(bean:PawnShopLoanOrderBean,balance:String):PawnRepayFailureDialog{
        mOrderBean = bean
        mBalance = balance
        return this
    }
}
