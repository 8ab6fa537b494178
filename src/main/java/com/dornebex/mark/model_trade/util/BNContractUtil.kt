/*
 * Computes futures-position figures from decimal strings: estimated profit, available balance,
 * order margin, maximum openable quantity, removable isolated margin, maintenance margin and
 * liquidation price. Most methods pass their numbers through DecimalUtils as strings, and
 * getPositionMaxCanSub works on BigDecimal directly. getMarginAmount, getOpenLoss and
 * getMaxCanOpen share getAbsSide, which prices the loss a position already carries when the mark
 * price is against its side. The object holds no state, so its methods can be called in any order.
 * When required inputs are missing, the result is "0", "0.0" or "" depending on the method, while
 * the non-null parameters are handed to DecimalUtils unchecked.
 */
package com.dornebex.mark.model_trade.util

import app.decimal.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode

object BNContractUtil {

    /*
    方向系数*（markPrice-openPrice）与0取最小值后的绝对值
     */
    private fun getAbsSide(
        side: String,
        markPrice: String,
        openPrice: String
    ): String {
        // Returns the adverse gap between mark and open price for the side, or zero when the side
        // is in profit. The sign is +1 for "BUY" and -1 for any other string; the signed move is
        // capped at 0 and then made positive. For example, BUY with mark 95 and open 100 gives
        // 1×(−5)=−5, min(0,−5)=−5, so the result is "5". BUY at mark 105 gives "0", and SELL at
        // mark 105 with open 100 gives "5".
        return (if (side == "BUY") 1 else -1).let {
            DecimalUtils.min(
                "0",
                DecimalUtils.multiplyDown(
                    it.toString(),
                    DecimalUtils.subtract(markPrice, openPrice)
                )
            )
        }.let {
            DecimalUtils.toBigDecimal(it).abs().toPlainString()
        }
    }

    /*
      min(balance-isolatedMarginAmount-crossMainMarginAmount, avaBalance)
    */
    fun getAvaBalance(
        balance: String?,
        avaBalance: String,
        isolatedMarginAmount: String?,
        crossMainMarginAmount: String?
    ): String {
        // If balance or either margin is null or empty, the result is "0.0" and avaBalance is
        // ignored. Otherwise, for balance 100, isolated 20, cross 30 and avaBalance 60:
        // 100−20−30=50, and min(50,60)=50.
        if (balance.isNullOrEmpty() || isolatedMarginAmount.isNullOrEmpty() || crossMainMarginAmount.isNullOrEmpty()) return "0.0"
        return DecimalUtils.min(
            DecimalUtils.subtract(
                DecimalUtils.subtract(
                    balance, isolatedMarginAmount
                ), crossMainMarginAmount
            ), avaBalance
        )
    }

    /*
    预估盈亏：BUY?（price-openPrice）* |positionAmount| :（openPrice-price）*|positionAmount|
     */
    fun getEstimateProfitAndLoss(
        side: String,
        price: String?,
        openPrice: String?,
        positionAmount: String?
    ): String {
        // Any null or empty input gives "0". The size is taken as an absolute value and the side
        // sign is applied last, so the stored sign of positionAmount does not matter. BUY with
        // price 110, open 100 and amount −2 gives 10×2=20; the same inputs with SELL give −20.
        if (price.isNullOrEmpty() || openPrice.isNullOrEmpty() || positionAmount.isNullOrEmpty()) return "0"
        return (if (side == "BUY") 1 else -1).let {
            DecimalUtils.toBigDecimal(positionAmount).abs().toPlainString()
        }.let {
            DecimalUtils.multiplyDown(
                DecimalUtils.subtract(price, openPrice),
                it
            )
        }.let {
            DecimalUtils.multiplyDown((if (side == "BUY") 1 else -1).toString(), it)
        }
    }

