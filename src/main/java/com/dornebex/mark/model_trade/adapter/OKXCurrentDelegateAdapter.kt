/*
 * Binds each open OKX order into a list row: a fill-progress ring with its percent, a
 * side-coloured order type, the instrument, time, margin mode and leverage, amounts, prices,
 * take-profit and stop-loss triggers, and an edit control. The adapter keeps three pieces of state
 * set from outside: the lead-trade flag and two amount units. convert reads them on every bind, so
 * a change shows only when rows are rebound. Amounts come from the contract pair looked up by
 * instrument id, and show placeholders when no pair is found. Tapping a row opens the order detail
 * screen with the same unit and flags used to draw it.
 */
package com.dornebex.mark.model_trade.adapter

import android.app.Activity
import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXHistoryDelegateDetailActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkxCurrentDelegateOrderBinding
import com.dornebex.mark.model_trade.util.BNUtil
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

/**
 * Mixes in LoadMoreModule so the list can page in more orders as the user scrolls.
 */
class OKXCurrentDelegateAdapter :
        BaseBindingQuickAdapter<ItemOkxCurrentDelegateOrderBinding, OKXOpenOrderBean>(),
        LoadMoreModule {

    /**
     * When true, the symbol loses its detail arrow, and the flag is forwarded to the detail screen
     * on tap.
     */
    private var isLeadTrade = false

    /**
     * Amount unit for pairs that are not currency-standard, and for orders whose pair lookup
     * fails.
     */
    var currentOpenCurrency: OpenCurrencyType = OpenCurrencyType.BASE

    /**
     * Amount unit used only for pairs whose isCurrencyStandard is true.
     */
    var currencyStandardType: OpenCurrencyType = OpenCurrencyType.ZHANG

    /**
     * Only stores the flag and does not refresh the list, so rows already bound keep their old
     * arrow until rebound.
     */
    fun setIsLeadTrade(isLeadTrade: Boolean) {
        this.isLeadTrade = isLeadTrade
    }

    /**
     * Fills every view of one row from item and the adapter state. Branches choose colours, labels
     * and formulas by side, order type, margin mode, close fraction and amount unit.
     */
    override fun convert(
            holder: VBViewHolder<ItemOkxCurrentDelegateOrderBinding>,
            item: OKXOpenOrderBean
    ) {

        val binding = holder.viewBinding
        // Rounds the fill ratio down to 2 decimals and then scales it to percent, so 3 filled of 8
        // gives 0.375, cut to 0.37, then 37.
        var percent = DecimalUtils.divideDown(item.accFillSz, item.sz, 2)
        percent = DecimalUtils.multiplyDown(percent, "100")
        // An empty result falls back to "0", so the ring and the label always get a value.
        if (TextUtils.isEmpty(percent)) {
            percent = "0"
        }

        // Text that cannot parse as a float draws an empty ring rather than throwing.
        binding.circleView.setPercentage(percent.toFloatOrNull() ?: 0f)
        Applanga.r(binding.tvPercent, "$percent%")
        // Only the exact side "buy" is drawn green; any other value, null included, takes the red
        // sell styling.
        if (item.side == "buy") {
            binding.circleView.setProgressColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            binding.tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(binding.tvType, BNUtil.getOKXOrderType(item.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_buy))
        } else {
            binding.circleView.setProgressColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            binding.tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.tvType, BNUtil.getOKXOrderType(item.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_sell))
        }

        if(isLeadTrade){
            binding.tvSymbol.drawableEnd(0)
        }else{
            binding.tvSymbol.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
        }
        Applanga.r(binding.tvSymbol, BNUtil.showInstrument(item.instId) + " " + ResourceUtil.getString(R.string.ok_order_name_prep))
        // cTime must parse as a Long, since toLong throws otherwise. Orders from today show the
        // time of day, older ones the date.
        if (DateUtil.isToday(item.cTime.toLong())) {
            Applanga.r(binding.tvTime, DateUtil.formatHMS(item.cTime.toLong()))
        } else {
            Applanga.r(binding.tvTime, DateUtil.formatYMd(item.cTime.toLong()))
        }
        // Only tdMode "cross" gets the cross label; every other mode is labelled isolated.
        if (item.tdMode == "cross") {
            Applanga.r(binding.tvMultiple, ResourceUtil.getString(R.string.ok_cross) + " " + item.lever + "x")
        } else {
            Applanga.r(binding.tvMultiple, ResourceUtil.getString(R.string.ok_isolated) + "  " + item.lever + "x")
        }

        // The lookup can return null, and then the amount branches below show "--" placeholders.
        val pair = OKContractPairDao.getPair(item.instId)
        // Currency-standard pairs follow currencyStandardType, all others the open-currency choice
        val opType =
                if (pair?.isCurrencyStandard == true) currencyStandardType else currentOpenCurrency

        // Algo orders hide the price row and show an empty filled prefix instead of "-- / ".
        val isAgg = BNUtil.isOKXAlgoOrderType(item.ordType)

        // A close fraction of "1" closes the whole position, so the row shows the all-position
        // text and a blank total.
        if (item.closeFraction == "1") {
            Applanga.r(binding.tvAllAmount, "")
            Applanga.r(binding.tvFilledAmount, ResourceUtil.getString(R.string.ok_order_all_position))
        } else {
            if (pair == null) {
                Applanga.r(binding.tvFilledAmount, if (isAgg) "" else "-- / ")
                Applanga.r(binding.tvAllAmount, "--")
            } else {
                // Base unit: contracts times contract value, so sz 10 with ctVal 0.01 shows 0.1 of
                // the base asset.
                if (opType == OpenCurrencyType.BASE) {
                    val currencyName = "(${pair.baseAsset})"
                    Applanga.r(binding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount) + currencyName)
                    if (item.accFillSz == null) {
                        Applanga.r(binding.tvFilledAmount, if (isAgg) "" else "-- / ")
                    } else {
                        Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(item.accFillSz, pair.ctVal), pair.amountPrecision()) + " / ")
                    }
                    Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(item.sz, pair.ctVal), pair.amountPrecision()))
                } else if (opType == OpenCurrencyType.ZHANG) {
                    Applanga.r(binding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount) + "(" + ResourceUtil.getString(R.string.ok_quote_unit_zhang) + ")")
                    val vol = item.accFillSz?.let { NumberUtil.formatDecimal(it, 0) } ?: "--"
                    Applanga.r(binding.tvFilledAmount, "$vol / ")
                    Applanga.r(binding.tvAllAmount, item.sz)
                } else {
                    // Quote unit: converts contracts to quote value with a price, taken from px,
                    // then last, then avgPx, and otherwise empty.
                    val currencyName = "(${pair.quoteAsset})"
                    Applanga.r(binding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount) + currencyName)
                    var openPrice: String? = item.px

                    if (TextUtils.isEmpty(openPrice)) {
                        openPrice = item.last
                    }

                    if (TextUtils.isEmpty(openPrice)) {
                        openPrice = item.avgPx
                        if (openPrice == null) {
                            openPrice = ""
                        }
                    }

                    if (item.accFillSz == null) {
                        Applanga.r(binding.tvFilledAmount, if (isAgg) "" else "-- / ")
                    } else {
                        // With no price, the filled amount falls back to contracts times ctVal at
                        // quote precision.
                        if (TextUtils.isEmpty(openPrice)) {
                            Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(item.accFillSz, pair.ctVal), pair.quotePrecision()) + " / ")
                        } else {
                            // Currency-standard pairs divide by price: 10 contracts with ctVal 100
                            // at price 50000 give 0.02.
                            if (pair.isCurrencyStandard) {
                                Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(DecimalUtils.divideDown(DecimalUtils.multiplyPlain(item.accFillSz, pair.ctVal), openPrice, pair.quotePrecision()), pair.quotePrecision()) + " / ")
                            } else {
                                // Other pairs multiply by price: 2 contracts at 30000 with ctVal
                                // 0.01 give 600.
                                Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(DecimalUtils.multiplyPlain(item.accFillSz, openPrice), pair.ctVal), pair.quotePrecision()) + " / ")
                            }
                        }
                    }
                    // With no price, the total is shown in the base asset, and the label set just
                    // above is overwritten to match.
                    if (TextUtils.isEmpty(openPrice)) {
                        Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(item.sz, pair.ctVal), pair.amountPrecision()))
                        Applanga.r(binding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount) + "(" + pair.baseAsset + ")")
                    } else {
                        if (pair.isCurrencyStandard) {
                            Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(DecimalUtils.divideDown(DecimalUtils.multiplyPlain(item.sz, pair.ctVal), openPrice, pair.quotePrecision()), pair.quotePrecision()))
                        } else {
                            // Unlike the filled amount, which uses quote precision, this total is
                            // always formatted to 2 decimals.
                            Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyPlain(DecimalUtils.multiplyPlain(item.sz, openPrice), pair.ctVal), 2))
                        }
                    }
                }
            }
        }

        // Hides the price row for algo orders.
        if (isAgg) {
            binding.llPrice.gone()
        } else {
            binding.llPrice.visible()
            // The average price uses the pair's price precision, or 8 decimals when no pair is
            // found.
            Applanga.r(
                    binding.tvAvgPrice,
                    NumberUtil.formatShowAmount(
                            item.avgPx,
                            false,
                            pair?.pricePrecision() ?: 8,
                            true
                    ) + " / "
            )
            // Only "limit" orders show their own price; every other type shows the market-price
            // text.
            if (item.ordType == "limit") {
                Applanga.r(
                        binding.tvPrice,
                        NumberUtil.formatShowAmount(
                                item.px,
                                false,
                                pair?.pricePrecision() ?: 8,
                                true
                        )
                )
            } else {
                Applanga.r(
                        binding.tvPrice,
                        ResourceUtil.getString(R.string.okx_order_market_price)
                )
            }
        }

        // The take-profit rows appear only when a trigger price is set, and show it with the name
        // of its trigger price type.
        if (TextUtils.isEmpty(item.tpTriggerPx)) {
            binding.itemPartProfitTriggerPrice.gone()
            binding.itemPartProfitPrice.gone()
        } else {
            binding.itemPartProfitTriggerPrice.visible()
            binding.itemPartProfitPrice.visible()
            Applanga.r(
                    binding.tvProfitTrigger,
                    NumberUtil.formatShowAmount(item.tpTriggerPx, false, 16, true) + BNUtil.getTriggerPriceTypeName(
                            item.tpTriggerPxType
                    )
            )
            // An order price of "-1" means the take-profit executes at market.
            if (item.tpOrdPx == "-1") {
                Applanga.r(binding.tvProfitDelegate, ResourceUtil.getString(R.string.okx_order_market_price))
            } else {
                Applanga.r(
                        binding.tvProfitDelegate,
                        NumberUtil.formatShowAmount(
                                item.tpOrdPx,
                                false,
                                16,
                                true
                        )
                )
            }
        }
        // The stop-loss rows follow the same rules as take-profit, including "-1" for a market
        // order price.
        if (TextUtils.isEmpty(item.slTriggerPx)) {
            binding.itemPartLossTriggerPrice.gone()
            binding.itemPartLossPrice.gone()
        } else {
            binding.itemPartLossTriggerPrice.visible()
            binding.itemPartLossPrice.visible()
            Applanga.r(
                    binding.tvLossTrigger,
                    NumberUtil.formatShowAmount(item.slTriggerPx, false, 16, true) + BNUtil.getTriggerPriceTypeName(
                            item.slTriggerPxType
                    )
            )
            if (item.slOrdPx == "-1") {
                Applanga.r(binding.tvLossDelegate, ResourceUtil.getString(R.string.okx_order_market_price))
            } else {
                Applanga.r(
                        binding.tvLossDelegate,
                        NumberUtil.formatShowAmount(
                                item.slOrdPx,
                                false,
                                16,
                                true
                        )
                )
            }
        }

        // Editing is offered only when nothing has filled yet and the order type is not "market".
        if (DecimalUtils.compare(item.accFillSz, "0") <= 0 && item.ordType != "market") {
            binding.tvEdit.visible()
        } else {
            binding.tvEdit.gone()
        }

        // The cast requires the adapter's context to be an Activity. opType and isAgg are passed
        // so the detail screen uses the same unit and order kind as the row.
        binding.llItem.click {
            OKXHistoryDelegateDetailActivity.startActivity(
                    context as Activity,
                    item.instId,
                    item.ordId,
                    item.algoId,
                    opType,
                    isAgg,
                    isLeadTrade
            )
        }
    }

}
