package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogGridConfirmBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Summary of the grid about to be created (pair, range, grids, amount, trigger); confirming hands
 * on to the listener and closes.
 */
class GridConfirmDialog(private val operationListener: OperationListener?) : BaseBottomVMDialog() {

    val viewBinding: DialogGridConfirmBinding by FragmentViewBindingDelegate(DialogGridConfirmBinding::class.java, this)
    private var pair = ""
    private var priceRange = ""
    private var gridNum = ""
    private var investAmount = ""
    private var investCurrency = ""
    private var gridYield = ""
    private var triggerPrice = ""

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initView(view: View?) {
        viewBinding.run {
            ivClose.click { dismiss() }
            Applanga.r(tvPair, pair)
            Applanga.r(tvPriceRange, priceRange)
            Applanga.r(tvGridNum, gridNum)
            Applanga.r(tvInvestAmount, investAmount)
            Applanga.r(tvInvestCurrency, investCurrency)
            Applanga.r(tvPreGridYield, gridYield)
            if (triggerPrice.isEmpty()) {
                tvTriggerPrice.gone()
                tvTriggerPriceKey.gone()
            } else {
                tvTriggerPrice.visible()
                tvTriggerPriceKey.visible()
                Applanga.r(tvTriggerPrice, triggerPrice)
            }
            tvConfirm.click {
                operationListener?.confirm()
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    override fun initWindow() {
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun showDialog(
        fragmentManager: FragmentManager,
        pair: String,
        priceRange: String,
        gridNum: String,
        investAmount: String,
        investCurrency: String,
        gridYield: String,
        triggerPrice: String
    ) {
        this.pair = pair
        this.priceRange = priceRange
        this.gridNum = gridNum
        this.investAmount = investAmount
        this.investCurrency = investCurrency
        this.gridYield = gridYield
        this.triggerPrice = triggerPrice
        super.showDialog(fragmentManager, null, "GridConfirmDialog")
    }

    interface OperationListener {
        fun confirm()
    }
}
