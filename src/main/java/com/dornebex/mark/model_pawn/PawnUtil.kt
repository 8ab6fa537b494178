/*
 * Builds display strings for the two possible returns on an entered amount of a pawn invest
 * product: one settled in the pledge currency and one in the invest currency.
 */
package com.dornebex.mark.model_pawn

import android.content.Context

import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.PawnInvestProductBean

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil

object PawnUtil {

    /**
     * Passes strike_price and the daily accrual derived from yearYield and duration into
     * AmountFormat.divideWithRate, and returns the raw value without formatting.
     */
    private fun getBelowLinkReturn(amount: String,productBean: PawnInvestProductBean): String {
        return AmountFormat.divideWithRate(amount,
            productBean.strike_price,
            AmountFormat.dailyAccrual(productBean.yearYield,productBean.duration), "",productBean.duration)
    }

    fun getShowBelowLinkReturn(amount: String,productBean: PawnInvestProductBean): String {
        return CurrencyUtil.joinCurrencyLabel(
            AmountFormat.formatExactDigits(getBelowLinkReturn(amount,productBean),productBean.pledgeCurrencyScale),
            productBean.pledge_currency
        )
    }

    fun getShowAboveLinkReturn(context: Context?,amount: String,productBean: PawnInvestProductBean): String {
        // A null context yields an empty string, because the boost label can't be resolved without
        // one.
        if(context == null) return ""
        val aboveLinkReturn = AmountFormat.applyDailyRate(amount,
            AmountFormat.dailyAccrual(productBean.yearYield,productBean.duration), "",productBean.duration)

        var stakeBonus = ""
        if(!DecimalUtils.isZero(productBean.staking_profit_rate)){
            stakeBonus = DecimalUtils.multiplyDown(amount,
                AmountFormat.dailyAccrual(productBean.staking_profit_rate,productBean.duration)
            )
        }

        // stakeBonus stays empty when staking_profit_rate is zero, so only the 2-digit base return
        // gets a currency label. Otherwise both parts are shown to 2 digits, joined by " + ", and
        // the boost label and the currency are appended by hand.
        return if (stakeBonus.isNullOrEmpty()){
            CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(aboveLinkReturn,2),productBean.investCurrency)
        }else{
            AmountFormat.formatExactDigits(aboveLinkReturn, 2) + " + " + AmountFormat.formatExactDigits(stakeBonus, 2) + Applanga.d(context,R.string.pawn_square_brackets_boost) + " " + productBean.investCurrency
        }
    }
}
