/*
 * Handles a pay-currency choice on DualCcyTriggerActivity. If the choice differs from the current
 * currency, it stores it, updates the icon and label, clears the entered pay amount, and reloads
 * the balance for the selected category. A loading indicator is shown while the balance loads.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import com.applanga.android.Applanga
import com.dornebex.mark.model_invest.databinding.ActivityDualccyTriggerBinding
import app.resource.CurrencyUtil

class DualCcyTriggerActivitySetListenerClosure1x7x2(val activity: DualCcyTriggerActivity, val binding: ActivityDualccyTriggerBinding) : (String) -> Unit {
    override fun invoke(payC: String) {
        // Picking the same currency again keeps the typed amount and skips the balance reload.
        if (activity.payCurrency == payC) return
        activity.apply {
            payCurrency = payC
            CurrencyUtil.loadCurrencyIcon(
                activity,
                payCurrency,
                binding.ivPayCurrency
            )
            Applanga.r(binding.tvPayCurrency, payCurrency)
            // Clears the amount so nothing typed under the previous currency stays.
            binding.etPayAmount.setContent("")
            // The two lambdas show and hide loading around the balance request.
            binding.viewBalance.getBalance(
                supportFragmentManager,
                selectedCategoryNum,
                payCurrency,
                { showLoading() },
                { dismissLoading() }
            )
        }
    }
}
