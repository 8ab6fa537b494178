/*
 * Click handler for the activity's invest list. It follows the same rules as
 * CurrencyInvestFragment's listener but takes the currency, loading dialog and fragment manager
 * from the activity. The list must be the one the adapter shows, because pos indexes into it.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.model_wallet.model.Info
import app.navigation.AppRouter

class CurrencyNewActivityUpdateInvestListClosure(
    private val list: List<Info>,
    private val activity: CurrencyNewActivity
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val category = "${list[pos].category}"
        // USDC or USDT pairs with "BTC". Any other currency, including null, pairs with "USDT".
        val fromCurrency = when (activity.mCurrency) {
            "USDC", "USDT" -> {
                "BTC"
            }
            else -> {
                "USDT"
            }
        }

        if (category == "14") {
            AppRouter.getProductCategoryProvider().openCategoryLink(
                activity,
                category,
                list[pos].product_tag ?: ""
            )
        } else {
            AppRouter.getProductCategoryProvider().showRedeemDialog(
                activity, activity.loadingDialog, activity.supportFragmentManager,
                activity.mCurrency, category, activity.mCurrency, fromCurrency
            )
        }
    }
}
