/*
 * Supplies picker lists and limits for orders run as a series of child orders, with a total
 * duration and an interval per child order, both in milliseconds. getDurationMinMax and
 * getIntervalMinMax derive the allowed range of one value from the other, together with the total
 * amount and the per-child minimum and maximum amounts, then clamp that range to fixed bounds.
 * Their two-slot string result uses a null slot to mark which bound cannot be met. The list
 * builders produce localized labels behind a leading "--" entry, and the suggest-string methods
 * turn millisecond bounds into short hour/minute/second text.
 */
package com.dornebex.mark.model_trade.util

import android.content.Context
import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.R

import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils

object AlgoUtil {

    /**
     * All bounds are in milliseconds: duration runs from 300000 to 86340000 (5 min to 23 h 59
     * min), and the interval is at most 3659000, with a floor of 30000 for TWAP and 60000
     * otherwise.
     */
    const val DURATION_MIN = 300000
    private const val DURATION_MAX = 86340000
    private const val INTERVAL_MAX = 3659000
    const val INTERVAL_TWAP_MIN = 30000
    private const val INTERVAL_NOT_TWAPMIN = 60000

    /**
     * 持续时间的小时数据
     */
    fun getDurationHourData(): MutableList<String> {
        // Index 0 is the "--" placeholder, so index i holds the label for i hours, for i from 1 to
        // 23.
        val time = mutableListOf<String>()
        time.add("--")
        for (i in 1 until 24) {
            if (i == 1) {
                // Only 1 takes the singular unit; languages where isBigCNLang is true get no space
                // between the number and the unit.
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.hour)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.hour)}")
                }
            } else {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.hours)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.hours)}")
                }
            }
        }
        return time
    }

    /**
     * 持续时间的最小最大值
     * 持续时间指订单运行总时长
     */
    fun getDurationMinMax(payMinAmount: String, payMaxAmount: String, payContent: String, currentInterval: Long?): Array<String?> {
        val maxUse = DecimalUtils.multiplyDown(payMaxAmount, "0.9") // 取最大可购买的90%做接近数
        // maxCount is how many children at the smallest amount fit into payContent, rounded down;
        // minCount is how many are needed at 90% of the largest amount, rounded up.
        val maxCount = DecimalUtils.divideDown(payContent, payMinAmount, 0)
        val minCount = DecimalUtils.divideUp(payContent, maxUse, 0)
        // Duration is interval × child count. Example: payContent 100, min 1, max 10 gives maxUse
        // 9, maxCount 100 and minCount 12; with an interval of 60000 that gives minDuration 720000
        // and maxDuration 6000000.
        var minDuration = DecimalUtils.multiplyDown(currentInterval?.toString(), minCount)
        var maxDuration = DecimalUtils.multiplyDown(currentInterval?.toString(), maxCount)
        LogUtils.d("zys6", "最小购买单位：$payMinAmount，最大购买单位：$maxUse，最小购买数量：$minCount，最大购买数量：$maxCount，currentInterval：$currentInterval，minDuration：$minDuration, maxDuration: $maxDuration")
        // 限额确保下限，同时300000是最小Duration
        if (TextUtils.isEmpty(minDuration)) {
            // An empty result is replaced with 0 so the toLong calls below have a number to parse.
            minDuration = "0"
        }
        if (TextUtils.isEmpty(maxDuration)) {
            maxDuration = "0"
        }
        // Result is [min, max]: ["0", null] means even the longest duration is under DURATION_MIN,
        // and [null, "0"] means even the shortest is over DURATION_MAX. Otherwise min is raised to
        // at least DURATION_MIN and max is capped at DURATION_MAX, so the example's 720000 and
        // 6000000 come back unchanged.
        if (maxDuration.toLong() < DURATION_MIN) {
            return arrayOf("0", null)
        } else if (minDuration.toLong() > DURATION_MAX) {
            return arrayOf(null, "0")
        } else {
            return if (minDuration.toLong() < DURATION_MIN) {
                arrayOf(DURATION_MIN.toString(), if (maxDuration.toLong() > DURATION_MAX) DURATION_MAX.toString() else maxDuration)
            } else {
                arrayOf(minDuration, if (maxDuration.toLong() > DURATION_MAX) DURATION_MAX.toString() else maxDuration)
            }

        }
    }

    /**
     * 持续时间的分钟数据
     */
    fun getDurationMinuteData(): MutableList<String> {
        val time = mutableListOf<String>()
        time.add("--")
        // Index i holds i minutes, for 1 to 59, after the "--" entry.
        for (i in 1 until 60) {
            if (i == 1) {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.minute)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.minute)}")
                }
            } else {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.minutes)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.minutes)}")
                }
            }
        }
        return time
    }

    /**
     * 间隔时间的最小最大值
     * 间隔时间指子订单运行时间
     */
    fun getIntervalMinMax(payMinAmount: String, payMaxAmount: String, payContent: String, currentDuration: Long?, isTWAP: Boolean): Array<String?> {
        val maxUse = DecimalUtils.multiplyDown(payMaxAmount, "0.9") // 取最大可购买的90%做接近数
        val maxCount = DecimalUtils.divideDown(payContent, payMinAmount, 0)
        val minCount = DecimalUtils.divideUp(payContent, maxUse, 0)
        // Interval is duration ÷ child count, so the minimum comes from maxCount rounded up and
        // the maximum from minCount rounded down. Example: a duration of 6000000 with maxCount 100
        // and minCount 12 gives minInterval 60000 and maxInterval 500000.
        var minInterval = DecimalUtils.divideUp(currentDuration?.toString(), maxCount, 0)
        var maxInterval = DecimalUtils.divideDown(currentDuration?.toString(), minCount, 0)
        LogUtils.d("zys6", "最小购买单位：$payMinAmount，最大购买单位：$maxUse，最小购买数量：$minCount，最大购买数量：$maxCount，currentDuration：$currentDuration，minInterval: $minInterval, maxInterval: $maxInterval")
        // 限额确保下限
        if (TextUtils.isEmpty(minInterval)) {
            minInterval = "0"
        }
        if (TextUtils.isEmpty(maxInterval)) {
            maxInterval = "0"
        }
        // The floor depends on the order type, 30000 for TWAP and 60000 otherwise; if even
        // maxInterval is under it, ["0", null] reports that no interval fits.
        if (isTWAP) {
            if (maxInterval.toLong() < INTERVAL_TWAP_MIN) {
                return arrayOf("0", null)
            }
        }
        if (!isTWAP) {
            if (maxInterval.toLong() < INTERVAL_NOT_TWAPMIN) {
                return arrayOf("0", null)
            }
        }

        // Follows the same [min, max] convention as getDurationMinMax: INTERVAL_MAX is the
        // ceiling, and min is raised to the floor for the order type.
        if (minInterval.toLong() > INTERVAL_MAX) {
            return arrayOf(null, "0")
        } else {
            return if (isTWAP) {
                if (minInterval.toLong() < INTERVAL_TWAP_MIN) {
                    arrayOf(INTERVAL_TWAP_MIN.toString(), if (maxInterval.toLong() > INTERVAL_MAX) INTERVAL_MAX.toString() else maxInterval)
                } else {
                    arrayOf(minInterval, if (maxInterval.toLong() > INTERVAL_MAX) INTERVAL_MAX.toString() else maxInterval)
                }
            } else {
                if (minInterval.toLong() < INTERVAL_NOT_TWAPMIN) {
                    arrayOf(INTERVAL_NOT_TWAPMIN.toString(), if (maxInterval.toLong() > INTERVAL_MAX) INTERVAL_MAX.toString() else maxInterval)
                } else {
                    arrayOf(minInterval, if (maxInterval.toLong() > INTERVAL_MAX) INTERVAL_MAX.toString() else maxInterval)
                }
            }

        }
    }

    /**
     * 间隔时间的分钟数据
     */
    fun getIntervalMinuteData(): MutableList<String> {
        val time = mutableListOf<String>()
        time.add("--")
        // Unlike the duration minute list, this one runs to 60, so index 60 is the last entry.
        for (i in 1 until 61) {
            if (i == 1) {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.minute)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.minute)}")
                }
            } else {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.minutes)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.minutes)}")
                }
            }
        }
        return time
    }

    /**
     * 间隔时间的秒数据
     */
    fun getIntervalSecondData(): MutableList<String> {
        val time = mutableListOf<String>()
        time.add("--")
        // Index i holds i seconds, for 1 to 59.
        for (i in 1 until 60) {
            if (i == 1) {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.second)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.second)}")
                }
            } else {
                if (!LangUtil.isBigCNLang()) {
                    time.add("$i ${ResourceUtil.getString(R.string.seconds)}")
                } else {
                    time.add("$i${ResourceUtil.getString(R.string.seconds)}")
                }
            }
        }
        return time
    }

    fun getSuggestMaxTimeString(context: Context?, maxTime: Long): String {
        var resultString = ""
        // A null context or a zero maxTime gives "". Otherwise each nonzero hour, minute and
        // second part adds its number and abbreviation, and the trailing space is trimmed.
        context?.let {
            if (maxTime == 0L) {
                return ""
            }
            val hour = TimeUtils.hoursOfDay(maxTime)
            val minute = TimeUtils.minutesOfHour(maxTime)
            val second = TimeUtils.secondsOfMinute(maxTime)
            if (hour != 0) {
                resultString += hour.toString() + Applanga.d(context, R.string.hour_abbreviation) + " "
            }
            if (minute != 0) {
                resultString += minute.toString() + Applanga.d(context, R.string.minute_abbreviation) + " "
            }
            if (second != 0) {
                resultString += second.toString() + Applanga.d(context, R.string.second_abbreviation)
            }
            return resultString.trim()
        }
        return ""
    }

    fun getSuggestMinTimeString(context: Context?, min: Long): String {
        var resultString = ""
        context?.let {
            if (min == 0L) {
                return ""
            }
            var minVar = min
            // Rounds the value up to the next second so the suggested minimum is never below the
            // real one; for example, 30500 becomes 31500, whose whole-second part is 31.
            if (minVar % 1000 != 0L) {// 有不足一秒的毫秒时进到下一秒
                minVar += 1000
            }
            val hour = TimeUtils.hoursOfDay(minVar)
            val minute = TimeUtils.minutesOfHour(minVar)
            val second = TimeUtils.secondsOfMinute(minVar)
            if (hour != 0) {
                resultString += hour.toString() + Applanga.d(context, R.string.hour_abbreviation) + " "
            }
            if (minute != 0) {
                resultString += minute.toString() + Applanga.d(context, R.string.minute_abbreviation) + " "
            }
            if (second != 0) {
                resultString += second.toString() + Applanga.d(context, R.string.second_abbreviation)
            }
            return resultString.trim()
        }
        return ""
    }

    /**
     * Returns the same interval floor that getIntervalMinMax applies for the given order type.
     */
    fun getIntervalMin(isTWAP: Boolean): Long {
        return if (isTWAP) INTERVAL_TWAP_MIN.toLong() else INTERVAL_NOT_TWAPMIN.toLong()
    }

}
