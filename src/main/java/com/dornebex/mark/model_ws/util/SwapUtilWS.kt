/*
 * Maps a signed price-change string to a colour resource: zero or empty gets a neutral colour,
 * positive gets textColor_2CBA60 and negative gets textColor_F9584A. The two functions differ in
 * their neutral colour and in whether the value is formatted before the sign is compared.
 */
package com.dornebex.mark.model_ws.util

import android.text.TextUtils

import com.dornebex.mark.model_ws.R

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

object SwapUtilWS {


    fun getTrendColor(priceChange: String): Int {
        return if (TextUtils.isEmpty(priceChange)) {
            ResourceUtil.getColor(R.color.textColorLBDark)
        } else {
            // Compares against "0" by decimal value, so a change of "-0.5" gives a negative result
            // and textColor_F9584A.
            val compareResult = DecimalUtils.compare(priceChange, "0")
            when {
                compareResult == 0 -> {
                    ResourceUtil.getColor(R.color.textColorLBDark)
                }
                compareResult > 0 -> {
                    ResourceUtil.getColor(R.color.textColor_2CBA60)
                }
                else -> {
                    ResourceUtil.getColor(R.color.textColor_F9584A)
                }
            }
        }
    }

    fun getTrendColorByShowNum(priceChange: String, precision: Int): Int {
        return if (TextUtils.isEmpty(priceChange)) {
            val textColorBody = ResourceUtil.getColor(R.color.textColorBody)
            textColorBody
        } else {
            // Compares the value as formatted to precision digits, so the colour follows the
            // number shown; if formatting 0.0004 to 2 digits yields 0.00, textColorBody is used.
            val formatExactDigits = AmountFormat.formatExactDigits(priceChange, precision)
            val compareResult = DecimalUtils.compare(formatExactDigits, "0")
            when {
                compareResult == 0 -> {
                    ResourceUtil.getColor(R.color.textColorBody)
                }
                compareResult > 0 -> {
                    ResourceUtil.getColor(R.color.textColor_2CBA60)
                }
                else -> {
                    ResourceUtil.getColor(R.color.textColor_F9584A)
                }
            }

        }
    }

}
