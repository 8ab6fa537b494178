/*
 * Binds each open OKX spot order, plain or algo, into one list row: a fill-percent ring, buy or
 * sell colouring, symbol and time, filled against total amount, price rows, take-profit and
 * stop-loss rows, and an edit button. Pair metadata from OKSpotPairDao supplies the unit and
 * decimal precisions, and when it is missing the amounts show dashes and prices fall back to 8
 * decimals. The lead-trade flag is read during binding, so rows already bound keep their old look
 * until they are bound again. The flag is also passed on to the detail screen opened from a row.
 */
package com.dornebex.mark.model_trade.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkxSpotCurrentDelegateOrderBinding
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotOrderDetailActivity
import com.dornebex.mark.model_trade.util.BNUtil
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class OKXSpotCurrentDelegateAdapter :
    BaseBindingQuickAdapter<ItemOkxSpotCurrentDelegateOrderBinding, OKXOpenOrderBean>(),
    LoadMoreModule {

    /**
     * Defaults to false and is read only in convert, so changing it does not redraw rows already
     * on screen.
     */
    private var isLeadTrade = false
    fun setIsLeadTrade(isLeadTrade: Boolean) {
        this.isLeadTrade = isLeadTrade
    }

    override fun convert(
        holder: VBViewHolder<ItemOkxSpotCurrentDelegateOrderBinding>,
        item: OKXOpenOrderBean
    ) {
        holder.viewBinding.apply {
            // The fill ratio is rounded down to 2 decimals before scaling, so the percent is a
            // whole number: accFillSz 0.37 and sz 1.5 give 0.2466, then 0.24, then 24%.
            var percent = DecimalUtils.multiplyDown(
                DecimalUtils.divideDown(item.accFillSz, item.sz, 2), "100"
            )
            // An empty result from the decimal helpers becomes "0" so both the ring and the label
            // still render.
            if (TextUtils.isEmpty(percent)) {
                percent = "0"
            }
            // A value that does not parse as a float falls back to 0 on the ring, while the label
            // keeps the raw text.
            circleView.setPercentage(percent.toFloatOrNull() ?: 0F)
            tvPercent.text = "${percent}%"

            // Any side other than exactly "buy", including null, is coloured and labelled as a
            // sell.
            if (item.side == "buy") {
                circleView.setProgressColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                tvType.text =
                    "${BNUtil.getOKXOrderType(item.ordType)} / ${ResourceUtil.getString(R.string.ok_order_buy)}"
            } else {
                circleView.setProgressColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                tvType.text =
                    "${BNUtil.getOKXOrderType(item.ordType)} / ${ResourceUtil.getString(R.string.ok_order_sell)}"
            }
            // Lead-trade rows get 0 instead of the arrow drawable, matching their different
            // detail-screen mode.
            if (isLeadTrade) {
                tvSymbol.drawableEnd(0)
            } else {
                tvSymbol.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
            }
            tvSymbol.text = BNUtil.showSpotName(item.instId)
            // cTime must be a numeric string, because toLong throws on anything else. Orders from
            // today show only the time of day, and older ones show the date.
            if (DateUtil.isToday(item.cTime.toLong())) {
                tvTime.text = DateUtil.formatHMS(item.cTime.toLong())
            } else {
                tvTime.text = DateUtil.formatYMd(item.cTime.toLong())
            }
            tvMultiple.gone()

            // A null pair means no unit or precision is known for this instrument.
            val okPair = OKSpotPairDao.getPair(item.instId)
            // Computed once here and reused for the filled-amount text and the detail screen; the
            // price branch below asks BNUtil again.
            val isAlgoOrder = BNUtil.isOKXAlgoOrderType(item.ordType)

            // Without pair metadata there is no unit or precision, so both amounts show "--" and
            // the amount label shows no unit.
            if (okPair == null) {
                tvAmountName.text = ResourceUtil.getString(R.string.ok_order_delegate_amount)
                tvFilledAmount.text = "-- / "
                tvAllAmount.text = "--"
            } else {
                // quote_ccy means sz counts quote currency; any other tgtCcy value, including
                // null, is treated as base currency.
                val unit = if (item.tgtCcy == "quote_ccy") {
                    "(" + okPair.quoteAsset + ")"
                } else {
                    "(" + okPair.baseAsset + ")"
                }
                tvAmountName.text = ResourceUtil.getString(R.string.ok_order_delegate_amount) + unit
                // With no filled size, algo orders leave the filled part blank so only the total
                // shows. Other orders show "-- / ".
                if (item.accFillSz == null) {
                    if (isAlgoOrder) {
                        tvFilledAmount.text = ""
                    } else {
                        tvFilledAmount.text = "-- / "
                    }
                } else {
                    //tgtCcy计价币 quote_ccy:表示SZ 是对应的计价币数量 base_ccy:表示SZ 是对应的交易币数量
                    if (item.tgtCcy == "quote_ccy") {
                        // A fully filled quote-sized order shows sz itself as the filled amount.
                        // Otherwise the quote value is rebuilt from fill and average price, for
                        // example 0.5 × 60000 = 30000, formatted at quote precision.
                        if (item.state == "filled") {
                            tvFilledAmount.text = NumberUtil.formatDecimal(
                                item.sz, okPair.quotePrecision()
                            ) + " / "
                        } else {
                            val price = DecimalUtils.multiplyDown(item.accFillSz, item.avgPx)
                            tvFilledAmount.text = NumberUtil.formatDecimal(
                                price,
                                okPair.quotePrecision()
                            ) + " / "
                        }
                    } else {
                        // For base-sized orders the filled size is already in the base unit and is
                        // shown at amount precision.
                        tvFilledAmount.text = NumberUtil.formatDecimal(
                            item.accFillSz, okPair.amountPrecision()
                        ) + " / "
                    }
                }
                // The total uses the same precision choice as the unit chosen above, so the filled
                // and total parts line up.
                tvAllAmount.text = NumberUtil.formatDecimal(
                    item.sz,
                    if (item.tgtCcy == "quote_ccy") okPair.quotePrecision() else okPair.amountPrecision()
                )
            }
            // Only non-algo orders show the price row: average price, then the limit price or the
            // market-price label.
            if (!BNUtil.isOKXAlgoOrderType(item.ordType)) {
                llPrice.visible()
                tvAvgPrice.text = NumberUtil.formatShowAmount(
                    item.avgPx,
                    scale = okPair?.pricePrecision() ?: 8,
                    roundDown = true
                ) + " / "
                // Only "limit" orders have a fixed price; every other plain type shows the market
                // label.
                if (item.ordType == "limit") {
                    tvPrice.text = NumberUtil.formatShowAmount(
                        item.px,
                        scale = okPair?.pricePrecision() ?: 8,
                        roundDown = true
                    )
                } else {
                    tvPrice.text = ResourceUtil.getString(R.string.okx_order_market_price)
                }

                // Only the first attached algo order is read, and only when its trigger price is
                // non-empty. Triggers and order prices are rounded down at 16 decimals, and the
                // trigger type name is appended.
                if (item.attachAlgoOrds?.isNotEmpty() == true && !TextUtils.isEmpty(item.attachAlgoOrds[0].tpTriggerPx)) {
                    itemPartProfitTriggerPrice.visible()
                    itemPartProfitPrice.visible()
                    tvProfitTrigger.text = NumberUtil.formatShowAmount(
                        item.attachAlgoOrds[0].tpTriggerPx,
                        scale = 16,
                        roundDown = true
                    ) + BNUtil.getTriggerPriceTypeName(item.attachAlgoOrds[0].tpTriggerPxType)
                    // An order price of "-1" means the take-profit executes at market, so the
                    // label replaces the number.
                    if (item.attachAlgoOrds[0].tpOrdPx == "-1") {
                        tvProfitDelegate.text = ResourceUtil.getString(R.string.okx_order_market_price)
                    } else {
                        tvProfitDelegate.text =
                            NumberUtil.formatShowAmount(
                                item.attachAlgoOrds[0].tpOrdPx,
                                scale = 16,
                                roundDown = true
                            )
                    }
                } else {
                    // Each branch sets visibility explicitly because rows are recycled, and a row
                    // shown for one order must be hidden again for the next.
                    itemPartProfitTriggerPrice.gone()
                    itemPartProfitPrice.gone()
                }

                // The stop-loss rows mirror the take-profit logic above, again reading only the
                // first attached entry.
                if (item.attachAlgoOrds?.isNotEmpty() == true && !TextUtils.isEmpty(item.attachAlgoOrds[0].slTriggerPx)) {
                    itemPartLossTriggerPrice.visible()
                    itemPartLossPrice.visible()
                    tvLossTrigger.text = NumberUtil.formatShowAmount(
                        item.attachAlgoOrds[0].slTriggerPx,
                        scale = 16,
                        roundDown = true
                    ) + BNUtil.getTriggerPriceTypeName(item.attachAlgoOrds[0].slTriggerPxType)
                    if (item.attachAlgoOrds[0].slOrdPx == "-1") {
                        tvLossDelegate.text = ResourceUtil.getString(R.string.okx_order_market_price)
                    } else {
                        tvLossDelegate.text =
                            NumberUtil.formatShowAmount(
                                item.attachAlgoOrds[0].slOrdPx,
                                scale = 16,
                                roundDown = true
                            )
                    }
                } else {
                    itemPartLossTriggerPrice.gone()
                    itemPartLossPrice.gone()
                }
            } else {
                // Algo orders have no price row. Their take-profit and stop-loss values come
                // straight from the order's own fields instead of attached entries.
                llPrice.gone()
                if (TextUtils.isEmpty(item.tpTriggerPx)) {
                    itemPartProfitTriggerPrice.gone()
                    itemPartProfitPrice.gone()
                } else {
                    itemPartProfitTriggerPrice.visible()
                    itemPartProfitPrice.visible()
                    tvProfitTrigger.text = NumberUtil.formatShowAmount(
                        item.tpTriggerPx,
                        scale = 16,
                        roundDown = true
                    ) + BNUtil.getTriggerPriceTypeName(item.tpTriggerPxType)
                    // "-1" again marks execution at market price.
                    if (item.tpOrdPx == "-1") {
                        tvProfitDelegate.text = ResourceUtil.getString(R.string.okx_order_market_price)
                    } else {
                        tvProfitDelegate.text =
                            NumberUtil.formatShowAmount(item.tpOrdPx, scale = 16, roundDown = true)
                    }
                }

                if (TextUtils.isEmpty(item.slTriggerPx)) {
                    itemPartLossTriggerPrice.gone()
                    itemPartLossPrice.gone()
                } else {
                    itemPartLossTriggerPrice.visible()
                    itemPartLossPrice.visible()
                    tvLossTrigger.text = NumberUtil.formatShowAmount(
                        item.slTriggerPx,
                        scale = 16,
                        roundDown = true
                    ) + BNUtil.getTriggerPriceTypeName(item.slTriggerPxType)
                    // Same "-1" market rule for the algo stop-loss order price.
                    if (item.slOrdPx == "-1") {
                        tvLossDelegate.text = ResourceUtil.getString(R.string.okx_order_market_price)
                    } else {
                        tvLossDelegate.text =
                            NumberUtil.formatShowAmount(item.slOrdPx, scale = 16, roundDown = true)
                    }
                }
            }

            // Editing is offered only for limit orders with nothing filled yet; any partial fill
            // hides the button.
            if (item.ordType == "limit" &&
                DecimalUtils.compare(item.accFillSz, "0") == 0
            ) {
                tvEdit.visible()
            } else {
                tvEdit.gone()
            }
            // The adapter's context must be an Activity or this cast throws. Both ordId and algoId
            // are passed with isAlgoOrder, so the detail screen can load either kind of order.
            llItem.click {
                //跳转详情
                OKXSpotOrderDetailActivity.startActivity(
                    context as Activity,
                    item.instId,
                    item.ordId,
                    item.algoId,
                    isAlgoOrder,
                    isLeadTrade
                )
            }
        }
    }
}
