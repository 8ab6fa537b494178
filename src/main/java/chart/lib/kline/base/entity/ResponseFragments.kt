package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The RSI of a K-line entity at an index, and its r value. */
@Hide
interface ResponseFragments {
    fun getR(): Float
    fun getRsi(index: Int): Float
}
