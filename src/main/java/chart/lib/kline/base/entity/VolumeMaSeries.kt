package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The volume of a K-line entity at an index and its 5 and 10 moving averages. */
@Hide
interface VolumeMaSeries {
    fun getVolume(index: Int): Float
    fun getMA5Volume(index: Int): Float
    fun getMA10Volume(index: Int): Float
}
