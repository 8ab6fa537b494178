package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The Bollinger bands of a K-line entity at an index: upper, middle and lower. */
@Hide
interface BollSeries {
    fun getUp(index: Int): Float
    fun getMb(index: Int): Float
    fun getDn(index: Int): Float
}
