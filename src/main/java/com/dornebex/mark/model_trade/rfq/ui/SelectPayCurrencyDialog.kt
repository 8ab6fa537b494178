/*
 * Lets the user choose USDC or USDT as the pay currency. The starting choice comes from setCurrent
 * and defaults to USDC when empty. Any value other than "USDC" shows USDT as selected. Tapping the
 * option that is not yet selected marks it, passes its code to the listener and closes the dialog.
 * Tapping the option that is already selected does nothing.
 */
package com.dornebex.mark.model_trade.rfq.ui

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogRfqSelectPayCurrencyBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class SelectPayCurrencyDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogRfqSelectPayCurrencyBinding::class.java, this)

    private var currCurrency: String = ""
    /**
     * The listener is internal, so code in the same module can set it directly as well as through
     * setSelectListener.
     */
    internal var mListener: ((data: String) -> Unit)? = null

    override fun initView() {
    }

    override fun initData() {
        with(binding) {
            if (TextUtils.isEmpty(currCurrency)) {
                currCurrency = "USDC"
            }

            if (currCurrency == "USDC") {
                selectUSDC()
            } else {
                selectUSDT()
            }
        }
    }

    override fun setListener() {
        binding.apply {

            ivClose.click {
                dismiss()
            }

            layoutUSDC.click {
                // isSelected, kept by selectUSDC and selectUSDT, is the guard that stops a tap on
                // the current choice from reporting it again.
                if (!layoutUSDC.isSelected) {
                    selectUSDC()
                    mListener?.invoke("USDC")
                    dismiss()
                }
            }

            layoutUSDT.click {
                if (!layoutUSDT.isSelected) {
                    selectUSDT()
                    mListener?.invoke("USDT")
                    dismiss()
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Marks USDC selected and USDT unselected, and shows only the USDC tick, so exactly one option
     * always looks selected. selectUSDT does the reverse.
     */
    private fun selectUSDC() {
        binding.layoutUSDC.isSelected = true
        binding.layoutUSDT.isSelected = false

        binding.ivUSDCSelected.visible()
        binding.ivUSDTSelected.gone()
    }

    private fun selectUSDT() {
        binding.layoutUSDC.isSelected = false
        binding.layoutUSDT.isSelected = true

        binding.ivUSDCSelected.gone()
        binding.ivUSDTSelected.visible()
    }

    fun setCurrent(current: String): SelectPayCurrencyDialog {
        this.currCurrency = current
        return this
    }

    fun setSelectListener(
        listener: (data: String) -> Unit
    ): SelectPayCurrencyDialog {
        mListener = listener
        return this
    }
}
