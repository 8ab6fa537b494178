/*
 * A bottom-sheet dialog that shows a summary of a pawn investment and asks the user to confirm it.
 * The caller passes the product and amount to showDialog, which stores them in fields before
 * showing the dialog. initData reads those fields to fill in the linked price, tenor, amount and
 * the return for each price outcome, so the fields must be set before it runs. Close dismisses the
 * dialog, while confirm only calls the listener.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_pawn.PawnUtil
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogPawnInvestConfirmBinding
import unnamed.click

class PawnInvestConfirmDialog(val operationListener: OperationListener?) :
    BaseBottomVMDialog() {

    /**
     * When this is null, initData leaves every text view unfilled.
     */
    var productBean: PawnInvestProductBean? = null

    val viewBinding: DialogPawnInvestConfirmBinding by FragmentViewBindingDelegate(
        DialogPawnInvestConfirmBinding::class.java,
        this
    )

    /**
     * The amount is shown exactly as passed and is also the input to both PawnUtil return
     * calculations.
     */
    private var amountStr: String = ""

    fun showDialog(
        fragmentManager: FragmentManager,
        pawnInvestProductBean: PawnInvestProductBean?,
        investAmount: String
    ) {
        // These are assigned before super.showDialog so the data is already in place when initData
        // reads it.
        productBean = pawnInvestProductBean
        amountStr = investAmount
        super.showDialog(fragmentManager, null, "PawnInvestConfirmDialog")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val binding = this.viewBinding

        productBean?.let { productBean ->

            val linkedPrice = AmountFormat.formatUsdDigits(
                productBean.strike_price,
                productBean.linkPriceScale
            )
            Applanga.r(binding.tvLinkedPrice, linkedPrice)

            // The singular day label is used only when duration compares equal to 1. For example,
            // duration "7" shows "7 days".
            val showTenor =
                if (DecimalUtils.compare(productBean.duration, "1") == 0) {
                    "${productBean.duration} ${Applanga.d(this, R.string.day)}"
                } else {
                    "${productBean.duration} ${Applanga.d(this, R.string.days)}"
                }
            Applanga.r(binding.tvTenor, showTenor)

            Applanga.r(
                binding.tvAmount,
                CurrencyUtil.joinCurrencyLabel(amountStr, productBean.currency)
            )

            // The ≤ and > labels split the outcomes at the linked price, so a price exactly equal
            // to it counts as the below case.
            Applanga.r(binding.tvBelowKey, "${productBean.pledge_currency} ≤ $linkedPrice")
            Applanga.r(binding.tvAboveKey, "${productBean.pledge_currency} > $linkedPrice")

            Applanga.r(
                binding.tvBelow,
                PawnUtil.getShowBelowLinkReturn(amountStr, productBean)
            )
            Applanga.r(
                binding.tvAbove,
                PawnUtil.getShowAboveLinkReturn(context, amountStr, productBean)
            )
        }
    }

    override fun initView(view: View?) {
        val binding = this.viewBinding

        binding.ivClose.click {
            dismiss()
        }

        // This does not dismiss the dialog, and nothing happens when operationListener is null.
        binding.tvConfirm.click {
            operationListener?.onConfirm()
        }
    }

    override fun initWindow() {
        // The dialog is anchored at the bottom, spans the full screen width and is only as tall as
        // its content.
        configWindowFixSize(
            Gravity.BOTTOM,
            ScreenUtil.getScreenWidthPixels(context),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * The dialog reads nothing from the arguments bundle, because its data arrives through
     * showDialog.
     */
    override fun resolveBundle(args: Bundle?) {}

    interface OperationListener {
        fun onConfirm()
    }
}
