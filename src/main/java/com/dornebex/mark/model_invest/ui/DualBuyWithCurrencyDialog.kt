package com.dornebex.mark.model_invest.ui

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.databinding.DialogDualBuyWithCurrencyBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The currency a dual-currency purchase is paid in (USDC or USDT), chosen on the dual-currency
 * product screen: the current one is marked; a tap hands the chosen one back.
 */
class DualBuyWithCurrencyDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogDualBuyWithCurrencyBinding::class.java, this)
    private var selected: String = "USDC"
    private var listener: CurrencyListener? = null

    fun showDialog(fragmentManager: FragmentManager, currency: String?, listener: CurrencyListener) {
        selected = currency ?: "USDC"
        this.listener = listener
        show(fragmentManager, DualBuyWithCurrencyDialog::class.java.simpleName)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        if (selected == "USDT") {
            binding.ivUSDTSelected.visible()
            binding.ivUSDCSelected.gone()
        } else {
            binding.ivUSDCSelected.visible()
            binding.ivUSDTSelected.gone()
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        binding.layoutUSDC.click { choose("USDC") }
        binding.layoutUSDT.click { choose("USDT") }
    }

    private fun choose(currency: String) {
        listener?.onSelected(currency)
        dismiss()
    }

    fun interface CurrencyListener {
        fun onSelected(currency: String)
    }
}
