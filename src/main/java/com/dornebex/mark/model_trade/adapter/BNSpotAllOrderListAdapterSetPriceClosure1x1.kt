/*
 * Fills one row's average-price and order-price views for a spot order, and runs as a suspend
 * lambda on a coroutine scope. It writes only while the price view's tag is still this exact order
 * object, so the caller must set that tag before launching. Both prices use the caller's
 * stepPrecision for their precision and minPrecision.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnSpotAllOrderListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import kotlinx.coroutines.CoroutineScope

/**
 * 设置均价与委托价格
 */
class BNSpotAllOrderListAdapterSetPriceClosure1x1(
    private val item: BNSpotOpenOrderBean,
    private val viewBinding: ItemBnSpotAllOrderListBinding,
    private val stepPrecision: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An identity check: once the row has been rebound, even to an equal order, nothing is
        // written.
        if (viewBinding.tvPriceValue.tag !== item) return
        //第一处：均价
        if (DecimalUtils.isZero(item.executedQty)) {
            Applanga.r(viewBinding.tvAvgPrice, "--")
        } else {
            //成交金额 / 已成交数量，保留8位
            val avgPrice =
                DecimalUtils.divideDown(item.cummulativeQuoteQty, item.executedQty, 8)
            Applanga.r(
                viewBinding.tvAvgPrice,
                NumberUtil.formatShowAmount(
                    avgPrice,
                    precision = stepPrecision,
                    minPrecision = stepPrecision
                )
            )
        }


        //第二处：委托价格
        if ("MARKET" == item.type ||
            "STOP_MARKET" == item.type ||
            "TAKE_PROFIT_MARKET" == item.type
        ) {
            //当为市价单时，不要显示价格为0
            if (TextUtils.isEmpty(item.price) || DecimalUtils.compare(item.price, "0") == 0) {
                // Market orders often carry an empty or zero price; the market-price label is
                // shown instead of a 0.
                Applanga.r(viewBinding.tvPriceValue, ResourceUtil.getString(R.string.bn_market_price))
            } else {
                Applanga.r(
                    viewBinding.tvPriceValue,
                    NumberUtil.formatShowAmount(
                        item.price,
                        precision = stepPrecision,
                        minPrecision = stepPrecision
                    )
                )
            }
        } else {
            //非市价单：价格为空或0时显示--
            if (TextUtils.isEmpty(item.price) || DecimalUtils.compare(item.price, "0") == 0) {
                // The isEmpty check runs first, so compare is never called with an empty price.
                Applanga.r(viewBinding.tvPriceValue, "--")
            } else {
                Applanga.r(
                    viewBinding.tvPriceValue,
                    NumberUtil.formatShowAmount(
                        item.price,
                        precision = stepPrecision,
                        minPrecision = stepPrecision
                    )
                )
            }

        }
    }
}