    /**
     * Divides the usable balance by a per-unit cost at the limit price. Returns "" when side, mode
     * or a required value is missing; bid0 is optional. Cross mode uses availableBalance and
     * isolated mode uses maxWithdrawAmount, each floored at 0 so a negative balance yields 0.
     */
    fun getLimitMaxCanOpen(
        isBuy: Boolean?,
        isCross: Boolean?,
        availableBalance: String?,
        maxWithdrawAmount: String?,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?,
   ): String {
        if (isBuy == null || isCross == null || availableBalance.isNullOrEmpty() || maxWithdrawAmount.isNullOrEmpty() || orderPrice.isNullOrEmpty() || leverage.isNullOrEmpty() || markPrice.isNullOrEmpty()) return ""
        val divi = DecimalUtils.divideDown("1", leverage, 18)
        // Buy case: order 100, leverage 10 and mark 98 give 100×0.1 + |min(−2,0)| = 12 per unit,
        // so availableBalance 120 in cross mode yields 10.
        val balance = if (isBuy) {
            //多仓： 开仓价格x （1/杠杆倍数）+ |min( 标记价格 –开仓价格,0 )|
            DecimalUtils.multiplyDown(
                orderPrice,
                divi
            ).let {
                DecimalUtils.add(
                    it,
                    DecimalUtils.abs(
                        DecimalUtils.min(
                            "0",
                            DecimalUtils.subtract(markPrice, orderPrice)
                        )
                    )
                )
            }

        } else {
            //空仓： max(买价一, 标记价格, 开仓价格)x （1/杠杆倍数）+ |min( 开仓价格 –标记价格,0 )|
            val price = if (bid0.isNullOrEmpty()) "0" else bid0
            // A missing bid0 becomes "0", so the max then falls back to the larger of mark and
            // order price. The added term is how far the order price sits below mark.
            DecimalUtils.multiplyDown(
                DecimalUtils.max(DecimalUtils.max(price, markPrice), orderPrice),
                divi
            ).let {
                DecimalUtils.add(
                    it,
                    DecimalUtils.abs(
                        DecimalUtils.min(
                            "0",
                            DecimalUtils.subtract(orderPrice, markPrice)
                        )
                    )
                )
            }


        }
        return if (isCross) {
            DecimalUtils.divideDown(
                DecimalUtils.max("0", availableBalance),
                balance,
                18
            )
        } else {
            DecimalUtils.divideDown(
                DecimalUtils.max("0", maxWithdrawAmount),
                balance,
                18
            )

        }
    }
    /**
     * Same shape as getLimitMaxCanOpen, but priced from the book: buys use 1.0005×ask0 and sells
     * use bid0. Returns "" when side, mode, either balance, leverage or mark price is missing;
     * ask0 and bid0 are not checked.
     */
    fun getMarketMaxCanOpen(
        isBuy: Boolean?,
        isCross: Boolean?,
        availableBalance: String?,
        maxWithdrawAmount: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?,
        ask0: String?
    ): String {
        if (isBuy == null || isCross == null || availableBalance.isNullOrEmpty() || maxWithdrawAmount.isNullOrEmpty() || leverage.isNullOrEmpty() || markPrice.isNullOrEmpty()) return ""
        val divi = DecimalUtils.divideDown("1", leverage, 18)
        val balance = if (isBuy) {
            //(1.0005x卖价一X(1/杠杆倍数)+|min(标记价格-(1.0005x卖价一),0)|)
            val a= ask0 ?: ""
            // With ask0 100, leverage 10 and mark 100: 100.05×0.1=10.005, plus
            // |min(100−100.05,0)|=0.05, giving 10.055 per unit.
            DecimalUtils.multiplyDown(
                DecimalUtils.multiplyDown(
                    "1.0005",
                    a
                ),
                divi
            ).let {
                DecimalUtils.add(
                    it,
                    DecimalUtils.abs(
                        DecimalUtils.min(
                            "0",
                            DecimalUtils.subtract(markPrice, DecimalUtils.multiplyDown("1.0005",a))
                        )
                    )
                )
            }

        } else {
            //空仓：(买价一X（1/杠杆倍数）+|min(买价一-标记价格,0)|)
            val price = bid0 ?: ""
            // The added term is how far bid0 sits below mark, e.g. bid0 99 with mark 100 adds 1.
            DecimalUtils.multiplyDown(
                price,
                divi
            ).let {
                DecimalUtils.add(
                    it,
                    DecimalUtils.abs(
                        DecimalUtils.min(
                            "0",
                            DecimalUtils.subtract(price, markPrice)
                        )
                    )
                )
            }

        }
        return if (isCross) {
            DecimalUtils.divideDown(
                DecimalUtils.max("0", availableBalance),
                balance,
                18
            )
        } else {
            DecimalUtils.divideDown(
                DecimalUtils.max("0", maxWithdrawAmount),
                balance,
                18
            )

        }
    }

