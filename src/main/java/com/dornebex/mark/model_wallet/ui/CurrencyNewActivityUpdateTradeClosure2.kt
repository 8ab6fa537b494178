/*
 * Click handler for the activity's trade list that opens the redeem dialog with a currency pair
 * built from the activity's currency. ViewUtil.isFastClick drops rapid repeat taps before any work
 * is done. For category 30 it also saves a selected trade pair in UserPrefs first.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.model_wallet.model.Trade
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ViewUtil

class CurrencyNewActivityUpdateTradeClosure2(
    private val trade: List<Trade>,
    private val activity: CurrencyNewActivity
) :
    (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (ViewUtil.isFastClick()) return
        val category = "${trade[pos].category}"
        // For USDC or USDT, BTC is passed first and the currency second; for example, USDT saves
        // "BTCUSDT". For other currencies the saved pair is the currency followed by USDT; for
        // example, ETH saves "ETHUSDT".
        if (activity.mCurrency == "USDC" || activity.mCurrency == "USDT") {
            if (category == "30") {
                UserPrefs.setSelectedTradePair("BTC${activity.mCurrency}")
            }
            AppRouter.getProductCategoryProvider().showRedeemDialog(
                activity, activity.loadingDialog, activity.supportFragmentManager,
                activity.mCurrency, category, "BTC", activity.mCurrency
            )
        } else {
            if (category == "30") {
                UserPrefs.setSelectedTradePair("${activity.mCurrency}USDT")
            }
            // The base currency comes from getSupportBaseCurrency. If that returns null, null is
            // passed to the dialog.
            val baseCurrency =
                TradeARouterCommon.getTradePairDao().getSupportBaseCurrency(activity.mCurrency)
                    ?.currency
            AppRouter.getProductCategoryProvider().showRedeemDialog(
                activity, activity.loadingDialog, activity.supportFragmentManager,
                activity.mCurrency, category, baseCurrency, activity.mCurrency
            )
        }
    }
}
