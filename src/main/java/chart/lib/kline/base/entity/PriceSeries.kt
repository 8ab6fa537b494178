package chart.lib.kline.base.entity

import sp.aicoin_kline.annotation.Hide

/** The prices of a K-line entity at an index, and its moving averages. */
@Hide
interface PriceSeries {
    fun getOpenPrice(index: Int): Float
    fun getClosePrice(index: Int): Float
    fun getHighPrice(index: Int): Float
    fun getLowPrice(index: Int): Float
    fun getMA5Price(index: Int): Float
    fun getMA10Price(index: Int): Float
    fun getMA20Price(index: Int): Float
    fun getEMA5Price(index: Int): Float
    fun getEMA10Price(index: Int): Float
    fun getEMA20Price(index: Int): Float
}
