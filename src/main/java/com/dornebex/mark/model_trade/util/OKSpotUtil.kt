/*
 * Computes an estimated profit or loss for a planned spot trade from entry price, target price and
 * amount, and filters the spot pair list down to tradable pairs. The result of the estimate is a
 * pair of the profit text and its asset. Missing input returns "0" with an empty asset rather than
 * throwing an error.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils

import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

import app.decimal.DecimalUtils

object OKSpotUtil {

    /**
     * 预计盈亏
     *
     * @param pairBean 交易对
     * @param isBase 数量是否为base
     * @param isBuy 买，卖
     * @param startPrice 开始价格
     * @param stopPrice 目标价格
     * @param amount 数量
     * @return 预计收益结果 Pair第一个是收益，第二个是收益的币种
     */
    fun getEstimateProfitAndLoss(
        pairBean: OKXContractPairBean?,
        isBase:Boolean?,
        isBuy: Boolean?,
        startPrice: String?,
        stopPrice: String?,
        amount: String?,
    ): Pair<String, String>{
        // For example, buying 2 in base units from 100 to 110 gives (110 − 100) × 2 = 20 in the
        // quote asset.
        val result: Pair<String, String>
        //买入，价格上涨盈利，卖出，价格下跌盈利
        var realEarnUnit = ""
        var realProfit = "0"
        if (pairBean == null || isBase == null || isBuy == null || TextUtils.isEmpty(startPrice) || TextUtils.isEmpty(
                stopPrice
            ) || TextUtils.isEmpty(amount)
        ){
            // Any null flag or empty price or amount lands here and yields ("0", "").
            result=Pair(realProfit, "")
        }else{
            // The absolute value makes the sign of the result depend only on the direction and the
            // prices, in the base-amount branches.
            val realAmount= DecimalUtils.toBigDecimal(amount).abs().toPlainString()
            if (isBuy){//买入，价格上涨盈利
                if (isBase){//数量是base
                    realProfit= DecimalUtils.multiplyDown(DecimalUtils.subtract(stopPrice,startPrice),realAmount)
                    realEarnUnit = pairBean.quoteAsset
                }else{//数量是quote，先换算成base数量
                    // For example, 200 in quote units at price 100 gives a base amount of 2. That
                    // amount then gives the same 20 profit as the base case above.
                    val baseAmount=DecimalUtils.divideDown(amount,startPrice, 16)
                    realProfit= DecimalUtils.multiplyDown(DecimalUtils.subtract(stopPrice,startPrice), baseAmount)
                    realEarnUnit = pairBean.quoteAsset
                }
            }else{//卖出
                if (isBase){//数量是base
                    // For example, selling 2 from 110 down to 100 gives 20. Dividing by the stop
                    // price 100 turns this into 0.2 in the base asset.
                    realProfit= DecimalUtils.multiplyDown(DecimalUtils.subtract(startPrice,stopPrice),realAmount)
                    //除不尽 向下取整
                    realProfit= DecimalUtils.divideDown(realProfit,stopPrice,pairBean.amountPrecision())
                    realEarnUnit = pairBean.baseAsset
                }
            }
            // A sell with a non-base amount matches no branch, so the result stays ("0", "").
            result=Pair(realProfit,realEarnUnit)
        }
        return result
    }

    /**
     * 获取可以交易的交易对
     */
    fun getSpotPairFilter(data: List<OKXContractPairBean>):List<OKXContractPairBean>{
        // Keeps the input order. The result is a new list, and the input is not changed.
        val spotList= mutableListOf<OKXContractPairBean>()
        data.forEach {
            // A pair passes only if its state is "live" and its quote asset is one of the four
            // listed.
            if (it.state == "live" && (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.quoteAsset == "BTC" || it.quoteAsset == "ETH")) {
                spotList.add(it)
            }
        }
        return spotList
    }



}
