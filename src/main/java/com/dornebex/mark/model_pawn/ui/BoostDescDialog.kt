/*
 * A bottom dialog shows an invest product's annualized yield and its boost rate. The caller hands
 * the product over through showDialog, which stores it before showing, and initData later reads
 * that stored product to fill the texts. Both the close icon and the confirm button only dismiss
 * the dialog.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.decimal.TextFormat
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.DialogBoostDescBinding
import unnamed.click

class BoostDescDialog : BaseBottomVMDialog() {
    val viewBinding: DialogBoostDescBinding by FragmentViewBindingDelegate(DialogBoostDescBinding::class.java, this)
    var productBean: PawnInvestProductBean? = null
    /**
     * Does nothing when the fragment manager is null. The product has to be stored before
     * super.showDialog so that it is already set when initData runs.
     */
    fun showDialog(fragmentManager: FragmentManager?, pawnProductBean: PawnInvestProductBean) {
        if (fragmentManager != null) {
            this.productBean = pawnProductBean
            super.showDialog(fragmentManager, null, "BoostDescDialog")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // With no product set, every text keeps its layout default.
        productBean?.let {
            // The yield string goes through spanBeforePercent with the fontSize27 and fontSize19
            // dimensions, so the part before the percent sign is sized apart from the rest.
            TextFormat.toPercentString(it.year_rate).also { annualizedYieldStr ->
                viewBinding.tvAnnualizedYield.text = TextFormat
                    .spanBeforePercent(annualizedYieldStr, resources.getDimensionPixelSize(R.dimen.fontSize27), resources.getDimensionPixelSize(R.dimen.fontSize19))
                // The boost string is nested inside the yield block because the bottom line needs
                // both formatted strings, in that order, as format arguments.
                TextFormat.toPercentString(it.staking_profit_rate).also { boostStr ->
                    viewBinding.tvBoost.text = "+ ($boostStr)"
                    viewBinding.tvBottom.text = String.format(getString(R.string.pawn_earnings_composition_bottom), annualizedYieldStr, boostStr)
                }
            }
        }
    }

    override fun initView(view: View?) {
        viewBinding.ivClose.click { dismiss() }
        viewBinding.tvConfirm.click { dismiss() }
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding
    override fun resolveBundle(args: Bundle?) {

    }
}
