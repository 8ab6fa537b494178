/*
 * Fills one list row from an OKX history order: the side and type label, the instrument, the
 * creation time, the margin mode and leverage, the filled and total amounts, the average and order
 * price, a status tag, take-profit and stop-loss rows, and realised pnl. Amounts are converted
 * into the unit picked by the two public fields, using the instrument's contract data from
 * OKContractPairDao. The steps run in a fixed order. The final category block overwrites amount
 * and price texts set earlier for liquidation and ADL orders. Every branch writes or hides its
 * views explicitly, so a row reused for another order carries nothing over.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkxHistoryDelegateOrderBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import unnamed.gone
import unnamed.visible

/**
 * Uses paging through LoadMoreModule; each row's contents come only from the bound
 * OKXHistoryOrderBean plus the two unit fields below.
 */
class OKXHistoryDelegateAdapter :
    BaseBindingQuickAdapter<ItemOkxHistoryDelegateOrderBinding, OKXHistoryOrderBean>(),
    LoadMoreModule {

    /**
     * Display unit for instruments whose pair is not currency-standard; it is read on every bind,
     * so a change shows on rows bound after it is made.
     */
    var currentOpenCurrency = OpenCurrencyType.BASE
    /**
     * Display unit used instead of currentOpenCurrency when the pair reports isCurrencyStandard,
     * so the two contract kinds can show different units.
     */
    var currencyStandardType = OpenCurrencyType.ZHANG


    /**
     * Writes every view of the row for one order; the later category block depends on the values
     * chosen here for showCurrencyStandard.
     */
    override fun convert(
        holder: VBViewHolder<ItemOkxHistoryDelegateOrderBinding>,
        item: OKXHistoryOrderBean
    ) {
        val viewBinding = holder.viewBinding
        // A null category is passed as an empty string; a non-empty mapped category replaces the
        // order-type text in the label below.
        val category = BNUtil.getOKXOrderCategory(item?.category ?: "")
        //**Order type
        if (item.side == "buy") {
            // Only a side of exactly "buy" takes this green branch; any other value, null
            // included, is shown red with the sell strings.
            viewBinding.tvType.setTextColor(ResourceUtil.getColor(R.color.usdtColor))
            // A recognised category such as a forced close shows the category with the force-close
            // buy string instead of the order type.
            if (!TextUtils.isEmpty(category)) {
                Applanga.r(
                    viewBinding.tvType,
                    "$category / ${
                        ResourceUtil.getString(R.string.ok_order_force_close_buy)
                    }"
                )
            } else {
                Applanga.r(
                    viewBinding.tvType,
                    "${BNUtil.getOKXOrderType(item.ordType)} / ${
                        ResourceUtil.getString(R.string.ok_order_buy)
                    }"
                )
            }
        } else {
            viewBinding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            if (!TextUtils.isEmpty(category)) {
                Applanga.r(
                    viewBinding.tvType,
                    "$category / ${
                        ResourceUtil.getString(R.string.ok_order_force_close_sell)
                    }"
                )
            } else {
                Applanga.r(
                    viewBinding.tvType,
                    "${BNUtil.getOKXOrderType(item.ordType)} / ${
                        ResourceUtil.getString(R.string.ok_order_sell)
                    }"
                )
            }
        }

        //**Currency Name
        Applanga.r(
            viewBinding.tvName,
            "${BNUtil.showInstrument(item.instId)} ${
                ResourceUtil.getString(
                    R.string.ok_order_name_prep
                )
            }"
        )
        // cTime must parse as a Long, because String.toLong throws NumberFormatException on empty
        // or non-numeric text.
        viewBinding.itemDelegateTime.setValue(
            DateUtil.formatYMdhms(
                item.cTime.toLong()
            )
        )
        //**Margin Mode
        if (item.tdMode == "cross") {
            // Only a tdMode of "cross" gets the cross label; any other mode, null included, is
            // labelled isolated, and lever is printed as given followed by "x".
            Applanga.r(
                viewBinding.tvMulti,
                "${ResourceUtil.getString(R.string.ok_cross)} ${item.lever}x"
            )
        } else {
            Applanga.r(
                viewBinding.tvMulti,
                "${ResourceUtil.getString(R.string.ok_isolated)} ${item.lever}x"
            )
        }
        // A null pair, for an unknown or missing instId, skips every unit conversion and leaves
        // placeholders in the amount fields.
        val pair = OKContractPairDao.getPair(item?.instId ?: "")
        // Only a pair that exists and is currency-standard uses currencyStandardType; a null pair
        // falls back to currentOpenCurrency.
        val showCurrencyStandard = if (pair?.isCurrencyStandard == true) {
            currencyStandardType
        } else {
            currentOpenCurrency
        }

        // Decides three things below: the filled-amount placeholder, whether the price row is
        // shown, and which status text mapping is used.
        val isAlgoOrde = BNUtil.isOKXAlgoOrderType(item?.ordType)
        //**Amount and price
        if (item.closeFraction == "1") {
            // A closeFraction of exactly "1" shows the all-position string in the filled slot,
            // clears the total, and leaves the amount label without a unit.
            Applanga.r(viewBinding.tvAllAmount, "")
            Applanga.r(viewBinding.tvFilledAmount, ResourceUtil.getString(R.string.ok_order_all_position))
            Applanga.r(viewBinding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount))
        } else {
            // The placeholder keeps the " / " separator for regular orders so the filled and total
            // slots still read as a pair; algo orders get nothing.
            val empty = if (isAlgoOrde) "" else "-- / "
            if (pair == null) {
                Applanga.r(viewBinding.tvFilledAmount, empty)
                Applanga.r(viewBinding.tvAllAmount, "--")
                Applanga.r(
                    viewBinding.tvAmountName,
                    ResourceUtil.getString(R.string.ok_order_delegate_amount)
                )
            } else {
                // BASE converts contracts to base asset, ZHANG shows raw contract counts, and any
                // other unit converts to the quote asset using a price.
                when (showCurrencyStandard) {
                    OpenCurrencyType.BASE -> {
                        Applanga.r(
                            viewBinding.tvAmountName,
                            "${ResourceUtil.getString(R.string.ok_order_delegate_amount)}(${pair?.baseAsset})"
                        )
                        if (item?.accFillSz == null) {
                            Applanga.r(viewBinding.tvFilledAmount, empty)
                        } else {
                            // Contracts times contract value gives base asset, e.g. accFillSz "3"
                            // with ctVal "0.01" gives 0.03, formatted to amountPrecision.
                            val filledAmount = DecimalUtils.multiplyPlain(
                                item.accFillSz,
                                pair.ctVal
                            )
                            Applanga.r(
                                viewBinding.tvFilledAmount,
                                "${
                                    NumberUtil.formatDecimal(
                                        filledAmount,
                                        pair.amountPrecision()
                                    )
                                } / "
                            )
                        }

                        // Unlike accFillSz, sz has no null check here; it is multiplied by ctVal
                        // the same way and formatted to amountPrecision.
                        val mAmount = DecimalUtils.multiplyPlain(item.sz, pair.ctVal)

                        Applanga.r(
                            viewBinding.tvAllAmount,
                            NumberUtil.formatDecimal(
                                mAmount,
                                pair.amountPrecision()
                            )
                        )
                    }
                    OpenCurrencyType.ZHANG -> {
                        Applanga.r(
                            viewBinding.tvAmountName,
                            "${
                                ResourceUtil.getString(
                                    R.string.ok_order_delegate_amount
                                )
                            }(${ResourceUtil.getString(R.string.ok_quote_unit_zhang)})"
                        )
                        if (item?.accFillSz == null) {
                            Applanga.r(viewBinding.tvFilledAmount, empty)
                        } else {
                            // Contract counts are shown with 0 decimals, with no conversion and no
                            // use of ctVal.
                            Applanga.r(
                                viewBinding.tvFilledAmount,
                                "${
                                    NumberUtil.formatDecimal(
                                        item.accFillSz,
                                        0
                                    )
                                } / "
                            )

                        }
                        Applanga.r(
                            viewBinding.tvAllAmount,
                            NumberUtil.formatDecimal(
                                item.sz,
                                0
                            )
                        )
                    }
                    else -> {
                        Applanga.r(
                            viewBinding.tvAmountName,
                            "${
                                ResourceUtil.getString(
                                    R.string.ok_order_delegate_amount
                                )
                            }(${
                                pair?.quoteAsset
                            })"
                        )
                        // Price for quote-unit conversion falls back from px to last to avgPx, so
                        // market orders without a limit price still convert; if all three are
                        // empty, conversionPrice stays empty and is passed on as is.
                        var conversionPrice = item?.px
                        if (TextUtils.isEmpty(conversionPrice)) {
                            conversionPrice = item?.last
                        }
                        if (TextUtils.isEmpty(conversionPrice)) {
                            conversionPrice = item?.avgPx
                        }

                        //**Filled amount
                        if (item?.accFillSz == null) {
                            Applanga.r(viewBinding.tvFilledAmount, empty)
                        } else {
                            // Currency-standard pairs divide the contract value by the price,
                            // rounding down to quotePrecision, e.g. accFillSz 2 and ctVal 100 at
                            // price 50000 give 200 / 50000 = 0.004.
                            if (pair?.isCurrencyStandard == true) {
                                val filledAmount = DecimalUtils.divideDown(
                                    DecimalUtils.multiplyPlain(
                                        item.accFillSz,
                                        pair.ctVal
                                    ), conversionPrice, pair.quotePrecision()
                                )
                                Applanga.r(
                                    viewBinding.tvFilledAmount,
                                    "${
                                        NumberUtil.formatDecimal(
                                            filledAmount,
                                            pair.quotePrecision()
                                        )
                                    } / "
                                )
                            } else {
                                // Other pairs multiply contracts by price and contract value, e.g.
                                // 3 × 20000 × 0.01 = 600, formatted to 2 decimals whatever the
                                // pair's precision.
                                val filledAmount = DecimalUtils.multiplyPlain(
                                    DecimalUtils.multiplyPlain(item?.accFillSz, conversionPrice),
                                    pair?.ctVal
                                )
                                Applanga.r(
                                    viewBinding.tvFilledAmount,
                                    "${
                                        NumberUtil.formatDecimal(
                                            filledAmount,
                                            2
                                        )
                                    } / "
                                )
                            }
                        }
                        // The total uses the same two formulas as the filled amount above, only
                        // with sz in place of accFillSz.
                        if (pair?.isCurrencyStandard == true) {
                            val mAmount =
                                DecimalUtils.multiplyPlain(item.sz, pair.ctVal)
                            val dAmount =
                                DecimalUtils.divideDown(mAmount, conversionPrice, pair.quotePrecision())
                            Applanga.r(
                                viewBinding.tvAllAmount,
                                NumberUtil.formatDecimal(
                                    dAmount,
                                    pair.quotePrecision()
                                )
                            )
                        } else {
                            Applanga.r(
                                viewBinding.tvAllAmount,
                                NumberUtil.formatDecimal(
                                    DecimalUtils.multiplyPlain(
                                        DecimalUtils.multiplyPlain(
                                            item.sz, conversionPrice
                                        ),
                                        pair.ctVal
                                    ),
                                    2
                                )
                            )
                        }
                    }
                }
            }

        }

        // Only non-algo orders show the price row; when pair is null, precision falls back to 8.
        if (!isAlgoOrde) {
            viewBinding.llPrice.visible()
            Applanga.r(
                viewBinding.tvAvgPrice,
                "${NumberUtil.formatShowAmount(
                        amount = item?.avgPx,
                        precision = pair?.pricePrecision()
                                ?: 8)} / "
            )
            // Only ordType "limit" shows its px; every other type shows the market-price string
            // instead of a number.
            if (item.ordType == "limit") {
                Applanga.r(
                    viewBinding.tvPrice,
                    NumberUtil.formatShowAmount(
                            amount = item?.px,
                            precision = pair?.pricePrecision()
                                    ?: 8)
                )
            } else {
                Applanga.r(
                    viewBinding.tvPrice, ResourceUtil.getString(
                        R.string.okx_order_market_price
                    )
                )
            }
        } else {
            // Algo orders hide the whole price row, so the avg and order price texts are not
            // updated for them here.
            viewBinding.llPrice.gone()
        }
        //**Delegate Status
        Applanga.r(
            viewBinding.tvStatus,
            BNUtil.getOKXOrderStatus(
                item?.state ?: "",
                isAlgoOrde
            )
        )
        // A null state is passed as an empty string to both the text mapping and the tag
        // background.
        BNUtil.setOKXStatusTagBg(context, item?.state ?: "", viewBinding.tvStatus)

        // The four take-profit and stop-loss items are set to non-clickable on every bind, so rows
        // only display these values.
        viewBinding.itemPartProfitTriggerPrice.apply {
            setLeftClickable(false)
            setRightClickable(false)
        }
        viewBinding.itemPartProfitPrice.apply {
            setLeftClickable(false)
            setRightClickable(false)
        }
        viewBinding.itemPartLossTriggerPrice.apply {
            setLeftClickable(false)
            setRightClickable(false)
        }
        viewBinding.itemPartLossPrice.apply {
            setLeftClickable(false)
            setRightClickable(false)
        }

        // 止盈
        if (TextUtils.isEmpty(item?.tpTriggerPx)) {
            // An empty take-profit trigger hides both the trigger item and the order-price item
            // together.
            viewBinding.itemPartProfitTriggerPrice.gone()
            viewBinding.itemPartProfitPrice.gone()
        } else {
            viewBinding.itemPartProfitTriggerPrice.visible()
            viewBinding.itemPartProfitPrice.visible()
            // The trigger price is formatted with precision 16 and the trigger price type name is
            // appended directly after it, with no separator.
            viewBinding.itemPartProfitTriggerPrice.setValue(
                NumberUtil.formatShowAmount(
                        amount = item.tpTriggerPx,
                        precision = 16) + BNUtil.getTriggerPriceTypeName(
                    item.tpTriggerPxType
                )
            )
            // An order price of "-1" is shown as the market-price label instead of a number.
            if (item.tpOrdPx == "-1") {
                viewBinding.itemPartProfitPrice.setValue(
                    ResourceUtil.getString(
                        R.string.okx_order_market_price
                    )
                )
            } else {
                viewBinding.itemPartProfitPrice.setValue(
                    NumberUtil.formatShowAmount(
                            amount = item.tpOrdPx,
                            precision = 16)
                )
            }

        }
        //止损
        if (TextUtils.isEmpty(item?.slTriggerPx)) {
            // Stop-loss follows the same rules as take-profit: hidden when the trigger is empty,
            // and "-1" shown as market price.
            viewBinding.itemPartLossTriggerPrice.gone()
            viewBinding.itemPartLossPrice.gone()
        } else {
            viewBinding.itemPartLossTriggerPrice.visible()
            viewBinding.itemPartLossPrice.visible()
            viewBinding.itemPartLossTriggerPrice.setValue(
                NumberUtil.formatShowAmount(
                        amount = item.slTriggerPx,
                        precision = 16) + BNUtil
                    .getTriggerPriceTypeName(
                        item.slTriggerPxType
                    )
            )
            if (item.slOrdPx == "-1") {
                viewBinding.itemPartLossPrice.setValue(
                    ResourceUtil.getString(
                        R.string.okx_order_market_price
                    )
                )
            } else {
                viewBinding.itemPartLossPrice.setValue(
                    NumberUtil.formatShowAmount(
                            amount = item.slOrdPx,
                            precision = 16)
                )
            }

        }

        // The pnl item is hidden both when pnl is empty and when it compares equal to zero, so "0"
        // and "0.00" are both hidden.
        if (TextUtils.isEmpty(item?.pnl) || DecimalUtils.compare(item?.pnl, "0") == 0) {
            viewBinding.itemProfit.gone()
        } else {
            viewBinding.itemProfit.visible()
            viewBinding.itemProfit.setDes(
                "${ResourceUtil.getString(R.string.ok_order_detail_pnl)}(${pair?.quoteAsset})"
            )
            // The label takes its unit from pair.quoteAsset, which prints as null when the pair is
            // missing.
            viewBinding.itemProfit.setValue(NumberUtil.getFormattedPriceByCommonRule(item?.pnl))
            //**Pnl value color
            if (DecimalUtils.compare(item?.pnl, "0") > 0) {
                // Zero was excluded above, so this else branch is reached only by negative pnl,
                // which is shown red.
                viewBinding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.usdtColor))
            } else {
                viewBinding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorRed))
            }
        }

        // Runs after the amount and price steps, so for a full liquidation it overwrites the
        // amount label, both amount slots, the price label and both price texts set earlier.
        if ("full_liquidation" == item?.category) {
            Applanga.r(
                viewBinding.tvAmountName,
                "${
                    ResourceUtil.getString(
                        R.string.ok_contract_qiang_ping_amount
                    )
                }(${
                    OKContractUtil.getAmountUnit(
                        showCurrencyStandard,
                        item.instId
                    )
                })"
            )
            // The filled slot shows the amount without a unit, computed by OKContractUtil from
            // accFillSz, with empty text for null and avgPx as price; the total is cleared.
            Applanga.r(
                viewBinding.tvFilledAmount,
                OKContractUtil.getAmountWithNoUnit(
                    showCurrencyStandard,
                    item.accFillSz ?: "",
                    item.instId,
                    item.avgPx
                )
            )
            Applanga.r(viewBinding.tvAllAmount, "")
            Applanga.r(
                viewBinding.tvPriceName,
                ResourceUtil.getString(R.string.ok_contract_qiang_ping_price)
            )
            // The question icon is shown for liquidation rows, and the average price is formatted
            // with formatShowAmount's default precision.
            viewBinding.ivQuestion.visible()
            Applanga.r(viewBinding.tvAvgPrice, NumberUtil.formatShowAmount(
                    amount = item.avgPx))
            Applanga.r(viewBinding.tvPrice, "")
        } else if ("adl" == item?.category) {
            // ADL rows follow the same layout as full liquidation: the auto-reduce amount label,
            // the unit from OKContractUtil, and a cleared total.
            Applanga.r(
                viewBinding.tvAmountName,
                "${ResourceUtil.getString(R.string.ok_contract_auto_reduce_amount)}(${ OKContractUtil.getAmountUnit(
                    showCurrencyStandard,
                    item.instId
                )})"
            )
            Applanga.r(
                viewBinding.tvFilledAmount,
                OKContractUtil.getAmountWithNoUnit(
                    showCurrencyStandard,
                    item.accFillSz ?: "",
                    item.instId,
                    item.avgPx
                )
            )
            Applanga.r(viewBinding.tvAllAmount, "")

            // ADL reuses the forced-liquidation price label for the price name.
            Applanga.r(
                viewBinding.tvPriceName, ResourceUtil.getString(
                    R.string.ok_contract_qiang_ping_price
                )
            )
            viewBinding.ivQuestion.visible()
            Applanga.r(viewBinding.tvAvgPrice, NumberUtil.formatShowAmount(
                    amount = item.avgPx))
            Applanga.r(viewBinding.tvPrice, "")
        } else {
            // All other categories hide the icon and restore the plain price label, since a reused
            // row may still show the liquidation or ADL texts.
            viewBinding.ivQuestion.gone()
            Applanga.r(viewBinding.tvPriceName, ResourceUtil.getString(R.string.price))
        }
    }

}
