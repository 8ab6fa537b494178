/*
 * Runs after a limit check and always hides the loading indicator first. On a pass, it either
 * hands the chosen side back to the caller or opens the contract trade screen for the current
 * pair. On a fail, it opens the registration screen instead.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.app.Activity
import android.content.Intent
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import app.navigation.AppRouter

class BNContractKLineActivityCheckLimitOnPassClosure1x1(
  private val activity: BNContractKLineActivity,
  private val buyOrSell: String
) : (Boolean) -> Unit {
  override fun invoke(passed: Boolean) {
    activity.dismissLoading()
    if (passed) {
      // Any buyOrSell other than the buy value, including an unexpected string, takes the sell
      // branch.
      if (BNOrderSide.BUY.value == buyOrSell) {
        // When this activity was opened from an order screen, the side goes back as a "type" extra
        // with RESULT_OK, and the activity closes instead of opening a new screen.
        if (activity.isFromOrder) {
          activity.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra("type", BNOrderSide.BUY.value) })
          activity.finish()
        } else {
          AppRouter.openContractTradeChannelOne(BNOrderSide.BUY.value, activity.currPair)
        }
      } else {
        if (activity.isFromOrder) {
          activity.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra("type", BNOrderSide.SELL.value) })
          activity.finish()
        } else {
          AppRouter.openContractTradeChannelOne(BNOrderSide.SELL.value, activity.currPair)
        }
      }
    } else {
      // A failed check never returns a result to the caller, even when the activity was opened
      // from an order screen.
      TradeARouterCommon.toBNRegisterActivity()
    }
  }
}
