/*
 * Wraps the KLineManager singleton so callers can read, set, reset and toggle integer indicator
 * switches, and toggle or clear the main and secondary indicator-type lists. A switch counts as on
 * only when its value is 1. The period helpers read the current period pair, split it into a step
 * and a unit, and convert it to seconds or milliseconds. Every call goes straight to
 * KLineManager.instance, and the object holds no state of its own.
 */
package sp.aicoin_kline.util

import app.kline.chartutil.DelegateUtils
import m.aicoin.kline.main.menu.period.PeriodUnit
import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.config.splitPeriod
import sp.aicoin_kline.core.KLineManager

/**
 * 单位 分钟
 */
@Api
object KlineManagerUtil {

    const val MINUTE = 1

    const val HOUR = 60 * MINUTE


    const val DAY = 24 * HOUR


    const val WEEK = 7 * DAY


    /**
     * MONTH is a fixed 30 days, so YEAR comes to 360 days, counted in minutes.
     */
    const val MONTH = 30 * DAY


    const val YEAR = 12 * MONTH


    @JvmStatic
    fun isReversal(indicatorType: Int): Boolean {
        // Both conditions must hold: the type must be listed in subReversalIndicatorTypes, and
        // switch 21 must be on.
        return KLineManager.instance.subReversalIndicatorTypes.contains(indicatorType) && isSwitchOn(
            21
        )
    }

    /**
     * 判断当前指标是否开启
     *
     * @param indicatorValues 指标类型
     */
    @JvmStatic
    fun isSwitchOn(vararg indicatorValues: Int): Boolean {
        //搜索是否有不匹配的，没有则 on
        return indicatorValues.all {
            // all() over an empty vararg returns true, so isSwitchOn() with no arguments reports
            // on.
            KLineManager.instance.getIndicatorValue(it) == 1
        }
    }

    /**
     *充指标开关值为默认值
     */
    @JvmStatic
    fun resetKlineState(vararg indicatorValues: Int) {
        val kLineManager = KLineManager.instance
        indicatorValues.forEach {
            // Each switch gets the value that getIndicatorValueDefault returns for it, rather than
            // a fixed 0.
            kLineManager.setIndicatorValue(it, kLineManager.getIndicatorValueDefault(it))
        }
    }

    @JvmStatic
    fun setIndicatorOff() {
        KLineManager.instance.let {
            it.mainIndicatorTypes = emptyList()
            it.indicatorTypes = emptyList()
        }
    }

    @JvmStatic
    fun setSwitchOff(vararg indicatorValues: Int) {
        indicatorValues.forEach {
            KLineManager.instance.setIndicatorValue(it, 0)
        }
    }

    @JvmStatic
    fun setSwitchOn(vararg indicatorValues: Int) {
        indicatorValues.forEach {
            KLineManager.instance.setIndicatorValue(it, 1)
        }
    }

    @JvmStatic
    fun switchKlineIndicator(isMain: Boolean, vararg indicatorTypes: Int) {
        //获取原来的
        val original = DelegateUtils.select(
            isMain, KLineManager.instance.mainIndicatorTypes, KLineManager.instance.indicatorTypes
        )
        //判断指标是否已经存在
        val newType = ArrayList<Int>()
        newType.addAll(original)
        indicatorTypes.forEach {
            // Membership is checked against original, not newType, so a repeated argument such as
            // (5, 5) with 5 absent adds 5 twice.
            if (!original.contains(it)) {
                newType.add(it)
            } else {
                // A type already present is removed, which makes the call a toggle: passing the
                // same types twice restores the list.
                newType.remove(it)
            }
        }
        //更新
        when (isMain) {
            true -> KLineManager.instance.mainIndicatorTypes = newType
            else -> KLineManager.instance.indicatorTypes = newType
        }
    }

    /**
     * 开关的反转
     *
     */
    @JvmStatic
    fun switchKlineState(vararg indicatorValues: Int) {
        KLineManager.instance.let {
            // A value of 1 becomes 0, and any other value, including a non-default one like 2,
            // becomes 1.
            indicatorValues.forEach { switchType ->
                it.setIndicatorValue(
                    switchType, DelegateUtils.select(
                        it.getIndicatorValue(switchType) == 1, 0, 1
                    )
                )
            }
        }
    }


    /**
     * 计算周期所对应多少秒钟
     *
     * @param step 周期数值
     * @param unit   周期单位
     */
    fun calcPeriodSecond(step: String, unit: String): Int {
        return when {
            unit == PeriodUnit.Sec.key -> step.toInt()
            unit == PeriodUnit.Min.key -> step.toInt() * 60
            unit == PeriodUnit.Hour.key -> step.toInt() * 60 * 60
            // For example, a step of "4" with the Hour unit gives 4 * 3600 = 14400. A non-numeric
            // step throws from toInt.
            unit == PeriodUnit.Day.key -> step.toInt() * 60 * 60 * 24
            // A unit of "rs" is counted as seconds, and any unrecognised unit falls back to
            // minutes.
            unit == "rs" -> step.toInt()
            else -> step.toInt() * 60
        }
    }


    /**
     * 获取指定指标所开启的数值
     *
     * @param indicatorType 指标类型
     */
    fun getIndicatorValue(indicatorType: Int): Int {
        return KLineManager.instance.getIndicatorValue(indicatorType)
    }

    fun setIndicatorValue(indicatorType: Int, value: Int) {
        return KLineManager.instance.setIndicatorValue(indicatorType, value)
    }

    /**
     * 获取周期
     */
    @JvmStatic
    fun getPeriodLong(): Long {
        // For example, a 15-minute period gives 900 seconds, which becomes 900000 milliseconds.
        return period * 1000L
    }

    val period: Int
        get() {
            // The period is recomputed on every access from the pair KLineManager currently
            // stores.
            val splitPeriod = KLineManager.instance.readCurrentPeriodPair().splitPeriod()
            return calcPeriodSecond(splitPeriod.first, splitPeriod.second)
        }


}
