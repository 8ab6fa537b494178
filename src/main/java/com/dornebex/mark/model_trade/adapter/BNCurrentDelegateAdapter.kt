/*
 * Binds each open futures order to a list row. The row shows a fill-percentage ring, a buy- or
 * sell-coloured type label, a leverage label from the matching position, the time, amounts, price,
 * trigger and edit controls. The caller sets three fields: positionList, isBase and isLeadTrade.
 * Every bind reads them. Decimal places come from the pair found by BNContractPairDao.getPair, and
 * fall back to 8 when no pair is found.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNStopProfitAndLossActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemBnCurrentDelegateOrderBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import app.decimal.DecimalUtils
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class BNCurrentDelegateAdapter :
    BaseBindingQuickAdapter<ItemBnCurrentDelegateOrderBinding, BNOpenOrderBean>(), LoadMoreModule {
    /**
     * Positions used only to build the leverage label. A null or empty list leaves that label
     * blank for every row.
     */
    private var positionList: List<BNContractPositionBean>? = null

    /**
     * Calls notifyDataSetChanged so that already bound rows rebuild their leverage label from the
     * new list.
     */
    fun setPositionList(positionList: List<BNContractPositionBean>?) {
        this.positionList = positionList
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first position whose symbol equals the order's symbol, so later
     * duplicates are ignored. It returns null when the list is null, empty or has no match.
     */
    private fun getPairPosition(symbol: String): BNContractPositionBean? {
        if (positionList != null && !positionList?.isNullOrEmpty()!!) {
            for (bnContractPositionBean in positionList!!) {
                if (bnContractPositionBean.symbol == symbol) {
                    return bnContractPositionBean
                }
            }
        }
        return null
    }
    /**
     * When true, amounts are shown in the base asset. When false, they are shown as quantity ×
     * price in the quote asset (see convert).
     */
    private var isBase = true
    private var isLeadTrade = false

    /**
     * Unlike setPositionList, this does not call notify, so rows already on screen keep their old
     * unit until they are rebound.
     */
    fun setIsBase(isBase: Boolean) {
        this.isBase = isBase
    }

    /**
     * Does not call notify either. The new value only reaches rows bound after this call.
     */
    fun setIsLeadTrade(isLeadTrade: Boolean) {
        this.isLeadTrade = isLeadTrade
    }

    override fun convert(holder: VBViewHolder<ItemBnCurrentDelegateOrderBinding>, item: BNOpenOrderBean) {
        val binding = holder.viewBinding
        //委托已成交的百分比
        if (TextUtils.isEmpty(item.origQty) || item.origQty == "0") {
            binding.circleView.setPercentage(0f)
            Applanga.r(binding.tvPercent, "0%")
            binding.llAmount.gone()
        } else {
            // Filled fraction with scale 2, then times 100. For example, executedQty 3 of origQty
            // 4 gives 0.75, then 75, shown as "75%". A result that is not a number gives a 0 ring.
            val div = DecimalUtils.divideDown(item.executedQty, item.origQty, 2)
            val mul = DecimalUtils.multiplyDown(div, "100")
            binding.circleView.setPercentage(mul.toFloatOrNull() ?: 0f)
            Applanga.r(binding.tvPercent, if (!TextUtils.isEmpty(mul)) "$mul%" else "0%")
            binding.llAmount.visible()
        }
        if (item.side == "BUY") {
            binding.circleView.setProgressColor(context.getColor(R.color.textColor_2CBA60))
            binding.tvPercent.setTextColor(context.getColor(R.color.textColor_2CBA60))
            binding.tvType.setTextColor(context.getColor(R.color.textColor_2CBA60))
            Applanga.r(binding.tvType, BNUtil.getBNOrderType(item.origType) + " / " + Applanga.d(context, R.string.bn_order_buy))
        } else {
            binding.circleView.setProgressColor(context.getColor(R.color.textColor_F9584A))
            binding.tvPercent.setTextColor(context.getColor(R.color.textColor_F9584A))
            binding.tvType.setTextColor(context.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.tvType, BNUtil.getBNOrderType(item.origType) + " / " + Applanga.d(context, R.string.bn_order_sell))
        }
        // Leverage text is "isolated label + leverage + x" when marginType is "isolated"; any
        // other margin type gets the cross label.
        val pairPosition = getPairPosition(item.symbol)
        if (pairPosition != null) {
            Applanga.r(binding.tvMultiple, if (pairPosition.marginType == "isolated") (Applanga.d(context, R.string.bn_isolated) + " " + BNUtil.formatLeverage2Decimal(pairPosition.leverage.toFloat()) + "x") else Applanga.d(context, R.string.bn_cross) + " " + BNUtil.formatLeverage2Decimal(pairPosition.leverage.toFloat()) + "x")
        } else {
            Applanga.r(binding.tvMultiple, "")
        }

        //来源带单
        if (isLeadTrade){
            // Lead-trade rows pass 0 instead of the arrow resource used for other rows.
            binding.tvSymbol.drawableEnd(0)
        } else {
            binding.tvSymbol.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
        }
        Applanga.r(binding.tvSymbol, "${item.symbol} ${Applanga.d(context, R.string.bn_contract_perp)}")
        // Orders placed today show only hours, minutes and seconds. Older orders show the date.
        if (DateUtil.isToday(item.time)) {
            Applanga.r(binding.tvTime, DateUtil.formatHMS(item.time))
        } else {
            Applanga.r(binding.tvTime, DateUtil.formatYMd(item.time))
        }
        val pair = BNContractPairDao.getPair(item.symbol)
        // With isBase false, market, stop-market and take-profit-market orders that are not FILLED
        // still fall back to base quantities. Only the other orders switch to quote values.
        if (isBase || (item.origType == "MARKET" || item.origType == "STOP_MARKET" || item.origType == "TAKE_PROFIT_MARKET") && item.status != "FILLED") {
            Applanga.r(binding.tvAmountName, (Applanga.d(context, R.string.bn_order_delegate_amount) + if (pair != null) "(${pair.baseAsset})" else ""))
            Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(item.executedQty, if (pair != null) pair.baseAssetPrecision else 8) + " / ")
            Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(item.origQty, if (pair != null) pair.baseAssetPrecision else 8))
        } else {
            Applanga.r(binding.tvAmountName, (Applanga.d(context, R.string.bn_order_delegate_amount) + if (pair != null) "(${pair.quoteAsset})" else ""))
            // Quote value is quantity × order price. For example, origQty 2 at price 30000 gives
            // 60000, formatted to quotePrecision, or to 8 places when the pair is unknown.
            Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(
                DecimalUtils.multiplyDown(item.executedQty, item.price), if (pair != null) pair.quotePrecision else 8
            ) + " / ")
            Applanga.r(binding.tvAllAmount, NumberUtil.formatDecimal(DecimalUtils.multiplyDown(item.origQty, item.price), if (pair != null) pair.quotePrecision else 8))
        }
        // These same three market-style types show "--" instead of a price.
        if (item.origType == "MARKET" || item.origType == "STOP_MARKET" || item.origType == "TAKE_PROFIT_MARKET") {
            Applanga.r(binding.tvPrice, "--")
        } else {
            Applanga.r(binding.tvPrice,
                NumberUtil.formatShowAmount(item.price, false,
                    if (pair != null) pair.pricePrecision else 8, true))
        }
        if (item.closePosition) {
            binding.llClose.visible()
        } else {
            binding.llClose.gone()
        }
        // The trigger text is always built, but llTrigger is shown only for stop or take-profit
        // types.
        val stopPrice = NumberUtil.formatDecimal(item.stopPrice, if (pair != null) pair.pricePrecision else 8)
        Applanga.r(binding.tvTrigger, BNUtil.getTriggerType(item.workingType, item.side, item.origType, stopPrice))
        if (BNUtil.isStopOrder(item.origType) || BNUtil.isTakeProfitOrder(item.origType)) {
            binding.llTrigger.visible()
        } else {
            binding.llTrigger.gone()
        }
        // The edit control appears only for LIMIT orders whose status is still NEW.
        if (item.origType == "LIMIT" && item.status == "NEW") {
            binding.tvEdit.visible()
        } else {
            binding.tvEdit.gone()
        }
        // The listener is replaced on each bind and opens the same screen whatever the item is.
        binding.check.setOnClickListener {
            BNStopProfitAndLossActivity.startActivity(context)
        }
    }

}