    /*
  openPrice 开仓均价
  amount （持仓数量）
*/
    fun getMarginAmount(
        side: String,
        amount: String?,
        markPrice: String,
        openPrice: String,
        openOrderBuyAmount: String?,
        openOrderSellAmount: String?,
        positionAmountValue: String?,
        reverseSidePositionAmount: String?,
        leverage: Int
    ): String {
        // The result is the rise in initial margin caused by the order plus its open loss. The
        // current requirement is the larger of |position value plus buy orders| and |position
        // value minus sell orders|, divided by leverage to 8 places.
        val buy2 = DecimalUtils.addFormatted(positionAmountValue, openOrderBuyAmount)
        val sell2 = DecimalUtils.subtract(positionAmountValue, openOrderSellAmount)
        val marginSub =
            DecimalUtils.divideDown(
                DecimalUtils.max(DecimalUtils.abs(buy2), DecimalUtils.abs(sell2)),
                leverage.toString(),
                8
            )


        // Only one of buy1 or sell1 is set, depending on side; a sell is valued at the higher of
        // mark and open price.
        var buy1 = ""
        var sell1 = "0"
        if (side == "BUY") {
            buy1 = DecimalUtils.multiplyDown(amount, openPrice)
        } else {
            sell1 = DecimalUtils.multiplyDown(
                DecimalUtils.max(markPrice, openPrice),
                amount
            )
        }
        val marginAdd = DecimalUtils.addFormatted(buy2, buy1)

        val sell = DecimalUtils.subtract(sell2, sell1)

        // Applies the same rule with the new order included, and subtracting marginSub leaves only
        // the extra margin.
        val marginAdd2 =
            DecimalUtils.divideDown(
                DecimalUtils.max(DecimalUtils.abs(marginAdd), DecimalUtils.abs(sell)),
                leverage.toString(),
                8
            )

        val marginAdd1 = DecimalUtils.subtract(marginAdd2, marginSub)
        val marginAddprice = getAbsSide(side, markPrice, openPrice)
        // Only the part of amount that exceeds the reverse-side position is charged getAbsSide's
        // open loss. Example: no position or orders, BUY 2 at 100, leverage 10, mark 95. Then
        // marginAdd2=20 and marginSub=0, and 2×5=10 is added, giving 30.
        val marginAddprice1 = DecimalUtils.max(
            DecimalUtils.subtract(amount, reverseSidePositionAmount),
            "0"
        )
        val marginAddprice2 = DecimalUtils.multiplyDown(marginAddprice, marginAddprice1)
        return DecimalUtils.addFormatted(marginAdd1, marginAddprice2)
    }

    /**
     * Open loss of amount units, e.g. amount 2, BUY, mark 95 and open 100 give 2×5=10.
     */
    fun getOpenLoss(
        side: String,
        amount: String,
        markPrice: String,
        openPrice: String
    ): String {
        val absSide = getAbsSide(side, markPrice, openPrice)
        return DecimalUtils.multiplyDown(amount, absSide)
    }

    /**
     * Initial margin at mark price: amount×mark/leverage to 8 places, e.g. 2×100/10=20.
     */
    fun getPositionMargin(side:String,amount:String,markPrice:String,leverage:String):String{
        return DecimalUtils.multiplyDown(
            amount,
            markPrice,
        ).let {
            DecimalUtils.divideDown(it,leverage,8)
        }
    }

