/*
 * Handles a tap on an ImageView by exchanging the currency labels in the pay and buy fields, then
 * reloading each field's icon through CurrencyUtil from its new label. The combined label
 * "USDT/USDC" has no icon of its own, so it is looked up as "USDT".
 */
package com.dornebex.mark.model_trade.ui

import android.widget.ImageView
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryBinding
import app.resource.CurrencyUtil

class TradeSummaryActivitySetListenerClosure2x5(
    private val binding: ActivityTradingSummaryBinding,
    private val activity: TradeSummaryActivity
) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Swap the pay and buy currencies, then reload both icons
        val temp =
            binding.buyValueTV.text.toString()
        Applanga.r(
            binding.buyValueTV,
            binding.payValueTV.text
        )
        Applanga.r(binding.payValueTV, temp)
        val payUrl =
            if ("USDT/USDC" == temp) "USDT" else temp
        CurrencyUtil.loadCurrencyIcon(activity, payUrl, binding.payIconIV)
        val buyUrl =
            if ("USDT/USDC" == binding.buyValueTV.text.toString()) "USDT" else binding.buyValueTV.text.toString()
        CurrencyUtil.loadCurrencyIcon(activity, buyUrl, binding.buyIconIV)
    }
}
