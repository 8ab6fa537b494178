/*
 * A callback run when the K-line screen's account-link check finishes. It always hides the loading
 * indicator first. A null link sends the user to registration. Otherwise the buy or sell choice
 * either returns to the calling screen or opens a spot or contract trade screen for the activity's
 * current pair.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.app.Activity
import android.content.Intent
import app.navigation.AppRouter
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.model_trade.ui.OKRegisterActivity

class OKContractKLineActivityCheckLimitOnPassClosure1x1(val activity: OKContractKLineActivity, val buyOrSell: String) : ((BNAccountBean.Link?) -> Unit) {

    override fun invoke(link: BNAccountBean.Link?) {
        activity.dismissLoading()
        if (link == null) {
            OKRegisterActivity.startActivity(activity)
        } else {
            // Only an exact match with the BUY value counts as buy; any other string takes the
            // sell branch.
            if (BuyOrSell.BUY.value == buyOrSell) {
                // When the screen was opened from an order, the side goes back as the "type" extra
                // with RESULT_OK and the activity closes, and no trade screen is opened.
                if (activity.isFromOrder) {
                    val data = Intent()
                    data.putExtra("type", BuyOrSell.BUY.value)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } else
                    if (activity.isSpot) {
                        // isSpot decides which router call receives currPair.
                        AppRouter.openSpotTradeWithInstid(BuyOrSell.BUY.value, activity.currPair)
                    } else {
                        AppRouter.openContractTradeChannelZero(BuyOrSell.BUY.value, activity.currPair)
                    }
            } else {
                if (activity.isFromOrder) {
                    val data = Intent()
                    data.putExtra("type", BuyOrSell.SELL.value)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } else {
                    if (activity.isSpot) {
                        AppRouter.openSpotTradeWithInstid(BuyOrSell.SELL.value, activity.currPair)
                    } else {
                        AppRouter.openContractTradeChannelZero(BuyOrSell.SELL.value, activity.currPair)
                    }
                }
            }
        }
    }
}
