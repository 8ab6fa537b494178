/*
 * Opens three trade-tool pages through the home provider from HomeRouter, each passing a fixed
 * title and channel number to the product-detail opener via the private openPage wrapper. Every
 * call uses isFrom 1, an empty action, a null source and the activity's own
 * supportFragmentManager.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dornebex.mark.api_home.arouter.HomeAppIprovider

import com.dornebex.mark.common_base.BaseViewModel

import app.home.router.HomeRouter

class TradeToolsViewModel : BaseViewModel() {
    /**
     * Channel 45; the only page here opened with isNeedLogin = false.
     */
    fun toGridTradingLeaderboardPage(activity: FragmentActivity) {
        HomeRouter.fetchHomeProvider().openPage(
            activity,
            title = "Grid Trading Leaderboard",
            isFrom = 1,
            action = "",
            channel = 45,
            null,
            isNeedLogin = false,
            supportFragmentManager = activity.supportFragmentManager
        )
    }

    /**
     * Channel 41, with login required.
     */
    fun toPriceAlertPage(activity: FragmentActivity) {
        HomeRouter.fetchHomeProvider().openPage(
            activity,
            title = "Price Notify",
            isFrom = 1,
            action = "",
            channel = 41,
            null,
            isNeedLogin = true,
            supportFragmentManager = activity.supportFragmentManager
        )
    }

    /**
     * Channel 38, with login required.
     */
    fun toTradingSummaryPage(activity: FragmentActivity) {
        HomeRouter.fetchHomeProvider().openPage(
            activity,
            title = "Trading Summary",
            isFrom = 1,
            action = "",
            channel = 38,
            null,
            isNeedLogin = true,
            supportFragmentManager = activity.supportFragmentManager
        )
    }
}

/** The page opener these calls name: the home provider's product-detail opener, argument for argument. */
private fun HomeAppIprovider.openPage(
    context: Context, title: String, isFrom: Int, action: String, channel: Int, source: String?,
    isNeedLogin: Boolean, supportFragmentManager: FragmentManager
) = openProductDetail(context, title, isFrom, action, channel, source, isNeedLogin, supportFragmentManager)
