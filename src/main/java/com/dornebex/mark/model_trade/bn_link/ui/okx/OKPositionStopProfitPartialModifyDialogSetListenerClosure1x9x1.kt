/*
 * Handles a take-profit price type picked by its index in stopProfitTypeData. It stores the type
 * on the dialog, shows it as the input hint, sets whether the field can be edited and its right
 * label, and then calls setProfitPrice with "profit".
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkPartialPositionStopProfitModifyBinding

/**
 * Applies the selected take-profit price type to the dialog's profit price input.
 */
class OKPositionStopProfitPartialModifyDialogSetListenerClosure1x9x1(private val dialog: OKPositionStopProfitPartialModifyDialog, private val binding: DialogOkPartialPositionStopProfitModifyBinding) :
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        dialog.profitStopPriceType = dialog.stopProfitTypeData[it]
        binding.inputProfitPriceType.setHint(dialog.profitStopPriceType)
        // Index 0 is the market-price type, so typing is blocked. Other indexes allow typing and
        // label the field with the quote asset, which is blank when pairBean is null.
        if (it == 0) {
            binding.inputProfitPriceType.setEditTextEnable(false)
            binding.inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.bn_market_price))
        }else{
            binding.inputProfitPriceType.setEditTextEnable(true)
            val quoteAsset = dialog.pairBean?.quoteAsset ?: ""
            binding.inputProfitPriceType.setRightText(quoteAsset)
        }
        dialog.setProfitPrice("profit")
    }

}
