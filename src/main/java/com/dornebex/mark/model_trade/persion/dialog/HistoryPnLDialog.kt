/*
 * Shows a closed position's profit and loss in one currency as four rows: realized result, closing
 * result, fee and trading fee. show stores the five strings and opens the dialog. initView later
 * reads them, labels each row with the currency and writes signed, formatted amounts. The fields
 * must hold their values before the view is built, and show ensures this by assigning them before
 * calling super.show.
 */
package com.dornebex.mark.model_trade.persion.dialog

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogHistoryPnlBinding
import unnamed.click

internal class HistoryPnLDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogHistoryPnlBinding by FragmentViewBindingDelegate(
        DialogHistoryPnlBinding::class.java,
        this
    )
    /**
     * All five values arrive as decimal strings through show. They start empty, so a dialog shown
     * without show renders empty input and an empty currency.
     */
    private var realizedPnl = ""

    private var pnl = ""
    private var fee = ""
    private var tradeFee = ""
    private var ccy = ""
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        Applanga.r(binding.header.tvBottomDialogTitle, Applanga.d(this, R.string.ok_position_profit))
        ResourceUtil.bindValue(binding.pnlValueTV, realizedPnl)

        // A "+" is added only for values strictly above zero: "5" gets "+", while "0" and negative
        // values get no prefix from here.
        val temp = if (DecimalUtils.compare(realizedPnl, "0") > 0) "+" else ""
        Applanga.r(binding.pnlTV, "${ResourceUtil.getString(R.string.tradepersion_close_pnl)}($ccy)")
        Applanga.r(binding.closePnlTV, "${ResourceUtil.getString(R.string.close_pnl)}($ccy)")
        Applanga.r(binding.feeTV, "${ResourceUtil.getString(R.string.ok_type_8)}($ccy)")
        Applanga.r(binding.tradeFeeTV, "${ResourceUtil.getString(R.string.trade_fee)}($ccy)")
        // USDT and USDC amounts are formatted to two decimals. Any other currency, including an
        // empty ccy, goes through NumberUtil.getPriceByCommonRule and then formatDigits with
        // arguments 16 and 0.
        if (ccy == "USDT" || ccy == "USDC") {
            Applanga.r(binding.pnlValueTV, "$temp${AmountFormat.formatOrZero(realizedPnl, 2)}")
        } else {
            Applanga.r(binding.pnlValueTV, "$temp${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(realizedPnl),16,0)}")
        }
        ResourceUtil.bindValue(binding.closePnlValueTV, pnl)
        ResourceUtil.bindValue(binding.feeValueTV, fee)
        ResourceUtil.bindValue(binding.tradeFeeValueTV, tradeFee)

        // Each sign comes from the raw string before formatting, so a value such as "0.001" still
        // gets "+" whatever the formatted text shows.
        val temp1 = if (DecimalUtils.compare(fee, "0") > 0) "+" else ""
        val temp2 = if (DecimalUtils.compare(tradeFee, "0") > 0) "+" else ""
        val temp3 = if (DecimalUtils.compare(pnl, "0") > 0) "+" else ""


        // The same currency split as the realized row, applied to the closing result, fee and
        // trading fee.
        if (ccy == "USDT" || ccy == "USDC") {
            Applanga.r(binding.closePnlValueTV, "$temp3${AmountFormat.formatOrZero(pnl, 2)}")
            Applanga.r(binding.feeValueTV, "$temp1${AmountFormat.formatOrZero(fee, 2)}")
            Applanga.r(binding.tradeFeeValueTV, "$temp2${AmountFormat.formatOrZero(tradeFee, 2)}")
        } else {
            Applanga.r(binding.closePnlValueTV, "$temp3${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(pnl),16,0)}")
            Applanga.r(binding.feeValueTV, "$temp1${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(fee),16,0)}")
            Applanga.r(binding.tradeFeeValueTV, "$temp2${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(tradeFee),16,0)}")
        }


    }

    override fun setListener() {
        binding.header.llBottomDialogClose.click {
            dismiss()
        }
    }

    fun show(
        fragmentManager: FragmentManager?,
        realizedPnl: String,
        pnl: String,
        fee: String,
        tradeFee: String,
        ccy: String
    ) {
        // With a null fragment manager nothing is stored and nothing is shown. The dialog's own
        // tag is passed as the transaction tag.
        fragmentManager?.let {
            this.realizedPnl = realizedPnl
            this.pnl = pnl
            this.fee = fee
            this.tradeFee = tradeFee
            this.ccy = ccy
            super.show(
                it, tag
            )
        }
    }
}
