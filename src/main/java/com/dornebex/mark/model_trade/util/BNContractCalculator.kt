/*
 * Works out the largest order quantity that can be placed on one symbol, as a decimal string, from
 * an account snapshot holding quote-asset balances and per-symbol positions. Each public entry
 * point first calls setCurrAssetAndPosition, which stores the matched asset, the matched position
 * and the signed position size in this object's private fields. Every private helper reads those
 * fields instead of taking them as arguments, so a helper gives a meaningful answer only after
 * that call has run within the same entry point. The market and limit entry points share one
 * decision tree. Order side, then the sign of the existing position, then cross or isolated margin
 * select a margin-based helper, and the position's maxNotional then caps that helper's result. The
 * buy helpers for a short position and the sell helpers for a long position compare their first
 * estimate against the current position and may hand over to a Step2 or Step3 variant.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils
import app.decimal.DecimalUtils
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Besides the three current-position fields below, this object holds no other state. Each public
 * method overwrites those fields at its start through setCurrAssetAndPosition, and results are
 * returned as strings with negatives turned into "0".
 */
object BNContractCalculator {

    /**
     * This is the entry of accountInfo.assets whose asset equals quoteAsset, or null when none
     * matches. Cross helpers read availableBalance from it, and isolated helpers also read
     * crossWalletBalance and openOrderInitialMargin.
     */
    private var currAsset: BNContractAssetBean? = null

    /**
     * This is the entry of accountInfo.positions for the requested symbol. It supplies
     * initialMargin, maintMargin, notional, bidNotional, askNotional and maxNotional to every
     * formula and to the notional cap check.
     */
    private var currPosition: BNContractAccountPositionBean? = null

    /**
     * This is the signed position amount. A value of zero or more routes to the Long helpers and a
     * negative value routes to the Short helpers. Its absolute value is the threshold that decides
     * between the first estimate, Step2 and Step3.
     */
    private var currPositionSize: BigDecimal = BigDecimal.ZERO

    /**
     * Scans the whole account rather than stopping early, so if an asset or symbol appears more
     * than once, the last match wins. When nothing matches, the fields stay cleared.
     */
    private fun setCurrAssetAndPosition(
        symbol: String,
        quoteAsset: String,
        accountInfo: BNContractAccountBean
    ) {
        // All three fields are cleared before scanning, so an asset or position from an earlier
        // call cannot survive into a call whose account lacks a match. Without a match, the size
        // stays at zero and the helpers take the long path.
        currAsset = null
        currPosition = null
        currPositionSize = BigDecimal.ZERO
        for (bean in accountInfo.assets) {
            if (bean.asset == quoteAsset) {
                currAsset = bean
            }
        }

        for (bean in accountInfo.positions) {
            if (bean.symbol == symbol) {
                currPosition = bean
                // The amount is converted once here, so callers can compare currPositionSize
                // against zero and use abs() on it without parsing the string again.
                currPositionSize = DecimalUtils.toBigDecimal(bean.positionAmt)
            }
        }
    }

