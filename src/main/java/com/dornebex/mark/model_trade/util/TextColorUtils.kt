/*
 * Maps a signed price change, possibly written as a percentage, to a color resource. Zero or empty
 * gives the neutral textColorLBDark. getTrendColor shows rises as green and falls as red, while
 * the reverse variants swap those two colors. The percent wrappers strip "%" before delegating and
 * fall back to neutral on any exception.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils

import com.dornebex.mark.model_trade.R

import app.decimal.DecimalUtils
import app.resource.ResourceUtil

object TextColorUtils {
    private fun getReverseTrendColor(priceChange: String) = when {
        TextUtils.isEmpty(priceChange) -> ResourceUtil.getColor(R.color.textColorLBDark)
        // The comparison runs at most twice, once for equality and once for sign. A negative
        // result reaches the else branch.
        DecimalUtils.compare(priceChange, "0").let {
            it == 0
        } -> ResourceUtil.getColor(R.color.textColorLBDark)
        DecimalUtils.compare(priceChange, "0").let {
            it > 0
        } -> ResourceUtil.getColor(R.color.textColorRed)
        else -> ResourceUtil.getColor(R.color.textColorGreen)
    }

    fun getReverseTrendColorWithPercent(percentStr: String) = when {
        TextUtils.isEmpty(percentStr) -> ResourceUtil.getColor(R.color.textColorLBDark)
        else -> try {
            // Every "%" is removed, so "-2.5%" is compared as "-2.5", falls below zero and gets
            // green here.
            getReverseTrendColor(percentStr.replace("%", ""))
        } catch (ignore: Exception) {
            ResourceUtil.getColor(R.color.textColorLBDark)
        }
    }

    fun getTrendColor(priceChange: String) = when {
        TextUtils.isEmpty(priceChange) -> ResourceUtil.getColor(R.color.textColorLBDark)
        DecimalUtils.compare(priceChange, "0").let {
            it == 0
        } -> ResourceUtil.getColor(R.color.textColorLBDark)
        DecimalUtils.compare(priceChange, "0").let {
            // With "3.1" the comparison is positive, giving green, which is the opposite of the
            // reverse variant.
            it > 0
        } -> ResourceUtil.getColor(R.color.textColorGreen)
        else -> ResourceUtil.getColor(R.color.textColorRed)
    }

    fun getTrendColorWithPercent(percentStr: String) = when {
        TextUtils.isEmpty(percentStr) -> ResourceUtil.getColor(R.color.textColorLBDark)
        else -> try {
            getTrendColor(percentStr.replace("%", ""))
        } catch (ignore: Exception) {
            ResourceUtil.getColor(R.color.textColorLBDark)
        }
    }
}
