/*
 * Wraps the KLineManager chart library. It starts and authorizes the library, runs a callback only
 * once authorization is confirmed, and maps the app's MKlinePeriodType values to KPeriod pair
 * strings. initialize starts authorization without waiting for the result. isAuthedAndApply checks
 * the library's auth flag and, when it is not set, initializes and authorizes again before running
 * the callback. The two transform methods differ only in which periods they map, and any unmapped
 * period falls back to the 1-minute pair.
 */
package com.dornebex.mark.model_trade.util

import android.content.Context

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType

import sp.aicoin_kline.config.KPeriod
import sp.aicoin_kline.core.KLineManager

object AiCoinManager {

    /**
     * Starts authorization and only logs the outcome, so callers that must act after auth should
     * go through isAuthedAndApply instead.
     */
    fun initialize(context: Context) {
        KLineManager.initialize(context)
            .auth(context) { aBoolean: Boolean ->
                LogUtils.d("AiCoinManager1", "auth success: $aBoolean")
            }
    }

    fun isAuthedAndApply(context: Context, callback: () -> Unit) {
        // When already authorized, the callback runs at once on the caller's thread.
        if (KLineManager.getInstance().isAuthed) {
            LogUtils.d("AiCoinManager2", "auth success: true")
            callback.invoke()
        } else {
            // Otherwise the callback runs inside the auth result lambda, whenever the library
            // delivers it.
            KLineManager.initialize(context).auth(context) {
                LogUtils.d("AiCoinManager3", "auth success: $it")
                // On failed auth the callback is skipped and only the log line records it, so the
                // caller gets no failure signal.
                if (it) {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Has no branches for Day2, Day5 or Month3, so, for example, Day5 falls to else and yields the
     * T1m pair here, while transformToKPeriod gives T5d.
     */
    fun transformBNToKPeriod(currentTime: MKlinePeriodType): String {
        return when (currentTime) {
            // Line shares the 1-minute pair with Min1.
            MKlinePeriodType.Line -> KPeriod.T1m.pair
            MKlinePeriodType.Min1 -> KPeriod.T1m.pair
            MKlinePeriodType.Min3 -> KPeriod.T3m.pair
            MKlinePeriodType.Min5 -> KPeriod.T5m.pair
            MKlinePeriodType.Min15 -> KPeriod.T15m.pair
            MKlinePeriodType.Min30 -> KPeriod.T30m.pair
            MKlinePeriodType.Hour1 -> KPeriod.T1h.pair
            MKlinePeriodType.Hour2 -> KPeriod.T2h.pair
            MKlinePeriodType.Hour4 -> KPeriod.T4h.pair
            MKlinePeriodType.Hour6 -> KPeriod.T6h.pair
            MKlinePeriodType.Hour12 -> KPeriod.T12h.pair
            MKlinePeriodType.Day1 -> KPeriod.T1d.pair
            MKlinePeriodType.Day3 -> KPeriod.T3d.pair
            MKlinePeriodType.Week1 -> KPeriod.T1Wk.pair
            MKlinePeriodType.Month1 -> KPeriod.T1Mn.pair
            else -> KPeriod.T1m.pair
        }
    }

    fun transformToKPeriod(currentTime: MKlinePeriodType): String {
        return when (currentTime) {
            MKlinePeriodType.Line -> KPeriod.T1m.pair
            MKlinePeriodType.Min1 -> KPeriod.T1m.pair
            MKlinePeriodType.Min3 -> KPeriod.T3m.pair
            MKlinePeriodType.Min5 -> KPeriod.T5m.pair
            MKlinePeriodType.Min15 -> KPeriod.T15m.pair
            MKlinePeriodType.Min30 -> KPeriod.T30m.pair
            MKlinePeriodType.Hour1 -> KPeriod.T1h.pair
            MKlinePeriodType.Hour2 -> KPeriod.T2h.pair
            MKlinePeriodType.Hour4 -> KPeriod.T4h.pair
            MKlinePeriodType.Hour6 -> KPeriod.T6h.pair
            MKlinePeriodType.Hour12 -> KPeriod.T12h.pair
            MKlinePeriodType.Day1 -> KPeriod.T1d.pair
            MKlinePeriodType.Day2 -> KPeriod.T2d.pair
            MKlinePeriodType.Day3 -> KPeriod.T3d.pair
            MKlinePeriodType.Day5 -> KPeriod.T5d.pair
            MKlinePeriodType.Week1 -> KPeriod.T1Wk.pair
            MKlinePeriodType.Month1 -> KPeriod.T1Mn.pair
            // Month3 is mapped to the T1q pair.
            MKlinePeriodType.Month3 -> KPeriod.T1q.pair
            else -> KPeriod.T1m.pair
        }
    }

}
