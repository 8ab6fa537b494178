package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The KDJ of a K-line entity at an index. */
@Hide
interface KdjSeries {
    fun getK(index: Int): Float
    fun getD(index: Int): Float
    fun getJ(index: Int): Float
}
