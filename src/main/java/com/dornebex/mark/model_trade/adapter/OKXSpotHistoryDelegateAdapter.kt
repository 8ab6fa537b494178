/*
 * Binds one row of a spot order history list. Each OKXHistoryOrderBean becomes a coloured type
 * label, symbol, creation time, filled and total amounts, average and order prices, a status tag,
 * and optional take-profit and stop-loss rows. Precision comes from the pair that OKSpotPairDao
 * returns for the order's instId; without a pair, amounts show placeholders and prices fall back
 * to scale 8. Algo orders, as judged by BNUtil.isOKXAlgoOrderType, hide the price block and change
 * the filled text and the status wording. Each view whose visibility is toggled is set in both
 * branches, so a recycled row never keeps the previous order's state.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXHistoryOrderBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkxSpotHistoryDelegateOrderBinding
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.gone
import unnamed.visible

/**
 * LoadMoreModule lets the list page in further history orders below the rows already bound.
 */
class OKXSpotHistoryDelegateAdapter :
    BaseBindingQuickAdapter<ItemOkxSpotHistoryDelegateOrderBinding, OKXHistoryOrderBean>(), LoadMoreModule {
    override fun convert(
        holder: VBViewHolder<ItemOkxSpotHistoryDelegateOrderBinding>,
        item: OKXHistoryOrderBean
    ) {
        val viewBinding = holder.viewBinding
        val category = item.category
        // A null category is passed as an empty string. A non-empty result from
        // getOKXOrderCategory replaces the whole "type / side" label, while the colour still
        // follows the side.
        val orderCategory = BNUtil.getOKXOrderCategory(category ?: "")
        // Only the exact string "buy" counts as a buy; any other side, including null, takes the
        // sell colour and the sell label.
        if (item.side == "buy") {
            viewBinding.tvType.setTextColor(ResourceUtil.getColor(R.color.usdtColor))
            if (!TextUtils.isEmpty(orderCategory)) {
                Applanga.r(viewBinding.tvType, orderCategory)
            } else {
                Applanga.r(viewBinding.tvType, BNUtil.getOKXOrderType(item.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_buy))
            }
        } else {
            viewBinding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            if (!TextUtils.isEmpty(orderCategory)) {
                Applanga.r(viewBinding.tvType, orderCategory)
            } else {
                Applanga.r(viewBinding.tvType, BNUtil.getOKXOrderType(item.ordType) + " / " + ResourceUtil.getString(R.string.ok_order_sell))
            }
        }
        Applanga.r(viewBinding.tvName, BNUtil.showSpotName(item.instId))
        // cTime must hold a whole number; toLong throws NumberFormatException otherwise.
        viewBinding.itemDelegateTime.setValue(DateUtil.formatYMdhms(item.cTime.toLong()))
        // The pair is looked up once per row and reused for every precision below; null means the
        // symbol is not known to OKSpotPairDao.
        val okSpotPairBean: OKXContractPairBean? = OKSpotPairDao.getPair(item.instId)
        val isAlgoOrder = BNUtil.isOKXAlgoOrderType(item.ordType)
        if (okSpotPairBean == null) {
            Applanga.r(viewBinding.tvFilledAmount, "-- / ")
            Applanga.r(viewBinding.tvAllAmount, "--")
            Applanga.r(viewBinding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount))
        } else {
            // The amount header names the quote asset only when tgtCcy equals "quote_ccy"; any
            // other value, including null, names the base asset.
            val base = if (item.tgtCcy.equals("quote_ccy")) "(${okSpotPairBean.quoteAsset})" else {
                "(${okSpotPairBean.baseAsset})"
            }
            Applanga.r(viewBinding.tvAmountName, ResourceUtil.getString(R.string.ok_order_delegate_amount) + base)
            // With a null accFillSz, algo orders get an empty filled text and other orders get the
            // placeholder, so the "filled / total" pair still reads as one line.
            if (item.accFillSz == null) {
                if (isAlgoOrder) {
                    Applanga.r(viewBinding.tvFilledAmount, "")
                } else {
                    Applanga.r(viewBinding.tvFilledAmount, "-- / ")
                }
            } else {
                if (item.tgtCcy == "quote_ccy") {//根据币或者u显示
                    // For quote-sized orders, a filled order shows its full sz with
                    // amountPrecision. Otherwise the filled value is accFillSz times avgPx; for
                    // example, 0.5 filled at avgPx 2000 gives 1000, formatted with quotePrecision.
                    if (item.state == "filled") {
                        Applanga.r(
                            viewBinding.tvFilledAmount,
                            NumberUtil.formatDecimal(
                                item.sz,
                                okSpotPairBean.amountPrecision()
                            ) + " / "
                        )
                    } else {
                        val amount = DecimalUtils.multiplyDown(item.accFillSz, item.avgPx)
                        Applanga.r(
                            viewBinding.tvFilledAmount,
                            NumberUtil.formatDecimal(
                                amount,
                                okSpotPairBean.quotePrecision()
                            ) + " / "
                        )
                    }
                } else {
                    // Base-sized orders show accFillSz directly with the pair's amount precision.
                    Applanga.r(
                        viewBinding.tvFilledAmount,
                        NumberUtil.formatDecimal(
                            item.accFillSz,
                            okSpotPairBean.amountPrecision()
                        ) + " / "
                    )
                }

            }
            // The total is always sz with amountPrecision, whatever tgtCcy says.
            Applanga.r(
                viewBinding.tvAllAmount,
                NumberUtil.formatDecimal(
                    item.sz,
                    okSpotPairBean.amountPrecision()
                )
            )
        }
        //条件单没有均价
        if (!isAlgoOrder) {
            viewBinding.llPrice.visible()
            // The average price ends with " / " so that tvAvgPrice and tvPrice read together as
            // "average / order price".
            Applanga.r(
                viewBinding.tvAvgPrice,
                NumberUtil.formatShowAmount(
                    item.avgPx,
                    scale = okSpotPairBean?.pricePrecision() ?: 8
                ) + " / "
            )
            // Only "limit" orders show a price of their own; every other non-algo type shows the
            // market-price string.
            if (item.ordType == "limit") {
                Applanga.r(
                    viewBinding.tvPrice,
                    NumberUtil.formatShowAmount(
                        item.px,
                        scale = okSpotPairBean?.pricePrecision() ?: 8
                    )
                )
            } else {
                Applanga.r(viewBinding.tvPrice, ResourceUtil.getString(R.string.okx_order_market_price))
            }
        } else {
            viewBinding.llPrice.gone()
        }
        // The state and the algo flag together pick the status text, and the tag background is set
        // from the same state.
        Applanga.r(viewBinding.tvStatus, BNUtil.getOKXOrderStatus(item.state, isAlgoOrder))
        BNUtil.setOKXStatusTagBg(context, item.state, viewBinding.tvStatus)
        //止盈
        viewBinding.itemPartProfitTriggerPrice.setLeftClickable(false)
        viewBinding.itemPartProfitTriggerPrice.setRightClickable(false)
        viewBinding.itemPartProfitPrice.setLeftClickable(false)
        viewBinding.itemPartProfitPrice.setRightClickable(false)
        //止损
        viewBinding.itemPartLossTriggerPrice.setLeftClickable(false)
        viewBinding.itemPartLossTriggerPrice.setRightClickable(false)
        viewBinding.itemPartLossPrice.setLeftClickable(false)
        viewBinding.itemPartLossPrice.setRightClickable(false)
        // The take-profit pair is shown only when tpTriggerPx is non-empty. Hiding both views
        // otherwise stops a recycled row from showing the previous order's values.
        if (TextUtils.isEmpty(item.tpTriggerPx)) {
            viewBinding.itemPartProfitTriggerPrice.gone()//隐藏
            viewBinding.itemPartProfitPrice.gone()
        } else {//此时代表设置了止盈
            viewBinding.itemPartProfitTriggerPrice.visible()//显示
            viewBinding.itemPartProfitPrice.visible()
            // The trigger price is printed at scale 16 and followed by the trigger-type name from
            // getTriggerPriceTypeName.
            viewBinding.itemPartProfitTriggerPrice.setValue(
                NumberUtil.formatShowAmount(
                    item.tpTriggerPx,
                    scale = 16
                ) + BNUtil.getTriggerPriceTypeName(item.tpTriggerPxType)
            )
            // An order price of "-1" is shown as the market-price string instead of a number.
            if (item.tpOrdPx == "-1") {
                viewBinding.itemPartProfitPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
            } else {
                viewBinding.itemPartProfitPrice.setValue(
                    NumberUtil.formatShowAmount(
                        item.tpOrdPx,
                        scale = 16
                    )
                )
            }
        }
        // Stop-loss mirrors the take-profit block, reading the sl fields instead.
        if (TextUtils.isEmpty(item.slTriggerPx)) {
            viewBinding.itemPartLossTriggerPrice.gone()
            viewBinding.itemPartLossPrice.gone()
        } else {
            viewBinding.itemPartLossTriggerPrice.visible()
            viewBinding.itemPartLossPrice.visible()
            viewBinding.itemPartLossTriggerPrice.setValue(
                NumberUtil.formatShowAmount(
                    item.slTriggerPx,
                    scale = 16
                ) + BNUtil.getTriggerPriceTypeName(item.slTriggerPxType)
            )
            // Here too, "-1" maps to the market-price string.
            if (item.slOrdPx == "-1") {
                viewBinding.itemPartLossPrice.setValue(ResourceUtil.getString(R.string.okx_order_market_price))
            } else {
                viewBinding.itemPartLossPrice.setValue(
                    NumberUtil.formatShowAmount(
                        item.slOrdPx,
                        scale = 16
                    )
                )
            }
        }
    }
}
