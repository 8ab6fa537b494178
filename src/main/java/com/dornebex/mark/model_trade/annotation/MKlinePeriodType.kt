/*
 * Maps each chart period to the strings its consumers need: a localized label, the Binance
 * interval, the backend minute count, and the OK perpetual REST and WebSocket names. Lookups go
 * from a raw value, or from the displayed label, back to a constant. Two fixed lists choose which
 * periods each exchange offers. Every getter is an exhaustive when without else, so adding a
 * constant fails compilation until each mapping covers it.
 */
package com.dornebex.mark.model_trade.annotation

import com.dornebex.mark.model_trade.R

import app.resource.ResourceUtil

/**
 * "1" -> "1M"
 * "3" -> "3M"
 * "5" -> "5M"
 * "15" -> "15M"
 * "30" -> "30M"
 * "60" -> "1H"
 * "120" -> "2H"
 * "240" -> "4H"
 * "360" -> "6H"
 * "720" -> "12H"
 * "1440" -> "1D"
 * "2880" -> "2D"
 * "4320" -> "3D"
 * "7200" -> "5D"
 * "10080" -> "1周"
 * "43200" -> "1月"
 * "129600" -> "3月"
 */
enum class MKlinePeriodType(val rawValue:String) {

    /**
     * Line is the only constant whose rawValue is not a minute count; every request mapping treats
     * it as the 1-minute period.
     */
    Line("line"),
    Min1("1"),
    Min3("3"),
    Min5("5"),
    Min15("15"),
    Min30("30"),
    Hour1("60"),
    Hour2("120"),
    Hour4("240"),
    Hour6("360"),
    Hour12("720"),
    Day1("1440"),
    Day2("2880"),
    Day3("4320"),
    Day5("7200"),
    Week1("10080"),
    Month1("43200"),
    Month3("129600");

    companion object {

        /**
         * Exact, case-sensitive match on rawValue. For example, "240" gives Hour4, while "4h" or
         * an unknown value gives null.
         */
        fun from(rawValue:String): MKlinePeriodType? {
            return MKlinePeriodType.values().firstOrNull { it.rawValue == rawValue }
        }

        /**
         * Compares against display, which is rebuilt from localized strings on each access, so a
         * label saved under another language no longer matches and yields null.
         */
        fun fromDisplay(displayValue:String):MKlinePeriodType? {
            return values().firstOrNull { it.display == displayValue }
        }

        /**
         * Builds a new list on each call with 11 periods, leaving out Min15, Hour1, Hour4, Day1,
         * Day2, Day5 and Month3.
         */
        fun getBNSupportMorePeriod():List<MKlinePeriodType> {
            return mutableListOf<MKlinePeriodType>().apply {
                add(Line)
                add(Min1)
                add(Min3)
                add(Min5)
                add(Min30)
                add(Hour2)
                add(Hour6)
                add(Hour12)
                add(Day3)
                add(Week1)
                add(Month1)
            }
        }

        /**
         * Same periods as the Binance list plus Day2, Day5 and Month3, giving 14 in ascending
         * order.
         */
        fun getOKSupportMorePeriod():List<MKlinePeriodType> {
            return mutableListOf<MKlinePeriodType>().apply {
                add(Line)
                add(Min1)
                add(Min3)
                add(Min5)
                add(Min30)
                add(Hour2)
                add(Hour6)
                add(Hour12)
                add(Day2)
                add(Day3)
                add(Day5)
                add(Week1)
                add(Month1)
                add(Month3)
            }
        }
    }

