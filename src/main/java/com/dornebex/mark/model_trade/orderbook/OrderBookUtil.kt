/*
 * Derives display metrics for the order book. One is the width of a row's depth bar, scaled
 * against the largest amount. The others are text pixel sizes that shrink as a formatted number
 * gets longer, each mapping string length to a dimension resource read through ResourceUtil.
 */
package com.dornebex.mark.model_trade.orderbook

import android.text.TextUtils
import app.decimal.DecimalUtils
import app.model.pair.TextPair
import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R

object OrderBookUtil {

    fun getIndicatorWidth(
        currMaxAmount: String?,
        maxWidth: Int,
        itemBean: TextPair
    ): Int {
        var indicatorWidth = 0
        // Placeholder rows get no bar at all, unlike small amounts, which get the 5 pixel floor
        // below.
        if ("-" == itemBean.displayValue) {
            return 0
        }
        // A zero maximum skips the division and falls to the floor width. Example: amount 1 over
        // max 4 gives ratio 0.25, and with maxWidth 200 the bar is 50.
        if (!DecimalUtils.isZero(currMaxAmount)) {
            val ratio = DecimalUtils
                .divideStr(itemBean.displayValue, currMaxAmount, 2)
            indicatorWidth = (ratio.toDouble() * maxWidth).toInt()
        }
        // Any width that truncates to 0 is raised to 5 pixels, so a small nonzero row still shows
        // a bar.
        return if (indicatorWidth == 0) 5 else indicatorWidth
    }


    /**
     * Under 10 characters gives fontSize12, under 12 gives fontSize11, under 14 gives fontSize10,
     * and anything longer gives fontSize9; empty text takes the largest size.
     */
    fun getAskBidFontSize(content: String): Float {
        if (TextUtils.isEmpty(content)) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize12).toFloat()
        }
        val length = content.length
        if (length < 10) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize12).toFloat()
        }
        if (length < 12) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize11).toFloat()
        }
        if (length < 14) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize10).toFloat()
        }
        return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize9).toFloat()
    }

    fun getLastPriceFontSize(content: String): Float {
        if (TextUtils.isEmpty(content)) {
            // Empty text uses fontSize12, smaller than the fontSize16 used for any non-empty value
            // under 10 characters.
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize12).toFloat()
        }
        val length = content.length
        if (length < 10) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize16).toFloat()
        }
        if (length < 12) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize15).toFloat()
        }
        if (length < 14) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize14).toFloat()
        }
        return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize13).toFloat()
    }

    /**
     * Only three tiers: 12 or more characters stays at fontSize10 rather than dropping further.
     */
    fun getMarkPriceFontSize(content: String): Float {
        if (TextUtils.isEmpty(content)) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize12).toFloat()
        }
        val length = content.length
        if (length < 10) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize12).toFloat()
        }
        if (length < 12) {
            return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize11).toFloat()
        }
        return ResourceUtil.resources().getDimensionPixelSize(R.dimen.fontSize10).toFloat()
    }
}