    /**
     * Returns max(0, min(L, R)). L is margin minus main margin, and R is margin plus
     * amount×(mark−open) minus mark×|amount|/leverage, so amount must carry the position's sign.
     * Example: margin 50, main 10, amount 2, mark 110, open 100, leverage 10 give L=40 and
     * R=50+20−22=48, so the result is 40.
     */
    fun getPositionMaxCanSub(
        marginAmt: String?,
        mainMarginAmt: String?,
        positionAmount: String,
        markPrice: String,
        openPrice: String,
        leverage: String
    ):String{
        //L:=(逐仓保证金-主保证金))
        //R:=(逐仓保证金+币安合约里的未实现盈亏-(标记价格*|币安合约持仓数量|/当前合约持仓手续费计算的杠杆倍数))
        //逐仓：MIN(L:=(逐仓保证金-主保证金)),R:=(逐仓保证金+币安合约里的未实现盈亏-(标记价格*|币安合约持仓数量|/当前合约持仓手续费计算的杠杆倍数)))
        val margin = DecimalUtils.toBigDecimal(marginAmt)
        val mainMargin = DecimalUtils.toBigDecimal(mainMarginAmt)
        val amount = DecimalUtils.toBigDecimal(positionAmount)
        val mark = DecimalUtils.toBigDecimal(markPrice)
        val open = DecimalUtils.toBigDecimal(openPrice)
        val lever = DecimalUtils.toBigDecimal(leverage)
       return BigDecimal.ZERO.max(
            margin.subtract(mainMargin)
                .min(margin
                    .add(amount.multiply(mark.subtract(open)))
                    .subtract(mark
                        .multiply(amount.abs())
                        .divide(
                            lever,
                            16, RoundingMode.HALF_UP
                        )
                    ))).toString()

    }
    /**
     * (余额+max(0, 挂单价值+反向持仓价值*2+反向持仓数量*absSide))/(开仓价格+absSide*杠杆倍数)
     */
    fun getMaxCanOpen(
        side: String,
        balance: String,
        openOrderValue: String,
        reversePositionAmountValue: String,
        reversePositionAmount: String?,
        leverage: Int,
        markPrice: String,
        openPrice1: String,
        openPrice2: String
    ): String {
        // The sum of open-order value, twice the reverse position value and the reverse position's
        // open loss is floored at 0 and added to balance. That total is divided by openPrice2 +
        // absSide×leverage to 8 places, with absSide measured against openPrice1. Example: BUY,
        // mark 95 and openPrice1 100 give absSide 5. With leverage 10 and openPrice2 100 the
        // divisor is 150, so balance 300 with nothing else gives 2.
        val absSide = getAbsSide(side, markPrice, openPrice1)
        val doubledReverseValue = DecimalUtils.multiplyDown(reversePositionAmountValue, "2")
        val reverseAmountValue = DecimalUtils.multiplyDown(reversePositionAmount, absSide)
        val addFormatted = DecimalUtils.addFormatted(
            balance,
            DecimalUtils.max("0", DecimalUtils.addFormatted(DecimalUtils.addFormatted(openOrderValue, doubledReverseValue), reverseAmountValue))
        )
        val multiplyDown = DecimalUtils.multiplyDown(absSide, leverage.toString())
        val addFormatted1 = DecimalUtils.addFormatted(openPrice2, multiplyDown)
        return DecimalUtils.divideDown(addFormatted, addFormatted1, 8)
    }

    /**
     * For example, amount 2, mark 100, rate 0.01 and cum 0 give 2.
     */
    fun getMaintainMargin(
        amount: String,
        markPrice: String,
        marginRate: String,
        cum: String
    ): String {
        //（币安合约持仓数量 x 标记价格） x 维持保证金率-维持保证金速算额
       return DecimalUtils.multiplyDown(amount,markPrice).let {
            DecimalUtils.multiplyDown(it,marginRate)
        }.let {
            DecimalUtils.subtract(it,cum)
        }
    }
    /**
     * (余额-主保证金+未实现盈亏+维持保证金速算额-方向*持仓数量*开仓均价)/(持仓数量*维持保证金率-方向*持仓数量)
     */
    fun getLiquidationPrice(
        balance: String,//账户余额 （余额）
        side: String,
        positionAmount: String?,//（持仓数量）
        openPrice: String,//开仓均价
        mainMargin: String = "0",//（主保证金）
        mainMarginRate: String?,//（维持保证金率）
        unrealizeProfit: String = "0",//（未实现盈亏）
        cum: String?//（维持保证金速算额）
    ):String{
        // With s=+1 for BUY and −1 otherwise, divides
        // balance−mainMargin+unrealizeProfit+cum−s×amount×open by amount×rate−s×amount, to 8
        // places. Example: BUY, balance 100, other defaults, cum 0, amount 1, open 1000, rate 0.01
        // give (100−1000)/(0.01−1), about 909.09.
        val adjustedBalance = (if (side == "BUY") 1 else -1).let {
            DecimalUtils.addFormatted(DecimalUtils.addFormatted(DecimalUtils.subtract(balance, mainMargin),
                unrealizeProfit
            ),
                cum
            )
        }
        val signedAmount = DecimalUtils.multiplyDown((if (side == "BUY") 1 else -1).toString(), positionAmount)

        return DecimalUtils.divideDown(DecimalUtils.subtract(adjustedBalance,
            DecimalUtils.multiplyDown(signedAmount,
                openPrice)),
            DecimalUtils.subtract(
                DecimalUtils.multiplyDown(
                    positionAmount,
                    mainMarginRate
                ), signedAmount
            ),8)
    }
}
