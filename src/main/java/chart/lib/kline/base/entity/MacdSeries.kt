package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The MACD of a K-line entity at an index: DEA, DIF and the histogram. */
@Hide
interface MacdSeries {
    fun getDea(index: Int): Float
    fun getDif(index: Int): Float
    fun getMacd(index: Int): Float
}
