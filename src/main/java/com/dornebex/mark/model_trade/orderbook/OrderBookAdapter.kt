/*
 * Renders one side of an order book as rows of formatted price and amount, with ask or bid fixed
 * at construction. refreshData replaces the rows, and the two precision setters change how every
 * row is formatted; each triggers a full redraw. For each row, onRenderDataView formats the
 * TextPair key as the price and the value as the amount. It sizes both texts from the price length
 * through OrderBookUtil and forwards taps on either cell to the optional listener.
 */
package com.dornebex.mark.model_trade.orderbook

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.model.pair.TextPair
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.databinding.ItemOrderBookAskBinding
import com.dornebex.mark.model_trade.databinding.ItemOrderBookBidBinding
import unnamed.click

class OrderBookAdapter(
    val context: Context,
    private val isAsk: Boolean,
    private var pricePrecision: Int = 2,
    private var amountPrecision: Int = 2,
    private val orderBookItemBeans: MutableList<TextPair> = mutableListOf(),
    val operationListener: OrderbookOperationListener?
) :
    BaseBindingAdapter<TextPair>(orderBookItemBeans) {
    /**
     * Pixel size last computed in onRenderDataView; each bound row overwrites it, so it reflects
     * the most recently rendered price.
     */
    var fontSize = -1f


    var maxWidth = 0
    var currMaxAmount = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return if (isAsk) ItemOrderBookAskBinding.inflate(inflater, parent, false)
        else ItemOrderBookBidBinding.inflate(inflater, parent, false)
    }

    /**
     * This list was handed to BaseBindingAdapter at construction, so it is refilled in place
     * rather than replaced; a null argument leaves the book empty.
     */
    fun refreshData(itemBeans: List<TextPair>?) {
        this.orderBookItemBeans.clear()
        itemBeans?.let {
            this.orderBookItemBeans.addAll(it)
        }
        notifyDataSetChanged()
    }


    fun updateAmountPrecision(precision: Int) {
        // Skipping equal values avoids redrawing every row when the same precision is pushed
        // again.
        if (precision != this.amountPrecision) {
            this.amountPrecision = precision
            notifyDataSetChanged()
        }
    }

    fun updatePricePrecision(precision: Int) {
        if (precision != pricePrecision) {
            this.pricePrecision = precision
            notifyDataSetChanged()
        }
    }

    override fun onRenderDataView(binding: ViewBinding?, item: TextPair?, position: Int) {
        if (item == null) {
            return
        }
        val formatPrice: String
        val formatAmount: String
        // The ask and bid branches differ only in the binding class cast; isAsk is the same flag
        // provideContentViewBinding used, so the cast matches the inflated layout.
        if (isAsk) {
            binding as ItemOrderBookAskBinding
            // A "-" price is a placeholder and is shown as is instead of being passed to the
            // number formatter.
            formatPrice = if ("-" != item.key) {
                NumberUtil.formatShowAmount(item.key, precision = pricePrecision, roundDown = true)
            } else "-"
            // Example: a formatted price of 9 characters gets fontSize12 and one of 10 gets
            // fontSize11; the amount reuses this size so both cells in a row match.
            fontSize = OrderBookUtil.getAskBidFontSize(formatPrice)
            formatAmount =
                NumberUtil.formatThousandsNumber(item.value, digitsSize = amountPrecision)
            binding.orderBookItemPrice.apply {
                Applanga.r(this, formatPrice)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
            binding.orderBookItemAmount.apply {
                Applanga.r(this, formatAmount)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
            // Taps look up the backing list at the position captured when the row was bound; with
            // no listener they do nothing.
            binding.orderBookItemPrice.click { operationListener?.onPriceClick(orderBookItemBeans[position]) }
            binding.orderBookItemAmount.click { operationListener?.onAmountClick(orderBookItemBeans[position]) }
        } else {
            binding as ItemOrderBookBidBinding
            formatPrice = if ("-" != item.key) {
                NumberUtil.formatShowAmount(item.key, precision = pricePrecision, roundDown = true)
            } else "-"
            fontSize = OrderBookUtil.getAskBidFontSize(formatPrice)
            formatAmount =
                NumberUtil.formatThousandsNumber(item.value, digitsSize = amountPrecision)
            binding.orderBookItemPrice.apply {
                Applanga.r(this, formatPrice)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
            binding.orderBookItemAmount.apply {
                Applanga.r(this, formatAmount)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
            binding.orderBookItemPrice.click { operationListener?.onPriceClick(orderBookItemBeans[position]) }
            binding.orderBookItemAmount.click { operationListener?.onAmountClick(orderBookItemBeans[position]) }
        }
    }

}