    /**
     * A number prefix plus a localized unit. For example, Hour12 becomes "12" followed by the hour
     * string, and the week and month entries follow the same pattern.
     */
    val display : String
        get() {
        return when(this) {
            Line -> ResourceUtil.getLocalizedString(R.string.kline_line)
            Min1 -> "1" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_minute)
            Min3 -> "3" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_minute)
            Min5 -> "5" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_minute)
            Min15 -> "15" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_minute)
            Min30 -> "30" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_minute)
            Hour1 -> "1" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_hour)
            Hour2 -> "2" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_hour)
            Hour4 -> "4" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_hour)
            Hour6 -> "6" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_hour)
            Hour12 -> "12" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_hour)
            Day1 -> "1" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_day)
            Day2 -> "2" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_day)
            Day3 -> "3" +  ResourceUtil.getLocalizedString(R.string.ok_contract_kline_day)
            Day5 -> "5" +  ResourceUtil.getLocalizedString(R.string.ok_contract_kline_day)
            Week1 -> "1" + ResourceUtil.getLocalizedString(R.string.ok_contract_kline_week)
            Month1 -> "1" +  ResourceUtil.getLocalizedString(R.string.ok_contract_kline_month)
            Month3 -> "3" +  ResourceUtil.getLocalizedString(R.string.ok_contract_kline_month)
        }
      }

    //请求币安参数
    val binanceValue : String
    get()  {
        // Case carries meaning here: lowercase m is minutes and uppercase M is months, so Min1 is
        // "1m" while Month1 is "1M".
        return when(this) {
            Line -> "1m"
            Min1 -> "1m"
            Min3 -> "3m"
            Min5 -> "5m"
            Min15 -> "15m"
            Min30 -> "30m"
            Hour1 -> "1h"
            Hour2 -> "2h"
            Hour4 -> "4h"
            Hour6 -> "6h"
            Hour12 -> "12h"
            Day1 -> "1d"
            Day2 -> "2d"
            Day3 -> "3d"
            Day5 -> "5d"
            Week1 -> "1w"
            Month1 -> "1M"
            Month3 -> "3M"
        }
    }

    //请求后端参数
    val matrixValue:String
       get() {
        // Same as rawValue for every constant except Line, which sends "1".
        return when(this) {
            Line -> "1"
            Min1 -> "1"
            Min3 -> "3"
            Min5 -> "5"
            Min15 -> "15"
            Min30 -> "30"
            Hour1 -> "60"
            Hour2 -> "120"
            Hour4 -> "240"
            Hour6 -> "360"
            Hour12 -> "720"
            Day1 -> "1440"
            Day2 -> "2880"
            Day3 -> "4320"
            Day5 -> "7200"
            Week1 -> "10080"
            Month1 -> "43200"
            Month3 -> "129600"
        }
    }


    //OK 永续合约 REST 参数
    val okPerpRestValue : String
        get() {
            // Minutes stay lowercase, while hours, days and weeks use uppercase letters. For
            // example, Hour4 is "4H" here but "4h" in binanceValue.
            return when(this) {
                Line -> "1m"
                Min1 -> "1m"
                Min3 -> "3m"
                Min5 -> "5m"
                Min15 -> "15m"
                Min30 -> "30m"
                Hour1 -> "1H"
                Hour2 -> "2H"
                Hour4 -> "4H"
                Hour6 -> "6H"
                Hour12 -> "12H"
                Day1 -> "1D"
                Day2 -> "2D"
                Day3 -> "3D"
                Day5 -> "5D"
                Week1 -> "1W"
                Month1 -> "1M"
                Month3 -> "3M"
            }
        }


    //OK 合约 WS 参数
    val okPerpWsValue : String
        get(){
            // Always the matching okPerpRestValue prefixed with "candle", e.g. Day3 gives
            // "candle3D"; keep the two in step when editing either.
            return when(this){
                Line -> "candle1m"
                Min1 -> "candle1m"
                Min3 -> "candle3m"
                Min5 -> "candle5m"
                Min15 -> "candle15m"
                Min30 -> "candle30m"
                Hour1 -> "candle1H"
                Hour2 -> "candle2H"
                Hour4 -> "candle4H"
                Hour6 -> "candle6H"
                Hour12 -> "candle12H"
                Day1 -> "candle1D"
                Day2 -> "candle2D"
                Day3 -> "candle3D"
                Day5 -> "candle5D"
                Week1 -> "candle1W"
                Month1 -> "candle1M"
                Month3 -> "candle3M"
            }
        }

}
