/*
 * Builds the list of price-grouping steps offered for an order book, bounded below by the pair's
 * price precision and above by the size of the current price. getDepthData slices a fixed
 * ascending list of steps, from 0.000000000001 to 100. The slice starts at 10^-minPrecision and
 * ends at a step chosen by price band. getDepthDefault gives the single finest step for a
 * precision, capped at 0.000000000001.
 */
package com.dornebex.mark.model_trade.util

import com.dornebex.mark.api_common.utils.NumberUtil

import app.decimal.DecimalUtils

object OrderBookDepthUtil {

    // 依据价格大小获取
    fun getDepthData(price: String, minPrecision: Int):List<String>{
        val depthList = mutableListOf<String>(
            "0.000000000001",
            "0.00000000001",
            "0.0000000001",
            "0.000000001",
            "0.00000001",
            "0.0000001",
            "0.000001",
            "0.00001",
            "0.0001",
            "0.001",
            "0.01",
            "0.1",
            "1",
            "10",
            "50",
            "100"
        )
        // The double result of the power is formatted to minPrecision decimals so it can match an
        // entry's text, for example "0.0001" for precision 4.
        val depthStr=Math.pow(0.1,minPrecision.toDouble()).toString()
        val depthStr1= NumberUtil.formatDecimal(depthStr, minPrecision)
        var start=depthList.indexOf(depthStr1)
        // When the formatted step is not in the list, the slice starts at the finest entry.
        if (start<0) start=0
        val end: Int
        if (DecimalUtils.compare(price, "10") < 0) {
            // Below a price of 10 the coarsest step is two entries above the start. For example,
            // if "0.0001" × 100 formats as "0.01", the slice is 0.0001, 0.001 and 0.01.
            val endStr=DecimalUtils.multiplyFormatted(depthStr1,"100").toString()  // 0.0000000001-》 0.00000001
            val endStr1=depthList.indexOf(endStr)
            end=if ((endStr1<0) || (endStr1>depthList.size-1)){
                // When the product's text matches no entry, the end falls back to index 0.
                0
            }else{endStr1}
        } else if (DecimalUtils.compare(price, "100") < 0) {
            // The price bands are 10 to 100 ending at "1", then up to 1000 ending at "10", up to
            // 10000 ending at "50", and 10000 or more ending at "100".
            end=depthList.indexOf("1")
        }  else if (DecimalUtils.compare(price, "1000") < 0) {
            end=depthList.indexOf("10")
        } else if (DecimalUtils.compare(price, "10000") < 0) {
            end=depthList.indexOf("50")
        } else if (DecimalUtils.compare(price, "10000") >= 0) {
           end=depthList.indexOf("100")
        } else {
            end=depthList.indexOf("1")
        }
        // subList excludes its upper bound, so adding 1 keeps the chosen end step.
        return depthList.subList(start, end+1)
    }

    /**
     * Builds candidate step lists by price band with powers of 0.1 counted down from minPrecision.
     * Each list is local to its branch and nothing is returned.
     */
    fun getDepthData1(price: String, minPrecision: Int) {
        if (DecimalUtils.compare(price, "10") < 0) {
            var end = minPrecision;
            val start: Int
            if (end > 2) {
                start = end - 2
            } else {
                start = 1
            }
            val list = mutableListOf<String>()
            while (end >= start) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
        } else if (DecimalUtils.compare(price, "100") < 0) {
            var end: Int = minPrecision;
            val list = mutableListOf<String>()
            while (end > 0) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
            list.add("1")
        } else if (DecimalUtils.compare(price, "1000") < 0) {
            var end: Int = minPrecision;
            val list = mutableListOf<String>()
            while (end > 0) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
            list.add("1")
            list.add("10")
        } else if (DecimalUtils.compare(price, "10000") < 0) {
            var end: Int = minPrecision;
            val list = mutableListOf<String>()
            while (end > 0) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
            list.add("1")
            list.add("10")
            list.add("50")
        } else if (DecimalUtils.compare(price, "10000") >= 0) {
            var end = minPrecision;
            val list = mutableListOf<String>()
            while (end > 0) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
            list.add("1")
            list.add("10")
            list.add("50")
            list.add("100")
        } else {
            var end = minPrecision;
            val list = mutableListOf<String>()
            while (end > 0) {
                list.add(Math.pow(0.1, end.toDouble()).toString())
                end--
            }
            list.add("1")
        }
    }

    /*
    * 最默认的设置
    * */
    fun getDepthDefault(minPrecision: Int): String {
        val result =Math.pow(0.1, minPrecision.toDouble())
        // Precisions above 12 fall back to the finest entry of getDepthData. For example, 13 gives
        // "0.000000000001", while 3 gives the formatted form of 0.1³.
        return if (result<0.000000000001) "0.000000000001" else NumberUtil.formatShowAmount(result.toString(), scale = 16)
    }
}