    /**
     * Returns the maximum quantity for a market order, treated as isMarketOrder = true in every
     * helper. A market buy is priced at ask0 × 1.0005, for example ask0 100 gives 100.05, and a
     * market sell is priced at bid0. Any exception inside the try returns "0", which covers a
     * non-numeric leverage and a leverage of "0", whose BigDecimal division by zero throws
     * ArithmeticException.
     */
    fun getMarketMaxCanOpen(
        isBuy: Boolean?,
        symbol: String?,
        quoteAsset: String?,
        accountInfo: BNContractAccountBean?,
        isCross: Boolean?,  // is Cross or isolate
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?,
        ask0: String?
    ): String {
        // These three arguments are checked before the try, so that a null side, a null margin
        // mode or a missing account returns "0" directly.
        if (isBuy == null
            || isCross == null
            || accountInfo == null
        ) {
            return "0"
        }

        return try {
            // Only these five strings are required to be non-empty. bid0 and ask0 are not checked
            // here, although the market helpers take their price from them.
            if (TextUtils.isEmpty(symbol)
                || TextUtils.isEmpty(quoteAsset)
                || TextUtils.isEmpty(orderPrice)
                || TextUtils.isEmpty(leverage)
                || TextUtils.isEmpty(markPrice)
            ) {
                return "0"
            }

            // This call must come before any helper, because the helpers below read currAsset,
            // currPosition and currPositionSize rather than receiving them.
            setCurrAssetAndPosition(symbol!!, quoteAsset!!, accountInfo)

            // A zero position goes to the Long helpers on both sides. A buy against a negative
            // position goes to the Short helpers, which first account for the short being reduced
            // or reversed.
            if (isBuy) {
                //1.计算获取最大能下的量
                val maxBuyOrderQty1 =
                    if (DecimalUtils.compare(currPositionSize.toString(), "0") >= 0) {
                        //原始持仓>=0，做多，若原始持仓是0，则现在也是做多
                        if (isCross) {
                            //全仓做多
                            getBuyLongCross(
                                true, orderPrice, leverage, markPrice, ask0
                            )
                        } else {
                            //逐仓做多
                            getBuyLongIsolate(
                                true, orderPrice, leverage, markPrice, ask0
                            )
                        }
                    } else {
                        //原始持仓<0，现在做空
                        if (isCross) {
                            //全仓做空
                            getBuyShortCross(
                                true, orderPrice, leverage, markPrice, ask0
                            )
                        } else {
                            //逐仓做空
                            getBuyShortIsolate(
                                true, orderPrice, leverage, markPrice, ask0
                            )
                        }
                    }
                //2.计算maxBuyOrderQty1下单后，实名义价值是否会突破名义价值限制，若不会则按maxBuyOrderQty1输出，若会，则下单后名义价值<=最大名义价值限制maxNotionalV设置限制
                var finalMaxBuyOrderQty = maxBuyOrderQty1
                // The margin-based quantity from step 1 is priced the same way the helper priced
                // it. The result is the larger of the bid-side and ask-side open notional after
                // the fill, and it is then checked against the position's cap.
                val notionalValue =
                    calculateNotionalAfterTradeBuy(true, orderPrice, ask0, maxBuyOrderQty1)
                // The limit is the maxNotional of the matched position, so the cap comes from the
                // position entry for this symbol and not from the asset.
                val compare = DecimalUtils.compare(notionalValue, currPosition?.maxNotional)
                if (compare > 0) {
                    val maxBuyOrderQty2 = getMaxBuyOrderQty2(
                        true, orderPrice, ask0
                    )
                    // When the cap would be exceeded, the notional-based quantity replaces the
                    // margin-based one outright. It is not taken as the smaller of the two,
                    // because this branch is reached only when the margin-based quantity is the
                    // larger.
                    finalMaxBuyOrderQty = maxBuyOrderQty2
                }

                // A cap smaller than the notional already open makes getMaxBuyOrderQty2 negative,
                // for example (5000 − 6000) / 100 = −10. This clamp reports such a result as "0"
                // instead.
                if (DecimalUtils.compare(finalMaxBuyOrderQty, "0") >= 0) {
                    finalMaxBuyOrderQty
                } else {
                    "0"
                }
            } else {
                //1.计算获取最大能下的量（卖单量）

                //1）如果原始仓位仓位数量是0，那么现在仓位就是卖开
                //2）如果原始仓位仓位数量是正数，也就是多仓，那么现在仓位就是平多开空，
                //3）如果原始仓位仓位数量是负数，也就是空仓，那么现在仓位就是卖开/加空

                val maxSellOrderQty1 = if (DecimalUtils.compare(
                        currPositionSize.toString(),
                        "0"
                    ) >= 0
                ) {
                    //原始持仓>=0
                    if (isCross) {
                        //全仓做多
                        getSellLongCross(
                            true, orderPrice, leverage, markPrice, bid0
                        )
                    } else {
                        //逐仓做多
                        getSellLongIsolate(
                            true, orderPrice, leverage, markPrice, bid0
                        )
                    }
                } else {  //原始持仓<0，现在做空
                    if (isCross) {
                        //全仓做空
                        getSellShortCross(
                            true, orderPrice, leverage, markPrice, bid0
                        )
                    } else {
                        //逐仓做空
                        getSellShortIsolate(
                            true, orderPrice, leverage, markPrice, bid0
                        )
                    }
                }

                //2.计算maxSellOrderQty1下单后，实名义价值是否会突破名义价值限制，若不会则按maxSellOrderQty1输出，若会，则下单后名义价值<=最大名义价值限制maxNotionalV设置限制

                var finalMaxSellOrderQty = maxSellOrderQty1
                // The sell check uses the sell price rule, DecimalUtils.max of bid0, markPrice and
                // orderPrice for limits and bid0 for markets, matching the helper that produced
                // maxSellOrderQty1.
                val notionalValue =
                    calculateNotionalAfterTradeSell(true, orderPrice, markPrice, bid0, maxSellOrderQty1)
                val compare = DecimalUtils.compare(notionalValue, currPosition?.maxNotional)
                if (compare > 0) {
                    // The sell cap quantity is (maxNotional + notional − askNotional) divided by
                    // the same sell price. This keeps |d − e − qty × price| at the cap.
                    val maxSellOrderQty2 = getMaxSellOrderQty2(true, orderPrice, markPrice, bid0)
                    finalMaxSellOrderQty = maxSellOrderQty2
                }

                // This applies the same negative-to-"0" rule as the buy path, so neither side
                // returns a negative quantity.
                if (DecimalUtils.compare(finalMaxSellOrderQty, "0") >= 0) {
                    finalMaxSellOrderQty
                } else {
                    "0"
                }
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Follows the same steps as getMarketMaxCanOpen, but passes isMarketOrder = false. The buy
     * helpers then price at orderPrice, and the sell helpers price at DecimalUtils.max of bid0,
     * markPrice and orderPrice, while the mark-price loss term uses orderPrice itself.
     */
    fun getLimitMaxCanOpen(
        isBuy: Boolean?,
        symbol: String?,
        quoteAsset: String?,
        accountInfo: BNContractAccountBean?,
        isCross: Boolean?,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?,
        ask0: String?
    ): String {

        if (isBuy == null
            || isCross == null
            || accountInfo == null
        ) {
            return "0"
        }
        return try {
            if (TextUtils.isEmpty(symbol)
                || TextUtils.isEmpty(quoteAsset)
                || TextUtils.isEmpty(orderPrice)
                || TextUtils.isEmpty(leverage)
                || TextUtils.isEmpty(markPrice)
            ) {
                return "0"
            }

            // As in the market path, the shared fields must be filled here before any helper or
            // notional check reads them.
            setCurrAssetAndPosition(symbol!!, quoteAsset!!, accountInfo)

            if (isBuy) {
                //1.计算获取最大能下的量
                val maxBuyOrderQty1 =
                    if (DecimalUtils.compare(currPositionSize.toString(), "0") >= 0) {
                        //原始持仓>=0，做多，若原始持仓是0，则现在也是做多
                        if (isCross) {
                            //全仓做多
                            getBuyLongCross(
                                false, orderPrice, leverage, markPrice, ask0
                            )
                        } else {
                            //逐仓做多
                            getBuyLongIsolate(
                                false, orderPrice, leverage, markPrice, ask0
                            )
                        }
                    } else {
                        //原始持仓<0，现在做空
                        if (isCross) {
                            //全仓做空
                            getBuyShortCross(
                                false, orderPrice, leverage, markPrice, ask0
                            )
                        } else {
                            //逐仓做空
                            getBuyShortIsolate(
                                false, orderPrice, leverage, markPrice, ask0
                            )
                        }
                    }

                //2.计算maxBuyOrderQty1下单后，实名义价值是否会突破名义价值限制，若不会则按maxBuyOrderQty1输出，若会，则下单后名义价值<=最大名义价值限制maxNotionalV设置限制
                val notionalValue =
                    calculateNotionalAfterTradeBuy(false, orderPrice, ask0, maxBuyOrderQty1)
                var finalMaxBuyOrderQty = maxBuyOrderQty1

                // The limit cap check compares against the same maxNotional as the market path.
                // Only the price fed into the notional differs.
                val compare = DecimalUtils.compare(notionalValue, currPosition?.maxNotional)
                if (compare > 0) {
                    val maxBuyOrderQty2 = getMaxBuyOrderQty2(
                        false, orderPrice, ask0
                    )
                    finalMaxBuyOrderQty = maxBuyOrderQty2
                }

                if (DecimalUtils.compare(finalMaxBuyOrderQty, "0") >= 0) {
                    finalMaxBuyOrderQty
                } else {
                    "0"
                }
            } else {
                //1.计算获取最大能下的量（卖单量）

                //1）如果原始仓位仓位数量是0，那么现在仓位就是卖开
                //2）如果原始仓位仓位数量是正数，也就是多仓，那么现在仓位就是平多开空，
                //3）如果原始仓位仓位数量是负数，也就是空仓，那么现在仓位就是卖开/加空

                val maxSellOrderQty1 = if (DecimalUtils.compare(
                        currPositionSize.toString(),
                        "0"
                    ) >= 0
                ) {
                    //原始持仓>=0
                    if (isCross) {
                        //全仓做多
                        getSellLongCross(
                            false, orderPrice, leverage, markPrice, bid0
                        )
                    } else {
                        //逐仓做多
                        getSellLongIsolate(
                            false, orderPrice, leverage, markPrice, bid0
                        )
                    }
                } else {  //原始持仓<0，现在做空
                    if (isCross) {
                        //全仓做空
                        getSellShortCross(
                            false, orderPrice, leverage, markPrice, bid0
                        )
                    } else {
                        //逐仓做空
                        getSellShortIsolate(
                            false, orderPrice, leverage, markPrice, bid0
                        )
                    }
                }

                //2.计算maxSellOrderQty1下单后，实名义价值是否会突破名义价值限制，若不会则按maxSellOrderQty1输出，若会，则下单后名义价值<=最大名义价值限制maxNotionalV设置限制
                val notionalValue =
                    calculateNotionalAfterTradeSell(false, orderPrice, markPrice, bid0, maxSellOrderQty1)
                // As in the buy path, the sell quantity is replaced only when the post-trade
                // notional exceeds the cap. A missing position leaves maxNotional taken from a
                // null currPosition.
                var finalMaxSellOrderQty = maxSellOrderQty1

                val compare = DecimalUtils.compare(notionalValue, currPosition?.maxNotional)
                if (compare > 0) {
                    val maxSellOrderQty2 = getMaxSellOrderQty2(false, orderPrice, markPrice, bid0)
                    finalMaxSellOrderQty = maxSellOrderQty2
                }
                if (DecimalUtils.compare(finalMaxSellOrderQty, "0") >= 0) {
                    finalMaxSellOrderQty
                } else {
                    "0"
                }
            }
        } catch (e: java.lang.Exception) {
            "0"
        }

    }

    /**
     * Returns how much of the current position a reduce-only order may close. An order on the side
     * opposite the position gets its full absolute size, and all other cases get "0". For example,
     * a position of −3 gives "3" for a buy and "0" for a sell. Unlike the other entry points, this
     * method has no try/catch and does not look at prices or leverage.
     */
    fun getReduceOnlyMaxCanOpen(
        isBuy: Boolean?,
        symbol: String?,
        quoteAsset: String?,
        accountInfo: BNContractAccountBean?
    ): String {
        if (isBuy == null || accountInfo == null || TextUtils.isEmpty(symbol) || TextUtils.isEmpty(
                quoteAsset
            )
        ) {
            return "0"
        }
        setCurrAssetAndPosition(symbol!!, quoteAsset!!, accountInfo)
        var size = "0"
        // With a flat position there is nothing to reduce, so the method returns "0" whatever the
        // side.
        if (DecimalUtils.compare(currPositionSize.toString(), "0") == 0) {
            return size
        } else if (DecimalUtils.compare(currPositionSize.toString(), "0") > 0) {
            // A long position can be reduced only by selling, so a buy keeps the initial "0".
            if (!isBuy) {
                size = currPositionSize.abs().toString()
            }
        } else {
            // A short position can be reduced only by buying. Its size is negative, so abs() turns
            // −3 into "3".
            if (isBuy) {
                size = currPositionSize.abs().toString()
            }
        }
        return size
    }

    /**
     * Buy quantity for a long or flat position under cross margin, equal to max(0, a + b − c(d +
     * e)) divided by (h·c + |min(0, g − k)|). Example: a = 1000, b = 50, d = 500, e = 0, leverage
     * 10 gives c = 0.1 and a numerator of 1000. With limit price 100 and mark 100 the divisor is
     * 10, so the result is 100. With limit price 105 the divisor is 10.5 + 5 = 15.5, so the result
     * is 64.516….
     */
    private fun getBuyLongCross(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {
        // a is the quote asset's available balance and b is the position's initial margin.
        // Together they are the margin the new order can draw on before subtracting what the open
        // notional needs.
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        // c = 1 / 杠杆
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        // f is fixed at 1, so every f.multiply(...) below leaves its operand unchanged.
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        var h = DecimalUtils.toBigDecimal(orderPrice)
        var k = DecimalUtils.toBigDecimal(orderPrice)
        // For a market order both the margin price h and the loss price k become ask0 × 1.0005.
        // For a limit order both stay at orderPrice.
        if (isMarketOrder) {
            // 市价单按 ask0 * 1.0005 估算成交价
            h = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
            k = h
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            a + b - c.multiply(
                (d + e
                    )
            )
        )

        //分母
        val realDenominator = f.multiply(
            h.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    f.multiply(
                        g - k
                    )
                ).abs()
            )
        )

        val realMolecularStr = realMolecular.toString()
        val realDenominatorStr = realDenominator.toString()

        // A zero divisor is possible only when the price is zero. The division is delegated to
        // DecimalUtils.divideDown with 16 as its scale argument, and the public callers' catch
        // covers any exception it raises.
        return DecimalUtils.divideDown(
            realMolecularStr,
            realDenominatorStr,
            16
        )
    }

    /**
     * Isolated-margin version of the long buy. The numerator is max(0, min(v, m − n − p) + u − c(d
     * + o)), and the divisor is k·c + |min(0, g − l)|, the same as in getBuyLongCross.
     */
    private fun getBuyLongIsolate(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {
        // m − n − p is the cross wallet balance minus open-order initial margin minus this
        // position's maintenance margin. The available balance v is capped at that figure before
        // the position's own initial margin u is added back.
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val v = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val o = DecimalUtils.toBigDecimal(currPosition?.bidNotional)

        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(orderPrice)
        var l = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
            l = k
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            v.min(
                m - n - p
            ).add(
                u - c.multiply(
                    (d + o)
                )
            )
        )

        //分母
        val realDenominator =
            f.multiply(
                k.multiply(
                    c
                ).add(
                    BigDecimal.ZERO.min(
                        f.multiply(
                            g - l
                        )
                    ).abs()
                )
            )

        val realMolecularStr = realMolecular.toString()
        val realDenominatorStr = realDenominator.toString()

        return DecimalUtils.divideDown(
            realMolecularStr,
            realDenominatorStr,
            16
        )
    }

    /**
     * Buy quantity against a short position under cross margin. It first finds an estimate in
     * which the loss term is multiplied by the short size, and then chooses between that estimate,
     * Step2 and Step3 according to how the estimate compares with the short being closed.
     */
    private fun getBuyShortCross(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        // h is the position's askNotional. It is not a price here, and it is used only in the
        // branch test that follows.
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(orderPrice)
        var l = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
            l = k
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            (a + b - c.multiply(
                (d + e)
            )).add(
                currPositionSize.abs().multiply(f).multiply(BigDecimal.ZERO.min(f.multiply(g - l)).abs())
            )
        )

        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(f.multiply(g - l)).abs()
            )
        )

        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.toBigDecimal(
            DecimalUtils.divideDown(
                realMolecular.toString(),
                realDenominatorStr,
                16
            )
        )

