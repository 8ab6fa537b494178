/*
 * Lets the user choose between a balance-suffices row and a limit-price row. An empty mPrice means
 * the balance row is chosen. Chained setters supply the currencies, the starting price, limit
 * support and the callback. The chosen price, empty for balance, reaches the callback from the
 * confirm button or straight after a price is entered in DcaSetRequirementPriceDialog.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectRequirementBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.enable
import unnamed.inVisible
import unnamed.visible

class DcaSelectRequirementDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogDcaSelectRequirementBinding by FragmentViewBindingDelegate(
        DialogDcaSelectRequirementBinding::class.java,
        this
    )

    /**
     * setBuyCurrency must run before initView formats the labels, and setPayCurrency before the
     * limit-price row is tapped; both are lateinit, so reading either unset throws.
     */
    private lateinit var mCurrency: String
    private lateinit var mPayCurrency: String
    private var isCanLimitPrice = true

    /**
     * Empty selects the balance row; any other value is the limit price. Calling setPrice before
     * showing pre-selects the price row.
     */
    private var mPrice = ""
    private lateinit var mConfirmListener: (String) -> Unit

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {

    }

    override fun initView() {
        setCancelable(false)
        Applanga.r(
            binding.tvBalanceLimit,
            ResourceUtil.getString(R.string.dca_buy_provided_balance_suffices).format(mCurrency)
        )
        // For example, setPrice("25") highlights the price row and fills the label with mCurrency
        // and 25. With no price, the label shows an ellipsis instead.
        if (mPrice.isNotEmpty()) {
            selectItem2()
            Applanga.r(
                binding.tvPriceLimit,
                ResourceUtil.getString(R.string.dca_buy_limit_price).format(mCurrency, mPrice)
            )
        } else {
            selectItem1()
            Applanga.r(
                binding.tvPriceLimit,
                ResourceUtil.getString(R.string.dca_buy_limit_price).format(mCurrency, "…")
            )
        }

        if (isCanLimitPrice) binding.rlLimitPrice.visible() else binding.rlLimitPrice.inVisible()
    }


    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // Choosing balance only clears the price and resets the label. The callback fires later,
        // on confirm, with an empty string.
        binding.rlBalance.click {
            mPrice = ""
            Applanga.r(
                binding.tvPriceLimit,
                ResourceUtil.getString(R.string.dca_buy_limit_price).format(mCurrency, "…")
            )
            selectItem1()
        }
        binding.rlLimitPrice.click {
            // A price confirmed in the child dialog selects the price row, then stores and shows
            // the price. It then sends the price to the callback and dismisses at once, so confirm
            // need not be tapped.
            DcaSetRequirementPriceDialog(
                mCurrency,
                mPayCurrency
            ).setCloseClick {
                dismiss()
            }.setConfirmClick {
                selectItem2()
                mPrice = it
                Applanga.r(
                    binding.tvPriceLimit,
                    ResourceUtil.getString(R.string.dca_buy_limit_price).format(mCurrency, it)
                )
                mConfirmListener.invoke(mPrice)
                dismiss()
            }.show(childFragmentManager)
        }
        // Sends whatever mPrice holds: empty for the balance row, or the last price entered.
        binding.tvConfirm.click {
            dismiss()
            mConfirmListener.invoke(mPrice)
        }
    }

    /**
     * Shows the balance row's check icon and background and makes the price row white. selectItem2
     * does the reverse, and both enable confirm.
     */
    private fun selectItem1() {
        binding.ivBalanceSelect.visible()
        binding.ivPriceSelect.inVisible()
        binding.rlBalance.setBackgroundColor(ResourceUtil.getColor(R.color.background))
        binding.rlLimitPrice.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        binding.tvConfirm.enable()
    }

    fun selectItem2() {
        binding.ivBalanceSelect.inVisible()
        binding.ivPriceSelect.visible()
        binding.rlBalance.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        binding.rlLimitPrice.setBackgroundColor(ResourceUtil.getColor(R.color.background))
        binding.tvConfirm.enable()
    }

    fun setBuyCurrency(buyCurrency: String): DcaSelectRequirementDialog {
        mCurrency = buyCurrency
        return this
    }

    fun setPayCurrency(currency: String): DcaSelectRequirementDialog {
        mPayCurrency = currency
        return this
    }

    fun setPrice(buyPrice: String): DcaSelectRequirementDialog {
        mPrice = buyPrice
        return this
    }

    fun setIsCanLimit(isSupportLimitPrice: Boolean): DcaSelectRequirementDialog {
        this.isCanLimitPrice = isSupportLimitPrice
        return this
    }

    fun setConfirmClick(listener: (String) -> Unit): DcaSelectRequirementDialog {
        mConfirmListener = listener
        return this
    }
}
