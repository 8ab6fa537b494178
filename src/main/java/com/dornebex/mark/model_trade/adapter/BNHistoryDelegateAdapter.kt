/*
 * Fills one row of a futures order history list from a BNOpenOrderBean. The side sets the colour
 * and the buy or sell label. The isBase flag, together with the order type and status, decides
 * whether the amounts show quote value or base quantity. Every number uses the precision of the
 * pair found by symbol in BNContractPairDao, or 8 places when no pair is found. isBase is read
 * each time convert runs, so a change only reaches rows that are bound after it.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemBnHistoryDelegateOrderBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.gone
import unnamed.visible

class BNHistoryDelegateAdapter :
    BaseBindingQuickAdapter<ItemBnHistoryDelegateOrderBinding, BNOpenOrderBean>(), LoadMoreModule {

    /**
     * When true, every row shows base asset quantities. When false, rows show quote value, except
     * unfilled orders of the three market types, which still show base quantity.
     */
    private var isBase = true

    /**
     * Only sets the flag and does not refresh the list, so rows already on screen keep their old
     * amounts until they are bound again.
     */
    fun setIsBase(isBase: Boolean) {
        this.isBase = isBase
    }

    override fun convert(holder: VBViewHolder<ItemBnHistoryDelegateOrderBinding>, item: BNOpenOrderBean) {
        holder.viewBinding.apply {
            // If the client order id gives a type label, the side text uses the force-close
            // strings in place of the label from origType.
            val bnType = BNUtil.getBNOrderTypeById(item.clientOrderId)
            // Any side other than exactly "BUY", including null, falls to the red sell styling.
            if (item.side == "BUY") {
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                if (!TextUtils.isEmpty(bnType)) {
                    Applanga.r(tvType, "${bnType} / ${ResourceUtil.getString(R.string.bn_order_force_close_buy)}")
                } else {
                    Applanga.r(
                        tvType,
                        "${BNUtil.getBNOrderType(item.origType)} / ${ResourceUtil.getString(R.string.bn_order_buy)}"
                    )
                }
            } else {
                tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                if (!TextUtils.isEmpty(bnType)) {
                    Applanga.r(tvType, "${bnType} / ${ResourceUtil.getString(R.string.bn_order_force_close_sell)}")
                } else {
                    Applanga.r(
                        tvType,
                        "${BNUtil.getBNOrderType(item.origType)} / ${ResourceUtil.getString(R.string.bn_order_sell)}"
                    )
                }
            }
            Applanga.r(tvName, "${item.symbol} ${ResourceUtil.getString(R.string.bn_contract_perp)}")
            Applanga.r(tvTime, DateUtil.formatYMdhms(item.time))

            // The pair can be null for an unknown symbol. Each use below then falls back to empty
            // asset names and 8 places of precision.
            val pair = BNContractPairDao.getPair(item.symbol)
            // Example: isBase false with origType "LIMIT" takes the quote branch. isBase false
            // with "STOP_MARKET" and status "NEW" takes the base branch. The same order with
            // status "FILLED" takes the quote branch.
            if (!isBase && ((item.origType != "MARKET" && item.origType != "STOP_MARKET" && item.origType != "TAKE_PROFIT_MARKET") || item.status == "FILLED")) {
                val pairName = pair?.let {
                    "(${it.quoteAsset})"
                } ?: ""
                Applanga.r(tvAmountName, "${ResourceUtil.getString(R.string.bn_order_delegate_amount)}$pairName")
                // An empty or zero price (also "0.00") means no set price, so the value uses
                // avgPrice. Example: executedQty 2 × avgPrice 30000 gives 60000 quote. The result
                // is rounded down to quotePrecision, or 8 places if the pair is unknown.
                if (TextUtils.isEmpty(item.price) || DecimalUtils.compare(item.price, "0") == 0) {
                    //市价单
                    Applanga.r(
                        tvFilledAmount, "${
                            NumberUtil.formatDecimal(
                                DecimalUtils.multiplyDown(
                                    item.executedQty,
                                    item.avgPrice
                                ), pair?.quotePrecision ?: 8
                            )
                        } / "
                    )
                    // The total is the full original quantity priced at avgPrice, even when only
                    // part of it was executed.
                    Applanga.r(
                        tvAllAmount, "${
                            NumberUtil.formatDecimal(
                                DecimalUtils.multiplyDown(
                                    item.origQty,
                                    item.avgPrice
                                ), pair?.quotePrecision ?: 8
                            )
                        }"
                    )
                } else {
                    //限价单
                    Applanga.r(
                        tvFilledAmount, "${
                            NumberUtil.formatDecimal(
                                DecimalUtils.multiplyDown(
                                    item.executedQty,
                                    item.price
                                ), pair?.quotePrecision ?: 8
                            )
                        } / "
                    )
                    Applanga.r(
                        tvAllAmount, "${
                            NumberUtil.formatDecimal(
                                DecimalUtils.multiplyDown(
                                    item.origQty,
                                    item.price
                                ), pair?.quotePrecision ?: 8
                            )
                        }"
                    )
                }
            } else {
                //获取交易对信息
                val pairName = pair?.let {
                    "(${it.baseAsset})"
                } ?: ""
                // In this branch the label names the base asset, and both quantities are shown as
                // they are, with no price multiplication.
                Applanga.r(tvAmountName, "${ResourceUtil.getString(R.string.bn_order_delegate_amount)}$pairName")
                Applanga.r(
                    tvFilledAmount, "${
                        NumberUtil.formatDecimal(item.executedQty, pair?.baseAssetPrecision ?: 8)
                    } / "
                )
                Applanga.r(tvAllAmount, NumberUtil.formatDecimal(item.origQty, pair?.baseAssetPrecision ?: 8))
            }
            // The average price is always shown, whatever branch ran above. The trailing " / "
            // runs on into the order price in tvPrice.
            Applanga.r(
                tvAvgPrice, "${
                    NumberUtil.formatShowAmount(
                        item.avgPrice,
                        precision = pair?.pricePrecision ?: 8
                    )
                } / "
            )
            // A missing or zero price shows the market price label for the three market types and
            // "--" for all other types.
            if (item.origType == "MARKET" || item.origType == "STOP_MARKET" || item.origType == "TAKE_PROFIT_MARKET") {
                if (!TextUtils.isEmpty(item.price) && DecimalUtils.compare(item.price, "0") != 0) {
                    Applanga.r(
                        tvPrice,
                        NumberUtil.formatShowAmount(item.price, precision = pair?.pricePrecision ?: 8)
                    )
                } else {
                    Applanga.r(tvPrice, ResourceUtil.getString(R.string.bn_market_price))
                }
            } else {
                if (!TextUtils.isEmpty(item.price) && DecimalUtils.compare(item.price, "0") != 0) {
                    Applanga.r(
                        tvPrice,
                        NumberUtil.formatShowAmount(item.price, precision = pair?.pricePrecision ?: 8)
                    )
                } else {
                    Applanga.r(tvPrice, "--")
                }
            }
            Applanga.r(tvStatus, BNUtil.getBNOrderStatus(item.status))

            BNUtil.setStatusTagBg(context, item.status, tvStatus, true)

            // The stop price is formatted to pair precision before it is passed to getTriggerType.
            // It is only visible when llTrigger is shown below.
            val stopPrice = NumberUtil.formatDecimal(item.stopPrice, pair?.pricePrecision ?: 8)
            Applanga.r(
                tvTrigger,
                BNUtil.getTriggerType(item.workingType, item.side, item.origType, stopPrice)
            )

            // The trigger row is shown only for stop or take-profit order types, and is hidden
            // otherwise so that recycled rows do not keep it.
            if (BNUtil.isStopOrder(item.origType) || BNUtil.isTakeProfitOrder(item.origType)) {
                llTrigger.visible()
            } else {
                llTrigger.gone()
            }

            // The question icon is shown only when the client order id marks a force close or an
            // auto reduce.
            if (BNUtil.isForceClose(item.clientOrderId) || BNUtil.isAutoReduce(item.clientOrderId)) {
                ivQuestion.visible()
            } else {
                ivQuestion.gone()
            }
        }
    }
}