        // Step2 applies when the estimate covers at least the whole short and the resulting
        // bid-side notional |d + e + qty × k| is still below |d − h|. Step3 applies when the
        // estimate would not even cover the short. Any other case keeps the estimate as it stands.
        return if ((d + e).add(
                orderQty.multiply(k)
            ).abs() <
            (d - h).abs()
            && orderQty >= currPositionSize.abs()
        ) {
            getBuyShortCrossStep2(
                isMarketOrder, orderPrice, leverage, markPrice, ask0
            )
        } else if (orderQty < currPositionSize.abs()) {
            val resultOrderQty = getBuyShortCrossStep3(
                isMarketOrder, orderPrice, leverage, ask0
            )
            resultOrderQty
        } else {
            //remainFinalOrderQty
            orderQty.toString()
        }
    }

    /**
     * Recomputes the buy quantity using only the loss term as the divisor: max(0, a + b + c(d − h)
     * + |size| × |min(0, g − l)|) divided by |min(0, g − l)|. It is called only from
     * getBuyShortCross.
     */
    private fun getBuyShortCrossStep2(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        DecimalUtils.toBigDecimal(orderPrice)
        var l = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            l = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }
        // The divisor |min(0, g − l)| is zero whenever the price is at or below the mark. The
        // outcome in that case rests on DecimalUtils.divideDown and on the caller's catch.
        val orderQty = DecimalUtils.divideDown(
            BigDecimal.ZERO.max(
                a + b + c.multiply(
                    (d - h)
                ).add(
                    currPositionSize.abs().multiply(
                        BigDecimal.ZERO.min(
                            f.multiply(
                                g - l
                            )
                        ).abs()
                    )
                )
            ).toString(),
            BigDecimal.ZERO.min(
                f.multiply(
                    g - l
                )
            ).abs().toString(),
            16
        )
        return orderQty
    }

    /**
     * Quantity for a buy that only reduces the short: max(0, a + b − c(d + e)) divided by price ×
     * c. Here g is the order price, or ask0 × 1.0005 for market orders, and not the mark price as
     * in the other helpers.
     */
    private fun getBuyShortCrossStep3(
        isMarketOrder: Boolean, orderPrice: String?, leverage: String?, ask0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        var g = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            g = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }
        val resultM = BigDecimal.ZERO.max(
            a + b - c.multiply(
                (d + e)
            )
        )
        // Example: a numerator of 1000 with price 100 and c = 0.1 gives a divisor of 10 and a
        // result of 100. No loss term applies here.
        val resultD = f.multiply(
            g
        ).multiply(
            c
        )
        val orderQty = DecimalUtils.divideDown(
            resultM.toString(),
            resultD.toString(),
            16
        )
        return orderQty
    }

    /**
     * Isolated-margin version of getBuyShortCross. It has the same estimate and the same three-way
     * branch, but the margin is min(v, m − n − p) + u instead of a + b.
     */
    private fun getBuyShortIsolate(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val v = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(orderPrice)
        var l = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
            l = k
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            v.min(
                m - n - p
            ).add(
                u
            ).subtract(
                c.multiply(
                    (d + e)
                ).subtract(
                    currPositionSize.abs().multiply(
                        f
                    ).multiply(
                        BigDecimal.ZERO.min(
                            f.multiply(
                                g - l
                            )
                        ).abs()
                    )
                )
            )
        )

        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    f.multiply(
                        g - l
                    )
                ).abs()
            )
        )
        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.toBigDecimal(
            DecimalUtils.divideDown(
                realMolecular.toString(),
                realDenominatorStr,
                16
            )
        )

        // The branch rules are the same as in getBuyShortCross: Step2 when the estimate covers the
        // short and |d + e + qty × k| < |d − h|, Step3 when it falls short of |size|, and
        // otherwise the estimate itself.
        return if ((d + e).add(
                orderQty.multiply(k)
            ).abs() <
            (d - h).abs()
            && orderQty >= currPositionSize.abs()
        ) {
            getBuyShortIsolateStep2(
                isMarketOrder, orderPrice, leverage, markPrice, ask0
            )
        } else if (orderQty < currPositionSize.abs()) {
            val resultOrderQty = getBuyShortIsolateStep3(
                isMarketOrder, orderPrice, leverage, ask0
            )
            resultOrderQty
        } else {
            //remainFinalOrderQty
            orderQty.toString()
        }
    }

    /**
     * Isolated counterpart of getBuyShortCrossStep2. The numerator is max(0, min(v, m − n − p) + u
     * + c(d − h) + |size| × |min(0, g − k)|), and the divisor is |min(0, g − k)| alone.
     */
    private fun getBuyShortIsolateStep2(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        ask0: String?
    ): String {

        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val v = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        val g = DecimalUtils.toBigDecimal(markPrice)
        DecimalUtils.toBigDecimal(orderPrice)
        // For a limit order k stays at orderPrice. For a market order it becomes ask0 × 1.0005. It
        // is both the loss price and the only price in this formula.
        var k = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            v.min(
                m - n - p
            ).add(
                u
            ).add(
                c.multiply(
                    (d - h)
                ).add(
                    currPositionSize.abs().multiply(
                        BigDecimal.ZERO.min(
                            f.multiply(
                                g - k
                            )
                        ).abs()
                    )
                )
            )
        )
        //分母
        val realDenominator = BigDecimal.ZERO.min(
            f.multiply(
                g - k
            )
        ).abs()
        val realDenominatorStr = realDenominator.toString()

        return DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
    }

    /**
     * Isolated counterpart of getBuyShortCrossStep3. It divides max(0, min(v, m − n − p) + u − c(d
     * + e)) by price × c, where g again holds the order or market price rather than the mark.
     */
    private fun getBuyShortIsolateStep3(
        isMarketOrder: Boolean, orderPrice: String?, leverage: String?, ask0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val v = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        var g = DecimalUtils.toBigDecimal(orderPrice)
        if (isMarketOrder) {
            g = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            v.min(
                m - n - p
            ).add(
                u
            ).subtract(
                c.multiply(
                    (d + e)
                )
            )
        )

        //分母
        val realDenominator = f.multiply(
            g
        ).multiply(
            c
        )
        val realDenominatorStr = realDenominator.toString()

        return DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
    }

    /**
     * Sell quantity for a long or flat position under cross margin. The estimate is max(0, a + b +
     * c(d − h) + |size| × |min(0, −(g − l))|) divided by (k·c + |min(0, −(g − l))|), followed by a
     * branch to Step2 or Step3.
     */
    private fun getSellLongCross(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")
        val g = DecimalUtils.toBigDecimal(markPrice)
        // 限价卖单按 max(bid0, markPrice, orderPrice) 估算成交价
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        // For a limit order, k is the DecimalUtils.max price used for margin and l is the raw
        // orderPrice used for the loss term. For a market order both become bid0.
        var l = DecimalUtils.toBigDecimal(orderPrice)

        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
            l = k
        }
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            a + b + c.multiply(
                (d - h)
            ) + currPositionSize.abs().multiply(
                f
            ).multiply(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - l
                    )
                ).abs()
            )
        )
        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - l
                    )
                ).abs()
            )
        )

        val realDenominatorStr = realDenominator.toString()

        // Example: a = 1000, b = 50, d = 500, h = 0, c = 0.1, size 5, mark 100, limit price 98 and
        // bid0 99 give k = 100. The numerator is 1000 + 50 + 50 + 5 × 2 = 1110 and the divisor is
        // 10 + 2 = 12, so orderQty = 92.5.
        val orderQty = DecimalUtils.toBigDecimal(
            DecimalUtils.divideDown(
                realMolecular.toString(),
                realDenominatorStr,
                16
            )
        )
        // Continuing the example: 92.5 ≥ 5, but |d + e| = 500 is not greater than |500 − 9250| =
        // 8750. Step2 is therefore skipped, and because 92.5 is not below 5 the estimate 92.5 is
        // returned.
        return if (
            (d + e).abs()
                .compareTo(
                    (d - h).subtract(
                        orderQty.multiply(
                            k
                        )
                    ).abs()
                ) > 0
            &&
            orderQty.compareTo(
                currPositionSize.abs()
            ) >= 0
        ) {
            getSellLongCrossStep2(
                isMarketOrder, orderPrice, leverage, markPrice, bid0
            )
        } else if (orderQty.compareTo(
                currPositionSize.abs()
            ) < 0
        ) {
            getSellLongCrossStep3(
                isMarketOrder, orderPrice, leverage, markPrice, bid0
            )
        } else {
            orderQty.toString()
        }
    }

    /**
     * Recomputes the sell quantity using only the loss term as the divisor: max(0, a + b − c(d +
     * e) + |size| × |min(0, −(g − k))|) divided by |min(0, −(g − k))|. It is reached from
     * getSellLongCross.
     */
    private fun getSellLongCrossStep2(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")

        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        k = DecimalUtils.toBigDecimal(orderPrice)

        // After these assignments k is orderPrice for limit orders and bid0 for market orders. A
        // divisor of zero arises whenever k is at or above the mark.
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
        }
        //分子
        val realMolecular = BigDecimal.ZERO.max(
            a + b - c.multiply(
                (d + e)
            ) + currPositionSize.abs().multiply(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - k
                    )
                ).abs()
            )
        )
        //分母
        val realDenominator = BigDecimal.ZERO.min(
            side.multiply(
                g - k
            )
        ).abs()

        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
        return orderQty
    }

    /**
     * Quantity for a sell that only reduces the long: max(0, a + b + c(d − h)) divided by k × c.
     * Example: 1000 + 50 + 0.1 × 500 = 1100 divided by 100 × 0.1 gives 110.
     */
    private fun getSellLongCrossStep3(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            a + b + c.multiply(
                (d - h)
            )
        )
        //分母
        val realDenominator = f.multiply(
            k
        ).multiply(
            c
        )

        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )

        return orderQty
    }

    /**
     * Isolated-margin version of getSellLongCross. The numerator is max(0, min(u, m − n − p) + v +
     * c(d − h) + |size| × |min(0, −(g − l))|), and the divisor and the three-way branch are the
     * same as in the cross version.
     */
    private fun getSellLongIsolate(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        // On this sell path u holds the available balance and v the position's initial margin, the
        // reverse of the letters used in the buy-side isolated helpers.
        val u = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val v = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        var l = DecimalUtils.toBigDecimal(
            orderPrice
        )

        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
            l = k
        }
        val o = DecimalUtils.toBigDecimal(currPosition?.bidNotional)

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            u.min(
                m - n - p
            ).add(
                v
            ).add(
                c.multiply(
                    (d - h)
                )
            ).add(
                currPositionSize.abs().multiply(
                    f
                ).multiply(
                    BigDecimal.ZERO.min(
                        side.multiply(
                            g - l
                        )
                    ).abs()
                )
            )
        )

        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - l
                    )
                ).abs()
            )
        )
        val realDenominatorStr = realDenominator.toString()


        val orderQty = DecimalUtils.toBigDecimal(
            DecimalUtils.divideDown(
                realMolecular.toString(),
                realDenominatorStr,
                16
            )
        )
        //then judge
        return if (
            (d + o).abs()
                .compareTo(
                    (d - h).subtract(
                        orderQty.multiply(
                            k
                        )
                    ).abs()
                ) > 0
            &&
            orderQty.compareTo(
                currPositionSize.abs()
            ) >= 0
        ) {
            getSellLongIsolateStep2(
                isMarketOrder, orderPrice, leverage, markPrice, bid0
            )
        } else if (orderQty.compareTo(
                currPositionSize.abs()
            ) < 0
        ) {
            getSellLongIsolateStep3(
                isMarketOrder, orderPrice, leverage, markPrice, bid0
            )
        } else {
            orderQty.toString()
        }
    }

    /**
     * Isolated counterpart of getSellLongCrossStep2. The numerator is max(0, min(b, m − n − p) + u
     * − c(d + e) + |size| × |min(0, −(g − l))|), divided by the loss term |min(0, −(g − l))|
     * alone.
     */
    private fun getSellLongIsolateStep2(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val b = DecimalUtils.toBigDecimal(currAsset?.availableBalance)

        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")
        val g = DecimalUtils.toBigDecimal(markPrice)
        DecimalUtils.toBigDecimal(
            DecimalUtils.max(
                DecimalUtils.max(bid0, markPrice), orderPrice
            )
        )
        var l = DecimalUtils.toBigDecimal(
            orderPrice
        )

        // l is orderPrice for limit orders and bid0 for market orders. The divisor is zero unless
        // l is below the mark price g.
        if (isMarketOrder) {
            l = DecimalUtils.toBigDecimal(bid0)
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            b.min(
                m - n - p
            ).add(
                u
            ).subtract(
                c.multiply(
                    (d + e)
                )
            ).add(
                currPositionSize.abs().multiply(
                    BigDecimal.ZERO.min(
                        side.multiply(
                            g - l
                        )
                    ).abs()
                )
            )
        )
        //分母
        val realDenominator = BigDecimal.ZERO.min(
            side.multiply(
                g - l
            )
        ).abs()
        val realDenominatorStr = realDenominator.toString()
        val orderQty = DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
        return orderQty
    }


    /**
     * Isolated counterpart of getSellLongCrossStep3. It divides max(0, min(b, m − n − p) + u + c(d
     * − h)) by k × c, where k is the DecimalUtils.max price for limit orders or bid0 for market
     * orders.
     */
    private fun getSellLongIsolateStep3(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val b = DecimalUtils.toBigDecimal(currAsset?.availableBalance)

        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)

        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            b.min(
                m - n - p
            ).add(
                u
            ).add(
                c.multiply(
                    (d - h)
                )
            )
        )

        //分母
        val realDenominator = f.multiply(
            k
        ).multiply(
            c
        )
        val realDenominatorStr = realDenominator.toString()

        return DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
    }

    /**
     * Sell quantity against a short or flat position under cross margin. There is no branch and no
     * position-size term, so the result is max(0, a + b + c(d − h)) divided by (k·c + |min(0, −(g
     * − l))|).
     */
    private fun getSellShortCross(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val a = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val b = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        var l = DecimalUtils.toBigDecimal(orderPrice)

        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
            l = k
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            a + b + c.multiply(
                (d - h)
            )
        )

        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - l
                    )
                ).abs()
            )
        )

        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
        return orderQty
    }

    /**
     * Isolated version of getSellShortCross. It uses the same divisor, and the numerator is max(0,
     * min(b, m − n − p) + u + c(d − h)).
     */
    private fun getSellShortIsolate(
        isMarketOrder: Boolean,
        orderPrice: String?,
        leverage: String?,
        markPrice: String?,
        bid0: String?
    ): String {
        val m = DecimalUtils.toBigDecimal(currAsset?.crossWalletBalance)
        val n = DecimalUtils.toBigDecimal(currAsset?.openOrderInitialMargin)
        val p = DecimalUtils.toBigDecimal(currPosition?.maintMargin)
        val b = DecimalUtils.toBigDecimal(currAsset?.availableBalance)
        val u = DecimalUtils.toBigDecimal(currPosition?.initialMargin)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)

        val h = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val c = BigDecimal.ONE.divide(
            BigDecimal(leverage!!), 16, RoundingMode.HALF_UP
        )
        val f = BigDecimal.ONE
        //对应空单，此处设置为负数
        val side = DecimalUtils.toBigDecimal("-1")
        val g = DecimalUtils.toBigDecimal(markPrice)
        var k = DecimalUtils.toBigDecimal(
            DecimalUtils.max(DecimalUtils.max(bid0, markPrice), orderPrice)
        )
        var l = DecimalUtils.toBigDecimal(
            orderPrice
        )

        if (isMarketOrder) {
            k = DecimalUtils.toBigDecimal(bid0)
            l = k
        }

        //分子
        val realMolecular = BigDecimal.ZERO.max(
            b.min(
                m - n - p
            ).add(
                u
            ).add(
                c.multiply(
                    (d - h)
                )
            )
        )

        //分母
        val realDenominator = f.multiply(
            k.multiply(
                c
            ).add(
                BigDecimal.ZERO.min(
                    side.multiply(
                        g - l
                    )
                ).abs()
            )
        )
        val realDenominatorStr = realDenominator.toString()

        val orderQty = DecimalUtils.divideDown(
            realMolecular.toString(),
            realDenominatorStr,
            16
        )
        return orderQty
    }

    /**
     * Post-trade notional for a buy, used only to test against maxNotional. The order adds to the
     * bid side, so the result is the larger of |d + x + price × qty| and the unchanged ask side |d
     * − e|. Example: d = 500, x = 0, e = 0, price 100 and qty 100 give max(10500, 500) = 10500.
     */
    private fun calculateNotionalAfterTradeBuy(
        isMarketOrder: Boolean,
        orderPrice: String?,
        ask0: String?,
        finalOrderQty: String
    ): String {
        //实际名义价值 = max(abs(d + x + 下单量 * 价格), abs(d - e))
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val x = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val orderQty = DecimalUtils.toBigDecimal(finalOrderQty)
        var placeBuyPrice = DecimalUtils.toBigDecimal(orderPrice)
        // The price must match the one used by the buy helpers, orderPrice or ask0 × 1.0005, so
        // that the cap check measures the quantity that was actually computed.
        if (isMarketOrder) {
            placeBuyPrice = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }
        val resultNotionalValue = (
                d + x + placeBuyPrice.multiply(
                    orderQty
                )
                ).abs().max(
                (
                        d - e
                        ).abs()
            )


        return resultNotionalValue.toString()
    }

    /**
     * Post-trade notional for a sell. The order adds to the ask side, so the result is the larger
     * of the unchanged |d + x| and |d − e − price × qty|. Example: d = 500, e = 0, price 100 and
     * qty 92.5 give max(500, 8750) = 8750.
     */
    private fun calculateNotionalAfterTradeSell(
        isMarketOrder: Boolean,
        orderPrice: String?,
        markPrice: String?,
        bid0: String?,
        finalOrderQty: String
    ): String {
        //实际名义价值 = max(abs(d + x), abs(d - e - 下单量 * 价格))
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val x = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val orderQty = DecimalUtils.toBigDecimal(finalOrderQty)
        var placeSellPrice = DecimalUtils.toBigDecimal(
            DecimalUtils.max(
                DecimalUtils.max(bid0, markPrice), orderPrice
            )
        )
        if (isMarketOrder) {
            placeSellPrice = DecimalUtils.toBigDecimal(bid0)
        }
        val resultNotionalValue = (
                d + x
                ).abs().max(
                (
                        d - e - placeSellPrice.multiply(
                            orderQty
                        )
                        ).abs()
            )
        return resultNotionalValue.toString()
    }

    /**
     * Largest buy quantity that keeps the bid-side notional at the cap: (maxNotional − d − x) /
     * price. Example: cap 5000, d = 500, x = 0 and price 100 give 45, and 500 + 45 × 100 = 5000.
     */
    private fun getMaxBuyOrderQty2(
        isMarketOrder: Boolean, orderPrice: String?, ask0: String?
    ): String {

        //(k - d - x) / 价格

        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val x = DecimalUtils.toBigDecimal(currPosition?.bidNotional)
        val k = DecimalUtils.toBigDecimal(currPosition?.maxNotional)
        val orderPriceBigDecimal = DecimalUtils.toBigDecimal(orderPrice)
        var placeBuyPrice = orderPriceBigDecimal

        if (isMarketOrder) {
            placeBuyPrice = DecimalUtils.toBigDecimal(
                DecimalUtils.multiplyDown(ask0, "1.0005")
            )
        }
        // The result is negative when d + x already exceeds the cap. The public methods turn a
        // negative result into "0".
        val resultMaxCanOpen = DecimalUtils.divideDown(
            (k - d - x).toString(),
            placeBuyPrice.toString(),
            16
        )

        return resultMaxCanOpen
    }

    /**
     * Largest sell quantity that keeps the ask-side notional at the cap: (maxNotional + d − e) /
     * price. Example: cap 5000, d = 500, e = 0 and price 100 give 55, and |500 − 55 × 100| = 5000.
     */
    private fun getMaxSellOrderQty2(
        isMarketOrder: Boolean, orderPrice: String?, markPrice: String?, bid0: String?
    ): String {

        //(k + d - e) / max(bid, markPrice, priceInput)
        val d = DecimalUtils.toBigDecimal(currPosition?.notional)
        val e = DecimalUtils.toBigDecimal(currPosition?.askNotional)
        val k = DecimalUtils.toBigDecimal(currPosition?.maxNotional)
        val orderPriceBigDecimal = DecimalUtils.toBigDecimal(
            DecimalUtils.max(
                DecimalUtils.max(bid0, markPrice), orderPrice
            )
        )

        var placeSellPrice = orderPriceBigDecimal
        if (isMarketOrder) {
            // The price rule is the same as in calculateNotionalAfterTradeSell, so the cap
            // quantity and the notional check that triggered it use the same price.
            placeSellPrice = DecimalUtils.toBigDecimal(bid0)
        }
        val resultMaxCanOpen = DecimalUtils.divideDown(
            (k + d - e).toString(),
            placeSellPrice.toString(),
            16
        )

        return resultMaxCanOpen
    }
}
