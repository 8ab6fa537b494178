/*
 * Binds open spot orders into rows that show the side, pair, price, amount, filled quantity and a
 * cancel control. A side of 0 renders as a green buy and any other value as a red sell. Amounts
 * are formatted by NumberUtil with the matching currency appended. Cancel taps go to the optional
 * OperationListener, and rows that are already canceling show a status label instead of the
 * button.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemSwapOpenOrderBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class SwapOpenOrderAdapter(var operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemSwapOpenOrderBinding, ExchangeRecordItemBean>(){

    private var basePrecision = 4
    private var quotePrecision = 4

    /**
     * A null pair keeps the previous precisions, which start at 4.
     */
    fun updatePairInfo(pairBean: TradePairBean?) {
        pairBean?.let {
            basePrecision = it.base_precision
            quotePrecision = it.quote_precision
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemSwapOpenOrderBinding>, item: ExchangeRecordItemBean) {
        holder.viewBinding.apply {
            if (item.side == 0) {
                tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                Applanga.q(tvSide, R.string.buy)
            } else {
                tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.q(tvSide, R.string.sell)
            }
            Applanga.r(tvPairName, item.base + "/" + item.quote)
            Applanga.r(tvPrice, NumberUtil.formatShowAmount(item.price) + " " + item.quote)
            Applanga.r(tvAmount, NumberUtil.formatShowAmount(item.qty) + " " + item.base)
            Applanga.r(tvFilled, NumberUtil.formatShowAmount(item.filled_qty) + " " + item.base)

            // While canceling, the cancel button is removed entirely, and otherwise the status
            // label keeps its space through inVisible.
            if (item.isCanceling) {
                tvCanceling.visible()
               tvCancel.gone()
            } else {
                tvCanceling.inVisible()
                tvCancel.visible()

                // The handler is attached only while the button is visible and captures this row's
                // order, so a tap cancels the order currently shown.
                tvCancel.click {
                    operationListener?.cancelOrder(item)
                }
            }
        }

    }


    interface OperationListener {
        fun cancelOrder(orderItemBean: ExchangeRecordItemBean)
    }
}
