/*
 * Fills one row of an open limit order list from a BNOrderRecordBean: the side colour, the pair
 * name, the creation time, and the price, amount and filled quantity with their asset symbols.
 * Cancel taps pass the row's item to the optional OperationListener. Status "4" switches the row
 * from the cancel button to a canceling label.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemSwapOpenOrderBinding
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class BNLimitOrderAdapter(var operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemSwapOpenOrderBinding, BNOrderRecordBean>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemSwapOpenOrderBinding>, item: BNOrderRecordBean) {
        holder.viewBinding.apply {
            if (item.side == "BUY") {
                tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                Applanga.q(tvSide, R.string.buy)
            } else {
                tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.q(tvSide, R.string.sell)
            }

            Applanga.r(tvPairName, "${item.base_symbol}/${item.quote_symbol}")
            // On the same-day path, created_at is parsed with toLong, so it must be a numeric
            // string there.
            Applanga.r(
                tvCreateTime, if (TimeUtils.isSameDayString(item.created_at)) {
                    TimeUtils.formatTime(item.created_at.toLong())
                } else {
                    TimeUtils.formatDateFromString(item.created_at)
                }
            )
            //limit的价格展示
            val price = NumberUtil.formatShowAmount(item.price)
            Applanga.r(tvPrice, "$price ${item.quote_symbol}")
            //AMOUNT
            val amount = NumberUtil.formatShowAmount(item.qty)
            Applanga.r(tvAmount, "$amount ${item.base_symbol}")

            //FILLED
            val filledQty = NumberUtil.formatShowAmount(item.filled_qty)
            Applanga.r(tvFilled, "$filledQty ${item.base_symbol}")

            tvCanceling.gone()
            tvCancel.visible()

            // The click handler is set again on every bind, so a recycled row reports its current
            // item. With a null listener, a tap does nothing.
            tvCancel.click {
                operationListener?.cancelOrder(item)
            }
            // Status "4" hides the cancel button. Other statuses make the canceling label
            // invisible rather than gone, so it keeps its layout space.
            if (item.status == "4") {
                tvCanceling.visible()
                tvCancel.gone()
            } else {
                tvCanceling.inVisible()
                tvCancel.visible()
            }

        }

    }

    /**
     * Implemented by the host to carry out the cancel request for the tapped order.
     */
    interface OperationListener {
        fun cancelOrder(orderItemBean: BNOrderRecordBean)
    }

}
