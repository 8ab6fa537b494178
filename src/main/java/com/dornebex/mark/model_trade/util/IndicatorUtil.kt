/*
 * Reads and writes integer indicator settings, keyed by an integer type, on the KLineManager
 * singleton. switchKlineSetting reads the current value, picks the next one for that type and
 * writes it back.
 */
package com.dornebex.mark.model_trade.util

import sp.aicoin_kline.core.KLineManager

object IndicatorUtil {
    fun getIndicatorValue(indicatorType: Int): Int {
        return KLineManager.getInstance().getIndicatorValue(indicatorType)
    }

    fun setIndicatorValue(indicatorType: Int, targetValue: Int) {
        KLineManager.getInstance().setIndicatorValue(indicatorType, targetValue)
    }

    /**
     * 灵活改变k线设置
     *
     * @param indicatorType
     */
    fun switchKlineSetting(indicatorType: Int) {
        val indicatorManager = KLineManager.getInstance()
        val currentValue = indicatorManager.getIndicatorValue(indicatorType)
        var newValue = 0
        // For type 18: 0 to 1, 1 to 2, 2 to 0, anything else to 1. For type 11: 0 to 1, 1 to 2,
        // anything else to 0. For type 3: 2 to 1, anything else to 2. For types 13 and 19: 1 to 0,
        // anything else to 1.
        when (indicatorType) {
            18 -> when (currentValue) {
                0 -> {
                    newValue = 1
                }
                1 -> {
                    newValue = 2
                }
                2 -> {
                    newValue = 0
                }
                else -> {
                    newValue = 1
                }
            }
            3 -> newValue = if (currentValue == 2) {
                1
            } else {
                2
            }
            11 -> when (currentValue) {
                0 -> {
                    newValue = 1
                }
                1 -> {
                    newValue = 2
                }
                else -> {
                    newValue = 0
                }
            }
            13 -> newValue = if (currentValue == 1) {
                0
            } else {
                1
            }
            19 -> newValue = if (currentValue == 1) {
                0
            } else {
                1
            }
            else -> {
                // Any other type has -1 written.
                newValue = -1
            }
        }
        indicatorManager.setIndicatorValue(indicatorType, newValue)
    }
}
